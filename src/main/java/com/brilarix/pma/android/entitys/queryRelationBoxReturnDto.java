/*
 * Write-only pair of a bill type and a bill number; the class has setters but no getters.
 */
package com.brilarix.pma.android.entitys;

public class queryRelationBoxReturnDto {
    private int billType;
    private String billNo;

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }
}
