/*
 * Small mutable employee summary of code, name and position, filled by the three-argument
 * constructor or by setters, with no checks on input.
 */
package com.brilarix.pma.android.entitys.response;

public class UsersVo {

    private String empCode;
    private String empName;
    private String position;

    /**
     * Stores the three strings as given, nulls included; the no-arg form leaves all three null.
     */
    public UsersVo(String empCode, String empName, String position) {
        this.empCode = empCode;
        this.empName = empName;
        this.position = position;
    }

    public UsersVo() {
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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

}
