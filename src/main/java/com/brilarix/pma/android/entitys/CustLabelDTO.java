/*
 * Holds one customer's label settings as a serializable bean: an Integer id, an int count and
 * otherwise String fields. Each instance field has a plain getter and setter with no other logic,
 * so a value read back is exactly what was last set, or null (0 for onetickecount) if it was never
 * set. The inline comments give 1/0 as the encoding for some fields and true/false for others, so
 * callers must compare against the encoding each field actually receives. Ten of its properties
 * share their names with CustLabelPhone, which carries a trimmed subset of these labels.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

/***
 * 客户标签
 */
public class CustLabelDTO implements Serializable {
	/**
	 * Pinned so that a serialized instance still deserializes after the class is recompiled.
	 * Changing this number makes streams written under the old value fail with
	 * InvalidClassException. Adding or removing fields under the same number is tolerated: fields
	 * missing from the stream are left at their defaults.
	 */
	private static final long serialVersionUID = 4552074626695314502L;
	
	/**
	 * Boxed Integer, so an unset id reads as null rather than 0, and unboxing it into an int
	 * without a null check throws NullPointerException.
	 */
	private Integer	id;
	/**
	 * Like every other String field here, any text, an empty string or null is stored and returned
	 * unchanged, so callers that compare it must handle null and the exact encoding they expect.
	 */
	private String ifGreenTape;
	private String ifRepackageHouseholds;
	private String ifEconomyExpress;
	private String ifLargeEconomy;
	private String ifBigUpstairs;
	private String ifSmallBenefits;
	private String ifFurnitureInstall;
	/**
	 * Named without the if prefix that most of its neighbours use, but handled the same way, as an
	 * unchecked String.
	 */
	private String homeInstallsDirect;
	private String enjoyLargeMattress;
	private String ifElecEnjoy;  //确认电子运单
	private String ifAccurateCharge;
	private String ifAccurateMeasure;
	private String ifRemoteGoods;
	private String ifAcceptMarket;	//是否可受理集市
	private String ifOnRetailerSheGoods;	//可受理舍奶粉货物
	private String ifOnRetailerSbugGoods;	//可受理假烟货物
	private String ifOneTicketAndMore;	//是否一票多件
	/**
	 * A primitive int, so an unset count reads as 0 and cannot be told apart from an explicit 0.
	 * CustLabelPhone holds the same-named property as a String, so moving a value between the two
	 * needs a conversion: Integer.parseInt("3") gives 3 but throws NumberFormatException on null
	 * or non-numeric text.
	 */
	private int onetickecount;
	/**
	 * Nothing here restricts the allowed categories; the setter stores whatever string it
	 * receives.
	 */
	private String scCustCategorytype;//分类
	private String blackListCategory;//黑名单
	
	/**
	 * The six fields from here to ifSysKeyCustomer are documented as 1/0 strings, whereas allowwf
	 * and custodyCharges further down are documented as true/false. A test such as
	 * "1".equals(value) is therefore false for a field that holds "true".
	 */
	private String ifKeyCustomer;		//电子对账择日结客户（1-是、0-否）
	private String ifCbKeyCustomer;		//零担月结只定时发对账单的客户（1-是、0-否）
	private String ifExpKeyCustomer;	//快递月结择日结客户（1-是、0-否）
	private String ifLttElecbillKeyCustomer;	//零担电子对账客户（1-是、0-否）
	private String ifExpElecbillKeyCustomer;	//快递电子对账客户（1-是、0-否）
	private String ifSysKeyCustomer;	//非电子对账系统择日结客户（1-是、0-否）
	/**
	 * Same name and String type as in CustLabelPhone, so a value copied between the two needs no
	 * conversion; nothing here checks that it is non-empty.
	 */
	private String custNumber;		//客户编码
	private String marketingDirect;
	private String tipsContent;   //客户签约内容
	private String ifThreePointSixHeavyParts;//是否3.6米重件货物
	//换货、空单
	private String ifRemoteGoodSpack;
	//签约服务内容
	private String ifStrategicCustomer;//是否战略客户
	/**
	 * One of the properties that CustLabelPhone also carries with the same String type, along with
	 * airCargoUpStairs, dpBeforeDawnArrive, marketingDirect, ifExistContract, ifSkuflag,
	 * heavyPackage and dpRailway.
	 */
	private String ifCityOnTheDayOf;//是否城市当日达
	private String ifSxzCustomer;//是否实现准时客户
	private String ifCbsMonthEnd;// 是否零担月结择日结
	/**
	 * Paired with ifCbsMonthEnd above, but the class does not tie the two together: setting one
	 * leaves the other untouched, and any consistency between them is up to the caller.
	 */
	private String ifExistsCbsContract;// 零担月结择日结,科技确认中 
	private String ifPortCustomer;//是否机场接货
	private String ifHeavyPackageSpecial;//是否大货小票
	//增值服务
	private String ifPerConfidentiality;//是否加折皮保密防伪服务
	private String ifCollectionIReceivables;//是否身份证收款服务
	private String ifSkuflag;
	
	private String ifCollReturnCharge;
	
	private String ifMonthEnd; //是否零担月结客户
	
	private String ifAviationThenextDay; //是否航空次日达
	
	private String airCargoUpStairs;//是否航空运单上楼服务
	
	private String dpBeforeDawnArrive;//是否次日黎明前到报价
	
	private String ifEveryOtherNextDay;//隔日次晨达
	
	private String ifExistContract;  	
	
	private String teanLimit;//是否有团队限制
	private String ifAccurateElect;//是否精准到电
	private String ifAccuratePrice;//价格精准(1-是、0-否)
	private String ifExCompEnjoy;//是否快递优惠政策
	private String cainiaoFixed;//是否菜鸟固定时

	private String overHeavyCargo;
	private String overHeavyCargoUpstairs;
	
	
	/**
	 * invoicetype and signcompany have no inline description; like every String field here, they
	 * accept null and any text.
	 */
	private String invoicetype;
	private String signcompany;
	//保价上限
	private String insuredpricecap;
	//是否接受防伪运单
	private String allowwf;//true 是  false否
	//是否黑名单
	private String arrivalblacklist;//1 是  0 否
	//超长货物打包固定价
	private String overlengthCargoFixed;
	//是否暂存费
	private String custodyCharges;//true 是  false否
	//奇欣联双渠道签约(客户编码) 为空，则为否
	private String isspexpaeveryothday;
	/**
	 * Set independently of isspexpaeveryothday above; nothing here keeps the pair consistent.
	 */
	private String isspexpathenextday;
	private String ifdeliverypacking;//送货打包
	
	//客户包装减免标签
	private String addedRepackaging;
	//自编码
	private String labelextendinfos;
	
	private String accurateHeavyCargo;//是否精准配载
	
	//法务联动标签
	private String isfocuspay;
	/**
	 * Stored verbatim, with no interpretation of its contents in this class.
	 */
	private String fcopeunification;//无法校验是否禁飞种类
	
	//月结信息
	private String ifScMonthEnd;
    /**
     * The Sc and Fv month-end pairs, like the Cbs pair, are separate strings with independent
     * setters; nothing here keeps a flag and its contract field consistent.
     */
    private String ifExistsScContract;
    private String ifFvMonthEnd;
    private String ifExistsFvContract;
    
    //是否配送标签
    private String	freshLogoId;
    //是否配送标签
	public String getFreshLogoId() {
		// Returns the stored reference as is; it is null until setFreshLogoId is called.
		return freshLogoId;
	}
	//是否配送标签
	public void setFreshLogoId(String freshLogoId) {
		// Overwrites any earlier value, null included, with no check or trimming.
		this.freshLogoId = freshLogoId;
	}




	//配送数据
	private String heavyPackage;
	
	//是否配送
	public String getHeavyPackage() {
		// CustLabelPhone has a heavyPackage property of the same type, so the two can be paired by
		// name.
		return heavyPackage;
	}
	//是否配送
	public void setHeavyPackage(String heavyPackage) {
		this.heavyPackage = heavyPackage;
	}
	
	//客户标签--送上车
	private String dpRailway;
    //客户标签--送上车
	public String getDpRailway() {
		// Also present under the same name and type in CustLabelPhone.
		return dpRailway;
	}
	// 客户标签--送上车
	public void setDpRailway(String dpRailway) {
		// Stores the argument without validation; passing null clears the label.
		this.dpRailway = dpRailway;
	}
    
    
    
    /**
     * The accessors below follow no particular field order. Each getter returns its field directly
     * and each setter assigns only its own field, so the calls can be made in any order without
     * affecting one another.
     */
    public String getHomeInstallsDirect() {
		return homeInstallsDirect;
	}

	public void setHomeInstallsDirect(String homeInstallsDirect) {
		this.homeInstallsDirect = homeInstallsDirect;
	}

	public String getEnjoyLargeMattress() {
		return enjoyLargeMattress;
	}

	public void setEnjoyLargeMattress(String enjoyLargeMattress) {
		this.enjoyLargeMattress = enjoyLargeMattress;
	}

	public String getMarketingDirect() {
		return marketingDirect;
	}

	public void setMarketingDirect(String marketingDirect) {
		this.marketingDirect = marketingDirect;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * Accepts null, which returns the id to its unset state.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public String getCustNumber() {
		return custNumber;
	}

	public void setCustNumber(String custNumber) {
		this.custNumber = custNumber;
	}

	/**
	 * Independent of arrivalblacklist further down; the class keeps two separate blacklist-related
	 * strings and never reconciles them.
	 */
	public String getBlackListCategory() {
		return blackListCategory;
	}

	public void setBlackListCategory(String blackListCategory) {
		this.blackListCategory = blackListCategory;
	}

	public String getIfMonthEnd() {
		return ifMonthEnd;
	}

	public void setIfMonthEnd(String ifMonthEnd) {
		this.ifMonthEnd = ifMonthEnd;
	}

	public String getScCustCategorytype() {
		return scCustCategorytype;
	}

	public void setScCustCategorytype(String scCustCategorytype) {
		this.scCustCategorytype = scCustCategorytype;
	}

	/**
	 * Accessor pair for ifSeparateQuote, whose declaration comes after these methods.
	 */
	public String getIfSeparateQuote() {
		return ifSeparateQuote;
	}

	public void setIfSeparateQuote(String ifSeparateQuote) {
		this.ifSeparateQuote = ifSeparateQuote;
	}

	/**
	 * Declared after the accessors that use it, which Java permits: instance fields are visible
	 * throughout the class body, and default serialization orders fields by name rather than by
	 * position, so moving this line changes nothing.
	 */
	private String ifSeparateQuote;//是否分类报价客户
	
	public String getIfElecEnjoy() {
		return ifElecEnjoy;
	}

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
	
	public String getIfHeavyPackageSpecialUpstairs() {
		return ifHeavyPackageSpecialUpstairs;
	}

	public void setIfHeavyPackageSpecialUpstairs(String ifHeavyPackageSpecialUpstairs) {
		this.ifHeavyPackageSpecialUpstairs = ifHeavyPackageSpecialUpstairs;
	}

	/**
	 * Another field declared after its accessors; as with ifSeparateQuote, its placement has no
	 * effect on behaviour or on the serialized form.
	 */
	private String ifHeavyPackageSpecialUpstairs;//是否大货小票上楼费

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

	public String getTipsContent() {
		return tipsContent;
	}

	public void setTipsContent(String tipsContent) {
		this.tipsContent = tipsContent;
	}
	
	public String getIfBigUpstairs() {
		return ifBigUpstairs;
	}

	public void setIfBigUpstairs(String ifBigUpstairs) {
		this.ifBigUpstairs = ifBigUpstairs;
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
	 * First of the six key-customer accessor pairs documented as 1/0; each pair reads or writes
	 * only its own field.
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

	

	/**
	 * Independent of onetickecount: setting this to any value does not change the count, and a
	 * count can be set while this is null.
	 */
	public String getIfOneTicketAndMore() {
		return ifOneTicketAndMore;
	}

	public void setIfOneTicketAndMore(String ifOneTicketAndMore) {
		this.ifOneTicketAndMore = ifOneTicketAndMore;
	}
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

	/**
	 * Documented as 1/0 like the key-customer fields, unlike the true/false fields allowwf and
	 * custodyCharges.
	 */
	public String getIfAccuratePrice() {
		return ifAccuratePrice;
	}

	public void setIfAccuratePrice(String ifAccuratePrice) {
		this.ifAccuratePrice = ifAccuratePrice;
	}

	public String getCainiaoFixed() {
		return cainiaoFixed;
	}

	public void setCainiaoFixed(String cainiaoFixed) {
		this.cainiaoFixed = cainiaoFixed;
	}
	
	public String getIfPerConfidentiality() {
		return ifPerConfidentiality;
	}

	public void setIfPerConfidentiality(String ifPerConfidentiality) {
		this.ifPerConfidentiality = ifPerConfidentiality;
	}

	public String getIfAccurateMeasure() {
		return ifAccurateMeasure;
	}

	public void setIfAccurateMeasure(String ifAccurateMeasure) {
		this.ifAccurateMeasure = ifAccurateMeasure;
	}
	public String getIfExCompEnjoy() {
		return ifExCompEnjoy;
	}
	public void setIfExCompEnjoy(String ifExCompEnjoy) {
		this.ifExCompEnjoy = ifExCompEnjoy;
	}

	public String getIfCollReturnCharge() {
		return ifCollReturnCharge;
	}

	public void setIfCollReturnCharge(String ifCollReturnCharge) {
		this.ifCollReturnCharge = ifCollReturnCharge;
	}
	
	public String getIfChargeByBill() {
		return ifChargeByBill;
	}

	public void setIfChargeByBill(String ifChargeByBill) {
		this.ifChargeByBill = ifChargeByBill;
	}
	
	public String getIfExistContract() {
		return ifExistContract;
	}

	public void setIfExistContract(String ifExistContract) {
		this.ifExistContract = ifExistContract;
	}

	/**
	 * Also declared after its accessors; Java resolves the field regardless of where it sits in
	 * the class.
	 */
	private String ifChargeByBill;//按单收费
	
	public String getIfRemoteGoodSpack() {
		return ifRemoteGoodSpack;
	}

	public void setIfRemoteGoodSpack(String ifRemoteGoodSpack) {
		this.ifRemoteGoodSpack = ifRemoteGoodSpack;
	}

	public String getIfSxzCustomer() {
		return ifSxzCustomer;
	}

	public void setIfSxzCustomer(String ifSxzCustomer) {
		this.ifSxzCustomer = ifSxzCustomer;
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

	public String getInvoicetype() {
		return invoicetype;
	}
	public void setInvoicetype(String invoicetype) {
		this.invoicetype = invoicetype;
	}
	public String getSigncompany() {
		return signcompany;
	}
	public void setSigncompany(String signcompany) {
		this.signcompany = signcompany;
	}
	public String getInsuredpricecap() {
		return insuredpricecap;
	}
	public void setInsuredpricecap(String insuredpricecap) {
		this.insuredpricecap = insuredpricecap;
	}
	/**
	 * Returns the text as stored. The field is documented as true/false, so Boolean.parseBoolean
	 * on it yields true only for "true" in any letter case, and false for null or anything else.
	 */
	public String getAllowwf() {
		return allowwf;
	}
	public void setAllowwf(String allowwf) {
		this.allowwf = allowwf;
	}
	/**
	 * Documented as 1/0 rather than true/false, unlike allowwf just above, so Boolean.parseBoolean
	 * on this value gives false even for "1".
	 */
	public String getArrivalblacklist() {
		return arrivalblacklist;
	}
	public void setArrivalblacklist(String arrivalblacklist) {
		this.arrivalblacklist = arrivalblacklist;
	}
	public String getOverlengthCargoFixed() {
		return overlengthCargoFixed;
	}
	public void setOverlengthCargoFixed(String overlengthCargoFixed) {
		this.overlengthCargoFixed = overlengthCargoFixed;
	}
	/**
	 * Uses the true/false encoding, like allowwf; see getAllowwf for how parsing behaves on null.
	 */
	public String getCustodyCharges() {
		return custodyCharges;
	}
	public void setCustodyCharges(String custodyCharges) {
		this.custodyCharges = custodyCharges;
	}

	/**
	 * The empty-means-no rule documented for this field is not applied by the getter. An empty
	 * string and null are both returned exactly as they were set, so callers must treat each as no
	 * themselves.
	 */
	public String getIsspexpaeveryothday() {
		return isspexpaeveryothday;
	}

	public void setIsspexpaeveryothday(String isspexpaeveryothday) {
		this.isspexpaeveryothday = isspexpaeveryothday;
	}

	public String getIsspexpathenextday() {
		return isspexpathenextday;
	}

	public void setIsspexpathenextday(String isspexpathenextday) {
		this.isspexpathenextday = isspexpathenextday;
	}

	public String getIfdeliverypacking() {
		return ifdeliverypacking;
	}

	public void setIfdeliverypacking(String ifdeliverypacking) {
		this.ifdeliverypacking = ifdeliverypacking;
	}

	/**
	 * Shared by name and String type with CustLabelPhone.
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

	public String getIfSkuflag() {
		return ifSkuflag;
	}

	public void setIfSkuflag(String ifSkuflag) {
		this.ifSkuflag = ifSkuflag;
	}

	public int getOnetickecount() {
		return onetickecount;
	}

	/**
	 * Any int is accepted, including negative numbers, and no check ties it to ifOneTicketAndMore.
	 */
	public void setOnetickecount(int onetickecount) {
		this.onetickecount = onetickecount;
	}

	public String getIsfocuspay() {
		return isfocuspay;
	}

	public void setIsfocuspay(String isfocuspay) {
		this.isfocuspay = isfocuspay;
	}

	public String getFcopeunification() {
		return fcopeunification;
	}

	public void setFcopeunification(String fcopeunification) {
		this.fcopeunification = fcopeunification;
	}

	public String getAccurateHeavyCargo() {
		return accurateHeavyCargo;
	}

	public void setAccurateHeavyCargo(String accurateHeavyCargo) {
		this.accurateHeavyCargo = accurateHeavyCargo;
	}

	/**
	 * Held as one String; any structure inside it is not parsed here.
	 */
	public String getLabelextendinfos() {
		return labelextendinfos;
	}

	public void setLabelextendinfos(String labelextendinfos) {
		this.labelextendinfos = labelextendinfos;
	}

	public String getAddedRepackaging() {
		return addedRepackaging;
	}

	public void setAddedRepackaging(String addedRepackaging) {
		this.addedRepackaging = addedRepackaging;
	}

	public String getIfScMonthEnd() {
		return ifScMonthEnd;
	}

	public void setIfScMonthEnd(String ifScMonthEnd) {
		this.ifScMonthEnd = ifScMonthEnd;
	}

	public String getIfExistsScContract() {
		return ifExistsScContract;
	}

	public void setIfExistsScContract(String ifExistsScContract) {
		this.ifExistsScContract = ifExistsScContract;
	}

	public String getIfFvMonthEnd() {
		return ifFvMonthEnd;
	}

	public void setIfFvMonthEnd(String ifFvMonthEnd) {
		this.ifFvMonthEnd = ifFvMonthEnd;
	}

	public String getIfExistsFvContract() {
		return ifExistsFvContract;
	}

	public void setIfExistsFvContract(String ifExistsFvContract) {
		this.ifExistsFvContract = ifExistsFvContract;
	}

	/**
	 * Accessors for the Cbs pair come last in the class. Like the Sc and Fv pairs, each setter
	 * changes only its own field.
	 */
	public String getIfCbsMonthEnd() {
		return ifCbsMonthEnd;
	}

	public void setIfCbsMonthEnd(String ifCbsMonthEnd) {
		this.ifCbsMonthEnd = ifCbsMonthEnd;
	}

	public String getIfExistsCbsContract() {
		return ifExistsCbsContract;
	}

	public void setIfExistsCbsContract(String ifExistsCbsContract) {
		this.ifExistsCbsContract = ifExistsCbsContract;
	}
	
}
