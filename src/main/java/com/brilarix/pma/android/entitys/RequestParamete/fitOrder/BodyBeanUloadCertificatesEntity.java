/*
 * Pairs a user card id with raw picture bytes. The class has only setters.
 */
package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

public class BodyBeanUloadCertificatesEntity {
    private String userCardId;
    private byte[] picBytes;

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
    }

    /**
     * Stores the caller's array itself, not a copy, so later writes to that array show up here.
     */
    public void setPicBytes(byte[] picBytes) {
        this.picBytes = picBytes;
    }
}
