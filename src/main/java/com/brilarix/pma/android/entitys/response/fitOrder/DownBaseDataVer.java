/*
 * Serializable record of the version strings for each block of base data a PDA keeps locally, plus
 * an upgrade flag, an upgrade type and two download URLs. The 23-argument constructor fills _id
 * and all 22 version fields. The no-argument constructor leaves every field null and reqUpgrade
 * false, to be filled through setters. Neither constructor sets reqUpgrade, updType, updUrl or
 * baseDateUrl. The accessors only store and return values, with no checks or trimming.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.io.Serializable;

public class DownBaseDataVer implements Serializable{
	/**
	 * Fixed at 1L, so Java serialization treats streams written before and after field changes as
	 * the same class; added fields then read as null or false.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Long, so it stays null until an id is assigned through the constructor or set_id.
	 */
	private Long _id;
	/**
	 * Primitive, so it reads false unless setReqUpgrade is called.
	 */
	private boolean reqUpgrade;// 是否需要升级
	/**
	 * updType, updUrl and baseDateUrl are not constructor parameters and are filled only through
	 * their setters.
	 */
	private String updType;// 升级类型
	private String updUrl;// 升级地址
	private String baseDateUrl;// 基础数据下载地址
	/**
	 * Each version field below is an opaque string; nothing in this class compares or parses them.
	 */
	private String pdaCodeDataVer;// PDA代码基础数据版本号
	private String pdaAddressDataVer;// PDA地址基础数据版本号
	private String pdaStoreDataVer;// PDA网点数据版本号
	private String pdaUserDataVer;// PDA员工数据版本号
	private String pdaExpressVehicleDataVer;// PDA车辆信息基础数据版本号
	private String pdaProvinceDataVer;// PDA省数据版本号
	private String pdaCityDataVer;// PDA城市基础数据版本号
	private String pdaCountyDataVer;// PDA县或区基础数据版本号
	private String pdaNationDataVer;// PDA国家信息数据版本号
	private String pdaExpDepartAssemblyDeptDataVer;// PDA责任部门
	private String pdaDeptDataVer;//  PDA部门信息数据版本
	private String pdaExpressPartSalesDeptDataVer ;//   PDA营业部部分信息数据版本号
	private String pdaEffectiveRegionOrgDataVer;//   PDA网点地址数据版本号
	private String pdaExpressCityDataVer;//   PDA快递城市基础数据版本号
	private String pdaLadingstationDataVer;//   PDA自提网点基础数据版本号
	private String pdaNetGroupDataVer;//   PDA网点分组基础数据版本号
	private String pdaRouteDataVer;//  PDA线路信息数据版本号
	private String pdaBlackCustomerDataVer;//   PDA黑名单数据版本号
	private String pdaEffectivePlanDetailDataVer;//   PDA有效放货时效数据版本号
	private String pdaLineDataVer ;//   PDA班车发车数据版本号
	private String pdaTransferDataVer  ;//   PDA发车信息数据版本号
	private String pdaProductTypeDataVer ;// 产品类别


	/**
	 * The parameter order differs from the field order: address, city, code and county come first,
	 * and nation comes near the end. All version parameters are Strings, so the compiler cannot
	 * catch swapped arguments. Passing the code version first, for example, would store it in
	 * pdaAddressDataVer, so callers must follow this exact order.
	 */
	public DownBaseDataVer(Long _id, String pdaAddressDataVer,
			String pdaCityDataVer, String pdaCodeDataVer,
			String pdaCountyDataVer, String pdaExpDepartAssemblyDeptDataVer,
			String pdaExpressVehicleDataVer, String pdaProvinceDataVer,
			String pdaStoreDataVer, String pdaUserDataVer, String pdaDeptDataVer,
			String pdaExpressPartSalesDeptDataVer, String pdaEffectiveRegionOrgDataVer,
			String pdaExpressCityDataVer, String pdaLadingstationDataVer,
			String pdaNetGroupDataVer, String pdaRouteDataVer,
			String pdaBlackCustomerDataVer,
			String pdaEffectivePlanDetailDataVer, String pdaNationDataVer,
			String pdaLineDataVer, String pdaTransferDataVer,
			String pdaProductTypeDataVer) {
		// Only Object's constructor runs before the assignments.
		super();
		this._id = _id;
		this.pdaAddressDataVer = pdaAddressDataVer;
		this.pdaCityDataVer = pdaCityDataVer;
		this.pdaCodeDataVer = pdaCodeDataVer;
		this.pdaCountyDataVer = pdaCountyDataVer;
		this.pdaExpDepartAssemblyDeptDataVer = pdaExpDepartAssemblyDeptDataVer;
		this.pdaExpressVehicleDataVer = pdaExpressVehicleDataVer;
		this.pdaProvinceDataVer = pdaProvinceDataVer;
		this.pdaStoreDataVer = pdaStoreDataVer;
		this.pdaUserDataVer = pdaUserDataVer;
		this.pdaDeptDataVer = pdaDeptDataVer;
		this.pdaExpressPartSalesDeptDataVer = pdaExpressPartSalesDeptDataVer;
		this.pdaEffectiveRegionOrgDataVer = pdaEffectiveRegionOrgDataVer;
		this.pdaExpressCityDataVer = pdaExpressCityDataVer;
		this.pdaLadingstationDataVer = pdaLadingstationDataVer;
		this.pdaNetGroupDataVer = pdaNetGroupDataVer;
		this.pdaRouteDataVer = pdaRouteDataVer;
		this.pdaBlackCustomerDataVer = pdaBlackCustomerDataVer;
		this.pdaEffectivePlanDetailDataVer = pdaEffectivePlanDetailDataVer;
		this.pdaNationDataVer = pdaNationDataVer;
		this.pdaLineDataVer = pdaLineDataVer;
		this.pdaTransferDataVer = pdaTransferDataVer;
		this.pdaProductTypeDataVer = pdaProductTypeDataVer;
	}

	/**
	 * Every field keeps its default: null for the strings and _id, false for reqUpgrade.
	 */
	public DownBaseDataVer() {
		super();
	}

	/**
	 * Each version getter and setter pair reads or replaces one field directly, so a null set here
	 * is returned as null.
	 */
	public String getPdaAddressDataVer() {
		return pdaAddressDataVer;
	}

	public void setPdaAddressDataVer(String pdaAddressDataVer) {
		this.pdaAddressDataVer = pdaAddressDataVer;
	}

	public String getPdaCityDataVer() {
		return pdaCityDataVer;
	}

	public void setPdaCityDataVer(String pdaCityDataVer) {
		this.pdaCityDataVer = pdaCityDataVer;
	}

	public String getPdaCodeDataVer() {
		return pdaCodeDataVer;
	}

	public void setPdaCodeDataVer(String pdaCodeDataVer) {
		this.pdaCodeDataVer = pdaCodeDataVer;
	}

	public String getPdaCountyDataVer() {
		return pdaCountyDataVer;
	}

	public void setPdaCountyDataVer(String pdaCountyDataVer) {
		this.pdaCountyDataVer = pdaCountyDataVer;
	}

	public String getPdaExpDepartAssemblyDeptDataVer() {
		return pdaExpDepartAssemblyDeptDataVer;
	}

	/**
	 * The setter for the responsible-department version stores the value unchanged, like the
	 * others.
	 */
	public void setPdaExpDepartAssemblyDeptDataVer(
			String pdaExpDepartAssemblyDeptDataVer) {
		this.pdaExpDepartAssemblyDeptDataVer = pdaExpDepartAssemblyDeptDataVer;
	}

	public String getPdaExpressVehicleDataVer() {
		return pdaExpressVehicleDataVer;
	}

	public void setPdaExpressVehicleDataVer(String pdaExpressVehicleDataVer) {
		this.pdaExpressVehicleDataVer = pdaExpressVehicleDataVer;
	}

	public String getPdaProvinceDataVer() {
		return pdaProvinceDataVer;
	}

	public void setPdaProvinceDataVer(String pdaProvinceDataVer) {
		this.pdaProvinceDataVer = pdaProvinceDataVer;
	}

	public String getPdaStoreDataVer() {
		return pdaStoreDataVer;
	}

	public void setPdaStoreDataVer(String pdaStoreDataVer) {
		this.pdaStoreDataVer = pdaStoreDataVer;
	}

	public String getPdaUserDataVer() {
		return pdaUserDataVer;
	}

	public void setPdaUserDataVer(String pdaUserDataVer) {
		this.pdaUserDataVer = pdaUserDataVer;
	}

	public String getPdaDeptDataVer() {
		return pdaDeptDataVer;
	}

	public void setPdaDeptDataVer(String pdaDeptDataVer) {
		this.pdaDeptDataVer = pdaDeptDataVer;
	}

	public String getPdaExpressPartSalesDeptDataVer() {
		return pdaExpressPartSalesDeptDataVer;
	}

	/**
	 * Stores the sales-department version as given.
	 */
	public void setPdaExpressPartSalesDeptDataVer(
			String pdaExpressPartSalesDeptDataVer) {
		this.pdaExpressPartSalesDeptDataVer = pdaExpressPartSalesDeptDataVer;
	}

	public String getPdaEffectiveRegionOrgDataVer() {
		return pdaEffectiveRegionOrgDataVer;
	}

	public void setPdaEffectiveRegionOrgDataVer(String pdaEffectiveRegionOrgDataVer) {
		this.pdaEffectiveRegionOrgDataVer = pdaEffectiveRegionOrgDataVer;
	}

	public String getPdaExpressCityDataVer() {
		return pdaExpressCityDataVer;
	}

	public void setPdaExpressCityDataVer(String pdaExpressCityDataVer) {
		this.pdaExpressCityDataVer = pdaExpressCityDataVer;
	}

	public String getPdaLadingstationDataVer() {
		return pdaLadingstationDataVer;
	}

	public void setPdaLadingstationDataVer(String pdaLadingstationDataVer) {
		this.pdaLadingstationDataVer = pdaLadingstationDataVer;
	}

	public String getPdaNetGroupDataVer() {
		return pdaNetGroupDataVer;
	}

	public void setPdaNetGroupDataVer(String pdaNetGroupDataVer) {
		this.pdaNetGroupDataVer = pdaNetGroupDataVer;
	}

	public String getPdaRouteDataVer() {
		return pdaRouteDataVer;
	}

	public void setPdaRouteDataVer(String pdaRouteDataVer) {
		this.pdaRouteDataVer = pdaRouteDataVer;
	}

	public String getPdaBlackCustomerDataVer() {
		return pdaBlackCustomerDataVer;
	}

	public void setPdaBlackCustomerDataVer(String pdaBlackCustomerDataVer) {
		this.pdaBlackCustomerDataVer = pdaBlackCustomerDataVer;
	}

	public String getPdaEffectivePlanDetailDataVer() {
		return pdaEffectivePlanDetailDataVer;
	}

	/**
	 * Stores the plan-detail version as given.
	 */
	public void setPdaEffectivePlanDetailDataVer(
			String pdaEffectivePlanDetailDataVer) {
		this.pdaEffectivePlanDetailDataVer = pdaEffectivePlanDetailDataVer;
	}

	public String getPdaNationDataVer() {
		return pdaNationDataVer;
	}

	public void setPdaNationDataVer(String pdaNationDataVer) {
		this.pdaNationDataVer = pdaNationDataVer;
	}

	public String getPdaLineDataVer() {
		return pdaLineDataVer;
	}

	public void setPdaLineDataVer(String pdaLineDataVer) {
		this.pdaLineDataVer = pdaLineDataVer;
	}

	public String getPdaTransferDataVer() {
		return pdaTransferDataVer;
	}

	public void setPdaTransferDataVer(String pdaTransferDataVer) {
		this.pdaTransferDataVer = pdaTransferDataVer;
	}

	public String getPdaProductTypeDataVer() {
		return pdaProductTypeDataVer;
	}

	public void setPdaProductTypeDataVer(String pdaProductTypeDataVer) {
		this.pdaProductTypeDataVer = pdaProductTypeDataVer;
	}

	/**
	 * Download address for an upgrade, read alongside isReqUpgrade and getUpdType; it is null
	 * unless setUpdUrl was called.
	 */
	public String getUpdUrl() {
		return updUrl;
	}

	public void setUpdUrl(String updUrl) {
		this.updUrl = updUrl;
	}

	/**
	 * Upgrade type string, passed through unchanged.
	 */
	public String getUpdType() {
		return updType;
	}

	public void setUpdType(String updType) {
		this.updType = updType;
	}

	/**
	 * Boolean accessor uses the "is" prefix and returns the primitive flag, false by default.
	 */
	public boolean isReqUpgrade() {
		return reqUpgrade;
	}

	public void setReqUpgrade(boolean reqUpgrade) {
		this.reqUpgrade = reqUpgrade;
	}

	/**
	 * Address for downloading base data; null until setBaseDateUrl is called.
	 */
	public String getBaseDateUrl() {
		return baseDateUrl;
	}

	public void setBaseDateUrl(String baseDateUrl) {
		this.baseDateUrl = baseDateUrl;
	}

	/**
	 * Accessor names keep the underscore of the _id field; may return null.
	 */
	public Long get_id() {
		return _id;
	}

	public void set_id(Long _id) {
		this._id = _id;
	}
}
