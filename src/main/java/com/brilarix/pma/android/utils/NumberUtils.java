/*
 * Adds and subtracts doubles by routing both operands through BigDecimal and converting the exact
 * decimal result back to the nearest double.
 */
package com.brilarix.pma.android.utils;

import java.math.BigDecimal;

/**
 * 数值计算，用BigDecimal避免double加减的精度误差
 */
public class NumberUtils {

	/**
	 * 两数相加，例如 0.1 + 0.2 得 0.3（直接用double相加得 0.30000000000000004）
	 */
	public static double add2(double v1, double v2) {
		// Double.toString gives the shortest decimal form, so 0.1 becomes "0.1" rather than the
		// long exact binary expansion that new BigDecimal(double) would produce.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.add(b2).doubleValue();
	}

	/**
	 * 两数相减 v1 - v2，例如 0.3 - 0.1 得 0.2
	 */
	public static double subtract2(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.subtract(b2).doubleValue();
	}
}
