/*
 * Describes where the goods currently stand: in-stock status and count, the current and next
 * organisation, transfer numbers, expected arrival and whether self pickup is possible. Every
 * value is held as a String, except the transfer numbers, which are a list of Strings. Each field
 * has a plain getter and setter, with no parsing or validation.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import java.io.Serializable;
import java.util.List;

/**
 * 货物状态
 * 
 */
public class LtlGoodStatus implements Serializable {
	private String inventoryStatus;	//在库件状态
	/**
	 * The count is kept as a String, so a caller must parse it with Integer.parseInt before
	 * arithmetic and handle a null or non-numeric value.
	 */
	private String inventoryPcs;  //在库件件数
	private String orgName;		  //物流园区
	private String nextOrgCode;		  //下一部门code
	private String nextOrgName;		  //下一部门
	/**
	 * Stored by reference, and null when unset. The getter returns this same list, so changes made
	 * to it by callers are shared.
	 */
	private List<String> serialNos;  //中转单号
	private String planArrivateTime; //预计到达时间
	/**
	 * The flag is a String, not a boolean, so callers must compare it against the expected text
	 * themselves. Null is also possible.
	 */
	private String isPickup;//是否可以自提
	
	/**
	 * 在库件状态
	 */
	public String getInventoryStatus() {
		return inventoryStatus;
	}
	public void setInventoryStatus(String inventoryStatus) {
		this.inventoryStatus = inventoryStatus;
	}
	/**
	 * 在库件件数
	 * @return
	 */
	public String getInventoryPcs() {
		return inventoryPcs;
	}
	public void setInventoryPcs(String inventoryPcs) {
		this.inventoryPcs = inventoryPcs;
	}
	
	/**
	 * 物流园区
	 * @return
	 */
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	/**
	 * 下一部门code
	 * @return
	 */
	public String getNextOrgCode() {
		return nextOrgCode;
	}
	public void setNextOrgCode(String nextOrgCode) {
		this.nextOrgCode = nextOrgCode;
	}
	/**
	 * 下一部门
	 * @return
	 */
	public String getNextOrgName() {
		return nextOrgName;
	}
	public void setNextOrgName(String nextOrgName) {
		this.nextOrgName = nextOrgName;
	}
	
	/**
	 * 中转单号
	 * @return
	 */
	public List<String> getSerialNos() {
		return serialNos;
	}
	public void setSerialNos(List<String> serialNos) {
		this.serialNos = serialNos;
	}
	/**
	 * 预计到达时间
	 * @return
	 */
	public String getPlanArrivateTime() {
		return planArrivateTime;
	}
	public void setPlanArrivateTime(String planArrivateTime) {
		this.planArrivateTime = planArrivateTime;
	}
	/**
	 * 是否可以自提
	 * @return
     */
	public String getIsPickup() {
		return isPickup;
	}

	/**
	 * Stores the text unchanged; no allowed values are enforced.
	 */
	public void setIsPickup(String isPickup) {
		this.isPickup = isPickup;
	}
}
