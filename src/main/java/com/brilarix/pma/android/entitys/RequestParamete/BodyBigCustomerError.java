/*
 * Query body with a billing organization code, courier code and date type as Strings, and a bill
 * type held as Object.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyBigCustomerError {

    private String billOrgCode;
    private Object billType;
    private String courierCode;
    private String dateType;

    public String getBillOrgCode() {
        return billOrgCode;
    }

    public void setBillOrgCode(String billOrgCode) {
        this.billOrgCode = billOrgCode;
    }

    /**
     * billType accepts any object, so the getter hands back the stored instance untyped, and
     * callers must check its runtime type before use.
     */
    public Object getBillType() {
        return billType;
    }

    public void setBillType(Object billType) {
        this.billType = billType;
    }

    public String getCourierCode() {
        return courierCode;
    }

    public void setCourierCode(String courierCode) {
        this.courierCode = courierCode;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }
}
