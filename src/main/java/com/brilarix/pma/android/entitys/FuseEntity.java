/*
 * Holds an oms value of type LimitedHairBean and a ppc value of type PPCLockEntity side by side;
 * both start null and are set independently.
 */
package com.brilarix.pma.android.entitys;

import com.brilarix.pma.android.entitys.response.fitOrder.LimitedHairBean;

public class FuseEntity {
    private LimitedHairBean oms;

    private PPCLockEntity ppc;

    public LimitedHairBean getOms() {
        return oms;
    }

    public void setOms(LimitedHairBean oms) {
        this.oms = oms;
    }

    public PPCLockEntity getPpc() {
        return ppc;
    }

    public void setPpc(PPCLockEntity ppc) {
        this.ppc = ppc;
    }
}
