/*
 * Gathers an order source, pdaCode, phone, waybill number, truck code, and user code and name for
 * one query. All are Strings stored as passed, so empty or null values reach whatever reads this
 * object.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyQueryNeedOpenBill {
    private String orderSource;
    private String pdaCode;
    private String phone;
    private String waybillNumber;
    private String truckCode;
    private String userCode;
    private String userName;

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setPdaCode(String pdaCode) {
        this.pdaCode = pdaCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * This field is named waybillNumber, unlike waybillNo in the other request bodies.
     */
    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
