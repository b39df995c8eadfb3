/*
 * Row model for a waybill list. It holds the delivery status, waybill number, flags and operator
 * name, which have getters, plus selection and submit state that the client can change.
 */
package com.brilarix.pma.android.entitys.response;

public class SignCZMMotherPieceListBean {
    private String deliverStatus;
    private String waybillNo;
    private String isMotherPieceFalg;
    private String operateName;
    /**
     * Primitive boolean, so a new row starts unselected; setSelected is the only way to change it.
     */
    private boolean selected;
    private String motherWaybillNo;
    /**
     * Primitive int, so it reads 0 until setIsSubmitTag is called; the meaning of other values is
     * set by callers.
     */
    private int isSubmitTag;

    public String getDeliverStatus() {
        return deliverStatus;
    }

    public void setDeliverStatus(String deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getIsMotherPieceFalg() {
        return isMotherPieceFalg;
    }

    public String getOperateName() {
        return operateName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setMotherWaybillNo(String motherWaybillNo) {
        this.motherWaybillNo = motherWaybillNo;
    }

    public int getIsSubmitTag() {
        return isSubmitTag;
    }

    public void setIsSubmitTag(int isSubmitTag) {
        this.isSubmitTag = isSubmitTag;
    }
}
