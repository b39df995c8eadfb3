/*
 * Carries one waybill's print data and exposes it under the names that different templates use.
 * Many getters are therefore aliases over a small set of fields. Most fields are plain values set
 * once, but labelIndex, labelNumber and currentPackage describe the label being printed. Because
 * these three keep their values between calls, a caller printing several labels from one instance
 * must set them again for each label, or the next label shows the previous one's number, piece or
 * package. Eight string fields start as empty strings, and the rest start as null or 0.
 */
package com.brilarix.print.model;

import java.util.List;

/**
 * 一张运单的打印数据（面单、存根、签收单、包装明细）。读取方法按各模板的叫法取同一字段。
 */
public class PrintOrder {

    private String simpleName;
    private String customerPickupOrgName;
    private String breakableArticles;
    private String ifMustSend;
    private String isLtlPrint;
    private String packageInfo;
    private String preciousGoods;
    private String isTl;
    /**
     * getPrintType and setPrintType read and write this same field, so both pairs always agree.
     */
    private int pmaPrintType; // 打印类型 (1 标签, 2 存根, 3 签收单, 4 包装明细, 6/8/9 组合)
    private String receiveOrgName;
    private String isAppointmentDliver;
    private String ifStrategicCustomer;
    private String isFresh;
    /**
     * Weights and volumes are kept as strings, so their format and units are whatever the caller
     * supplied. Nothing here parses or compares them.
     */
    private String goodsMaxWeight;
    private String goodsMaxVolume;
    private String totalGoodsVolume;
    private String exhibitionFlag;
    private String alienCargoFlag;
    /**
     * setLabels keeps the caller's list itself, so later changes to that list show through
     * getPackages. The field is null until set.
     */
    private List<PrintLayout> labels; // 包装明细
    private String motherNumber; // 母单号
    /**
     * The same by-reference rule applies here, and getLabelNumbers returns this same list.
     */
    private List<String> waybillChildNo; // 子单号
    private String sourceCode;
    private String consigneeMobile;
    private String consigneePhone;
    private String shipperPhone;
    private String shipperMobile;
    private String shortName;
    private String resource;
    private String orderNotes;
    /**
     * Read back through getTemplateType. The class has no getIndex.
     */
    private int index; // 面单模板 (1, 3, 6)
    /**
     * The plain number as set. getWaybillNo returns it only while labelNumber is null.
     */
    private String waybillNo;
    /**
     * Money amounts are strings as well: declaredValue, summaryFee, insuranceFee and codAmount
     * print exactly as supplied, with no rounding.
     */
    private String declaredValue;
    private String summaryFee;
    private String insuranceFee;
    private String paymentMode;
    private String productName;
    private String goodsQty;
    private String consigneeName;
    private String consigneeArea;
    private String consigneeEmpName;
    private String shipperContactPerson;
    private String consignerArea;
    private String goodsName;
    private String codAmount;
    private String goodsWeight;
    private String theNextDay;
    private String goodsType;
    private String deliveryMode;
    private String totalGoodsWeight;
    private String routeSimpleName;
    private String routeSimpleCode;
    private String receiveArea;
    private String isGreenTape;
    private String isArtificialSorting;
    private String returnBillTypeName;
    private String returnBillType;
    private String returnRequirement;
    private String destination;
    /**
     * getWaybillInfo returns this same reference.
     */
    private FeeSummary feeSummary; // 费用明细，客户存根用
    /**
     * Shared by getLabel/setLabel, getPrintNum/setPrintNum and getSelectedLabels, so whichever
     * setter ran last decides all five reads.
     */
    private String label; // 要打印的标签序号，"ALL" 为全部
    /**
     * Written by both setCopies and setLabelIndex. getPieceNo turns it into text.
     */
    private int labelIndex; // 当前标签序号（单件运单的份数 copies 即其序号 1）
    /**
     * When non-null, it replaces waybillNo in getWaybillNo and getCurrentPackageNo. Setting it
     * back to null makes both print the plain waybill number again.
     */
    private String labelNumber; // 当前标签号
    /**
     * Returned by getPrintLayout. It is a separate reference from the labels list, and nothing
     * checks that it is one of that list's elements.
     */
    private PrintLayout currentPackage; // 当前包装明细
    /**
     * Because these eight start as "", their getters return "" rather than null until a setter
     * replaces the value. A setter given null still makes them null.
     */
    private String airFlag = "";
    private String railFlag = "";
    private String customerCode = "";
    private String systemTime = "";
    private String footerText = "";
    private String length = "";
    private String width = "";
    private String height = "";

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getCustomerPickupOrgName() {
        return customerPickupOrgName;
    }

    public void setCustomerPickupOrgName(String customerPickupOrgName) {
        this.customerPickupOrgName = customerPickupOrgName;
    }

    public String getBreakableArticles() {
        return breakableArticles;
    }

    public void setBreakableArticles(String breakableArticles) {
        this.breakableArticles = breakableArticles;
    }

    public String getIfMustSend() {
        return ifMustSend;
    }

    public void setIfMustSend(String ifMustSend) {
        this.ifMustSend = ifMustSend;
    }

    public String getIsLtlPrint() {
        return isLtlPrint;
    }

    public void setIsLtlPrint(String isLtlPrint) {
        this.isLtlPrint = isLtlPrint;
    }

    public String getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(String packageInfo) {
        this.packageInfo = packageInfo;
    }

    public String getPreciousGoods() {
        return preciousGoods;
    }

    public void setPreciousGoods(String preciousGoods) {
        this.preciousGoods = preciousGoods;
    }

    public void setIsTl(String isTl) {
        this.isTl = isTl;
    }

    public int getPmaPrintType() {
        return pmaPrintType;
    }

    public void setPmaPrintType(int pmaPrintType) {
        this.pmaPrintType = pmaPrintType;
    }

    public String getReceiveOrgName() {
        return receiveOrgName;
    }

    public void setReceiveOrgName(String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }

    /**
     * getReservationFlag returns this same value.
     */
    public String getIsAppointmentDliver() {
        return isAppointmentDliver;
    }

    public void setIsAppointmentDliver(String isAppointmentDliver) {
        this.isAppointmentDliver = isAppointmentDliver;
    }

    public String getIfStrategicCustomer() {
        return ifStrategicCustomer;
    }

    public void setIfStrategicCustomer(String ifStrategicCustomer) {
        this.ifStrategicCustomer = ifStrategicCustomer;
    }

    public String getIsFresh() {
        return isFresh;
    }

    public void setIsFresh(String isFresh) {
        this.isFresh = isFresh;
    }

    public String getGoodsMaxWeight() {
        return goodsMaxWeight;
    }

    public void setGoodsMaxWeight(String goodsMaxWeight) {
        this.goodsMaxWeight = goodsMaxWeight;
    }

    public String getGoodsMaxVolume() {
        return goodsMaxVolume;
    }

    public void setGoodsMaxVolume(String goodsMaxVolume) {
        this.goodsMaxVolume = goodsMaxVolume;
    }

    public String getTotalGoodsVolume() {
        return totalGoodsVolume;
    }

    public void setTotalGoodsVolume(String totalGoodsVolume) {
        this.totalGoodsVolume = totalGoodsVolume;
    }

    public String getExhibitionFlag() {
        return exhibitionFlag;
    }

    public void setExhibitionFlag(String exhibitionFlag) {
        this.exhibitionFlag = exhibitionFlag;
    }

    public String getAlienCargoFlag() {
        return alienCargoFlag;
    }

    public void setAlienCargoFlag(String alienCargoFlag) {
        this.alienCargoFlag = alienCargoFlag;
    }

    public void setLabels(List<PrintLayout> labels) {
        this.labels = labels;
    }

    // 要打印的标签序号（"子单号,子单号,"）与 label 为同一值
    public String getPrintNum() {
        return label;
    }

    /**
     * Writes the same label field that setLabel writes.
     */
    public void setPrintNum(String printNum) {
        this.label = printNum;
    }

    public String getMotherNumber() {
        return motherNumber;
    }

    public void setMotherNumber(String motherNumber) {
        this.motherNumber = motherNumber;
    }

    public List<String> getWaybillChildNo() {
        return waybillChildNo;
    }

    public void setWaybillChildNo(List<String> waybillChildNo) {
        this.waybillChildNo = waybillChildNo;
    }

    /**
     * Stores into labelIndex, not a separate copies field, so it overwrites any earlier
     * setLabelIndex. For example, setCopies(1) makes getPieceNo return "1".
     */
    public void setCopies(int copies) {
        this.labelIndex = copies;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public void setShipperPhone(String shipperPhone) {
        this.shipperPhone = shipperPhone;
    }

    public String getShipperMobile() {
        return shipperMobile;
    }

    public void setShipperMobile(String shipperMobile) {
        this.shipperMobile = shipperMobile;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getOrderNotes() {
        return orderNotes;
    }

    public void setOrderNotes(String orderNotes) {
        this.orderNotes = orderNotes;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    // 面单上印的号码：逐件打印时为当前标签号（母单或子单号），否则为运单号
    public String getWaybillNo() {
        // Example: with waybillNo "A100", a labelNumber of "A100-2" gives "A100-2", and a null
        // labelNumber gives "A100". An empty labelNumber is not null, so it is returned as "" with
        // no fallback.
        return labelNumber != null ? labelNumber : waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getDeclaredValue() {
        return declaredValue;
    }

    public void setDeclaredValue(String declaredValue) {
        this.declaredValue = declaredValue;
    }

    public String getSummaryFee() {
        return summaryFee;
    }

    public void setSummaryFee(String summaryFee) {
        this.summaryFee = summaryFee;
    }

    public String getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(String insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getGoodsQty() {
        return goodsQty;
    }

    public void setGoodsQty(String goodsQty) {
        this.goodsQty = goodsQty;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneeArea() {
        return consigneeArea;
    }

    public void setConsigneeArea(String consigneeArea) {
        this.consigneeArea = consigneeArea;
    }

    public String getConsigneeEmpName() {
        return consigneeEmpName;
    }

    public void setConsigneeEmpName(String consigneeEmpName) {
        this.consigneeEmpName = consigneeEmpName;
    }

    public String getShipperContactPerson() {
        return shipperContactPerson;
    }

    public void setShipperContactPerson(String shipperContactPerson) {
        this.shipperContactPerson = shipperContactPerson;
    }

    public String getConsignerArea() {
        return consignerArea;
    }

    public void setConsignerArea(String consignerArea) {
        this.consignerArea = consignerArea;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCodAmount() {
        return codAmount;
    }

    public void setCodAmount(String codAmount) {
        this.codAmount = codAmount;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getTheNextDay() {
        return theNextDay;
    }

    public void setTheNextDay(String theNextDay) {
        this.theNextDay = theNextDay;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getTotalGoodsWeight() {
        return totalGoodsWeight;
    }

    public void setTotalGoodsWeight(String totalGoodsWeight) {
        this.totalGoodsWeight = totalGoodsWeight;
    }

    public String getRouteSimpleName() {
        return routeSimpleName;
    }

    public void setRouteSimpleName(String routeSimpleName) {
        this.routeSimpleName = routeSimpleName;
    }

    public String getRouteSimpleCode() {
        return routeSimpleCode;
    }

    public void setRouteSimpleCode(String routeSimpleCode) {
        this.routeSimpleCode = routeSimpleCode;
    }

    public String getReceiveArea() {
        return receiveArea;
    }

    public void setReceiveArea(String receiveArea) {
        this.receiveArea = receiveArea;
    }

    public String getIsGreenTape() {
        return isGreenTape;
    }

    public void setIsGreenTape(String isGreenTape) {
        this.isGreenTape = isGreenTape;
    }

    public String getIsArtificialSorting() {
        return isArtificialSorting;
    }

    public void setIsArtificialSorting(String isArtificialSorting) {
        this.isArtificialSorting = isArtificialSorting;
    }

    public String getReturnBillTypeName() {
        return returnBillTypeName;
    }

    public void setReturnBillTypeName(String returnBillTypeName) {
        this.returnBillTypeName = returnBillTypeName;
    }

    public String getReturnBillType() {
        return returnBillType;
    }

    public void setReturnBillType(String returnBillType) {
        this.returnBillType = returnBillType;
    }

    public String getReturnRequirement() {
        return returnRequirement;
    }

    public void setReturnRequirement(String returnRequirement) {
        this.returnRequirement = returnRequirement;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public FeeSummary getFeeSummary() {
        return feeSummary;
    }

    public void setFeeSummary(FeeSummary feeSummary) {
        this.feeSummary = feeSummary;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Writes the same field as setCopies, so the later of the two calls decides the piece number.
     */
    public void setLabelIndex(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    /**
     * Set for each label being printed. Leave it null for a whole-waybill print so that
     * getWaybillNo falls back to waybillNo.
     */
    public void setLabelNumber(String labelNumber) {
        this.labelNumber = labelNumber;
    }

    /**
     * Stores only the reference. The class never picks this from labels by matching labelNumber or
     * packageNo.
     */
    public void setCurrentPackage(PrintLayout currentPackage) {
        this.currentPackage = currentPackage;
    }

    public String getAirFlag() {
        return airFlag;
    }

    public void setAirFlag(String airFlag) {
        this.airFlag = airFlag;
    }

    public String getRailFlag() {
        return railFlag;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * These four piece-count names all return the raw goodsQty string without parsing it, so a
     * non-numeric quantity passes through unchanged.
     */
    public String getTotalPieces() {
        return goodsQty;
    }

    public String getQuantity() {
        return goodsQty;
    }

    public String getPieceCount() {
        return goodsQty;
    }

    public String getPackageNumber() {
        return goodsQty;
    }

    /**
     * getPaymentType and getPayMethod both return paymentMode as stored.
     */
    public String getPaymentType() {
        return paymentMode;
    }

    public String getPayMethod() {
        return paymentMode;
    }

    /**
     * getParentWaybillNo and getMotherWaybillNo are two names for motherNumber.
     */
    public String getParentWaybillNo() {
        return motherNumber;
    }

    public String getMotherWaybillNo() {
        return motherNumber;
    }

    public String getProductType() {
        return productName;
    }

    /**
     * Unlike getWaybillNo, this returns labelNumber with no fallback, so it is null when no label
     * number was set.
     */
    public String getSubNo() {
        return labelNumber;
    }

    /**
     * getSortingCode, getRouteCode and getDestinationCode all return routeSimpleCode.
     * getDestinationStation returns the destination field instead.
     */
    public String getSortingCode() {
        return routeSimpleCode;
    }

    public String getRouteCode() {
        return routeSimpleCode;
    }

    public String getDestinationCode() {
        return routeSimpleCode;
    }

    public String getDestinationStation() {
        return destination;
    }

    /**
     * The receiver and sender getters map onto the consignee and shipper fields. getSenderPhone
     * returns shipperPhone, and shipperMobile is reachable only through getShipperMobile.
     */
    public String getReceiverName() {
        return consigneeName;
    }

    public String getReceiverPhone() {
        return consigneePhone;
    }

    public String getReceiverMobile() {
        return consigneeMobile;
    }

    public String getReceiverAddress() {
        return consigneeArea;
    }

    public String getSenderName() {
        return shipperContactPerson;
    }

    public String getSenderPhone() {
        return shipperPhone;
    }

    public String getSenderAddress() {
        return consignerArea;
    }

    public String getRemark() {
        return orderNotes;
    }

    /**
     * Returns summaryFee as stored. No fees are added up here.
     */
    public String getTotalFee() {
        return summaryFee;
    }

    /**
     * Returns goodsWeight, not totalGoodsWeight or goodsMaxWeight.
     */
    public String getWeight() {
        return goodsWeight;
    }

    public String getReturnBillRequirement() {
        return returnRequirement;
    }

    /**
     * Returns returnBillTypeName. getReturnBillType returns the separate returnBillType field.
     */
    public String getSignBackType() {
        return returnBillTypeName;
    }

    public String getDeliveryMethod() {
        return deliveryMode;
    }

    public String getSelectedLabels() {
        return label;
    }

    /**
     * Goes through getWaybillNo, so it follows the same rule of using labelNumber first and
     * waybillNo otherwise.
     */
    public String getCurrentPackageNo() {
        return getWaybillNo();
    }

    public String getGoodsCategory() {
        return goodsType;
    }

    /**
     * From here to getPersonFlag, each flag getter passes its stored string through unchanged. The
     * class gives no meaning to the flag values.
     */
    public String getGreenFlag() {
        return isGreenTape;
    }

    public String getStrategicFlag() {
        return ifStrategicCustomer;
    }

    public String getReservationFlag() {
        return isAppointmentDliver;
    }

    public String getDispatchFlag() {
        return ifMustSend;
    }

    public String getValuableFlag() {
        return preciousGoods;
    }

    public String getNonStandardFlag() {
        return alienCargoFlag;
    }

    public String getLtlFlag() {
        return isLtlPrint;
    }

    public String getSnowFlag() {
        return isFresh;
    }

    public String getPersonFlag() {
        return isArtificialSorting;
    }

    public String getSpecialGoodsType() {
        return breakableArticles;
    }

    /**
     * Returns customerPickupOrgName. getBillingDept and getDepartmentName below both return
     * receiveOrgName.
     */
    public String getStationInfo() {
        return customerPickupOrgName;
    }

    public String getBillingDept() {
        return receiveOrgName;
    }

    public String getDepartmentName() {
        return receiveOrgName;
    }

    public String getPrintSource() {
        return resource;
    }

    /**
     * Zero or a negative value gives "", so the piece is printed blank. For example, labelIndex 3
     * gives "3". Since an int starts at 0, a new order prints no piece number until setCopies or
     * setLabelIndex runs.
     */
    public String getPieceNo() {
        return labelIndex > 0 ? String.valueOf(labelIndex) : "";
    }

    /**
     * Returns the same text as getPieceNo.
     */
    public String getPieceIndex() {
        return getPieceNo();
    }

    public int getPrintType() {
        return pmaPrintType;
    }

    public void setPrintType(int printType) {
        this.pmaPrintType = printType;
    }

    public int getTemplateType() {
        return index;
    }

    /**
     * Returns the same list as getWaybillChildNo, or null until setWaybillChildNo runs.
     */
    public List<String> getLabelNumbers() {
        return waybillChildNo;
    }

    /**
     * Returns the list given to setLabels, or null.
     */
    public List<PrintLayout> getPackages() {
        return labels;
    }

    /**
     * Returns currentPackage, the package set for the current label, rather than an element looked
     * up in labels.
     */
    public PrintLayout getPrintLayout() {
        return currentPackage;
    }

    /**
     * Returns the same reference as getFeeSummary.
     */
    public FeeSummary getWaybillInfo() {
        return feeSummary;
    }
}
