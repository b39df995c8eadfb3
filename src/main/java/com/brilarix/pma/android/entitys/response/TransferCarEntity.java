/*
 * Describes a destination vehicle for a transfer by its vehicle number, task-detail number and
 * seal status, all held as plain Strings with direct getters and setters. No field is checked or
 * defaulted, so each reads null until its setter runs.
 */
package com.brilarix.pma.android.entitys.response;

public class TransferCarEntity {
    // 目的车单号
    private String vehicleNO;
    // 目的车任务明细单号
    private String vehicleTaskDetailNO;
    // 封签状态
    private String sealStatus;

    public String getVehicleNO() {
        return vehicleNO;
    }

    public void setVehicleNO(String vehicleNO) {
        this.vehicleNO = vehicleNO;
    }

    public String getVehicleTaskDetailNO() {
        return vehicleTaskDetailNO;
    }

    public void setVehicleTaskDetailNO(String vehicleTaskDetailNO) {
        this.vehicleTaskDetailNO = vehicleTaskDetailNO;
    }

    public String getSealStatus() {
        return sealStatus;
    }

    public void setSealStatus(String sealStatus) {
        this.sealStatus = sealStatus;
    }
}
