/*
 * Carries one item's serial number, cargo number and reason as three String fields with plain
 * getters and setters; nothing is validated, and each field is null until set.
 */
package com.brilarix.pma.android.entitys.response;

public class SingleTicketBean {
    // 流水号
    private String serialNo;
    // 货物编号
    private String cargoNo;
    // 原因
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCargoNo() {
        return cargoNo;
    }

    public void setCargoNo(String cargoNo) {
        this.cargoNo = cargoNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
