/*
 * Read-only delivery-party contact made of name, mobile, landline and address strings. No code
 * here assigns them, so each getter returns null unless the object is filled from outside by
 * reflection.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

public class ExpWaybillDeliveryCustomerEntity {
    private String deliveryCustomerContact;
    private String deliveryCustomerMobilephone;
    private String deliveryCustomerPhone;
    private String deliveryCustomerAddress;

    public String getDeliveryCustomerContact() {
        return deliveryCustomerContact;
    }

    public String getDeliveryCustomerMobilephone() {
        return deliveryCustomerMobilephone;
    }

    public String getDeliveryCustomerPhone() {
        return deliveryCustomerPhone;
    }

    public String getDeliveryCustomerAddress() {
        return deliveryCustomerAddress;
    }
}
