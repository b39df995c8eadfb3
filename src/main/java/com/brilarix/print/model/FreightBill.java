/*
 * Holds the values for one freight stub: strings, an Integer piece count and BigDecimal amounts,
 * all filled through setters. Several setter names come in a String and a BigDecimal version, and
 * the two versions write different fields. Most getters return a field whose name differs from the
 * getter's, so a template must follow the field each getter actually returns, not the names. No
 * value is checked, summed or derived. Each getter returns what the matching setter last stored,
 * or null.
 */
package com.brilarix.print.model;

import java.math.BigDecimal;

/**
 * 零担存根的数据。
 */
public class FreightBill {

    private String driverName;
    private String vehicleNo;
    private String auditDate;
    private String printer;
    private String origin;
    private String currency;
    private String goodsName;
    private Integer pieceCount;
    private String driverPhone;
    private String tallyBy;
    private String sealNo;
    private String auditor;
    private String createDate;
    private String creator;
    private String consignee;
    private String consignor;
    private String tallyNote;
    private String ledgerNo;
    private String ledgerDate;
    private String billNo;
    private BigDecimal pickupFee;
    private BigDecimal otherFee;
    private BigDecimal prepaid;
    private BigDecimal packaging;
    /**
     * These five amount fields are written only by the BigDecimal versions of setOrigin,
     * setConsignee, setVehicleNo, setSealNo and setGoodsName. The String versions with the same
     * names write origin, consignee, vehicleNo, sealNo and goodsName instead.
     */
    private BigDecimal originAmount;
    private BigDecimal consigneeAmount;
    private BigDecimal vehicleNoAmount;
    private BigDecimal sealNoAmount;
    private BigDecimal goodsNameAmount;

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public void setPrinter(String printer) {
        this.printer = printer;
    }

    /**
     * Java picks this or setOrigin(BigDecimal) by the argument's type. A bare null matches both,
     * so setOrigin(null) does not compile without a cast. The same holds for the other same-named
     * setter pairs.
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getPieceCount() {
        return pieceCount;
    }

    public void setPieceCount(Integer pieceCount) {
        this.pieceCount = pieceCount;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setTallyBy(String tallyBy) {
        this.tallyBy = tallyBy;
    }

    public void setSealNo(String sealNo) {
        this.sealNo = sealNo;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setConsignor(String consignor) {
        this.consignor = consignor;
    }

    public void setTallyNote(String tallyNote) {
        this.tallyNote = tallyNote;
    }

    public void setLedgerNo(String ledgerNo) {
        this.ledgerNo = ledgerNo;
    }

    public void setLedgerDate(String ledgerDate) {
        this.ledgerDate = ledgerDate;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setPickupFee(BigDecimal pickupFee) {
        this.pickupFee = pickupFee;
    }

    public void setOtherFee(BigDecimal otherFee) {
        this.otherFee = otherFee;
    }

    public void setPrepaid(BigDecimal prepaid) {
        this.prepaid = prepaid;
    }

    public void setPackaging(BigDecimal packaging) {
        this.packaging = packaging;
    }

    /**
     * Writes originAmount, which getVolume returns. The String origin is returned by
     * getSenderPhone instead.
     */
    public void setOrigin(BigDecimal value) {
        this.originAmount = value;
    }

    /**
     * Writes consigneeAmount, which getWeight returns. The String consignee is returned by
     * getReceiverName.
     */
    public void setConsignee(BigDecimal value) {
        this.consigneeAmount = value;
    }

    /**
     * Writes vehicleNoAmount, which getInsuredValue returns.
     */
    public void setVehicleNo(BigDecimal value) {
        this.vehicleNoAmount = value;
    }

    public void setSealNo(BigDecimal value) {
        this.sealNoAmount = value;
    }

    /**
     * Writes goodsNameAmount. getGoodsName still returns the String goodsName.
     */
    public void setGoodsName(BigDecimal value) {
        this.goodsNameAmount = value;
    }

    public String getWaybillNo() {
        return billNo;
    }

    public String getReceiverName() {
        return consignee;
    }

    /**
     * Returns whatever setAuditor stored. The class has no separate address field.
     */
    public String getReceiverAddress() {
        return auditor;
    }

    /**
     * getReceiverMobile returns what setCreator stored, and getReceiverPhone returns what
     * setConsignor stored.
     */
    public String getReceiverMobile() {
        return creator;
    }

    public String getReceiverPhone() {
        return consignor;
    }

    /**
     * Returns the auditDate string. getSenderPhone below returns the String origin.
     */
    public String getSenderName() {
        return auditDate;
    }

    public String getSenderPhone() {
        return origin;
    }

    /**
     * Returns tallyBy. getFooterNote returns tallyNote.
     */
    public String getPaymentMethod() {
        return tallyBy;
    }

    public String getFooterNote() {
        return tallyNote;
    }

    /**
     * Returns pickupFee as stored. getTotalFee returns packaging, so no total is computed here.
     */
    public BigDecimal getCollectionAmount() {
        return pickupFee;
    }

    public BigDecimal getTotalFee() {
        return packaging;
    }

    public BigDecimal getInsuredValue() {
        return vehicleNoAmount;
    }

    public BigDecimal getVolume() {
        return originAmount;
    }

    public BigDecimal getWeight() {
        return consigneeAmount;
    }
}
