package com.brilarix.pma.android.entitys.response;

import java.util.List;

/**
 * <p>Description: [返回实体]</p>
 */
public class GetFitLtlListEntity {

    /**
     * Either list stays null when unset. The getters return the stored list itself, not a copy.
     */
    private List<FitLTLOrderEntity> untreatlist;
    private List<FitLTLOrderEntity> acceptlist;

    public List<FitLTLOrderEntity> getUntreatlist() {
        return untreatlist;
    }

    public void setUntreatlist(List<FitLTLOrderEntity> untreatlist) {
        this.untreatlist = untreatlist;
    }

    public List<FitLTLOrderEntity> getAcceptlist() {
        return acceptlist;
    }

    public void setAcceptlist(List<FitLTLOrderEntity> acceptlist) {
        this.acceptlist = acceptlist;
    }

}
