/*
 * Adds an isMobile flag to BaseParams; its setter stores the value but the getter ignores it.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BaseParamsMobile extends BaseParams {
    private String isMobile;

    public void setIsMobile(String isMobile) {
        this.isMobile = isMobile;
    }

    /**
     * 不论设置何值, 始终返回 "Y"
     */
    public String getIsMobile() {
        return "Y";
    }
}
