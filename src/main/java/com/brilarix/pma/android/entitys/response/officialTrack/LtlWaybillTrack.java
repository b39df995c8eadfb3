/*
 * Groups the parts of an Ltl waybill track into one mutable bean: a result DTO, a finance bean, a
 * list of serial-number strings, track records, locus entries and a role flag. The accessors store
 * and return values as given, with nothing computed or checked.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import com.brilarix.pma.android.entitys.response.integratedQuery.WayBIllNoLocus;

import java.util.List;

public class LtlWaybillTrack {
	private LtlWaybillNoReultDtoBean ltlWaybillNoReultDto;
	private LtlFinanceBean ltlFinance;
	private List<String> ltlSeriNoList;
	private List<TrackRecordEntity> ltlTtrackRecordsList;
	/**
	 * Holds WayBIllNoLocus entries, not the ExpWayBIllLocusEntity type that LtlWaybillInfoResult
	 * keeps, so the locus lists of the two beans cannot be passed to each other directly.
	 */
	private List<WayBIllNoLocus> ltlWayBillNoLocusList;
	/**
	 * Defaults to false when never set, so an absent value reads the same as an explicit false.
	 */
	private boolean checkRole;
	
	public LtlWaybillNoReultDtoBean getLtlWaybillNoReultDto() {
		return ltlWaybillNoReultDto;
	}
	public void setLtlWaybillNoReultDto(LtlWaybillNoReultDtoBean ltlWaybillNoReultDto) {
		this.ltlWaybillNoReultDto = ltlWaybillNoReultDto;
	}
	public LtlFinanceBean getLtlFinance() {
		return ltlFinance;
	}
	public void setLtlFinance(LtlFinanceBean ltlFinance) {
		this.ltlFinance = ltlFinance;
	}
	public List<String> getLtlSeriNoList() {
		return ltlSeriNoList;
	}
	public void setLtlSeriNoList(List<String> ltlSeriNoList) {
		this.ltlSeriNoList = ltlSeriNoList;
	}
	public List<TrackRecordEntity> getLtlTtrackRecordsList() {
		return ltlTtrackRecordsList;
	}
	public void setLtlTtrackRecordsList(List<TrackRecordEntity> ltlTtrackRecordsList) {
		this.ltlTtrackRecordsList = ltlTtrackRecordsList;
	}
	public List<WayBIllNoLocus> getLtlWayBillNoLocusList() {
		return ltlWayBillNoLocusList;
	}
	public void setLtlWayBillNoLocusList(List<WayBIllNoLocus> ltlWayBillNoLocusList) {
		this.ltlWayBillNoLocusList = ltlWayBillNoLocusList;
	}
	public boolean isCheckRole() {
		return checkRole;
	}
	public void setCheckRole(boolean checkRole) {
		this.checkRole = checkRole;
	}
}
