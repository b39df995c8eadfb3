/*
 * Generic envelope: a status plus a list of RetValueBean<T>, each with its own status.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

/**
 * 表单接口返回结果
 * retStatus 0 失败, 1 时再看 retValue[0].retStatus
 */
public class ReponseBaseBean<T> {

    /** 返回状态 0失败 1成功 */
    private int retStatus;

    /** 错误码 */
    private String errCode;

    /** 错误信息 */
    private String errMsg;

    /** 返回内容 */
    private List<RetValueBean<T>> retValue;

    public int getRetStatus() {
        return retStatus;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * May be null or empty even when retStatus is 1; check before reading element 0.
     */
    public List<RetValueBean<T>> getRetValue() {
        return retValue;
    }
}
