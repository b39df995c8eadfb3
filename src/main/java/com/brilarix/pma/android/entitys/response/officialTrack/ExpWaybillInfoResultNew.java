/*
 * Gathers everything known about one waybill into a single response object: department, sender,
 * receiver, goods, charges, additions, two trajectory lists, route status and a separate finance
 * bean of origin, destination and COD fee parts. Each part is an independent reference set and
 * read through its own accessor, and any part that is never set stays null. Setters store the
 * given objects and lists by reference, so later changes made through either the caller's or this
 * object's reference are seen by both. The charge entity and the finance bean are held side by
 * side, with nothing here linking their amounts.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import java.util.List;

/**
 * @ClassName: ExpWaybillInfoResultNew
 * @Description: 运单实体类
 */
public class ExpWaybillInfoResultNew {
    /**
     * 快递部门信息 ExpWaybillDepartmentEntity
     */
    private ExpWaybillDepartmentEntity expWaybillDepartmentEntity;
    /**
     * 快递寄件人信息 ExpWaybillDeliveryCustomerEntity
     */
    private ExpWaybillDeliveryCustomerEntity expWaybillDeliveryCustomerEntity;
    /**
     * 快递收件人信息 ExpWaybillReceiveCustomerEntity
     */
    private ExpWaybillReceiveCustomerEntity expWaybillReceiveCustomerEntity;
    /**
     * 快递货物信息 ExpWaybillGoodsEntity
     */
    private ExpWaybillGoodsEntity expWaybillGoodsEntity;
    /**
     * 快递收费信息 ExpWaybillChargeEntity
     */
    private ExpWaybillChargeEntity expWaybillChargeEntity;
    /**
     *快递增值信息 ExpWaybillAdditionEntity
     */
    private ExpWaybillAdditionEntity expWaybillAdditionEntity;
    /**
     *快递运单轨迹 ExpWayBIllLocusEntity
     *集合
     */
    private List<ExpWayBIllLocusEntity> wayBIllNoLocusList;
    /**
     *重要节点轨迹 TrackRecordEntity
     *集合
     */
    private List<TrackRecordEntity> trackRecordList;
    /**
     *ZmjWaybillInfoEntity
     */
    private ZmjWaybillInfoEntity zmjWaybillInfoEntity;
    /**
     *ExpRouteAndGoodStatusEntity
     *路由及轨迹信息
     */
    private ExpRouteAndGoodStatusEntity expRouteAndGoodStatusEntity;

    /**
     * A primitive boolean, so it reads false until setCheckRole(true) is called. Unlike the object
     * fields, it can never be null.
     */
    private boolean checkRole ;

    public ExpWaybillDepartmentEntity getExpWaybillDepartmentEntity() {
        return expWaybillDepartmentEntity;
    }

    public void setExpWaybillDepartmentEntity(ExpWaybillDepartmentEntity expWaybillDepartmentEntity) {
        this.expWaybillDepartmentEntity = expWaybillDepartmentEntity;
    }

    public ExpWaybillDeliveryCustomerEntity getExpWaybillDeliveryCustomerEntity() {
        return expWaybillDeliveryCustomerEntity;
    }

    public void setExpWaybillDeliveryCustomerEntity(ExpWaybillDeliveryCustomerEntity expWaybillDeliveryCustomerEntity) {
        this.expWaybillDeliveryCustomerEntity = expWaybillDeliveryCustomerEntity;
    }

    public ExpWaybillReceiveCustomerEntity getExpWaybillReceiveCustomerEntity() {
        return expWaybillReceiveCustomerEntity;
    }

    public void setExpWaybillReceiveCustomerEntity(ExpWaybillReceiveCustomerEntity expWaybillReceiveCustomerEntity) {
        this.expWaybillReceiveCustomerEntity = expWaybillReceiveCustomerEntity;
    }

    public ExpWaybillGoodsEntity getExpWaybillGoodsEntity() {
        return expWaybillGoodsEntity;
    }

    public void setExpWaybillGoodsEntity(ExpWaybillGoodsEntity expWaybillGoodsEntity) {
        this.expWaybillGoodsEntity = expWaybillGoodsEntity;
    }

    public ExpWaybillChargeEntity getExpWaybillChargeEntity() {
        return expWaybillChargeEntity;
    }

    public void setExpWaybillChargeEntity(ExpWaybillChargeEntity expWaybillChargeEntity) {
        this.expWaybillChargeEntity = expWaybillChargeEntity;
    }

    public ExpWaybillAdditionEntity getExpWaybillAdditionEntity() {
        return expWaybillAdditionEntity;
    }

    public void setExpWaybillAdditionEntity(ExpWaybillAdditionEntity expWaybillAdditionEntity) {
        this.expWaybillAdditionEntity = expWaybillAdditionEntity;
    }

    /**
     * Returns the stored list itself, not a copy. It is null when never set, so iterating it
     * without a check throws NullPointerException, and adding to it changes the list held by this
     * object.
     */
    public List<ExpWayBIllLocusEntity> getWayBIllNoLocusList() {
        return wayBIllNoLocusList;
    }

    /**
     * Keeps the caller's list reference, so edits the caller makes to that list afterwards also
     * appear here.
     */
    public void setWayBIllNoLocusList(List<ExpWayBIllLocusEntity> wayBIllNoLocusList) {
        this.wayBIllNoLocusList = wayBIllNoLocusList;
    }

    /**
     * Like the locus list, this returns the shared stored reference or null, and it is independent
     * of wayBIllNoLocusList.
     */
    public List<TrackRecordEntity> getTrackRecordList() {
        return trackRecordList;
    }

    public void setTrackRecordList(List<TrackRecordEntity> trackRecordList) {
        this.trackRecordList = trackRecordList;
    }

    public ZmjWaybillInfoEntity getZmjWaybillInfoEntity() {
        return zmjWaybillInfoEntity;
    }

    public void setZmjWaybillInfoEntity(ZmjWaybillInfoEntity zmjWaybillInfoEntity) {
        this.zmjWaybillInfoEntity = zmjWaybillInfoEntity;
    }

    public ExpRouteAndGoodStatusEntity getExpRouteAndGoodStatusEntity() {
        return expRouteAndGoodStatusEntity;
    }

    public void setExpRouteAndGoodStatusEntity(ExpRouteAndGoodStatusEntity expRouteAndGoodStatusEntity) {
        this.expRouteAndGoodStatusEntity = expRouteAndGoodStatusEntity;
    }

    /**
     * The boolean getter uses the is prefix, so the bean property name is checkRole.
     */
    public boolean isCheckRole() {
        return checkRole;
    }

    public void setCheckRole(boolean checkRole) {
        this.checkRole = checkRole;
    }
    /**
     * 运单号
     */
    private String waybillNum;

    /**
     * Returned exactly as stored. No format is checked, and it is not taken from any of the nested
     * entities.
     */
    public String getWaybillNum() {
        return waybillNum;
    }

    public void setWaybillNum(String waybillNum) {
        this.waybillNum = waybillNum;
    }

    /**
     *LtlFinanceBean费用信息
     */
    private LtlFinanceBean financialEntity;

    /**
     * Holds a separate LtlFinanceBean with origin, destination and COD fee parts. It is filled
     * independently of expWaybillChargeEntity, so the two can be present or null in any
     * combination.
     */
    public LtlFinanceBean getFinancialEntity() {
        return financialEntity;
    }

    public void setFinancialEntity(LtlFinanceBean financialEntity) {
        this.financialEntity = financialEntity;
    }

    /**
     * 原单号
     */
    private String originalWaybillNum;

    /**
     * Stored separately from waybillNum. It is null when the waybill has no original number set,
     * and nothing here compares the two.
     */
    public String getOriginalWaybillNum() {
        return originalWaybillNum;
    }

    public void setOriginalWaybillNum(String originalWaybillNum) {
        this.originalWaybillNum = originalWaybillNum;
    }
}
