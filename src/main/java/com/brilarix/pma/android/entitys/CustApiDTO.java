/*
 * Serializable pair of customer base and customer label objects with a fixed serialVersionUID and
 * plain accessors. Either part may be null until set.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

public class CustApiDTO implements Serializable {
	private static final long serialVersionUID = 4552074626695314502L;
	/**客户基本信息对象**/
    private CustBaseDTO custBase;

    /**客户标签信息**/
    private CustLabelDTO custLabel;

    public CustBaseDTO getCustBase() {
        return custBase;
    }

    public void setCustBase(CustBaseDTO custBase) {
        this.custBase = custBase;
    }

    public CustLabelDTO getCustLabel() {
        return custLabel;
    }

    public void setCustLabel(CustLabelDTO custLabel) {
        this.custLabel = custLabel;
    }
}
