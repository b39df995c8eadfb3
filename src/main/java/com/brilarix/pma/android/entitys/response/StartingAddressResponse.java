/*
 * Read-only reply with a status code string, a list of DesStationListBean destinations and an
 * error message; the list and the strings read null when absent.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

public class StartingAddressResponse {
    private String statusCode;
    private List<DesStationListBean> desStationList;
    private String errMsg;

    public String getStatusCode() {
        return statusCode;
    }

    public List<DesStationListBean> getDesStationList() {
        return desStationList;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
