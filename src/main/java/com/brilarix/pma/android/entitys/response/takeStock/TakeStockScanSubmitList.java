/*
 * Holds one scanned item submitted for a take-stock task, as four string fields with plain
 * accessors.
 */
package com.brilarix.pma.android.entitys.response.takeStock;

/**
 * 类描述 盘点扫描提交实体
 */
public class TakeStockScanSubmitList {

	/** 运单号或单号 */
	private String cargoNo;
	/** 流水号 */
	private String serialNo;
	/** 错误信息 */
	private String errMsg;
	/** 任务号 */
	private String taskNo;
	
	public String getCargoNo() {
		return cargoNo;
	}
	public void setCargoNo(String cargoNo) {
		this.cargoNo = cargoNo;
	}
	public String getSerialNo() {
		return serialNo;
	}
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
	public String getErrMsg() {
		return errMsg;
	}
	/**
	 * Stays null unless a value is set, so readers should treat null as no message.
	 */
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	public String getTaskNo() {
		return taskNo;
	}
	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}
}
