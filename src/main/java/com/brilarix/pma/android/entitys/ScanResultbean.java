/*
 * Holds the same four values as SPScanResultBean: a result type, waybill number, total pieces and
 * scanned pieces. It has the same two constructors and plain accessors, and neither type refers to
 * the other.
 */
package com.brilarix.pma.android.entitys;

public class ScanResultbean {
	
	/**
	 * The no-arg form leaves the counts at 0 and oddNumber null.
	 */
	public ScanResultbean(){
		
	}
	
    public ScanResultbean(final int resultType,final String oddNumber,final int totalNumberOfPackages,final int scanned){
		super();
		this.resultType=resultType;
		this.oddNumber=oddNumber;
		this.totalNumberOfPackages=totalNumberOfPackages;
	    this.scanned=scanned;
	}
	
	/**
	 * 成功类型
	 * 
	 * 
	 */
	private int resultType;
	
	/**
	 * 运单号
	 * 
	 * 
	 */
	private String oddNumber;
	
	/**
	 * 总件数
	 * 
	 * 
	 */
	private int totalNumberOfPackages;
	/**
	 * Set by the constructor's last argument or by setScanned; otherwise 0.
	 */
	private int scanned;
	
	public int getResultType() {
		return resultType;
	}

	public void setResultType(int resultType) {
		this.resultType = resultType;
	}

	public String getOddNumber() {
		return oddNumber;
	}

	public void setOddNumber(String oddNumber) {
		this.oddNumber = oddNumber;
	}

	public int getTotalNumberOfPackages() {
		return totalNumberOfPackages;
	}

	public void setTotalNumberOfPackages(int totalNumberOfPackages) {
		this.totalNumberOfPackages = totalNumberOfPackages;
	}

	public int getScanned() {
		return scanned;
	}

	public void setScanned(int scanned) {
		this.scanned = scanned;
	}
	
}
