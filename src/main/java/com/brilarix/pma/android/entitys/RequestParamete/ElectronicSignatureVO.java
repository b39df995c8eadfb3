/*
 * Carries an electronic signature for one waybill: the waybill number, the signature image as
 * Base64 text, and a sign time used for offline sign-off. The image is held as text, so it must be
 * encoded before it is set.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class ElectronicSignatureVO {
    private String waybillNo;       //运单号
    private String signImageBase64; //电子签名数据
    private String deliveryTime;    //离线签收时签收时间

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Returns the Base64 text unchanged; decoding it to bytes is left to the caller.
     */
    public String getSignImageBase64() {
        return signImageBase64;
    }

    public void setSignImageBase64(String signImageBase64) {
        this.signImageBase64 = signImageBase64;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }
}
