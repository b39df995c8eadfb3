/*
 * Wraps one UsersVo user record, null until set, together with whatever state it inherits from
 * SelectedBean.
 */
package com.brilarix.pma.android.entitys;

import com.brilarix.pma.android.entitys.response.UsersVo;

public class UnloadClerkBean extends SelectedBean {
	private UsersVo usersBean;

	public UsersVo getUsersBean() {
		return usersBean;
	}

	public void setUsersBean(UsersVo usersBean) {
		this.usersBean = usersBean;
	}
}
