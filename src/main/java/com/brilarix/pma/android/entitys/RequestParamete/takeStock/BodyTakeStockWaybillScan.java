/*
 * Stock-taking waybill request: inherits BodyTakeStockCreate's fields and adds an operation time,
 * which reads 0 until set.
 */
package com.brilarix.pma.android.entitys.RequestParamete.takeStock;

/**
 * 盘点：添加运单信息
 */
public class BodyTakeStockWaybillScan extends BodyTakeStockCreate{
	/**操作时间*/
	private long optTime;

	public long getOptTime() {
		return optTime;
	}

	public void setOptTime(long optTime) {
		this.optTime = optTime;
	}
	
}
