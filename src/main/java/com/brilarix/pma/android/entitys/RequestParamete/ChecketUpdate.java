/*
 * Wraps one update-check request entity under a single body field.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class ChecketUpdate {
	// body
	private ChecketUpdateReqEntity body;

	public ChecketUpdateReqEntity getBody() {
		return body;
	}

	public void setBody(ChecketUpdateReqEntity body) {
		this.body = body;
	}
}
