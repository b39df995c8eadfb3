/*
 * Request body for updating tally clerks; it adds a list of users and one BodyUpdateTallyClerkOpt
 * object to what BaseBodyTruck carries.
 */
package com.brilarix.pma.android.entitys.RequestParamete.unloadNew;

import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BaseBodyTruck;

import java.util.List;

/**     
 * 功能说明：  更新理记员请求信息body体实体
 */

public class BodyUpdateTallyClerk extends BaseBodyTruck{
	
	/**
	 * Package-private, so classes in this package can reach the list without the accessors.
	 */
	List<BodyUnloadNewUsers> users;

	private BodyUpdateTallyClerkOpt optDTO;

	
	public List<BodyUnloadNewUsers> getUsers() {
		return users;
	}

	public void setUsers(List<BodyUnloadNewUsers> users) {
		this.users = users;
	}

	/**
	 * @return the optDTO
	 */
	public BodyUpdateTallyClerkOpt getOptDTO() {
		return optDTO;
	}

	/**
	 * @param optDTO the optDTO to set
	 */
	public void setOptDTO(BodyUpdateTallyClerkOpt optDTO) {
		this.optDTO = optDTO;
	}

	
}
