package com.brilarix.pma.android.entitys.RequestParamete;

/**
 * Plain mutable holder with no validation. Nothing ties pieces to totalPieces, so a scanned count
 * above the total is kept exactly as set.
 */
public class WaybillInfoEntityBean {
	/**
	 * 大件上楼类型
	 */
	private String largeUpstairs;
	/**
	 * 包装信息
	 */
	private String packInfo;
	/**
	 * 扫描数量
	 */
	private int pieces;
	/**
	 * 扫描时间
	 */
	private String scanTime;
	/**
	 * 总数量
	 */
	private int totalPieces;
	/**
	 * 运单体积
	 */
	private double volume;
	/**
	 * 运单号
	 */
	private String wblCode;
	/**
	 * 重量
	 */
	private double weight;
	/**
	 * @return the largeUpstairs
	 */
	public String getLargeUpstairs() {
		return largeUpstairs;
	}
	/**
	 * @param largeUpstairs the largeUpstairs to set
	 */
	public void setLargeUpstairs(String largeUpstairs) {
		this.largeUpstairs = largeUpstairs;
	}
	/**
	 * @return the packInfo
	 */
	public String getPackInfo() {
		return packInfo;
	}
	/**
	 * @param packInfo the packInfo to set
	 */
	public void setPackInfo(String packInfo) {
		this.packInfo = packInfo;
	}
	/**
	 * @return the pieces
	 */
	public int getPieces() {
		return pieces;
	}
	/**
	 * @param pieces the pieces to set
	 */
	public void setPieces(int pieces) {
		// Numeric fields start at 0 and 0.0, so an unset count, volume or weight reads the same as
		// a real zero.
		this.pieces = pieces;
	}
	/**
	 * @return the scanTime
	 */
	public String getScanTime() {
		return scanTime;
	}
	/**
	 * @param scanTime the scanTime to set
	 */
	public void setScanTime(String scanTime) {
		// Scan time is a String here with no format check. WaybillInfoListBean holds it as a long,
		// so the value cannot pass between the two without conversion.
		this.scanTime = scanTime;
	}
	/**
	 * @return the totalPieces
	 */
	public int getTotalPieces() {
		return totalPieces;
	}
	/**
	 * @param totalPieces the totalPieces to set
	 */
	public void setTotalPieces(int totalPieces) {
		this.totalPieces = totalPieces;
	}
	/**
	 * @return the volume
	 */
	public double getVolume() {
		return volume;
	}
	/**
	 * @param volume the volume to set
	 */
	public void setVolume(double volume) {
		this.volume = volume;
	}
	/**
	 * @return the wblCode
	 */
	public String getWblCode() {
		return wblCode;
	}
	/**
	 * @param wblCode the wblCode to set
	 */
	public void setWblCode(String wblCode) {
		this.wblCode = wblCode;
	}
	/**
	 * @return the weight
	 */
	public double getWeight() {
		return weight;
	}
	/**
	 * @param weight the weight to set
	 */
	public void setWeight(double weight) {
		this.weight = weight;
	}
	
	
	
}
