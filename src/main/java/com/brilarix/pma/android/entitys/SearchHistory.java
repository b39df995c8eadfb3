/*
 * Record of one lookup an employee made. It stores a boxed id, the employee code, the waybill
 * number searched, a type string and a primitive time value, all with getters and setters.
 */
package com.brilarix.pma.android.entitys;

/**
 * 查询历史记录
 */
public class SearchHistory {

    // 主键
    private Long _id;
    // 员工工号
    private String empCode;
    // 查询的单号
    private String waybillNo;
    // 查询类型
    private String type;
    // 查询时间
    private long time;

    /**
     * Fills every field at once. _id may be passed as null because it is a boxed Long.
     */
    public SearchHistory(Long _id, String empCode, String waybillNo, String type, long time) {
        this._id = _id;
        this.empCode = empCode;
        this.waybillNo = waybillNo;
        this.type = type;
        this.time = time;
    }

    /**
     * Leaves _id and the strings null and time at 0 until the setters run.
     */
    public SearchHistory() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
