/*
 * Carries one waybill query result as a mutable bean: a header entity, three lists of locus,
 * track-record and goods-status entries, a role flag, the waybill number and a finance bean. Each
 * field has a plain getter and setter with no checks, copying or derived values, so whatever a
 * caller or deserializer sets comes back unchanged.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import java.util.List;

public class LtlWaybillInfoResult {
	private LtlWaybillInfoEntity ltlWaybillInfoEntity;
	private List<ExpWayBIllLocusEntity> wayBIllNoLocusList;
	private List<TrackRecordEntity> trackRecordList;
	private List<LtlGoodStatus> ltlGoodStatus;
	/**
	 * Primitive, so it reads false until setCheckRole is called, and its getter takes the is
	 * prefix used for boolean properties.
	 */
	private boolean checkRole;
	private String waybillNum;
	private LtlFinanceBean financialEntity;

	public LtlWaybillInfoEntity getLtlWaybillInfoEntity() {
		return ltlWaybillInfoEntity;
	}

	public void setLtlWaybillInfoEntity(
			LtlWaybillInfoEntity ltlWaybillInfoEntity) {
		this.ltlWaybillInfoEntity = ltlWaybillInfoEntity;
	}

	/**
	 * Returns the stored list reference itself, so a caller that adds to or clears it changes this
	 * result as well.
	 */
	public List<ExpWayBIllLocusEntity> getWayBIllNoLocusList() {
		return wayBIllNoLocusList;
	}

	public void setWayBIllNoLocusList(
			List<ExpWayBIllLocusEntity> wayBIllNoLocusList) {
		this.wayBIllNoLocusList = wayBIllNoLocusList;
	}

	public List<TrackRecordEntity> getTrackRecordList() {
		return trackRecordList;
	}

	public void setTrackRecordList(List<TrackRecordEntity> trackRecordList) {
		this.trackRecordList = trackRecordList;
	}

	public List<LtlGoodStatus> getLtlGoodStatus() {
		return ltlGoodStatus;
	}

	public void setLtlGoodStatus(List<LtlGoodStatus> ltlGoodStatus) {
		this.ltlGoodStatus = ltlGoodStatus;
	}

	public boolean isCheckRole() {
		return checkRole;
	}

	public void setCheckRole(boolean checkRole) {
		this.checkRole = checkRole;
	}

	public String getWaybillNum() {
		return waybillNum;
	}

	public void setWaybillNum(String waybillNum) {
		this.waybillNum = waybillNum;
	}

	public LtlFinanceBean getFinancialEntity() {
		return financialEntity;
	}

	public void setFinancialEntity(LtlFinanceBean financialEntity) {
		this.financialEntity = financialEntity;
	}
}
