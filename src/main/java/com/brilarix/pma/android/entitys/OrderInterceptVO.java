/*
 * Serializable pair of parts, omsVO of type ProductMergeVO and ppcVO of type
 * AnotherPlaceCargoProductLockVO; either may be null, and the class only stores and returns them.
 */
package com.brilarix.pma.android.entitys;

import com.brilarix.pma.android.entitys.RequestParamete.ProductMergeVO;

import java.io.Serializable;

public class OrderInterceptVO implements Serializable {

    private ProductMergeVO omsVO;
    private AnotherPlaceCargoProductLockVO ppcVO;

    public ProductMergeVO getOmsVO() {
        return omsVO;
    }

    public void setOmsVO(ProductMergeVO omsVO) {
        this.omsVO = omsVO;
    }

    public AnotherPlaceCargoProductLockVO getPpcVO() {
        return ppcVO;
    }

    public void setPpcVO(AnotherPlaceCargoProductLockVO ppcVO) {
        this.ppcVO = ppcVO;
    }

}
