/*
 * Holds the common result fields that PdaResult inherits. success is a primitive boolean, so an
 * unset value reads false, while code and message may stay null.
 */
package com.brilarix.pma.android.entitys.response.base;

/**
 * 类描述：响应结果父类 {"success":bool, "code":str, "message":str}
 */
public class BaseResponse {
	private boolean success;
	private String code;
	private String message;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
