/*
 * Carries one task's ticket and piece totals, scanned counts and a detail list of
 * UnloadNewWaybillEntity records; fields start null or 0, and nothing here checks that scanned
 * counts stay within totals or match detailDTOs.
 */
package com.brilarix.pma.android.entitys.response.unloadNew;

import java.util.List;

public class UnloadNewWaybillResponse {
	private String taskNo;
	private int totalTicket;
	private int totalPieces;
	private int scanTicket ;
	private int scanPieces;
	
	private List<UnloadNewWaybillEntity> detailDTOs;

	public String getTaskNo() {
		return taskNo;
	}

	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}

	public int getTotalTicket() {
		return totalTicket;
	}

	public void setTotalTicket(int totalTicket) {
		this.totalTicket = totalTicket;
	}

	public int getTotalPieces() {
		return totalPieces;
	}

	public void setTotalPieces(int totalPieces) {
		this.totalPieces = totalPieces;
	}

	public int getScanTicket() {
		return scanTicket;
	}

	public void setScanTicket(int scanTicket) {
		this.scanTicket = scanTicket;
	}

	public int getScanPieces() {
		return scanPieces;
	}

	public void setScanPieces(int scanPieces) {
		this.scanPieces = scanPieces;
	}

	/**
	 * Returns the stored list reference, so changes made through it change this response; it is
	 * null until set.
	 */
	public List<UnloadNewWaybillEntity> getDetailDTOs() {
		return detailDTOs;
	}

	public void setDetailDTOs(List<UnloadNewWaybillEntity> detailDTOs) {
		this.detailDTOs = detailDTOs;
	}
}
