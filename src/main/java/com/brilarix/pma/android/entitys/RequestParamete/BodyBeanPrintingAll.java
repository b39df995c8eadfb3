/*
 * Collects a creation-time range, an employee number and a waybill number; each setter stores its
 * value unchanged, and there are no getters.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyBeanPrintingAll {
    private String createTimeBegin;
    private String createTimeEnd;
    private String empNo;
    private String waybillNo;

    /**
     * Both times are plain strings, so a begin time later than the end time is not checked here.
     */
    public void setCreateTimeBegin(String createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
