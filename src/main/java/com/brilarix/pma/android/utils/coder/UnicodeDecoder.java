package com.brilarix.pma.android.utils.coder;

/**
 * 中文与Unicode转义：把字符写成JSON可读的 \\uXXXX 形式，服务端按JSON转义还原。
 */
public class UnicodeDecoder {

	/**
	 * 把汉字(CJK统一汉字 0x4E00-0x9FA5)转为 \\uXXXX，其余字符不变。
	 * 例如 "张a" 变为 "\\u5f20a"。null 返回 null。
	 */
	public static String chinaToUnicode(String str) {
		if (str == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			if (ch >= 0x4E00 && ch <= 0x9FA5) {
				appendEscape(sb, ch);
			} else {
				sb.append(ch);
			}
		}
		return sb.toString();
	}

	/**
	 * 把所有非ASCII字符(大于0x7F，含中文标点和全角字符)转为 \\uXXXX，ASCII字符不变。null 返回 null。
	 */
	public static String GBK2Unicode(String str) {
		if (str == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			// Escapes everything above 0x7F, so "a，" keeps "a" and escapes the full-width comma.
			if (ch > 0x7F) {
				appendEscape(sb, ch);
			} else {
				sb.append(ch);
			}
		}
		return sb.toString();
	}

	/** 四位小写十六进制，不足补0 */
	private static void appendEscape(StringBuilder sb, char ch) {
		String hex = Integer.toHexString(ch);
		sb.append("\\u");
		for (int k = hex.length(); k < 4; k++) {
			sb.append('0');
		}
		sb.append(hex);
	}
}
