/*
 * Holds whether a complaint feedback call reported an exception and its message, both plain
 * strings with no checks.
 */
package com.brilarix.pma.android.entitys.response;

public class ComplaintFeedbackResponse{

	//是否有反馈信息
	private String ifException;
	//异常信息
	private String exceptionMsg;
	
	public String getIfException() {
		return ifException;
	}
	public void setIfException(String ifException) {
		this.ifException = ifException;
	}
	public String getExceptionMsg() {
		return exceptionMsg;
	}
	public void setExceptionMsg(String exceptionMsg) {
		this.exceptionMsg = exceptionMsg;
	}
	
	
	
}
