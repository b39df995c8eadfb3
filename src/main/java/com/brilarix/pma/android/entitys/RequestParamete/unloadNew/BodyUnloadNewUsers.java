/*
 * One participant entry for an unload task, with user and org code and name pairs plus two flags.
 */
package com.brilarix.pma.android.entitys.RequestParamete.unloadNew;

public class BodyUnloadNewUsers {
    /**
     * leaved and creator are primitive booleans, false until set.
     */
    private boolean leaved;
    private String userOrgCode;
    private String userOrgName;
    private boolean creator;
    private String userCode;
    private String userName;

    public void setLeaved(boolean leaved) {
        this.leaved = leaved;
    }

    public void setUserOrgCode(String userOrgCode) {
        this.userOrgCode = userOrgCode;
    }

    public void setUserOrgName(String userOrgName) {
        this.userOrgName = userOrgName;
    }

    public void setCreator(boolean creator) {
        this.creator = creator;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
