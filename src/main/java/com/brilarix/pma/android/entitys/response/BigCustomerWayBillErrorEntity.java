/*
 * Waybill error row in which the waybill number and reason are read-only, while dateType and the
 * selected flag can be set after construction. The selected flag starts false.
 */
package com.brilarix.pma.android.entitys.response;

public class BigCustomerWayBillErrorEntity {
    private String waybillNo;
    private String reasonsReturn;
    private String dateType;
    private boolean selected;

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getReasonsReturn() {
        return reasonsReturn;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
