/*
 * Fresh-goods lookup result for one waybill; toFreshMap keys isFresh by waybillNo and copies the
 * String unchanged onto matching rows.
 */
package com.brilarix.pma.android.entitys.response.unloadNew;

/**
 * 运单扩展信息（生鲜查询返回）
 */
public class WaybillExtendEntity {
	/** 运单号. */
	private String waybillNo;
	/** 是否生鲜. */
	private String isFresh;

	public String getWaybillNo() {
		return waybillNo;
	}

	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}

	public String getIsFresh() {
		return isFresh;
	}

	public void setIsFresh(String isFresh) {
		this.isFresh = isFresh;
	}
}
