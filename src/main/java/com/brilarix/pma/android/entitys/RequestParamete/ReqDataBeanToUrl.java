/*
 * Bundles one outgoing request: a target server URL, a body of any type and a PdaInfoUnloadBean.
 * The class only stores these, and each stays null until set.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class ReqDataBeanToUrl {
	// 请求URL
	private String serverURL;
	// Body部分
	private Object body;
	// PDA的信息
	private PdaInfoUnloadBean pdaInfo;



	public String getServerURL() {
		return serverURL;
	}

	public void setServerURL(String serverURL) {
		this.serverURL = serverURL;
	}

	public Object getBody() {
		return body;
	}

	public void setBody(Object object) {
		this.body = object;
	}

	public PdaInfoUnloadBean getPdaInfo() {
		return pdaInfo;
	}

	public void setPdaInfo(PdaInfoUnloadBean pdaInfo) {
		this.pdaInfo = pdaInfo;
	}

}
