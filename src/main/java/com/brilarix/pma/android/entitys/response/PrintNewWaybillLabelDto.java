/*
 * Holds what is needed to print a new waybill label: waybill and product identity, four address
 * and four location slots, sender and receiver contacts, goods totals and several display names.
 * The first group of fields, canPrint through stationNumber, has getters and setters side by side;
 * the later fields mostly have getters only, with a few setters gathered at the end of the class.
 * So fields such as message, optuserNum, printDate or paidMethodName can be read but not assigned
 * through a method, while countyRegion or productName can be overwritten.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;

public class PrintNewWaybillLabelDto {
    /**
     * A text flag rather than a boolean; compare its value explicitly, and expect null when never
     * set.
     */
    private String canPrint;
    /**
     * Also a string flag, not a boolean, with the same null case.
     */
    private String isExhibitCargo;
    private String receiveCustomerContact;
    /**
     * A single String despite the plural name; any splitting into separate numbers happens outside
     * this class.
     */
    private String serialNos;
    /**
     * goodsWeightTotal is BigDecimal while goodsVolumeTotal below is a String, so the two totals
     * need different handling when formatted or compared.
     */
    private BigDecimal goodsWeightTotal;
    private String packing;
    /**
     * Four fixed slots rather than a list like ScanResponseEntity.addrs: filling them from a list
     * means mapping index 0 to addr1 through index 3 to addr4, and a fifth entry has no slot.
     */
    private String addr1;
    private String addr2;
    private String addr3;
    private String addr4;
    /**
     * The same four-slot layout for location text, filled independently of the addr slots.
     */
    private String location1;
    private String location2;
    private String location3;
    private String location4;
    private String deliverType;
    private String stationNumber;
    /**
     * Integer rather than int, so an unset quantity is null and unboxing it in arithmetic throws
     * NullPointerException.
     */
    private Integer goodsQtyTotal;
    private String productName;
    private String waybillNo;
    /**
     * message and the other getter-only fields can be assigned only from inside the class or by
     * reflection.
     */
    private String message;
    private String optuserNum;
    private String countyRegion;
    private String fstrategicCustomerId;
    private String goodsType;
    private String simpleLeaveCity;
    /**
     * A String, not a Date; whatever format it arrives in is exactly what getPrintDate returns.
     */
    private String printDate;
    private String customerPickupOrgName;
    private String lastTransCenterSimpleName;
    private String customerFlag;
    private String receiveCustomerMobilephone;
    private String receiveCustomerAddress;
    private String deliveryCustomerContact;
    private String deliveryCustomerMobilephone;
    private String goodsName;
    /**
     * A String, unlike goodsWeightTotal; parse it before doing arithmetic.
     */
    private String goodsVolumeTotal;
    private String returnBillTypeName;
    private String receiveMethodName;
    private String paidMethodName;
    private String receiveOrgName;

    public String getCanPrint() {
        return canPrint;
    }

    /**
     * No validation; it overwrites whatever value the field held.
     */
    public void setCanPrint(String canPrint) {
        this.canPrint = canPrint;
    }

    public String getIsExhibitCargo() {
        return isExhibitCargo;
    }

    public void setIsExhibitCargo(String isExhibitCargo) {
        this.isExhibitCargo = isExhibitCargo;
    }

    public String getReceiveCustomerContact() {
        return receiveCustomerContact;
    }

    public void setReceiveCustomerContact(String receiveCustomerContact) {
        this.receiveCustomerContact = receiveCustomerContact;
    }

    public String getSerialNos() {
        return serialNos;
    }

    public void setSerialNos(String serialNos) {
        this.serialNos = serialNos;
    }

    public BigDecimal getGoodsWeightTotal() {
        return goodsWeightTotal;
    }

    public void setGoodsWeightTotal(BigDecimal goodsWeightTotal) {
        this.goodsWeightTotal = goodsWeightTotal;
    }

    public String getPacking() {
        return packing;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getAddr1() {
        return addr1;
    }

    public void setAddr1(String addr1) {
        this.addr1 = addr1;
    }

    public String getAddr2() {
        return addr2;
    }

    public void setAddr2(String addr2) {
        this.addr2 = addr2;
    }

    public String getAddr3() {
        return addr3;
    }

    public void setAddr3(String addr3) {
        this.addr3 = addr3;
    }

    public String getAddr4() {
        return addr4;
    }

    public void setAddr4(String addr4) {
        this.addr4 = addr4;
    }

    public String getLocation1() {
        return location1;
    }

    public void setLocation1(String location1) {
        this.location1 = location1;
    }

    public String getLocation2() {
        return location2;
    }

    public void setLocation2(String location2) {
        this.location2 = location2;
    }

    public String getLocation3() {
        return location3;
    }

    public void setLocation3(String location3) {
        this.location3 = location3;
    }

    public String getLocation4() {
        return location4;
    }

    public void setLocation4(String location4) {
        this.location4 = location4;
    }

    public String getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(String deliverType) {
        this.deliverType = deliverType;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public void setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
    }

    public Integer getGoodsQtyTotal() {
        return goodsQtyTotal;
    }

    public String getProductName() {
        return productName;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getMessage() {
        return message;
    }

    public String getOptuserNum() {
        return optuserNum;
    }

    public String getCountyRegion() {
        return countyRegion;
    }

    public String getFstrategicCustomerId() {
        return fstrategicCustomerId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getSimpleLeaveCity() {
        return simpleLeaveCity;
    }

    public String getPrintDate() {
        return printDate;
    }

    public String getCustomerPickupOrgName() {
        return customerPickupOrgName;
    }

    public String getLastTransCenterSimpleName() {
        return lastTransCenterSimpleName;
    }

    public String getCustomerFlag() {
        return customerFlag;
    }

    public String getReceiveCustomerMobilephone() {
        return receiveCustomerMobilephone;
    }

    public String getReceiveCustomerAddress() {
        return receiveCustomerAddress;
    }

    public String getDeliveryCustomerContact() {
        return deliveryCustomerContact;
    }

    public String getDeliveryCustomerMobilephone() {
        return deliveryCustomerMobilephone;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsVolumeTotal() {
        return goodsVolumeTotal;
    }

    public String getReturnBillTypeName() {
        return returnBillTypeName;
    }

    public String getReceiveMethodName() {
        return receiveMethodName;
    }

    public String getPaidMethodName() {
        return paidMethodName;
    }

    public String getReceiveOrgName() {
        return receiveOrgName;
    }

    /**
     * The setters gathered here cover only part of the later fields, so check this block before
     * assuming a field is writable.
     */
    public void setCountyRegion(String countyRegion) {
        this.countyRegion = countyRegion;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setLastTransCenterSimpleName(String lastTransCenterSimpleName) {
        this.lastTransCenterSimpleName = lastTransCenterSimpleName;
    }

    /**
     * Accepts null, which callers of getGoodsQtyTotal must handle before unboxing.
     */
    public void setGoodsQtyTotal(Integer goodsQtyTotal) {
        this.goodsQtyTotal = goodsQtyTotal;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setFstrategicCustomerId(String fstrategicCustomerId) {
        this.fstrategicCustomerId = fstrategicCustomerId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSimpleLeaveCity(String simpleLeaveCity) {
        this.simpleLeaveCity = simpleLeaveCity;
    }

    public void setCustomerPickupOrgName(String customerPickupOrgName) {
        this.customerPickupOrgName = customerPickupOrgName;
    }
}
