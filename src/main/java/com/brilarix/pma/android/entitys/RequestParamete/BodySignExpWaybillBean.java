/*
 * Holds a createNO, a deliverPlateNO and a department code, each stored unchanged by its setter
 * with no validation.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodySignExpWaybillBean {
    private String createNO;
    private String deliverPlateNO;
    private String deptCode;

    public void setCreateNO(String createNO) {
        this.createNO = createNO;
    }

    public void setDeliverPlateNO(String deliverPlateNO) {
        this.deliverPlateNO = deliverPlateNO;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
