package com.brilarix.pma.android.entitys;

public class PdaProvinceData {

	private static final long serialVersionUID = 1L;
	// 主键
	private Long _id;
	// 唯一标识
	private String uniqueIdentifier;
	// 省
	private String province;
	// 国家代号
	private String nationCode;
	// 版本号
	private String versionNo;
	/**
	 * @param _id
	 * @param uniqueIdentifier
	 * @param province
	 * @param nationCode
	 * @param versionNo
	 */
	public PdaProvinceData(Long _id, String uniqueIdentifier, String province,
			String nationCode, String versionNo) {
		// Sets every field, including _id. A null _id is stored as given.
		super();
		// nationCode is plain text. Nothing here checks it against a nation record.
		this._id = _id;
		this.uniqueIdentifier = uniqueIdentifier;
		this.province = province;
		this.nationCode = nationCode;
		// versionNo is a String. Compared as text, "10" sorts before "9".
		this.versionNo = versionNo;
	}
	
	/**
	 * Leaves every field null until its setter runs.
	 */
	public PdaProvinceData() {
		super();
	}
	/**
	 * @return the _id
	 */
	public Long get_id() {
		return _id;
	}
	/**
	 * @param _id the _id to set
	 */
	public void set_id(Long _id) {
		this._id = _id;
	}
	/**
	 * @return the uniqueIdentifier
	 */
	public String getUniqueIdentifier() {
		return uniqueIdentifier;
	}
	/**
	 * @param uniqueIdentifier the uniqueIdentifier to set
	 */
	public void setUniqueIdentifier(String uniqueIdentifier) {
		this.uniqueIdentifier = uniqueIdentifier;
	}
	/**
	 * @return the province
	 */
	public String getProvince() {
		return province;
	}
	/**
	 * @param province the province to set
	 */
	public void setProvince(String province) {
		this.province = province;
	}
	/**
	 * @return the nationCode
	 */
	public String getNationCode() {
		return nationCode;
	}
	/**
	 * @param nationCode the nationCode to set
	 */
	public void setNationCode(String nationCode) {
		this.nationCode = nationCode;
	}
	/**
	 * @return the versionNo
	 */
	public String getVersionNo() {
		return versionNo;
	}
	/**
	 * @param versionNo the versionNo to set
	 */
	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}
	
	

}
