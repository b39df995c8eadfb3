/*
 * Reports an outcome as an int flag plus a message; an unset flag reads 0.
 */
package com.brilarix.pma.android.entitys.response;

public class NewAddPackageSuccessBean {
    private int isSuccess;
    private String msg;

    public int getIsSuccess() {
        return isSuccess;
    }

    public String getMsg() {
        return msg;
    }
}
