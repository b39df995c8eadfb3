/*
 * Limits how many digits can be typed after the decimal separator of an Android text field,
 * treating both '.' and ',' as that separator.
 */
package com.brilarix.pma.android.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制小数点后位数的InputFilter
 *
 */

public class DecimalInputFilter implements InputFilter {
    private final int decimalDigits;

    /**
     * 构造器
     *
     * @param decimalDigits 小数点的位数
     */
    public DecimalInputFilter(int decimalDigits) {
        super();
        this.decimalDigits = decimalDigits;
    }

    /**
     * @param source:新输入的字符串
     * @param start:新输入的字符串起始下标
     * @param end:新输入的字符串终点下标（不含）
     * @param dest:输入之前文本框内容
     * @param dstart:被替换内容的起始坐标
     * @param dend:被替换内容的终点坐标
     * @return
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the first separator in the current text counts; -1 means there is none yet, and
        // then every input is let through.
        int dotPos = -1;
        int len = dest.length();
        //查找小数点的位置
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }
        if (dotPos >= 0) {

            // protects against many dots
            if (source.equals(".") || source.equals(",")) {
                return "";
            }

            // 如果光标位置在小数点之前，输入不受限制
            if (dend <= dotPos) {
                return null;
            }
            //若已有小数点，限制小数点后位数
            if (len - dotPos > decimalDigits) {
                return "";
            }
        }
        return null;
    }
}
