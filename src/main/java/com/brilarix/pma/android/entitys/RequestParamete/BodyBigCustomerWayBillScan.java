/*
 * Describes a single waybill scan within a task and package. It covers the billing, revenue and
 * destination organizations, the dimensions, weight and volume, the product and handling flags,
 * and several charges. Money amounts use BigDecimal, while dimensions, weight, volume and all
 * flags stay as Strings, so this class does no arithmetic or unit conversion. Every setter stores
 * its argument unchanged, and the class has no getters and no validation.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.math.BigDecimal;

public class BodyBigCustomerWayBillScan {
    private String taskCode;
    private String packageCode;
    private String waybillCode;
    private String action;
    private String scanTime;
    private String billingOrgCode;
    private String billingOrgName;
    private String revenueCode;
    private String revenueName;
    private String destCode;
    private String destName;
    /**
     * Height, length and width are text with no unit attached, so a value such as 30 is kept
     * exactly as given. No volume is derived from them.
     */
    private String height;
    private String length;
    private String width;
    private String weight;
    /**
     * Volume is set on its own and is never computed from the three dimensions in this class.
     */
    private String volume;
    /**
     * Fees and the declared value are BigDecimal, which keeps an amount such as 0.10 exact instead
     * of rounding it to a binary fraction. These fields stay null until they are set.
     */
    private BigDecimal packageFee;
    private BigDecimal declaredValue;
    private String partnerDiscount;
    /**
     * This flag and the ones below it are Strings, not booleans, so any text value is accepted.
     */
    private String alienCargoFlag;
    private String dlsSystem;
    private String dlLiquid;
    private String hmLiquid;
    private BigDecimal hmLiquidFee;
    private String productCode;
    private String isEasyInstallAtion;
    private String isTestMacHine;
    private BigDecimal extraFareDeliveryServiceFee;
    private BigDecimal overweightHandlingServiceFee;
    private String breakableArticles;
    private String overSize;
    private String passwordSign;
    private String isValuablePackag;
    /**
     * The valuable-package weight and volume are held apart from the main weight and volume fields
     * and are not combined with them here.
     */
    private String valuablePackagWeight;
    private String valuablePackagVolume;
    private String unpackingMark;
    private String isJd;
    private String userCode;

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setWaybillCode(String waybillCode) {
        this.waybillCode = waybillCode;
    }

    /**
     * action is free text; nothing here limits it to a fixed set of values.
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * scanTime is a String, so no clock or format check happens at this point.
     */
    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    public void setBillingOrgCode(String billingOrgCode) {
        this.billingOrgCode = billingOrgCode;
    }

    public void setBillingOrgName(String billingOrgName) {
        this.billingOrgName = billingOrgName;
    }

    public void setRevenueCode(String revenueCode) {
        this.revenueCode = revenueCode;
    }

    public void setRevenueName(String revenueName) {
        this.revenueName = revenueName;
    }

    public void setDestCode(String destCode) {
        this.destCode = destCode;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Stores the BigDecimal reference as given. BigDecimal is immutable, so the caller cannot
     * change this amount afterwards through that reference.
     */
    public void setPackageFee(BigDecimal packageFee) {
        this.packageFee = packageFee;
    }

    public void setDeclaredValue(BigDecimal declaredValue) {
        this.declaredValue = declaredValue;
    }

    /**
     * The discount is text rather than a number, so no percentage range is enforced.
     */
    public void setPartnerDiscount(String partnerDiscount) {
        this.partnerDiscount = partnerDiscount;
    }

    public void setAlienCargoFlag(String alienCargoFlag) {
        this.alienCargoFlag = alienCargoFlag;
    }

    public void setDlsSystem(String dlsSystem) {
        this.dlsSystem = dlsSystem;
    }

    public void setDlLiquid(String dlLiquid) {
        this.dlLiquid = dlLiquid;
    }

    public void setHmLiquid(String hmLiquid) {
        this.hmLiquid = hmLiquid;
    }

    public void setHmLiquidFee(BigDecimal hmLiquidFee) {
        this.hmLiquidFee = hmLiquidFee;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setIsEasyInstallAtion(String isEasyInstallAtion) {
        this.isEasyInstallAtion = isEasyInstallAtion;
    }

    public void setIsTestMacHine(String isTestMacHine) {
        this.isTestMacHine = isTestMacHine;
    }

    /**
     * Passing null leaves this fee unset; no default of zero is applied.
     */
    public void setExtraFareDeliveryServiceFee(BigDecimal extraFareDeliveryServiceFee) {
        this.extraFareDeliveryServiceFee = extraFareDeliveryServiceFee;
    }

    public void setOverweightHandlingServiceFee(BigDecimal overweightHandlingServiceFee) {
        this.overweightHandlingServiceFee = overweightHandlingServiceFee;
    }

    public void setBreakableArticles(String breakableArticles) {
        this.breakableArticles = breakableArticles;
    }

    public void setOverSize(String overSize) {
        this.overSize = overSize;
    }

    public void setPasswordSign(String passwordSign) {
        this.passwordSign = passwordSign;
    }

    public void setIsValuablePackag(String isValuablePackag) {
        this.isValuablePackag = isValuablePackag;
    }

    public void setValuablePackagWeight(String valuablePackagWeight) {
        this.valuablePackagWeight = valuablePackagWeight;
    }

    public void setValuablePackagVolume(String valuablePackagVolume) {
        this.valuablePackagVolume = valuablePackagVolume;
    }

    public void setUnpackingMark(String unpackingMark) {
        this.unpackingMark = unpackingMark;
    }

    public void setIsJd(String isJd) {
        this.isJd = isJd;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
