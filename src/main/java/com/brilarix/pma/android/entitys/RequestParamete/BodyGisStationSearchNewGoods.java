/*
 * Holds the goods details sent with a GIS station query: flag fields, product type, pickup method,
 * maximum weight and volume, and per-item volume and weight lists for parent-child waybills. Each
 * value is stored exactly as given through plain getters and setters, with no parsing, defaults or
 * checks, so callers must fill every field the request needs before sending it.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

/**
 * GIS查询货物信息新接口
 * 
 */
public class BodyGisStationSearchNewGoods{
		//是否为外形货  Y：是 N：否
		private String alienCargoFlag;
		//是否为父子单 Y：是 N：否
		private String fatherChild;
		//产品类型
		private String productType;
		//接货方式
		private String receiveMethod;
		//货物最大重量
		private String goodsMaxWeight;
		// 货物最大体积
		private String goodsMaxVolume;
		//查询父子单此字段为货物体积list
		private List<String> goodsVolumes;
		// 查询父子单货物重量list
		private List<String> goodsWeights;
		public String getAlienCargoFlag() {
			return alienCargoFlag;
		}
		/**
		 * Accepts any string, including null; nothing here limits the value to the Y/N codes the
		 * field comment names.
		 */
		public void setAlienCargoFlag(String alienCargoFlag) {
			this.alienCargoFlag = alienCargoFlag;
		}
		public String getFatherChild() {
			return fatherChild;
		}
		public void setFatherChild(String fatherChild) {
			this.fatherChild = fatherChild;
		}
		public String getProductType() {
			return productType;
		}
		public void setProductType(String productType) {
			this.productType = productType;
		}
		public String getReceiveMethod() {
			return receiveMethod;
		}
		public void setReceiveMethod(String receiveMethod) {
			this.receiveMethod = receiveMethod;
		}
		public String getGoodsMaxWeight() {
			return goodsMaxWeight;
		}
		/**
		 * Weight stays text, so a value like "12.5" is passed through unparsed and never checked
		 * as a number.
		 */
		public void setGoodsMaxWeight(String goodsMaxWeight) {
			this.goodsMaxWeight = goodsMaxWeight;
		}
		public String getGoodsMaxVolume() {
			return goodsMaxVolume;
		}
		public void setGoodsMaxVolume(String goodsMaxVolume) {
			this.goodsMaxVolume = goodsMaxVolume;
		}
		public List<String> getGoodsVolumes() {
			return goodsVolumes;
		}
		/**
		 * Stores the caller's list reference itself, so later edits to that list change what this
		 * object holds.
		 */
		public void setGoodsVolumes(List<String> goodsVolumes) {
			this.goodsVolumes = goodsVolumes;
		}
		public List<String> getGoodsWeights() {
			return goodsWeights;
		}
		public void setGoodsWeights(List<String> goodsWeights) {
			this.goodsWeights = goodsWeights;
		}
		
		
		
}
