/*
 * Maps six satisfaction ratings to Chinese labels and back; getLabel and fromLabel are exact
 * inverses over these six values.
 */
package com.brilarix.pma.android.c;

public enum SatisfactionLevel {
	/**
	 * 非常满意
	 */
	VERY_SATISFACTION,/**
	 * 满意
	 */
	SATISFACTION,/**
	 * 一般
	 */
	GENERAL,/**
	 * 不满意
	 */
	YAWP,/**
	 * 非常不满意
	 */
	VERY_YAWP,/**
	 * 其他
	 */
	OTHER;
	public static String getLabel(SatisfactionLevel level) {
		switch (level) {
		case VERY_SATISFACTION:
			return "非常满意";
		case SATISFACTION:
			return "满意";
		case GENERAL:
			return "一般";
		case YAWP:
			return "不满意";
		case VERY_YAWP:
			return "非常不满意";
		case OTHER:
			return "其他";
		default:
			return "";
		}
	}
	/**
	 * An unknown label returns null; a null label throws NullPointerException from the string
	 * switch.
	 */
	public static SatisfactionLevel fromLabel(String label) {
		switch (label) {
		case "非常满意":
			return VERY_SATISFACTION;
		case "满意":
			return SATISFACTION;
		case "一般":
			return GENERAL;
		case "不满意":
			return YAWP;
		case "非常不满意":
			return VERY_YAWP;
		case "其他":
			return OTHER;
		default:
			return null;
		}
	}
	
	/**
	 * Takes a label and returns the constant's name as a string, e.g. the label of GENERAL gives
	 * "GENERAL"; passing a constant name returns an empty string.
	 */
	public static String getLabelByName(String name) {
		switch (name) {
		case "非常满意":
			return "VERY_SATISFACTION";
		case "满意":
			return "SATISFACTION";
		case "一般":
			return "GENERAL";
		case "不满意":
			return "YAWP";
		case "非常不满意":
			return "VERY_YAWP";
		case "其他":
			return "OTHER";
		default:
			return "";
		}
	}
	
	
}
