/*
 * Response holder with a status, an untyped data payload and an error message. It has getters only
 * and no setters or constructor arguments, so code that uses it only reads values placed there by
 * something else.
 */
package com.brilarix.pma.android.entitys;

public class Result {
    private String status;
    private Object data;
    private String errMsg;

    public String getStatus() {
        return status;
    }

    /**
     * Returns a plain Object, so callers must cast it to the type they expect.
     */
    public Object getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
