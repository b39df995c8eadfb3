/*
 * Write-only request body. Callers fill a request time, telephone and mobile numbers, a business
 * number, an order product code, a resource value, the departure and arrival regions at province,
 * city and county level, a customer code and a departing organisation code. There are no getters,
 * so nothing in the class reads any field back.
 */
package com.brilarix.pma.android.entitys.response;

public class BodyProductMerge {
    /**
     * Boxed Long, so an unset request time stays null rather than 0.
     */
    private Long requestTime;
    /**
     * Landline and mobile are separate fields, and neither setter checks the format or requires
     * the other to be set.
     */
    private String telePhone;
    private String mobilePhone;
    private String businessNo;
    private String orderProductCode;
    private String resource;
    private String arriveProvince;
    private String arriveCity;
    private String arriveCounty;
    private String departProvince;
    private String departCity;
    private String departCounty;
    private String customerCode;
    private String departOrgCode;

    public void setRequestTime(Long requestTime) {
        this.requestTime = requestTime;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setOrderProductCode(String orderProductCode) {
        this.orderProductCode = orderProductCode;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setArriveProvince(String arriveProvince) {
        this.arriveProvince = arriveProvince;
    }

    public void setArriveCity(String arriveCity) {
        this.arriveCity = arriveCity;
    }

    public void setArriveCounty(String arriveCounty) {
        this.arriveCounty = arriveCounty;
    }

    public void setDepartProvince(String departProvince) {
        this.departProvince = departProvince;
    }

    public void setDepartCity(String departCity) {
        this.departCity = departCity;
    }

    public void setDepartCounty(String departCounty) {
        this.departCounty = departCounty;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setDepartOrgCode(String departOrgCode) {
        this.departOrgCode = departOrgCode;
    }
}
