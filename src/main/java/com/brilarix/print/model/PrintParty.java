/*
 * Holds a party's name, street, city, province, postcode and mobile as six separate strings. Each
 * getter returns what its setter last stored, or null if it was never set. Nothing is checked,
 * trimmed or joined into a full address, so the caller does any formatting.
 */
package com.brilarix.print.model;

/**
 * 木架标签：运单号与各包装要求。
 */
public class PrintParty {

    private String name;
    private String street;
    private String city;
    private String province;
    private String postcode;
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


}
