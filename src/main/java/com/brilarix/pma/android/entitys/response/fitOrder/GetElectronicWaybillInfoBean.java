/*
 * Holds an electronic waybill number as a string; the sample's errMsg key has no field here.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

public class GetElectronicWaybillInfoBean {
    /*{"errMsg":"null","waybillNumber":"567896544454"}*/
    private String waybillNumber;

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }
}
