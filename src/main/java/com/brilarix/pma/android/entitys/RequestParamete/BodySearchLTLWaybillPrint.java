/*
 * Request for looking up a waybill to print. It carries a free-text query, a department code, a
 * user code and a waybill number, plus four Y/N flags that choose which documents to print. The
 * flags are plain strings, so nothing here restricts them to Y or N or gives them a default; an
 * unset flag stays null.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodySearchLTLWaybillPrint {
	
	// 查询内容
	private String queryPara;
	/**
	 * waybillNo is a separate field from queryPara, so a request can carry both at once.
	 */
	private String deptCode;
	private String userCode;
	private String waybillNo;
	
	//选择打印  
	/**
	 * 是否打印电子回单 Y：需要打印;N：不打印。
	 */
	private String printReceiptFlg;
	/**
	 * 是否打印新开单存根 Y：打印;N：不打印。
	 */
	private String printNewStubFlg;
	/**
	 * 是否打印新开单标签 Y：打印;N：不打印。
	 */
	private String printNewLabelFlg;
	/**
	 * 是否打印PDA高清标签 Y：打印;N：不打印。
	 */
	private String printPdaWoodFlg;

    /**
     * The accessors only read and write fields. Each flag setter accepts any string, including
     * null.
     */
    public String getQueryPara() {
        return queryPara;
    }

    public void setQueryPara(String queryPara) {
        this.queryPara = queryPara;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getPrintReceiptFlg() {
        return printReceiptFlg;
    }

    public void setPrintReceiptFlg(String printReceiptFlg) {
        this.printReceiptFlg = printReceiptFlg;
    }

    public String getPrintNewStubFlg() {
        return printNewStubFlg;
    }

    public void setPrintNewStubFlg(String printNewStubFlg) {
        this.printNewStubFlg = printNewStubFlg;
    }

    public String getPrintNewLabelFlg() {
        return printNewLabelFlg;
    }

    public void setPrintNewLabelFlg(String printNewLabelFlg) {
        this.printNewLabelFlg = printNewLabelFlg;
    }

    public String getPrintPdaWoodFlg() {
        return printPdaWoodFlg;
    }

    public void setPrintPdaWoodFlg(String printPdaWoodFlg) {
        this.printPdaWoodFlg = printPdaWoodFlg;
    }
}
