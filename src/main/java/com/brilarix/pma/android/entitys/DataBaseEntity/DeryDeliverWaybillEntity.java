/*
 * Holds one waybill row belonging to a delivery task: cargo totals, goods and stock quantities,
 * identifying numbers, and scan state (the scanned flag, the scan-type flag, the append flag, scan
 * time and the scanning user). It has no session or DAO fields, so it is only data.
 * DeryDeliverTaskEntity.getLoadDetailDtos loads lists of it through
 * DeryDeliverWaybillEntityDao.findByEntityId. Otherwise it is filled through the all-fields
 * constructor or its setters.
 */
package com.brilarix.pma.android.entitys.DataBaseEntity;

/**
 * Each field has a getter and setter that store exactly what they are given, with no checks, so
 * object-typed fields may hold null and numeric text fields may hold any string.
 */
public class DeryDeliverWaybillEntity {
    /**
     * Boxed Long, so it reads null until set, unlike DeryDeliverWaybillEntityID.
     */
    private Long _id;
    /**
     * Primitive long named after the class, so an instance from the no-arg constructor reads 0
     * here, not null.
     */
    private long DeryDeliverWaybillEntityID;
    /**
     * Plain String with no format check; deliverbillNo, pmaShipmentNo and pmaSerialNo are separate
     * String fields.
     */
    private String waybillNo;

    /**
     * 重量
     */
    private String weightTotal;
    /**
     * 体积
     */
    private String volumeTotal;
    /**
     * 货物数量
     */
    private int goodsQty;
    /**
     * 库存数量
     */
    private int stockQty;

    /**
     * 流水号
     */
    private Long serialNo;
    /**
     * 上一装车部门code
     */
    private String lastLoadOrgCode;
    /**
     * 客户制定策略
     */
    private String strategyCustomerNote;
    /**
     * 货物包装
     */
    private String goodsPackage;
    /**
     * 是否是ecs运单
     */
    private String isEcs;
    /**
     * 派送单号
     */
    private String deliverbillNo;
    /**
     * 车牌号
     */
    private String pmaVehicleNo;
    /**
     * 下一站(货柜号)
     */
    private String pmaCargoNo;
    /**
     * 配载号
     */
    private String pmaSerialNo;
    /**
     * 货签号
     */
    private String pmaShipmentNo;
    /**
     * 是否已扫描
     */
    private boolean pmaBeScaned;
    /**
     * 扫描类型:常规/例外
     */
    private boolean pmaScanedType;
    /**
     * 用户编码
     */
    private String pmaUserCode;
    /**
     * 是否追加运单
     */
    private boolean pmaIsAppend;
    /**
     * 扫描时间
     */
    private long pmaScanTime;

    /**
     * Arguments are positional and follow the order of the field declarations. Many neighbours
     * share a type (runs of Strings and booleans), so the compiler will not catch two swapped
     * arguments; keep the parameter order in step with the fields when one is added.
     */
    public DeryDeliverWaybillEntity(Long _id,
                                    long DeryDeliverWaybillEntityID, String waybillNo,
                                    String weightTotal, String volumeTotal, int goodsQty, int stockQty,
                                    Long serialNo, String lastLoadOrgCode, String strategyCustomerNote,
                                    String goodsPackage, String isEcs, String deliverbillNo,
                                    String pmaVehicleNo, String pmaCargoNo, String pmaSerialNo,
                                    String pmaShipmentNo, boolean pmaBeScaned, boolean pmaScanedType,
                                    String pmaUserCode, boolean pmaIsAppend, long pmaScanTime) {
        this._id = _id;
        this.DeryDeliverWaybillEntityID = DeryDeliverWaybillEntityID;
        this.waybillNo = waybillNo;
        this.weightTotal = weightTotal;
        this.volumeTotal = volumeTotal;
        this.goodsQty = goodsQty;
        this.stockQty = stockQty;
        this.serialNo = serialNo;
        this.lastLoadOrgCode = lastLoadOrgCode;
        this.strategyCustomerNote = strategyCustomerNote;
        this.goodsPackage = goodsPackage;
        this.isEcs = isEcs;
        this.deliverbillNo = deliverbillNo;
        this.pmaVehicleNo = pmaVehicleNo;
        this.pmaCargoNo = pmaCargoNo;
        this.pmaSerialNo = pmaSerialNo;
        this.pmaShipmentNo = pmaShipmentNo;
        this.pmaBeScaned = pmaBeScaned;
        this.pmaScanedType = pmaScanedType;
        this.pmaUserCode = pmaUserCode;
        this.pmaIsAppend = pmaIsAppend;
        this.pmaScanTime = pmaScanTime;
    }

    /**
     * Leaves _id and serialNo null, the int and long fields at 0, all four booleans false and
     * every String null.
     */
    public DeryDeliverWaybillEntity() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public long getDeryDeliverWaybillEntityID() {
        return this.DeryDeliverWaybillEntityID;
    }

    public void setDeryDeliverWaybillEntityID(long DeryDeliverWaybillEntityID) {
        this.DeryDeliverWaybillEntityID = DeryDeliverWaybillEntityID;
    }

    public String getWaybillNo() {
        return this.waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Weight, like volume, is kept as a String, so callers that sum or compare it must parse it
     * themselves; nothing here converts units or rejects text.
     */
    public String getWeightTotal() {
        return this.weightTotal;
    }

    public void setWeightTotal(String weightTotal) {
        this.weightTotal = weightTotal;
    }

    public String getVolumeTotal() {
        return this.volumeTotal;
    }

    public void setVolumeTotal(String volumeTotal) {
        this.volumeTotal = volumeTotal;
    }

    /**
     * goodsQty is an int here, while the task entity keeps its goods counts as long.
     */
    public int getGoodsQty() {
        return this.goodsQty;
    }

    public void setGoodsQty(int goodsQty) {
        this.goodsQty = goodsQty;
    }

    public int getStockQty() {
        return this.stockQty;
    }

    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }

    /**
     * serialNo is a boxed Long and may be null, whereas pmaSerialNo is a separate String field.
     */
    public Long getSerialNo() {
        return this.serialNo;
    }

    public void setSerialNo(Long serialNo) {
        this.serialNo = serialNo;
    }

    public String getLastLoadOrgCode() {
        return this.lastLoadOrgCode;
    }

    public void setLastLoadOrgCode(String lastLoadOrgCode) {
        this.lastLoadOrgCode = lastLoadOrgCode;
    }

    public String getStrategyCustomerNote() {
        return this.strategyCustomerNote;
    }

    public void setStrategyCustomerNote(String strategyCustomerNote) {
        this.strategyCustomerNote = strategyCustomerNote;
    }

    public String getGoodsPackage() {
        return this.goodsPackage;
    }

    public void setGoodsPackage(String goodsPackage) {
        this.goodsPackage = goodsPackage;
    }

    /**
     * isEcs is a String, not a boolean, so any text can be stored; no yes/no value is checked
     * here.
     */
    public String getIsEcs() {
        return this.isEcs;
    }

    public void setIsEcs(String isEcs) {
        this.isEcs = isEcs;
    }

    /**
     * Defaults to false for a newly built instance until a scan sets it.
     */
    public boolean getPmaBeScaned() {
        return this.pmaBeScaned;
    }

    public void setPmaBeScaned(boolean pmaBeScaned) {
        this.pmaBeScaned = pmaBeScaned;
    }

    /**
     * A boolean holding one of two scan kinds; this class does not decide which kind true stands
     * for.
     */
    public boolean getPmaScanedType() {
        return this.pmaScanedType;
    }

    public void setPmaScanedType(boolean pmaScanedType) {
        this.pmaScanedType = pmaScanedType;
    }

    public String getPmaUserCode() {
        return this.pmaUserCode;
    }

    public void setPmaUserCode(String pmaUserCode) {
        this.pmaUserCode = pmaUserCode;
    }

    public String getPmaCargoNo() {
        return this.pmaCargoNo;
    }

    public void setPmaCargoNo(String pmaCargoNo) {
        this.pmaCargoNo = pmaCargoNo;
    }

    public String getPmaSerialNo() {
        return this.pmaSerialNo;
    }

    public void setPmaSerialNo(String pmaSerialNo) {
        this.pmaSerialNo = pmaSerialNo;
    }

    public String getPmaShipmentNo() {
        return this.pmaShipmentNo;
    }

    public void setPmaShipmentNo(String pmaShipmentNo) {
        this.pmaShipmentNo = pmaShipmentNo;
    }

    public String getDeliverbillNo() {
        return this.deliverbillNo;
    }

    public void setDeliverbillNo(String deliverbillNo) {
        this.deliverbillNo = deliverbillNo;
    }

    /**
     * Defaults to false; only the constructor or this setter changes it.
     */
    public boolean getPmaIsAppend() {
        return this.pmaIsAppend;
    }

    public void setPmaIsAppend(boolean pmaIsAppend) {
        this.pmaIsAppend = pmaIsAppend;
    }

    /**
     * Reads 0 when no scan time has been set.
     */
    public long getPmaScanTime() {
        return pmaScanTime;
    }

    public void setPmaScanTime(long pmaScanTime) {
        this.pmaScanTime = pmaScanTime;
    }

    public String getPmaVehicleNo() {
        return pmaVehicleNo;
    }

    public void setPmaVehicleNo(String pmaVehicleNo) {
        this.pmaVehicleNo = pmaVehicleNo;
    }
}
