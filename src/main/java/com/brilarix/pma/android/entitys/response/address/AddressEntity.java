/*
 * Holds one address or department record as eight text fields. Only name, code and parentCode have
 * setters, and parentCode has no getter here. The other five fields have only getters, so they
 * stay null unless filled by reflection. Nothing is validated or defaulted, so every getter may
 * return null.
 */
package com.brilarix.pma.android.entitys.response.address;

public class AddressEntity {
    private String rangeFlagCode;
    private String rangeFlag;
    private String name;
    private String remark;
    private String code;
    private String parentCode;
    private String deptCode;
    private String deptName;

    public String getRangeFlagCode() {
        return rangeFlagCode;
    }

    public String getRangeFlag() {
        return rangeFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }
}
