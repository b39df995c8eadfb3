/*
 * One entry in BodyBeanUnloadScan's list, pairing a waybill number with a free-form scan flag
 * string.
 */
package com.brilarix.pma.android.entitys.RequestParamete.unload;

public class WaybillStatusList {
	private String scanFlag;
	private String waybillNO;

	public String getScanFlag() {
		return scanFlag;
	}

	public void setScanFlag(String scanFlag) {
		this.scanFlag = scanFlag;
	}

	public String getWaybillNO() {
		return waybillNO;
	}

	public void setWaybillNO(String waybillNO) {
		this.waybillNO = waybillNO;
	}

}
