/*
 * Write-only request holding an ID card number and a user name; it has setters but no getters.
 */
package com.brilarix.pma.android.entitys;

public class CheckIdCardEntity {
    private String userCardId;
    private String userName;

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
