/*
 * Read-only submit reply holding an isSuccess string and a message string.
 */
package com.brilarix.pma.android.entitys.response;

public class TransferSubmitSuccess {
    private String isSuccess;
    private String msg;

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getMsg() {
        return msg;
    }
}
