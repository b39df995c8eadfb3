package com.brilarix.pma.android.entitys.RequestParamete;

public class EmployeeSalaryRequestDTO {
    private String month;
    private String empCode;
    private String deptCode;

    public void setMonth(String month) {
        this.month = month;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
