/*
 * Pairs a waybill number with its failure message; both fields start null and the setters store
 * what they receive without checks.
 */
package com.brilarix.pma.android.entitys.response.unloadNew;

public class FailListBean {
    private String failMsg;
    private String waybillNO;

    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public String getWaybillNO() {
        return waybillNO;
    }

    public void setWaybillNO(String waybillNO) {
        this.waybillNO = waybillNO;
    }
}
