/*
 * Pairs a waybill number with an error message in a plain mutable bean; neither value is checked
 * when set, and both read null until a setter is called.
 */
package com.brilarix.pma.android.entitys.response;

/**
 * @communt 提货签收存在卡货保存-单号的实体类
 */
public class SignDeliverDipErrorVosList {
    /**
     * 卡货单号
     */
    private String wayBillNo ;
    
    /**
     * 错误信息
     */
    private String errorMsg ;
    
    public String getErrorMsg() {
        return errorMsg;
    }


    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

}
