/*
 * Holds one cargo record of an unloading task: task and bill keys, routing and cargo details,
 * handling flags, local scan and submit state, and an optional list of per-serial entries.
 * UnloadNewTaskEntity's waybill relation returns lists of this type, and UnloadNewWaybillResponse
 * carries them in detailDTOs. Values are stored exactly as given; no accessor validates, copies or
 * derives anything.
 */
package com.brilarix.pma.android.entitys.response.unloadNew;

import java.io.Serializable;
import java.util.List;

/**
 * 卸货Cargo实体类
 */
public class UnloadNewWaybillEntity implements Serializable {

	/**
	 * Fixed so Java deserialization accepts instances written before compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed key that stays null until assigned, unlike the primitive UnloadNewWaybillEntityID
	 * below, which reads 0 when unset.
	 */
	private Long _id;

	/**
	 * Starts with a capital and keeps that spelling in getUnloadNewWaybillEntityID and its setter,
	 * so code that maps fields by name must use it as written.
	 */
	private long UnloadNewWaybillEntityID;
	/** 用户信息. */
	private String userCodeSign;
	/** 任务单号. */
	private String taskNo;
	/** 预到货单号. */
	private String preBillNo;
	/** 运单号. */
	private String cargoNo;
	/** 流水号. */
	private String serialNo;
	/** 母流水号. */
	private String motherNo;

	/** 运单来源. */
	private String from;
	/** 次日达属性. */
	private String nextDayProperty;
	/** 下一目的部门. */
	private String nextDestDepart;
	/** 航线. */
	private String area;
	/** 件数. */
	private int totalPieces;
	/** 签收部门. */
	private String recieveDepart;

	/** 到达网点. */
	private String arriveNet;
	/** 货物名称. */
	private String cargoName;
	/** 重量. */
	private double weight;
	/** 体积. */
	private double volumn;
	/** 包装描述. */
	private String packageInfo;
	/** 备注. */
	private String comments;
	/** 运单产品类型. */
	private String productType;
	/** 补录信息. */
	private String complement;
	/** 目的网点. */
	private String destinationCode;

	/** 是否需要更新. */
	private Boolean isUpdate ;
	/** 是否需要开箱. */
	private Boolean isUnPackage ;
	/** 是否需要拍照. */
	private Boolean isPictureOpen ;
	/** 是否需要打电话. */
	private Boolean isPhoneOpen ;
	/** 是否需要填写电子运单. */
	private Boolean isElecOpen ;
	/** 运单类型. */
	private String cargoType;
	/** 运单出车号. */
	private String shipmentNo;
	/** 扫描方式. */
	private boolean scanedType;
	/** 是否已经扫描. */
	private boolean beScaned;
	/** 扫描提交结果*/
	private int scanSubmit;
	/** 扫描提交失败原因*/
	private String scanSubmitErrorMsg;
	/** 本地pma扫描时间*/
	private long pmaScanTime;
	/** 是否生鲜*/
	private String isFresh;
	
    /**
     * Takes every field except serialDTOs as positional arguments, so the serial list stays null
     * until setSerialDTOs runs; many neighbouring arguments are String, so a misplaced one
     * compiles without error.
     */
    public UnloadNewWaybillEntity(Long _id, long UnloadNewWaybillEntityID,
            String userCodeSign, String taskNo, String preBillNo,
            String cargoNo, String serialNo, String motherNo, String from,
            String nextDayProperty, String nextDestDepart, String area,
            int totalPieces, String recieveDepart, String arriveNet,
            String cargoName, double weight, double volumn, String packageInfo,
            String comments, String productType, String complement,
            String destinationCode, Boolean isUpdate, Boolean isUnPackage,
            Boolean isPictureOpen, Boolean isPhoneOpen, Boolean isElecOpen,
            String cargoType, String shipmentNo, boolean scanedType,
            boolean beScaned, int scanSubmit, String scanSubmitErrorMsg,
            long pmaScanTime, String isFresh) {
        this._id = _id;
        this.UnloadNewWaybillEntityID = UnloadNewWaybillEntityID;
        this.userCodeSign = userCodeSign;
        this.taskNo = taskNo;
        this.preBillNo = preBillNo;
        this.cargoNo = cargoNo;
        this.serialNo = serialNo;
        this.motherNo = motherNo;
        this.from = from;
        this.nextDayProperty = nextDayProperty;
        this.nextDestDepart = nextDestDepart;
        this.area = area;
        this.totalPieces = totalPieces;
        this.recieveDepart = recieveDepart;
        this.arriveNet = arriveNet;
        this.cargoName = cargoName;
        this.weight = weight;
        this.volumn = volumn;
        this.packageInfo = packageInfo;
        this.comments = comments;
        this.productType = productType;
        this.complement = complement;
        this.destinationCode = destinationCode;
        // The five handling flags are boxed Booleans and can be stored as null; unboxing one in a
        // condition then throws NullPointerException, so compare against Boolean.TRUE.
        this.isUpdate = isUpdate;
        this.isUnPackage = isUnPackage;
        this.isPictureOpen = isPictureOpen;
        this.isPhoneOpen = isPhoneOpen;
        this.isElecOpen = isElecOpen;
        this.cargoType = cargoType;
        this.shipmentNo = shipmentNo;
        // scanedType and beScaned are primitive, so unlike the flags above they cannot be null and
        // read false when unset.
        this.scanedType = scanedType;
        this.beScaned = beScaned;
        // Stored as any int with no range check, and scanSubmitErrorMsg is kept separately rather
        // than derived from it.
        this.scanSubmit = scanSubmit;
        this.scanSubmitErrorMsg = scanSubmitErrorMsg;
        // Stored unchanged; it reads 0 when the no-argument constructor was used and no setter
        // ran.
        this.pmaScanTime = pmaScanTime;
        this.isFresh = isFresh;
    }
	/** 流水号列表 */
	private List<UnloadNewWaybillSerialEntity> serialDTOs;
	
    /**
     * Leaves object fields null, numbers at 0 and primitive booleans false, so the Boolean flags
     * read null rather than false.
     */
    public UnloadNewWaybillEntity() {
    }
	/**
	 * Returns null until a key is assigned through the constructor or set_id.
	 */
	public Long get_id() {
		return this._id;
	}
	public void set_id(Long _id) {
		this._id = _id;
	}
	public long getUnloadNewWaybillEntityID() {
		return this.UnloadNewWaybillEntityID;
	}
	public void setUnloadNewWaybillEntityID(long UnloadNewWaybillEntityID) {
		this.UnloadNewWaybillEntityID = UnloadNewWaybillEntityID;
	}
	
	public String getUserCodeSign() {
		return userCodeSign;
	}
	public void setUserCodeSign(String userCodeSign) {
		this.userCodeSign = userCodeSign;
	}
	public String getTaskNo() {
		return taskNo;
	}
	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}
	public String getPreBillNo() {
		return preBillNo;
	}
	public void setPreBillNo(String preBillNo) {
		this.preBillNo = preBillNo;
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
	public String getMotherNo() {
		return motherNo;
	}
	public void setMotherNo(String motherNo) {
		this.motherNo = motherNo;
	}
	public String getFrom() {
		return from;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public String getNextDayProperty() {
		return nextDayProperty;
	}
	public void setNextDayProperty(String nextDayProperty) {
		this.nextDayProperty = nextDayProperty;
	}
	public String getNextDestDepart() {
		return nextDestDepart;
	}
	public void setNextDestDepart(String nextDestDepart) {
		this.nextDestDepart = nextDestDepart;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	/**
	 * Plain int with no link to serialDTOs; nothing here checks that it matches the number of
	 * serial entries.
	 */
	public int getTotalPieces() {
		return totalPieces;
	}
	public void setTotalPieces(int totalPieces) {
		this.totalPieces = totalPieces;
	}
	public String getRecieveDepart() {
		return recieveDepart;
	}
	public void setRecieveDepart(String recieveDepart) {
		this.recieveDepart = recieveDepart;
	}
	public String getArriveNet() {
		return arriveNet;
	}
	public void setArriveNet(String arriveNet) {
		this.arriveNet = arriveNet;
	}
	public String getCargoName() {
		return cargoName;
	}
	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}
	public double getWeight() {
		return weight;
	}
	public void setWeight(double weight) {
		this.weight = weight;
	}
	/**
	 * Accessor names follow the field spelling volumn, as they do in UnloadNewWaybillSerialEntity.
	 */
	public double getVolumn() {
		return volumn;
	}
	public void setVolumn(double volumn) {
		this.volumn = volumn;
	}
	public String getPackageInfo() {
		return packageInfo;
	}
	public void setPackageInfo(String packageInfo) {
		this.packageInfo = packageInfo;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public String getProductType() {
		return productType;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	public String getComplement() {
		return complement;
	}
	public void setComplement(String complement) {
		this.complement = complement;
	}
	public String getDestinationCode() {
		return destinationCode;
	}
	public void setDestinationCode(String destinationCode) {
		this.destinationCode = destinationCode;
	}
	/**
	 * Returns the boxed value, which may be null; the same holds for the other four flag getters.
	 */
	public Boolean getIsUpdate() {
		return isUpdate;
	}
	public void setIsUpdate(Boolean isUpdate) {
		this.isUpdate = isUpdate;
	}
	public Boolean getIsUnPackage() {
		return isUnPackage;
	}
	public void setIsUnPackage(Boolean isUnPackage) {
		this.isUnPackage = isUnPackage;
	}
	public Boolean getIsPictureOpen() {
		return isPictureOpen;
	}
	public void setIsPictureOpen(Boolean isPictureOpen) {
		this.isPictureOpen = isPictureOpen;
	}
	public Boolean getIsPhoneOpen() {
		return isPhoneOpen;
	}
	public void setIsPhoneOpen(Boolean isPhoneOpen) {
		this.isPhoneOpen = isPhoneOpen;
	}
	public Boolean getIsElecOpen() {
		return isElecOpen;
	}
	public void setIsElecOpen(Boolean isElecOpen) {
		this.isElecOpen = isElecOpen;
	}
	public String getCargoType() {
		return cargoType;
	}
	public void setCargoType(String cargoType) {
		this.cargoType = cargoType;
	}
	public String getShipmentNo() {
		return shipmentNo;
	}

	public void setShipmentNo(String shipmentNo) {
		this.shipmentNo = shipmentNo;
	}
	/**
	 * Uses the get prefix for a primitive boolean, while UnloadNewWaybillSerialEntity reads its
	 * beScaned flag through isBeScaned.
	 */
	public boolean getScanedType() {
		return this.scanedType;
	}
	public void setScanedType(boolean scanedType) {
		this.scanedType = scanedType;
	}
	public boolean getBeScaned() {
		return this.beScaned;
	}
	public void setBeScaned(boolean beScaned) {
		this.beScaned = beScaned;
	}
	/**
	 * Returns the stored list reference or null; neither constructor sets it, so it is filled only
	 * through setSerialDTOs.
	 */
	public List<UnloadNewWaybillSerialEntity> getSerialDTOs() {
		return serialDTOs;
	}

	public void setSerialDTOs(List<UnloadNewWaybillSerialEntity> serialDTOs) {
		this.serialDTOs = serialDTOs;
	}
	public int getScanSubmit() {
		return this.scanSubmit;
	}
	public void setScanSubmit(int scanSubmit) {
		this.scanSubmit = scanSubmit;
	}
	/**
	 * Setting scanSubmit leaves this message unchanged, so the two are updated independently.
	 */
	public String getScanSubmitErrorMsg() {
		return this.scanSubmitErrorMsg;
	}
	public void setScanSubmitErrorMsg(String scanSubmitErrorMsg) {
		this.scanSubmitErrorMsg = scanSubmitErrorMsg;
	}
	public long getPmaScanTime() {
		return this.pmaScanTime;
	}
	public void setPmaScanTime(long pmaScanTime) {
		this.pmaScanTime = pmaScanTime;
	}
	/**
	 * isFresh is a String, not a boolean, so callers compare it as text and must handle null.
	 */
	public String getIsFresh() {
		return isFresh;
	}
	public void setIsFresh(String isFresh) {
		this.isFresh = isFresh;
	}
}
