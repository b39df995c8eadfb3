/*
 * A single read-only entry that holds waybillNoList as one string, not as a list.
 */
package com.brilarix.pma.android.entitys.response;

public class SearchSOGALSuitReturnParam {
    private String waybillNoList;

    public String getWaybillNoList() {
        return waybillNoList;
    }
}
