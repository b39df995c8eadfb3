package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

public class BodyBeanGetWaybillNum {
    private String shipperMobilePhoneNo;
    private String userCode;

    public void setShipperMobilePhoneNo(String shipperMobilePhoneNo) {
        this.shipperMobilePhoneNo = shipperMobilePhoneNo;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
