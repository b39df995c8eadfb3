package com.brilarix.pma.android.entitys;

public class Result {
    private String status;
    private String data;
    private String errMsg;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
