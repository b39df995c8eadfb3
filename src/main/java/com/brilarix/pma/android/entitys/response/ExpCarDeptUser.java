/*
 * Read-only employee entry holding an employee code and an employee name as strings.
 */
package com.brilarix.pma.android.entitys.response;

public class ExpCarDeptUser {
    private String empCode;
    private String empName;

    public String getEmpCode() {
        return empCode;
    }

    public String getEmpName() {
        return empName;
    }
}
