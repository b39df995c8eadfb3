/*
 * Groups a waybill's fee details into three nested objects (cash-on-delivery, destination and
 * origin), each stored and returned as given through plain accessors with no logic; any part never
 * set reads back as null.
 */
package com.brilarix.pma.android.entitys.response.integratedQuery;

public class WaybillFinanceInfoDto {

    private CodFeeInfo codFeeInfo;
    private DestFeeInfo destFeeInfo;
    private OrigFeeInfo origFeeInfo;

    public DestFeeInfo getDestFeeInfo() {
        return destFeeInfo;
    }

    public void setDestFeeInfo(DestFeeInfo destFeeInfo) {
        this.destFeeInfo = destFeeInfo;
    }

    public CodFeeInfo getCodFeeInfo() {
        return codFeeInfo;
    }

    public void setCodFeeInfo(CodFeeInfo codFeeInfo) {
        this.codFeeInfo = codFeeInfo;
    }

    public OrigFeeInfo getOrigFeeInfo() {
        return origFeeInfo;
    }

    public void setOrigFeeInfo(OrigFeeInfo origFeeInfo) {
        this.origFeeInfo = origFeeInfo;
    }
}
