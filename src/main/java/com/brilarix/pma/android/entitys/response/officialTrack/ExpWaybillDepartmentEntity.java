/*
 * Read-only record of the pickup and receiving organisations with their phones, plus a product
 * type name and a receive method, all strings. Nothing here assigns them, so each getter returns
 * null unless the object is filled from outside by reflection.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

public class ExpWaybillDepartmentEntity {
    private String customerPickupOrgName;
    private String customerPickupOrgPhone;
    private String receiveOrgName;
    private String receiveOrgPhone;
    private String productTypeName;
    private String receiveMethod;

    public String getCustomerPickupOrgName() {
        return customerPickupOrgName;
    }

    public String getCustomerPickupOrgPhone() {
        return customerPickupOrgPhone;
    }

    public String getReceiveOrgName() {
        return receiveOrgName;
    }

    public String getReceiveOrgPhone() {
        return receiveOrgPhone;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getReceiveMethod() {
        return receiveMethod;
    }
}
