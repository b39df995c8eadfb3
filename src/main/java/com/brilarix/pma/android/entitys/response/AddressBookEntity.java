/*
 * Serializable address-book record holding a contact's name and phone and a street address. Its
 * four-level region (province, city, county, area) is kept both as display names and as codes, so
 * each level has two fields. Every field is a plain getter and setter pair, except userCode, which
 * can be set but not read here. The selected flag sits beside the address data as a separate
 * boolean.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;

public class AddressBookEntity implements Serializable {

    /**
     * A fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String phone;
    private String provName;
    private String cityName;
    private String countyName;
    private String areaName;
    private String address;
    /**
     * The default marker is a string rather than a boolean, and the class never checks which text
     * it holds.
     */
    private String isDefault;
    /**
     * Primitive boolean, so it starts false and can never be null, unlike every string field
     * around it.
     */
    private boolean selected;
    private String provCode;
    private String cityCode;
    private String countyCode;
    private String areaCode;
    private String id;
    /**
     * Write-only in this class: setUserCode stores it, but no getter returns it.
     */
    private String userCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getId() {
        return id;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setId(String id) {
        this.id = id;
    }
}
