/*
 * Maps the five complaint levels to their Chinese labels and back, with the same three lookups as
 * the channel enum.
 */
package com.brilarix.pma.android.c;

public enum ComplaintLevel {
	/**
	 * 一级
	 */
	LEVEL_1, /**
	 * 二级
	 */
	LEVEL_2, /**
	 * 三级
	 */
	LEVEL_3, /**
	 * 四级
	 */
	LEVEL_4,
	/**
	 * 五级
	 */
	LEVEL_5;

	public static String getLabel(ComplaintLevel level) {
		switch (level) {
		case LEVEL_1:
			return "一级";
		case LEVEL_2:
			return "二级";
		case LEVEL_3:
			return "三级";
		case LEVEL_4:
			return "四级";
		case LEVEL_5:
			return "五级";
		default:
			return "";
		}
	}

	/**
	 * An unknown label returns null, while the other two lookups return an empty string on a miss.
	 */
	public static ComplaintLevel fromLabel(String label) {
		switch (label) {
		case "一级":
			return LEVEL_1;
		case "二级":
			return LEVEL_2;
		case "三级":
			return LEVEL_3;
		case "四级":
			return LEVEL_4;
		case "五级":
			return LEVEL_5;
		default:
			return null;
		}
	}

	/**
	 * Matches the constant name, so "LEVEL_3" returns the same label as getLabel(LEVEL_3).
	 */
	public static String getLabelByName(String name) {
		switch (name) {
		case "LEVEL_1":
			return "一级";
		case "LEVEL_2":
			return "二级";
		case "LEVEL_3":
			return "三级";
		case "LEVEL_4":
			return "四级";
		case "LEVEL_5":
			return "五级";
		default:
			return "";
		}
	}
}
