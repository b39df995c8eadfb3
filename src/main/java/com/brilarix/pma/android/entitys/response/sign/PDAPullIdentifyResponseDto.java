/*
 * Bundles four maps of lookup results; every map starts null and is only filled by its setter or,
 * for the two public fields, by direct assignment.
 */
package com.brilarix.pma.android.entitys.response.sign;

import java.util.Map;

public class PDAPullIdentifyResponseDto {
	
	/**
	 * Public and also behind getCnIdentifyMap and setCnIdentifyMap, so both routes read and write
	 * this same field.
	 */
	public Map<String, String> cnIdentifyMap;


	/**
	 * 单号是否是微信扫码 key=单号
	 */
	public Map<String, Boolean> wechatFlagMap;
	
	/**
	 * 是否自提
	 */
	private Map<String, String> whetherDeliverList;
	
	/**
	 * 整箱拼标性质 Y信任拼货  整箱代收  N不是信任拼货   单件1 none 混合  2 相同  （3 1,2 混合）
	 */
	private Map<String, String> boardingBoxMap;

	public Map<String, String> getWhetherDeliverList() {
		return whetherDeliverList;
	}

	public void setWhetherDeliverList(Map<String, String> whetherDeliverList) {
		this.whetherDeliverList = whetherDeliverList;
	}
	

	public Map<String, Boolean> getWechatFlagMap() {
		return wechatFlagMap;
	}

	public void setWechatFlagMap(Map<String, Boolean> wechatFlagMap) {
		this.wechatFlagMap = wechatFlagMap;
	}

	public Map<String, String> getCnIdentifyMap() {
		return cnIdentifyMap;
	}

	public void setCnIdentifyMap(Map<String, String> cnIdentifyMap) {
		this.cnIdentifyMap = cnIdentifyMap;
	}

	/**
	 * Hands back the stored map itself, so a caller's later edits to it show up here too.
	 */
	public Map<String, String> getBoardingBoxMap() {
		return boardingBoxMap;
	}

	public void setBoardingBoxMap(Map<String, String> boardingBoxMap) {
		this.boardingBoxMap = boardingBoxMap;
	}
}
