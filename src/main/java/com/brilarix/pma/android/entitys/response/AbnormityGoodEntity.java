package com.brilarix.pma.android.entitys.response;

/**
 * 应用效果：	非零担单标识
 */

public class AbnormityGoodEntity {
	
	private String wblCode;
	
	/**
	 * This flag is a String, not a boolean. Whatever value arrives, including null, is kept
	 * without any check.
	 */
	private String isAbnormitygood;

	/**
	 * @return the wblCode
	 */
	public String getWblCode() {
		return wblCode;
	}

	/**
	 * @param wblCode the wblCode to set
	 */
	public void setWblCode(String wblCode) {
		this.wblCode = wblCode;
	}

	/**
	 * @return the isAbnormitygood
	 */
	public String getIsAbnormitygood() {
		return isAbnormitygood;
	}

	/**
	 * @param isAbnormitygood the isAbnormitygood to set
	 */
	public void setIsAbnormitygood(String isAbnormitygood) {
		this.isAbnormitygood = isAbnormitygood;
	}



}
