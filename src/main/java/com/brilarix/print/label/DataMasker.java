/*
 * Masks display strings: maskMiddle hides four characters after the first three, and maskAll
 * replaces any non-empty value.
 */
package com.brilarix.print.label;

import android.text.TextUtils;

public class DataMasker {

    public static String maskMiddle(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                // Keeps the first three characters and everything from index 7, e.g. "ABCDEFGHIJK"
                // becomes "ABC****HIJK". Any length under 7 except exactly 7 throws and returns
                // "".
                return value.substring(0, value.length() - value.substring(3).length()) + "****" + value.substring(value.length() - value.substring(3).length() + 4);
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }


    public static String maskAll(String value) {
        if (!TextUtils.isEmpty(value)) {
            return "****";
        } else {
            return "";
        }
    }
}
