/*
 * Carries two independent strings, deptCityCode and destinationCityCode, each with a getter and
 * setter. Neither is checked, so either may be null or empty.
 */
package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

public class BodyBeanDLWJPVo {
    private String deptCityCode;
    private String destinationCityCode;

    public String getDeptCityCode() {
        return deptCityCode;
    }

    public void setDeptCityCode(String deptCityCode) {
        this.deptCityCode = deptCityCode;
    }

    public String getDestinationCityCode() {
        return destinationCityCode;
    }

    public void setDestinationCityCode(String destinationCityCode) {
        this.destinationCityCode = destinationCityCode;
    }
}
