/*
 * Carries three string fields for one NanKang restriction result: whether a signature is needed, a
 * deduction id and whether the item is limited.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.io.Serializable;

public class NanKangLimitedResponse implements Serializable{

    /**
     * Flags are kept as strings, not booleans, so callers compare text values, and null means the
     * field was never set.
     */
    private String needSign;//是否需要签名
    private String deductibleId;//扣减ID
    private String isLimited;//是否限运


    public String getNeedSign() {
        return needSign;
    }

    public void setNeedSign(String needSign) {
        this.needSign = needSign;
    }

    public String getDeductibleId() {
        return deductibleId;
    }

    public void setDeductibleId(String deductibleId) {
        this.deductibleId = deductibleId;
    }

    public String getIsLimited() {
        return isLimited;
    }

    public void setIsLimited(String isLimited) {
        this.isLimited = isLimited;
    }
}
