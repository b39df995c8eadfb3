/*
 * Pairs a product item code with an arrival time, both kept as unparsed text.
 */
package com.brilarix.pma.android.entitys.response;

public class FreightRouteAgingEXPResponse {
    private String productItemCode;
    private String arriveTime;

    public String getProductItemCode() {
        return productItemCode;
    }

    public String getArriveTime() {
        return arriveTime;
    }
}
