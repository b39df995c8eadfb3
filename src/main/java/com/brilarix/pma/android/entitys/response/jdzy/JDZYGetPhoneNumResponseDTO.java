/*
 * Carries the receiver's mobile and landline numbers as two strings, exposed only through getters
 * with no setters.
 */
package com.brilarix.pma.android.entitys.response.jdzy;

public class JDZYGetPhoneNumResponseDTO {
    private String receiverMobile;
    private String receiverTel;

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverTel() {
        return receiverTel;
    }
}
