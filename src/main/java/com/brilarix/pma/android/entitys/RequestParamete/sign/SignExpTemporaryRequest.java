/*
 * Gathers the data for one sign-order record: the recipient's name, phone and address, one waybill
 * number plus a list of waybill numbers, a serial number, the creator's number, name and
 * organization, a creation time, a sign-order number, and a flag telling which kind of document
 * the record is. All fields are private and handled only by getter and setter pairs that store and
 * return values without checks, so each field reads null until set.
 */
package com.brilarix.pma.android.entitys.RequestParamete.sign;

import java.util.List;

/**
 * pcopss插入or更新到临时表
 */
public class SignExpTemporaryRequest {

    /**
     * 收件人
     */
    private String collectionName;

    /**
     * 收件人电话
     */
    private String collectionTel;

    /**
     * 收件人地址
     */
    private String collectionAddress;

    /**
     * 运单号 deliverNo
     */
    private String waybillNo;

    /**
     * 流水号 计价单
     * 签收单流水号
     */
    private String serivalNo;

    /**
     * 工号
     */
    private String createNo;

    /**
     * 操作人
     */
    private String createName;

    /**
     * 出发部门或终到部门code
     */
    private String createOrgCode;

    /**
     * 出发部门或终到部门name
     */
    private String createOrgName;

    /**
     * 出发时间
     */
    private Long createTime;

    /**
     * 签收单号 collection_sign_orders_no
     */
    private String deliverNo;

    /**
     * 标识是否有效（交接单/到达联单标识）
     * ：0~签收单,1~交接单,2~到达联单, 3~签收单终到部门信息0~8
     */
    private String colOrDeliverFalg;

    /**
     * 签收单号-多个
     */
    private List<String> waybillNoList;

    /**
     * The flag is kept as a String; nothing here restricts it to the codes listed in the field
     * comment.
     */
    public String getColOrDeliverFalg() {
        return colOrDeliverFalg;
    }

    public void setColOrDeliverFalg(String colOrDeliverFalg) {
        this.colOrDeliverFalg = colOrDeliverFalg;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public String getCollectionTel() {
        return collectionTel;
    }

    public void setCollectionTel(String collectionTel) {
        this.collectionTel = collectionTel;
    }

    public String getCollectionAddress() {
        return collectionAddress;
    }

    public void setCollectionAddress(String collectionAddress) {
        this.collectionAddress = collectionAddress;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getSerivalNo() {
        return serivalNo;
    }

    public void setSerivalNo(String serivalNo) {
        this.serivalNo = serivalNo;
    }

    public String getCreateNo() {
        return createNo;
    }

    public void setCreateNo(String createNo) {
        this.createNo = createNo;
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
     * A boxed Long, so it reads null when unset, and unboxing it then throws NullPointerException.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getDeliverNo() {
        return deliverNo;
    }

    public void setDeliverNo(String deliverNo) {
        this.deliverNo = deliverNo;
    }

    /**
     * Returns the very list that was passed to setWaybillNoList, not a copy, so edits through
     * either reference are seen by both.
     */
    public List<String> getWaybillNoList() {
        return waybillNoList;
    }

    /**
     * The list is kept alongside waybillNo with no link between them; setting one never fills,
     * clears or checks the other, and a null or empty list is stored as is.
     */
    public void setWaybillNoList(List<String> waybillNoList) {
        this.waybillNoList = waybillNoList;
    }
}
