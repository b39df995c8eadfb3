/*
 * Wraps one response as an ok flag, an error code, a message and a typed payload; with getters
 * only, the fields stay false or null unless deserialization fills them.
 */
package com.brilarix.pma.android.entitys.response.truckNew;

/**
 * 装卸车接口返回结果 (PdaResult.pmaResult 内层)
 */
public class NewPdaResult<T> {

    private boolean ok;

    private String errorCode;

    private String errorMsg;

    private T data;

    public boolean isOk() {
        return ok;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }
}
