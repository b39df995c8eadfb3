/*
 * Holds one repayment record for a waybill: identifiers, consignee, payment type, freight and
 * cash-on-delivery amounts, payment and modify times, operator and organization, bank serial
 * numbers, identity details for the payer and for cash on delivery, a balance, and two marker
 * fields. All state sits in private fields reached through getter and setter pairs that store and
 * return values unchanged, with no validation, defaults or derived values. Money uses BigDecimal
 * and times use java.util.Date. Every field, including the Long id, is a reference type and reads
 * null until set.
 */
package com.brilarix.pma.android.entitys.RequestParamete.sign;

import java.math.BigDecimal;
import java.util.Date;

public class PdcRepaymentDubboDTO {
    private Long id;
    /**
     * 运单号
     */
    private String waybillNo;

    /**
     * 待还款单号
     */
    private String repaymentNo;

    /**
     * 是否生效
     */
    private String active;

    /**
     * 收件人代码
     */
    private String consigneeCode;

    /**
     * 收件人名称
     */
    private String consigneeName;

    /**
     * 费用类型
     */
    private String paymentType;

    /**
     * 索赔单号
     */
    private String claimNo;

    /**
     * 实收金额
     */
    private BigDecimal actualFreight;

    /**
     * 代收货款
     */
    private BigDecimal codAmount;

    /**
     * 支付时间
     */
    private Date paymentTime;

    /**
     * 操作人姓名
     */
    private String operatorName;

    /**
     * 操作人工号
     */
    private String operatorCode;

    /**
     * 操作人组织
     */
    private String operatorOrgName;

    /**
     * 操作人所属组织代码
     */
    private String operatorOrgCode;

    /**
     * 币种
     */
    private String currencyCode;

    /**
     * 在线支付时 对应余额到账记录
     */
    private String stlbillGeneratedStatus;

    /**
     * 修改时间
     */
    private Date modifyTime;

    /**
     * 签收系统流水号
     */
    private String pdaSerial;

    /**
     * balance银行卡交易流水号 线上支付 用
     */
    private String bankTradeSerial;

    /**
     * 代收货款对账流水号 用于回传pos机返回的流水号 线上支付 用
     */
    private String codBankTradeSerial;

    /**
     * 主证件类型
     */
    private String identityType;

    /**
     * 主证件号
     */
    private String identityCode;

    /**
     * 证件是否扫描
     */
    private String identityIsscan;

    /**
     * 代付货款限定证件类型
     */
    private String codIdentityType;

    /**
     * 代付货款限定证件号
     */
    private String codIdentityCode;

    /**
     * 代付货款证件是否扫描
     */
    private String codIdentityIsscan;

    /**
     * 余额账户需要显示此余额
     */
    private BigDecimal balanceAmount;

    /**
     * 余额支付会修改原来密码
     */
    private String passWord;
    /**
     * 代收货款收取标识， 接口暂时返回-1 收取就写1
     */
    private BigDecimal receivedCollcetionFee;

    /**
     * 是否为“异地重签”  接口暂时返回-1, 是就写1
     */
    private String isPtp;

    /**
     * The id is a boxed Long, so it is null until set, and assigning this result to a primitive
     * long throws NullPointerException in that case.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getRepaymentNo() {
        return repaymentNo;
    }

    public void setRepaymentNo(String repaymentNo) {
        this.repaymentNo = repaymentNo;
    }

    /**
     * The active flag is a String rather than a boolean; this class accepts any text and never
     * interprets it.
     */
    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getConsigneeCode() {
        return consigneeCode;
    }

    public void setConsigneeCode(String consigneeCode) {
        this.consigneeCode = consigneeCode;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    /**
     * Returns the stored freight amount; nothing here adds it to codAmount or balanceAmount, or
     * checks its sign or scale.
     */
    public BigDecimal getActualFreight() {
        return actualFreight;
    }

    public void setActualFreight(BigDecimal actualFreight) {
        this.actualFreight = actualFreight;
    }

    public BigDecimal getCodAmount() {
        return codAmount;
    }

    public void setCodAmount(BigDecimal codAmount) {
        this.codAmount = codAmount;
    }

    /**
     * A Date is an instant with no time zone of its own, so how it is shown or parsed depends on
     * whoever formats it outside this class.
     */
    public Date getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(Date paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getOperatorOrgName() {
        return operatorOrgName;
    }

    public void setOperatorOrgName(String operatorOrgName) {
        this.operatorOrgName = operatorOrgName;
    }

    public String getOperatorOrgCode() {
        return operatorOrgCode;
    }

    public void setOperatorOrgCode(String operatorOrgCode) {
        this.operatorOrgCode = operatorOrgCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getStlbillGeneratedStatus() {
        return stlbillGeneratedStatus;
    }

    public void setStlbillGeneratedStatus(String stlbillGeneratedStatus) {
        this.stlbillGeneratedStatus = stlbillGeneratedStatus;
    }

    /**
     * Set independently of paymentTime; no setter here refreshes the modify time when other fields
     * change.
     */
    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getPdaSerial() {
        return pdaSerial;
    }

    public void setPdaSerial(String pdaSerial) {
        this.pdaSerial = pdaSerial;
    }

    /**
     * Serial numbers are strings, so leading zeros and letters are kept exactly as given.
     */
    public String getBankTradeSerial() {
        return bankTradeSerial;
    }

    public void setBankTradeSerial(String bankTradeSerial) {
        this.bankTradeSerial = bankTradeSerial;
    }

    public String getCodBankTradeSerial() {
        return codBankTradeSerial;
    }

    public void setCodBankTradeSerial(String codBankTradeSerial) {
        this.codBankTradeSerial = codBankTradeSerial;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    /**
     * The identity scan markers are free text; both this one and codIdentityIsscan are stored
     * without any check that the matching type and code fields are filled.
     */
    public String getIdentityIsscan() {
        return identityIsscan;
    }

    public void setIdentityIsscan(String identityIsscan) {
        this.identityIsscan = identityIsscan;
    }

    public String getCodIdentityType() {
        return codIdentityType;
    }

    public void setCodIdentityType(String codIdentityType) {
        this.codIdentityType = codIdentityType;
    }

    public String getCodIdentityCode() {
        return codIdentityCode;
    }

    public void setCodIdentityCode(String codIdentityCode) {
        this.codIdentityCode = codIdentityCode;
    }

    public String getCodIdentityIsscan() {
        return codIdentityIsscan;
    }

    public void setCodIdentityIsscan(String codIdentityIsscan) {
        this.codIdentityIsscan = codIdentityIsscan;
    }

    /**
     * The balance is returned as stored and is not recalculated from actualFreight or codAmount.
     */
    public BigDecimal getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    /**
     * Because this is a BigDecimal, test the marker with compareTo or signum rather than equals:
     * new BigDecimal("1").equals(new BigDecimal("1.0")) is false, while compareTo gives 0.
     */
    public BigDecimal getReceivedCollcetionFee() {
        return receivedCollcetionFee;
    }

    public void setReceivedCollcetionFee(BigDecimal receivedCollcetionFee) {
        this.receivedCollcetionFee = receivedCollcetionFee;
    }

    /**
     * Unlike receivedCollcetionFee, this marker is a String, so a value such as "1" must be
     * matched as text, and "1" and "1.0" are different values here.
     */
    public String getIsPtp() {
        return isPtp;
    }

    /**
     * Like the other setters, this replaces the field directly, and passing null clears it.
     */
    public void setIsPtp(String isPtp) {
        this.isPtp = isPtp;
    }
}
