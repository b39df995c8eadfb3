/*
 * Serializable, read-only fee line with a price entry code and name, a sub-type name, a calculated
 * fee and a volume weight. The two numeric values are strings, so callers must parse them before
 * doing any arithmetic.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;

public class ChargeDtlEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String priceEntryCode;
    private String subTypeName;
    private String caculateFee;
    private String priceEntryName;
    private String volumeWeight;

    public String getPriceEntryCode() {
        return priceEntryCode;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public String getCaculateFee() {
        return caculateFee;
    }

    public String getPriceEntryName() {
        return priceEntryName;
    }

    public String getVolumeWeight() {
        return volumeWeight;
    }
}
