/*
 * Read-only header of a loading package list: task number, origin and destination organization
 * codes and names, and nonstop and air flags. Having no setters, the flags stay false unless
 * deserialization sets them.
 */
package com.brilarix.pma.android.entitys.response.truckNew;

public class TruckLoadingNewPackageList {
    private String taskNo;
    private String destOrgCode;
    private String destOrgName;
    private String origOrgCode;
    private String origOrgName;
    private boolean nonstop;
    private boolean air;

    public String getTaskNo() {
        return taskNo;
    }

    public String getDestOrgCode() {
        return destOrgCode;
    }

    public String getDestOrgName() {
        return destOrgName;
    }

    public String getOrigOrgCode() {
        return origOrgCode;
    }

    public String getOrigOrgName() {
        return origOrgName;
    }

    public boolean isNonstop() {
        return nonstop;
    }

    public boolean isAir() {
        return air;
    }
}
