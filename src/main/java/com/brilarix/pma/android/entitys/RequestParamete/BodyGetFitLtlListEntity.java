package com.brilarix.pma.android.entitys.RequestParamete;

/**
 * 更多 点击搜索发送的body 实体类
 *
 */

public class BodyGetFitLtlListEntity {

    /**
     * 部门编码 配载中心partOrgCode
     */
    private String deptCode;
    /**
     * 部门名称 配载中心名字
     */
    private String deptName;
    /**
     * 派发状态 0-未接收  1-已接收   不传是查询所有的状态下的单子
     */
    private String status;
    /**
     * 外请派发编号
     */
    private String omsId;
    /**
     * 搜索反馈信息  0-可派发  1-不可派发    传空时查询所有反馈信息
     */
    private String feedbackInfo;
    /**
     * 开始时间  时间戳，格式：毫秒
     */
    private long beginaccepTime;
    /**
     * 结束时间   时间戳，格式：毫秒
     */
    private long endaccpTime;
    /**
     * 转单编码
     */
    private String transferCode;
    /**
     * 快递单号
     */
    private String orderNumber;
    /**
     * 员工 工号
     */
    private String empCode;
    /**
     * 员工 姓名
     */
    private String empName;
    /**
     * 只传 1：手工录入   不传：其他方式录入的数据
     */
    private String isManual;
    /**
     * 运单号 （5 或者 6 值）
     */
    private String wayBillNo;

    /**
     * 配载中心 部门编码
     * @return
     */
    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    /**
     * 配载中心 部门名称
     * @return
     */
    public String getDeptName() {
        return deptName;
    }
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * 指派状态
     * @return
     */
    public String getStatus() {
        return status;
    }

    /**
     * Per the field comment, null means "query every status". Leaving this unset widens the search
     * instead of filtering to "0" or "1".
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 外请派发编号
     * @return
     */
    public String getOmsId() {
        return omsId;
    }

    public void setOmsId(String omsId) {
        this.omsId = omsId;
    }

    /**
     * 反馈信息 0-可派发  1-不可派发
     * @return
     */
    public String getFeedbackInfo() {
        return feedbackInfo;
    }

    /**
     * Per the field comment, "0" is dispatchable and "1" is not. An empty value returns every
     * feedback state.
     */
    public void setFeedbackInfo(String feedbackInfo) {
        this.feedbackInfo = feedbackInfo;
    }

    /**
     * 开始时间  时间戳，格式：毫秒
     * @return
     */
    public long getBeginaccepTime() {
        return beginaccepTime;
    }

    /**
     * The times are millisecond longs. One second is 1000, and an unset bound reads 0 rather than
     * null.
     */
    public void setBeginaccepTime(long beginaccepTime) {
        this.beginaccepTime = beginaccepTime;
    }

    /**
     * 结束时间  时间戳，格式：毫秒
     * @return
     */
    public long getEndaccpTime() {
        return endaccpTime;
    }

    /**
     * Unlike the String filters, this bound cannot be left null. When never set it is sent as 0.
     */
    public void setEndaccpTime(long endaccpTime) {
        this.endaccpTime = endaccpTime;
    }

    /**
     * 转单编号
     * @return
     */
    public String getTransferCode() {
        return transferCode;
    }

    public void setTransferCode(String transferCode) {
        this.transferCode = transferCode;
    }

    /**
     * 快递单号
     * @return
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * 员工 工号
     */
    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    /**
     * 员工 姓名
     * @return
     */
    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    /**
     * 只传 1：手工录入   不传：其他方式录入的数据
     * @return
     */
    public String getIsManual() {
        return isManual;
    }

    /**
     * Per the comments, only "1" is meaningful here, for manual entry. Leaving it null selects
     * data entered any other way.
     */
    public void setIsManual(String isManual) {
        this.isManual = isManual;
    }

    /**
     * 运单号 （5 或者 6 值）
     *
     * @return
     */
    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }
}
