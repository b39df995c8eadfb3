/*
 * Request for a courier agent lookup. It carries a department code, a courier code and a token as
 * plain strings, with getters and setters and no validation.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

/**
 * 快递员代理查件请求类
 */
public class ExpAgentSearchReqBean {

	private String deptCode;

	private String courierCode;

	/**
	 * The token is stored exactly as given; nothing in this class checks it.
	 */
	private String token;

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getCourierCode() {
		return courierCode;
	}

	public void setCourierCode(String courierCode) {
		this.courierCode = courierCode;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
