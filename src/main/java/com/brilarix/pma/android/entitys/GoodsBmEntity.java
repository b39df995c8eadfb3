/*
 * Gathers the attributes of a goods entry as one Serializable bean: text flags, maximum weight and
 * volume, product type, service type and longest side, plus per-item weight and volume lists and
 * an array of product types. No field is checked against another, and every getter hands back the
 * stored reference itself.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GoodsBmEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * These yes/no attributes are Strings, not booleans, so the accepted values are whatever the
	 * caller writes; nothing here parses them.
	 */
	private String alienCargoFlag;// 是否异型货
	private String exhibition;// 是否展会物品
	private String wareHouse;// 是否存仓物品
	/**
	 * The maximums are kept as text while the per-item lists hold BigDecimal, and nothing keeps
	 * goodsMaxWeight consistent with the largest entry of goodsWeights.
	 */
	private String goodsMaxWeight;
	private String goodsMaxVolume;
	private String productType;
	private String fatherChild;// 是否拟母子件
	private String receiveMethod;// 是否拟揽货
	private String serviceType;//流向
	private String longestSize;//货物最长边

	private List<BigDecimal> goodsWeights;
	private List<BigDecimal> goodsVolumes;
	/**
	 * getMultiProductType returns this same array, so writing into the returned array changes this
	 * bean's contents; the two lists behave the same way.
	 */
	private String[] multiProductType;

	public String getExhibition() {
		return exhibition;
	}

	public void setExhibition(String exhibition) {
		this.exhibition = exhibition;
	}

	public String getWareHouse() {
		return wareHouse;
	}

	public void setWareHouse(String wareHouse) {
		this.wareHouse = wareHouse;
	}

	public String[] getMultiProductType() {
		return multiProductType;
	}

	public void setMultiProductType(String[] multiProductType) {
		this.multiProductType = multiProductType;
	}

	public List<BigDecimal> getGoodsWeights() {
		return goodsWeights;
	}

	public void setGoodsWeights(List<BigDecimal> goodsWeights) {
		this.goodsWeights = goodsWeights;
	}

	public List<BigDecimal> getGoodsVolumes() {
		return goodsVolumes;
	}

	public void setGoodsVolumes(List<BigDecimal> goodsVolumes) {
		this.goodsVolumes = goodsVolumes;
	}

	public String getGoodsMaxWeight() {
		return goodsMaxWeight;
	}

	public void setGoodsMaxWeight(String goodsMaxWeight) {
		this.goodsMaxWeight = goodsMaxWeight;
	}

	public String getGoodsMaxVolume() {
		return goodsMaxVolume;
	}

	public void setGoodsMaxVolume(String goodsMaxVolume) {
		this.goodsMaxVolume = goodsMaxVolume;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getAlienCargoFlag() {
		return alienCargoFlag;
	}

	public void setAlienCargoFlag(String alienCargoFlag) {
		this.alienCargoFlag = alienCargoFlag;
	}

	public String getReceiveMethod() {
		return receiveMethod;
	}

	public void setReceiveMethod(String receiveMethod) {
		this.receiveMethod = receiveMethod;
	}

	public String getFatherChild() {
		return fatherChild;
	}

	public void setFatherChild(String fatherChild) {
		this.fatherChild = fatherChild;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getLongestSize() {
		return longestSize;
	}

	public void setLongestSize(String longestSize) {
		this.longestSize = longestSize;
	}
}
