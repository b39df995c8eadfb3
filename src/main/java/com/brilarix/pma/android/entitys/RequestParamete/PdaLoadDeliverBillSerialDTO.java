package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class PdaLoadDeliverBillSerialDTO {
    private List<PdaLoadScanSerialDTO> serialNoList;
    private String waybillNo;
    private int seqNo;

    public List<PdaLoadScanSerialDTO> getSerialNoList() {
        return serialNoList;
    }

    public void setSerialNoList(List<PdaLoadScanSerialDTO> serialNoList) {
        this.serialNoList = serialNoList;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }
}
