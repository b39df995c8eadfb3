/*
 * Result of a lookup that returns an ID card number and card type. isSuccess is a "Y"-style string
 * flag, and errMsg holds the error text, which the sample shows as null on success.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

public class AuSearchPhoneBean {
    /**
     * userCardId : 证件号码
     * errMsg : null
     * userCardType : 0
     * isSuccess : Y
     */
    
    private String userCardId;//证件号码
    private String errMsg;
    private String userCardType;//证件类型
    private String isSuccess;
    
	public String getUserCardId() {
		return userCardId;
	}
	public void setUserCardId(String userCardId) {
		this.userCardId = userCardId;
	}
	public String getErrMsg() {
		return errMsg;
	}
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	public String getUserCardType() {
		return userCardType;
	}
	public void setUserCardType(String userCardType) {
		this.userCardType = userCardType;
	}
	public String getIsSuccess() {
		return isSuccess;
	}
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
}
