package com.brilarix.pma.android.entitys.RequestParamete;

import java.io.Serializable;

public class ReqDataBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String body;
    private String pdaInfo;

    public void setBody(String body) {
        this.body = body;
    }

    public void setPdaInfo(String pdaInfo) {
        this.pdaInfo = pdaInfo;
    }
}
