/*
 * Holds one transfer base-data record as a mutable bean: an _id key, a unique identifier, a code,
 * a name and a version number. The all-arguments constructor fills every field at once. The
 * no-argument constructor leaves all five fields null, so the setters can fill them in any order.
 */
package com.brilarix.pma.android.entitys;

/**
 * 中转基础数据
 */
public class PdaTransfer {

    // 主键
    private Long _id;
    // 唯一标识
    private String uniqueIdentifier;
    // 编码
    private String code;
    // 名称
    private String name;
    // 版本号
    private String versionNo;

    /**
     * Assigns each argument straight to its field with no checks, so null or empty strings are
     * stored as given.
     */
    public PdaTransfer(Long _id, String uniqueIdentifier, String code, String name, String versionNo) {
        this._id = _id;
        this.uniqueIdentifier = uniqueIdentifier;
        this.code = code;
        this.name = name;
        this.versionNo = versionNo;
    }

    public PdaTransfer() {
    }

    /**
     * _id is a boxed Long, so it reads null until set; a primitive would read 0 instead.
     */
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

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}
