/*
 * Element of the ReponseBaseBean list, carrying its own status, error details and a payload of
 * type T.
 */
package com.brilarix.pma.android.entitys.response;

/**
 * 表单接口返回内容 (ReponseBaseBean.retValue 的元素)
 */
public class RetValueBean<T> {

    /** 返回状态 0失败 */
    private int retStatus;

    /** 错误码 */
    private String errCode;

    /** 错误信息 */
    private String errMsg;

    /** 业务数据 */
    private T retValue;

    /**
     * Primitive int; an unset status reads 0, which counts as failure.
     */
    public int getRetStatus() {
        return retStatus;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getRetValue() {
        return retValue;
    }
}
