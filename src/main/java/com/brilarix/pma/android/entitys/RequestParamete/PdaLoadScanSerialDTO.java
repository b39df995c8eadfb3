package com.brilarix.pma.android.entitys.RequestParamete;

public class PdaLoadScanSerialDTO {
    private String serialNo;
    private long scanTime;

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }
}
