/*
 * Holds one item reported by a take-stock difference check: package and cargo identifiers,
 * handling status, difference type, responsible person, stock type and an agency flag, each behind
 * a plain getter and setter. Several field names match TakeStockWaybillEntity, but this class
 * declares no constructor, so only the implicit empty one exists and every field starts null or
 * false until set.
 */
package com.brilarix.pma.android.entitys.response.takeStock;

/**
 * 类描述 差异运单实体
 */
public class TakeStockWaybillOnDifferenceEntity{

	/**箱包号, 非必填       */
	private String shipmentNo;

	/**盘点的箱包号对应的货物类型（bc：包裹 ,bl：零担）, 非必填 */
	private String shipmentType;

	/**货物类型，WB: 所有运单号，ZD：所有制单号     */
	private String cargoType;
	
	/**返回数据对应的流水号, 非必填      */
	private String serialNo;
	
	/**返回数据对应的运单号或单号, 非必填     */
	private String cargoNo;

	/**（*处理状态*: 0:未处理/1:已处理）*/
	private String handleStatus;
	
	/** 差异类型
	 (reachFlag_1 到达未到车-->pendingReach_10	 破损待确责 -->brokenfind_3) */
	private String differType;
	
	/** 责任人 */
	private String responsibleName;
	
	/** 责任人编码 */
	private String responsibleNo;
	
	/** 盘点类型，M-代办盘点，D-差异处理*/
	private String stockType;
	
	/** 代存标识 */
	private boolean agencyStorage;

	public String getShipmentNo() {
		return shipmentNo;
	}

	public void setShipmentNo(String shipmentNo) {
		this.shipmentNo = shipmentNo;
	}

	public String getShipmentType() {
		return shipmentType;
	}

	public void setShipmentType(String shipmentType) {
		this.shipmentType = shipmentType;
	}

	public String getCargoType() {
		return cargoType;
	}

	public void setCargoType(String cargoType) {
		this.cargoType = cargoType;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getCargoNo() {
		return cargoNo;
	}

	public void setCargoNo(String cargoNo) {
		this.cargoNo = cargoNo;
	}

	/**
	 * handleStatus is text, unlike the int scanStatus in TakeStockWaybillEntity, so compare it by
	 * string value; it is null until set.
	 */
	public String getHandleStatus() {
		return handleStatus;
	}

	public void setHandleStatus(String handleStatus) {
		this.handleStatus = handleStatus;
	}

	public String getDifferType() {
		return differType;
	}

	public void setDifferType(String differType) {
		this.differType = differType;
	}

	public String getResponsibleName() {
		return responsibleName;
	}

	public void setResponsibleName(String responsibleName) {
		this.responsibleName = responsibleName;
	}

	public String getResponsibleNo() {
		return responsibleNo;
	}

	public void setResponsibleNo(String responsibleNo) {
		this.responsibleNo = responsibleNo;
	}

	/**
	 * Stores whatever code is given; nothing restricts it to the stock types listed on the field.
	 */
	public String getStockType() {
		return stockType;
	}

	public void setStockType(String stockType) {
		this.stockType = stockType;
	}

	/**
	 * Returns false for a new object until setAgencyStorage(true) runs.
	 */
	public boolean isAgencyStorage() {
		return agencyStorage;
	}

	public void setAgencyStorage(boolean agencyStorage) {
		this.agencyStorage = agencyStorage;
	}
	
}
