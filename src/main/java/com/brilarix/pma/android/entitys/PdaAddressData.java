/*
 * Plain address record with a full-argument constructor, a no-argument constructor, and a getter
 * and setter for every field. The full constructor takes its eleven arguments in field order, _id
 * first and versionNo last, so callers building rows must keep that order. Every value except _id
 * is a string, including the pickup flag and the version number. parentCode refers to another
 * address's code, so records can be chained upward by code.
 */
package com.brilarix.pma.android.entitys;

/**
 * 地址基础数据
 */
public class PdaAddressData {

    // 主键
    private Long _id;
    // 唯一标识
    private String uniqueIdentifier;
    // 地址编码
    private String code;
    // 地址名称
    private String name;
    // 上级编码
    private String parentCode;
    // 部门编码
    private String deptCode;
    // 部门名称
    private String deptName;
    // 备注
    private String remark;
    // 范围标识
    private String rangeFlag;
    // 是否可接货
    private String isvalidgepickup;
    // 版本号
    private String versionNo;

    /**
     * Arguments are stored without checks; _id is a boxed Long and may be null. Ten String
     * parameters sit side by side, so a misordered call still compiles and fills the wrong fields.
     */
    public PdaAddressData(Long _id, String uniqueIdentifier, String code, String name, String parentCode, String deptCode, String deptName, String remark, String rangeFlag, String isvalidgepickup, String versionNo) {
        this._id = _id;
        this.uniqueIdentifier = uniqueIdentifier;
        this.code = code;
        this.name = name;
        this.parentCode = parentCode;
        this.deptCode = deptCode;
        this.deptName = deptName;
        this.remark = remark;
        this.rangeFlag = rangeFlag;
        this.isvalidgepickup = isvalidgepickup;
        this.versionNo = versionNo;
    }

    /**
     * Leaves every field null so the record can be filled setter by setter.
     */
    public PdaAddressData() {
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCode() {
        // Returned as stored; nothing here checks that the parent code names an existing record or
        // differs from this record's own code.
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRangeFlag() {
        return rangeFlag;
    }

    public void setRangeFlag(String rangeFlag) {
        this.rangeFlag = rangeFlag;
    }

    public String getIsvalidgepickup() {
        // The pickup flag is a string, not a boolean, so callers must compare its text.
        return isvalidgepickup;
    }

    public void setIsvalidgepickup(String isvalidgepickup) {
        this.isvalidgepickup = isvalidgepickup;
    }

    public String getVersionNo() {
        // versionNo is a string, so comparing versions means comparing text unless callers convert
        // it first.
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}
