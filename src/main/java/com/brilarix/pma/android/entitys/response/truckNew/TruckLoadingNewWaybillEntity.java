/*
 * Holds one waybill record on a truck-loading task. The record covers the waybill's identity
 * numbers, its piece count, weight and volume, its origin and destination stations, and its scan
 * and submission state. Instances are built in one of two ways: the full constructor sets every
 * field in one call, or the no-arg constructor is followed by individual setters. No method
 * validates, converts or derives anything, so each getter returns exactly what was last stored.
 * Wrapper-typed fields can hold null, while the primitive fields fall back to zero or false.
 */
package com.brilarix.pma.android.entitys.response.truckNew;

public class TruckLoadingNewWaybillEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Nullable local key: it stays null until it is set, unlike the primitive link ID below, which
     * defaults to 0.
     */
    private Long _id;
    private long TruckLoadingNewWaybillEntityID; // 关联ID
    private String cargoNo; // 运单号
    private String serialNo; // 流水号
    private String shipmentNo; // 托运单号
    private String functionalType; // 运输类型
    private String distCode; // 流向(目的站)
    private String productCode; // 运输性质
    private String productName; // 运输性质名称
    /**
     * Piece count, weight and volume are wrapper types and may be null. Unboxing them directly, as
     * in cargoPcs + 1, throws a NullPointerException, so check them before doing arithmetic.
     */
    private Integer cargoPcs; // 件数

    private Double cargoWeight; // 重量
    private Double cargoVolume; // 体积
    private String destOrgCode; // 目的站CODE
    private String destOrgName; // 目的站名称

    private String shipmentType; // 运单类型 √
    /**
     * Nullable, unlike pmaScanTime, which is a primitive and reads 0 when never set. A 0 scan time
     * therefore cannot be told apart from "not scanned".
     */
    private Long instockTime; // 入库时间 √
    private String orderSource;// 运单来源 √
    /**
     * The priority is kept as a string code, so compare it by content. For example,
     * "1".equals(orderPriority) identifies the urgent case, and a null value matches none of the
     * four codes.
     */
    private String orderPriority;// 0(普通) 1(紧急必达) 2(D+13) 3(快速直达) √
    /**
     * Both this flag and haPacked are "Y"/"N" strings rather than booleans. Test them with
     * "Y".equals(...) so that a null value reads as not-Y instead of throwing.
     */
    private String hasTodo;// Y：有TODO，N：无 √
    private String haPacked;// 已打包 Y:是 N:否 √
    private String precious;// 贵重物品 √
    private String packedMaterial;// 打包材料  √

    private String taskNo; // 任务号

    private String vehicleNo; // 车牌号

    /**
     * 0：扫描所得运单 1：计划员添加运单
     */
    private int truckLoadingNewType;

    private String operatorCode;// 操作人员

    private String operatorName;// 操作人员姓名
    private String origOrgCode;// 始发站CODE

    private String origOrgName;// 始发站名称

    private String cargoType;// 货物类型(订单类型) √
    private String userCodeSign; // 员工标识/车辆标识

    /**
     * A no-arg instance starts with this flag false, so it reads as manually entered until a
     * setter or the full constructor marks it as scanned.
     */
    private boolean isScaned;// 是否使用扫描 TRUE:扫描 FALSE:手输
    /**
     * Defaults to false, which is the "planned, not scanned" case described in the note.
     */
    private boolean scanedType;// false:计划未扫，ServerTask true:未计划未扫，NotServerTask
    private long pmaScanTime;// 扫描时间

    private boolean isBigCustomerWayBill; // 是否大客户运单
    private String bigCustomerTaskCode; // 大客户任务号

    /**
     * Starts at 0, meaning not submitted, on a no-arg instance. Nothing restricts the value to 0
     * through 2.
     */
    private int scanSubmit;// 扫描数据是否成功提交到服务端 0：未提交、 1：提交成功、 2：提交失败
    /**
     * Only meaningful when read alongside scanSubmit. It stays null unless it is set explicitly.
     */
    private String scanSubmitErrorMsg;//扫描提交信息

    /**
     * Defaults to false on a no-arg instance.
     */
    private boolean isIdentify; // 判断是否须要点击提交

    /**
     * The parameter order differs from the field declaration order after cargoType. For example,
     * isScaned, scanedType and isBigCustomerWayBill come before userCodeSign and
     * truckLoadingNewType. Callers must follow the parameter order, because swapping two adjacent
     * booleans or Strings still compiles and silently stores the values in the wrong fields.
     * References are stored as given, with no null checks.
     */
    public TruckLoadingNewWaybillEntity(Long _id,
                                        long truckLoadingNewWaybillEntityID, String cargoNo,
                                        String serialNo, String shipmentNo, String functionalType,
                                        String distCode, String productCode, String productName,
                                        Integer cargoPcs, Double cargoWeight, Double cargoVolume,
                                        String destOrgCode, String destOrgName, String shipmentType,
                                        Long instockTime, String orderSource, String orderPriority,
                                        String hasTodo, String haPacked, String precious,
                                        String packedMaterial, String taskNo, String vehicleNo,
                                        String operatorCode, String operatorName,
                                        String origOrgCode, String origOrgName, String cargoType,
                                        boolean isScaned, boolean scanedType, boolean isBigCustomerWayBill,
                                        String bigCustomerTaskCode, String userCodeSign,
                                        int truckLoadingNewType, int scanSubmit,
                                        String scanSubmitErrorMsg,
                                        long pmaScanTime,
                                        boolean isIdentify) {

        this._id = _id;
        // No this. is needed here because Java is case-sensitive: the parameter starts with a
        // lowercase t and the field with an uppercase T. If the parameter is renamed to match the
        // field exactly, this line would assign the parameter to itself and leave the field at 0.
        TruckLoadingNewWaybillEntityID = truckLoadingNewWaybillEntityID;
        this.cargoNo = cargoNo;
        this.serialNo = serialNo;
        this.shipmentNo = shipmentNo;
        this.functionalType = functionalType;
        this.distCode = distCode;
        this.productCode = productCode;
        this.productName = productName;
        this.cargoPcs = cargoPcs;
        this.cargoWeight = cargoWeight;
        this.cargoVolume = cargoVolume;
        this.destOrgCode = destOrgCode;
        this.destOrgName = destOrgName;
        this.shipmentType = shipmentType;
        this.instockTime = instockTime;
        this.orderSource = orderSource;
        this.orderPriority = orderPriority;
        this.hasTodo = hasTodo;
        this.haPacked = haPacked;
        this.precious = precious;
        this.packedMaterial = packedMaterial;
        this.taskNo = taskNo;
        this.vehicleNo = vehicleNo;
        this.operatorCode = operatorCode;
        this.operatorName = operatorName;
        this.origOrgCode = origOrgCode;
        this.origOrgName = origOrgName;
        this.cargoType = cargoType;
        this.isScaned = isScaned;
        this.scanedType = scanedType;
        this.isBigCustomerWayBill = isBigCustomerWayBill;
        this.bigCustomerTaskCode = bigCustomerTaskCode;
        this.userCodeSign = userCodeSign;
        this.truckLoadingNewType = truckLoadingNewType;
        this.scanSubmit = scanSubmit;
        this.scanSubmitErrorMsg = scanSubmitErrorMsg;
        this.pmaScanTime = pmaScanTime;
        this.isIdentify = isIdentify;
    }

    /**
     * Leaves every wrapper and String field null and every primitive at 0 or false. As a result,
     * truckLoadingNewType starts at 0, the scanned-waybill case, and scanSubmit starts at 0, the
     * not-submitted case.
     */
    public TruckLoadingNewWaybillEntity() {

    }

    /**
     * Returns null until an ID has been assigned.
     */
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Returns 0 when the ID was never set, so an unset link cannot be told apart from an ID of 0.
     */
    public long getTruckLoadingNewWaybillEntityID() {
        return TruckLoadingNewWaybillEntityID;
    }

    public void setTruckLoadingNewWaybillEntityID(
            long truckLoadingNewWaybillEntityID) {
        // Same case-sensitivity rule as in the constructor: dropping the leading capital from the
        // field name would turn this into a self-assignment.
        TruckLoadingNewWaybillEntityID = truckLoadingNewWaybillEntityID;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getDestOrgCode() {
        return destOrgCode;
    }

    public void setDestOrgCode(String destOrgCode) {
        this.destOrgCode = destOrgCode;
    }

    public String getDestOrgName() {
        return destOrgName;
    }

    public void setDestOrgName(String destOrgName) {
        this.destOrgName = destOrgName;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOrigOrgCode() {
        return origOrgCode;
    }

    public void setOrigOrgCode(String origOrgCode) {
        this.origOrgCode = origOrgCode;
    }

    public String getOrigOrgName() {
        return origOrgName;
    }

    public void setOrigOrgName(String origOrgName) {
        this.origOrgName = origOrgName;
    }

    public String getUserCodeSign() {
        return userCodeSign;
    }

    public void setUserCodeSign(String userCodeSign) {
        this.userCodeSign = userCodeSign;
    }

    public int getTruckLoadingNewType() {
        return truckLoadingNewType;
    }

    public void setTruckLoadingNewType(int truckLoadingNewType) {
        this.truckLoadingNewType = truckLoadingNewType;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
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

    public String getFunctionalType() {
        return functionalType;
    }

    public void setFunctionalType(String functionalType) {
        this.functionalType = functionalType;
    }

    public String getDistCode() {
        return distCode;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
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

    /**
     * May return null. See the note on the field before unboxing the value.
     */
    public Integer getCargoPcs() {
        return cargoPcs;
    }

    public void setCargoPcs(Integer cargoPcs) {
        this.cargoPcs = cargoPcs;
    }

    public Double getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(Double cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public Double getCargoVolume() {
        return cargoVolume;
    }

    public void setCargoVolume(Double cargoVolume) {
        this.cargoVolume = cargoVolume;
    }


    public Long getInstockTime() {
        return instockTime;
    }

    public void setInstockTime(Long instockTime) {
        this.instockTime = instockTime;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Returns the raw string code. No mapping to a priority level is done here.
     */
    public String getOrderPriority() {
        return orderPriority;
    }

    public void setOrderPriority(String orderPriority) {
        this.orderPriority = orderPriority;
    }

    public String getHasTodo() {
        return hasTodo;
    }

    public void setHasTodo(String hasTodo) {
        this.hasTodo = hasTodo;
    }

    public String getHaPacked() {
        return haPacked;
    }

    public void setHaPacked(String haPacked) {
        this.haPacked = haPacked;
    }

    public String getPrecious() {
        return precious;
    }

    public void setPrecious(String precious) {
        this.precious = precious;
    }

    public String getPackedMaterial() {
        return packedMaterial;
    }

    public void setPackedMaterial(String packedMaterial) {
        this.packedMaterial = packedMaterial;
    }

    /**
     * The boolean accessors use a getIs or get prefix rather than the usual is prefix. Callers
     * depend on these exact names, so renaming one changes the public accessor.
     */
    public boolean getIsScaned() {
        return isScaned;
    }

    public void setIsScaned(boolean isScaned) {
        this.isScaned = isScaned;
    }

    public boolean getScanedType() {
        return scanedType;
    }

    public void setScanedType(boolean scanedType) {
        this.scanedType = scanedType;
    }

    public boolean getIsBigCustomerWayBill() {
        return isBigCustomerWayBill;
    }

    public void setIsBigCustomerWayBill(boolean isBigCustomerWayBill) {
        this.isBigCustomerWayBill = isBigCustomerWayBill;
    }

    public String getBigCustomerTaskCode() {
        return bigCustomerTaskCode;
    }

    public void setBigCustomerTaskCode(String bigCustomerTaskCode) {
        this.bigCustomerTaskCode = bigCustomerTaskCode;
    }

    public String getShipmentType() {
        return shipmentType;
    }

    public void setShipmentType(String shipmentType) {
        this.shipmentType = shipmentType;
    }

    public String getShipmentNo() {
        return shipmentNo;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    /**
     * Returns the raw status code without any range check.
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

    public void setScanSubmitErrorMsg(String scanSubmitErrorMsg) {
        this.scanSubmitErrorMsg = scanSubmitErrorMsg;
    }

    public long getPmaScanTime() {
        return pmaScanTime;
    }

    public void setPmaScanTime(long pmaScanTime) {
        this.pmaScanTime = pmaScanTime;
    }

    public boolean getIsIdentify() {
        return isIdentify;
    }

    public void setIsIdentify(boolean isIdentify) {
        this.isIdentify = isIdentify;
    }

}
