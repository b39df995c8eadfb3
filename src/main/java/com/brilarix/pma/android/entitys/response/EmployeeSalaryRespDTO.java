/*
 * Carries one employee's salary breakdown for a month: identity fields, a base salary, deduction
 * and fine amounts, bill-opening and delivery components with their subtotals, plus month and
 * update-time Strings. Every amount is a BigDecimal stored and returned unchanged; the class does
 * no arithmetic, so subtotals such as baseSalary, openAllSalary and deliverAllSalary arrive
 * precomputed and are never checked against their parts.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;

public class EmployeeSalaryRespDTO {

    /**
     * Employee and department are each identified by a code and a display name, all plain Strings
     * that stay null when absent.
     */
    private String empCode;
    private String empName;
    private String deptCode;
    private String deptName;
    /**
     * Like every BigDecimal amount here, this is null rather than zero until set, so any sum over
     * these fields must handle null first.
     */
    private BigDecimal salary;

    // 关单扣款
    private BigDecimal completeSalary;
    // 罚款扣款
    private BigDecimal fineSalary;
    // 基本工资+关单扣款+罚款扣款
    private BigDecimal baseSalary;

    // 开单时效
    private BigDecimal openSalary;
    // 开单频次罚款
    private BigDecimal openFineSalary;
    // 开单工资合计
    private BigDecimal openAllSalary;

    // 派送效率
    private BigDecimal deliverSalary;
    // 派送分摊
    private BigDecimal deliverRateSalary;
    // 派送投诉
    private BigDecimal complainSalary;
    // 派送罚款
    private BigDecimal deliverFineSalary;
    // 派送工资合计
    private BigDecimal deliverAllSalary;

    /**
     * 月份
     */
    private String month;
    /**
     * 数据更新时间
     */
    private String modifyTime;

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * When comparing amounts, use compareTo: BigDecimal.equals treats 100.0 and 100.00 as
     * different.
     */
    public BigDecimal getSalary() {
        return salary;
    }

    public void setSalary(BigDecimal salary) {
        this.salary = salary;
    }

    public BigDecimal getCompleteSalary() {
        return completeSalary;
    }

    public void setCompleteSalary(BigDecimal completeSalary) {
        this.completeSalary = completeSalary;
    }

    public BigDecimal getFineSalary() {
        return fineSalary;
    }

    public void setFineSalary(BigDecimal fineSalary) {
        this.fineSalary = fineSalary;
    }

    /**
     * Returns the stored combined figure; it is not recomputed from salary, completeSalary and
     * fineSalary, so changing those leaves it as it was.
     */
    public BigDecimal getBaseSalary() {
        return baseSalary;
    }

    public void setBaseSalary(BigDecimal baseSalary) {
        this.baseSalary = baseSalary;
    }

    public BigDecimal getOpenSalary() {
        return openSalary;
    }

    public void setOpenSalary(BigDecimal openSalary) {
        this.openSalary = openSalary;
    }

    public BigDecimal getOpenFineSalary() {
        return openFineSalary;
    }

    public void setOpenFineSalary(BigDecimal openFineSalary) {
        this.openFineSalary = openFineSalary;
    }

    /**
     * Returned as stored; setting openSalary or openFineSalary does not update it.
     */
    public BigDecimal getOpenAllSalary() {
        return openAllSalary;
    }

    public void setOpenAllSalary(BigDecimal openAllSalary) {
        this.openAllSalary = openAllSalary;
    }

    public BigDecimal getDeliverSalary() {
        return deliverSalary;
    }

    public void setDeliverSalary(BigDecimal deliverSalary) {
        this.deliverSalary = deliverSalary;
    }

    public BigDecimal getDeliverRateSalary() {
        return deliverRateSalary;
    }

    public void setDeliverRateSalary(BigDecimal deliverRateSalary) {
        this.deliverRateSalary = deliverRateSalary;
    }

    public BigDecimal getComplainSalary() {
        return complainSalary;
    }

    public void setComplainSalary(BigDecimal complainSalary) {
        this.complainSalary = complainSalary;
    }

    public BigDecimal getDeliverFineSalary() {
        return deliverFineSalary;
    }

    public void setDeliverFineSalary(BigDecimal deliverFineSalary) {
        this.deliverFineSalary = deliverFineSalary;
    }

    /**
     * Returned as stored; the four delivery components do not feed into it.
     */
    public BigDecimal getDeliverAllSalary() {
        return deliverAllSalary;
    }

    public void setDeliverAllSalary(BigDecimal deliverAllSalary) {
        this.deliverAllSalary = deliverAllSalary;
    }

    /**
     * Returns the raw String; no date format is parsed or enforced here, and modifyTime is handled
     * the same way.
     */
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
