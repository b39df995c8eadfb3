/*
 * Holds one take-stock difference summary row: a task, a goods area, the person involved, a
 * creation time and a shortage count, each behind a plain getter and setter with no logic.
 */
package com.brilarix.pma.android.entitys.response.takeStock;

/**
 * 类描述 差异实体
 */
public class TakeStockDifferenceList {

	/** 盘点任务号 */
	private String taskNo;

	/** 货区编号 */
	private String goodAreaCode;

	/** 货区类型 */
	private String goodAreaType;

	/** 货区名称 */
	private String goodAreaName;

	/** 人员编码 */
	private String userCode;

	/** 人员名称 */
	private String userName;

	/** 创建时间 */
	private long createTime;

	/** 盘亏总数 */
	private int lessQty;

	public String getTaskNo() {
		return taskNo;
	}

	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}

	public String getGoodAreaCode() {
		return goodAreaCode;
	}

	public void setGoodAreaCode(String goodAreaCode) {
		this.goodAreaCode = goodAreaCode;
	}

	public String getGoodAreaType() {
		return goodAreaType;
	}

	public void setGoodAreaType(String goodAreaType) {
		this.goodAreaType = goodAreaType;
	}

	public String getGoodAreaName() {
		return goodAreaName;
	}

	public void setGoodAreaName(String goodAreaName) {
		this.goodAreaName = goodAreaName;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * createTime is a primitive long, so an unset value reads as 0 rather than null.
	 */
	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	/**
	 * lessQty is an int that also defaults to 0, so a row never given a count looks the same as
	 * one with no shortage.
	 */
	public int getLessQty() {
		return lessQty;
	}

	public void setLessQty(int lessQty) {
		this.lessQty = lessQty;
	}
}
