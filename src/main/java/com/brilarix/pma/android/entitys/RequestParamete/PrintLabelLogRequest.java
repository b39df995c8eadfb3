package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class PrintLabelLogRequest {
    private String waybillNo;
    private Long printTime;
    private String orgCode;
    private String orgName;
    private int labelType;
    private List<String> serialNoList;
    private String printUserCode;
    private String printUserName;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setPrintTime(Long printTime) {
        this.printTime = printTime;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setSerialNoList(List<String> serialNoList) {
        this.serialNoList = serialNoList;
    }

    public void setPrintUserCode(String printUserCode) {
        this.printUserCode = printUserCode;
    }

    public void setPrintUserName(String printUserName) {
        this.printUserName = printUserName;
    }
}
