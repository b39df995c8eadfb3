/*
 * Holds the cargo measurements of one waybill, with declared totals and after-packing totals kept
 * side by side alongside wooden-packing counts and notes. Every field is a plain property read and
 * written through its own getter and setter. Nothing is validated, converted or derived between
 * fields, so a field that is never set stays null. Numeric kinds are mixed: counts are boxed
 * Integer, most weights and volumes are BigDecimal, and several measurement-like values are
 * String.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import java.math.BigDecimal;

/**
  * ClassName: ExpWaybillGoodsEntity 
  * @Description: 货物信息实体
 */
 public class ExpWaybillGoodsEntity {
    /**
     *货物名称
     */
    private  String goodsName;
    /**
     *货物包装
     */
    private  String goodsPackage;
    /**
     *货物件数
     */
    private  Integer goodsQtyTotal;
    /**
     * 货物重量
     */
    private  BigDecimal  goodsWeightTotal;
    /**
     * 货物体积
     */
    private  BigDecimal  goodsVolumeTotal;
    /**
     * 包装后件数
     */private  Integer   czmGoodsQtyTotal;
    /**
     *包装后重量
     */
    private  BigDecimal  czmGoodsWeightTotal;
    /**
     * 包装后体积
     */
    private  BigDecimal  czmGoodsVolumeTotal;
    /**
     * 单件最大重量
     */
    private String  goodsMaxWeight;
    /**
     * 货物尺寸
     */
    private String  goodsSize;
    /**
     * 计费重量
     */
    private  BigDecimal  chargedWeight;

    /**
     * 材积算法类型
     */
    private String weightBubbleRateType;
    /**
     * 重抛比
     */
    private String weightBubbleRate;
    /**
     * 单件最大体积
     */
    private BigDecimal goodsMaxVolume ;
    /**
     * 带木架数量
     */
    private  Integer woodenFrameQty ;
    /**
     * 带木架体积
     */
    private BigDecimal woodenFrameVolume ;
    /**
     * 木箱数量
     */
    private  Integer woodenCaseQty ;
    /**
     * 木箱体积
     */
    private BigDecimal woodenCaseVolume ;
    /**
     *拆非木数量
     */
    private  Integer unpackingNonWoodQty ;
    /**
     *拆木数量
     */
    private  Integer unpackingWoodQty ;
    /**
     * 货物类别
     */private String goodsNameType ;
    /**
     * 贵重包装重量
     */
    private BigDecimal valuablePackagWeight ;
    /**
     * 贵重包装体积
     */
    private BigDecimal valuablePackagVolume ;
    /**
     *运输备注类型
     */
    private String transportationRemark ;
    /**
     *运单内备注
     */
    private String innerNotes ;
    /**
     *运单告知备注
     */
    private String outerNotes ;
    /**
     *实际原始总运费
     */
    private String originalWaybillTotalFee;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPackage() {
        return goodsPackage;
    }

    public void setGoodsPackage(String goodsPackage) {
        this.goodsPackage = goodsPackage;
    }

    /**
     * Returns a boxed Integer that is null when unset. Assigning it to an int unboxes it and
     * throws NullPointerException, so check for null before doing arithmetic.
     */
    public Integer getGoodsQtyTotal() {
        return goodsQtyTotal;
    }

    public void setGoodsQtyTotal(Integer goodsQtyTotal) {
        this.goodsQtyTotal = goodsQtyTotal;
    }

    public BigDecimal getGoodsWeightTotal() {
        return goodsWeightTotal;
    }

    public void setGoodsWeightTotal(BigDecimal goodsWeightTotal) {
        this.goodsWeightTotal = goodsWeightTotal;
    }

    public BigDecimal getGoodsVolumeTotal() {
        return goodsVolumeTotal;
    }

    public void setGoodsVolumeTotal(BigDecimal goodsVolumeTotal) {
        this.goodsVolumeTotal = goodsVolumeTotal;
    }

    /**
     * The after-packing count is independent of goodsQtyTotal. No rule here makes it equal to,
     * larger than or smaller than the declared count.
     */
    public Integer getCzmGoodsQtyTotal() {
        return czmGoodsQtyTotal;
    }

    public void setCzmGoodsQtyTotal(Integer czmGoodsQtyTotal) {
        this.czmGoodsQtyTotal = czmGoodsQtyTotal;
    }

    public BigDecimal getCzmGoodsWeightTotal() {
        return czmGoodsWeightTotal;
    }

    public void setCzmGoodsWeightTotal(BigDecimal czmGoodsWeightTotal) {
        this.czmGoodsWeightTotal = czmGoodsWeightTotal;
    }

    public BigDecimal getCzmGoodsVolumeTotal() {
        return czmGoodsVolumeTotal;
    }

    public void setCzmGoodsVolumeTotal(BigDecimal czmGoodsVolumeTotal) {
        this.czmGoodsVolumeTotal = czmGoodsVolumeTotal;
    }

    /**
     * Kept as a String, while goodsMaxVolume is a BigDecimal. Comparing or summing it needs a
     * parse, which fails with NumberFormatException on non-numeric text.
     */
    public String getGoodsMaxWeight() {
        return goodsMaxWeight;
    }

    public void setGoodsMaxWeight(String goodsMaxWeight) {
        this.goodsMaxWeight = goodsMaxWeight;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public void setGoodsSize(String goodsSize) {
        this.goodsSize = goodsSize;
    }

    /**
     * The charged weight is stored as supplied and is not computed here from goodsWeightTotal,
     * goodsVolumeTotal or weightBubbleRate. Changing any of those leaves this value as it was.
     */
    public BigDecimal getChargedWeight() {
        return chargedWeight;
    }

    public void setChargedWeight(BigDecimal chargedWeight) {
        this.chargedWeight = chargedWeight;
    }

    public String getWeightBubbleRateType() {
        return weightBubbleRateType;
    }

    public void setWeightBubbleRateType(String weightBubbleRateType) {
        this.weightBubbleRateType = weightBubbleRateType;
    }

    /**
     * The ratio is a String with no format enforced. A caller that needs it as a number must parse
     * it and handle null or non-numeric text.
     */
    public String getWeightBubbleRate() {
        return weightBubbleRate;
    }

    public void setWeightBubbleRate(String weightBubbleRate) {
        this.weightBubbleRate = weightBubbleRate;
    }

    public BigDecimal getGoodsMaxVolume() {
        return goodsMaxVolume;
    }

    public void setGoodsMaxVolume(BigDecimal goodsMaxVolume) {
        this.goodsMaxVolume = goodsMaxVolume;
    }

    /**
     * Each wooden-frame and wooden-case count is a nullable Integer paired with its own BigDecimal
     * volume. The two halves of a pair are set separately, so one can be present without the
     * other.
     */
    public Integer getWoodenFrameQty() {
        return woodenFrameQty;
    }

    public void setWoodenFrameQty(Integer woodenFrameQty) {
        this.woodenFrameQty = woodenFrameQty;
    }

    public BigDecimal getWoodenFrameVolume() {
        return woodenFrameVolume;
    }

    public void setWoodenFrameVolume(BigDecimal woodenFrameVolume) {
        this.woodenFrameVolume = woodenFrameVolume;
    }

    public Integer getWoodenCaseQty() {
        return woodenCaseQty;
    }

    public void setWoodenCaseQty(Integer woodenCaseQty) {
        this.woodenCaseQty = woodenCaseQty;
    }

    public BigDecimal getWoodenCaseVolume() {
        return woodenCaseVolume;
    }

    public void setWoodenCaseVolume(BigDecimal woodenCaseVolume) {
        this.woodenCaseVolume = woodenCaseVolume;
    }

    /**
     * The two unpacking counts are independent nullable Integers. Their sum is not checked against
     * goodsQtyTotal.
     */
    public Integer getUnpackingNonWoodQty() {
        return unpackingNonWoodQty;
    }

    public void setUnpackingNonWoodQty(Integer unpackingNonWoodQty) {
        this.unpackingNonWoodQty = unpackingNonWoodQty;
    }

    public Integer getUnpackingWoodQty() {
        return unpackingWoodQty;
    }

    public void setUnpackingWoodQty(Integer unpackingWoodQty) {
        this.unpackingWoodQty = unpackingWoodQty;
    }

    public String getGoodsNameType() {
        return goodsNameType;
    }

    public void setGoodsNameType(String goodsNameType) {
        this.goodsNameType = goodsNameType;
    }

    /**
     * The field and accessor names keep the spelling valuablePackag as written, so any lookup by
     * property name must use that exact form.
     */
    public BigDecimal getValuablePackagWeight() {
        return valuablePackagWeight;
    }

    public void setValuablePackagWeight(BigDecimal valuablePackagWeight) {
        this.valuablePackagWeight = valuablePackagWeight;
    }

    public BigDecimal getValuablePackagVolume() {
        return valuablePackagVolume;
    }

    public void setValuablePackagVolume(BigDecimal valuablePackagVolume) {
        this.valuablePackagVolume = valuablePackagVolume;
    }

    public String getTransportationRemark() {
        return transportationRemark;
    }

    public void setTransportationRemark(String transportationRemark) {
        this.transportationRemark = transportationRemark;
    }

    /**
     * The internal and outward notes are two separate Strings. Neither one is copied to or filled
     * from the other here.
     */
    public String getInnerNotes() {
        return innerNotes;
    }

    public void setInnerNotes(String innerNotes) {
        this.innerNotes = innerNotes;
    }

    public String getOuterNotes() {
        return outerNotes;
    }

    public void setOuterNotes(String outerNotes) {
        this.outerNotes = outerNotes;
    }

    /**
     * This total fee is a String, unlike the BigDecimal amounts on the fee entity. Using it in
     * arithmetic requires new BigDecimal(value), which throws on null or non-numeric text.
     */
    public String getOriginalWaybillTotalFee() {
        return originalWaybillTotalFee;
    }

    public void setOriginalWaybillTotalFee(String originalWaybillTotalFee) {
        this.originalWaybillTotalFee = originalWaybillTotalFee;
    }
}
