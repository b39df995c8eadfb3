package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class ParamsBean {
    private String startTime;
    private String endTime;
    private BncMsgEntityBean bncMsgEntity;
    private List<String> billList;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setBncMsgEntity(BncMsgEntityBean bncMsgEntity) {
        this.bncMsgEntity = bncMsgEntity;
    }

    public void setBillList(List<String> billList) {
        this.billList = billList;
    }
}
