/*
 * Body for checking a vehicle's seal. It mirrors BodyBindSealForPda with check-side fields: check
 * seal number, check type, check time, checker and check department.
 */
package com.brilarix.pma.android.entitys.RequestParamete.truckNew;

public class BodyCheckSealForPda {
    private String vehicleNo;
    private String checkSealNo;
    private String checkType;
    /**
     * Boxed Long, so an unset check time stays null.
     */
    private Long checkTime;
    private String checkerName;
    private String checkerCode;
    /**
     * deptCode is set apart from checkSealDeptCode and checkSealDeptName. Nothing links the two.
     */
    private String deptCode;
    private String checkSealDeptCode;
    private String checkSealDeptName;

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setCheckSealNo(String checkSealNo) {
        this.checkSealNo = checkSealNo;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public void setCheckerCode(String checkerCode) {
        this.checkerCode = checkerCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setCheckSealDeptCode(String checkSealDeptCode) {
        this.checkSealDeptCode = checkSealDeptCode;
    }

    public void setCheckSealDeptName(String checkSealDeptName) {
        this.checkSealDeptName = checkSealDeptName;
    }
}
