/*
 * Carries only a list of waybill strings, kept by the reference passed in.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class BodyBigCustomerErrorSubmit {
    private List<String> waybills;

    public void setWaybills(List<String> waybills) {
        this.waybills = waybills;
    }
}
