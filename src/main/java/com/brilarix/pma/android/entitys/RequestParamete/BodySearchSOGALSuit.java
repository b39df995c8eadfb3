/*
 * Carries a list of waybill numbers, kept by the reference passed in.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class BodySearchSOGALSuit {
    private List<String> waybillNos;

    public void setWaybillNos(List<String> waybillNos) {
        this.waybillNos = waybillNos;
    }
}
