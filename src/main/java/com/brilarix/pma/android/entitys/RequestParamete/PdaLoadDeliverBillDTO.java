package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class PdaLoadDeliverBillDTO {
    private String driverCode;
    private String vehicleNo;
    private String operateOrgCode;
    private String operateOrgName;
    private Long createTime;
    private List<PdaLoadDeliverBillSerialDTO> waybillDtoList;
    private String driverName;
    private String driverPhone;

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setOperateOrgCode(String operateOrgCode) {
        this.operateOrgCode = operateOrgCode;
    }

    public void setOperateOrgName(String operateOrgName) {
        this.operateOrgName = operateOrgName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setWaybillDtoList(List<PdaLoadDeliverBillSerialDTO> waybillDtoList) {
        this.waybillDtoList = waybillDtoList;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }
}
