/*
 * Department value object holding a code and a name, a four-level region (province, city, county,
 * area) where each level has a code and a name, a league sales department flag and the parent
 * organisation's code. It can be built fully in one call, or built empty and filled through
 * setters. Every setter stores its argument unchecked.
 */
package com.brilarix.pma.android.entitys.response;

public class DeptEntityVo {

    private String deptCode;
    private String deptName;
    private String provCode;
    private String provName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
    private String areaCode;
    private String areaName;
    /**
     * A boxed Boolean, so it has three states: true, false, or null when never set. Unboxing a
     * null into a boolean throws NullPointerException.
     */
    private Boolean leagueSaledept;
    private String parentOrgCode;

    /**
     * Arguments follow the field order exactly. Several adjacent parameters are strings, so
     * swapping, for example, provCode and provName compiles but stores the name as the code.
     */
    public DeptEntityVo(String deptCode, String deptName, String provCode, String provName, String cityCode, String cityName, String countyCode, String countyName, String areaCode, String areaName, Boolean leagueSaledept, String parentOrgCode) {
        this.deptCode = deptCode;
        this.deptName = deptName;
        this.provCode = provCode;
        this.provName = provName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.countyCode = countyCode;
        this.countyName = countyName;
        this.areaCode = areaCode;
        this.areaName = areaName;
        this.leagueSaledept = leagueSaledept;
        this.parentOrgCode = parentOrgCode;
    }

    /**
     * Leaves every field null, including leagueSaledept.
     */
    public DeptEntityVo() {
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns the boxed value, so a caller that tests it in a condition must handle null first.
     */
    public Boolean getLeagueSaledept() {
        return leagueSaledept;
    }

    public void setLeagueSaledept(Boolean leagueSaledept) {
        this.leagueSaledept = leagueSaledept;
    }

    /**
     * Holds only the parent organisation's code; the class keeps no reference to a parent object.
     */
    public String getParentOrgCode() {
        return parentOrgCode;
    }

    public void setParentOrgCode(String parentOrgCode) {
        this.parentOrgCode = parentOrgCode;
    }

}
