/*
 * Sign-off request body that gathers department, quantity, time, payment, amount, vehicle and
 * staff fields, plus a list of per-item details. Callers fill it field by field through setters.
 * No setter checks ranges or whether the fields agree with each other.
 */
package com.brilarix.pma.android.entitys.RequestParamete.sign;

import java.math.BigDecimal;
import java.util.List;

public class BodyBeanSignBigSubmit {
    private String signDeptCode;
    /**
     * signGoodsQty is a primitive int, so it reads 0 when never set. signTime is a boxed Long and
     * stays null.
     */
    private int signGoodsQty;
    private Long signTime;
    private String paymentType;
    /**
     * Both amounts are BigDecimal and start null. Nothing here ties toPayAmount to codAmount or
     * checks their sign.
     */
    private BigDecimal toPayAmount;
    private BigDecimal codAmount;
    private String deliverymanName;
    /**
     * Each element is a PdaSignDetailDtos holding a serial number, a shorts value and its own sign
     * situation.
     */
    private List<PdaSignDetailDtos> pdaSignDetailDtos;
    private String signSituation;
    private String waybillNo;
    private String arrivesheetNo;
    private String vehicleNo;
    private String expressEmpCode;
    private String expressEmpName;

    public void setSignDeptCode(String signDeptCode) {
        this.signDeptCode = signDeptCode;
    }

    public void setSignGoodsQty(int signGoodsQty) {
        this.signGoodsQty = signGoodsQty;
    }

    public void setSignTime(Long signTime) {
        this.signTime = signTime;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setToPayAmount(BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    public void setCodAmount(BigDecimal codAmount) {
        this.codAmount = codAmount;
    }

    public void setDeliverymanName(String deliverymanName) {
        this.deliverymanName = deliverymanName;
    }

    /**
     * Stores the given list reference without copying it, so the caller must not reuse that list
     * for another request.
     */
    public void setPdaSignDetailDtos(List<PdaSignDetailDtos> pdaSignDetailDtos) {
        this.pdaSignDetailDtos = pdaSignDetailDtos;
    }

    public void setSignSituation(String signSituation) {
        this.signSituation = signSituation;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setArrivesheetNo(String arrivesheetNo) {
        this.arrivesheetNo = arrivesheetNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setExpressEmpCode(String expressEmpCode) {
        this.expressEmpCode = expressEmpCode;
    }

    public void setExpressEmpName(String expressEmpName) {
        this.expressEmpName = expressEmpName;
    }
}
