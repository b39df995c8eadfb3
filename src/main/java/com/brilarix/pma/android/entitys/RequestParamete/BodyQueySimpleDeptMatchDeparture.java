/*
 * Departure side of a department-match query. It pairs a department bean with an address of the
 * same type that the parent request uses for its receiving address.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyQueySimpleDeptMatchDeparture {
    private PmaLoginMsgEntityBean dept;
    private BodyQueySimpleDeptMatchAddress address;
    public BodyQueySimpleDeptMatchAddress getAddress() {
        return address;
    }

    public void setAddress(BodyQueySimpleDeptMatchAddress address) {
        this.address = address;
    }

    public PmaLoginMsgEntityBean getDept() {
        return dept;
    }

    public void setDept(PmaLoginMsgEntityBean dept) {
        this.dept = dept;
    }
}
