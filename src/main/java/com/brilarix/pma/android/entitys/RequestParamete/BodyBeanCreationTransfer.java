/*
 * Request body describing a transfer handover: the transfer number and plate, who created it and
 * in which department, the transfer point and vehicle picked by the consigning department, the
 * delivering employee, and the operator who performed the action. The class holds no logic.
 * Callers fill it through the setters and read the values back through the getters. Until set,
 * each field is null, or 0 for commitTime. No field depends on another, so the setters may be
 * called in any order.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyBeanCreationTransfer {
    /**
     * 中转单号
     */
    private String deliverNO;
    /**
     * 中转车牌号码
     */
    private String deliverPlateNO;
    /**
     * 提交时间
     */
    private long commitTime;
    /**
     * 创建人姓名
     */
    private String createName;
    /**
     * 创建人编号
     */
    private String createNO;
    /**
     * 创建部门编号
     */
    private String createOrgCode;
    /**
     * 创建部门名称
     */
    private String createOrgName;
    /**
     * 交接类型
     */
    private String handoverType;
    /**
     * 到达车辆绑定编号(移动端生成唯一标识)
     */
    private String arrivalVehicleNO;
    /**
     * 托运部选中的中转点编号
     */
    private String tempPoint;
    /**
     * 托运部选中的中转点板车
     */
    private String tempPointCar;
    /**
     * 托运派送人名称
     */
    private String deliverEmpName;
    /**
     * 托运派送人工号
     */
    private String deliverEmpNO;
    /**
     * 任务来源
     */
    private String taskSource;
    /**
     * 到达的车辆3方交接单详情及反馈
     */
    private String arrivalVehicleTaskdetail;
    
    /**
     * 操作设备编号
     */
    private String operationDeviceCode;
    /**
     * 操作时间
     */
    private String operationTime;
    /**
     * 操作部门编号
     */
    private Object operationOrgCode;
    /**
     * 操作部门名称
     */
    private Object operationOrgName;
    /**
     * 操作人工号
     */
    private Object operatorNO;
    /**
     * 操作人名称
     */
    private Object operatorName;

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
     * commitTime is a primitive long, so when never set it reads as 0 rather than null, and a
     * reader cannot tell "unset" from an explicit 0.
     */
    public long getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(long commitTime) {
        this.commitTime = commitTime;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateNO() {
        return createNO;
    }

    public void setCreateNO(String createNO) {
        this.createNO = createNO;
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

    public String getHandoverType() {
        return handoverType;
    }

    public void setHandoverType(String handoverType) {
        this.handoverType = handoverType;
    }

    /**
     * The setter does no uniqueness or format check. Whatever identifier the caller supplies is
     * stored exactly as given.
     */
    public String getArrivalVehicleNO() {
        return arrivalVehicleNO;
    }

    public void setArrivalVehicleNO(String arrivalVehicleNO) {
        this.arrivalVehicleNO = arrivalVehicleNO;
    }

    /**
     * tempPoint and tempPointCar are set independently. Nothing here checks that the chosen
     * vehicle belongs to the chosen transfer point.
     */
    public String getTempPoint() {
        return tempPoint;
    }

    public void setTempPoint(String tempPoint) {
        this.tempPoint = tempPoint;
    }

    public String getTempPointCar() {
        return tempPointCar;
    }

    public void setTempPointCar(String tempPointCar) {
        this.tempPointCar = tempPointCar;
    }

    public String getDeliverEmpName() {
        return deliverEmpName;
    }

    public void setDeliverEmpName(String deliverEmpName) {
        this.deliverEmpName = deliverEmpName;
    }

    public String getDeliverEmpNO() {
        return deliverEmpNO;
    }

    public void setDeliverEmpNO(String deliverEmpNO) {
        this.deliverEmpNO = deliverEmpNO;
    }

    public String getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(String taskSource) {
        this.taskSource = taskSource;
    }

    /**
     * The task detail and feedback are held as one String, so any structured content must already
     * be encoded into text by the caller before it is set.
     */
    public String getArrivalVehicleTaskdetail() {
        return arrivalVehicleTaskdetail;
    }

    public void setArrivalVehicleTaskdetail(String arrivalVehicleTaskdetail) {
        this.arrivalVehicleTaskdetail = arrivalVehicleTaskdetail;
    }

    public String getOperationDeviceCode() {
        return operationDeviceCode;
    }

    public void setOperationDeviceCode(String operationDeviceCode) {
        this.operationDeviceCode = operationDeviceCode;
    }

    /**
     * Unlike commitTime, the operation time is kept as a String, so its format is whatever the
     * caller writes. Nothing in this class converts between the two time fields.
     */
    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    /**
     * The four operation-side identity fields are typed Object. The getter returns whatever
     * instance was stored, without a cast, and callers must check or cast the runtime type before
     * using it as a code or name.
     */
    public Object getOperationOrgCode() {
        return operationOrgCode;
    }

    /**
     * Accepts any object, including null, and stores it as is; no conversion to String happens
     * here.
     */
    public void setOperationOrgCode(Object operationOrgCode) {
        this.operationOrgCode = operationOrgCode;
    }

    public Object getOperationOrgName() {
        return operationOrgName;
    }

    public void setOperationOrgName(Object operationOrgName) {
        this.operationOrgName = operationOrgName;
    }

    public Object getOperatorNO() {
        return operatorNO;
    }

    public void setOperatorNO(Object operatorNO) {
        this.operatorNO = operatorNO;
    }

    public Object getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(Object operatorName) {
        this.operatorName = operatorName;
    }
}
