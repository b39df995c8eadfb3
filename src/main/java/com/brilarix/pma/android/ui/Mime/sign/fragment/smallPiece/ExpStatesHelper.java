/*
 * Tells whether a signing type code is NORMAL or UNNORMAL.
 */
package com.brilarix.pma.android.ui.Mime.sign.fragment.smallPiece;

/**
 * 快递小件签收状态判断
 */
public class ExpStatesHelper {

    /**
     * 是否为签收类型（正常签收或异常签收）
     *
     * @param type 签收类型编码
     */
    public static boolean isSign(String type) {
        // Constants come first, so a null type gives false.
        return "NORMAL".equals(type) || "UNNORMAL".equals(type);
    }
}
