/*
 * Holds one pre-arrival bill's summary: bill number, type, status, origin organisation, weight,
 * volume and four counts. An instance is built either all at once through the full constructor or
 * field by field through setters, and UnloadNewTaskEntity keeps a list of these in its bills
 * field.
 */
package com.brilarix.pma.android.entitys.response.unloadNew;

import java.io.Serializable;

public class UnloadNewPreBill implements Serializable {
	/**
	 * Fixed so Java deserialization still accepts instances written before compatible changes to
	 * the class.
	 */
	private static final long serialVersionUID = 1L;
	private String preBillNo;
    private String type;
    private String status;
    private String origOrgName;
    private double weight;
    private double volume;
    /**
     * The four counts are independent; nothing here keeps totalQty equal to or above truckQty or
     * the ticket counts.
     */
    private int totalQty;
    private int truckQty;
    private int expressTicket;
    private int tomorrowArriveTicket;
    private String origOrgCode;
	
	/**
	 * Arguments are positional, weight and volume are both double and the four counts are all int,
	 * so swapping two of the same type compiles silently.
	 */
	public UnloadNewPreBill(String preBillNo, String type, String status, String origOrgName, double weight, double volume, int totalQty, int truckQty, int expressTicket, int tomorrowArriveTicket, String origOrgCode) {
		this.preBillNo = preBillNo;
		this.type = type;
		this.status = status;
		this.origOrgName = origOrgName;
		this.weight = weight;
		this.volume = volume;
		this.totalQty = totalQty;
		this.truckQty = truckQty;
		this.expressTicket = expressTicket;
		this.tomorrowArriveTicket = tomorrowArriveTicket;
		this.origOrgCode = origOrgCode;
	}
	/**
	 * Leaves strings null and numbers at 0 so an instance can be filled through setters.
	 */
	public UnloadNewPreBill() {
		
	}
	
	public String getPreBillNo() {
		return preBillNo;
	}
	public void setPreBillNo(String preBillNo) {
		this.preBillNo = preBillNo;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getOrigOrgName() {
		return origOrgName;
	}
	public void setOrigOrgName(String origOrgName) {
		this.origOrgName = origOrgName;
	}
	public double getWeight() {
		return weight;
	}
	public void setWeight(double weight) {
		this.weight = weight;
	}
	public double getVolume() {
		return volume;
	}
	public void setVolume(double volume) {
		this.volume = volume;
	}
	public int getTotalQty() {
		return totalQty;
	}
	public void setTotalQty(int totalQty) {
		this.totalQty = totalQty;
	}
	public int getTruckQty() {
		return truckQty;
	}
	public void setTruckQty(int truckQty) {
		this.truckQty = truckQty;
	}
	public int getExpressTicket() {
		return expressTicket;
	}
	public void setExpressTicket(int expressTicket) {
		this.expressTicket = expressTicket;
	}
	public int getTomorrowArriveTicket() {
		return tomorrowArriveTicket;
	}
	public void setTomorrowArriveTicket(int tomorrowArriveTicket) {
		this.tomorrowArriveTicket = tomorrowArriveTicket;
	}
	public String getOrigOrgCode() {
		return origOrgCode;
	}
	public void setOrigOrgCode(String origOrgCode) {
		this.origOrgCode = origOrgCode;
	}
    
}
