/*
 * Declares private device and client fields: device id, network type, IP, APK version, device
 * model, and a millisecond request time held as a string.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class InfoDto {

	/** 操作设备唯一标识 */
	private String deviceNo;

	/** 手机的网络类型，手机联网方式 */
	private String netType;

	/** 操作者当前操作的IP地址 */
	private String ip;

	/** APK版本号 */
	private String apkVersion;

	/** 手机型号 */
	private String deviceType;

	/**
	 * 客户端请求的时间戳，格式毫秒
	 */

	private String reqTime;

}
