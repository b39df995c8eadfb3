/*
 * Body of a sign-off submission: one memo plus a list of per-waybill sign records. The memo sits
 * at body level, so a single memo applies to every waybill in the list.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class BodySignOnZITI {
    private String memo;
    private List<BodySignOnZITIWaybill> submitWaybill;

    public List<BodySignOnZITIWaybill> getSubmitWaybill() {
        return submitWaybill;
    }

    public void setSubmitWaybill(List<BodySignOnZITIWaybill> submitWaybill) {
        this.submitWaybill = submitWaybill;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
