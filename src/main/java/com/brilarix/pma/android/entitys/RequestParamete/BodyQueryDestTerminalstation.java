/*
 * Holds one order record as a flat property bag: account details, charges and fees, goods name,
 * count, weight and volume, receiver region and contact, packaging counts, driver and organisation
 * codes, and timestamps kept as strings. Each field has a matching getter and setter that read or
 * write it directly; nothing is computed, checked or given an explicit default. Numeric fields are
 * primitives, so they read 0 or 0.0 until set, while String and Object fields read null.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

/**
 * Every field has a getX/setX pair, so bean-style tools see one property per field; renaming a
 * field or accessor changes that property's name, and spellings such as insurancemount must stay
 * as they are to keep it.
 */
public class BodyQueryDestTerminalstation{

    /**
     * Typed Object, so any value can be stored and the caller must know its real type to cast it
     * on read.
     */
    private Object accountBank;
    private String accountCode;
    private String accountName;
    private String active;
    /**
     * As an int this reads 0 when never set, so 0 cannot be told apart from "not set".
     */
    private int chargeType;
    private String claimType;
    /**
     * Cash-on-delivery amount is a double; 0.0 is both the default and a possible real value.
     */
    private double codAmount;
    /**
     * Timestamps are plain strings; no format is parsed or checked.
     */
    private String createTime;
    private String cusPickupCode;
    /**
     * Another Object-typed slot; whatever is stored comes back unchanged from the getter.
     */
    private Object depotInfoEntity;
    private String depotType;
    private String driverCode;
    /**
     * Packaging counts here and below (fibre, mattress, membarane, paper, salver, wood) are ints
     * that default to 0.
     */
    private int fibreNum;
    private String freePickupGoods;
    private String goodsName;
    /**
     * Not derived from the packaging counts: with woodNum 2 and paperNum 3 this still reads 0
     * unless a caller sets it to 5 itself.
     */
    private int goodsQtyTotal;
    /**
     * Goods size is an Object, unlike the numeric volume and weight fields.
     */
    private Object goodsSize;
    private String goodsType;
    /**
     * A double holds a binary approximation, so a value such as 0.1 is not stored exactly; compare
     * with a tolerance rather than ==.
     */
    private double goodsVolume;
    private double goodsWeight;
    private String id;
    /**
     * Insurance amount, a double defaulting to 0.0.
     */
    private double insurancemount;
    /**
     * Flag fields like this are strings with no enforced values.
     */
    private String isExhibition;
    private String licensePlateNum;
    private String market;
    private int mattressNum;
    private int membaraneNum;
    private String modifyTime;
    private double muchHigherDelivery;
    private String orderNo;
    private String orderType;
    private String orderVehicleNum;
    private String otherPck;
    /**
     * Object-typed, unlike the string timestamps beside it.
     */
    private Object overTaskTime;
    private String paidMethod;
    private int paperNum;
    private String productCode;
    private String promotionsCode;
    private String receiveCustomerAddress;
    /**
     * Receiver region fields form name/code pairs for city, Dict, province and town; each is set
     * independently, so a name and its code can disagree.
     */
    private String receiveCustomerCityCode;
    private String receiveCustomerCityName;
    private String receiveCustomerDictCode;
    private String receiveCustomerDictName;
    private String receiveCustomerProvCode;
    private String receiveCustomerProvName;
    private String receiveCustomerTownCode;
    private String receiveCustomerTownName;
    private String receiveMethod;
    private String receiveOrgCode;
    private String receiveOrgName;
    private String refundType;
    private String returnBillType;
    private int salverNum;
    private String scan;
    /**
     * An int cannot hold a fraction, so a fee such as 12.5 cannot be represented; the rate below
     * is a separate double, and nothing computes one from the other.
     */
    private int serviceFee;
    private String tootOver;
    private String waybillNo;
    private int woodNum;

    /**
     * Package fee is a double, independent of the packaging counts above.
     */
    private double packageFee;
    /**
     * Two independent strings; setting one leaves the other unchanged, so callers keep them
     * consistent.
     */
    private String packages;
    private String packagesString;
    private String pickupDriverCode;
    private double serviceFeeRate;
    private String takePeopleCode;
    /**
     * Object-typed; the caller casts it to whatever was stored.
     */
    private Object woodenRequirementsEntity;
    /**
     * Receiver name and phone are free text with no format check.
     */
    private String receiverName;
    private String receiverPhone;
    private String remark;
    private String returnRequirement;

    /**
     * Returns exactly what was stored, possibly null.
     */
    public Object getAccountBank() {
        return accountBank;
    }

    public void setAccountBank(Object accountBank) {
        this.accountBank = accountBank;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getCusPickupCode() {
        return cusPickupCode;
    }

    public void setCusPickupCode(String cusPickupCode) {
        this.cusPickupCode = cusPickupCode;
    }

    /**
     * Returns the stored Object unchanged; a null means it was never set or was cleared.
     */
    public Object getDepotInfoEntity() {
        return depotInfoEntity;
    }

    public void setDepotInfoEntity(Object depotInfoEntity) {
        this.depotInfoEntity = depotInfoEntity;
    }

    public String getDepotType() {
        return depotType;
    }

    public void setDepotType(String depotType) {
        this.depotType = depotType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Object getGoodsSize() {
        return goodsSize;
    }

    public void setGoodsSize(Object goodsSize) {
        this.goodsSize = goodsSize;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Reads 0 when never set.
     */
    public int getMattressNum() {
        return mattressNum;
    }

    public void setMattressNum(int mattressNum) {
        this.mattressNum = mattressNum;
    }

    public double getPackageFee() {
        return packageFee;
    }

    public void setPackageFee(double packageFee) {
        this.packageFee = packageFee;
    }

    public String getPickupDriverCode() {
        return pickupDriverCode;
    }

    public void setPickupDriverCode(String pickupDriverCode) {
        this.pickupDriverCode = pickupDriverCode;
    }

    public String getPromotionsCode() {
        return promotionsCode;
    }

    public void setPromotionsCode(String promotionsCode) {
        this.promotionsCode = promotionsCode;
    }

    public String getReceiveCustomerAddress() {
        return receiveCustomerAddress;
    }

    public void setReceiveCustomerAddress(String receiveCustomerAddress) {
        this.receiveCustomerAddress = receiveCustomerAddress;
    }

    public String getReceiveCustomerCityCode() {
        return receiveCustomerCityCode;
    }

    public void setReceiveCustomerCityCode(String receiveCustomerCityCode) {
        this.receiveCustomerCityCode = receiveCustomerCityCode;
    }

    public String getReceiveCustomerCityName() {
        return receiveCustomerCityName;
    }

    public void setReceiveCustomerCityName(String receiveCustomerCityName) {
        this.receiveCustomerCityName = receiveCustomerCityName;
    }

    public String getReceiveCustomerDictCode() {
        return receiveCustomerDictCode;
    }

    public void setReceiveCustomerDictCode(String receiveCustomerDictCode) {
        this.receiveCustomerDictCode = receiveCustomerDictCode;
    }

    public String getReceiveCustomerDictName() {
        return receiveCustomerDictName;
    }

    public void setReceiveCustomerDictName(String receiveCustomerDictName) {
        this.receiveCustomerDictName = receiveCustomerDictName;
    }

    public String getReceiveCustomerProvCode() {
        return receiveCustomerProvCode;
    }

    public void setReceiveCustomerProvCode(String receiveCustomerProvCode) {
        this.receiveCustomerProvCode = receiveCustomerProvCode;
    }

    public String getReceiveCustomerProvName() {
        return receiveCustomerProvName;
    }

    public void setReceiveCustomerProvName(String receiveCustomerProvName) {
        this.receiveCustomerProvName = receiveCustomerProvName;
    }

    public String getReceiveCustomerTownCode() {
        return receiveCustomerTownCode;
    }

    public void setReceiveCustomerTownCode(String receiveCustomerTownCode) {
        this.receiveCustomerTownCode = receiveCustomerTownCode;
    }

    public String getReceiveCustomerTownName() {
        return receiveCustomerTownName;
    }

    public void setReceiveCustomerTownName(String receiveCustomerTownName) {
        this.receiveCustomerTownName = receiveCustomerTownName;
    }

    public String getReceiveOrgName() {
        return receiveOrgName;
    }

    public void setReceiveOrgName(String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReturnRequirement() {
        return returnRequirement;
    }

    public void setReturnRequirement(String returnRequirement) {
        this.returnRequirement = returnRequirement;
    }

    /**
     * Salver count; an unset value reads 0.
     */
    public int getSalverNum() {
        return salverNum;
    }

    public void setSalverNum(int salverNum) {
        this.salverNum = salverNum;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getPackagesString() {
        return packagesString;
    }

    public void setPackagesString(String packagesString) {
        this.packagesString = packagesString;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderVehicleNum() {
        return orderVehicleNum;
    }

    public void setOrderVehicleNum(String orderVehicleNum) {
        this.orderVehicleNum = orderVehicleNum;
    }

    public String getLicensePlateNum() {
        return licensePlateNum;
    }

    public void setLicensePlateNum(String licensePlateNum) {
        this.licensePlateNum = licensePlateNum;
    }

    public String getTootOver() {
        return tootOver;
    }

    public void setTootOver(String tootOver) {
        this.tootOver = tootOver;
    }


    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public int getMembaraneNum() {
        return membaraneNum;
    }

    public void setMembaraneNum(int membaraneNum) {
        this.membaraneNum = membaraneNum;
    }

    public String getOtherPck() {
        return otherPck;
    }

    public void setOtherPck(String otherPck) {
        this.otherPck = otherPck;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns 0.0 when no amount was set.
     */
    public double getCodAmount() {
        return codAmount;
    }

    public void setCodAmount(double codAmount) {
        this.codAmount = codAmount;
    }

    public String getFreePickupGoods() {
        return freePickupGoods;
    }

    public void setFreePickupGoods(String freePickupGoods) {
        this.freePickupGoods = freePickupGoods;
    }

    public String getTakePeopleCode() {
        return takePeopleCode;
    }

    public void setTakePeopleCode(String takePeopleCode) {
        this.takePeopleCode = takePeopleCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(String receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    /**
     * Returns 0.0 until set, the same as an explicit zero amount.
     */
    public double getInsurancemount() {
        return insurancemount;
    }

    public void setInsurancemount(double insurancemount) {
        this.insurancemount = insurancemount;
    }

    public String getScan() {
        return scan;
    }

    public void setScan(String scan) {
        this.scan = scan;
    }

    public String getIsExhibition() {
        return isExhibition;
    }

    public void setIsExhibition(String isExhibition) {
        this.isExhibition = isExhibition;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * 0 comes back both for an explicit zero and for a value never set.
     */
    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public int getFibreNum() {
        return fibreNum;
    }

    public void setFibreNum(int fibreNum) {
        this.fibreNum = fibreNum;
    }

    /**
     * Returns only the stored total; it does not add up the packaging counts.
     */
    public int getGoodsQtyTotal() {
        return goodsQtyTotal;
    }

    public void setGoodsQtyTotal(int goodsQtyTotal) {
        this.goodsQtyTotal = goodsQtyTotal;
    }

    /**
     * Returns the raw double, subject to binary rounding, e.g. 0.1 + 0.2 set here reads back as
     * 0.30000000000000004.
     */
    public double getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(double goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    /**
     * Weight is a double with 0.0 as its unset value.
     */
    public double getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public double getMuchHigherDelivery() {
        return muchHigherDelivery;
    }

    public void setMuchHigherDelivery(double muchHigherDelivery) {
        this.muchHigherDelivery = muchHigherDelivery;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }


    /**
     * Returns the stored Object unchanged; callers cast it to the type they stored.
     */
    public Object getOverTaskTime() {
        return overTaskTime;
    }

    public void setOverTaskTime(Object overTaskTime) {
        this.overTaskTime = overTaskTime;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getReturnBillType() {
        return returnBillType;
    }

    public void setReturnBillType(String returnBillType) {
        this.returnBillType = returnBillType;
    }

    /**
     * The rate is independent of serviceFee; changing one does not update the other.
     */
    public double getServiceFeeRate() {
        return serviceFeeRate;
    }

    public void setServiceFeeRate(double serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    public String getPaidMethod() {
        return paidMethod;
    }

    public void setPaidMethod(String paidMethod) {
        this.paidMethod = paidMethod;
    }

    public int getPaperNum() {
        return paperNum;
    }

    public void setPaperNum(int paperNum) {
        this.paperNum = paperNum;
    }

    public Object getWoodenRequirementsEntity() {
        return woodenRequirementsEntity;
    }

    public void setWoodenRequirementsEntity(Object woodenRequirementsEntity) {
        this.woodenRequirementsEntity = woodenRequirementsEntity;
    }

    public String getReceiveOrgCode() {
        return receiveOrgCode;
    }

    public void setReceiveOrgCode(String receiveOrgCode) {
        this.receiveOrgCode = receiveOrgCode;
    }



    /**
     * Returns a whole number only, since the field is an int.
     */
    public int getServiceFee() {
        return serviceFee;
    }

    /**
     * Takes an int, so a caller holding a fractional fee must round or truncate it before calling.
     */
    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * Wood count, 0 until set like the other packaging counts.
     */
    public int getWoodNum() {
        return woodNum;
    }

    public void setWoodNum(int woodNum) {
        this.woodNum = woodNum;
    }

}
