/*
 * Holds an address as province, city, county and free-text address, along with transport type,
 * source, type and url values for a station search. The setters store each String as given,
 * without checking it.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyGisStationSearch {
    private String province;
    private String city;
    private String county;
    private String address;
    private String transportType;
    private String source;
    private String type;
    private String url;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * url is kept as plain text and is not parsed here.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
