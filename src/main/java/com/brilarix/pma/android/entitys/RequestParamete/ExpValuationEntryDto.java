package com.brilarix.pma.android.entitys.RequestParamete;

import java.math.BigDecimal;

public class ExpValuationEntryDto {
    private BigDecimal originnalCost;
    private String priceEntityCode;
    private String subType;

    public void setOriginnalCost(BigDecimal originnalCost) {
        this.originnalCost = originnalCost;
    }

    public void setPriceEntityCode(String priceEntityCode) {
        this.priceEntityCode = priceEntityCode;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
