/*
 * Holds the answer to an app update check: whether an update applies, where to get it, its version
 * and a message to show, plus two loosely typed fields for the app version and mobile system, all
 * with unchecked accessors.
 */
package com.brilarix.pma.android.entitys.response;

public class CheckUpdateResponse {
    
    private Object appVersion;

    private String isUpdate;

    private Object mobileSystem;

    private String updateAddress;

    private String updateVersion;

    private String updateWords;

    public Object getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Object appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * isUpdate is text, not a boolean, so callers must compare it with the expected flag string;
     * it is null when never set.
     */
    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public Object getMobileSystem() {
        return mobileSystem;
    }

    public void setMobileSystem(Object mobileSystem) {
        this.mobileSystem = mobileSystem;
    }

    public String getUpdateAddress() {
        return updateAddress;
    }

    public void setUpdateAddress(String updateAddress) {
        this.updateAddress = updateAddress;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getUpdateWords() {
        return updateWords;
    }

    public void setUpdateWords(String updateWords) {
        this.updateWords = updateWords;
    }
    
}
