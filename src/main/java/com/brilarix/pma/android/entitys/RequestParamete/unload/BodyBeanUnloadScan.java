/*
 * Unload receive request: an organisation code and a hand-over number, plus a list of
 * WaybillStatusList entries that each pair a waybill number with its scan flag.
 */
package com.brilarix.pma.android.entitys.RequestParamete.unload;

import java.util.List;

/**
 * 卸车 请求体:接货
 */
public class BodyBeanUnloadScan {
	/**
	 * 网点编码
	 */
	private String createOrgCode;
	/**
	 * 小件交接单号
	 */
	private String deliverNO;
	/**
	 * 运单扫描状态列表
	 */
	private List<WaybillStatusList> waybillStatusList;

	public String getCreateOrgCode() {
		return createOrgCode;
	}

	public void setCreateOrgCode(String createOrgCode) {
		this.createOrgCode = createOrgCode;
	}

	public String getDeliverNO() {
		return deliverNO;
	}

	public void setDeliverNO(String deliverNO) {
		this.deliverNO = deliverNO;
	}

	public List<WaybillStatusList> getWaybillStatusList() {
		return waybillStatusList;
	}

	/**
	 * Stores the list reference as given, so a null list or later edits by the caller are kept.
	 */
	public void setWaybillStatusList(List<WaybillStatusList> waybillStatusList) {
		this.waybillStatusList = waybillStatusList;
	}

}
