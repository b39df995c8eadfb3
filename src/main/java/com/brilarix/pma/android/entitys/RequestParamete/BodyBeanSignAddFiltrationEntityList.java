/*
 * Wraps a list of SignFilterEntityListBean entries together with a request serial tag, so several
 * sign filters can be added in one request. The list reference is stored and returned as given.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import com.brilarix.pma.android.entitys.response.SignFilterEntityListBean;

import java.util.List;

/**
 * 签收过滤添加请求 body
 */
public class BodyBeanSignAddFiltrationEntityList {
	/**
	 * 录入过滤内容信息,b2b 平台工号
	 */
    private List<SignFilterEntityListBean> body;
    /**
     * 流水号
     */
    private String pmaRequestTag;

	public List<SignFilterEntityListBean> getBody() {
		return body;
	}

	public void setBody(List<SignFilterEntityListBean> body) {
		this.body = body;
	}

	public String getPmaRequestTag() {
		return pmaRequestTag;
	}

	public void setPmaRequestTag(String pmaRequestTag) {
		this.pmaRequestTag = pmaRequestTag;
	}
}
