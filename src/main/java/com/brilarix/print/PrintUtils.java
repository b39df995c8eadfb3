/*
 * Static helpers for building print output: null-tolerant string checks, a test for characters in
 * CJK and punctuation blocks, and a helper that adds a labelled amount line only when the amount
 * is positive.
 */
package com.brilarix.print;

import com.brilarix.print.model.PrintOption;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 打印用的字符串与金额工具
 */
public class PrintUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * null、空串或只有空白字符
     */
    public static boolean isBlank(String text) {
        // Unlike isEmpty, whitespace-only text counts here, so "  " is blank but not empty.
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    public static boolean equalsNullSafe(String a, String b) {
        // Two nulls count as equal, and a null never equals a non-null string.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 是否中文字符（含中文标点），排版时按两个字宽计
     */
    public static boolean isChinese(char c) {
        // Tests by Unicode block, so it also matches symbols in the General Punctuation and
        // fullwidth form blocks, not just ideographs.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    /**
     * 金额大于 0 时追加一行“名称 金额”
     */
    public static void addPositiveAmount(BigDecimal amount, List<PrintOption> options, String label, DecimalFormat format) {
        // Null, zero and negative amounts add nothing. With a "0.00" pattern, 12.5 becomes the
        // line text "12.50". options and format must not be null.
        if (amount != null && amount.compareTo(BigDecimal.ZERO) > 0) {
            options.add(new PrintOption(label, format.format(amount)));
        }
    }
}
