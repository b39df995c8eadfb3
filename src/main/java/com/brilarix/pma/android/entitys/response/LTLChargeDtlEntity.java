/*
 * Describes one price entry: its code, a calculation-type string and BigDecimal rates and prices,
 * read-only once filled.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;

public class LTLChargeDtlEntity {
    private String priceEntryCode;
    private String caculateType;
    /**
     * BigDecimal keeps decimal amounts exact; combine them with BigDecimal methods, and check for
     * null, since unset fields stay null.
     */
    private BigDecimal actualFeeRate;
    private BigDecimal firstWeight;
    private BigDecimal firstPrice;
    private BigDecimal additionalPrice;

    public String getPriceEntryCode() {
        return priceEntryCode;
    }

    public String getCaculateType() {
        return caculateType;
    }

    public BigDecimal getActualFeeRate() {
        return actualFeeRate;
    }

    public BigDecimal getFirstWeight() {
        return firstWeight;
    }

    public BigDecimal getFirstPrice() {
        return firstPrice;
    }

    public BigDecimal getAdditionalPrice() {
        return additionalPrice;
    }
}
