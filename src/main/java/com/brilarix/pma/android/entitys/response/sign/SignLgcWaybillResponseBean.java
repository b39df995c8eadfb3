/*
 * Holds one waybill's amounts, serial numbers and receiver details as plain fields with getters
 * and setters. The three amount getters substitute a zero BigDecimal for a missing value, so
 * callers can do arithmetic on them without null checks. Every other getter returns the field as
 * stored, null included.
 */
package com.brilarix.pma.android.entitys.response.sign;

import java.math.BigDecimal;
import java.util.List;

public class SignLgcWaybillResponseBean {

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Returns a new BigDecimal(0) on each call when unset and leaves the field null, so callers
     * cannot tell an unset amount from a zero one.
     */
    public BigDecimal getTotalAmount() {
        if(totalAmount == null){
            // The default has scale 0, so a stored 0.00 and this default compare equal with
            // compareTo but not with equals.
            return new BigDecimal(0);
        }
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getCodAmount() {
        // Same null-to-zero default as getTotalAmount, with the same scale caveat.
        if(codAmount == null){
            return new BigDecimal(0);
        }
        return codAmount;
    }

    public void setCodAmount(BigDecimal codAmount) {
        this.codAmount = codAmount;
    }

    public BigDecimal getToPayAmount() {
        // Same null-to-zero default; for example, an unset toPayAmount plus a codAmount of 5.50
        // gives 5.50 with no exception.
        if(toPayAmount == null){
            return new BigDecimal(0);
        }
        return toPayAmount;
    }

    public void setToPayAmount(BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    /**
     * No default here: returns null when unset, and otherwise the stored list itself, so a
     * caller's changes show up in this object.
     */
    public List<String> getSerialNos() {
        return serialNos;
    }

    public void setSerialNos(List<String> serialNos) {
        this.serialNos = serialNos;
    }

    /**
     * The quantity is a String, so any numeric use has to parse it first.
     */
    public String getArriveSheetGoodsQty() {
        return arriveSheetGoodsQty;
    }

    public void setArriveSheetGoodsQty(String arriveSheetGoodsQty) {
        this.arriveSheetGoodsQty = arriveSheetGoodsQty;
    }

    public String getReceiveCustomerAddress() {
        return receiveCustomerAddress;
    }

    public void setReceiveCustomerAddress(String receiveCustomerAddress) {
        this.receiveCustomerAddress = receiveCustomerAddress;
    }

    public String getReceiveCustomerMobilephone() {
        return receiveCustomerMobilephone;
    }

    public void setReceiveCustomerMobilephone(String receiveCustomerMobilephone) {
        this.receiveCustomerMobilephone = receiveCustomerMobilephone;
    }

    public String getArrivesheetNo() {
        return arrivesheetNo;
    }

    public void setArrivesheetNo(String arrivesheetNo) {
        this.arrivesheetNo = arrivesheetNo;
    }

    public String getReceiveCustomerContact() {
        return receiveCustomerContact;
    }

    public void setReceiveCustomerContact(String receiveCustomerContact) {
        this.receiveCustomerContact = receiveCustomerContact;
    }

    public String getReturnBillType() {
        return returnBillType;
    }

    public void setReturnBillType(String returnBillType) {
        this.returnBillType = returnBillType;
    }

    public String getReturnOrderRequirements() {
        return returnOrderRequirements;
    }

    public void setReturnOrderRequirements(String returnOrderRequirements) {
        this.returnOrderRequirements = returnOrderRequirements;
    }

    //运单号
    private String waybillNo;

    //总金额
    private  BigDecimal totalAmount;

    //代收货款金额
    private  BigDecimal codAmount;

    //到付
    private BigDecimal toPayAmount;

    //货物编号
    private List<String> serialNos;

    //车货量
    private String arriveSheetGoodsQty;

    //地址
    private String receiveCustomerAddress;

    //电话
    private String receiveCustomerMobilephone;

   //货单号
    private String arrivesheetNo;

    //收货人
    private String receiveCustomerContact;

    private String returnBillType;

    private String returnOrderRequirements;


}
