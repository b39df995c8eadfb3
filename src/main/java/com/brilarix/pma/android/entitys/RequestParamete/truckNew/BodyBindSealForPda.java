/*
 * Body for binding a seal to a vehicle. It carries the seal number, seal and bind types, the seal
 * time, the sealer's name and code, and department codes.
 */
package com.brilarix.pma.android.entitys.RequestParamete.truckNew;

public class BodyBindSealForPda {
    private String vehicleNo;
    private String sealNo;
    private String sealType;
    private String bindType;
    /**
     * Boxed Long, so the seal time can be left null instead of 0.
     */
    private Long sealTime;
    private String sealerName;
    private String sealerCode;
    /**
     * deptCode is a separate field from the sealDeptCode and sealDeptName pair, and the setters do
     * not keep them equal.
     */
    private String deptCode;
    private String sealDeptCode;
    private String sealDeptName;

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setSealNo(String sealNo) {
        this.sealNo = sealNo;
    }

    public void setSealType(String sealType) {
        this.sealType = sealType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public void setSealTime(Long sealTime) {
        this.sealTime = sealTime;
    }

    public void setSealerName(String sealerName) {
        this.sealerName = sealerName;
    }

    public void setSealerCode(String sealerCode) {
        this.sealerCode = sealerCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setSealDeptCode(String sealDeptCode) {
        this.sealDeptCode = sealDeptCode;
    }

    public void setSealDeptName(String sealDeptName) {
        this.sealDeptName = sealDeptName;
    }
}
