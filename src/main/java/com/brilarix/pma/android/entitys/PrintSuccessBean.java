package com.brilarix.pma.android.entitys;

/**
 * 发运单划价结果标签上传标识实体类
 *
 */
public class PrintSuccessBean {

	/**
	 * Starts false, so an instance whose setter never runs reads as false.
	 */
	private boolean printFlg;
	/**
	 * wblCode and seriCode are set independently. Nothing ties one to the other.
	 */
	private String wblCode;
	private String seriCode;

	public boolean isPrintFlg() {
		return printFlg;
	}

	public void setPrintFlg(boolean printFlg) {
		this.printFlg = printFlg;
	}

	/**
	 * @return the wblCode
	 */
	public String getWblCode() {
		return wblCode;
	}

	/**
	 * @param wblCode
	 *            the wblCode to set
	 */
	public void setWblCode(String wblCode) {
		this.wblCode = wblCode;
	}

	/**
	 * @return the seriCode
	 */
	public String getSeriCode() {
		return seriCode;
	}

	/**
	 * @param seriCode
	 *            the seriCode to set
	 */
	public void setSeriCode(String seriCode) {
		this.seriCode = seriCode;
	}

}
