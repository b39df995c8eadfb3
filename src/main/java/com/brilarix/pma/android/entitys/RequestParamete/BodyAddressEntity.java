/*
 * Pairs a list of waybill numbers with one latitude and one longitude, both kept as strings.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class BodyAddressEntity {
    private List<String> waybillNos;
    private String latitude;
    private String longitude;

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * here; a null list is stored as null.
     */
    public void setWaybillNos(List<String> waybillNos) {
        this.waybillNos = waybillNos;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
