/*
 * Carries the result of a fee calculation for one waybill: a total, its component fees, the rates
 * behind some of them, the billed weight, coupon data and a per-entry breakdown as a list of
 * ResultBillCalculateDtosBean. A success string and a message come with the figures. Every
 * accessor only stores or returns its field. The class never adds up the components, so totalFee
 * is not checked against the parts and may be null independently of them.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.math.BigDecimal;
import java.util.List;

public class ScatterResponseFeeDtoBean{

    private CouponInfoDtoBean couponInfoDto;

    /**
     * Nothing here computes totalFee. Code that needs the sum of the parts must add the BigDecimal
     * fields itself and skip nulls, because BigDecimal.add throws NullPointerException on a null
     * argument.
     */
    private BigDecimal totalFee;

    private String waybillNo;

    private BigDecimal codFee;

    private BigDecimal prePayFee;

    private BigDecimal transportFee;

    /**
     * success is a String rather than a boolean, so its meaning comes from its text value; this
     * class enforces no link between it and message.
     */
    private String success;
    private BigDecimal promotionsFee;

    private BigDecimal insuranceFee;

    private BigDecimal otherFee;

    private BigDecimal valueAddFee;

    private BigDecimal standGoodsFee;

    /**
     * The name is all lowercase as it stands, and its getter and setter follow the same spelling,
     * getExphandchargebusitype.
     */
    private String exphandchargebusitype;

    private BigDecimal billWeight;

    /**
     * No formula here ties insuranceRate or codRate to insuranceFee or codFee; each is stored
     * exactly as set.
     */
    private BigDecimal insuranceRate;

    private BigDecimal codRate;

    private BigDecimal servicefee;

    private BigDecimal toPayFee;
    //上门取货费用
    private BigDecimal dcServicefee;

    /**
     * A primitive boolean, so it is false when never set and cannot express unknown, unlike the
     * object-typed fee fields, which stay null.
     */
    private boolean serviceChargeFlag;

    private String message;

    /**
     * Per-entry breakdown list, stored and returned by reference, so null, empty and caller edits
     * all carry through unchanged.
     */
    private List<ResultBillCalculateDtosBean> resultBillCalculateDtos;

    private List<CouponResponseDtoListBean> couponResponseDtoList;

    /**
     * These four surcharges are separate fields with no grouping or sum, and each stays null until
     * its setter is called.
     */
    private BigDecimal boxGoodsFee;                 //标箱多货费用
    private BigDecimal appointDeliverFee;           //预约送货费用
    private BigDecimal resourceRegulationFee;       //资源调节费用
    private BigDecimal overDistanceFee;             //超里程费用

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    public BigDecimal getCodFee() {
        return codFee;
    }

    public void setCodFee(BigDecimal codFee) {
        this.codFee = codFee;
    }

    public BigDecimal getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(BigDecimal insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public BigDecimal getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(BigDecimal otherFee) {
        this.otherFee = otherFee;
    }

    public BigDecimal getValueAddFee() {
        return valueAddFee;
    }

    public void setValueAddFee(BigDecimal valueAddFee) {
        this.valueAddFee = valueAddFee;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getExphandchargebusitype() {
        return exphandchargebusitype;
    }

    public void setExphandchargebusitype(String exphandchargebusitype) {
        this.exphandchargebusitype = exphandchargebusitype;
    }

    public BigDecimal getPrePayFee() {
        return prePayFee;
    }

    public void setPrePayFee(BigDecimal prePayFee) {
        this.prePayFee = prePayFee;
    }

    public BigDecimal getBillWeight() {
        return billWeight;
    }

    public void setBillWeight(BigDecimal billWeight) {
        this.billWeight = billWeight;
    }

    public BigDecimal getTransportFee() {
        return transportFee;
    }

    public void setTransportFee(BigDecimal transportFee) {
        this.transportFee = transportFee;
    }

    public BigDecimal getPromotionsFee() {
        return promotionsFee;
    }

    public void setPromotionsFee(BigDecimal promotionsFee) {
        this.promotionsFee = promotionsFee;
    }

    public CouponInfoDtoBean getCouponInfoDto() {
        return couponInfoDto;
    }

    public void setCouponInfoDto(CouponInfoDtoBean couponInfoDto) {
        this.couponInfoDto = couponInfoDto;
    }

    public BigDecimal getInsuranceRate() {
        return insuranceRate;
    }

    public void setInsuranceRate(BigDecimal insuranceRate) {
        this.insuranceRate = insuranceRate;
    }

    public BigDecimal getCodRate() {
        return codRate;
    }

    public void setCodRate(BigDecimal codRate) {
        this.codRate = codRate;
    }

    public BigDecimal getServicefee() {
        return servicefee;
    }

    public void setServicefee(BigDecimal servicefee) {
        this.servicefee = servicefee;
    }

    public BigDecimal getToPayFee() {
        return toPayFee;
    }

    public void setToPayFee(BigDecimal toPayFee) {
        this.toPayFee = toPayFee;
    }

    public BigDecimal getDcServicefee() {
        return dcServicefee;
    }

    public void setDcServicefee(BigDecimal dcServicefee) {
        this.dcServicefee = dcServicefee;
    }

    /**
     * The getter uses the is prefix because the field is a primitive boolean, following JavaBeans
     * naming.
     */
    public boolean isServiceChargeFlag() {
        return serviceChargeFlag;
    }

    public void setServiceChargeFlag(boolean serviceChargeFlag) {
        this.serviceChargeFlag = serviceChargeFlag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResultBillCalculateDtosBean> getResultBillCalculateDtos() {
        return resultBillCalculateDtos;
    }

    public void setResultBillCalculateDtos(List<ResultBillCalculateDtosBean> resultBillCalculateDtos) {
        this.resultBillCalculateDtos = resultBillCalculateDtos;
    }

    public List<CouponResponseDtoListBean> getCouponResponseDtoList() {
        return couponResponseDtoList;
    }

    public void setCouponResponseDtoList(List<CouponResponseDtoListBean> couponResponseDtoList) {
        this.couponResponseDtoList = couponResponseDtoList;
    }

    public BigDecimal getStandGoodsFee() {
        return standGoodsFee;
    }

    public void setStandGoodsFee(BigDecimal standGoodsFee) {
        this.standGoodsFee = standGoodsFee;
    }

    public BigDecimal getBoxGoodsFee() {
        return boxGoodsFee;
    }

    public void setBoxGoodsFee(BigDecimal boxGoodsFee) {
        this.boxGoodsFee = boxGoodsFee;
    }

    public BigDecimal getAppointDeliverFee() {
        return appointDeliverFee;
    }

    public void setAppointDeliverFee(BigDecimal appointDeliverFee) {
        this.appointDeliverFee = appointDeliverFee;
    }

    public BigDecimal getResourceRegulationFee() {
        return resourceRegulationFee;
    }

    public void setResourceRegulationFee(BigDecimal resourceRegulationFee) {
        this.resourceRegulationFee = resourceRegulationFee;
    }

    public BigDecimal getOverDistanceFee() {
        return overDistanceFee;
    }

    public void setOverDistanceFee(BigDecimal overDistanceFee) {
        this.overDistanceFee = overDistanceFee;
    }
}
