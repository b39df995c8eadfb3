/*
 * Serializable holder pairing a valuation code with its amount, kept as BigDecimal so the value
 * stays an exact decimal.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**     
 * 功能说明：保价费信息
 */

public class AmountInfoDto implements Serializable{

	 /**
	  * A fixed UID keeps older serialized instances readable after compatible field changes.
	  */
	 private static final long serialVersionUID = 1052410578171866859L;
	
	private String valuationCode;
	
	private BigDecimal valuationAmonut;

	public String getValuationCode() {
		return valuationCode;
	}

	public void setValuationCode(String valuationCode) {
		this.valuationCode = valuationCode;
	}

	public BigDecimal getValuationAmonut() {
		return valuationAmonut;
	}

	public void setValuationAmonut(BigDecimal valuationAmonut) {
		this.valuationAmonut = valuationAmonut;
	}
}
