/*
 * Request bean for an on-site bill. It gathers waybill and order numbers, sender and receiver
 * contacts, and the receiver's address split into province, city, Dict and town code/name pairs.
 * It also holds packaging counts, fees, amounts and many flag-like strings, and it nests a
 * WoodenRequirementsEntity and a DepotInfoEntity. Only wayBillNo, orderNo, packagesString and
 * cusPickupCode can be read back; every other field is reached through its setter alone. Setters
 * store values as given, with no validation or cross-field checks, so keeping related fields
 * consistent is left to the caller.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import com.brilarix.pma.android.entitys.response.DepotInfoEntity;
import com.brilarix.pma.android.entitys.response.WoodenRequirementsEntity;
import java.math.BigDecimal;

public class BillOnSiteReqInfo {
    private String identityCode;
    private String identityType;
    /**
     * overHeightAndForbidUpended, active, nightSend, isExhibition, dlLiquid and several other
     * flag-like values are Strings rather than booleans, so nothing in this class limits which
     * values they take.
     */
    private String overHeightAndForbidUpended;
    private String wayBillNo;
    private String orderNo;
    /**
     * goodsQtyTotal is a boxed Integer, so it stays null until set, which differs from an explicit
     * 0.
     */
    private Integer goodsQtyTotal;
    private String orderType;
    private String active;
    private String goodsName;
    private String deliverName;
    private String deliverPhone;
    private String deliverAddress;
    private String receiverName;
    private String receiverPhone;
    /**
     * Each address level (province, city, Dict, town) has its code and its name in separate
     * fields. Setting one never updates its partner, so a caller who changes a code must also set
     * the matching name.
     */
    private String receiveCustomerProvCode;
    private String receiveCustomerProvName;
    private String receiveCustomerCityCode;
    private String receiveCustomerCityName;
    private String receiveCustomerDictCode;
    private String receiveCustomerDictName;
    private String receiveCustomerTownCode;
    private String receiveCustomerTownName;
    private String receiveCustomerAddress;
    /**
     * paperNum through membaraneNum, and mattressNum further down, are boxed Integers; each stays
     * null when unset rather than reading 0.
     */
    private Integer paperNum;
    private Integer woodNum;
    private Integer fibreNum;
    private Integer salverNum;
    private Integer membaraneNum;
    private String otherPck;
    private String packageNotes;
    /**
     * The setter stores the WoodenRequirementsEntity reference it is given, not a copy, so edits
     * made to that object after setting show through here.
     */
    private WoodenRequirementsEntity woodenRequirementsEntity;
    /**
     * packagesString has a getter but no setter in this class, so getPackagesString returns null
     * on an instance filled only through these methods.
     */
    private String packagesString;
    private String promotionsCode;
    /**
     * serviceFee and packageFee are primitive ints, so an unset fee reads 0 and fractional amounts
     * cannot be stored. serviceFeeRate is a float, which keeps only about seven significant
     * digits.
     */
    private int serviceFee;
    private float serviceFeeRate;
    private String id;
    private String driverCode;
    /**
     * goodsWeight, goodsVolume, insurancemount and codAmount are boxed Doubles, so each is null
     * when unset. As binary floating point they hold most decimal amounts only approximately; for
     * example, 0.1 is not stored exactly.
     */
    private Double goodsWeight;
    private Double goodsVolume;
    private Double insurancemount;
    private Double codAmount;
    private String refundType;
    private String returnRequirement;
    private String licensePlateNum;
    private String orderVehicleNum;
    private String goodsType;
    private String tootOver;
    /**
     * transportFee is a BigDecimal, so an amount such as 12.35 keeps its exact digits and scale,
     * unlike the Double amounts above.
     */
    private BigDecimal transportFee;
    /**
     * createTime and modifyTime are strings, and no format is checked for either.
     */
    private String createTime;
    private String modifyTime;
    private String scan;
    /**
     * The DepotInfoEntity is stored by reference like woodenRequirementsEntity, so later changes
     * to that object are visible here.
     */
    private DepotInfoEntity depotInfoEntity;
    private Integer mattressNum;
    private String freePickupGoods;
    private String nightSend;
    private String claimType;
    private String isExhibition;
    private String dlLiquid;
    private String remark;
    private String takePeopleCode;
    private String pickupDriverCode;
    private String carDirectDelivery;
    /**
     * unpackingWoodNum and unpackingNonWoodNum are Strings, unlike the Integer packaging counts,
     * so any text is stored unchecked.
     */
    private String unpackingWoodNum;
    private String unpackingNonWoodNum;
    /**
     * cusPickupCode can be read back through getCusPickupCode, but its companion cusPicupName is
     * set independently and has no getter.
     */
    private String cusPickupCode;
    private String supplyCodeWaybill;
    private String cusPicupName;
    private int packageFee;
    private String goodsSize;
    private String goodsPackage;
    private String accountName;
    private String accountBank;
    private String accountCode;
    private String returnBillType;
    private String paidMethod;
    private String productCode;
    private String receiveMethod;
    private String depotType;
    /**
     * muchHigherDelivery is a primitive double, so it reads 0.0 until set.
     */
    private double muchHigherDelivery;
    private String receiveOrgCode;
    private String receiveOrgName;

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setOverHeightAndForbidUpended(String overHeightAndForbidUpended) {
        this.overHeightAndForbidUpended = overHeightAndForbidUpended;
    }

    /**
     * wayBillNo and orderNo are among the four fields that can be read back, so the values passed
     * to their setters can be checked on the finished bean.
     */
    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setGoodsQtyTotal(Integer goodsQtyTotal) {
        this.goodsQtyTotal = goodsQtyTotal;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setDeliverName(String deliverName) {
        this.deliverName = deliverName;
    }

    public void setDeliverPhone(String deliverPhone) {
        this.deliverPhone = deliverPhone;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiveCustomerProvCode(String receiveCustomerProvCode) {
        this.receiveCustomerProvCode = receiveCustomerProvCode;
    }

    public void setReceiveCustomerProvName(String receiveCustomerProvName) {
        this.receiveCustomerProvName = receiveCustomerProvName;
    }

    public void setReceiveCustomerCityCode(String receiveCustomerCityCode) {
        this.receiveCustomerCityCode = receiveCustomerCityCode;
    }

    public void setReceiveCustomerCityName(String receiveCustomerCityName) {
        this.receiveCustomerCityName = receiveCustomerCityName;
    }

    public void setReceiveCustomerDictCode(String receiveCustomerDictCode) {
        this.receiveCustomerDictCode = receiveCustomerDictCode;
    }

    public void setReceiveCustomerDictName(String receiveCustomerDictName) {
        this.receiveCustomerDictName = receiveCustomerDictName;
    }

    public void setReceiveCustomerTownCode(String receiveCustomerTownCode) {
        this.receiveCustomerTownCode = receiveCustomerTownCode;
    }

    public void setReceiveCustomerTownName(String receiveCustomerTownName) {
        this.receiveCustomerTownName = receiveCustomerTownName;
    }

    public void setReceiveCustomerAddress(String receiveCustomerAddress) {
        this.receiveCustomerAddress = receiveCustomerAddress;
    }

    public void setPaperNum(Integer paperNum) {
        this.paperNum = paperNum;
    }

    public void setWoodNum(Integer woodNum) {
        this.woodNum = woodNum;
    }

    public void setFibreNum(Integer fibreNum) {
        this.fibreNum = fibreNum;
    }

    public void setSalverNum(Integer salverNum) {
        this.salverNum = salverNum;
    }

    public void setMembaraneNum(Integer membaraneNum) {
        this.membaraneNum = membaraneNum;
    }

    public void setOtherPck(String otherPck) {
        this.otherPck = otherPck;
    }

    public void setPackageNotes(String packageNotes) {
        this.packageNotes = packageNotes;
    }

    public void setWoodenRequirementsEntity(WoodenRequirementsEntity woodenRequirementsEntity) {
        this.woodenRequirementsEntity = woodenRequirementsEntity;
    }

    public String getPackagesString() {
        return packagesString;
    }

    public void setPromotionsCode(String promotionsCode) {
        this.promotionsCode = promotionsCode;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setServiceFeeRate(float serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public void setGoodsWeight(Double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setGoodsVolume(Double goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public void setInsurancemount(Double insurancemount) {
        this.insurancemount = insurancemount;
    }

    public void setCodAmount(Double codAmount) {
        this.codAmount = codAmount;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setReturnRequirement(String returnRequirement) {
        this.returnRequirement = returnRequirement;
    }

    public void setLicensePlateNum(String licensePlateNum) {
        this.licensePlateNum = licensePlateNum;
    }

    public void setOrderVehicleNum(String orderVehicleNum) {
        this.orderVehicleNum = orderVehicleNum;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setTootOver(String tootOver) {
        this.tootOver = tootOver;
    }

    public void setTransportFee(BigDecimal transportFee) {
        this.transportFee = transportFee;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setScan(String scan) {
        this.scan = scan;
    }

    public void setDepotInfoEntity(DepotInfoEntity depotInfoEntity) {
        this.depotInfoEntity = depotInfoEntity;
    }

    public void setMattressNum(Integer mattressNum) {
        this.mattressNum = mattressNum;
    }

    public void setFreePickupGoods(String freePickupGoods) {
        this.freePickupGoods = freePickupGoods;
    }

    public void setNightSend(String nightSend) {
        this.nightSend = nightSend;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public void setIsExhibition(String isExhibition) {
        this.isExhibition = isExhibition;
    }

    public void setDlLiquid(String dlLiquid) {
        this.dlLiquid = dlLiquid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTakePeopleCode(String takePeopleCode) {
        this.takePeopleCode = takePeopleCode;
    }

    public void setPickupDriverCode(String pickupDriverCode) {
        this.pickupDriverCode = pickupDriverCode;
    }

    public void setCarDirectDelivery(String carDirectDelivery) {
        this.carDirectDelivery = carDirectDelivery;
    }

    public void setUnpackingWoodNum(String unpackingWoodNum) {
        this.unpackingWoodNum = unpackingWoodNum;
    }

    public void setUnpackingNonWoodNum(String unpackingNonWoodNum) {
        this.unpackingNonWoodNum = unpackingNonWoodNum;
    }

    public String getCusPickupCode() {
        return cusPickupCode;
    }

    public void setSupplyCodeWaybill(String supplyCodeWaybill) {
        this.supplyCodeWaybill = supplyCodeWaybill;
    }

    public void setCusPickupCode(String cusPickupCode) {
        this.cusPickupCode = cusPickupCode;
    }

    public void setCusPicupName(String cusPicupName) {
        this.cusPicupName = cusPicupName;
    }

    public void setPackageFee(int packageFee) {
        this.packageFee = packageFee;
    }

    public void setGoodsSize(String goodsSize) {
        this.goodsSize = goodsSize;
    }

    public void setGoodsPackage(String goodsPackage) {
        this.goodsPackage = goodsPackage;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setReturnBillType(String returnBillType) {
        this.returnBillType = returnBillType;
    }

    public void setPaidMethod(String paidMethod) {
        this.paidMethod = paidMethod;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReceiveMethod(String receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    public void setDepotType(String depotType) {
        this.depotType = depotType;
    }

    public void setMuchHigherDelivery(double muchHigherDelivery) {
        this.muchHigherDelivery = muchHigherDelivery;
    }

    public void setReceiveOrgCode(String receiveOrgCode) {
        this.receiveOrgCode = receiveOrgCode;
    }

    public void setReceiveOrgName(String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }
}
