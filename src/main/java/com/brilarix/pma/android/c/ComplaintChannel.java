/*
 * Maps each complaint channel to its Chinese display label and back; a label can be looked up from
 * a constant or from its name string.
 */
package com.brilarix.pma.android.c;

public enum ComplaintChannel {
	CUBC,/**
	 * 企业邮箱
	 */
	EMAIL,/**
	 * 官网
	 */
	GUANWANG,/**
	 * 合肥电话
	 */
	HEFEI,/**
	 * 菜鸟投诉
	 */
	 ROOKCOMPLAINT,/**
	 * 苏州电话
	 */
	 SUZHOU,/**
	 * 投诉预警
	 */
	 WARNING,/**
	 * 微信
	 */
	 WEIXIN;

	
	/**
	 * A null channel throws NullPointerException; a constant with no case here returns an empty
	 * string.
	 */
	public static String getLabel(ComplaintChannel channel) {
		switch (channel) {
		case CUBC:
			return "CUBC";
		case EMAIL:
			return "企业邮箱";
		case GUANWANG:
			return "官网";
		case HEFEI:
			return "合肥电话";
		case ROOKCOMPLAINT:
			return "菜鸟投诉";
		case SUZHOU:
			return "苏州电话";
		case WARNING:
			return "投诉预警";
		case WEIXIN:
			return "微信";
		default:
			return "";
		}
	}
	
	/**
	 * Matching is exact; an unknown label returns null, so callers must check the result before
	 * use.
	 */
	public static ComplaintChannel fromLabel(String label) {
		switch (label) {
			case "CUBC":
				return CUBC;
			case "企业邮箱":
				return EMAIL;
			case "官网":
				return GUANWANG;
			case "合肥电话":
				return HEFEI;
			case "菜鸟投诉":
				return ROOKCOMPLAINT;
			case "苏州电话":
				return SUZHOU;
			case "投诉预警":
				return WARNING;
			case "微信":
				return WEIXIN;
			default:
				return null;
		}
	}


	/**
	 * Takes a constant name such as "EMAIL", not a label; an unknown name returns an empty string.
	 */
	public static String getLabelByName(String name) {
		switch (name) {
			case "CUBC":
				return "CUBC";
			case "EMAIL":
				return "企业邮箱";
			case "GUANWANG":
				return "官网";
			case "HEFEI":
				return "合肥电话";
			case "ROOKCOMPLAINT":
				return "菜鸟投诉";
			case "SUZHOU":
				return "苏州电话";
			case "WARNING":
				return "投诉预警";
			case "WEIXIN":
				return "微信";
			default:
				return "";
		}
	}
}
