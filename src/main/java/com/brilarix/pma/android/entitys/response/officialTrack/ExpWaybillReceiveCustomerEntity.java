/*
 * Read-only receiving-party record of name, contact, address, mobile and landline, all strings. No
 * constructor or setter exists, so every getter returns null unless the fields are filled from
 * outside by reflection.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

public class ExpWaybillReceiveCustomerEntity {
    private String receiveCustomerName;
    private String receiveCustomerContact;
    private String receiveCustomerAddress;
    private String receiveCustomerMobilephone;
    private String receiveCustomerPhone;

    public String getReceiveCustomerName() {
        return receiveCustomerName;
    }

    public String getReceiveCustomerContact() {
        return receiveCustomerContact;
    }

    public String getReceiveCustomerAddress() {
        return receiveCustomerAddress;
    }

    public String getReceiveCustomerMobilephone() {
        return receiveCustomerMobilephone;
    }

    public String getReceiveCustomerPhone() {
        return receiveCustomerPhone;
    }
}
