/*
 * Holds a user's code, name, department code and four further string settings, each a plain field
 * with a getter and setter and no validation.
 */
package com.brilarix.pma.android.entitys;

/**
 * 
 * h5用户信息
 *
 */
public class H5User {
	/**
	 * 员工工号
	 */
	private String userCode;
	/**
	 * 员工所在虚拟部门编号
	 */
	private String deptCode;
	/**
	 * 员工所在实际网点编号
	 */
	private String ecs_dlvSign;

	/**
	 * The underscored field names give accessor names such as getFoss_pdahttpservice, which any
	 * name-based mapping has to match exactly.
	 */
	private String foss_pdahttpservice;

	/**
	 * pcp_uri and pcm_uri are kept as plain strings; no URI parsing or format check happens here,
	 * so a malformed value passes through unchanged.
	 */
	private String pcp_uri;

	private String pcm_uri;

	private String userName;

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getEcs_dlvSign() {
		return ecs_dlvSign;
	}

	public void setEcs_dlvSign(String ecs_dlvSign) {
		this.ecs_dlvSign = ecs_dlvSign;
	}

	public String getFoss_pdahttpservice() {
		return foss_pdahttpservice;
	}

	public void setFoss_pdahttpservice(String foss_pdahttpservice) {
		this.foss_pdahttpservice = foss_pdahttpservice;
	}

	public String getPcp_uri() {
		return pcp_uri;
	}

	public void setPcp_uri(String pcp_uri) {
		this.pcp_uri = pcp_uri;
	}

	public String getPcm_uri() {
		return pcm_uri;
	}

	public void setPcm_uri(String pcm_uri) {
		this.pcm_uri = pcm_uri;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
