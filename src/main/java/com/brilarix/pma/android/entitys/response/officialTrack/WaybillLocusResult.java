/*
 * Wraps a single list of WayBIllNoLocus entries in a bean. The getter returns the stored
 * reference, which stays null until the setter runs.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import com.brilarix.pma.android.entitys.response.integratedQuery.WayBIllNoLocus;

import java.util.List;

public class WaybillLocusResult {
	private List<WayBIllNoLocus> wayBIllNoLocusList;

	public List<WayBIllNoLocus> getWayBIllNoLocusList() {
		return wayBIllNoLocusList;
	}

	public void setWayBIllNoLocusList(List<WayBIllNoLocus> wayBIllNoLocusList) {
		this.wayBIllNoLocusList = wayBIllNoLocusList;
	}
}
