/*
 * Carries one elevator indicator as a String rather than a boolean, so callers interpret its text.
 */
package com.brilarix.pma.android.entitys.response;

public class GisqueryAddressElevatorInfo {

    private String isHasElevator;

    public String getIsHasElevator() {
        return isHasElevator;
    }

    public void setIsHasElevator(String isHasElevator) {
        this.isHasElevator = isHasElevator;
    }
}
