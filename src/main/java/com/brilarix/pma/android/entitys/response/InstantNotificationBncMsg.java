/*
 * Holds one notification message tied to a waybill, with sender, receiver, acceptance and audit
 * details. Every field is read-only except pmaSelected, the only field with a setter, so it is the
 * one value code can change after the object is filled. The class is Serializable with a fixed
 * version id.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;
import java.util.Date;

public class InstantNotificationBncMsg implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;

    private String waybillNo;
    private String context;
    private String sendOrgName;
    private Date createTime;
    /**
     * isImportant and acceptStatus are strings, not booleans; no parsing happens here, so compare
     * them against the exact values the data uses.
     */
    private String isImportant;
    private String acceptStatus;
    /**
     * Primitive boolean defaults to false, so a new instance starts unselected; being
     * non-transient, it is also written out when the object is serialized.
     */
    private boolean pmaSelected;
    private String sender;
    private String receiveCustomerContact;
    private String receiveCustomerAddress;
    private String sendUserName;
    private String sendUserCode;
    private String modifyUserName;
    private String modifyUserCode;
    private String receiveOrgCode;
    private String courierAcceptance;
    private String id;

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getContext() {
        return context;
    }

    public String getSendOrgName() {
        return sendOrgName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getIsImportant() {
        return isImportant;
    }

    public String getAcceptStatus() {
        return acceptStatus;
    }

    public boolean isPmaSelected() {
        return pmaSelected;
    }

    /**
     * Changes the object in place, so every holder of the same reference sees the new selection
     * state.
     */
    public void setPmaSelected(boolean pmaSelected) {
        this.pmaSelected = pmaSelected;
    }

    public String getSender() {
        return sender;
    }

    public String getReceiveCustomerContact() {
        return receiveCustomerContact;
    }

    public String getReceiveCustomerAddress() {
        return receiveCustomerAddress;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendUserCode() {
        return sendUserCode;
    }

    public String getModifyUserName() {
        return modifyUserName;
    }

    public String getModifyUserCode() {
        return modifyUserCode;
    }

    public String getReceiveOrgCode() {
        return receiveOrgCode;
    }

    public String getCourierAcceptance() {
        return courierAcceptance;
    }

    public String getId() {
        return id;
    }
}
