/*
 * Write-only body for a forced arrival: longitude, dimension and address plus target department,
 * department and employee codes. It has setters but no getters, so nothing in this class reads the
 * values back, and unset fields stay null.
 */
package com.brilarix.pma.android.entitys.response.unloadNew;

public class ForcedArrivalEntity {
    private String longitude;
    private String dimension;
    private String address;
    private String targetDeptCode;
    private String deptCode;
    private String empCode;

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTargetDeptCode(String targetDeptCode) {
        this.targetDeptCode = targetDeptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }
}
