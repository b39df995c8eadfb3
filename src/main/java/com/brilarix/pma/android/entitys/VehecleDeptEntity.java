/*
 * Exposes one department code read-only; the class itself never assigns it.
 */
package com.brilarix.pma.android.entitys;

public class VehecleDeptEntity {
    private String deptCode;

    public String getDeptCode() {
        return deptCode;
    }
}
