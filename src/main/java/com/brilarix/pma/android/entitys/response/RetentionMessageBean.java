/*
 * Pairs a waybill number with a failure message in a plain mutable holder; neither value is
 * checked when set, so both getters return null until a setter is called.
 */
package com.brilarix.pma.android.entitys.response;

/**
 * @communt 留仓待取不通过的提示消息实体类
 */
public class RetentionMessageBean {

    /**
     * 面单号
     */
    private String waybillNO ;
    
    /**
     * 失败不通过的原因
     */
    private String failMsg;

    public String getWaybillNO() {
        return waybillNO;
    }

    public void setWaybillNO(String waybillNO) {
        this.waybillNO = waybillNO;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

}
