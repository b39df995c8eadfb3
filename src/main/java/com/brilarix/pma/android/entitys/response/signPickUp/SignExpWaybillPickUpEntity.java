/*
 * Holds one waybill record for the sign and pick-up flow as private fields with a getter and
 * setter each, and has no logic, checks or conversions. Values come in through the 41-argument
 * constructor, which copies its arguments into the same-named fields in declaration order. They
 * can also come through the no-argument constructor followed by setters. Money, weight and flag
 * values are kept as text, and the total is also kept as a number, but nothing here keeps the
 * paired fields in step. The selection flag and the message-sent flag are not constructor
 * parameters, so they stay false until their setters run.
 */
package com.brilarix.pma.android.entitys.response.signPickUp;

/**
 * 类描述 签单返回对象
 */
public class SignExpWaybillPickUpEntity{
	
	/**序列化*/
	private static final long serialVersionUID = 1L;
	/** id */
	private Long _id;
	/** 到达部门代码 */
	private String arriveDeptCode;
	/** 子对账金额 */
	private String childTotalAmount;
	/** 托收已付款   */
	private String collectionPaidAmount;
	/** 收货市代码   */
	private String consigneeCityCode;
	/** 收货区代码   */
	private String consigneeDistrictCode;
	/** 收货省代码   */
	private String consigneeProvinceCode;
	/** 创建人名称   */
	private String createName;
	/** 操作部门代码   */
	private String createOrgCode;
	/** 操作部门名称  */
	private String createOrgName;
	/** 创建时间   */
	private Long createTime;
	/** 申明价值     */
	private String declaredValue;
	/** 货物名称    */
	private String goodsName;
	/** 货物数量    */
	private int goodsQty;
	/** 是否揽货一体化在途单  1 是 0 否 */
	private String isCzm;
	/** 操作时间 */
	private Long operationTime;
	/** 操作员名称 */
	private String operatorName;
	/** 母单运单号   */
	private String parentWaybill;
	/** 收货地址   */
	private String receiveAddress;
	/** 收货人     */
	private String receiver;
	/** 收货人电话   */
	private String receiverPhone;
	/** 回单类型，0：不返，1：电子，2：纸质    */
	private String returnBillType;
	/** 运单代收货款   */
	private String waybillCodAmount;
	/** 运单号   */
	private String waybillNO;
	/** 运单重量   */
	private String weight;
	
	/**  收货方式型      XJ-现金 POS-pos机    qrCode 二维码 scan扫一扫 */
	private String receiveMethod;
	/** 订单渠道   */
	private String orderChannel;
	
	/** 是否是前置任务单 	 Y ; N   */
	private String isPreBusiness;
	
	/** 是否派送   */
	private String isDeliver;
	
	/** 到付额来源      */
	private String amountSource;
	
	/** 送签标识强制弹出 */
	private String passSingMark;
	
	/** 大客户编号 */
	private String shipperCustomerCode;
	
	/** 返单要求 */
	private String returnRequirement;
	
	/** 用户登录时的用户code */
	private String pmaUserCode;
	
	/** 临时字段isSelected，标识是否选中 */
	private boolean isSelected;
	
	/** 金额标识 */
	private boolean amountTag;
	
	/** 总金额（文本） */
	private String strTotalAmount;
	
	/** 总金额，用于降序排列 */
	private double doubleTotalAmountDesc;
	
	/** 查询运单数据详细信息 */
	private String searchDetails;
	
	/** 发送短信次数 */
	private int messageSendCount;
	
	/** 拨打电话次数 */
	private int phoneCallCount;
	
	/** 送签标识发送时间 */
	private Long passSingMarkSendTime;
	
	/** 发送短信是否成功   */
	private boolean messageSendIsOk;
	
	/**
	 * Copies each argument into the field of the same name with no null or format checks. Many
	 * neighbouring parameters are Strings, so swapping two of them still compiles and only shows
	 * up later as wrong data.
	 */
	public SignExpWaybillPickUpEntity(Long _id, String arriveDeptCode,
			String childTotalAmount, String collectionPaidAmount,
			String consigneeCityCode, String consigneeDistrictCode,
			String consigneeProvinceCode, String createName,
			String createOrgCode, String createOrgName, Long createTime,
			String declaredValue, String goodsName, int goodsQty,
			String isCzm, Long operationTime,
			String operatorName, String parentWaybill, String receiveAddress,
			String receiver, String receiverPhone, String returnBillType,
			String waybillCodAmount, String waybillNO, String weight,
			String receiveMethod, String orderChannel, String isPreBusiness,String isDeliver,
			String amountSource, String passSingMark, String shipperCustomerCode,
			String returnRequirement, String pmaUserCode,boolean amountTag,String strTotalAmount,
			double doubleTotalAmountDesc, String searchDetails,int messageSendCount,int phoneCallCount,Long passSingMarkSendTime) {
		super();
		// _id is a boxed Long and may be stored as null here; unboxing a null into a primitive
		// long throws a NullPointerException.
		this._id = _id;
		this.arriveDeptCode = arriveDeptCode;
		// childTotalAmount, collectionPaidAmount, declaredValue and waybillCodAmount are stored as
		// the strings given. Code that adds or compares them must parse them first and decide how
		// to treat null or non-numeric text.
		this.childTotalAmount = childTotalAmount;
		this.collectionPaidAmount = collectionPaidAmount;
		this.consigneeCityCode = consigneeCityCode;
		this.consigneeDistrictCode = consigneeDistrictCode;
		this.consigneeProvinceCode = consigneeProvinceCode;
		this.createName = createName;
		this.createOrgCode = createOrgCode;
		this.createOrgName = createOrgName;
		// createTime and operationTime are boxed Longs, so either may be null when the caller has
		// no value.
		this.createTime = createTime;
		this.declaredValue = declaredValue;
        this.goodsName = goodsName;
		// goodsQty is a primitive int, so a record made with the no-argument constructor reports 0
		// goods until it is set.
		this.goodsQty = goodsQty;
		// isCzm, isPreBusiness and isDeliver are flags held as strings rather than booleans.
		// Compare them by exact string value, since their spelling is whatever the caller passed.
		this.isCzm = isCzm;
		this.operationTime = operationTime;
		this.operatorName = operatorName;
		this.parentWaybill = parentWaybill;
		this.receiveAddress = receiveAddress;
		this.receiver = receiver;
		this.receiverPhone = receiverPhone;
		// returnBillType is stored as given; nothing here limits it to the codes listed on the
		// field.
		this.returnBillType = returnBillType;
		this.waybillCodAmount = waybillCodAmount;
		this.waybillNO = waybillNO;
		this.weight = weight;
		this.receiveMethod = receiveMethod;
		this.orderChannel = orderChannel;
		this.isPreBusiness = isPreBusiness;
		this.isDeliver = isDeliver;
		this.amountSource = amountSource;
		this.passSingMark = passSingMark;
		this.shipperCustomerCode = shipperCustomerCode;
		this.returnRequirement = returnRequirement;
		this.pmaUserCode = pmaUserCode;
		this.amountTag = amountTag;
		// strTotalAmount and doubleTotalAmountDesc are set independently and neither is derived
		// from the other. A caller building a record with a total of "12.50" must also pass 12.5
		// for the numeric copy, or ordering by the number will disagree with the shown text.
		this.strTotalAmount = strTotalAmount;
		this.doubleTotalAmountDesc = doubleTotalAmountDesc;
		this.searchDetails = searchDetails;
		// Both counters start at whatever the caller passes, and the class has no increment
		// method.
		this.messageSendCount = messageSendCount;
		this.phoneCallCount = phoneCallCount;
		// passSingMarkSendTime accepts null, so a record can exist without any send time.
		this.passSingMarkSendTime = passSingMarkSendTime;
	}
	
	
	/**
	 * Leaves every reference field null, every number at 0 and every boolean false; callers then
	 * fill the record through setters.
	 */
	public SignExpWaybillPickUpEntity() {
		super();
	}

	/**
	 * Returns the boxed id, which is null until set_id or the full constructor supplies a value.
	 */
	public Long get_id() {
		return _id;
	}

	public void set_id(Long _id) {
		this._id = _id;
	}


	public String getArriveDeptCode() {
		return arriveDeptCode;
	}

	public void setArriveDeptCode(String arriveDeptCode) {
		this.arriveDeptCode = arriveDeptCode;
	}

	public String getChildTotalAmount() {
		return childTotalAmount;
	}

	public void setChildTotalAmount(String childTotalAmount) {
		this.childTotalAmount = childTotalAmount;
	}

	public String getCollectionPaidAmount() {
		return collectionPaidAmount;
	}

	public void setCollectionPaidAmount(String collectionPaidAmount) {
		this.collectionPaidAmount = collectionPaidAmount;
	}

	public String getConsigneeCityCode() {
		return consigneeCityCode;
	}

	public void setConsigneeCityCode(String consigneeCityCode) {
		this.consigneeCityCode = consigneeCityCode;
	}

	public String getConsigneeDistrictCode() {
		return consigneeDistrictCode;
	}

	public void setConsigneeDistrictCode(String consigneeDistrictCode) {
		this.consigneeDistrictCode = consigneeDistrictCode;
	}

	public String getConsigneeProvinceCode() {
		return consigneeProvinceCode;
	}

	public void setConsigneeProvinceCode(String consigneeProvinceCode) {
		this.consigneeProvinceCode = consigneeProvinceCode;
	}

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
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

	/**
	 * May return null, so check the result before unboxing it into a long.
	 */
	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getDeclaredValue() {
		return declaredValue;
	}

	public void setDeclaredValue(String declaredValue) {
		this.declaredValue = declaredValue;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public int getGoodsQty() {
		return goodsQty;
	}

	public void setGoodsQty(int goodsQty) {
		this.goodsQty = goodsQty;
	}

	public String getIsCzm() {
		return isCzm;
	}

	public void setIsCzm(String isCzm) {
		this.isCzm = isCzm;
	}

	public Long getOperationTime() {
		return operationTime;
	}

	public void setOperationTime(Long operationTime) {
		this.operationTime = operationTime;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getParentWaybill() {
		return parentWaybill;
	}

	public void setParentWaybill(String parentWaybill) {
		this.parentWaybill = parentWaybill;
	}

	public String getReceiveAddress() {
		return receiveAddress;
	}

	public void setReceiveAddress(String receiveAddress) {
		this.receiveAddress = receiveAddress;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	public String getReturnBillType() {
		return returnBillType;
	}

	/**
	 * Stores the code unchanged, with no check against the listed return-bill values.
	 */
	public void setReturnBillType(String returnBillType) {
		this.returnBillType = returnBillType;
	}

	public String getWaybillCodAmount() {
		return waybillCodAmount;
	}

	public void setWaybillCodAmount(String waybillCodAmount) {
		this.waybillCodAmount = waybillCodAmount;
	}

	public String getWaybillNO() {
		return waybillNO;
	}

	public void setWaybillNO(String waybillNO) {
		this.waybillNO = waybillNO;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}
	
	public String getReceiveMethod() {
		return receiveMethod;
	}

	/**
	 * Stores any string, including ones outside the payment-method codes listed on the field.
	 */
	public void setReceiveMethod(String receiveMethod) {
		this.receiveMethod = receiveMethod;
	}


	public String getOrderChannel() {
		return orderChannel;
	}


	public void setOrderChannel(String orderChannel) {
		this.orderChannel = orderChannel;
	}


	public String getIsPreBusiness() {
		return isPreBusiness;
	}


	public void setIsPreBusiness(String isPreBusiness) {
		this.isPreBusiness = isPreBusiness;
	}

	public String getIsDeliver() {
		return isDeliver;
	}

	public void setIsDeliver(String isDeliver) {
		this.isDeliver = isDeliver;
	}


	public String getAmountSource() {
		return amountSource;
	}


	public void setAmountSource(String amountSource) {
		this.amountSource = amountSource;
	}


	public String getPassSingMark() {
		return passSingMark;
	}


	public void setPassSingMark(String passSingMark) {
		this.passSingMark = passSingMark;
	}


	public String getShipperCustomerCode() {
		return shipperCustomerCode;
	}


	public void setShipperCustomerCode(String shipperCustomerCode) {
		this.shipperCustomerCode = shipperCustomerCode;
	}

	public String getPmaUserCode() {
		return pmaUserCode;
	}


	public void setPmaUserCode(String pmaUserCode) {
		this.pmaUserCode = pmaUserCode;
	}


	/**
	 * Reads the selection flag, which neither constructor sets, so it changes only through
	 * setSelected.
	 */
	public boolean isSelected() {
		return isSelected;
	}


	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}


	/**
	 * Uses the get prefix for a boolean, unlike isSelected and isMessageSendIsOk, so callers must
	 * use this exact name.
	 */
	public boolean getAmountTag() {
		return amountTag;
	}


	public void setAmountTag(boolean amountTag) {
		this.amountTag = amountTag;
	}


	public String getStrTotalAmount() {
		return strTotalAmount;
	}


	public void setStrTotalAmount(String strTotalAmount) {
		this.strTotalAmount = strTotalAmount;
	}


	/**
	 * Returns 0.0 when never set. It is read apart from getStrTotalAmount, so the two can differ.
	 */
	public double getDoubleTotalAmountDesc() {
		return doubleTotalAmountDesc;
	}


	public void setDoubleTotalAmountDesc(double doubleTotalAmountDesc) {
		this.doubleTotalAmountDesc = doubleTotalAmountDesc;
	}


	public String getSearchDetails() {
		return searchDetails;
	}


	public void setSearchDetails(String searchDetails) {
		this.searchDetails = searchDetails;
	}


	public int getMessageSendCount() {
		return messageSendCount;
	}


	/**
	 * Overwrites the count with the value given. To record one more message, read
	 * getMessageSendCount, add 1 and pass the sum: a stored 2 becomes 3.
	 */
	public void setMessageSendCount(int messageSendCount) {
		this.messageSendCount = messageSendCount;
	}


	public int getPhoneCallCount() {
		return phoneCallCount;
	}


	/**
	 * Overwrites the call count in the same way; no bound or check is applied, so a negative value
	 * is kept as passed.
	 */
	public void setPhoneCallCount(int phoneCallCount) {
		this.phoneCallCount = phoneCallCount;
	}


	public Long getPassSingMarkSendTime() {
		return passSingMarkSendTime;
	}


	/**
	 * Accepts null, which replaces any earlier send time with none.
	 */
	public void setPassSingMarkSendTime(Long passSingMarkSendTime) {
		this.passSingMarkSendTime = passSingMarkSendTime;
	}


	/**
	 * Returns false until setMessageSendIsOk(true) is called, since no constructor sets this flag.
	 */
	public boolean isMessageSendIsOk() {
		return messageSendIsOk;
	}


	public void setMessageSendIsOk(boolean messageSendIsOk) {
		this.messageSendIsOk = messageSendIsOk;
	}


	public String getReturnRequirement() {
		return returnRequirement;
	}


	public void setReturnRequirement(String returnRequirement) {
		this.returnRequirement = returnRequirement;
	}

}
