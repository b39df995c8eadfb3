/*
 * Carries a task number together with code and name pairs for the task's origin and destination
 * stations. There is no constructor, so every field is null until its setter runs.
 */
package com.brilarix.pma.android.entitys.response.truckNew;

public class TruckNCreateEntity {
    private String taskDestOrgCode;//终点站
    /**
     * The name is stored separately from its code on the previous line. Nothing ties the two
     * together, so they can disagree.
     */
    private String taskDestOrgName;
    private String taskNo;//任务号
    /**
     * Same pattern as the destination: the code is here and its name is on the next line.
     */
    private String taskOrigOrgCode;//起点站
    private String taskOrigOrgName;

    public String getTaskDestOrgCode() {
        return taskDestOrgCode;
    }

    public void setTaskDestOrgCode(String taskDestOrgCode) {
        this.taskDestOrgCode = taskDestOrgCode;
    }

    public String getTaskDestOrgName() {
        return taskDestOrgName;
    }

    public void setTaskDestOrgName(String taskDestOrgName) {
        this.taskDestOrgName = taskDestOrgName;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getTaskOrigOrgCode() {
        return taskOrigOrgCode;
    }

    public void setTaskOrigOrgCode(String taskOrigOrgCode) {
        this.taskOrigOrgCode = taskOrigOrgCode;
    }

    public String getTaskOrigOrgName() {
        return taskOrigOrgName;
    }

    public void setTaskOrigOrgName(String taskOrigOrgName) {
        this.taskOrigOrgName = taskOrigOrgName;
    }
}
