/*
 * Serializable record of one large-customer waybill package, carrying identifiers, cargo
 * measurements, fee and flag values, and destination and product details. It has two constructors:
 * the empty one leaves every field at its default, while the 43-argument one copies each argument
 * into the field of the same name, in the same order the fields are declared. After construction,
 * each field is read and replaced only through its own getter and setter, and no method derives
 * one field from another. Most flags and several fees are Strings, declaredValue, packageFee and
 * overlengthFee are nullable Double, and the measurements are primitive double.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;

/**
 * 大客户基础资料信息表
 */
public  class BigCustomerWayBillEntity implements Serializable {
	
	/**
	 * An explicit serialVersionUID keeps the stream class identifier fixed, so adding or removing
	 * fields does not by itself make previously serialized instances fail to load with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
    
    /**
     * ID
     */
    private Long _id;

    /**
     * BigCustomerWayBillEntity的id
     */
    private long BigCustomerWayBillEntityById;

    /**
     * 任务明细编号
     */
    private String taskCode;
    
    /**
     * 货物编码
     */
    private String packageCode;

    /**
     * 运单号
     */
    private String waybillNum;

    /**
     * 创建部门编码
     */
    private String createOrgCode;

    /**
     * 创建部门名称
     */
    private String createOrgName;

    /**
     * 大客户类型
     */
    private String bigCustomerTypes;
    
    /**
     * 货物长
     */
    private double cargoLength;

    /**
     * 货物宽
     */
    private double cargoWidth;

    /**
     * 货物高
     */
    private double cargoHeight;

    /**
     * 货物体积
     */
    private double volume;

    /**
     * 货物重量
     */
    private double weight;

    /**
     * 是否激活：0 否 1 是
     */
    private String isActivate;

    /**
     * 是否扫描：0 否 1 是
     */
    private String isScaned;

    /**
     * 声明价值
     */
    private Double declaredValue;

    /**
     * 包装费
     */
    private Double packageFee;

    /**
     * 超长费
     */
    private Double overlengthFee;

    /**
     * 折扣系数
     */
    private double discount;

    /**
     * 用户身份标识
     */
    private String userCodeSign;

    /**
     * 目的地
     * */
    private String destCode;

    /**
     * 目的地名称
     * */
    private String destName;

    /**
     * 是否为引领客户
     * */
    private boolean istoLead;

    /**
     * 超长费类型
     */
    private String overlengthFeeType;

    /**
     * 返回是否危化品
     * */
    private String hmLiquid;
    
    /**
     * 是否为危化品
     * */
    private String dlLiquid;

    /**
     * 危化品补贴
     * */
    private String hmLiquidFee;

    /**
     * 承运产品代码
     * */
    private String productCode;

    /**
     * 承运产品名称
     * */
    private String productName;
    
    /**
     * 是否轻部件免安装
     * */
    private String isEasyInstallAtion;
    
    /**
     * 免安装价格
     * */
    private String easyInstallAtionFee;
    
    /**
     * 是否整柜测机
     * */
    private String isTestMacHine;
    
    /**
     * 测机费用
     * */
    private String testMacHineFee;
    
    /**
     * 送货点单长加价
     * */
    private String extraFareDeliveryServiceFee;
    
    /**
     * 超重服务费
     * */
    private String overweightHandlingServiceFee;
    
    /**
     * 是否易碎品
     * */
    private String breakableArticles;
    
    /**
     * 是否流通狭长
     * */
    private String isLength;
    
    /**
     * 专用密码查询标签
     * */
    private String passwordSign;
    
    /**
     * 是否流通贵重物品
     * */
    private String isValuablePackag;
    
    /**
     * 是否流通贵重物品取得重量
     * */
    private String valuablePackagWeight;
    
    /**
     * 是否流通贵重物品取得体积
     * */
    private String valuablePackagVolume;
    
    /**
     * 免拆包装的识别标签
     * */
    private String unpackingMark;
    
    /**
     * 是否为京东客户
     * */
    private String isJd;
    
    /**
     * Leaves references null, numbers at 0 or 0.0 and istoLead false, so every value must then be
     * supplied through setters; declaredValue, packageFee and overlengthFee stay null rather than
     * 0.
     */
    public BigCustomerWayBillEntity() {
    }

    /**
     * 构造函数
     * 
     */
    public BigCustomerWayBillEntity(Long _id, long BigCustomerWayBillEntityById, String taskCode,
			String packageCode, String waybillNum, String createOrgCode,
			String createOrgName, String bigCustomerTypes, double cargoLength,
			double cargoWidth, double cargoHeight, double volume,
			double weight, String isActivate, String isScaned,
			Double declaredValue, Double packageFee, Double overlengthFee,
			double discount, String userCodeSign, String destCode,
			String destName, boolean istoLead, String overlengthFeeType,
			String hmLiquid,String dlLiquid,  String hmLiquidFee, String productCode,
			String productName,String isEasyInstallAtion,String easyInstallAtionFee, String isTestMacHine,
			String testMacHineFee, String extraFareDeliveryServiceFee,
			String overweightHandlingServiceFee, String breakableArticles,
			String isLength, String passwordSign, String isValuablePackag,
			String valuablePackagWeight, String valuablePackagVolume,
			String unpackingMark,String isJd) {
		// Arguments are positional and most are String, so passing two strings in swapped order,
		// for example hmLiquid and dlLiquid, compiles without error and silently stores each in
		// the other's field; checking a call against this parameter list is the only guard.
		super();
		// _id accepts null because it is a boxed Long; BigCustomerWayBillEntityById is primitive,
		// so a missing value can only be written as 0.
		this._id = _id;
		this.BigCustomerWayBillEntityById = BigCustomerWayBillEntityById;
		this.taskCode = taskCode;
		this.packageCode = packageCode;
		this.waybillNum = waybillNum;
		this.createOrgCode = createOrgCode;
		this.createOrgName = createOrgName;
		this.bigCustomerTypes = bigCustomerTypes;
		this.cargoLength = cargoLength;
		this.cargoWidth = cargoWidth;
		this.cargoHeight = cargoHeight;
		// volume is stored as passed and is not computed from the three dimensions above; a caller
		// that needs it to match length × width × height must compute it, e.g. 0.5, 0.4 and 0.3
		// give 0.06.
		this.volume = volume;
		this.weight = weight;
		this.isActivate = isActivate;
		this.isScaned = isScaned;
		// These three are boxed Double and may be stored as null; reading one into a double
		// unboxes it and throws NullPointerException when it is null.
		this.declaredValue = declaredValue;
		this.packageFee = packageFee;
		this.overlengthFee = overlengthFee;
		this.discount = discount;
		this.userCodeSign = userCodeSign;
		this.destCode = destCode;
		this.destName = destName;
		this.istoLead = istoLead;
		this.overlengthFeeType = overlengthFeeType;
		this.hmLiquid = hmLiquid;
		this.dlLiquid = dlLiquid;
		this.hmLiquidFee = hmLiquidFee;
		this.productCode = productCode;
		this.productName = productName;
		// The install and test-machine flags and fees are all Strings, so each fee arrives as text
		// and must be parsed by the caller before any arithmetic.
		this.isEasyInstallAtion=isEasyInstallAtion;
		this.easyInstallAtionFee=easyInstallAtionFee;
		this.isTestMacHine=isTestMacHine;
		this.testMacHineFee=testMacHineFee;
		this.extraFareDeliveryServiceFee = extraFareDeliveryServiceFee;
		this.overweightHandlingServiceFee=overweightHandlingServiceFee;
		this.breakableArticles=breakableArticles;
		this.isLength=isLength;
		this.passwordSign=passwordSign;
		this.isValuablePackag=isValuablePackag;
		this.valuablePackagWeight=valuablePackagWeight;
		this.valuablePackagVolume=valuablePackagVolume;
		this.unpackingMark=unpackingMark;
		this.isJd=isJd;
	}

    public String getIsJd() {
		return isJd;
	}

	public void setIsJd(String isJd) {
		this.isJd = isJd;
	}

	public Long get_id() {
		return _id;
	}

	public void set_id(Long _id) {
		this._id = _id;
	}

	/**
	 * Returns 0 for an entity built with the empty constructor, since a primitive long cannot be
	 * null.
	 */
	public long getBigCustomerWayBillEntityById() {
		return BigCustomerWayBillEntityById;
	}

	/**
	 * The parameter starts with a lowercase b while the field starts with an uppercase B, so the
	 * plain assignment reaches the field without this; renaming the parameter to match the field
	 * exactly would turn it into a self-assignment that leaves the field unchanged.
	 */
	public void setBigCustomerWayBillEntityById(long bigCustomerWayBillEntityById) {
		BigCustomerWayBillEntityById = bigCustomerWayBillEntityById;
	}

	public String getTaskCode() {
		return taskCode;
	}

	public void setTaskCode(String taskCode) {
		this.taskCode = taskCode;
	}

	public String getPackageCode() {
		return packageCode;
	}

	public void setPackageCode(String packageCode) {
		this.packageCode = packageCode;
	}

	public String getWaybillNum() {
		return waybillNum;
	}

	public void setWaybillNum(String waybillNum) {
		this.waybillNum = waybillNum;
	}

	public String getCreateOrgCode() {
		return createOrgCode;
	}

	public void setCreateOrgCode(String createOrgCode) {
		this.createOrgCode = createOrgCode;
	}

	public String getCreateOrgName() {
		return createOrgName;
	}

	public void setCreateOrgName(String createOrgName) {
		this.createOrgName = createOrgName;
	}

	public String getBigCustomerTypes() {
		return bigCustomerTypes;
	}

	public void setBigCustomerTypes(String bigCustomerTypes) {
		this.bigCustomerTypes = bigCustomerTypes;
	}

	/**
	 * Dimensions are primitive doubles, so unset values read 0.0 and no unit or range is enforced;
	 * negative values are stored unchanged.
	 */
	public double getCargoLength() {
		return cargoLength;
	}

	public void setCargoLength(double cargoLength) {
		this.cargoLength = cargoLength;
	}

	public double getCargoWidth() {
		return cargoWidth;
	}

	public void setCargoWidth(double cargoWidth) {
		this.cargoWidth = cargoWidth;
	}

	public double getCargoHeight() {
		return cargoHeight;
	}

	public void setCargoHeight(double cargoHeight) {
		this.cargoHeight = cargoHeight;
	}

	public double getVolume() {
		return volume;
	}

	/**
	 * Changing a dimension through its setter leaves this value as it was; after
	 * setCargoLength(2), a stored volume of 0.06 still reads 0.06 here.
	 */
	public void setVolume(double volume) {
		this.volume = volume;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	/**
	 * Returns the flag string as stored; compare with equals, e.g. "1".equals(getIsActivate()),
	 * since == on strings checks identity and the value can be null.
	 */
	public String getIsActivate() {
		return isActivate;
	}

	public void setIsActivate(String isActivate) {
		this.isActivate = isActivate;
	}

	public String getIsScaned() {
		return isScaned;
	}

	public void setIsScaned(String isScaned) {
		this.isScaned = isScaned;
	}

	/**
	 * May return null; auto-unboxing the result into a double throws NullPointerException in that
	 * case.
	 */
	public Double getDeclaredValue() {
		return declaredValue;
	}

	public void setDeclaredValue(Double declaredValue) {
		this.declaredValue = declaredValue;
	}

	public Double getPackageFee() {
		return packageFee;
	}

	public void setPackageFee(Double packageFee) {
		this.packageFee = packageFee;
	}

	public Double getOverlengthFee() {
		return overlengthFee;
	}

	public void setOverlengthFee(Double overlengthFee) {
		this.overlengthFee = overlengthFee;
	}

	/**
	 * A discount that was never set reads 0.0, which cannot be told apart from an explicit 0.
	 */
	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public String getUserCodeSign() {
		return userCodeSign;
	}

	public void setUserCodeSign(String userCodeSign) {
		this.userCodeSign = userCodeSign;
	}

	public String getDestCode() {
		return destCode;
	}

	public void setDestCode(String destCode) {
		this.destCode = destCode;
	}

	public String getDestName() {
		return destName;
	}

	public void setDestName(String destName) {
		this.destName = destName;
	}

	/**
	 * Returns the primitive field, so an entity built with the empty constructor reports false
	 * until setIstoLead(true) is called.
	 */
	public boolean getIstoLead() {
		return istoLead;
	}

	public void setIstoLead(boolean istoLead) {
		this.istoLead = istoLead;
	}

	public String getOverlengthFeeType() {
		return overlengthFeeType;
	}

	public void setOverlengthFeeType(String overlengthFeeType) {
		this.overlengthFeeType = overlengthFeeType;
	}

	public String getHmLiquid() {
		return hmLiquid;
	}

	public void setHmLiquid(String hmLiquid) {
		this.hmLiquid = hmLiquid;
	}

	/**
	 * Like the other String fees, the value is text; a non-numeric string makes Double.parseDouble
	 * throw NumberFormatException if the caller parses it.
	 */
	public String getHmLiquidFee() {
		return hmLiquidFee;
	}

	public void setHmLiquidFee(String hmLiquidFee) {
		this.hmLiquidFee = hmLiquidFee;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getDlLiquid() {
		return dlLiquid;
	}

	public void setDlLiquid(String dlLiquid) {
		this.dlLiquid = dlLiquid;
	}

	public String getIsEasyInstallAtion() {
		return isEasyInstallAtion;
	}

	public void setIsEasyInstallAtion(String isEasyInstallAtion) {
		this.isEasyInstallAtion = isEasyInstallAtion;
	}

	public String getIsTestMacHine() {
		return isTestMacHine;
	}

	public void setIsTestMacHine(String isTestMacHine) {
		this.isTestMacHine = isTestMacHine;
	}

	public String getEasyInstallAtionFee() {
		return easyInstallAtionFee;
	}

	public void setEasyInstallAtionFee(String easyInstallAtionFee) {
		this.easyInstallAtionFee = easyInstallAtionFee;
	}

	public String getTestMacHineFee() {
		return testMacHineFee;
	}

	public void setTestMacHineFee(String testMacHineFee) {
		this.testMacHineFee = testMacHineFee;
	}

	public String getExtraFareDeliveryServiceFee() {
		return extraFareDeliveryServiceFee;
	}

	public void setExtraFareDeliveryServiceFee(String extraFareDeliveryServiceFee) {
		this.extraFareDeliveryServiceFee = extraFareDeliveryServiceFee;
	}

	public String getOverweightHandlingServiceFee() {
		return overweightHandlingServiceFee;
	}

	public void setOverweightHandlingServiceFee(String overweightHandlingServiceFee) {
		this.overweightHandlingServiceFee = overweightHandlingServiceFee;
	}

	public String getBreakableArticles() {
		return breakableArticles;
	}

	public void setBreakableArticles(String breakableArticles) {
		this.breakableArticles = breakableArticles;
	}

	public String getIsLength() {
		return isLength;
	}

	public void setIsLength(String isLength) {
		this.isLength = isLength;
	}

	public String getPasswordSign() {
		return passwordSign;
	}

	public void setPasswordSign(String passwordSign) {
		this.passwordSign = passwordSign;
	}

	public String getIsValuablePackag() {
		return isValuablePackag;
	}

	public void setIsValuablePackag(String isValuablePackag) {
		this.isValuablePackag = isValuablePackag;
	}

	/**
	 * Weight and volume for valuable packages are Strings here, separate from the double weight
	 * and volume fields, and nothing keeps the two pairs in step.
	 */
	public String getValuablePackagWeight() {
		return valuablePackagWeight;
	}

	public void setValuablePackagWeight(String valuablePackagWeight) {
		this.valuablePackagWeight = valuablePackagWeight;
	}

	public String getValuablePackagVolume() {
		return valuablePackagVolume;
	}

	public void setValuablePackagVolume(String valuablePackagVolume) {
		this.valuablePackagVolume = valuablePackagVolume;
	}

	public String getUnpackingMark() {
		return unpackingMark;
	}

	/**
	 * Like every setter here, it stores the reference as given, including null, with no
	 * validation.
	 */
	public void setUnpackingMark(String unpackingMark) {
		this.unpackingMark = unpackingMark;
	}

	
}
