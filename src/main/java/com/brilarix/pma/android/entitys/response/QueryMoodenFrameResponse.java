package com.brilarix.pma.android.entitys.response;

/**
 * Single-field response; moodenFrame stays null until it is set.
 */
public class QueryMoodenFrameResponse {
	private String moodenFrame;

	/**
	 * @return the moodenFrame
	 */
	public String getMoodenFrame() {
		return moodenFrame;
	}

	/**
	 * @param moodenFrame the moodenFrame to set
	 */
	public void setMoodenFrame(String moodenFrame) {
		this.moodenFrame = moodenFrame;
	}
	
	
}
