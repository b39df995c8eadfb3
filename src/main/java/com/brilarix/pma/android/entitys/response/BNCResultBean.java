/*
 * Result holder for an instant-notification calculation. Only outputBncMsgList has a concrete
 * element type, InstantNotificationBncMsg; the other nine fields are typed as Object and pass
 * through plain accessors unchanged. Every field starts as null and keeps whatever value a setter
 * last stored.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

/**     
 * 功能说明： 即时通计算返回实体    
 */

public class BNCResultBean {
	/**
	 * Declared as Object, like the eight fields after it except the output list, so any value
	 * fits; a caller must check the runtime type before casting, because a wrong cast fails only
	 * at run time with ClassCastException.
	 */
	private Object sortAscOrDesc;
	private Object bncMsgEntity;

	/**
	 * The one typed list; it stays null until setOutputBncMsgList is called, so callers should
	 * test for null before iterating.
	 */
	private List<InstantNotificationBncMsg> outputBncMsgList;
	private Object inputBncMsgList;
	private Object billList;
	private Object startTime;
	private Object endTime;
	private Object specialCuscodeList;
	private Object originalOrgCodeList;
	private Object columnName;

	public Object getSortAscOrDesc() {
		return sortAscOrDesc;
	}

	public void setSortAscOrDesc(Object sortAscOrDesc) {
		this.sortAscOrDesc = sortAscOrDesc;
	}

	public Object getBncMsgEntity() {
		return bncMsgEntity;
	}

	public void setBncMsgEntity(Object bncMsgEntity) {
		this.bncMsgEntity = bncMsgEntity;
	}

	public Object getInputBncMsgList() {
		return inputBncMsgList;
	}

	public void setInputBncMsgList(Object inputBncMsgList) {
		this.inputBncMsgList = inputBncMsgList;
	}

	public Object getBillList() {
		return billList;
	}

	public void setBillList(Object billList) {
		this.billList = billList;
	}

	public Object getStartTime() {
		return startTime;
	}

	public void setStartTime(Object startTime) {
		this.startTime = startTime;
	}

	public Object getEndTime() {
		return endTime;
	}

	public void setEndTime(Object endTime) {
		this.endTime = endTime;
	}

	public Object getSpecialCuscodeList() {
		return specialCuscodeList;
	}

	public void setSpecialCuscodeList(Object specialCuscodeList) {
		this.specialCuscodeList = specialCuscodeList;
	}

	public Object getOriginalOrgCodeList() {
		return originalOrgCodeList;
	}

	public void setOriginalOrgCodeList(Object originalOrgCodeList) {
		this.originalOrgCodeList = originalOrgCodeList;
	}

	public Object getColumnName() {
		return columnName;
	}

	public void setColumnName(Object columnName) {
		this.columnName = columnName;
	}

	public List<InstantNotificationBncMsg> getOutputBncMsgList() {
		return outputBncMsgList;
	}

	public void setOutputBncMsgList(
			List<InstantNotificationBncMsg> outputBncMsgList) {
		this.outputBncMsgList = outputBncMsgList;
	}
}
