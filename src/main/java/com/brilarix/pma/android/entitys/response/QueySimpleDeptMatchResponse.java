package com.brilarix.pma.android.entitys.response;

/**
 * 得到三方件订单信息
 */
public class QueySimpleDeptMatchResponse {
    /**
     * 简拼
     */
    private String simpleDeptCode;
    /** 部门编码 */
    private String deptCode;
    /**
     * 订单号
     */
    private String waybillID;
    /**
     * 运单号
     */
    private String waybillNum;

    //匹配失败时的异常信息
    private String exceptionMSG;

    //处理是否成功 Y 成功，N失败
    private String isSuccess;
    /**
     * 简拼部门名称
     */
    private String deptName;

    // 匹配类型：1、匹配到配送分区原始部门单号 2、订单中的简拼和分区简拼一致 3、文本匹配到的分区部门单号 8 学校校区代码
    private String matchType;

    // 配送分区简拼
    private String dtsSimpleCode;

    // 行政分区简拼
    private String areaSimpleCode;

    //目的地全代码（6位区域代码）
    private String fullCode;

	/**
	 * @return the goodsType
	 */
	public String getGoodsType() {
		// The codes are two-digit strings such as "02". Keep them as text so the leading zero is
		// preserved in comparisons.
		return goodsType;
	}

	/**
	 * @param goodsType the goodsType to set
	 */
	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}

	/**
     * 订单标注：哪些货物标识可能不适合配送， "02-数码产品"；"03-钻石、黄金饰品";"04-珍珠";"05-电子触摸屏"
     */
    private String goodsType;
    
	/**
	 * @return the simpleDeptCode {@link #simpleDeptCode}
	 */
	public String getSimpleDeptCode() {
		return simpleDeptCode;
	}

	/**
	 * @param simpleDeptCode {@link #simpleDeptCode}
	 */
	public void setSimpleDeptCode(String simpleDeptCode) {
		this.simpleDeptCode = simpleDeptCode;
	}
	
	
	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	/**
	 * @return the waybillID {@link #waybillID}
	 */
	public String getWaybillID() {
		return waybillID;
	}

	/**
	 * @param waybillID {@link #waybillID}
	 */
	public void setWaybillID(String waybillID) {
		this.waybillID = waybillID;
	}

	/**
	 * @return the waybillNum {@link #waybillNum}
	 */
	public String getWaybillNum() {
		return waybillNum;
	}

	/**
	 * @param waybillNum {@link #waybillNum}
	 */
	public void setWaybillNum(String waybillNum) {
		this.waybillNum = waybillNum;
	}

	/**
	 * @return the exceptionMSG {@link #exceptionMSG}
	 */
	public String getExceptionMSG() {
		// The setters are independent, so nothing here keeps exceptionMSG consistent with
		// isSuccess. Check isSuccess before reading this message.
		return exceptionMSG;
	}

	/**
	 * @param exceptionMSG {@link #exceptionMSG}
	 */
	public void setExceptionMSG(String exceptionMSG) {
		this.exceptionMSG = exceptionMSG;
	}

	/**
	 * @return the isSuccess {@link #isSuccess}
	 */
	public String getIsSuccess() {
		// Holds the text "Y" or "N", not a boolean. Test with "Y".equals(value) so a null result
		// counts as failure instead of throwing.
		return isSuccess;
	}

	/**
	 * @param isSuccess {@link #isSuccess}
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getMatchType() {
		// The match type is a string code, so compare it as text; "1" and "01" are different
		// values.
		return matchType;
	}

	public void setMatchType(String matchType) {
		this.matchType = matchType;
	}

	public String getDtsSimpleCode() {
		return dtsSimpleCode;
	}

	public void setDtsSimpleCode(String dtsSimpleCode) {
		this.dtsSimpleCode = dtsSimpleCode;
	}

	public String getAreaSimpleCode() {
		return areaSimpleCode;
	}

	public void setAreaSimpleCode(String areaSimpleCode) {
		this.areaSimpleCode = areaSimpleCode;
	}

	public String getFullCode() {
		// Kept as a String so that leading zeros in the six-digit area code survive.
		return fullCode;
	}

	public void setFullCode(String fullCode) {
		this.fullCode = fullCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}


}
