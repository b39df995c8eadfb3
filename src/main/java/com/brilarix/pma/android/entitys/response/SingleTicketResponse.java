/*
 * Reply carrying a list of SingleTicketBean rows and an error message string; both read null when
 * absent.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

public class SingleTicketResponse {
    private List<SingleTicketBean> data;
    private String errorMsg;

    public List<SingleTicketBean> getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
