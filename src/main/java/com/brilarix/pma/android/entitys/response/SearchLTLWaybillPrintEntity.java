/*
 * Holds the values for printing one waybill: routing cities, receiver details, piece count,
 * weight, origin codes and problem-item locations, plus two nested entities for the bill and
 * return parts. The class has no logic beyond plain getters and setters that read or write one
 * field each. Most numbers and flags are stored as strings, so any parsing or validation is left
 * to the code that reads them. Every field starts null except pmaPrintEtikette, the only
 * primitive, which starts at 0. Fields are declared in several places, some after the accessors
 * that use them, which Java allows.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;

/**
 * 外请打印运单数据实体类
 */
public class SearchLTLWaybillPrintEntity {


	/**
	 * 是否强制能够打印 Y 不能打印，N能够打印
	 */
	private String canPrint;
	/**
	 * Declared public, unlike the fields around it, so it can be read or written directly as well
	 * as through getFstrategicCustomerId and setFstrategicCustomerId.
	 */
	public String fstrategicCustomerId;
	private String packing;
	
	private String lastFirstTransCenterCity;
	
	private String lastTransCenterCity;
	
	private String optuserNum;
	
    /**
     * Stays null unless setPmaBillEntity is called, so code that reads nested values must check
     * for null first.
     */
    private PrintLTLWaybillOnBillEntity pmaBillEntity;
    
    /**
     * Like pmaBillEntity, this is null until set, and it is held independently of the bill entity.
     */
    private PrintLTLWaybillOnReturnEntity pmaReturnEntity;
	
	private String lastSecondTransCenterCity;
	
	private String lastThirdTransCenterCity;
	
	private String leavecity;
		
	private String receiveCustomerAddress;
	
	private String receiveCustomerContact;

	private String receiveCustomerMobilePhone;

	private String receiveBigCustomer;
	
	private String deliveryBigCustomer;
	
	private String packageType;
	
	private String isPrintLogo;
    private String message;
    /**
     * 包管额外打印内容
     */
    private String pmaPackageNotes;
    /**
     * 打印次数
     */
    private String pmaPrintNum;
    
    /**
     * Primitive int, so an instance whose value was never set reports 0 rather than null, unlike
     * the string count pmaPrintNum.
     */
    private int pmaPrintEtikette;
 

	/**
	 * 面单打印电子类型
	 */
	private String isElecLtlWaybill;
    /***
     * 城市三字码
     */
	private String destinationCode;
	/**
	 * 目的地
	 */
	private String destination;
	/**
	 * 运输(流向)类型
	 */
	private String transtype;
	/**
	 * 时效印戳
	 */
	private String printDate;
	/**
	 * 记费重量
	 */
	private String weight;
	/**
	 * 总件数
	 */
	private String totalPieces;
	/**
	 * 单件序号
	 */
	private String serialNos;
	/**
	 * 送货上门(电子面单界面)
	 */
	private String deliverToDoor;
	/**
	 * 货物性质(普货或危险品)
	 */
	private String goodsType;
	/**
	 * 打码后运单出发地-1:运单所属部门（受理部门）中文名
	 */
	private String addr1;
	/**
	 * 打码后运单出发地-2:运单所属部门（受理部门）中文名的汉语拼音
	 */
	private String addr2;
	/**
	 * 打码后运单出发地-3:运单所属部门（受理部门）的三字码
	 */
	private String addr3;
	private String addr4;

	/**
	 * 代理标志
	 */
	private String isAgent;
	/**
	 * 拓展订单
	 */
	private String isStarFlag;

	/**
	 * 运单号(5，7，9码前后无空格，11码第3,4位和第9位和最后一位前后有空格)
	 */
	private String waybillNumber;
	/**
	 * 出发地（电子面单界面下出发地一栏）
	 */
	private String simpleLeaveCity;



	/**
	 * 5/7/9码的问题件
	 */
	private String location1;
	/**
	 * 11码（运单号前2位）的问题件
	 */
	private String location2;
	/**
	 * 11码（运单号最后3位）的问题件
	 */
	private String location3;
	/**
	 * 速运（省份）
	 */
	private String countyRegion;
	private String location4;
	
	private String partnerBillingLogo;
	
	/**
	 * Returns the flag exactly as it was set; the class never normalises it, so null or any text
	 * other than Y or N reaches the caller unchanged.
	 */
	public String getCanPrint() {
		return canPrint;
	}
	public void setCanPrint(String canPrint) {
		this.canPrint = canPrint;
	}
	/**
	 * None of location1 to location4 is derived from waybillNumber inside this class; whichever
	 * one matches the form of the number has to be set from outside.
	 */
	public String getLocation1() {
		return location1;
	}
	public void setLocation1(String location1) {
		this.location1 = location1;
	}
	/**
	 * The class enforces no set of allowed values for this flag string, so callers compare
	 * whatever text was stored.
	 */
	public String getIsAgent() {
		return isAgent;
	}
	public void setIsAgent(String isAgent) {
		this.isAgent = isAgent;
	}
	public String getIsStarFlag() {
		return isStarFlag;
	}
	public void setIsStarFlag(String isStarFlag) {
		this.isStarFlag = isStarFlag;
	}
	/**
	 * Returned exactly as stored; the spacing described on the field is neither applied nor
	 * checked here, so the value must already be in that form when it is set.
	 */
	public String getWaybillNumber() {
		return waybillNumber;
	}
	public void setWaybillNumber(String waybillNumber) {
		this.waybillNumber = waybillNumber;
	}
	/**
	 * Chargeable weight is kept as a String, so a caller must parse it before any arithmetic, and
	 * null means it was never set.
	 */
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getDestination() {
		return destination;
	}
	public void setDestination(String destination) {
		this.destination = destination;
	}
	public String getLeavecity() {
		return leavecity;
	}
	public void setLeavecity(String leavecity) {
		this.leavecity = leavecity;
	}
	public String getLastFirstTransCenterCity() {
		return lastFirstTransCenterCity;
	}
	public void setLastFirstTransCenterCity(String lastFirstTransCenterCity) {
		this.lastFirstTransCenterCity = lastFirstTransCenterCity;
	}
	public String getLastTransCenterCity() {
		return lastTransCenterCity;
	}
	public void setLastTransCenterCity(String lastTransCenterCity) {
		this.lastTransCenterCity = lastTransCenterCity;
	}
	public String getPacking() {
		return packing;
	}
	public void setPacking(String packing) {
		this.packing = packing;
	}
	/**
	 * Another string flag with no check on its value; setting it does not change any other field.
	 */
	public String getIsElecLtlWaybill() {
		return isElecLtlWaybill;
	}
	public void setIsElecLtlWaybill(String isElecLtlWaybill) {
		this.isElecLtlWaybill = isElecLtlWaybill;
	}
	public String getLocation2() {
		return location2;
	}
	public void setLocation2(String location2) {
		this.location2 = location2;
	}
	public String getLocation3() {
		return location3;
	}
	public void setLocation3(String location3) {
		this.location3 = location3;
	}
	public String getPreassembly() {
		return preassembly;
	}
	public void setPreassembly(String preassembly) {
		this.preassembly = preassembly;
	}
	public String getOptuserNum() {
		return optuserNum;
	}
	public void setOptuserNum(String optuserNum) {
		this.optuserNum = optuserNum;
	}
	public String getAddr1() {
		return addr1;
	}
	public void setAddr1(String addr1) {
		this.addr1 = addr1;
	}
	/**
	 * The serial numbers are held as one String, not a list, so splitting several numbers is left
	 * to the reader.
	 */
	public String getSerialNos() {
		return serialNos;
	}
	public void setSerialNos(String serialNos) {
		this.serialNos = serialNos;
	}
	/**
	 * The piece total is a String, so it must be parsed before it is compared with serialNos or
	 * summed.
	 */
	public String getTotalPieces() {
		return totalPieces;
	}
	public void setTotalPieces(String totalPieces) {
		this.totalPieces = totalPieces;
	}
	public String getGoodsType() {
		return goodsType;
	}
	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}
	public String getTranstype() {
		return transtype;
	}
	public void setTranstype(String transtype) {
		this.transtype = transtype;
	}
	public String getDeliverToDoor() {
		return deliverToDoor;
	}
	public void setDeliverToDoor(String deliverToDoor) {
		this.deliverToDoor = deliverToDoor;
	}
	public String getReceiveBigCustomer() {
		return receiveBigCustomer;
	}
	public void setReceiveBigCustomer(String receiveBigCustomer) {
		this.receiveBigCustomer = receiveBigCustomer;
	}
	public String getDeliveryBigCustomer() {
		return deliveryBigCustomer;
	}
	public void setDeliveryBigCustomer(String deliveryBigCustomer) {
		this.deliveryBigCustomer = deliveryBigCustomer;
	}
	public String getCountyRegion() {
		return countyRegion;
	}
	public void setCountyRegion(String countyRegion) {
		this.countyRegion = countyRegion;
	}
	public String getReceiveCustomerContact() {
		return receiveCustomerContact;
	}
	public void setReceiveCustomerContact(String receiveCustomerContact) {
		this.receiveCustomerContact = receiveCustomerContact;
	}
	private String toPayAmount;
	public String getSimpleLeaveCity() {
		return simpleLeaveCity;
	}
	public void setSimpleLeaveCity(String simpleLeaveCity) {
		this.simpleLeaveCity = simpleLeaveCity;
	}
	/**
	 * Declared after getPreassembly and setPreassembly, which use it; Java resolves a field
	 * wherever it appears in the class, so moving it does not affect them.
	 */
	private String preassembly;
	public String getDestinationCode() {
		return destinationCode;
	}
	public void setDestinationCode(String destinationCode) {
		this.destinationCode = destinationCode;
	}
	public String getIsExhibitCargo() {
		return isExhibitCargo;
	}
	public void setIsExhibitCargo(String isExhibitCargo) {
		this.isExhibitCargo = isExhibitCargo;
	}
	/**
	 * Like preassembly, this sits below its accessors, and its position does not affect them.
	 */
	private String isExhibitCargo; 
	
	
	public String getFstrategicCustomerId() {
		return fstrategicCustomerId;
	}
	public void setFstrategicCustomerId(String fstrategicCustomerId) {
		this.fstrategicCustomerId = fstrategicCustomerId;
	}
	public String getAddr2() {
		return addr2;
	}
	public void setAddr2(String addr2) {
		this.addr2 = addr2;
	}
	public String getAddr3() {
		return addr3;
	}
	public void setAddr3(String addr3) {
		this.addr3 = addr3;
	}
	public String getPrintDate() {
		return printDate;
	}
	public void setPrintDate(String printDate) {
		this.printDate = printDate;
	}
	private String unusual;
	
	public String getLocation4() {
		return location4;
	}
	public void setLocation4(String location4) {
		this.location4 = location4;
	}
	public String getAddr4() {
		return addr4;
	}
	public void setAddr4(String addr4) {
		this.addr4 = addr4;
	}
	/**
	 * The print count is a String, while pmaPrintEtikette is an int; the two are separate and
	 * neither setter updates the other.
	 */
	public String getPmaPrintNum() {
		return pmaPrintNum;
	}
	public void setPmaPrintNum(String pmaPrintNum) {
		this.pmaPrintNum = pmaPrintNum;
	}
	public int getPmaPrintEtikette() {
		return pmaPrintEtikette;
	}
	public void setPmaPrintEtikette(int pmaPrintEtikette) {
		this.pmaPrintEtikette = pmaPrintEtikette;
	}
	/**
	 * Returns the held reference itself, so changes made to the returned entity are also seen
	 * through this object.
	 */
	public PrintLTLWaybillOnBillEntity getPmaBillEntity() {
		return pmaBillEntity;
	}
	public void setPmaBillEntity(PrintLTLWaybillOnBillEntity pmaBillEntity) {
		this.pmaBillEntity = pmaBillEntity;
	}
	public PrintLTLWaybillOnReturnEntity getPmaReturnEntity() {
		return pmaReturnEntity;
	}
	public void setPmaReturnEntity(PrintLTLWaybillOnReturnEntity pmaReturnEntity) {
		this.pmaReturnEntity = pmaReturnEntity;
	}
	public String getPmaPackageNotes() {
		return pmaPackageNotes;
	}
	public void setPmaPackageNotes(String pmaPackageNotes) {
		this.pmaPackageNotes = pmaPackageNotes;
	}
	
	private String boxRequirement;

	private Integer boxGoodsNum;
	private Integer standGoodsNum;
	
	private BigDecimal boxGoodsVolume;
	private String standRequirement;
	private String boxGoodsSize;
	private String standGoodsSize;
	
	private String sortingResult;

	private String salverRequirement;

	private BigDecimal standGoodsVolume;

	private Integer salverGoodsNum;
	
	/**
	 * Calls only the Object constructor, so every field keeps its Java default: null for
	 * references and 0 for pmaPrintEtikette. Callers fill the instance through setters.
	 */
	public SearchLTLWaybillPrintEntity() {
		super();
	}

}
