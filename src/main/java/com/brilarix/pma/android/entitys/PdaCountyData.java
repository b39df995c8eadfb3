/*
 * County record that adds a county name to the city fields: a boxed Long key, a unique identifier,
 * province, city, county and area code. It has a six-argument constructor in field order and an
 * empty constructor, and every field is settable.
 */
package com.brilarix.pma.android.entitys;

/**
 * 区县基础数据
 */
public class PdaCountyData {

    // 主键
    private Long _id;
    // 唯一标识
    private String uniqueIdentifier;
    // 省
    private String province;
    // 市
    private String city;
    // 区县
    private String county;
    // 区号
    private String areaCode;

    /**
     * Province, city and county come in that order before areaCode. Swapping two of these String
     * arguments compiles without error and mislabels the record.
     */
    public PdaCountyData(Long _id, String uniqueIdentifier, String province, String city, String county, String areaCode) {
        this._id = _id;
        this.uniqueIdentifier = uniqueIdentifier;
        this.province = province;
        this.city = city;
        this.county = county;
        this.areaCode = areaCode;
    }

    /**
     * Every field starts null until it is set.
     */
    public PdaCountyData() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        // Returned as stored; nothing checks that the county belongs to the city held in this
        // record.
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAreaCode() {
        // The area code is a string, so leading zeros are kept.
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

}
