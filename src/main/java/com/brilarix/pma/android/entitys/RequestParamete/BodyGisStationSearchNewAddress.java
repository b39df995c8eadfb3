/*
 * Holds an address as province, city, county and an otherAddress remainder. Each value is stored
 * unchanged by its setter, and none of the four is required.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyGisStationSearchNewAddress {
    private String otherAddress;
    private String province;
    private String city;
    private String county;

    public void setOtherAddress(String otherAddress) {
        this.otherAddress = otherAddress;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
