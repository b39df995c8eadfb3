/*
 * Holds the answer to a month-end settlement query as two string fields, written and read through
 * plain accessors with no checks.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

public class PDAQueryMonthEndResponse {

    /**
     * 当前是否为月结，Y为月结，N为不是月结
     */
    private String isMonthEnd;
    /**
     * 月结账号平台对接App是否可以开通月结
     */
    private String sendoffUnifiedSettlement;

    /**
     * Returns the raw string, so a value other than Y or N, or null, passes through unchanged and
     * the caller decides how to treat it.
     */
    public String getIsMonthEnd() {
        return isMonthEnd;
    }

    public void setIsMonthEnd(String isMonthEnd) {
        this.isMonthEnd = isMonthEnd;
    }

    public String getSendoffUnifiedSettlement() {
        return sendoffUnifiedSettlement;
    }

    public void setSendoffUnifiedSettlement(String sendoffUnifiedSettlement) {
        this.sendoffUnifiedSettlement = sendoffUnifiedSettlement;
    }
}
