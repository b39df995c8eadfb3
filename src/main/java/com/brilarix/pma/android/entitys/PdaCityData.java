/*
 * City record made of a boxed Long key, a unique identifier, and province, city and area-code
 * strings. It has a constructor taking those five values in field order and an empty constructor
 * for filling by setters.
 */
package com.brilarix.pma.android.entitys;

/**
 * 城市基础数据
 */
public class PdaCityData {

    // 主键
    private Long _id;
    // 唯一标识
    private String uniqueIdentifier;
    // 省
    private String province;
    // 市
    private String city;
    // 区号
    private String areaCode;

    /**
     * Stores the arguments as given; any of them may be null.
     */
    public PdaCityData(Long _id, String uniqueIdentifier, String province, String city, String areaCode) {
        this._id = _id;
        this.uniqueIdentifier = uniqueIdentifier;
        this.province = province;
        this.city = city;
        this.areaCode = areaCode;
    }

    /**
     * All fields start null.
     */
    public PdaCityData() {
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

    public String getAreaCode() {
        // The area code is kept as a string, so leading zeros survive.
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

}
