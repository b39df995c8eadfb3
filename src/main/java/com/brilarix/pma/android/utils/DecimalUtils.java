/*
 * Formats a BigDecimal as plain digits without trailing zeros, e.g. 12.500 becomes 12.5 and 1E+3
 * becomes 1000; null or any zero becomes "0".
 */
package com.brilarix.pma.android.utils;

import java.math.BigDecimal;

/**
 * 工具，用于格式化计算小数位数
 */
public class DecimalUtils {

	/**
	 * 格式化小数
	 * @param value
	 * @return
	 */
	public static String formatDecimal(BigDecimal value) {
		if (value != null
				&& value.compareTo(BigDecimal.ZERO) != 0) {
			return value.stripTrailingZeros().toPlainString();
		}
		return "0";
	}
}
