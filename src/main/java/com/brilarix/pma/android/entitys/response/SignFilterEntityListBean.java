/*
 * Holds one filter record for a waybill as plain mutable fields, each with a getter and setter,
 * and has no logic, validation or defaults beyond Java's own. The String, long and boolean fields
 * are typed, while remark01, remark02, appVersion, ip and mobileType are declared Object, so they
 * accept any value and callers must check the runtime type before casting.
 */
package com.brilarix.pma.android.entitys.response;

public class SignFilterEntityListBean {

    /**
     * These Object-typed fields stay null until set, and nothing here converts them, so a caller
     * reading one as a String must cast it or call toString itself.
     */
    private Object remark01;
    private Object remark02;
    private String filterDetpcode;
    private String filterEmpcode;
    private Object appVersion;
    private Object ip;
    /**
     * Primitive long, so an unset filterTime reads as 0 rather than null; this class does not fix
     * its unit.
     */
    private long filterTime;
    private Object mobileType;
    private String id;
    private String waybillNo;
    /**
     * Defaults to false and only setSelected changes it, so a fresh instance starts unselected.
     */
    private boolean selected;
    private String deliverStatus;

    public Object getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Object appVersion) {
        this.appVersion = appVersion;
    }

    public String getFilterDetpcode() {
        return filterDetpcode;
    }

    public void setFilterDetpcode(String filterDetpcode) {
        this.filterDetpcode = filterDetpcode;
    }

    public String getFilterEmpcode() {
        return filterEmpcode;
    }

    public void setFilterEmpcode(String filterEmpcode) {
        this.filterEmpcode = filterEmpcode;
    }

    public long getFilterTime() {
        return filterTime;
    }

    public void setFilterTime(long filterTime) {
        this.filterTime = filterTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getIp() {
        return ip;
    }

    public void setIp(Object ip) {
        this.ip = ip;
    }

    public Object getMobileType() {
        return mobileType;
    }

    public void setMobileType(Object mobileType) {
        this.mobileType = mobileType;
    }

    public Object getRemark01() {
        return remark01;
    }

    public void setRemark01(Object remark01) {
        this.remark01 = remark01;
    }

    public Object getRemark02() {
        return remark02;
    }

    public void setRemark02(Object remark02) {
        this.remark02 = remark02;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDeliverStatus() {
        return deliverStatus;
    }

    public void setDeliverStatus(String deliverStatus) {
        this.deliverStatus = deliverStatus;
    }
}
