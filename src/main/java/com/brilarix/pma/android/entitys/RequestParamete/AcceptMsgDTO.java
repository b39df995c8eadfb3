/*
 * Wraps accepted messages as a single msg and as a msgList; the two fields are independent, and
 * nothing here fills either, so both may be null.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class AcceptMsgDTO {
    private AcceptMsg msg;
    private List<AcceptMsg> msgList;

    public AcceptMsg getMsg() {
        return msg;
    }

    public void setMsg(AcceptMsg msg) {
        this.msg = msg;
    }

    public List<AcceptMsg> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<AcceptMsg> msgList) {
        this.msgList = msgList;
    }
}
