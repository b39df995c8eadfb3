/*
 * Carries one notice about a waybill being accepted or billed: the sending and receiving
 * organisation codes, the receiving and sending user codes, an acceptance status, a
 * courier-acceptance flag, the sender and the full message text. Every field is a plain String
 * with a setter that stores what it is given. The Y/N and status values named in the field comment
 * are conventions only and are not enforced.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

/**
 * Bean对象《运单接单，运单开单接口》
 */

public class BncMsgEntityBean {
    /**
     * sendOrgCode : 发送部门
     * receiveOrgCode : 接单部门
     * receiveUserCode : 接单用户
     * acceptStatus : LOAD_ACCEPTANCE
     * courierAcceptance : Y或N
     * sender : 派件员
     * sendUserCode : 发速递用户编码
     * context : 完整的提示内容
     */
    private String sendOrgCode;
    private String receiveOrgCode;
    /**
     * Free-form String; LOAD_ACCEPTANCE in the field comment is one value it can take, and no enum
     * limits it.
     */
    private String acceptStatus;
    private String sender;
    /**
     * Meant to hold Y or N, but any String, or null, is stored as given.
     */
    private String courierAcceptance;
    private String context;
    private String receiveUserCode;

    public String getSendOrgCode() {
        return sendOrgCode;
    }

    public void setSendOrgCode(String sendOrgCode) {
        this.sendOrgCode = sendOrgCode;
    }

    public String getReceiveOrgCode() {
        return receiveOrgCode;
    }

    public void setReceiveOrgCode(String receiveOrgCode) {
        this.receiveOrgCode = receiveOrgCode;
    }

    public String getAcceptStatus() {
        return acceptStatus;
    }

    public void setAcceptStatus(String acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public String getCourierAcceptance() {
        return courierAcceptance;
    }

    public void setCourierAcceptance(String courierAcceptance) {
        this.courierAcceptance = courierAcceptance;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getReceiveUserCode() {
        return receiveUserCode;
    }

    public void setReceiveUserCode(String receiveUserCode) {
        this.receiveUserCode = receiveUserCode;
    }

    /**
     * Declared after the accessors, yet it is an ordinary field like the others, with its own
     * getter and setter below.
     */
    private String sendUserCode;





    public String getSendUserCode() {
        return sendUserCode;
    }

    public void setSendUserCode(String sendUserCode) {
        this.sendUserCode = sendUserCode;
    }

}
