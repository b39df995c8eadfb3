package com.brilarix.pma.android.entitys.response.sign.entity;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 派送应还单详细信息对象
 */
public class SignExpWaybillEntity implements Serializable,
		Comparable<SignExpWaybillEntity> {

	/** 序列化ID. */
	private static final long serialVersionUID = 1L;
	
	/** 主键Id. */
	private Long _id;

	/** 货物名称. */
	private String goodsName;

	/** 运单号. */
	private String waybillNo;

	/** 收货人. */
	private String receiver;

	/** 收货人手机. */
	private String receiverPhone;

	/** 收货地址. */
	private String receiveAddress;

	/** 任务详细状态. */
	private String deliverStatus;

	/** 代收金额不为0的件数. */
	private String childTotalAmount;

	/** 是否共配 */
	private String isCzm;
	
	/** 父运单号. */
	private String parentWaybill;

	/** 工号. */
	private String userCode;

	/** 配送单号. */
	private String deliverNO;

	/** 创建时间. */
	private Long createTime;

	/** 到达部门城市区域编码. */
	private String consigneeCityCode;

	/** 到达部门区县区域编码. */
	private String consigneeDistrictCode;

	/** 到达部门省市区域编码. */
	private String consigneeProvinceCode;

	/** 设置异常类型. */
	private String exceptionType;

	/** 设置后台返回 是否标记菜鸟客户 0,不标记,1标记. */
	private String rookieTag;
	/**
	 *上门收标识
	 */
	private String deliverAdditional;
	
	/** 发送过短信 . */
	private int messageSendCount;
	/** 拨打过电话 . */
	private int phoneCallCount;
	/** 通知配货人标识 . */
	private boolean amountTag;

	/** 总金额 显示字段. */
	private String strTotalAmount;

	/** 代收货款 显示字段. */
	private String strWaybillCodAmount;

	/** 垫付代收. */
	private String strCollectionPaidAmount;

	/** 应还的整数总金额. */
	private double doubleTotalAmountDesc;
	
	/** 代收货款金额. */
	private BigDecimal waybillCodAmount;
	
	/** 垫付代收金额. */
	private BigDecimal collectionPaidAmount;

	/** 合作方代号. */
	private String cooperateCode;

	/** 合作方名字. */
	private String cooperateName;

	/** 合作方法人. */
	private String cooperateRespo;

	/** 地址. */
	private String address;

	/**
	 * 选择短信,呼叫标识
	 */
	private boolean isSelected;

	/**
	 * 短信或者电话是否通知过
	 */
	private boolean messageSendIsOk;
	
	
	/** 目的城市、目的区县 */
	private String priCityDistrict;

	/**
	 * 临时手机号
	 */
	private String receiverPhoneTemporary;

	/**
	 * 创建渠道 
	 */
	private String orderChannel;

	/**
	 * 菜鸟厂商服务
	 */
	private String cnWd;
	
	/**
	 * 收货方式
	 */
	private String receiveMethod;
	
	/**
	 * 产品类型
	 */
	private String productType;

	/**
	 * 是否预调度业务 0:N 普通，1：Y 预调度
	 */
	private String isPreBusiness;

	/** 当前运单是否需要配送，当为Y时正常配送，当为N时无需配送 */
	private String isDeliver;

	/** 来源路由 */
	private String amountSource;

	/**
	 * 查询详情
	 */
	private String searchDetails;

	/** 签收标记. */
	private String passSingMark;

	/**
	 * 发送时间
	 */
	private Long passSingMarkSendTime;

	/** 发货客户编码. */
	private String shipperCustomerCode;
	/** 收货客户编码. */
	private String consigneeCustomerCode;

	/** 0：否 1:是,菜鸟宅配共配货的最后一件标识. */
	private String czmIsGotTogether;

	/** ①0（否）：“手机号还应再核实”②1（是）：“手机号已经核实”，经常联系人确认手机号后使用. */
	private boolean isIdentify;

	/** 收货人虚拟号码. */
	private String recipientVirtualNumber;

	/** 是否木架箱，0普通包装，1木架包装. */
	private String woodenFrameCase;

	/** 重点客户标识. */
	private String bigCustomerTag;
	/** 重点客户派送提醒. */
	private String bigCustomerDeliveryWarn;

	/** 是否生鲜, 0普通, 1 生鲜. */
	private String isFresh;

	/** 客户标识备注. */
	private String strategyCustomerNote;

	/** 预约送货时间. */
	private String appointmentDliverTime;
	/** 预约送货时间. */
	private Long appointmentDliverTimeOnLong;
	/** 菜鸟 客户标签. */
	private String cainiaoCustomerLabel;
	
	/**贵重物品标识**/
	private String ifValuablePackag;
	
	/**是否需要返单**/
	private String returnBillType;
	
	/**返单要求**/
	private String returnRequirement;
	
	/**易安装服务**/
	private String easyInstallationPackag;
	
	/**动力设备安装及调试服务**/
	private String powerMachinePackag;
	
	/**微信标记**/
	private String wechatFlag;
	
	/**true-件过多,false-否**/
	private String buLogo;
	
	/**true-超长货,false-否**/
	private String isAbnormitygood;
	
	/**到达时间**/
	private Long arriveTime;
	
	/**异常原因**/
	private String detentionReason;
	
	/**是否配载到大车**/
	private String isBoardingBox;

	/**
	 * PMA构造函数.
	 */
	public SignExpWaybillEntity(Long _id, String goodsName, String waybillNo,
			String receiver, String receiverPhone, String priCityDistrict,
			String receiveAddress, String deliverStatus,
			String childTotalAmount, String isCzm, String parentWaybill,
			String deliverNO, Long createTime,String detentionReason,
			String consigneeCityCode, String consigneeDistrictCode,
			String consigneeProvinceCode, String rookieTag,
			String deliverAdditional, String cnWd, String productType, String receiveMethod,
			String orderChannel, String isPreBusiness, String isDeliver,
			String amountSource, String passSingMark,
			String shipperCustomerCode, String consigneeCustomerCode,
			String recipientVirtualNumber, String woodenFrameCase,
			String isFresh, String strategyCustomerNote, String appointmentDliverTime, String ifValuablePackag,
			String returnBillType, String returnRequirement, String easyInstallationPackag,String powerMachinePackag,Long arriveTime, String userCode,
			String strTotalAmount, String strWaybillCodAmount,
			String strCollectionPaidAmount, boolean amountTag,
			double doubleTotalAmountDesc, int messageSendCount,
			int phoneCallCount, String exceptionType, String cooperateCode,
			String cooperateName, String cooperateRespo, String address,
			String searchDetails, Long passSingMarkSendTime,
			String czmIsGotTogether, boolean isIdentify,
			String bigCustomerTag, String bigCustomerDeliveryWarn,
			Long appointmentDliverTimeOnLong, String cainiaoCustomerLabel, String wechatFlag, String buLogo, String isBoardingBox, String isAbnormitygood) {
		// The parameter order differs from the field declaration order. For example,
		// priCityDistrict is sixth and detentionReason follows createTime. Most neighbouring
		// parameters are Strings, so a swapped argument still compiles. waybillCodAmount,
		// collectionPaidAmount, receiverPhoneTemporary, isSelected and messageSendIsOk are not
		// parameters. They stay null or false until their setters are called.
		super();
		this._id = _id;
		this.goodsName = goodsName;
		this.waybillNo = waybillNo;
		this.receiver = receiver;
		this.receiverPhone = receiverPhone;
		this.priCityDistrict = priCityDistrict;
		this.receiveAddress = receiveAddress;
		this.deliverStatus = deliverStatus;
		this.childTotalAmount = childTotalAmount;
		this.isCzm = isCzm;
		this.parentWaybill = parentWaybill;
		this.deliverNO = deliverNO;
		this.createTime = createTime;
		this.detentionReason = detentionReason;
		this.consigneeCityCode = consigneeCityCode;
		this.consigneeDistrictCode = consigneeDistrictCode;
		this.consigneeProvinceCode = consigneeProvinceCode;
		this.rookieTag = rookieTag;
		this.deliverAdditional = deliverAdditional;
		this.cnWd = cnWd;
		this.productType = productType;
		this.receiveMethod = receiveMethod;
		this.orderChannel = orderChannel;
		this.isPreBusiness = isPreBusiness;
		this.isDeliver = isDeliver;
		this.amountSource = amountSource;
		this.passSingMark = passSingMark;
		this.shipperCustomerCode = shipperCustomerCode;
		this.consigneeCustomerCode = consigneeCustomerCode;
		this.recipientVirtualNumber = recipientVirtualNumber;
		this.woodenFrameCase = woodenFrameCase;
		this.isFresh = isFresh;
		this.strategyCustomerNote = strategyCustomerNote;
		this.appointmentDliverTime = appointmentDliverTime;
		this.ifValuablePackag=ifValuablePackag;
		this.returnBillType=returnBillType;
		this.returnRequirement=returnRequirement;
		this.easyInstallationPackag = easyInstallationPackag;
		this.powerMachinePackag = powerMachinePackag;
		this.arriveTime=arriveTime;
		this.userCode = userCode;
		this.strTotalAmount = strTotalAmount;
		this.strWaybillCodAmount = strWaybillCodAmount;
		this.strCollectionPaidAmount = strCollectionPaidAmount;
		this.amountTag = amountTag;
		this.doubleTotalAmountDesc = doubleTotalAmountDesc;
		this.messageSendCount = messageSendCount;
		this.phoneCallCount = phoneCallCount;
		this.exceptionType = exceptionType;
		this.cooperateCode = cooperateCode;
		this.cooperateName = cooperateName;
		this.cooperateRespo = cooperateRespo;
		this.address = address;
		this.searchDetails = searchDetails;
		this.passSingMarkSendTime = passSingMarkSendTime;
		this.czmIsGotTogether = czmIsGotTogether;
		this.isIdentify = isIdentify;
		this.bigCustomerTag = bigCustomerTag;
		this.bigCustomerDeliveryWarn = bigCustomerDeliveryWarn;
		this.appointmentDliverTimeOnLong = appointmentDliverTimeOnLong;
		this.cainiaoCustomerLabel = cainiaoCustomerLabel;
		this.wechatFlag = wechatFlag;
		this.buLogo = buLogo;
		this.isBoardingBox = isBoardingBox;
		this.isAbnormitygood = isAbnormitygood;
	}

	/**
	 * Instantiates a new sign exp waybill entity.
	 */
	public SignExpWaybillEntity() {
	}

	/**
	 * Orders entries by createTime, earliest first, with entries that have no createTime placed
	 * before all timed ones. Example: this 100 and another 200 gives -1, so this sorts first. This
	 * null and another 200 also gives -1.
	 */
	@Override
	public int compareTo(@NonNull SignExpWaybillEntity another) {
		// 创建时间均为空
		if (another.getCreateTime() == null && getCreateTime() == null) {
			// Two entries without a time compare as equal, so a stable sort keeps them in their
			// input order.
			return 0;
		} else {
			// These null checks must come before the longValue() calls below, because unboxing a
			// null Long throws NullPointerException.
			if (another.getCreateTime() == null) {
				return 1;
			}
			if (getCreateTime() == null) {
				return -1;
			}
			// Compares the unboxed values. Using == on the Long objects would compare references
			// and could report equal times as different.
			if (another.getCreateTime().longValue() == getCreateTime().longValue()) {
				return 0;
			}
			// The earlier time sorts first. Swapping -1 and 1 here would turn the order into
			// newest-first while nulls still lead.
			return another.getCreateTime().longValue() > getCreateTime()
					.longValue() ? -1 : 1;
		}

	}

	/**
	 * 获取主键Id
	 * 
	 * @return the _id
	 */
	public Long get_id() {
		return _id;
	}

	/**
	 * 设置主键Id
	 * 
	 * @param _id
	 *            the _id
	 */
	public void set_id(Long _id) {
		this._id = _id;
	}

	/**
	 * Gets the waybill no.
	 * 
	 * @return the waybill no
	 */
	public String getWaybillNo() {
		return waybillNo;
	}

	/**
	 * Sets the waybill no.
	 * 
	 * @param waybillNo
	 *            the new waybill no
	 */
	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}

	/**
	 * Gets the receiver.
	 * 
	 * @return the receiver
	 */
	public String getReceiver() {
		return receiver;
	}

	/**
	 * Sets the receiver.
	 * 
	 * @param receiver
	 *            the new receiver
	 */
	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	/**
	 * Gets the receiver phone.
	 * 
	 * @return the receiver phone
	 */
	public String getReceiverPhone() {
		return receiverPhone;
	}

	/**
	 * Sets the receiver phone.
	 * 
	 * @param receiverPhone
	 *            the new receiver phone
	 */
	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	/**
	 * Gets the receive address.
	 * 
	 * @return the receive address
	 */
	public String getReceiveAddress() {
		return receiveAddress;
	}

	/**
	 * Sets the receive address.
	 * 
	 * @param receiveAddress
	 *            the new receive address
	 */
	public void setReceiveAddress(String receiveAddress) {
		this.receiveAddress = receiveAddress;
	}

	/**
	 * Gets the deliver status.
	 * 
	 * @return the deliver status
	 */
	public String getDeliverStatus() {
		return deliverStatus;
	}

	/**
	 * Sets the deliver status.
	 * 
	 * @param deliverStatus
	 *            the new deliver status
	 */
	public void setDeliverStatus(String deliverStatus) {
		this.deliverStatus = deliverStatus;
	}

	/**
	 * 获取ChildTotalAmount
	 * 
	 * @return ChildTotalAmount
	 */
	public String getChildTotalAmount() {
		return childTotalAmount;
	}

	/**
	 * 设置ChildTotalAmount
	 * 
	 * @param childTotalAmount
	 *            设置ChildTotalAmount
	 */
	public void setChildTotalAmount(String childTotalAmount) {
		this.childTotalAmount = childTotalAmount;
	}

	/**
	 * 获取是否共配
	 * 
	 * @return isCzm
	 */
	public String getIsCzm() {
		return isCzm;
	}

	/**
	 * 设置是否共配
	 * 
	 * @param isCzm
	 *            设置是否共配
	 */
	public void setIsCzm(String isCzm) {
		this.isCzm = isCzm;
	}

	/**
	 * 获取父运单号
	 * 
	 * @return parentWaybill
	 */
	public String getParentWaybill() {
		return parentWaybill;
	}

	/**
	 * 设置父运单号
	 * 
	 * @param parentWaybill
	 *            设置父运单号
	 */
	public void setParentWaybill(String parentWaybill) {
		this.parentWaybill = parentWaybill;
	}

	/**
	 * 获取工号
	 * 
	 * @return userCode
	 */
	public String getUserCode() {
		return userCode;
	}

	/**
	 * 设置工号
	 * 
	 * @param userCode
	 *            工号
	 */
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	/**
	 * 获取配送单号
	 * 
	 * @return deliverNO
	 */
	public String getDeliverNO() {
		return deliverNO;
	}

	/**
	 * 设置配送单号
	 * 
	 * @param deliverNO
	 *            设置配送单号
	 */
	public void setDeliverNO(String deliverNO) {
		this.deliverNO = deliverNO;
	}

	/**
	 * Gets the creates the time.
	 * 
	 * @return the creates the time
	 */
	public Long getCreateTime() {
		// createTime is the only key used by compareTo. A null here places the entry ahead of all
		// timed entries.
		return createTime;
	}

	/**
	 * Sets the creates the time.
	 * 
	 * @param createTime
	 *            the new creates the time
	 */
	public void setCreateTime(Long createTime) {
		// Changing the time of an entry already in a sorted list leaves that list out of order
		// until it is sorted again.
		this.createTime = createTime;
	}

	/**
	 * Gets the consignee city code.
	 * 
	 * @return the consignee city code
	 */
	public String getConsigneeCityCode() {
		return consigneeCityCode;
	}

	/**
	 * Sets the consignee city code.
	 * 
	 * @param consigneeCityCode
	 *            the new consignee city code
	 */
	public void setConsigneeCityCode(String consigneeCityCode) {
		this.consigneeCityCode = consigneeCityCode;
	}

	/**
	 * Gets the consignee district code.
	 * 
	 * @return the consignee district code
	 */
	public String getConsigneeDistrictCode() {
		return consigneeDistrictCode;
	}

	/**
	 * Sets the consignee district code.
	 * 
	 * @param consigneeDistrictCode
	 *            the new consignee district code
	 */
	public void setConsigneeDistrictCode(String consigneeDistrictCode) {
		this.consigneeDistrictCode = consigneeDistrictCode;
	}

	/**
	 * Gets the consignee province code.
	 * 
	 * @return the consignee province code
	 */
	public String getConsigneeProvinceCode() {
		return consigneeProvinceCode;
	}

	/**
	 * Sets the consignee province code.
	 * 
	 * @param consigneeProvinceCode
	 *            the new consignee province code
	 */
	public void setConsigneeProvinceCode(String consigneeProvinceCode) {
		this.consigneeProvinceCode = consigneeProvinceCode;
	}

	public String getExceptionType() {
		return exceptionType;
	}

	public void setExceptionType(String exceptionType) {
		this.exceptionType = exceptionType;
	}

	/**
	 * Gets the rookie tag.
	 * 
	 * @return the rookie tag
	 */
	public String getRookieTag() {
		return rookieTag;
	}

	/**
	 * Sets the rookie tag.
	 * 
	 * @param rookieTag
	 *            the new rookie tag
	 */
	public void setRookieTag(String rookieTag) {
		this.rookieTag = rookieTag;
	}

	/**
	 * Gets the message send count.
	 * 
	 * @return the message send count
	 */
	public int getMessageSendCount() {
		// Zero after the no-arg constructor. The setter stores any int, including negative values.
		return messageSendCount;
	}

	/**
	 * Sets the message send count.
	 * 
	 * @param messageSendCount
	 *            the new message send count
	 */
	public void setMessageSendCount(int messageSendCount) {
		this.messageSendCount = messageSendCount;
	}

	/**
	 * Gets the phone call count.
	 * 
	 * @return the phone call count
	 */
	public int getPhoneCallCount() {
		// Zero after the no-arg constructor. The setter stores any int, including negative values.
		return phoneCallCount;
	}

	/**
	 * Sets the phone call count.
	 * 
	 * @param phoneCallCount
	 *            the new phone call count
	 */
	public void setPhoneCallCount(int phoneCallCount) {
		this.phoneCallCount = phoneCallCount;
	}

	/**
	 * Gets the amount tag.
	 * 
	 * @return the amount tag
	 */
	public boolean getAmountTag() {
		// Reads the same field as isAmountTag(). Both accessors exist, so a rename or type change
		// must keep the two in step.
		return amountTag;
	}

	/**
	 * Sets the amount tag.
	 * 
	 * @param amountTag
	 *            the new amount tag
	 */
	public void setAmountTag(boolean amountTag) {
		this.amountTag = amountTag;
	}

	/**
	 * Gets the str total amount.
	 * 
	 * @return the str total amount
	 */
	public String getStrTotalAmount() {
		return strTotalAmount;
	}

	/**
	 * Sets the str total amount.
	 * 
	 * @param strTotalAmount
	 *            the new str total amount
	 */
	public void setStrTotalAmount(String strTotalAmount) {
		// The display string is stored as given. It is not derived from doubleTotalAmountDesc, and
		// setting one never updates the other.
		this.strTotalAmount = strTotalAmount;
	}

	/**
	 * Gets the str waybill cod amount.
	 * 
	 * @return the str waybill cod amount
	 */
	public String getStrWaybillCodAmount() {
		return strWaybillCodAmount;
	}

	/**
	 * Sets the str waybill cod amount.
	 * 
	 * @param strWaybillCodAmount
	 *            the new str waybill cod amount
	 */
	public void setStrWaybillCodAmount(String strWaybillCodAmount) {
		// Kept apart from waybillCodAmount. Setting this text does not change the BigDecimal
		// value, and setting the BigDecimal does not change this text.
		this.strWaybillCodAmount = strWaybillCodAmount;
	}

	/**
	 * Gets the str collection paid amount.
	 * 
	 * @return the str collection paid amount
	 */
	public String getStrCollectionPaidAmount() {
		return strCollectionPaidAmount;
	}

	/**
	 * Sets the str collection paid amount.
	 * 
	 * @param strCollectionPaidAmount
	 *            the new str collection paid amount
	 */
	public void setStrCollectionPaidAmount(String strCollectionPaidAmount) {
		// Kept apart from collectionPaidAmount. The two are set independently and can disagree.
		this.strCollectionPaidAmount = strCollectionPaidAmount;
	}

	/**
	 * Gets the double total amount desc.
	 * 
	 * @return the double total amount desc
	 */
	public double getDoubleTotalAmountDesc() {
		// Primitive double, so it reads 0.0 after the no-arg constructor rather than null. It is
		// never computed from the String or BigDecimal amounts in this class.
		return doubleTotalAmountDesc;
	}

	/**
	 * Sets the double total amount desc.
	 * 
	 * @param doubleTotalAmountDesc
	 *            the new double total amount desc
	 */
	public void setDoubleTotalAmountDesc(double doubleTotalAmountDesc) {
		this.doubleTotalAmountDesc = doubleTotalAmountDesc;
	}

	/**
	 * Gets the cooperate code.
	 * 
	 * @return the cooperate code
	 */
	public String getCooperateCode() {
		return cooperateCode;
	}

	/**
	 * Sets the cooperate code.
	 * 
	 * @param cooperateCode
	 *            the new cooperate code
	 */
	public void setCooperateCode(String cooperateCode) {
		this.cooperateCode = cooperateCode;
	}

	/**
	 * Gets the cooperate name.
	 * 
	 * @return the cooperate name
	 */
	public String getCooperateName() {
		return cooperateName;
	}

	/**
	 * Sets the cooperate name.
	 * 
	 * @param cooperateName
	 *            the new cooperate name
	 */
	public void setCooperateName(String cooperateName) {
		this.cooperateName = cooperateName;
	}

	/**
	 * Gets the cooperate respo.
	 * 
	 * @return the cooperate respo
	 */
	public String getCooperateRespo() {
		return cooperateRespo;
	}

	/**
	 * Sets the cooperate respo.
	 * 
	 * @param cooperateRespo
	 *            the new cooperate respo
	 */
	public void setCooperateRespo(String cooperateRespo) {
		this.cooperateRespo = cooperateRespo;
	}

	/**
	 * Gets the address.
	 * 
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Sets the address.
	 * 
	 * @param address
	 *            the new address
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Gets the cn wd.
	 * 
	 * @return the cn wd
	 */
	public String getCnWd() {
		return cnWd;
	}

	/**
	 * Sets the cn wd.
	 * 
	 * @param cnWd
	 *            the new cn wd
	 */
	public void setCnWd(String cnWd) {
		this.cnWd = cnWd;
	}

	/**
	 * @return the receiveMethod
	 */
	public String getReceiveMethod() {
		return receiveMethod;
	}

	/**
	 * @param receiveMethod the receiveMethod to set
	 */
	public void setReceiveMethod(String receiveMethod) {
		this.receiveMethod = receiveMethod;
	}

	/**
	 * Gets the waybill cod amount.
	 * 
	 * @return the waybill cod amount
	 */
	public BigDecimal getWaybillCodAmount() {
		// Null unless setWaybillCodAmount is called, because neither constructor assigns it.
		return waybillCodAmount;
	}

	/**
	 * Sets the waybill cod amount.
	 * 
	 * @param waybillCodAmount
	 *            the new waybill cod amount
	 */
	public void setWaybillCodAmount(BigDecimal waybillCodAmount) {
		this.waybillCodAmount = waybillCodAmount;
	}

	/**
	 * 垫付代收
	 * 
	 * @return the collectionPaidAmount
	 */
	public BigDecimal getCollectionPaidAmount() {
		// Null unless setCollectionPaidAmount is called, because neither constructor assigns it.
		return collectionPaidAmount;
	}

	/**
	 * 垫付代收
	 * 
	 * @param collectionPaidAmount
	 *            the collectionPaidAmount to set
	 */
	public void setCollectionPaidAmount(BigDecimal collectionPaidAmount) {
		this.collectionPaidAmount = collectionPaidAmount;
	}

	/**
	 * Checks if is amount tag.
	 * 
	 * @return true, if is amount tag
	 */
	public boolean isAmountTag() {
		// Reads the same field as getAmountTag(). It is the boolean-style accessor for the same
		// value.
		return amountTag;
	}

	/**
	 * Checks if is selected.
	 * 
	 * @return true, if is selected
	 */
	public boolean isSelected() {
		// The field isSelected is exposed as the property "selected" through isSelected() and
		// setSelected(). It is false after construction with either constructor.
		return isSelected;
	}

	/**
	 * Sets the selected.
	 * 
	 * @param isSelect
	 *            the new selected
	 */
	public void setSelected(boolean isSelect) {
		this.isSelected = isSelect;
	}

	/**
	 * Checks if is message send is ok.
	 * 
	 * @return true, if is message send is ok
	 */
	public boolean isMessageSendIsOk() {
		// False after construction with either constructor, since neither one assigns it.
		return messageSendIsOk;
	}

	/**
	 * Sets the message send is ok.
	 * 
	 * @param messageSendIsOk
	 *            the new message send is ok
	 */
	public void setMessageSendIsOk(boolean messageSendIsOk) {
		this.messageSendIsOk = messageSendIsOk;
	}

	/**
	 * Gets the receiver phone temporary.
	 * 
	 * @return the receiver phone temporary
	 */
	public String getReceiverPhoneTemporary() {
		// Neither constructor assigns this field, so it is null until this getter's setter is
		// called.
		return receiverPhoneTemporary;
	}

	/**
	 * Sets the receiver phone temporary.
	 * 
	 * @param receiverPhoneTemporary
	 *            the new receiver phone temporary
	 */
	public void setReceiverPhoneTemporary(String receiverPhoneTemporary) {
		this.receiverPhoneTemporary = receiverPhoneTemporary;
	}

	/**
	 * Gets the order channel.
	 * 
	 * @return the order channel
	 */
	public String getOrderChannel() {
		return orderChannel;
	}

	/**
	 * Sets the order channel.
	 * 
	 * @param orderChannel
	 *            the new order channel
	 */
	public void setOrderChannel(String orderChannel) {
		this.orderChannel = orderChannel;
	}

	/**
	 * Gets the goods name.
	 * 
	 * @return the goods name
	 */
	public String getGoodsName() {
		return goodsName;
	}

	/**
	 * Sets the goods name.
	 * 
	 * @param goodsName
	 *            the new goods name
	 */
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	/**
	 * Gets the checks if is pre business.
	 * 
	 * @return the checks if is pre business
	 */
	public String getIsPreBusiness() {
		return isPreBusiness;
	}

	/**
	 * Sets the checks if is pre business.
	 * 
	 * @param isPreBusiness
	 *            the new checks if is pre business
	 */
	public void setIsPreBusiness(String isPreBusiness) {
		this.isPreBusiness = isPreBusiness;
	}

	/**
	 * Gets the checks if is deliver.
	 * 
	 * @return the checks if is deliver
	 */
	public String getIsDeliver() {
		// Stored as text, not as a boolean. Null or any other value is kept as given, and nothing
		// in this class checks it.
		return isDeliver;
	}

	/**
	 * Sets the checks if is deliver.
	 * 
	 * @param isDeliver
	 *            the new checks if is deliver
	 */
	public void setIsDeliver(String isDeliver) {
		this.isDeliver = isDeliver;
	}

	/**
	 * Gets the amount source.
	 * 
	 * @return the amount source
	 */
	public String getAmountSource() {
		return amountSource;
	}

	/**
	 * Sets the amount source.
	 * 
	 * @param amountSource
	 *            the new amount source
	 */
	public void setAmountSource(String amountSource) {
		this.amountSource = amountSource;
	}

	/**
	 * Gets the search details.
	 * 
	 * @return the search details
	 */
	public String getSearchDetails() {
		return searchDetails;
	}

	/**
	 * Sets the search details.
	 * 
	 * @param searchDetails
	 *            the new search details
	 */
	public void setSearchDetails(String searchDetails) {
		this.searchDetails = searchDetails;
	}

	/**
	 * Gets the pass sing mark.
	 * 
	 * @return the pass sing mark
	 */
	public String getPassSingMark() {
		return passSingMark;
	}

	/**
	 * Sets the pass sing mark.
	 * 
	 * @param passSingMark
	 *            the new pass sing mark
	 */
	public void setPassSingMark(String passSingMark) {
		this.passSingMark = passSingMark;
	}

	/**
	 * Gets the pass sing mark send time.
	 * 
	 * @return the pass sing mark send time
	 */
	public Long getPassSingMarkSendTime() {
		// Boxed Long, so it may be null. Callers must check before unboxing.
		return passSingMarkSendTime;
	}

	/**
	 * Sets the pass sing mark send time.
	 * 
	 * @param passSingMarkSendTime
	 *            the new pass sing mark send time
	 */
	public void setPassSingMarkSendTime(Long passSingMarkSendTime) {
		this.passSingMarkSendTime = passSingMarkSendTime;
	}

	/**
	 * Gets the shipper customer code.
	 * 
	 * @return the shipper customer code
	 */
	public String getShipperCustomerCode() {
		return shipperCustomerCode;
	}

	/**
	 * Sets the shipper customer code.
	 * 
	 * @param shipperCustomerCode
	 *            the new shipper customer code
	 */
	public void setShipperCustomerCode(String shipperCustomerCode) {
		this.shipperCustomerCode = shipperCustomerCode;
	}

	/**
	 * Gets the consignee customer code.
	 * 
	 * @return the consignee customer code
	 */
	public String getConsigneeCustomerCode() {
		return consigneeCustomerCode;
	}

	/**
	 * Sets the consignee customer code.
	 * 
	 * @param consigneeCustomerCode
	 *            the new consignee customer code
	 */
	public void setConsigneeCustomerCode(String consigneeCustomerCode) {
		this.consigneeCustomerCode = consigneeCustomerCode;
	}

	/**
	 * Gets the czm is got together.
	 * 
	 * @return the czm is got together
	 */
	public String getCzmIsGotTogether() {
		return czmIsGotTogether;
	}

	/**
	 * Sets the czm is got together.
	 * 
	 * @param czmIsGotTogether
	 *            the new czm is got together
	 */
	public void setCzmIsGotTogether(String czmIsGotTogether) {
		this.czmIsGotTogether = czmIsGotTogether;
	}

	/**
	 * Gets the checks if is identify.
	 * 
	 * @return the checks if is identify
	 */
	public boolean getIsIdentify() {
		// Primitive boolean, so it is false after the no-arg constructor rather than null.
		return isIdentify;
	}

	/**
	 * Sets the checks if is identify.
	 * 
	 * @param isIdentify
	 *            the new checks if is identify
	 */
	public void setIsIdentify(boolean isIdentify) {
		this.isIdentify = isIdentify;
	}

	/** 得到收货人虚拟号码. */
	public String getRecipientVirtualNumber() {
		return recipientVirtualNumber;
	}

	/**
	 * 设置收货人虚拟号码.
	 * 
	 * @param recipientVirtualNumber
	 *            收货人虚拟号码.
	 */
	public void setRecipientVirtualNumber(String recipientVirtualNumber) {
		this.recipientVirtualNumber = recipientVirtualNumber;
	}

	/**
	 * Gets the wooden frame case.
	 * 
	 * @return the wooden frame case
	 */
	public String getWoodenFrameCase() {
		return woodenFrameCase;
	}

	/**
	 * Sets the wooden frame case.
	 * 
	 * @param woodenFrameCase
	 *            the new wooden frame case
	 */
	public void setWoodenFrameCase(String woodenFrameCase) {
		this.woodenFrameCase = woodenFrameCase;
	}

	/**
	 * 重点客户标识.
	 * 
	 * @return the big customer tag
	 */
	public String getBigCustomerTag() {
		return bigCustomerTag;
	}

	/**
	 * Sets the big customer tag.
	 * 
	 * @param bigCustomerTag
	 *            the new big customer tag
	 */
	public void setBigCustomerTag(String bigCustomerTag) {
		this.bigCustomerTag = bigCustomerTag;
	}

	/**
	 * 重点客户派送提醒.
	 * 
	 * @return the big customer delivery warn
	 */
	public String getBigCustomerDeliveryWarn() {
		return bigCustomerDeliveryWarn;
	}

	/**
	 * Sets the big customer delivery warn.
	 * 
	 * @param bigCustomerDeliveryWarn
	 *            the new big customer delivery warn
	 */
	public void setBigCustomerDeliveryWarn(String bigCustomerDeliveryWarn) {
		this.bigCustomerDeliveryWarn = bigCustomerDeliveryWarn;
	}

	/**
	 * 获取IsFresh,是否生鲜,0普通,1生鲜.
	 * 
	 * @return IsFresh
	 */
	public String getIsFresh() {
		// Stored as text. Compare it as a String, because nothing in this class converts or checks
		// the value.
		return isFresh;
	}

	/**
	 * 设置IsFresh,是否生鲜,0普通,1生鲜.
	 * 
	 * @param isFresh
	 *            设置 IsFresh,是否生鲜,0普通,1生鲜.
	 */
	public void setIsFresh(String isFresh) {
		this.isFresh = isFresh;
	}

	/**
	 * 获取StrategyCustomerNote,客户标识备注.
	 * 
	 * @return StrategyCustomerNote
	 */
	public String getStrategyCustomerNote() {
		return strategyCustomerNote;
	}

	/**
	 * 设置StrategyCustomerNote,客户标识备注.
	 * 
	 * @param strategyCustomerNote
	 *            设置 StrategyCustomerNote,客户标识备注.
	 */
	public void setStrategyCustomerNote(String strategyCustomerNote) {
		this.strategyCustomerNote = strategyCustomerNote;
	}

	/**
	 * 获取AppointmentDliverTime,预约送货时间.
	 * 
	 * @return AppointmentDliverTime
	 */
	public String getAppointmentDliverTime() {
		// Held separately from appointmentDliverTimeOnLong. There is no conversion between the
		// text and the numeric form in this class, so each setter must be called on its own.
		return appointmentDliverTime;
	}

	/**
	 * 设置AppointmentDliverTime,预约送货时间.
	 * 
	 * @param appointmentDliverTime
	 *            设置 AppointmentDliverTime,预约送货时间.
	 */
	public void setAppointmentDliverTime(String appointmentDliverTime) {
		this.appointmentDliverTime = appointmentDliverTime;
	}

	/**
	 * @return the appointmentDliverTimeOnLong
	 */
	public Long getAppointmentDliverTimeOnLong() {
		// Boxed Long, so it may be null. Setting it does not change appointmentDliverTime.
		return appointmentDliverTimeOnLong;
	}

	/**
	 * @param appointmentDliverTimeOnLong
	 *            the appointmentDliverTimeOnLong to set
	 */
	public void setAppointmentDliverTimeOnLong(Long appointmentDliverTimeOnLong) {
		this.appointmentDliverTimeOnLong = appointmentDliverTimeOnLong;
	}

	/**
	 * @return the cainiaoCustomerLabel
	 */
	public String getCainiaoCustomerLabel() {
		return cainiaoCustomerLabel;
	}

	/**
	 * @param cainiaoCustomerLabel
	 *            the cainiaoCustomerLabel to set
	 */
	public void setCainiaoCustomerLabel(String cainiaoCustomerLabel) {
		this.cainiaoCustomerLabel = cainiaoCustomerLabel;
	}

	public String getIfValuablePackag() {
		return ifValuablePackag;
	}

	public void setIfValuablePackag(String ifValuablePackag) {
		this.ifValuablePackag = ifValuablePackag;
	}

	public String getReturnRequirement() {
		return returnRequirement;
	}

	public void setReturnRequirement(String returnRequirement) {
		this.returnRequirement = returnRequirement;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getPriCityDistrict() {
		return priCityDistrict;
	}

	public void setPriCityDistrict(String priCityDistrict) {
		this.priCityDistrict = priCityDistrict;
	}

	public String getReturnBillType() {
		return returnBillType;
	}

	public void setReturnBillType(String returnBillType) {
		this.returnBillType = returnBillType;
	}

	public String getEasyInstallationPackag() {
		return easyInstallationPackag;
	}

	public void setEasyInstallationPackag(String easyInstallationPackag) {
		this.easyInstallationPackag = easyInstallationPackag;
	}

	public String getPowerMachinePackag() {
		return powerMachinePackag;
	}

	public void setPowerMachinePackag(String powerMachinePackag) {
		this.powerMachinePackag = powerMachinePackag;
	}

	public String getWechatFlag() {
		return wechatFlag;
	}

	public void setWechatFlag(String wechatFlag) {
		this.wechatFlag = wechatFlag;
	}

	/**
	 * Holds the words "true" or "false" as a String, not a boolean. Callers must compare the text,
	 * and null is possible.
	 */
	public String getBuLogo() {
		return buLogo;
	}

	public void setBuLogo(String buLogo) {
		this.buLogo = buLogo;
	}

	/**
	 * 超长件标识
	 * @return isAbnormitygood
	 */
	public String getIsAbnormitygood() {
		// Same text form as buLogo. It holds a String "true" or "false", or null.
		return isAbnormitygood;
	}

	public void setIsAbnormitygood(String isAbnormitygood) {
		this.isAbnormitygood = isAbnormitygood;
	}

	/**
	 * Boxed Long, so it may be null. Unlike createTime, it plays no part in compareTo.
	 */
	public Long getArriveTime() {
		return arriveTime;
	}

	public void setArriveTime(Long arriveTime) {
		this.arriveTime = arriveTime;
	}

	public String getDetentionReason() {
		return detentionReason;
	}

	public void setDetentionReason(String detentionReason) {
		this.detentionReason = detentionReason;
	}

	/**
	 * @return the isBoardingBox
	 */
	public String getIsBoardingBox() {
		return isBoardingBox;
	}
	

	/**
	 * @param isBoardingBox the isBoardingBox to set
	 */
	public void setIsBoardingBox(String isBoardingBox) {
		this.isBoardingBox = isBoardingBox;
	}

	/**
	 * @return the deliverAdditional 上门收标识
	 */
	public String getDeliverAdditional() {
		return deliverAdditional;
	}

	/**
	 * @param deliverAdditional 上门收标识
	 */
	public void setDeliverAdditional(String deliverAdditional) {
		this.deliverAdditional = deliverAdditional;
	}
}
