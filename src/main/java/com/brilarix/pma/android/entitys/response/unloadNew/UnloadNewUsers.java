/*
 * Serializable record of one user on an unloading task: begin and leave times, task number, and
 * user code, name and organization. The times are Strings rather than longs as in the task
 * entities, so no parsing or ordering happens here.
 */
package com.brilarix.pma.android.entitys.response.unloadNew;

import java.io.Serializable;

public class UnloadNewUsers implements Serializable {

    private String beginTime;
    private String leaveTime;
    private String taskNo;
    private String userCode;
    private String userName;
    private String userOrgCode;
    private String userOrgName;

    /**
     * Positional in field order. beginTime and leaveTime, and the org code and name, are adjacent
     * Strings, so swapping them compiles silently.
     */
    public UnloadNewUsers(String beginTime, String leaveTime, String taskNo, String userCode, String userName, String userOrgCode, String userOrgName) {
        this.beginTime = beginTime;
        this.leaveTime = leaveTime;
        this.taskNo = taskNo;
        this.userCode = userCode;
        this.userName = userName;
        this.userOrgCode = userOrgCode;
        this.userOrgName = userOrgName;
    }

    /**
     * Leaves every field null for the setters to fill.
     */
    public UnloadNewUsers() {
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserOrgCode() {
        return userOrgCode;
    }

    public void setUserOrgCode(String userOrgCode) {
        this.userOrgCode = userOrgCode;
    }

    public String getUserOrgName() {
        return userOrgName;
    }

    public void setUserOrgName(String userOrgName) {
        this.userOrgName = userOrgName;
    }

}
