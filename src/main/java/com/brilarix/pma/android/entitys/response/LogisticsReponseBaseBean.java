/*
 * Wraps a call outcome as a status code plus error code and message.
 */
package com.brilarix.pma.android.entitys.response;

/**
 * 物流接口返回结果, retStatus 0失败 1成功
 */
public class LogisticsReponseBaseBean {

    /**
     * Primitive int, so an unset status reads 0, the failure value.
     */
    private int retStatus;

    private String errCode;

    private String errMsg;

    private Object retValue;

    public int getRetStatus() {
        return retStatus;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
