/*
 * Read-only record that pairs a person and a phone number with an address detail line and a
 * four-level region (province, city, county, town). Each region level is given both as a code and
 * as a name. The class only has getters, so every field stays null unless something outside these
 * methods fills it.
 */
package com.brilarix.pma.android.entitys.response;

public class AddressPersonTelIdentifyEntity {
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String townCode;
    private String phoneNumber;
    private String person;
    private String addressDetail;
    private String province;
    private String city;
    private String county;
    private String town;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPerson() {
        return person;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getTown() {
        return town;
    }
}
