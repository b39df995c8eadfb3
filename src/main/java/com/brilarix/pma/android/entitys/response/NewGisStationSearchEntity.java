/*
 * Holds one station search result: a name, a distance kept as text, an express branch flag and two
 * codes. Each field is read or written through its own accessor with no checks.
 */
package com.brilarix.pma.android.entitys.response;

public class NewGisStationSearchEntity {
    private String deptName;
    /**
     * Distance stays a String and is never parsed here, so sorting or comparing by distance needs
     * conversion by the caller.
     */
    private String distance;
    private boolean isExpressBranch;
    private String simpleCode;
    private String deptCode;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * The accessor keeps the field's is prefix, so bean introspection reports the property as
     * isExpressBranch.
     */
    public boolean isIsExpressBranch() {
        return isExpressBranch;
    }

    public void setIsExpressBranch(boolean isExpressBranch) {
        this.isExpressBranch = isExpressBranch;
    }

    public String getSimpleCode() {
        return simpleCode;
    }

    public void setSimpleCode(String simpleCode) {
        this.simpleCode = simpleCode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
