/*
 * Holds shared constants: the message kinds the scale thread sends to a page Handler, and a
 * mapping from delivery-nature codes to their display marks.
 */
package com.brilarix.pma.android.app;

import com.brilarix.pma.android.utils.ProductRules;

/**
 * 全局常量
 */
public class AppConstants {

    /**
     * 线程消息（蓝牙秤线程发给页面Handler，what取ordinal）
     */
    public enum ThreadMessage {
        /**
         * Handlers compare a message's what against ordinal(), so reordering or inserting
         * constants changes the numbers both sides use.
         */
        THREAD_MSG_SCALE_WEIGHT,
        THREAD_MSG_SCALE_CONNECT_SUCCESS,
        THREAD_MSG_SCALE_CONNECT_FAILURE,
        THREAD_MSG_SCALE_CLOSED
    }

    /**
     * 派送性质编码对应的标记：非全境派送为村组自提，全境派送为●，自提不派送为△，其它为空
     */
    public static String getDeliveryNatureText(String deliveryNatureCode) {
        // Codes are compared case-sensitively, and a null or unknown code yields an empty string,
        // never null.
        if ("DELIVERY_NATURE_FQJPS".equals(deliveryNatureCode)) {
            return ProductRules.PICKUP_DELIVERY_LABEL;
        } else if ("DELIVERY_NATURE_QJPS".equals(deliveryNatureCode)) {
            return ProductRules.DOT_MARK;
        } else if ("DELIVERY_NATURE_ZTBPS".equals(deliveryNatureCode)) {
            return ProductRules.TRIANGLE_MARK;
        }
        return "";
    }
}
