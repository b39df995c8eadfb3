package com.brilarix.pma.android.entitys.RequestParamete.unloadNew;

/**
 * 体内prebills请求体实体
 */

public class BodyUnloadNewPrebills {

	/**
	 * 运单号
	 */
	private String preBillNo;
	/**
	 * 运单类型
	 */
	private String preBillType;
	/**
	 * 总件数
	 */
	private int totalQty;
	/**
	 * 待运总数
	 */
	private int truckTotalQty;
	/**
	 * 快递票数
	 */
	private int expressTicket;
	/**
	 * 次晨达票数
	 */
	private int tomorrowArriveTicket;
	/**
	 * 原始机构编码
	 */
	private String origOrgCode;

	/**
	 * 车牌号
	 */
	private String vehicleNo;
	
	/**
	 * @return the vehicleNo
	 */
	public String getVehicleNo() {
		// This vehicleNo is separate from the one on the enclosing body, and nothing keeps them
		// equal.
		return vehicleNo;
	}
	/**
	 * @param vehicleNo the vehicleNo to set
	 */
	public void setVehicleNo(String vehicleNo) {
		this.vehicleNo = vehicleNo;
	}
	/**
	 * @return the preBillNo
	 */
	public String getPreBillNo() {
		return preBillNo;
	}
	/**
	 * @param preBillNo the preBillNo to set
	 */
	public void setPreBillNo(String preBillNo) {
		this.preBillNo = preBillNo;
	}
	/**
	 * @return the preBillType
	 */
	public String getPreBillType() {
		return preBillType;
	}
	/**
	 * @param preBillType the preBillType to set
	 */
	public void setPreBillType(String preBillType) {
		this.preBillType = preBillType;
	}
	/**
	 * @return the totalQty
	 */
	public int getTotalQty() {
		// All counts here are primitive ints that default to 0, so a missing value reads as zero.
		return totalQty;
	}
	/**
	 * @param totalQty the totalQty to set
	 */
	public void setTotalQty(int totalQty) {
		this.totalQty = totalQty;
	}
	/**
	 * @return the truckTotalQty
	 */
	public int getTruckTotalQty() {
		// No check ties truckTotalQty to totalQty. For example, 5 and 8 are stored just as given.
		return truckTotalQty;
	}
	/**
	 * @param truckTotalQty the truckTotalQty to set
	 */
	public void setTruckTotalQty(int truckTotalQty) {
		this.truckTotalQty = truckTotalQty;
	}
	/**
	 * @return the expressTicket
	 */
	public int getExpressTicket() {
		// expressTicket and tomorrowArriveTicket are stored as given, and nothing checks them
		// against totalQty.
		return expressTicket;
	}
	/**
	 * @param expressTicket the expressTicket to set
	 */
	public void setExpressTicket(int expressTicket) {
		this.expressTicket = expressTicket;
	}
	/**
	 * @return the tomorrowArriveTicket
	 */
	public int getTomorrowArriveTicket() {
		return tomorrowArriveTicket;
	}
	/**
	 * @param tomorrowArriveTicket the tomorrowArriveTicket to set
	 */
	public void setTomorrowArriveTicket(int tomorrowArriveTicket) {
		this.tomorrowArriveTicket = tomorrowArriveTicket;
	}
	/**
	 * @return the origOrgCode
	 */
	public String getOrigOrgCode() {
		return origOrgCode;
	}
	/**
	 * @param origOrgCode the origOrgCode to set
	 */
	public void setOrigOrgCode(String origOrgCode) {
		this.origOrgCode = origOrgCode;
	}
}
