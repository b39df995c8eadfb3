/*
 * Pairs a product code with an arrival time, both read-only text values.
 */
package com.brilarix.pma.android.entitys.response;

public class FreightRouteAgingLTLResponse {
    private String productCode;
    private String arriveTime;

    public String getProductCode() {
        return productCode;
    }

    public String getArriveTime() {
        return arriveTime;
    }
}
