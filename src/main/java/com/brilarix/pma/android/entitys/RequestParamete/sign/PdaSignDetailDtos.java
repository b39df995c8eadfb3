/*
 * Per-item detail row used as the element type of the detail lists in both sign submit bodies. Its
 * three string fields start null.
 */
package com.brilarix.pma.android.entitys.RequestParamete.sign;

public class PdaSignDetailDtos {
    private String serialNo;
    private String goodShorts;
    private String signSituation;

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setGoodShorts(String goodShorts) {
        this.goodShorts = goodShorts;
    }

    public void setSignSituation(String signSituation) {
        this.signSituation = signSituation;
    }
}
