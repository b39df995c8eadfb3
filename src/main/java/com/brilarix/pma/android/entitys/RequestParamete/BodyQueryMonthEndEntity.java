/*
 * Carries a customer code with a mobilePhone and a phone value; any of the three may be left null.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyQueryMonthEndEntity {
    private String customerCode;
    private String mobilePhone;
    private String phone;

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
