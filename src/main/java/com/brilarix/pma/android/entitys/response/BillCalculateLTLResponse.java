/*
 * Read-only fee calculation result carrying a string success flag, a message, ChargeDtlEntity
 * lines per price entry, a BigDecimal total and an LTLChargeDetailEntity breakdown.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;
import java.util.List;

public class BillCalculateLTLResponse {
    private String success;
    private List<ChargeDtlEntity> chargeDtlEntities;
    private String message;
    private BigDecimal totalFee;
    private LTLChargeDetailEntity ltlChargeDetail;
    /**
     * The transport fee is a string while the minimum fee and the rate are BigDecimal, so
     * comparing them means converting the string first, and new BigDecimal throws
     * NumberFormatException on non-numeric text.
     */
    private String transportFee;
    private BigDecimal minTransportFee;
    private BigDecimal transportFeeRate;

    public String getSuccess() {
        return success;
    }

    public List<ChargeDtlEntity> getChargeDtlEntities() {
        return chargeDtlEntities;
    }

    public String getMessage() {
        return message;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public LTLChargeDetailEntity getLtlChargeDetail() {
        return ltlChargeDetail;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public BigDecimal getMinTransportFee() {
        return minTransportFee;
    }

    public BigDecimal getTransportFeeRate() {
        return transportFeeRate;
    }
}
