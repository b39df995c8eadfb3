/*
 * Read-only fee line that pairs a price entry name with its calculated fee, kept as a string.
 */
package com.brilarix.pma.android.entitys.response;

public class ExpResultBillCalculateDto {
    private String priceEntryName;
    private String caculateFee;

    public String getPriceEntryName() {
        return priceEntryName;
    }

    public String getCaculateFee() {
        return caculateFee;
    }
}
