/*
 * Read-only grouped waybill answer made of a flag string, a WaybillMap, a main waybill number and
 * a list of numbers. Nothing here assigns them, so they stay null unless filled from outside.
 */
package com.brilarix.pma.android.entitys.response.integratedQuery;

import java.util.List;

public class TwoInOneWaybillDto {
    private String isTwoInOne;
    private WaybillMap waybillMap;
    private String mainWaybillNo;
    private List<String> waybillNoList;

    public String getIsTwoInOne() {
        return isTwoInOne;
    }

    public WaybillMap getWaybillMap() {
        return waybillMap;
    }

    public String getMainWaybillNo() {
        return mainWaybillNo;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's edits change this object.
     */
    public List<String> getWaybillNoList() {
        return waybillNoList;
    }
}
