/*
 * Wraps a single waybill number, set by its one setter.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyBeanIntegratedQuery {
    private String waybillNo;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
