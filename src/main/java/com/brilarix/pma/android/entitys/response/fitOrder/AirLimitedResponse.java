/*
 * Serializable holder for three string flags from an air-transport restriction check. The sample
 * above shows "N" for cityExist and isRun, and townLimit is kept as a plain string.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.io.Serializable;

/**
 * 类描述：航空限制接口
 *
 */
public class AirLimitedResponse  implements Serializable  {
	/**
	 * cityExist : N
	 * townLimit : TownLimit
	 * isRun : N
	 */
	
	private String cityExist;
	private String townLimit;
	private String isRun;
	
	public String getCityExist() {
		return cityExist;
	}
	public void setCityExist(String cityExist) {
		this.cityExist = cityExist;
	}
	public String getTownLimit() {
		return townLimit;
	}
	public void setTownLimit(String townLimit) {
		this.townLimit = townLimit;
	}
	public String getIsRun() {
		return isRun;
	}
	public void setIsRun(String isRun) {
		this.isRun = isRun;
	}
}
