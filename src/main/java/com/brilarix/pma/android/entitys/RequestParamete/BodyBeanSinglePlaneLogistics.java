/*
 * Pairs a wblCode with a departure department code; both setters store their argument unchanged,
 * null included.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyBeanSinglePlaneLogistics {
    private String wblCode;
    private String departDeptCode;

    public void setWblCode(String wblCode) {
        this.wblCode = wblCode;
    }

    public void setDepartDeptCode(String departDeptCode) {
        this.departDeptCode = departDeptCode;
    }
}
