/*
 * Serializable, read-only depot description. It holds region codes for province, city and county,
 * a street address, a name and a remark, and gives the depot type in two forms, depotType and
 * depotTypeStr.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;

public class DepotInfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String provCodeStr;
    private String cityCodeStr;
    private String countyCodeStr;
    private String address;
    private String depotName;
    private String depotTypeStr;
    private String depotRemark;
    /**
     * Held apart from depotTypeStr; the class does not derive either value from the other.
     */
    private String depotType;

    public String getProvCodeStr() {
        return provCodeStr;
    }

    public String getCityCodeStr() {
        return cityCodeStr;
    }

    public String getCountyCodeStr() {
        return countyCodeStr;
    }

    public String getAddress() {
        return address;
    }

    public String getDepotName() {
        return depotName;
    }

    public String getDepotTypeStr() {
        return depotTypeStr;
    }

    public String getDepotRemark() {
        return depotRemark;
    }

    public String getDepotType() {
        return depotType;
    }
}
