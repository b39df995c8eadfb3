/*
 * Holds a reply's outcome: a success flag, a handover number, a prompt message and a seal status,
 * each kept as a plain string.
 */
package com.brilarix.pma.android.entitys.response.unload;

public class UnloadAddClerkExpResponseBean {

    /**
     * The success flag is a String, not a boolean, so compare it by content. A null value matches
     * no expected value.
     */
    private String isSuccess;//是否成功
    private String deliverNO;//交接单号
    private String msg;//提示信息
    private String sealStatus;//交接单检封状态

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setDeliverNO(String deliverNO) {
        this.deliverNO = deliverNO;
    }

    public String getDeliverNO() {
        return deliverNO;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setSealStatus(String sealStatus) {
        this.sealStatus = sealStatus;
    }

    public String getSealStatus() {
        return sealStatus;
    }

}
