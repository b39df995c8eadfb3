/*
 * Holds one volume entry for goods: length, width, height, piece count, package type, a volume
 * figure and a selected flag, all reached through getters and setters.
 */
package com.brilarix.pma.android.entitys;

import com.brilarix.pma.android.c.PackageType;

/**
 * 体积实体
 */
public class VolumeEntity {

	private float goodLong; // 长

	private float goodWidth; // 宽

	private float goodHeight; // 高

	private long goodPieces; // 件数

	private PackageType volumeType;

	/**
	 * goodVolume is stored as given. Nothing here computes it from the dimensions or the piece
	 * count, so it changes only through setGoodVolume.
	 */
	private double goodVolume;// 体积

	private boolean choiced;// 是否体积选中

	public float getGoodLong() {
		return goodLong;
	}

	public void setGoodLong(float goodLong) {
		this.goodLong = goodLong;
	}

	public float getGoodWidth() {
		return goodWidth;
	}

	public void setGoodWidth(float goodWidth) {
		this.goodWidth = goodWidth;
	}

	public float getGoodHeight() {
		return goodHeight;
	}

	public void setGoodHeight(float goodHeight) {
		this.goodHeight = goodHeight;
	}

	public long getGoodPieces() {
		return goodPieces;
	}

	public void setGoodPieces(long goodPieces) {
		this.goodPieces = goodPieces;
	}

	public PackageType getVolumeType() {
		return volumeType;
	}

	public void setVolumeType(PackageType volumeType) {
		this.volumeType = volumeType;
	}

	public boolean isChoiced() {
		return choiced;
	}

	public void setChoiced(boolean choiced) {
		this.choiced = choiced;
	}

	@Override
	public String toString() {
		// goodVolume appears under the label volumeNum, and volumeType prints in its own string
		// form, or as null.
		return "VolumeEntity{" + "goodLong=" + goodLong + ", goodWidth=" + goodWidth + ", goodHeight=" + goodHeight + ", goodPieces=" + goodPieces + ", volumeType=" + volumeType
				+ ", volumeNum=" + goodVolume + ", choiced=" + choiced + '}';
	}

	public double getGoodVolume() {
		return goodVolume;
	}

	public void setGoodVolume(double goodVolume) {
		this.goodVolume = goodVolume;
	}
}
