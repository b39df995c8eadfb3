package com.brilarix.pma.android.entitys.RequestParamete;

public class LtlQueryCustomerRequest {
    private String deliveryCustomerCode;
    private String deliveryCustomerMobilephone;
    private String deliveryCustomerPhone;
    private String refundType;

    public void setDeliveryCustomerCode(String deliveryCustomerCode) {
        this.deliveryCustomerCode = deliveryCustomerCode;
    }

    public void setDeliveryCustomerMobilephone(String deliveryCustomerMobilephone) {
        this.deliveryCustomerMobilephone = deliveryCustomerMobilephone;
    }

    public void setDeliveryCustomerPhone(String deliveryCustomerPhone) {
        this.deliveryCustomerPhone = deliveryCustomerPhone;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }
}
