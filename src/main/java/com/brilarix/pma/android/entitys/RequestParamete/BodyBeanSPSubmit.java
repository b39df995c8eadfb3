/*
 * Loading-submission request body holding the truck, driver, destination outlet, task id and code,
 * two timestamps, the batch totals, and a list of per-waybill WaybillInfoEntityBean detail
 * entries. The totals are separate fields set by the caller. Nothing here derives them from the
 * detail list, so they agree with it only if the caller keeps them in step.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

/**
 * 请求  装车提交     body 实体
 *
 */
public class BodyBeanSPSubmit {

    /**
     * 车辆编号
     */
    private String truckCode;
    /**
     * 司机编码
     */
    private String driverCode;
    /**
     * 目的网点
     */
    private String consigneeDeptCode;
    /**
     * 明细提交时间(包含全部装车)
     */
    private String submissionTime;
    /**
     * 创建时间
     */
    private String creationTime;
    /**
     * 任务id
     */
    private String id;
    /**
     * 总票数
     */
    private int totalVotes;
    /**
     * 总件数
     */
    private int totalPieces;
    /**
     * 实际总体积
     */
    private double totalVolume;
    /**
     * 实际总重量
     */
    private double totalWeight;
    /**
     * 任务code
     */
    private String taskCode;
	/**
	 * 明细列表
	 */
	private List<WaybillInfoEntityBean> waybillInfoEntity;



    public String getConsigneeDeptCode() {
        return consigneeDeptCode;
    }

    public void setConsigneeDeptCode(String consigneeDeptCode) {
        this.consigneeDeptCode = consigneeDeptCode;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Both time values are Strings with no enforced format. submissionTime covers the detail
     * submission and creationTime the task creation, and the two are never compared here.
     */
    public String getSubmissionTime() {
        return submissionTime;
    }

    public void setSubmissionTime(String submissionTime) {
        this.submissionTime = submissionTime;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    /**
     * Counts are primitive ints, so an unset total reads as 0.
     */
    public int getTotalPieces() {
        return totalPieces;
    }

    public void setTotalPieces(int totalPieces) {
        this.totalPieces = totalPieces;
    }

    /**
     * Volume and weight are doubles, so totals a caller sums may carry binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }

    public int getTotalVotes() {
        return totalVotes;
    }

    public void setTotalVotes(int totalVotes) {
        this.totalVotes = totalVotes;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTruckCode() {
        return truckCode;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

	/**
	 * Returns the stored list reference itself, so edits made through it change this request's
	 * detail list directly.
	 */
	public List<WaybillInfoEntityBean> getWaybillInfoEntity() {
		return waybillInfoEntity;
	}

	public void setWaybillInfoEntity(List<WaybillInfoEntityBean> waybillInfoEntity) {
		this.waybillInfoEntity = waybillInfoEntity;
	}
}
