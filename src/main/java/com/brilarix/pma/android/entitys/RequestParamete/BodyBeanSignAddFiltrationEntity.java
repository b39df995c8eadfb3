/*
 * Wraps a single SignFilterEntityListBean under a body field for the sign-filter add request, with
 * no other data or logic.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import com.brilarix.pma.android.entitys.response.SignFilterEntityListBean;

/**
 * 签收过滤添加请求 body
 */
public class BodyBeanSignAddFiltrationEntity {
	/**
	 * 录入过滤内容信息,b2b 平台工号
	 */
    private SignFilterEntityListBean body;

	public SignFilterEntityListBean getBody() {
		return body;
	}

	public void setBody(SignFilterEntityListBean body) {
		this.body = body;
	}
}
