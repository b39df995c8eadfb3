/*
 * Sign-off request body similar to BodyBeanSignBigSubmit. It adds a note, a total amount and an
 * operator code, and uses situation in place of signSituation. The list of PdaSignDetailDtos is
 * shared with that class.
 */
package com.brilarix.pma.android.entitys.RequestParamete.sign;

import java.math.BigDecimal;
import java.util.List;

public class BodyBeanSignTakeSubmit {
    private String waybillNo;
    private String arrivesheetNo;
    private String signDeptCode;
    private String situation;
    private String deliverymanName;
    /**
     * Primitive long, so an unset signTime reads 0 rather than null, unlike the boxed Long in
     * BodyBeanSignBigSubmit.
     */
    private long signTime;
    private String signNote;
    /**
     * Three independent BigDecimal amounts, all null by default. No setter checks that totalAmount
     * equals toPayAmount plus codAmount.
     */
    private BigDecimal totalAmount;
    private BigDecimal toPayAmount;
    private BigDecimal codAmount;
    private List<PdaSignDetailDtos> pdaSignDetailDtos;
    /**
     * Defaults to 0 when unset. Nothing here compares it with the size of pdaSignDetailDtos.
     */
    private int signGoodsQty;
    private String operatorCode;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setArrivesheetNo(String arrivesheetNo) {
        this.arrivesheetNo = arrivesheetNo;
    }

    public void setSignDeptCode(String signDeptCode) {
        this.signDeptCode = signDeptCode;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public void setDeliverymanName(String deliverymanName) {
        this.deliverymanName = deliverymanName;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public void setSignNote(String signNote) {
        this.signNote = signNote;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setToPayAmount(BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    public void setCodAmount(BigDecimal codAmount) {
        this.codAmount = codAmount;
    }

    /**
     * Keeps the caller's list reference as given.
     */
    public void setPdaSignDetailDtos(List<PdaSignDetailDtos> pdaSignDetailDtos) {
        this.pdaSignDetailDtos = pdaSignDetailDtos;
    }

    public void setSignGoodsQty(int signGoodsQty) {
        this.signGoodsQty = signGoodsQty;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }
}
