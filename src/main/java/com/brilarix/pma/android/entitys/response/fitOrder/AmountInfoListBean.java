/*
 * Pairs a valuation code with its fee. The fee is a BigDecimal, so money amounts keep exact
 * decimal digits instead of binary floating-point approximations.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.math.BigDecimal;

public class AmountInfoListBean {
    /**
     * valuationCode : 01
     * valuationAmonut : 100
     */
    //保价代码
    private String valuationCode;
    //保价费用
    private BigDecimal valuationAmonut;

    public String getValuationCode() {
        return valuationCode;
    }

    public void setValuationCode(String valuationCode) {
        this.valuationCode = valuationCode;
    }

    public BigDecimal getValuationAmonut() {
        return valuationAmonut;
    }

    public void setValuationAmonut(BigDecimal valuationAmonut) {
        this.valuationAmonut = valuationAmonut;
    }
}
