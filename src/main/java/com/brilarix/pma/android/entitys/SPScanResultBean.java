/*
 * Result of scanning a waybill number: a result type, the waybill number, the total piece count
 * and the count already scanned. Values come from the four-argument constructor or the setters,
 * and nothing checks that the scanned count stays within the total.
 */
package com.brilarix.pma.android.entitys;

/**
 * 
 *以前货物接车 扫描单号 结果Bean
 */
public class SPScanResultBean {
	/**
	 * Leaves the ints at 0 and oddNumber null.
	 */
	public SPScanResultBean(){
		
	}
	/**
	 * Arguments are stored as given, one to each field of the same name.
	 */
	public SPScanResultBean(final int resultType, final String oddNumber,
			final int totalNumberOfPackages, final int scanned) {
		super();
		this.resultType = resultType;
		this.oddNumber = oddNumber;
		this.totalNumberOfPackages = totalNumberOfPackages;
		this.scanned = scanned;
	}

	/**
	 * 成功类型
	 */
	private int resultType;

	/**
	 * 运单号
	 */
	private String oddNumber;

	/**
	 * 总件数
	 */
	private int totalNumberOfPackages;
	
	/**
	 * 已扫描件数
	 */
	private int scanned;

	public int getResultType() {
		return resultType;
	}

	public void setResultType(final int resultType) {
		this.resultType = resultType;
	}

	public String getOddNumber() {
		return oddNumber;
	}

	public void setOddNumber(final String oddNumber) {
		this.oddNumber = oddNumber;
	}

	public int getTotalNumberOfPackages() {
		return totalNumberOfPackages;
	}

	public void setTotalNumberOfPackages(final int totalNumberOfPackages) {
		this.totalNumberOfPackages = totalNumberOfPackages;
	}

	public int getScanned() {
		return scanned;
	}

	public void setScanned(int scanned) {
		this.scanned = scanned;
	}
	
}
