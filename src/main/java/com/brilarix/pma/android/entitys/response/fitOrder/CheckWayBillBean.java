/*
 * Reports one existence flag as a primitive boolean, so an unset value reads as false.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

public class CheckWayBillBean {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }
}
