package com.brilarix.pma.android.entitys.RequestParamete.unloadNew;

import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BaseBodyTruck;

import java.util.List;

/**
 * 卸车请求body体实体类，信息请求（内部含有载入数据休息）
 */

public class BodyUnloadNew extends BaseBodyTruck {

	/**
	 * 任务编号
	 */
	private String taskNo;
	/**
	 * 运单数据
	 */
	private List<BodyUnloadNewPrebills> prebills;
	/**
	 * 人员数据
	 */
	private List<BodyUnloadNewUsers> users;
	/**
	 * 工作类型
	 */
	private String unloadType;
	/**
	 * 车牌号
	 */
	private String vehicleNo;
	/**
	 * 车型
	 */
	private String vehicleType;
	/**
	 * 卸车月台
	 */
	private String platformCode;
	/**
	 * 货物体积
	 */
	private double volumeTotal;
	/**
	 * 货物重量
	 */
	private double weightTotal;
	
	/**
	 * 总运单数
	 */
	private int totalPiece;
	/**
	 * 是否即时到达
	 */
	private boolean immediate;
	/**
	 * 提交的人
	 */
	private String mainUserCode;
	
	/**
	 * 线路
	 */
	private String line;
	
	/**
	 * Original org type is kept apart from orgCode and orgName. Nothing here ties the three
	 * together, so each must be set on its own.
	 */
	private String origOrgType;
	/**
	 * 提交人姓名
	 */
	private String mainUserName;
	
	/**
	 * 机构名称
	 */
	private String orgName;
	private String orgCode;
	/**
	 * @return the taskNo
	 */
	public String getTaskNo() {
		return taskNo;
	}
	/**
	 * @param taskNo the taskNo to set
	 */
	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}
	/**
	 * @return the prebills
	 */
	public List<BodyUnloadNewPrebills> getPrebills() {
		// Returns the stored list itself, so changes made through it alter this request. It is
		// null until set.
		return prebills;
	}
	/**
	 * @param prebills the prebills to set
	 */
	public void setPrebills(List<BodyUnloadNewPrebills> prebills) {
		// Keeps the caller's list reference, so later edits to that list show up in this body.
		this.prebills = prebills;
	}
	/**
	 * @return the users
	 */
	public List<BodyUnloadNewUsers> getUsers() {
		return users;
	}
	/**
	 * @param users the users to set
	 */
	public void setUsers(List<BodyUnloadNewUsers> users) {
		this.users = users;
	}
	/**
	 * @return the unloadType
	 */
	public String getUnloadType() {
		return unloadType;
	}
	/**
	 * @param unloadType the unloadType to set
	 */
	public void setUnloadType(String unloadType) {
		this.unloadType = unloadType;
	}
	/**
	 * @return the vehicleNo
	 */
	public String getVehicleNo() {
		return vehicleNo;
	}
	/**
	 * @param vehicleNo the vehicleNo to set
	 */
	public void setVehicleNo(String vehicleNo) {
		this.vehicleNo = vehicleNo;
	}
	/**
	 * @return the vehicleType
	 */
	public String getVehicleType() {
		return vehicleType;
	}
	/**
	 * @param vehicleType the vehicleType to set
	 */
	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}
	/**
	 * @return the platformCode
	 */
	public String getPlatformCode() {
		return platformCode;
	}
	/**
	 * @param platformCode the platformCode to set
	 */
	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}
	/**
	 * @return the volumeTotal
	 */
	public double getVolumeTotal() {
		// Volume and weight totals are plain fields, not summed from prebills. When unset they
		// read 0.0.
		return volumeTotal;
	}
	/**
	 * @param volumeTotal the volumeTotal to set
	 */
	public void setVolumeTotal(double volumeTotal) {
		this.volumeTotal = volumeTotal;
	}
	/**
	 * @return the weightTotal
	 */
	public double getWeightTotal() {
		return weightTotal;
	}
	/**
	 * @param weightTotal the weightTotal to set
	 */
	public void setWeightTotal(double weightTotal) {
		this.weightTotal = weightTotal;
	}
	/**
	 * @return the immediate
	 */
	public boolean isImmediate() {
		// Defaults to false when never set.
		return immediate;
	}
	/**
	 * @param immediate the immediate to set
	 */
	public void setImmediate(boolean immediate) {
		this.immediate = immediate;
	}
	/**
	 * This is a primitive int, so an unset count reads 0 and can't be told apart from a real zero.
	 */
	public int getTotalPiece() {
		return totalPiece;
	}
	public void setTotalPiece(int totalPiece) {
		this.totalPiece = totalPiece;
	}
	/**
	 * mainUserCode and mainUserName are set separately, and nothing checks that they name the same
	 * user.
	 */
	public String getMainUserCode() {
		return mainUserCode;
	}
	public void setMainUserCode(String mainUserCode) {
		this.mainUserCode = mainUserCode;
	}
	public String getMainUserName() {
		return mainUserName;
	}
	public void setMainUserName(String mainUserName) {
		this.mainUserName = mainUserName;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getLine() {
		return line;
	}
	public void setLine(String line) {
		this.line = line;
	}
	public String getOrigOrgType() {
		return origOrgType;
	}
	public void setOrigOrgType(String origOrgType) {
		this.origOrgType = origOrgType;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	
}
