/*
 * Pairs a coupon number with a BigDecimal couponFree amount. Compare amounts with compareTo,
 * because BigDecimal equals also checks scale, so 1.0 and 1.00 differ.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.math.BigDecimal;

public class CouponInfoDtoBean {
    private String couponNumber;
    private BigDecimal couponFree;

    public String getCouponNumber() {
        return couponNumber;
    }

    public BigDecimal getCouponFree() {
        return couponFree;
    }
}
