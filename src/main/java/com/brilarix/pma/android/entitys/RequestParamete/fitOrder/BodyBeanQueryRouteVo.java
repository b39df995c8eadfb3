/*
 * Carries three route query strings, departureStationCode, destinationCode and productCode, each
 * with a plain getter and setter.
 */
package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

/**
 * 获取运仓路由的实体
 * */

public class BodyBeanQueryRouteVo {
    /**
     * None of the three codes is checked here, so null or empty values pass through unchanged to
     * whatever reads them.
     */
    private String departureStationCode;
    private String destinationCode;
    private String productCode;

    public String getDepartureStationCode() {
        return departureStationCode;
    }

    public void setDepartureStationCode(String departureStationCode) {
        this.departureStationCode = departureStationCode;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public void setDestinationCode(String destinationCode) {
        this.destinationCode = destinationCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
