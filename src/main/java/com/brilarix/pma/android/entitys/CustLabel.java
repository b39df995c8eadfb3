/*
 * Holds one customer's label set as plain String fields, each reached only through a matching
 * getter and setter with no logic between them. The object has no behaviour of its own. Whatever
 * code fills it decides what each value means and how it is encoded, and any code that reads it
 * must interpret the values the same way. Nothing is validated, defaulted or normalised, so a
 * field that was never set reads back as null. It implements Serializable without declaring
 * serialVersionUID, so the runtime derives the stream version from the class shape. Adding,
 * removing or retyping a field changes that version, and previously serialized instances can then
 * no longer be read.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

/**
 * 客户标签实体类
 * 
 */
public class CustLabel implements Serializable {

	/** 客户编码 */
	private String custNumber;
	
	/** 是否电子运单打印享受客户标识 */
	private String ifElecEnjoy;

	/** 是否偏远货物标识 */
	private String ifRemoteGoods;

	/** 是否家具安装客户标识 */
	private String ifFurnitureInstall;

	/** 是否重包客户特殊标识 */
	private String ifHeavyPackageSpecial;

	/** 是否经济快递客户标识 */
	private String ifEconomyExpress;

	/** 是否大客户经济标识 */
	private String ifLargeEconomy;

	/** 是否小客户优惠标识 */
	private String ifSmallBenefits;

	/** 是否绿色通道客户标识 */
	private String ifGreenTape;

	/** 是否战略客户标识 */
	private String ifStrategicCustomer;

	/** 是否拆包分货客户标识 */
	private String ifRepackageHouseholds;

	/** 是否口岸客户标识 */
	private String ifPortCustomer;

	/** 是否集团重点客户标识 */
	private String ifKeyCustomer;

	/** 是否CB重点客户货量标识 */
	private String ifCbKeyCustomer;

	/** 是否快递重点客户标识 */
	private String ifExpKeyCustomer;

	/** 是否零担电子运单重点客户标识 */
	private String ifLttElecbillKeyCustomer;

	/** 是否快递电子运单重点客户标识 */
	private String ifExpElecbillKeyCustomer;

	/** 是否系统重点客户标识 */
	private String ifSysKeyCustomer;

	/** 是否受理网点贴单标识 */
	private String ifAcceptMarket;

	/** 是否准确收费客户标识 */
	private String ifAccurateCharge;

	/** 超长特定客户代码 */
	private String overlengthCargoFixed;
	/** 是否一票多件客户标识 */
	private String ifOneTicketAndMore;

	/** 是否超限客户标识 */
	private String teanLimit;

	/** 是否当日达客户标识 */
	private String ifCityOnTheDayOf;

	/** 是否三点六客户标识 */
	private String ifThreePointSixHeavyParts;

	/** 是否准确电子标识 */
	private String ifAccurateElect;

	/** 是否外部竞争点享受客户标识 */
	private String ifExCompEnjoy;

	/** 是否空运上楼 */
	private String airCargoUpStairs;

	/** 是否隔日到客户标识 */
	private String ifEveryOtherNextDay;

	/** 是否代收货款业务标识 */
	private String ifCollectionIReceivables;

	/**
	 * This field has no descriptive comment. It is handled exactly like the labelled flags and is
	 * read and written only through getIfOnRetailerSheGoods and setIfOnRetailerSheGoods.
	 */
	private String ifOnRetailerSheGoods;

	/**
	 * This field is also undocumented. It is read and written only through
	 * getIfOnRetailerSbugGoods and setIfOnRetailerSbugGoods, and nothing checks the value passed
	 * in.
	 */
	private String ifOnRetailerSbugGoods;

	/**
	 * This field is undocumented and separate from ifRemoteGoods despite the similar name. The two
	 * are set and read independently, so updating one leaves the other unchanged.
	 */
	private String ifRemoteGoodSpack;

	/** 是否空运转次日达标识 */
	private String ifAviationThenextDay;
	
	/** 是否超重货*/
	private String overHeavyCargo;
	
	/** 是否超重上楼*/
	private String overHeavyCargoUpstairs;
	
	/** 凌晨到客户标识*/
	private String dpBeforeDawnArrive;
	
	/** 营销直达*/
	private String marketingDirect;
	/** 是否sku标识*/
	private String ifSkuflag;
	/** 是否存在合同*/
	private String ifExistContract;
	/**是否铁路 */
	private String dpRailway;
	
	/**
	 * This field is undocumented, and its accessors keep the all-lowercase name. Bean-style
	 * introspection therefore exposes the property as isspexpathenextday.
	 */
	private String isspexpathenextday;
	/**是否重包 */
	private String heavyPackage;
	/**保价上限*/
	private String insuredpricecap;
	
	/**
	 * Returns the stored code as-is. It stays null until setCustNumber is called, because only the
	 * implicit no-argument constructor exists and it fills nothing.
	 */
	public String getCustNumber() {
		return custNumber;
	}

	/**
	 * Accepts any value, including null or empty. It does not tie the number to any of the label
	 * fields, so the object never checks that its flags belong to this customer.
	 */
	public void setCustNumber(String custNumber) {
		this.custNumber = custNumber;
	}

	/**
	 * Like every flag getter here, this returns the raw String. The class defines no true/false
	 * encoding, so callers must compare against whatever values the producing code writes.
	 */
	public String getIfElecEnjoy() {
		return ifElecEnjoy;
	}

	/**
	 * Stores the reference exactly as given, with no trimming or case change. A value with a
	 * trailing space therefore stays distinct from the same value without one.
	 */
	public void setIfElecEnjoy(String ifElecEnjoy) {
		this.ifElecEnjoy = ifElecEnjoy;
	}

	public String getIfRemoteGoods() {
		return ifRemoteGoods;
	}

	public void setIfRemoteGoods(String ifRemoteGoods) {
		this.ifRemoteGoods = ifRemoteGoods;
	}

	public String getIfFurnitureInstall() {
		return ifFurnitureInstall;
	}

	public void setIfFurnitureInstall(String ifFurnitureInstall) {
		this.ifFurnitureInstall = ifFurnitureInstall;
	}

	public String getIfHeavyPackageSpecial() {
		return ifHeavyPackageSpecial;
	}

	public void setIfHeavyPackageSpecial(String ifHeavyPackageSpecial) {
		this.ifHeavyPackageSpecial = ifHeavyPackageSpecial;
	}

	public String getIfEconomyExpress() {
		return ifEconomyExpress;
	}

	public void setIfEconomyExpress(String ifEconomyExpress) {
		this.ifEconomyExpress = ifEconomyExpress;
	}

	public String getIfLargeEconomy() {
		return ifLargeEconomy;
	}

	public void setIfLargeEconomy(String ifLargeEconomy) {
		this.ifLargeEconomy = ifLargeEconomy;
	}

	public String getIfSmallBenefits() {
		return ifSmallBenefits;
	}

	public void setIfSmallBenefits(String ifSmallBenefits) {
		this.ifSmallBenefits = ifSmallBenefits;
	}

	public String getIfGreenTape() {
		return ifGreenTape;
	}

	public void setIfGreenTape(String ifGreenTape) {
		this.ifGreenTape = ifGreenTape;
	}

	public String getIfStrategicCustomer() {
		return ifStrategicCustomer;
	}

	public void setIfStrategicCustomer(String ifStrategicCustomer) {
		this.ifStrategicCustomer = ifStrategicCustomer;
	}

	public String getIfRepackageHouseholds() {
		return ifRepackageHouseholds;
	}

	public void setIfRepackageHouseholds(String ifRepackageHouseholds) {
		this.ifRepackageHouseholds = ifRepackageHouseholds;
	}

	public String getIfPortCustomer() {
		return ifPortCustomer;
	}

	public void setIfPortCustomer(String ifPortCustomer) {
		this.ifPortCustomer = ifPortCustomer;
	}

	/**
	 * ifKeyCustomer, ifCbKeyCustomer, ifExpKeyCustomer, ifLttElecbillKeyCustomer,
	 * ifExpElecbillKeyCustomer and ifSysKeyCustomer are independent fields. Reading one says
	 * nothing about the others, because no accessor derives one from another.
	 */
	public String getIfKeyCustomer() {
		return ifKeyCustomer;
	}

	public void setIfKeyCustomer(String ifKeyCustomer) {
		this.ifKeyCustomer = ifKeyCustomer;
	}

	public String getIfCbKeyCustomer() {
		return ifCbKeyCustomer;
	}

	public void setIfCbKeyCustomer(String ifCbKeyCustomer) {
		this.ifCbKeyCustomer = ifCbKeyCustomer;
	}

	public String getIfExpKeyCustomer() {
		return ifExpKeyCustomer;
	}

	public void setIfExpKeyCustomer(String ifExpKeyCustomer) {
		this.ifExpKeyCustomer = ifExpKeyCustomer;
	}

	public String getIfLttElecbillKeyCustomer() {
		return ifLttElecbillKeyCustomer;
	}

	public void setIfLttElecbillKeyCustomer(String ifLttElecbillKeyCustomer) {
		this.ifLttElecbillKeyCustomer = ifLttElecbillKeyCustomer;
	}

	public String getIfExpElecbillKeyCustomer() {
		return ifExpElecbillKeyCustomer;
	}

	public void setIfExpElecbillKeyCustomer(String ifExpElecbillKeyCustomer) {
		this.ifExpElecbillKeyCustomer = ifExpElecbillKeyCustomer;
	}

	public String getIfSysKeyCustomer() {
		return ifSysKeyCustomer;
	}

	public void setIfSysKeyCustomer(String ifSysKeyCustomer) {
		this.ifSysKeyCustomer = ifSysKeyCustomer;
	}

	public String getIfAcceptMarket() {
		return ifAcceptMarket;
	}

	public void setIfAcceptMarket(String ifAcceptMarket) {
		this.ifAcceptMarket = ifAcceptMarket;
	}

	public String getIfAccurateCharge() {
		return ifAccurateCharge;
	}

	public void setIfAccurateCharge(String ifAccurateCharge) {
		this.ifAccurateCharge = ifAccurateCharge;
	}

	public String getIfOneTicketAndMore() {
		return ifOneTicketAndMore;
	}

	public void setIfOneTicketAndMore(String ifOneTicketAndMore) {
		this.ifOneTicketAndMore = ifOneTicketAndMore;
	}

	/**
	 * The accessor name follows the field name teanLimit rather than its comment, so bean-style
	 * mapping exposes the property as teanLimit.
	 */
	public String getTeanLimit() {
		return teanLimit;
	}

	public void setTeanLimit(String teanLimit) {
		this.teanLimit = teanLimit;
	}

	public String getIfCityOnTheDayOf() {
		return ifCityOnTheDayOf;
	}

	public void setIfCityOnTheDayOf(String ifCityOnTheDayOf) {
		this.ifCityOnTheDayOf = ifCityOnTheDayOf;
	}

	public String getIfThreePointSixHeavyParts() {
		return ifThreePointSixHeavyParts;
	}

	public void setIfThreePointSixHeavyParts(String ifThreePointSixHeavyParts) {
		this.ifThreePointSixHeavyParts = ifThreePointSixHeavyParts;
	}

	public String getIfAccurateElect() {
		return ifAccurateElect;
	}

	public void setIfAccurateElect(String ifAccurateElect) {
		this.ifAccurateElect = ifAccurateElect;
	}

	public String getIfExCompEnjoy() {
		return ifExCompEnjoy;
	}

	public void setIfExCompEnjoy(String ifExCompEnjoy) {
		this.ifExCompEnjoy = ifExCompEnjoy;
	}

	/**
	 * Returns ifRemoteGoodSpack alone. When it is null, it does not fall back to ifRemoteGoods.
	 */
	public String getIfRemoteGoodSpack() {
		return ifRemoteGoodSpack;
	}

	public void setIfRemoteGoodSpack(String ifRemoteGoodSpack) {
		this.ifRemoteGoodSpack = ifRemoteGoodSpack;
	}

	public String getIfAviationThenextDay() {
		return ifAviationThenextDay;
	}

	public void setIfAviationThenextDay(String ifAviationThenextDay) {
		this.ifAviationThenextDay = ifAviationThenextDay;
	}

	public String getIfEveryOtherNextDay() {
		return ifEveryOtherNextDay;
	}

	public void setIfEveryOtherNextDay(String ifEveryOtherNextDay) {
		this.ifEveryOtherNextDay = ifEveryOtherNextDay;
	}

	/**
	 * Returns the collection-service flag untouched. Any decision about collecting payment must be
	 * made by the caller from this raw text.
	 */
	public String getIfCollectionIReceivables() {
		return ifCollectionIReceivables;
	}

	public void setIfCollectionIReceivables(String ifCollectionIReceivables) {
		this.ifCollectionIReceivables = ifCollectionIReceivables;
	}

	public String getIfOnRetailerSheGoods() {
		return ifOnRetailerSheGoods;
	}

	public void setIfOnRetailerSheGoods(String ifOnRetailerSheGoods) {
		this.ifOnRetailerSheGoods = ifOnRetailerSheGoods;
	}

	public String getIfOnRetailerSbugGoods() {
		return ifOnRetailerSbugGoods;
	}

	public void setIfOnRetailerSbugGoods(String ifOnRetailerSbugGoods) {
		this.ifOnRetailerSbugGoods = ifOnRetailerSbugGoods;
	}

	/**
	 * overHeavyCargo and overHeavyCargoUpstairs are stored separately. Setting one neither implies
	 * nor updates the other.
	 */
	public String getOverHeavyCargo() {
		return overHeavyCargo;
	}

	public void setOverHeavyCargo(String overHeavyCargo) {
		this.overHeavyCargo = overHeavyCargo;
	}

	public String getOverHeavyCargoUpstairs() {
		return overHeavyCargoUpstairs;
	}

	public void setOverHeavyCargoUpstairs(String overHeavyCargoUpstairs) {
		this.overHeavyCargoUpstairs = overHeavyCargoUpstairs;
	}

	/**
	 * airCargoUpStairs is independent of overHeavyCargoUpstairs. Each has its own accessor pair,
	 * and neither reads the other.
	 */
	public String getAirCargoUpStairs() {
		return airCargoUpStairs;
	}

	public void setAirCargoUpStairs(String airCargoUpStairs) {
		this.airCargoUpStairs = airCargoUpStairs;
	}

	public String getDpBeforeDawnArrive() {
		return dpBeforeDawnArrive;
	}

	public void setDpBeforeDawnArrive(String dpBeforeDawnArrive) {
		this.dpBeforeDawnArrive = dpBeforeDawnArrive;
	}

	public String getMarketingDirect() {
		return marketingDirect;
	}

	public void setMarketingDirect(String marketingDirect) {
		this.marketingDirect = marketingDirect;
	}

	/**
	 * The insured price cap is kept as text, not as a number. Callers that need arithmetic must
	 * parse it themselves and handle null, empty or non-numeric values.
	 */
	public String getInsuredpricecap() {
		return insuredpricecap;
	}

	public void setInsuredpricecap(String insuredpricecap) {
		this.insuredpricecap = insuredpricecap;
	}

	/**
	 * Per its field comment, this holds a customer code rather than a yes/no flag. It should not
	 * be compared the way the if-prefixed fields are.
	 */
	public String getOverlengthCargoFixed() {
		return overlengthCargoFixed;
	}

	public void setOverlengthCargoFixed(String overlengthCargoFixed) {
		this.overlengthCargoFixed = overlengthCargoFixed;
	}

	public String getIfExistContract() {
		return ifExistContract;
	}

	public void setIfExistContract(String ifExistContract) {
		this.ifExistContract = ifExistContract;
	}

	/**
	 * Returns the SKU flag unchanged. An unset value stays null rather than being reported as a
	 * negative answer.
	 */
	public String getIfSkuflag() {
		return ifSkuflag;
	}

	public void setIfSkuflag(String ifSkuflag) {
		this.ifSkuflag = ifSkuflag;
	}

	public String getIsspexpathenextday() {
		return isspexpathenextday;
	}

	public void setIsspexpathenextday(String isspexpathenextday) {
		this.isspexpathenextday = isspexpathenextday;
	}

	/**
	 * heavyPackage is distinct from ifHeavyPackageSpecial. Each has its own accessor pair, and
	 * neither reads the other.
	 */
	public String getHeavyPackage() {
		return heavyPackage;
	}

	public void setHeavyPackage(String heavyPackage) {
		this.heavyPackage = heavyPackage;
	}

	/**
	 * The accessors do not follow the field declaration order. Any new field needs its own getter
	 * and setter added by hand, because nothing here copies or maps values generically.
	 */
	public String getDpRailway() {
		return dpRailway;
	}

	public void setDpRailway(String dpRailway) {
		this.dpRailway = dpRailway;
	}
	
	
	

}
