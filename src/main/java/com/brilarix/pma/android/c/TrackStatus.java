/*
 * Maps thirteen shipment tracking statuses to Chinese labels, either from a constant or from its
 * name string; neither method turns a label back into a constant.
 */
package com.brilarix.pma.android.c;

public enum TrackStatus {
	/**
	 * 正常签收
	 */
	NORMAL_SIGN,	
	/**
	 * 派送中
	 */
	DELIVERING,	
	/**
	 * 已入库
	 */
	PUSH_STORE,	
	/**
	 * 已到达
	 */
	ARRIVED,
	/**
	 * 运输中
	 */
	OPT_TRANSPORT,	
	/**
	 * 已出库
	 */
	OPT_OUT_STORE,	
	/**
	 * 待出库
	 */
	OPT_CAR_SCANING,	
	/**
	 * 进入货区
	 */
	OPT_ARRIVAL,	
	/**
	 * 已建包
	 */	
	OPT_PACKAGE,	
	/**
	 * 上分拣
	 */	
	OPT_SEPARATE_SCAN,	
	/**
	 * 已卸车
	 */
	OPT_OUT_CAR_SCAN,	
	/**
	 * 卸车中
	 */	
	OPT_OUT_CAR,	
	/**
	 * 库存中
	 */	
	TRACK_STOCK; 
	
	
	/**
	 * A null status throws NullPointerException; any constant without a case returns an empty
	 * string.
	 */
	public static String getLabel(TrackStatus status) {
		switch (status) {
		case NORMAL_SIGN:
			return "正常签收";
		case DELIVERING:
			return "派送中";
		case PUSH_STORE:
			return "已入库";
		case ARRIVED:
			return "已到达";
		case OPT_TRANSPORT:
			return "运输中";
		case OPT_OUT_STORE:
			return "已出库";
		case OPT_CAR_SCANING:
			return "待出库";
		case OPT_ARRIVAL:
			return "进入货区";
		case OPT_PACKAGE:
			return "已建包";
		case OPT_SEPARATE_SCAN:
			return "上分拣";
		case OPT_OUT_CAR_SCAN:
			return "已卸车";
		case OPT_OUT_CAR:
			return "卸车中";
		case TRACK_STOCK:
			return "库存中";
		default:
			return "";
		}
	}	
			
	/**
	 * Takes the constant name, not a label, and returns the label, so fromLabel("ARRIVED") equals
	 * getLabel(ARRIVED); keep both switches in step when adding a status, since an unmatched name
	 * returns an empty string.
	 */
	public static String fromLabel(String status) {
		switch (status) {
		case "NORMAL_SIGN":
			return  "正常签收";
		case "DELIVERING":
			return  "派送中";
		case "PUSH_STORE":
			return  "已入库" ;
		case "ARRIVED":
			return  "已到达";
		case "OPT_TRANSPORT":
			return  "运输中" ;
		case "OPT_OUT_STORE":
			return  "已出库";
		case "OPT_CAR_SCANING":
			return  "待出库";
		case "OPT_ARRIVAL":
			return  "进入货区";
		case "OPT_PACKAGE":
			return  "已建包";
		case "OPT_SEPARATE_SCAN":
			return  "上分拣";
		case "OPT_OUT_CAR_SCAN":
			return  "已卸车";
		case "OPT_OUT_CAR":
			return  "卸车中";
		case "TRACK_STOCK":
			return  "库存中";			
		default:
			return "";
		}	
	
	}	

}
