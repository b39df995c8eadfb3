/*
 * Serializable request body for an address lookup. The caller sets the raw address and the waybill
 * number, then province, city, county and town each as a code-and-name pair, and the departing
 * department code. There are only setters, so the object is built field by field and then handed
 * on whole. Any field left unset stays null.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

public class GisAutoRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;
    private String waybillNum;
    private String provinceCode;
    private String provinceName;
    /**
     * Each administrative level is sent as both a code and a name, and the setters do not check
     * that the two agree.
     */
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
    private String townCode;
    private String townName;
    private String departDeptCode;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setWaybillNum(String waybillNum) {
        this.waybillNum = waybillNum;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setDepartDeptCode(String departDeptCode) {
        this.departDeptCode = departDeptCode;
    }
}
