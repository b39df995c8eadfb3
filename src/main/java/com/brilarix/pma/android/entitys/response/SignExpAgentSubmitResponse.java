/*
 * Holds the result of a submit: creator name, number and organisation, creation time, deliver and
 * arrival numbers, handover type, two waybill lists and a typed list of ExceptionEntityListBean
 * entries. Every field except exceptionEntityList is declared as Object, so callers get no
 * compile-time type. They must check with instanceof before casting, or a wrong cast throws
 * ClassCastException at run time. The bean does no conversion or checking of its own.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

/**
 * 签收开单提交结果响应实体
 */
public class SignExpAgentSubmitResponse {

	/**
	 * 到车编号（托运单号）
	 */
	private Object arrivalVehicleNo;
	/**
	 * 创建人名字
	 */
	private Object createName;
	/**
	 * 创建人编号
	 */
	private Object createNo;
	/**
	 * 创建单位编码
	 */
	private Object createOrgCode;
	/**
	 * 创建单位名称
	 */
	private Object createOrgName;
	/**
	 * 创建时间
	 */
	private Object createTime;
	/**
	 * 单据编号（提货任务单号）
	 */
	private Object deliverNo;
	/**
	 * 交接的类型
	 */
	private Object handoverType;
	/**
	 * 运单汇总列表(精简信息)
	 */
	private Object ltlWaybillInfoList;

	/**
	 * 当前这张单据下所有的运单列表<br>
	 * 运单汇总列表
	 */
	private Object waybillInfoList;

	/**
	 * The only field with a declared element type; it is null until set rather than an empty list.
	 */
	private List<ExceptionEntityListBean> exceptionEntityList;

	public Object getArrivalVehicleNo() {
		return arrivalVehicleNo;
	}

	public void setArrivalVehicleNo(Object arrivalVehicleNo) {
		this.arrivalVehicleNo = arrivalVehicleNo;
	}

	public Object getCreateName() {
		return createName;
	}

	public void setCreateName(Object createName) {
		this.createName = createName;
	}

	public Object getCreateNo() {
		return createNo;
	}

	public void setCreateNo(Object createNo) {
		this.createNo = createNo;
	}

	public Object getCreateOrgCode() {
		return createOrgCode;
	}

	public void setCreateOrgCode(Object createOrgCode) {
		this.createOrgCode = createOrgCode;
	}

	public Object getCreateOrgName() {
		return createOrgName;
	}

	public void setCreateOrgName(Object createOrgName) {
		this.createOrgName = createOrgName;
	}

	/**
	 * Returned as Object, so its actual form depends on what was set; nothing here parses it into
	 * a date.
	 */
	public Object getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Object createTime) {
		this.createTime = createTime;
	}

	public Object getDeliverNo() {
		return deliverNo;
	}

	public void setDeliverNo(Object deliverNo) {
		this.deliverNo = deliverNo;
	}

	public Object getHandoverType() {
		return handoverType;
	}

	public void setHandoverType(Object handoverType) {
		this.handoverType = handoverType;
	}

	/**
	 * Declared as Object despite the list name, so check it is a java.util.List before casting.
	 */
	public Object getLtlWaybillInfoList() {
		return ltlWaybillInfoList;
	}

	public void setLtlWaybillInfoList(Object ltlWaybillInfoList) {
		this.ltlWaybillInfoList = ltlWaybillInfoList;
	}

	public Object getWaybillInfoList() {
		return waybillInfoList;
	}

	public void setWaybillInfoList(Object waybillInfoList) {
		this.waybillInfoList = waybillInfoList;
	}

	public List<ExceptionEntityListBean> getExceptionEntityList() {
		return exceptionEntityList;
	}

	public void setExceptionEntityList(List<ExceptionEntityListBean> exceptionEntityList) {
		this.exceptionEntityList = exceptionEntityList;
	}

}
