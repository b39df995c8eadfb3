/*
 * Stores one prompt-text record: a nullable boxed id, a primitive key, a customer code, the prompt
 * text, a scan flag and an account code. It can be built empty and filled through setters, or
 * filled in one step by the six-argument constructor, which assigns each argument to its matching
 * field without checks.
 */
package com.brilarix.pma.android.entitys.response;

/**    
 * 提示语实体类
 */
public class PromptLanguageVO {
	private static final long serialVersionUID = 1L;	
	/**
	 * id
	 */
	private Long _id;
	/**
	 * 主键
	 */
	private long LoginPromptLanguageVOID;
	/**
	 * 客户编码
	 */
	private String customerCode;
	/**
	 * 提示语言
	 */
	private String promptLanguage;
	/**
	 * 扫描单号标识
	 */
	private String flag;
	
	/**
	 * 帐号代码
	 */
	private String pmaUserCodeSign;

	/**
	 * 无参数构造器
	 */
	public PromptLanguageVO() {
		super();		
	}



	/**
	 * 构造器
	 * @param _id
	 * @param LoginPromptLanguageVOID
	 * @param customerCode
	 * @param promptLanguage
	 * @param flag
	 * @param pmaUserCodeSign
	 */
	public PromptLanguageVO(Long _id, long LoginPromptLanguageVOID,
			String customerCode, String promptLanguage,
			String flag,String pmaUserCodeSign) {
		super();
		this._id = _id;
		this.LoginPromptLanguageVOID = LoginPromptLanguageVOID;
		this.customerCode = customerCode;
		this.promptLanguage = promptLanguage;
		this.flag = flag;
		this.pmaUserCodeSign = pmaUserCodeSign;
	}



	/**
	 * Boxed Long, so a bean made with the no-argument constructor returns null here, while
	 * getLoginPromptLanguageVOID returns 0 in that case.
	 */
	public Long get_id() {
		return _id;
	}



	public void set_id(Long _id) {
		this._id = _id;
	}



	public long getLoginPromptLanguageVOID() {
		return LoginPromptLanguageVOID;
	}



	/**
	 * Assigns without this. because the parameter name differs from the field in its first
	 * letter's case, so the bare name refers to the field.
	 */
	public void setLoginPromptLanguageVOID(long loginPromptLanguageVOID) {
		LoginPromptLanguageVOID = loginPromptLanguageVOID;
	}



	public String getCustomerCode() {
		return customerCode;
	}



	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}



	public String getPromptLanguage() {
		return promptLanguage;
	}



	public void setPromptLanguage(String promptLanguage) {
		this.promptLanguage = promptLanguage;
	}


	/**
	 * @return pmaUserCodeSign {@link #pmaUserCodeSign}
	 */
	public String getPmaUserCodeSign() {
		return pmaUserCodeSign;
	}


	/**
	 * @param pmaUserCodeSign {@link #pmaUserCodeSign}
	 */
	public void setPmaUserCodeSign(String pmaUserCodeSign) {
		this.pmaUserCodeSign = pmaUserCodeSign;
	}



	public String getFlag() {
		return flag;
	}



	public void setFlag(String flag) {
		this.flag = flag;
	}		
	
}
