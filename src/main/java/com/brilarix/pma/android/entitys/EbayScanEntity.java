/*
 * Holds one scan record that links an order number to the value in ebayWaybill, with a status
 * string, an update time and a nullable Long id.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

public class EbayScanEntity implements Serializable{
	private static final long serialVersionUID = 1L;
	private Long _id;
	private String orderNumber;
	private String ebayWaybill;
	private String status;
	private Long updateTime;

	/**
	 * Fills every field; _id is a Long rather than a long, so it can be null when no id has been
	 * assigned.
	 */
	public EbayScanEntity(Long _id, String orderNumber, String ebayWaybill,
						  String status, Long updateTime) {
		this._id = _id;
		this.orderNumber = orderNumber;
		this.ebayWaybill = ebayWaybill;
		this.status = status;
		this.updateTime = updateTime;
	}

	/**
	 * Sets only the two numbers; _id, status and updateTime stay null until their setters are
	 * called.
	 */
	public EbayScanEntity(String orderNumber, String ebayWaybill) {
		this.orderNumber = orderNumber;
		this.ebayWaybill = ebayWaybill;
	}

	public EbayScanEntity() {
	}

	public Long get_id() {
		return _id;
	}

	public void set_id(Long _id) {
		this._id = _id;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getEbayWaybill() {
		return ebayWaybill;
	}

	public void setEbayWaybill(String ebayWaybill) {
		this.ebayWaybill = ebayWaybill;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

}
