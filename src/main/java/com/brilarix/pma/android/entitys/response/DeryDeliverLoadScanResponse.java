/*
 * Read-only scan reply with an int code, an error message and a map of string keys to string
 * values holding the exception entries.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.Map;

public class DeryDeliverLoadScanResponse {
    private Map<String, String> exceptionList;
    private int code;
    private String errMsg;

    public Map<String, String> getExceptionList() {
        return exceptionList;
    }

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
