/*
 * Describes one inventory entry: cargo and inventory types, a list of CargoInfoDto items, and the
 * organization and operator, each as a code and a name. All values pass through the setters
 * unchanged.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class BodyBeanSingleTicket {
    private String cargoType;
    private String inventoryType;
    private List<CargoInfoDto> cargoInfo;
    private String orgCode;
    private String orgName;
    private String operatorCode;
    private String operatorName;

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public void setInventoryType(String inventoryType) {
        this.inventoryType = inventoryType;
    }

    /**
     * Holds the given list reference rather than a copy, so later edits to that list show up here.
     */
    public void setCargoInfo(List<CargoInfoDto> cargoInfo) {
        this.cargoInfo = cargoInfo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
