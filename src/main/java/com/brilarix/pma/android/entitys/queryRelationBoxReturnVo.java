/*
 * Carries the reply to a query for a related rack or turnover box: box number, bill number,
 * starting price, contact details and a linked flag.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 查询关联架子或周转箱反馈信息
 *
 */
public class queryRelationBoxReturnVo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps stored or transmitted instances readable after compatible
	 * changes to the fields.
	 */
	private static final long serialVersionUID = -8381581621789118854L;

	public String getBoxBo() {
		return boxBo;
	}

	public void setBoxBo(String boxBo) {
		this.boxBo = boxBo;
	}

	public BigDecimal getInitPrice() {
		return initPrice;
	}

	public void setInitPrice(BigDecimal initPrice) {
		this.initPrice = initPrice;
	}

	public String getContactInfo() {
		return contactInfo;
	}

	public void setContactInfo(String contactInfo) {
		this.contactInfo = contactInfo;
	}

	/** 箱号 */
	private String boxBo;
	/** 单号 */
	private String billNo;
	/**
	 * initPrice is null until set. BigDecimal keeps the price exact rather than as a binary
	 * fraction.
	 */
	private BigDecimal initPrice;
	/** 联系信息 */
	private String contactInfo;
	/* * 是否关联到木箱(默认1) 1.是 0.否 */
	private int haveBill = 1;

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	/**
	 * Returns 1 for a fresh instance because haveBill starts at 1, so it reads as linked until set
	 * to 0.
	 */
	public int getHaveBill() {
		return haveBill;
	}

	public void setHaveBill(int haveBill) {
		this.haveBill = haveBill;
	}

}
