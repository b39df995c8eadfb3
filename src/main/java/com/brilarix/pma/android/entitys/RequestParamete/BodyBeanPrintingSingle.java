/*
 * Request body for printing a document for one waybill. It pairs the waybill number and print type
 * with the code, name and department of the user issuing it. All five fields are plain Strings
 * with no validation.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

/**
 * 单票单证请求Body实体
 *
 */
public class BodyBeanPrintingSingle {
    /**
     * 用户工号
     */
    private String createCode;
    /**
     * 操作人姓名
     */
    private String createName;
    /**
     * 用户所在部门
     */
    private String createOrgCode;
    /**
     * 运单号
     */
    private String waybillNo;
    /**
     * 回单类型
     */
    private String printType;

    public String getCreateCode() {
        return createCode;
    }

    public void setCreateCode(String createCode) {
        this.createCode = createCode;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateOrgCode() {
        return createOrgCode;
    }

    public void setCreateOrgCode(String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * printType is a free String. No set of allowed values is enforced here, so any code passed in
     * is kept unchanged.
     */
    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }
}
