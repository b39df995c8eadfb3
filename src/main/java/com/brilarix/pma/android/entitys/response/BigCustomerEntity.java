/*
 * Big-customer task record that can be built in one call with every stored value, or built empty
 * and filled by setters, each of which stores its value with no checks. It tracks the task and
 * package codes, the signing employee, the creating and destination departments, and a customer
 * code. It also carries string flags for heavy, cargo, railway and small-benefit handling, and
 * counters for imported tickets, total and scanned tickets, and total volume and weight. Status
 * and type are string codes, and the selected flag sits beside the stored data.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;

/**
 * 大客户任务
 */
public class BigCustomerEntity implements Serializable {

    // 主键
    private Long _id;
    // 任务号
    private String taskCode;
    // 包号
    private String packageCode;
    // 员工工号
    private String userCodeSign;
    // 状态 1新建 2已导入 3已提交 4已完成
    private String bigCustomerStatus;
    // 类型 1大客户 2大客户快递包
    private String bigCustomerTypes;
    // 创建部门编码
    private String createOrgCode;
    // 创建部门名称
    private String createOrgName;
    // 目的部门编码
    private String destCode;
    // 目的部门名称
    private String destName;
    // 任务类型
    private String taskType;
    // 已导入票数
    private long istoLeadCount;
    // 创建时间
    private long createTime;
    // 客户编码
    private String customerCode;
    // 是否重货
    private String isHeavy;
    // 是否零担
    private String isCargo;
    // 铁路
    private String dpRailway;
    // 小惠
    private String ifSmallBenefits;
    // 总票数
    private int totalNum;
    // 扫描票数
    private int totalScanNum;
    // 总体积
    private double totalVolume;
    // 总重量
    private double totalWeight;
    // 列表中是否选中（不入库）
    private boolean selected;

    /**
     * Parameters follow field declaration order and cover everything except selected, which
     * therefore starts false. Many neighbouring parameters are strings, so passing createOrgCode
     * where createOrgName belongs compiles and stores the wrong value without error. The counts
     * and sizes are primitives and cannot be null.
     */
    public BigCustomerEntity(Long _id, String taskCode, String packageCode, String userCodeSign, String bigCustomerStatus, String bigCustomerTypes, String createOrgCode, String createOrgName, String destCode, String destName, String taskType, long istoLeadCount, long createTime, String customerCode, String isHeavy, String isCargo, String dpRailway, String ifSmallBenefits, int totalNum, int totalScanNum, double totalVolume, double totalWeight) {
        this._id = _id;
        this.taskCode = taskCode;
        this.packageCode = packageCode;
        this.userCodeSign = userCodeSign;
        this.bigCustomerStatus = bigCustomerStatus;
        this.bigCustomerTypes = bigCustomerTypes;
        this.createOrgCode = createOrgCode;
        this.createOrgName = createOrgName;
        this.destCode = destCode;
        this.destName = destName;
        this.taskType = taskType;
        this.istoLeadCount = istoLeadCount;
        this.createTime = createTime;
        this.customerCode = customerCode;
        this.isHeavy = isHeavy;
        this.isCargo = isCargo;
        this.dpRailway = dpRailway;
        this.ifSmallBenefits = ifSmallBenefits;
        this.totalNum = totalNum;
        this.totalScanNum = totalScanNum;
        this.totalVolume = totalVolume;
        this.totalWeight = totalWeight;
    }

    /**
     * Leaves _id and all string fields null, the counters and totals at 0, and selected false.
     */
    public BigCustomerEntity() {
    }

    /**
     * _id is a boxed Long, so it reads as null until assigned, unlike the primitive counters,
     * which default to 0.
     */
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getUserCodeSign() {
        return userCodeSign;
    }

    public void setUserCodeSign(String userCodeSign) {
        this.userCodeSign = userCodeSign;
    }

    public String getBigCustomerStatus() {
        return bigCustomerStatus;
    }

    /**
     * Stores any string; nothing limits it to the four listed status codes, and comparing it
     * against those codes needs equals rather than ==.
     */
    public void setBigCustomerStatus(String bigCustomerStatus) {
        this.bigCustomerStatus = bigCustomerStatus;
    }

    public String getBigCustomerTypes() {
        return bigCustomerTypes;
    }

    /**
     * As with status, any string is kept, including values outside the two listed types.
     */
    public void setBigCustomerTypes(String bigCustomerTypes) {
        this.bigCustomerTypes = bigCustomerTypes;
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

    public String getDestCode() {
        return destCode;
    }

    public void setDestCode(String destCode) {
        this.destCode = destCode;
    }

    public String getDestName() {
        return destName;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public long getIstoLeadCount() {
        return istoLeadCount;
    }

    /**
     * Kept as a long while totalNum and totalScanNum are int; the class does not link this count
     * to either total.
     */
    public void setIstoLeadCount(long istoLeadCount) {
        this.istoLeadCount = istoLeadCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    /**
     * Flags such as isHeavy, isCargo, dpRailway and ifSmallBenefits are strings, so a caller tests
     * them by their text; the class defines no accepted values.
     */
    public String getIsHeavy() {
        return isHeavy;
    }

    public void setIsHeavy(String isHeavy) {
        this.isHeavy = isHeavy;
    }

    public String getIsCargo() {
        return isCargo;
    }

    public void setIsCargo(String isCargo) {
        this.isCargo = isCargo;
    }

    public String getDpRailway() {
        return dpRailway;
    }

    public void setDpRailway(String dpRailway) {
        this.dpRailway = dpRailway;
    }

    public String getIfSmallBenefits() {
        return ifSmallBenefits;
    }

    public void setIfSmallBenefits(String ifSmallBenefits) {
        this.ifSmallBenefits = ifSmallBenefits;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalScanNum() {
        return totalScanNum;
    }

    /**
     * No bound ties the scanned count to totalNum; for example, totalNum 10 with totalScanNum 12
     * is stored as given.
     */
    public void setTotalScanNum(int totalScanNum) {
        this.totalScanNum = totalScanNum;
    }

    public double getTotalVolume() {
        return totalVolume;
    }

    /**
     * Volume and weight are double, so sums over many entries can pick up binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The full constructor takes no value for this flag, so it changes only through this setter.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
