/*
 * Pairs a task number with an operating org code. The class has setters only.
 */
package com.brilarix.pma.android.entitys.RequestParamete.unloadNew;

public class BodyUpdateTallyClerkOpt {
    private String taskNo;
    private String optOrgCode;

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setOptOrgCode(String optOrgCode) {
        this.optOrgCode = optOrgCode;
    }
}
