/*
 * Holds the parameters of a line-switch query: an origin and a target city, each as a code and a
 * name, plus a product code and a town code and name. Every field has one getter and one setter
 * and no logic, so each field starts null and stays null until it is set.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyQueryNpsLineSwitchByItem {

    /**
     * Each city is kept as a separate code and name. The two are set independently, and nothing
     * checks that a code matches its name.
     */
    private String origCityCode;
    private String origCityName;
    private String targetCityCode;
    private String targetCityName;
    private String productCode;

    private String townCode;    //镇code
    /**
     * Pairs with townCode above. Like the city pairs, the name and the code are set separately.
     */
    private String townName;


    public String getOrigCityCode() {
        return origCityCode;
    }

    public void setOrigCityCode(String origCityCode) {
        this.origCityCode = origCityCode;
    }

    public String getOrigCityName() {
        return origCityName;
    }

    public void setOrigCityName(String origCityName) {
        this.origCityName = origCityName;
    }

    public String getTargetCityCode() {
        return targetCityCode;
    }

    public void setTargetCityCode(String targetCityCode) {
        this.targetCityCode = targetCityCode;
    }

    public String getTargetCityName() {
        return targetCityName;
    }

    public void setTargetCityName(String targetCityName) {
        this.targetCityName = targetCityName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
