/*
 * Holds one lookup result: two BigDecimal amounts, a returnBillType code and a motherPieceList of
 * SignCZMMotherPieceListBean entries. It is a plain mutable bean with no checks; the amounts stay
 * exact decimals, and both the amounts and the list are null until set.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * 签收开单获取货号接口响应实体
 */
public class SignCZMSearch {
    /**
     * 代收付总金额
     */
    private BigDecimal collectionPaidAmount ;
    
    /**
     * 外请重定向返回类型
     */
    private String returnBillType;

    /**
     * 托运单托运金额
     */
    private BigDecimal waybillCodAmount;
    
    private List<SignCZMMotherPieceListBean> motherPieceList;

    public BigDecimal getCollectionPaidAmount() {
        return collectionPaidAmount;
    }

    public void setCollectionPaidAmount(BigDecimal collectionPaidAmount) {
        this.collectionPaidAmount = collectionPaidAmount;
    }

    public String getReturnBillType() {
        return returnBillType;
    }

    public void setReturnBillType(String returnBillType) {
        this.returnBillType = returnBillType;
    }

    public BigDecimal getWaybillCodAmount() {
        return waybillCodAmount;
    }

    public void setWaybillCodAmount(BigDecimal waybillCodAmount) {
        this.waybillCodAmount = waybillCodAmount;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object; it is null
     * rather than empty when unset, so iterate only after a null check.
     */
    public List<SignCZMMotherPieceListBean> getMotherPieceList() {
        return motherPieceList;
    }

    public void setMotherPieceList(List<SignCZMMotherPieceListBean> motherPieceList) {
        this.motherPieceList = motherPieceList;
    }

}
