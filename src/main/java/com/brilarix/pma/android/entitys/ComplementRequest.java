/*
 * Serializable request body bundling goods, address and departure objects with caller, bill type
 * and network type code Strings. Each accessor just stores or returns the reference it was given.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

public class ComplementRequest implements Serializable {
    /**
     * The fixed UID keeps serialized forms readable across class changes only while field types
     * stay compatible. Serializing also needs every non-null nested object to be Serializable.
     */
    private static final long serialVersionUID = 1L;
    private GoodsBmEntity goods;
    private GisAutoRequest address;
    private String caller;
    private String billType;
    private String networkTypeCode;
    private DepartInfo departure;

    public String getNetworkTypeCode() {
        return networkTypeCode;
    }

    public void setNetworkTypeCode(String networkTypeCode) {
        this.networkTypeCode = networkTypeCode;
    }


    public GisAutoRequest getAddress() {
        return address;
    }

    public void setAddress(GisAutoRequest address) {
        this.address = address;
    }

    public GoodsBmEntity getGoods() {
        return goods;
    }

    public void setGoods(GoodsBmEntity goods) {
        this.goods = goods;
    }

    public String getCaller() {
        return caller;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public DepartInfo getDeparture() {
        return departure;
    }

    public void setDeparture(DepartInfo departure) {
        this.departure = departure;
    }
}
