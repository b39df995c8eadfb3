package com.brilarix.pma.android.entitys;

public class PdaNationData {

	private static final long serialVersionUID = 1L;
	//主键
	private Long _id;
	//唯一标识
	private String uniqueIdentifier;
	//国家代号
	private String nationCode;
	//国家名称
	private String nationName;
	
	/**
	 * @param _id
	 * @param uniqueIdentifier
	 * @param nationCode
	 * @param nationName
	 */
	public PdaNationData(Long _id, String uniqueIdentifier, String nationCode,
			String nationName) {
		// Sets every field, including _id. A null _id is stored as given.
		super();
		// _id is a boxed Long and may be null. Nothing in this class assigns it.
		this._id = _id;
		this.uniqueIdentifier = uniqueIdentifier;
		this.nationCode = nationCode;
		this.nationName = nationName;
	}
	
	/**
	 * Leaves every field null until its setter runs.
	 */
	public PdaNationData() {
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
	 * @return the nationName
	 */
	public String getNationName() {
		return nationName;
	}
	/**
	 * @param nationName the nationName to set
	 */
	public void setNationName(String nationName) {
		this.nationName = nationName;
	}

	
}
