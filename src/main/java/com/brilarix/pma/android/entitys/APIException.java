/*
 * Checked exception carrying a server error code and message, both filled through setters after
 * construction.
 */
package com.brilarix.pma.android.entitys;

/**
 * 接口异常: 服务端返回的错误码和错误信息, 经 onError 交给回调
 */
public class APIException extends Exception {

    /** 错误码 */
    private String code;

    /** 错误信息 */
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Overrides Throwable's message with the field, so this returns null until setMessage is
     * called.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
