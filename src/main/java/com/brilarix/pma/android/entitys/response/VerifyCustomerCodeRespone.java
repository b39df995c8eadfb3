/*
 * Holds two customer flags, isHeavy and isCargo, as Strings rather than booleans, so callers must
 * compare their text themselves.
 */
package com.brilarix.pma.android.entitys.response;

public class VerifyCustomerCodeRespone {
    private String isHeavy;
    private String isCargo;

    public String getIsHeavy() {
        return isHeavy;
    }

    public void setIsHeavy(String isHeavy) {
        this.isHeavy = isHeavy;
    }

    public String getIsCargo() {
        return isCargo;
    }

    public void setIsCargo(String isCargo) {
        this.isCargo = isCargo;
    }
}
