/*
 * Holds one waybill's delivery update: waybill and parent waybill numbers, status and exception
 * type, a running delivery count, receiver name, phone and address, several money amounts,
 * consignee province, city and district codes, and a creation time. Each field has only a getter
 * and setter, so the object carries values as given and enforces no relation between them.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.math.BigDecimal;

/**
  * 揽件更新实体类
  */
public class SignExpAgentList {
    /**
     * waybillNo and parentWaybill are independent Strings. Nothing here links a child to its
     * parent or checks that the two differ.
     */
    private String waybillNo; //运单号
    private String deliverStatus;//状态
    private String exceptionType; //异常类型
    /**
     * The running count is kept as a String, so any arithmetic needs the caller to parse it first,
     * and non-numeric text is accepted.
     */
    private String serivalSum;  //累计投递行次
    private String receiver;  //收件人
    private String receiverPhone;//收件人电话
    private String receiveAddress;//收件人地址
    /**
     * The four money amounts are BigDecimal for exact decimal values and are null until set. No
     * sum or comparison between them is computed here, and equals on them also compares scale.
     */
    private BigDecimal receiveTotalAmount;//到付
    private BigDecimal waybillCodAmount;//代收货款
    private BigDecimal collectionPaidAmount;//代收真付
    /**
     * isCzm and rookieTag are free-form String flags; the class enforces no fixed set of values
     * for them.
     */
    private String isCzm;
    private BigDecimal childTotalAmount;
    private String parentWaybill; //父运单号
    private String deliverNO;//派件编号
    private String rookieTag; //是否整合工单标识
    /**
     * createTime is a boxed Long, so unlike a primitive it can be null when never set.
     * getCreateTime returns that null, and unboxing it into a long would throw
     * NullPointerException.
     */
    private Long createTime;
    /**
     * The consignee region fields hold codes only, with no matching names, and are separate from
     * the free-text receiveAddress.
     */
    private String consigneeCityCode;
    private String consigneeDistrictCode;
    private String consigneeProvinceCode;
    public String getWaybillNo(){
        return  waybillNo;
    }

    public void setWaybillNo(String waybillNo){
        this.waybillNo=waybillNo;
    }

    public String getDeliverStatus() {
        return deliverStatus;
    }

    public void setDeliverStatus(String deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getSerivalSum() {
        return serivalSum;
    }

    public void setSerivalSum(String serivalSum) {
        this.serivalSum = serivalSum;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public BigDecimal getReceiveTotalAmount() {
        return receiveTotalAmount;
    }

    public void setReceiveTotalAmount(BigDecimal receiveTotalAmount) {
        this.receiveTotalAmount = receiveTotalAmount;
    }

    public BigDecimal getWaybillCodAmount() {
        return waybillCodAmount;
    }

    public void setWaybillCodAmount(BigDecimal waybillCodAmount) {
        this.waybillCodAmount = waybillCodAmount;
    }

    public BigDecimal getCollectionPaidAmount() {
        return collectionPaidAmount;
    }

    public void setCollectionPaidAmount(BigDecimal collectionPaidAmount) {
        this.collectionPaidAmount = collectionPaidAmount;
    }

    public BigDecimal getChildTotalAmount() {
        return childTotalAmount;
    }

    public void setChildTotalAmount(BigDecimal childTotalAmount) {
        this.childTotalAmount = childTotalAmount;
    }

    public String getIsCzm() {
        return isCzm;
    }

    public void setIsCzm(String isCzm) {
        this.isCzm = isCzm;
    }

    public String getParentWaybill() {
        return parentWaybill;
    }

    public void setParentWaybill(String parentWaybill) {
        this.parentWaybill = parentWaybill;
    }

    public String getDeliverNO() {
        return deliverNO;
    }

    public void setDeliverNO(String deliverNO) {
        this.deliverNO = deliverNO;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getConsigneeCityCode() {
        return consigneeCityCode;
    }

    public void setConsigneeCityCode(String consigneeCityCode) {
        this.consigneeCityCode = consigneeCityCode;
    }

    public String getConsigneeDistrictCode() {
        return consigneeDistrictCode;
    }

    public void setConsigneeDistrictCode(String consigneeDistrictCode) {
        this.consigneeDistrictCode = consigneeDistrictCode;
    }

    public String getConsigneeProvinceCode() {
        return consigneeProvinceCode;
    }

    public void setConsigneeProvinceCode(String consigneeProvinceCode) {
        this.consigneeProvinceCode = consigneeProvinceCode;
    }

    public String getRookieTag() {
        return rookieTag;
    }

    public void setRookieTag(String rookieTag) {
        this.rookieTag = rookieTag;
    }
}
