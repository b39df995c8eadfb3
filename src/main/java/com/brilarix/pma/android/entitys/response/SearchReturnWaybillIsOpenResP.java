/*
 * Reports whether a return bill may be opened, with a code and an error message; openReturnBill is
 * a primitive boolean, so it reads false until set, while returnBillCode and errMsg read null.
 */
package com.brilarix.pma.android.entitys.response;

/**
 * 是否开外请退货单
 */
public class SearchReturnWaybillIsOpenResP {
	/**
	 * 是否开外请退货单 :true/false
	 */
	private boolean openReturnBill;
	private String returnBillCode;

	public boolean isOpenReturnBill() {
		return openReturnBill;
	}

	public void setOpenReturnBill(boolean openReturnBill) {
		this.openReturnBill = openReturnBill;
	}

	public String getReturnBillCode() {
		return returnBillCode;
	}

	public void setReturnBillCode(String returnBillCode) {
		this.returnBillCode = returnBillCode;
	}


	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}



	private String errMsg;

}
