/*
 * Records one single-ticket waybill operation: its loading and stock-in types, loading and
 * shipment numbers, serial numbers, entry time, and a status code with a message. It is a plain
 * holder, filled either through the full constructor or through setters.
 */
package com.brilarix.pma.android.entitys;

public class SignleTicketWaybillEntity {
    /**
     * 主键ID
     */
    private Long _id;

    private String cargoType; //装载类型

    private String inventoryType;// 入库类型    --MIDDLE中转、NO出发、WH到达

    private String cargoNo;     //装载编号

    private String serialNos;   //货号

    private String shipmentNo;//出货单号

    /**
     * insertTime is boxed, so it can be null, and unboxing it into a long before it is set throws
     * NullPointerException.
     */
    private Long insertTime;//录入时间

    /**
     * An entity made by the no-arg constructor has status 0 until setStatus is called, which reads
     * as a failure under the codes noted here.
     */
    private int status;//状态   0 失败  1 成功     2上传中  、3暂存

    private String message;//消息提示

    public SignleTicketWaybillEntity() {
    }

    /**
     * Copies each argument as given. No value is checked against the listed status or inventory
     * codes.
     */
    public SignleTicketWaybillEntity(Long _id, String cargoType, String inventoryType, String cargoNo, String serialNos, String shipmentNo, Long insertTime, int status, String message) {
        this._id = _id;
        this.cargoType = cargoType;
        this.inventoryType = inventoryType;
        this.cargoNo = cargoNo;
        this.serialNos = serialNos;
        this.shipmentNo = shipmentNo;
        this.insertTime = insertTime;
        this.status = status;
        this.message = message;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getInventoryType() {
        return inventoryType;
    }

    public void setInventoryType(String inventoryType) {
        this.inventoryType = inventoryType;
    }

    public String getCargoNo() {
        return cargoNo;
    }

    public void setCargoNo(String cargoNo) {
        this.cargoNo = cargoNo;
    }

    public String getSerialNos() {
        return serialNos;
    }

    public void setSerialNos(String serialNos) {
        this.serialNos = serialNos;
    }

    public String getShipmentNo() {
        return shipmentNo;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    public Long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(Long insertTime) {
        this.insertTime = insertTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
