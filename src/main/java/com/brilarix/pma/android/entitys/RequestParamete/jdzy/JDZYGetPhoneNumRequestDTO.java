/*
 * Request body pairing a waybill number with a sender code, each set separately and never read
 * back.
 */
package com.brilarix.pma.android.entitys.RequestParamete.jdzy;

public class JDZYGetPhoneNumRequestDTO {
    private String waybillNo;
    private String senderCode;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setSenderCode(String senderCode) {
        this.senderCode = senderCode;
    }
}
