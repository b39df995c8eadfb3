/*
 * Record pairing an express point department code with a sales department code. It also holds a
 * key, a unique identifier, a version number and an operation flag, and has a six-argument
 * constructor in field order plus an empty one.
 */
package com.brilarix.pma.android.entitys;

/**
 * 快递点部与营业部对应基础数据
 */
public class PdaExpressPartSalesDeptData {

    // 主键
    private Long _id;
    // 唯一标识
    private String uniqueIdentifier;
    // 快递点部编码
    private String partCode;
    // 营业部编码
    private String salesdeptCode;
    // 版本号
    private String versionNo;
    // 操作标识
    private String operFlag;

    /**
     * partCode comes before salesdeptCode. Both are Strings, so swapping them compiles and
     * reverses the mapping without any error.
     */
    public PdaExpressPartSalesDeptData(Long _id, String uniqueIdentifier, String partCode, String salesdeptCode, String versionNo, String operFlag) {
        this._id = _id;
        this.uniqueIdentifier = uniqueIdentifier;
        this.partCode = partCode;
        this.salesdeptCode = salesdeptCode;
        this.versionNo = versionNo;
        this.operFlag = operFlag;
    }

    /**
     * All fields start null until they are set.
     */
    public PdaExpressPartSalesDeptData() {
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

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getSalesdeptCode() {
        // Returned as stored; one part code may appear in several records, and nothing here
        // prevents duplicates.
        return salesdeptCode;
    }

    public void setSalesdeptCode(String salesdeptCode) {
        this.salesdeptCode = salesdeptCode;
    }

    public String getVersionNo() {
        // versionNo is text, so versions order as strings unless callers parse them.
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getOperFlag() {
        // operFlag is returned as stored, and this class gives its values no meaning.
        return operFlag;
    }

    public void setOperFlag(String operFlag) {
        this.operFlag = operFlag;
    }

}
