/*
 * Request body for a depart or arrival confirmation. It holds a record id, the truck task id, and
 * the current user and department, each given by name and by code as separate Strings.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyDepartAndArrivalConfirm {

    /**
     * id and truckTaskId are separate values. Nothing here ties one to the other or checks that
     * they refer to the same task.
     */
    private String id;
    private String currentUser;
    private String currentUserCode;
    private String currentDept;
    private String currentDeptCode;
    private String truckTaskId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getCurrentUserCode() {
        return currentUserCode;
    }

    public void setCurrentUserCode(String currentUserCode) {
        this.currentUserCode = currentUserCode;
    }

    /**
     * Names and codes are set independently, so a caller that changes one must change the matching
     * one itself to keep the pair consistent.
     */
    public String getCurrentDept() {
        return currentDept;
    }

    public void setCurrentDept(String currentDept) {
        this.currentDept = currentDept;
    }

    public String getCurrentDeptCode() {
        return currentDeptCode;
    }

    public void setCurrentDeptCode(String currentDeptCode) {
        this.currentDeptCode = currentDeptCode;
    }

    public String getTruckTaskId() {
        return truckTaskId;
    }

    public void setTruckTaskId(String truckTaskId) {
        this.truckTaskId = truckTaskId;
    }
}
