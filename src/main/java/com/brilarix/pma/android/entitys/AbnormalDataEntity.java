/*
 * Serializable carrier for a feedback message, a waybill number and a cancel flag, with no logic
 * of its own. The flag is kept as a String, so callers compare its text rather than reading a
 * boolean.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape and any field change
 * breaks reading old serialized instances.
 */
public class AbnormalDataEntity implements Serializable {

    //反馈信息
    private String feedbackInfo;
    //问题单号
    private String waybillNumber;
    //是否筛单取消
    private String isSieveOrderCancel;

    public String getFeedbackInfo() {
        return feedbackInfo;
    }

    public void setFeedbackInfo(String feedbackInfo) {
        this.feedbackInfo = feedbackInfo;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public String getIsSieveOrderCancel() {
        return isSieveOrderCancel;
    }

    public void setIsSieveOrderCancel(String isSieveOrderCancel) {
        this.isSieveOrderCancel = isSieveOrderCancel;
    }


}
