/*
 * Request body holding a single user code, filled through its only setter.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyAddressBook {
    private String userCode;

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
