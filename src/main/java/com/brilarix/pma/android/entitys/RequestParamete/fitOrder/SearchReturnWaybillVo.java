/*
 * Bundles three String values, an original order code, a signed waybill number and a signing-order
 * driver type, behind getter and setter pairs with no checks or defaults, so each reads null until
 * set.
 */
package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

/***
 *快递员新版回单接口调用接口
 */
public class SearchReturnWaybillVo {
    /**
     * 原单号
     */
    private String primitiveOrderCode;

    /**
     * 签收运单号
     */
    private String waybillNo;

    /**
     * 签收运单类型
     */
    private String signingOrdersDriverType;

    public String getPrimitiveOrderCode() {
        return primitiveOrderCode;
    }

    public void setPrimitiveOrderCode(String primitiveOrderCode) {
        this.primitiveOrderCode = primitiveOrderCode;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Returned as stored; no list of allowed type values is enforced here.
     */
    public String getSigningOrdersDriverType() {
        return signingOrdersDriverType;
    }

    public void setSigningOrdersDriverType(String signingOrdersDriverType) {
        this.signingOrdersDriverType = signingOrdersDriverType;
    }
}
