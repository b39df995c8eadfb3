/*
 * Mutable record of one item. It holds a boxed _id and a second primitive long id, codes for the
 * user, the car and the item, and two timestamps as boxed Longs. It also holds an
 * rName-to-rAddress block, a matching sName-to-sAddress block, cargo name, wrap type, pieces,
 * weight and volume, label codes, and many string flags and codes. Amounts appear twice: as
 * strings, which the full constructor takes, and as BigDecimal values, which only setters fill.
 * Callers build it through the fifty-argument constructor, or through the no-argument constructor
 * followed by setters. No method checks or links values, so every getter returns exactly what was
 * last stored.
 */
package com.brilarix.pma.android.entitys.response.sign;

import java.math.BigDecimal;
import java.util.List;

public class DeryCrgDetailDTO {

    /**
     * Boxed, so it is null until assigned; unboxing it while it is null throws
     * NullPointerException.
     */
    private Long _id;
    private String userCodeSign;
    private String carNumber;
    private String deryCode;
    /**
     * Primitive long, unlike _id, so it can never be null and reads 0 on an object made by the
     * no-argument constructor.
     */
    private long deryCrgDetailDTOId;
    private String boardingBox;
    private String wblCode;
    /**
     * time and deryDate are boxed Long values that may be null; code that assigns them to a long
     * or does arithmetic with them must check first, or unboxing throws NullPointerException.
     */
    private Long time;
    private Long deryDate;
    private String rName;
    /**
     * rName through rAddress form one block of name, phone and five place levels, from country
     * down to address. The sName block below mirrors it, and the two blocks are never copied into
     * each other here.
     */
    private String rPhone;
    private String rCountry;
    private String rProvince;
    private String rCity;
    private String rArea;
    private String rAddress;
    /**
     * Same seven-field shape as the block above, and placed in the same order in the constructor,
     * so the arguments of the two blocks sit side by side and are easy to swap by mistake.
     */
    private String sName;
    private String sPhone;
    private String sCountry;
    private String sProvince;
    private String sCity;
    private String sArea;
    private String sAddress;
    private String cargoName;
    private String wrapType;
    /**
     * pieces is an int and defaults to 0. weight and volume are doubles, so a sum such as 0.1 +
     * 0.2 comes out as 0.30000000000000004 rather than an exact decimal.
     */
    private int pieces;
    private double weight;
    private double volume;
    private String remark;
    /**
     * isVal, isCollectGps, passSingMark and nightDeliver are text flags rather than booleans, so
     * comparisons must use equals, and a null value matches no flag text.
     */
    private String isVal;
    private String arriveSheetNo;
    /**
     * The constructor and setLabelCodes store the caller's list reference as it is, and
     * getLabelCodes hands the same reference back, so adding or removing codes through any holder
     * changes this object too.
     */
    private List<String> labelCodes;
    private String isCollectGps;
    private String sourceSystem;
    private String parentWaybillNo;
    private String outletsDeptCode;
    private String outletsDeptName;
    private String receiptType;
    private String returnOrderRequirements;
    /**
     * amountStr, paymentAmtStr and ecsToPayAmountStr are the text counterparts of the three
     * BigDecimal fields at the end; nothing here keeps a pair in step, so setting one leaves the
     * other unchanged.
     */
    private String amountStr;
    private String paymentAmtStr;
    private String ecsToPayAmountStr;
    private String returnBillType;
    private String receiveCustomerCode;
    private String amountSource;
    private String receiveMethod;
    private String deliveryCustomerCode;
    private String passSingMark;
    /**
     * Primitive boolean, false unless set; its accessors are named getIsIdentify and
     * setIsIdentify.
     */
    private boolean isIdentify;
    private String nightDeliver;

    // 接口返回字段（不入库）
    private BigDecimal amount;
    /**
     * Neither constructor sets amount, paymentAmt or ecsToPayAmount, so they stay null until their
     * setters run; call compareTo or add on them only after a null check.
     */
    private BigDecimal paymentAmt;
    private BigDecimal ecsToPayAmount;

    /**
     * Takes every field except the three BigDecimal amounts, in declaration order. Many
     * neighbouring parameters are Strings, so an argument placed one slot off still compiles and
     * lands in the wrong field; passing rPhone where rName belongs, for example, stores the phone
     * text as rName.
     */
    public DeryCrgDetailDTO(Long _id, String userCodeSign, String carNumber, String deryCode, long deryCrgDetailDTOId, String boardingBox, String wblCode, Long time, Long deryDate, String rName, String rPhone, String rCountry, String rProvince, String rCity, String rArea, String rAddress, String sName, String sPhone, String sCountry, String sProvince, String sCity, String sArea, String sAddress, String cargoName, String wrapType, int pieces, double weight, double volume, String remark, String isVal, String arriveSheetNo, List<String> labelCodes, String isCollectGps, String sourceSystem, String parentWaybillNo, String outletsDeptCode, String outletsDeptName, String receiptType, String returnOrderRequirements, String amountStr, String paymentAmtStr, String ecsToPayAmountStr, String returnBillType, String receiveCustomerCode, String amountSource, String receiveMethod, String deliveryCustomerCode, String passSingMark, boolean isIdentify, String nightDeliver) {
        this._id = _id;
        this.userCodeSign = userCodeSign;
        this.carNumber = carNumber;
        this.deryCode = deryCode;
        this.deryCrgDetailDTOId = deryCrgDetailDTOId;
        this.boardingBox = boardingBox;
        this.wblCode = wblCode;
        this.time = time;
        this.deryDate = deryDate;
        this.rName = rName;
        this.rPhone = rPhone;
        this.rCountry = rCountry;
        this.rProvince = rProvince;
        this.rCity = rCity;
        this.rArea = rArea;
        this.rAddress = rAddress;
        this.sName = sName;
        this.sPhone = sPhone;
        this.sCountry = sCountry;
        this.sProvince = sProvince;
        this.sCity = sCity;
        this.sArea = sArea;
        this.sAddress = sAddress;
        this.cargoName = cargoName;
        this.wrapType = wrapType;
        this.pieces = pieces;
        this.weight = weight;
        this.volume = volume;
        this.remark = remark;
        this.isVal = isVal;
        this.arriveSheetNo = arriveSheetNo;
        this.labelCodes = labelCodes;
        this.isCollectGps = isCollectGps;
        this.sourceSystem = sourceSystem;
        this.parentWaybillNo = parentWaybillNo;
        this.outletsDeptCode = outletsDeptCode;
        this.outletsDeptName = outletsDeptName;
        this.receiptType = receiptType;
        this.returnOrderRequirements = returnOrderRequirements;
        this.amountStr = amountStr;
        this.paymentAmtStr = paymentAmtStr;
        this.ecsToPayAmountStr = ecsToPayAmountStr;
        this.returnBillType = returnBillType;
        this.receiveCustomerCode = receiveCustomerCode;
        this.amountSource = amountSource;
        this.receiveMethod = receiveMethod;
        this.deliveryCustomerCode = deliveryCustomerCode;
        this.passSingMark = passSingMark;
        this.isIdentify = isIdentify;
        this.nightDeliver = nightDeliver;
    }

    /**
     * Leaves references null, numbers 0 and isIdentify false, so each value must be set before
     * use.
     */
    public DeryCrgDetailDTO() {
    }

    public Long get_id() {
        return _id;
    }

    /**
     * Overwrites the id without any check; passing null makes get_id return null again.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getUserCodeSign() {
        return userCodeSign;
    }

    public void setUserCodeSign(String userCodeSign) {
        this.userCodeSign = userCodeSign;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getDeryCode() {
        return deryCode;
    }

    public void setDeryCode(String deryCode) {
        this.deryCode = deryCode;
    }

    public long getDeryCrgDetailDTOId() {
        return deryCrgDetailDTOId;
    }

    public void setDeryCrgDetailDTOId(long deryCrgDetailDTOId) {
        this.deryCrgDetailDTOId = deryCrgDetailDTOId;
    }

    public String getBoardingBox() {
        return boardingBox;
    }

    public void setBoardingBox(String boardingBox) {
        this.boardingBox = boardingBox;
    }

    public String getWblCode() {
        return wblCode;
    }

    public void setWblCode(String wblCode) {
        this.wblCode = wblCode;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * May return null on an object built by the no-argument constructor, so check it before
     * unboxing.
     */
    public Long getDeryDate() {
        return deryDate;
    }

    public void setDeryDate(Long deryDate) {
        this.deryDate = deryDate;
    }

    /**
     * The accessor names use an upper-case R after get or set, so getRName and setRName map to the
     * field rName.
     */
    public String getRName() {
        return rName;
    }

    public void setRName(String rName) {
        this.rName = rName;
    }

    public String getRPhone() {
        return rPhone;
    }

    public void setRPhone(String rPhone) {
        this.rPhone = rPhone;
    }

    public String getRCountry() {
        return rCountry;
    }

    public void setRCountry(String rCountry) {
        this.rCountry = rCountry;
    }

    public String getRProvince() {
        return rProvince;
    }

    public void setRProvince(String rProvince) {
        this.rProvince = rProvince;
    }

    public String getRCity() {
        return rCity;
    }

    public void setRCity(String rCity) {
        this.rCity = rCity;
    }

    public String getRArea() {
        return rArea;
    }

    public void setRArea(String rArea) {
        this.rArea = rArea;
    }

    public String getRAddress() {
        return rAddress;
    }

    public void setRAddress(String rAddress) {
        this.rAddress = rAddress;
    }

    /**
     * The accessor names use an upper-case S after get or set, so getSName and setSName map to the
     * field sName.
     */
    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSCountry() {
        return sCountry;
    }

    public void setSCountry(String sCountry) {
        this.sCountry = sCountry;
    }

    public String getSProvince() {
        return sProvince;
    }

    public void setSProvince(String sProvince) {
        this.sProvince = sProvince;
    }

    public String getSCity() {
        return sCity;
    }

    public void setSCity(String sCity) {
        this.sCity = sCity;
    }

    public String getSArea() {
        return sArea;
    }

    public void setSArea(String sArea) {
        this.sArea = sArea;
    }

    public String getSAddress() {
        return sAddress;
    }

    public void setSAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getWrapType() {
        return wrapType;
    }

    public void setWrapType(String wrapType) {
        this.wrapType = wrapType;
    }

    /**
     * Returns 0 when pieces was never set, which cannot be told apart from a stored count of zero.
     */
    public int getPieces() {
        return pieces;
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
    }

    /**
     * Returns the double as stored, with no rounding; format it before display to avoid long
     * binary fractions.
     */
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsVal() {
        return isVal;
    }

    public void setIsVal(String isVal) {
        this.isVal = isVal;
    }

    public String getArriveSheetNo() {
        return arriveSheetNo;
    }

    public void setArriveSheetNo(String arriveSheetNo) {
        this.arriveSheetNo = arriveSheetNo;
    }

    public List<String> getLabelCodes() {
        return labelCodes;
    }

    /**
     * Keeps the given list itself, so later edits by the caller show through getLabelCodes;
     * passing null makes getLabelCodes return null.
     */
    public void setLabelCodes(List<String> labelCodes) {
        this.labelCodes = labelCodes;
    }

    public String getIsCollectGps() {
        return isCollectGps;
    }

    public void setIsCollectGps(String isCollectGps) {
        this.isCollectGps = isCollectGps;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public String getParentWaybillNo() {
        return parentWaybillNo;
    }

    public void setParentWaybillNo(String parentWaybillNo) {
        this.parentWaybillNo = parentWaybillNo;
    }

    public String getOutletsDeptCode() {
        return outletsDeptCode;
    }

    public void setOutletsDeptCode(String outletsDeptCode) {
        this.outletsDeptCode = outletsDeptCode;
    }

    public String getOutletsDeptName() {
        return outletsDeptName;
    }

    public void setOutletsDeptName(String outletsDeptName) {
        this.outletsDeptName = outletsDeptName;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getReturnOrderRequirements() {
        return returnOrderRequirements;
    }

    public void setReturnOrderRequirements(String returnOrderRequirements) {
        this.returnOrderRequirements = returnOrderRequirements;
    }

    /**
     * Returns the stored text without parsing it; it may disagree with getAmount, since the two
     * are set independently.
     */
    public String getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public String getPaymentAmtStr() {
        return paymentAmtStr;
    }

    public void setPaymentAmtStr(String paymentAmtStr) {
        this.paymentAmtStr = paymentAmtStr;
    }

    public String getEcsToPayAmountStr() {
        return ecsToPayAmountStr;
    }

    public void setEcsToPayAmountStr(String ecsToPayAmountStr) {
        this.ecsToPayAmountStr = ecsToPayAmountStr;
    }

    public String getReturnBillType() {
        return returnBillType;
    }

    public void setReturnBillType(String returnBillType) {
        this.returnBillType = returnBillType;
    }

    public String getReceiveCustomerCode() {
        return receiveCustomerCode;
    }

    public void setReceiveCustomerCode(String receiveCustomerCode) {
        this.receiveCustomerCode = receiveCustomerCode;
    }

    public String getAmountSource() {
        return amountSource;
    }

    public void setAmountSource(String amountSource) {
        this.amountSource = amountSource;
    }

    public String getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(String receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    public String getDeliveryCustomerCode() {
        return deliveryCustomerCode;
    }

    public void setDeliveryCustomerCode(String deliveryCustomerCode) {
        this.deliveryCustomerCode = deliveryCustomerCode;
    }

    public String getPassSingMark() {
        return passSingMark;
    }

    public void setPassSingMark(String passSingMark) {
        this.passSingMark = passSingMark;
    }

    /**
     * Returns the primitive flag, which is false when it was never set.
     */
    public boolean getIsIdentify() {
        return isIdentify;
    }

    public void setIsIdentify(boolean isIdentify) {
        this.isIdentify = isIdentify;
    }

    public String getNightDeliver() {
        return nightDeliver;
    }

    public void setNightDeliver(String nightDeliver) {
        this.nightDeliver = nightDeliver;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Stores the value with its own scale; BigDecimal equals treats 1.0 and 1.00 as different, so
     * compare amounts with compareTo.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getPaymentAmt() {
        return paymentAmt;
    }

    /**
     * Independent of paymentAmtStr: setting this does not update the text form, and passing null
     * clears only this field.
     */
    public void setPaymentAmt(BigDecimal paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public BigDecimal getEcsToPayAmount() {
        return ecsToPayAmount;
    }

    /**
     * Independent of ecsToPayAmountStr, so the two can hold different values after separate calls.
     */
    public void setEcsToPayAmount(BigDecimal ecsToPayAmount) {
        this.ecsToPayAmount = ecsToPayAmount;
    }

}
