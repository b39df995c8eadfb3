/*
 * Records a handover scan: the creating organization and person, a creation time, vehicle and
 * delivery numbers, a handover type, the operator, and the list of WaybillInfoListBean items. Each
 * value is set on its own through a setter and is neither checked nor converted.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class BodyBeanTransferScan {
    private String createOrgCode;
    private String createOrgName;
    private List<WaybillInfoListBean> waybillInfoList;
    private String createTime;
    private String createNo;
    private String createName;
    private String arrivalVehicleNo;
    private String deliverNo;
    private String handoverType;
    private String operatorNo;
    private String operatorName;

    public void setCreateOrgCode(String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    /**
     * Stores the caller's list itself, so changes made to that list after this call stay visible.
     * A null or empty list is accepted as is.
     */
    public void setWaybillInfoList(List<WaybillInfoListBean> waybillInfoList) {
        this.waybillInfoList = waybillInfoList;
    }

    /**
     * Kept as text; no time format is enforced here.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateNo(String createNo) {
        this.createNo = createNo;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setArrivalVehicleNo(String arrivalVehicleNo) {
        this.arrivalVehicleNo = arrivalVehicleNo;
    }

    public void setDeliverNo(String deliverNo) {
        this.deliverNo = deliverNo;
    }

    public void setHandoverType(String handoverType) {
        this.handoverType = handoverType;
    }

    public void setOperatorNo(String operatorNo) {
        this.operatorNo = operatorNo;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
