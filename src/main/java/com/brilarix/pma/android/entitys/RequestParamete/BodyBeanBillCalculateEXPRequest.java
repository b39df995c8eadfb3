/*
 * Request body for a bill fee calculation. It carries product, paid method, customer, and origin
 * and destination org codes, plus the goods name. Weight, volume and piece total are BigDecimals,
 * alongside a bill date, flags choosing what to calculate, and a list of ExpValuationEntryDto
 * price entries. The class has only setters and never derives or checks a value.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.math.BigDecimal;
import java.util.List;

public class BodyBeanBillCalculateEXPRequest {
    private String bigUpstairs;
    /**
     * billDate is a boxed Long, so the bill date stays null when unset.
     */
    private Long billDate;
    /**
     * calculateJZ, calculateServicefee and partnerBilling are primitive booleans, so each reads
     * false unless set true, and an unset flag cannot be told apart from an explicit false.
     */
    private boolean calculateJZ;
    private boolean calculateServicefee;
    private String currencyCode;
    private String customerCode;
    private String destinationOrgCode;
    private String goodsName;
    /**
     * isUseCoupon and bigUpstairs are String flags, so nothing here restricts which values they
     * take.
     */
    private String isUseCoupon;
    /**
     * multiPieceTotalNum, weight and volume are BigDecimals, so a weight such as 12.5 keeps its
     * exact decimal digits; each stays null until set.
     */
    private BigDecimal multiPieceTotalNum;
    private String originalOrgCode;
    private String paidMethod;
    private boolean partnerBilling;
    private String productCode;
    private BigDecimal weight;
    private BigDecimal volume;
    private List<ExpValuationEntryDto> priceEntities;

    public void setBigUpstairs(String bigUpstairs) {
        this.bigUpstairs = bigUpstairs;
    }

    public void setBillDate(Long billDate) {
        this.billDate = billDate;
    }

    public void setCalculateJZ(boolean calculateJZ) {
        this.calculateJZ = calculateJZ;
    }

    public void setCalculateServicefee(boolean calculateServicefee) {
        this.calculateServicefee = calculateServicefee;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setDestinationOrgCode(String destinationOrgCode) {
        this.destinationOrgCode = destinationOrgCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIsUseCoupon(String isUseCoupon) {
        this.isUseCoupon = isUseCoupon;
    }

    public void setMultiPieceTotalNum(BigDecimal multiPieceTotalNum) {
        this.multiPieceTotalNum = multiPieceTotalNum;
    }

    public void setOriginalOrgCode(String originalOrgCode) {
        this.originalOrgCode = originalOrgCode;
    }

    public void setPaidMethod(String paidMethod) {
        this.paidMethod = paidMethod;
    }

    public void setPartnerBilling(boolean partnerBilling) {
        this.partnerBilling = partnerBilling;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so entries added to it later are
     * included too.
     */
    public void setPriceEntities(List<ExpValuationEntryDto> priceEntities) {
        this.priceEntities = priceEntities;
    }
}
