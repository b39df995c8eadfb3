/*
 * Holds the result of one scan: a waybill code, piece total, lists of address and location text,
 * and routing and customer details, all read-only.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

public class ScanResponseEntity {
    private String wblCode;
    /**
     * Integer, so a missing total is null; unboxing it throws NullPointerException.
     */
    private Integer totalPieces;
    /**
     * The getters return the stored list itself, so a caller's changes alter this object's
     * contents; either list may also be null.
     */
    private List<String> addrs;
    private List<String> locations;
    private String arriveOutfieldName;
    private String fstrategicCustomerId;
    private String takeType;
    private String transType;
    private String originateCityName;
    private String destinationStationName;
    private String customerPickupOrgCode;

    public String getWblCode() {
        return wblCode;
    }

    public Integer getTotalPieces() {
        return totalPieces;
    }

    public List<String> getAddrs() {
        return addrs;
    }

    public List<String> getLocations() {
        return locations;
    }

    public String getArriveOutfieldName() {
        return arriveOutfieldName;
    }

    public String getFstrategicCustomerId() {
        return fstrategicCustomerId;
    }

    public String getTakeType() {
        return takeType;
    }

    public String getTransType() {
        return transType;
    }

    public String getOriginateCityName() {
        return originateCityName;
    }

    public String getDestinationStationName() {
        return destinationStationName;
    }

    public String getCustomerPickupOrgCode() {
        return customerPickupOrgCode;
    }
}
