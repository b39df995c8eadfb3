/*
 * Result of a batch (WK) scan. applyScanResponse reads failList by waybill number to mark
 * failures. isSuccess is a String rather than a boolean.
 */
package com.brilarix.pma.android.entitys.response.unloadNew;

import java.util.List;

public class WKScanResponse {
    private List<FailListBean> failList;
    private List<Object> successList;
    private String isSuccess;
    private String msg;

    public List<FailListBean> getFailList() {
        return failList;
    }

    public List<Object> getSuccessList() {
        return successList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getMsg() {
        return msg;
    }
}
