/*
 * Checks an identity document number against the rules for its document type label, first a length
 * window and then a PatternValidator check. It shows the same error toast and returns false at the
 * first failure. A type label that matches none of the branches passes with no check.
 */
package com.brilarix.pma.android.utils;

/**
  * 功能描述：证件号码验证
  */
public class IdCardValidator {
	
	/**
	 * 
	 * 验证证件号码(中国公民护照、军人身份证、中国人民武装警察身份证、外国公民护照、港澳居民来往内地通行证、台湾居民来往大陆通行证)
	 * @param idType 证件类型
	 * @param idc 证件号码
	 * @return true 验证成功 false 验证失败
	 */
	public static boolean validateIdCard(final String idType, final String idc)
	{

		if("中国公民护照".equals(idType)){
			// Both bounds are exclusive, so a length of 7 to 9 passes here. The passport pattern
			// then demands exactly 9 letters or digits, so lengths 7 and 8 still fail at the next
			// check.
			if(idc.length() <= 6 || idc.length() >= 10 ){
			    ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
				return false;
			}
			
			if(!PatternValidator.isPassportNumber(idc)){
				ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
				return false;
			}
			
		}else if("中国人民解放军军人身份证".equals(idType)){
	
			// Accepts lengths 7 to 18. For the known types, a null idc throws NullPointerException
			// at length() before any pattern runs.
			if(idc.length() <= 6 || idc.length() >= 19 ){
				ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
				return false;
			}
			
			if(!PatternValidator.isMilitaryIdNumber(idc)){
				ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
				return false;
			}
			
		}else if("中国人民武装警察身份证".equals(idType)){
			
			if(idc.length() <= 6 || idc.length() >= 19 ){
				ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
				return false;
			}
			if(!PatternValidator.isAlphanumericCode(idc)){
				ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
				return false;
			}
			
		}else if("外国公民护照".equals(idType)){
			if(idc.length() <= 6 || idc.length() >= 19 ){
				ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
				return false;
			}
			if(!PatternValidator.hasNoChineseCharacters(idc))
			{
				ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
				return false;
			}
			
		}else if("港澳居民来往内地通行证".equals(idType)){
			// The two permit types allow one shorter length than the others, 6 to 18, and then
			// require letters and digits only.
			if(idc.length() <= 5 || idc.length() >= 19 ){
				ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
				return false;
			}
			
			if(!PatternValidator.isPermitNumber(idc)){
				ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
				return false;
			}
	
		}else if("台湾居民来往大陆通行证".equals(idType)){
			if(idc.length() <= 5 || idc.length() >= 19 ){
				ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
				return false;
			}
			
			if(!PatternValidator.isPermitNumber(idc)){
				ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
				return false;
			}
			
		}
		// Reached when every check passed, or when idType matched no branch.
		return true;
	}

}
