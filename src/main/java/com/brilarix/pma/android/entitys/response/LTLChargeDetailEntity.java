/*
 * Wraps a single list of ComprehensiveTransportFeeEntity entries; the list is null until set, and
 * the getter hands back the same list object, so edits through it change this entity.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

/**
 * <p>Description: [返回实体]</p>
 */
public class LTLChargeDetailEntity {

    private List<ComprehensiveTransportFeeEntity> comprehensiveTransportFee;

    public List<ComprehensiveTransportFeeEntity> getComprehensiveTransportFee() {
        return comprehensiveTransportFee;
    }

    public void setComprehensiveTransportFee(List<ComprehensiveTransportFeeEntity> comprehensiveTransportFee) {
        this.comprehensiveTransportFee = comprehensiveTransportFee;
    }

}
