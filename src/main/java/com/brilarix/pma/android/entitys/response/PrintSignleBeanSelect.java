/*
 * Holds the few values shown for one waybill in a print lookup list: its number, the contact
 * person, the destination transfer station and a printing flag. Accessors read and assign fields
 * directly.
 */
package com.brilarix.pma.android.entitys.response;

/**
 * 打印信息查询后封装bean
 */
public class PrintSignleBeanSelect{
	private String waybillNo; // 运单号
	private String shipperContactPerson; // 发货人/代收货款则为收货人,其他则为提货 发货人/提货人
	private String destTransferstationName; // 目的地(中转部)
	/**
	 * Starts false; the isPrinting()/setPrinting pair gives a JavaBeans property named printing.
	 */
	private boolean isPrinting = false;// 标记打印列表中项是否在打印

	
	public String getWaybillNo() {
		return waybillNo;
	}
	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}
	public String getShipperContactPerson() {
		return shipperContactPerson;
	}
	public void setShipperContactPerson(String shipperContactPerson) {
		this.shipperContactPerson = shipperContactPerson;
	}
	public String getDestTransferstationName() {
		return destTransferstationName;
	}
	public void setDestTransferstationName(String destTransferstationName) {
		this.destTransferstationName = destTransferstationName;
	}
	public boolean isPrinting() {
		return isPrinting;
	}
	public void setPrinting(boolean isPrinting) {
		this.isPrinting = isPrinting;
	}
	

}
