/*
 * Holds one scanned or expected item of a take-stock task as fields with a getter and setter each,
 * with no validation or derived values. Objects are built either with the 24-argument constructor,
 * which sets every instance field, or empty and then filled through setters. Timestamps, status
 * codes and the list id are primitives, so unset ones read as 0. _id is a boxed Long that can be
 * null.
 */
package com.brilarix.pma.android.entitys.response.takeStock;

/**
 * 类描述 盘点运单实体
 */
public class TakeStockWaybillEntity {
	
	/**序列化*/
	private static final long serialVersionUID = 1L;
	/** id */
	private Long _id;

	/** 盘点任务流水号     */
	private long takeStockWaybillListID;
	
	/** 盘点任务号      */
	private String taskNo;

	/**部门编码, 非必填     */
	private String orgCode;
	
	/**箱包号, 非必填       */
	private String shipmentNo;

	/**盘点的箱包号对应的货物类型（bc：包裹 ,bl：零担）, 非必填 */
	private String shipmentType;

	/**返回数据对应的运单号或单号, 非必填     */
	private String cargoNo;

	/**返回数据对应的流水号, 非必填      */
	private String serialNo;

	/**扫描编号的扫描时间, 毫秒为单位的时间戳（如需要展示时间 可 转换时间格式）  */
	private long scanTime;

	/**货物类型，WB: 所有运单号，ZD：所有制单号     */
	private String cargoType;

	/**货物状态   */
	private int goodsStatus;

	/**入库时间   */
	private long inStockTime;

	/**（扫描状态：0:未扫描/未入库/1:已扫描/已入库/2:待办）*/
	private int scanStatus;

	/**  操作时间 */
	private long optTime;

	/** 包笼号 */
	private String bagCageNo;

	/** 手输编号：输入的是箱包号，则该字段存储返回的箱包号对应的 货物重要程度 （跳转到正常盘点、 CA：重货     CB：中货    CC：轻货） */
	private String productType;
	
	/** 用户编号（账号） */
	private String userCodeSign;
	
	/** 差异类型
	 (reachFlag_1 到达未到车-->pendingReach_10	 破损待确责 -->brokenfind_3) */
	private String differType;
	
	/** 处理状态 0 表示未同步  1表示同步 */
	private int scanSubmit;
	/** 错误信息 */
	private String scanSubmitErrorMsg;
	/** 责任人姓名 */
	private String responsibleName;
	/** 责任人编码*/
	private String responsibleNo;
	/** 盘点类型，M-代办盘点，E-快速盘点，D-差异处理*/
	private String stockType;
	/** 代存标识 */
	private boolean agencyStorage;
	                                  
	/**
	 * Parameter order differs from field order after productType: differType, stockType,
	 * responsibleName, responsibleNo and userCodeSign all come before scanSubmit and
	 * scanSubmitErrorMsg. Many neighbouring parameters are Strings, so swapping two of them still
	 * compiles and only shows as wrong data.
	 */
	public TakeStockWaybillEntity(Long _id, long takeStockWaybillListID,
			String taskNo, String orgCode, String shipmentNo,
			String shipmentType, String cargoNo, String serialNo,
			long scanTime, String cargoType, int goodsStatus, long inStockTime,
			int scanStatus, long optTime, String bagCageNo, String productType,
			String differType, String stockType,String responsibleName,
			String responsibleNo, String userCodeSign, int scanSubmit, 
			String scanSubmitErrorMsg,boolean agencyStorage) {
		super();
		this._id = _id;
		this.takeStockWaybillListID = takeStockWaybillListID;
		this.taskNo = taskNo;
		this.orgCode = orgCode;
		this.shipmentNo = shipmentNo;
		this.shipmentType = shipmentType;
		this.cargoNo = cargoNo;
		this.serialNo = serialNo;
		// The scan time is stored exactly as passed; this class does no time conversion.
		this.scanTime = scanTime;
		this.cargoType = cargoType;
		this.goodsStatus = goodsStatus;
		this.inStockTime = inStockTime;
		// scanStatus and scanSubmit are plain ints, and nothing here limits them to the codes
		// listed on their fields.
		this.scanStatus = scanStatus;
		this.optTime = optTime;
		this.bagCageNo = bagCageNo;
		this.productType = productType;
		this.differType = differType;
		this.stockType = stockType;
		this.responsibleName = responsibleName;
		this.responsibleNo = responsibleNo;
		this.userCodeSign = userCodeSign;
		this.scanSubmit = scanSubmit;
		this.scanSubmitErrorMsg = scanSubmitErrorMsg;
		this.agencyStorage = agencyStorage;
	}

	/**
	 * Leaves strings and _id null and every numeric field 0, so scanStatus and scanSubmit start at
	 * 0 until set.
	 */
	public TakeStockWaybillEntity() {
		super();
	}

	public String getTaskNo() {
		return taskNo;
	}

	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getShipmentNo() {
		return shipmentNo;
	}

	public void setShipmentNo(String shipmentNo) {
		this.shipmentNo = shipmentNo;
	}

	public String getShipmentType() {
		return shipmentType;
	}

	public void setShipmentType(String shipmentType) {
		this.shipmentType = shipmentType;
	}

	public String getCargoNo() {
		return cargoNo;
	}

	public void setCargoNo(String cargoNo) {
		this.cargoNo = cargoNo;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public long getScanTime() {
		return scanTime;
	}

	public void setScanTime(long scanTime) {
		this.scanTime = scanTime;
	}

	public String getCargoType() {
		return cargoType;
	}

	public void setCargoType(String cargoType) {
		this.cargoType = cargoType;
	}

	public int getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(int goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public long getInStockTime() {
		return inStockTime;
	}

	public void setInStockTime(long inStockTime) {
		this.inStockTime = inStockTime;
	}

	public int getScanStatus() {
		return scanStatus;
	}

	public void setScanStatus(int scanStatus) {
		this.scanStatus = scanStatus;
	}

	public long getOptTime() {
		return optTime;
	}

	public void setOptTime(long optTime) {
		this.optTime = optTime;
	}

	public String getBagCageNo() {
		return bagCageNo;
	}

	public void setBagCageNo(String bagCageNo) {
		this.bagCageNo = bagCageNo;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	/**
	 * Returns null for an object built empty until set_id runs.
	 */
	public Long get_id() {
		return _id;
	}

	public void set_id(Long _id) {
		this._id = _id;
	}

	public long getTakeStockWaybillListID() {
		return takeStockWaybillListID;
	}

	public void setTakeStockWaybillListID(long takeStockWaybillListID) {
		this.takeStockWaybillListID = takeStockWaybillListID;
	}

	public String getUserCodeSign() {
		return userCodeSign;
	}

	public void setUserCodeSign(String userCodeSign) {
		this.userCodeSign = userCodeSign;
	}

	public String getDifferType() {
		return differType;
	}

	public void setDifferType(String differType) {
		this.differType = differType;
	}

	/**
	 * Reads the sync state as an int. The only way to change it is setScanSubmit, which has no
	 * transition check, so the value can go from 1 back to 0.
	 */
	public int getScanSubmit() {
		return scanSubmit;
	}

	public void setScanSubmit(int scanSubmit) {
		this.scanSubmit = scanSubmit;
	}

	public String getScanSubmitErrorMsg() {
		return scanSubmitErrorMsg;
	}

	/**
	 * Stored apart from scanSubmit; setting one neither clears nor changes the other.
	 */
	public void setScanSubmitErrorMsg(String scanSubmitErrorMsg) {
		this.scanSubmitErrorMsg = scanSubmitErrorMsg;
	}

	public String getResponsibleName() {
		return responsibleName;
	}

	public void setResponsibleName(String responsibleName) {
		this.responsibleName = responsibleName;
	}

	public String getResponsibleNo() {
		return responsibleNo;
	}

	public void setResponsibleNo(String responsibleNo) {
		this.responsibleNo = responsibleNo;
	}

	public String getStockType() {
		return stockType;
	}

	public void setStockType(String stockType) {
		this.stockType = stockType;
	}

	/**
	 * Uses the get prefix, while TakeStockWaybillOnDifferenceEntity exposes the same flag as
	 * isAgencyStorage, so code that copies between the two classes must call different names.
	 */
	public boolean getAgencyStorage() {
		return agencyStorage;
	}

	public void setAgencyStorage(boolean agencyStorage) {
		this.agencyStorage = agencyStorage;
	}
     
	
}
