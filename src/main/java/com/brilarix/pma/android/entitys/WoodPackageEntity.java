/*
 * Collects packaging choices: wooden box, frame and pallet flags with a pallet count, a list of
 * volume entries and a notes string, in an object that can go through Java serialization.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * 包装信息实体类
 *
 */
public class WoodPackageEntity implements Serializable {

	private boolean boxChecked; // 木箱

	private boolean frameChecked; // 框架

	private boolean palletChecked; // 卡板

	private int palletCnt; // 卡板数

	/**
	 * datas starts null, not empty. The setter keeps the caller's list itself, so later changes to
	 * that list show through getDatas.
	 */
	private List<VolumeEntity> datas;//体积部分

	private int noWoodFee; // 免木包装费

	private String strNotes;//包装备注

	public boolean isBoxChecked() {
		return boxChecked;
	}

	public void setBoxChecked(boolean boxChecked) {
		this.boxChecked = boxChecked;
	}

	public boolean isFrameChecked() {
		return frameChecked;
	}

	public void setFrameChecked(boolean frameChecked) {
		this.frameChecked = frameChecked;
	}

	public boolean isPalletChecked() {
		return palletChecked;
	}

	public void setPalletChecked(boolean palletChecked) {
		this.palletChecked = palletChecked;
	}

	public int getPalletCnt() {
		return palletCnt;
	}

	public void setPalletCnt(int palletCnt) {
		this.palletCnt = palletCnt;
	}

	public List<VolumeEntity> getDatas() {
		return datas;
	}

	public void setDatas(List<VolumeEntity> datas) {
		this.datas = datas;
	}

	public String getStrNotes() {
		return strNotes;
	}

	public void setStrNotes(String strNotes) {
		this.strNotes = strNotes;
	}
}
