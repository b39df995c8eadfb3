/*
 * Holds a query reply as a string result plus a list of return entries, each of which carries a
 * waybillNoList string.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

public class SearchSOGALSuitBean {
    private String result;
    private List<SearchSOGALSuitReturnParam> returnParam;

    public String getResult() {
        return result;
    }

    public List<SearchSOGALSuitReturnParam> getReturnParam() {
        return returnParam;
    }
}
