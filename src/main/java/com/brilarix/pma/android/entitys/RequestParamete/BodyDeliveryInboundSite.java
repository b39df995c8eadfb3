/*
 * Request body carrying only the customer pickup organization code, a String that stays null until
 * set.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyDeliveryInboundSite {

    private String customerPickupOrgCode;

    public String getCustomerPickupOrgCode() {
        return customerPickupOrgCode;
    }

    public void setCustomerPickupOrgCode(String customerPickupOrgCode) {
        this.customerPickupOrgCode = customerPickupOrgCode;
    }
}
