/*
 * Request body for a connection receive step. It gathers the arrival vehicle number and its task
 * detail, the creator, the delivery employee and plate, the operator and device, and a temporary
 * stop point. The fields are independent: nothing checks that the create and operation
 * organisations match, or that a temporary point comes with its vehicle number. Times are kept in
 * two forms, a Long commit time and a String operation time, so callers must fill each in its own
 * form.
 */
package com.brilarix.pma.android.entitys.RequestParamete.unload;

/**
 * 接驳 请求体:接货
 */
public class BodyBeanUnloadAddClerkExp {
	/**
	 * 到达车单号
	 */
	private String arrivalVehicleNO;
	/**
	 * 到达车单调度明细
	 */
	private String arrivalVehicleTaskdetail;
	/**
	 * 提交时间
	 */
	private Long commitTime;
	/**
	 * 创建人工号
	 */
	private String createNO;
	/**
	 * 创建人姓名
	 */
	private String createName;
	/**
	 * 网点编码
	 */
	private String createOrgCode;
	/**
	 * 网点名称
	 */
	private String createOrgName;
	/**
	 * 派送员工号
	 */
	private String deliverEmpNO;
	/**
	 * 派送员工名
	 */
	private String deliverEmpName;
	/**
	 * 小件交接单号
	 */
	private String deliverNO;
	/**
	 * 车牌号
	 */
	private String deliverPlateNO;
	/**
	 * 交接类型
	 */
	private String handoverType;
	/**
	 * 设备编码
	 */
	private String operationDeviceCode;
	/**
	 * 操作人公司编码
	 */
	private String operationOrgCode;
	/**
	 * 操作人公司名称
	 */
	private String operationOrgName;
	/**
	 * 操作时间
	 */
	private String operationTime;
	/**
	 * 操作人工号
	 */
	private String operatorNO;
	/**
	 * 操作人姓名
	 */
	private String operatorName;
	/**
	 * 任务来源
	 */
	private String taskSource;
	/**
	 * 临时停车点
	 */
	private String tempPoint;
	/**
	 * 车去到临时停车点的车单号
	 */
	private String tempPointCar;

	/**
	 * arrivalVehicleNO and arrivalVehicleTaskdetail are separate strings; setting one does not
	 * fill or clear the other.
	 */
	public String getArrivalVehicleNO() {
		return arrivalVehicleNO;
	}

	public void setArrivalVehicleNO(String arrivalVehicleNO) {
		this.arrivalVehicleNO = arrivalVehicleNO;
	}

	public String getArrivalVehicleTaskdetail() {
		return arrivalVehicleTaskdetail;
	}

	public void setArrivalVehicleTaskdetail(String arrivalVehicleTaskdetail) {
		this.arrivalVehicleTaskdetail = arrivalVehicleTaskdetail;
	}

	/**
	 * commitTime is a Long wrapper, so it returns null until set. Assigning the result to a long
	 * unboxes it and throws NullPointerException when it is null.
	 */
	public Long getCommitTime() {
		return commitTime;
	}

	public void setCommitTime(Long commitTime) {
		this.commitTime = commitTime;
	}

	public String getCreateNO() {
		return createNO;
	}

	public void setCreateNO(String createNO) {
		this.createNO = createNO;
	}

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public String getCreateOrgCode() {
		return createOrgCode;
	}

	public void setCreateOrgCode(String createOrgCode) {
		this.createOrgCode = createOrgCode;
	}

	public String getCreateOrgName() {
		return createOrgName;
	}

	public void setCreateOrgName(String createOrgName) {
		this.createOrgName = createOrgName;
	}

	public String getDeliverEmpNO() {
		return deliverEmpNO;
	}

	public void setDeliverEmpNO(String deliverEmpNO) {
		this.deliverEmpNO = deliverEmpNO;
	}

	public String getDeliverEmpName() {
		return deliverEmpName;
	}

	public void setDeliverEmpName(String deliverEmpName) {
		this.deliverEmpName = deliverEmpName;
	}

	public String getDeliverNO() {
		return deliverNO;
	}

	public void setDeliverNO(String deliverNO) {
		this.deliverNO = deliverNO;
	}

	public String getDeliverPlateNO() {
		return deliverPlateNO;
	}

	public void setDeliverPlateNO(String deliverPlateNO) {
		this.deliverPlateNO = deliverPlateNO;
	}

	/**
	 * handoverType and taskSource are free strings; this class does not limit them to any set of
	 * codes.
	 */
	public String getHandoverType() {
		return handoverType;
	}

	public void setHandoverType(String handoverType) {
		this.handoverType = handoverType;
	}

	public String getOperationDeviceCode() {
		return operationDeviceCode;
	}

	public void setOperationDeviceCode(String operationDeviceCode) {
		this.operationDeviceCode = operationDeviceCode;
	}

	public String getOperationOrgCode() {
		return operationOrgCode;
	}

	public void setOperationOrgCode(String operationOrgCode) {
		this.operationOrgCode = operationOrgCode;
	}

	public String getOperationOrgName() {
		return operationOrgName;
	}

	public void setOperationOrgName(String operationOrgName) {
		this.operationOrgName = operationOrgName;
	}

	/**
	 * operationTime is a String rather than a number like commitTime, so no format is enforced and
	 * a value of any shape is stored as given.
	 */
	public String getOperationTime() {
		return operationTime;
	}

	public void setOperationTime(String operationTime) {
		this.operationTime = operationTime;
	}

	/**
	 * operatorNO and operationOrgCode describe who performs the operation and may differ from
	 * createNO and createOrgCode; both sets are carried as given.
	 */
	public String getOperatorNO() {
		return operatorNO;
	}

	public void setOperatorNO(String operatorNO) {
		this.operatorNO = operatorNO;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getTaskSource() {
		return taskSource;
	}

	public void setTaskSource(String taskSource) {
		this.taskSource = taskSource;
	}

	public String getTempPoint() {
		return tempPoint;
	}

	public void setTempPoint(String tempPoint) {
		this.tempPoint = tempPoint;
	}

	/**
	 * tempPointCar pairs with tempPoint as the vehicle number for the trip to that point, but
	 * either may be set without the other.
	 */
	public String getTempPointCar() {
		return tempPointCar;
	}

	public void setTempPointCar(String tempPointCar) {
		this.tempPointCar = tempPointCar;
	}

}
