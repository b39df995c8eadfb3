/*
 * Sends a city pair, a product type, a weight and a volume, and exposes ifAllow and msg for
 * reading.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyHangkongLineProduct {
    private String fromCityCode;
    private String toCityCode;
    private String arriveProductType;
    /**
     * Weight is an int and defaults to 0 when unset, while volume is a String.
     */
    private int weight;
    private String volume;
    private boolean ifAllow;
    private String msg;

    public void setFromCityCode(String fromCityCode) {
        this.fromCityCode = fromCityCode;
    }

    public void setToCityCode(String toCityCode) {
        this.toCityCode = toCityCode;
    }

    public void setArriveProductType(String arriveProductType) {
        this.arriveProductType = arriveProductType;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * ifAllow and msg have no setter here, so they read as false and null unless something outside
     * this class fills them.
     */
    public boolean isIfAllow() {
        return ifAllow;
    }

    public String getMsg() {
        return msg;
    }
}
