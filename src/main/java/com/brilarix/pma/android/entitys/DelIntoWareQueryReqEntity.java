/*
 * Write-only query request holding an address and an order type, set through setters and never
 * read here.
 */
package com.brilarix.pma.android.entitys;

public class DelIntoWareQueryReqEntity {
    private String address;
    private String orderType;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
