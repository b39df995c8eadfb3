/*
 * Returns two independent lists of waybill numbers as Strings; either can be null when absent, so
 * check before iterating, and nothing here stops a number from appearing in both.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

/**
 * 入库中提交发短信 返回参数
 */
public class INSendMessageResponse {

    /**
     * ptpFailed 返回失败面单号
     */
    private List<String> ptpFailed;
    /**
     * sendFailed 已触发的，发送失败面单号
     */
    private List<String> sendFailed;

    public List<String> getPtpFailed() {
        return ptpFailed;
    }

    public void setPtpFailed(List<String> ptpFailed) {
        this.ptpFailed = ptpFailed;
    }

    public List<String> getSendFailed() {
        return sendFailed;
    }

    public void setSendFailed(List<String> sendFailed) {
        this.sendFailed = sendFailed;
    }
}
