/*
 * Maps four resolution statuses to Chinese labels and back, with the same lookup shapes as the
 * satisfaction enum.
 */
package com.brilarix.pma.android.c;

public enum SolveStatus {
	/**
	 * 已解决
	 */
	SOLVE_YES,/**
	 * 未解决
	 */
	SOLVE_NO,/**
	 * 待处理
	 */
	CONTACT_FAILURE,/**
	 * 一次性解决
	 */
	SOLVE_SINGLE;

	public static String getLabel(SolveStatus status) {
		switch (status) {
		case SOLVE_YES:
			return "已解决";
		case SOLVE_NO:
			return "未解决";
		case CONTACT_FAILURE:
			return "待处理";
		case SOLVE_SINGLE:
			return "一次性解决";
		default:
			return "";
		}
	}
	
	/**
	 * An unknown label returns null; a null label throws NullPointerException.
	 */
	public static SolveStatus fromLabel(String label) {
		switch (label) {
		case "已解决":
			return SOLVE_YES;
		case "未解决":
			return SOLVE_NO;
		case "待处理":
			return CONTACT_FAILURE;
		case "一次性解决":
			return SOLVE_SINGLE;
		default:
			return null;
		}
	}

	/**
	 * Takes a label and returns the constant name, e.g. the label of CONTACT_FAILURE gives
	 * "CONTACT_FAILURE"; unknown input gives an empty string.
	 */
	public static String getLabelByName(String name) {
		switch (name) {
		case "已解决":
			return "SOLVE_YES";
		case "未解决":
			return "SOLVE_NO";
		case "待处理":
			return "CONTACT_FAILURE";
		case "一次性解决":
			return "SOLVE_SINGLE";
		default:
			return "";
		}
	}
}
