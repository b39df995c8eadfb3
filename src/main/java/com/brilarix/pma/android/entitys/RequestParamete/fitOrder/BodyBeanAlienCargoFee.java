package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

public class BodyBeanAlienCargoFee {
    private String deptCode;

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
