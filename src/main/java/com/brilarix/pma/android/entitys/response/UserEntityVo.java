/*
 * Mutable employee record with identity, contact, department, a discount and a date. It is built
 * either all at once by the full constructor or field by field through setters. No setter checks
 * or converts its input.
 */
package com.brilarix.pma.android.entitys.response;

public class UserEntityVo {

    private String empCode;
    private String empName;
    /**
     * mobileNo and userPhoneNum are stored separately, and nothing keeps them in step.
     */
    private String mobileNo;
    private String position;
    private String deptCode;
    private String userPhoneNum;
    /**
     * Primitive int, so it reads 0 when never set; nothing here limits its range.
     */
    private int feeDiscount;
    /**
     * Boxed Long, so it can be null; unboxing a null into a long throws NullPointerException.
     */
    private Long inDate;
    /**
     * unifiedCode and unifieldCode are two independent fields with their own getters and setters;
     * setting one never changes the other.
     */
    private String unifiedCode;
    private String unifieldCode;

    /**
     * Takes every field in declaration order; arguments are stored as given, including nulls.
     */
    public UserEntityVo(String empCode, String empName, String mobileNo, String position, String deptCode, String userPhoneNum, int feeDiscount, Long inDate, String unifiedCode, String unifieldCode) {
        this.empCode = empCode;
        this.empName = empName;
        this.mobileNo = mobileNo;
        this.position = position;
        this.deptCode = deptCode;
        this.userPhoneNum = userPhoneNum;
        this.feeDiscount = feeDiscount;
        this.inDate = inDate;
        this.unifiedCode = unifiedCode;
        this.unifieldCode = unifieldCode;
    }

    /**
     * The no-arg form leaves the strings and inDate null and feeDiscount at 0.
     */
    public UserEntityVo() {
    }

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

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getUserPhoneNum() {
        return userPhoneNum;
    }

    public void setUserPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
    }

    public int getFeeDiscount() {
        return feeDiscount;
    }

    public void setFeeDiscount(int feeDiscount) {
        this.feeDiscount = feeDiscount;
    }

    public Long getInDate() {
        return inDate;
    }

    public void setInDate(Long inDate) {
        this.inDate = inDate;
    }

    public String getUnifiedCode() {
        return unifiedCode;
    }

    public void setUnifiedCode(String unifiedCode) {
        this.unifiedCode = unifiedCode;
    }

    public String getUnifieldCode() {
        return unifieldCode;
    }

    public void setUnifieldCode(String unifieldCode) {
        this.unifieldCode = unifieldCode;
    }

}
