/*
 * Carries the full result of one waybill lookup: nested objects for fees, basic waybill data,
 * extra details and the two-in-one waybill, two separate forms of the tracking trail, plus flat
 * department codes, counts and the billing time. Each field has only a plain getter and setter, so
 * the object is a container that is filled by setters or a mapper and then read. checkRole sits
 * beside the fee object, yet no code here ties one to the other.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import com.brilarix.pma.android.entitys.response.integratedQuery.TwoInOneWaybillDto;
import com.brilarix.pma.android.entitys.response.integratedQuery.WayBillOtherForBseDto;
import com.brilarix.pma.android.entitys.response.integratedQuery.WaybillInfoByWaybillNoReultDto;

import java.util.List;

public class EXPWaybillInfoResult {

    /**
     * Each nested object starts null and no getter creates a default, so readers must check for
     * null before walking into it.
     */
    private LtlFinanceBean waybillFinanceCondition;//运费信息
    private String                     returnMessage;//返回信息
    private WayBillOtherForBseDto wayBillOtherForBseEntity; //其他信息
    /**
     * A plain String held next to the typed objects; nothing here parses it.
     */
    private String                     dto;
    private TwoInOneWaybillDto zmjWaybillInfoEntity; //易装运单信息
    private WaybillInfoByWaybillNoReultDto waybillInfoByWaybillNoReultEntity;//运单基本信息
    /**
     * packageNum and ballotNum are text rather than numbers, so adding or comparing them needs a
     * parse that can fail on non-numeric content.
     */
    private String                     packageNum;//运单件数
    private String                     wayBillNo;//运单号
    private String                     createDeptCode;//运单受理部门code
    private String                     leaveDeptCode;//运单出发部门code
    private String                     arriveDeptCode;//运单目的部门code
    private String                     destTransferstationCode;//运单目的中转站
    /**
     * A long here, while ExpRouteAndGoodStatusEntity keeps its billTime as a String, so copying
     * between the two needs a conversion; an unset value reads as 0.
     */
    private long billTime;//开单时间
    private String                     ballotNum;//票数
    /**
     * This list and waybillLocusResult below are set independently; filling one leaves the other
     * untouched, so a reader that uses only one may find it null while the other is populated.
     */
    private List<TrackRecordEntity> waybillTrackRecordsResultList;//运单轨迹
    private WaybillLocusResult          waybillLocusResult;//运单轨迹
    /**
     * Defaults to false; it is only stored, and nothing here clears or hides
     * waybillFinanceCondition when it is false.
     */
    private boolean                     checkRole;//是否有权限查询财务信息

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    public String getCreateDeptCode() {
        return createDeptCode;
    }

    public void setCreateDeptCode(String createDeptCode) {
        this.createDeptCode = createDeptCode;
    }

    public String getLeaveDeptCode() {
        return leaveDeptCode;
    }

    public void setLeaveDeptCode(String leaveDeptCode) {
        this.leaveDeptCode = leaveDeptCode;
    }

    public String getArriveDeptCode() {
        return arriveDeptCode;
    }

    public void setArriveDeptCode(String arriveDeptCode) {
        this.arriveDeptCode = arriveDeptCode;
    }

    public String getDestTransferstationCode() {
        return destTransferstationCode;
    }

    public void setDestTransferstationCode(String destTransferstationCode) {
        this.destTransferstationCode = destTransferstationCode;
    }

    public long getBillTime() {
        return billTime;
    }

    public void setBillTime(long billTime) {
        this.billTime = billTime;
    }

    public String getBallotNum() {
        return ballotNum;
    }

    public void setBallotNum(String ballotNum) {
        this.ballotNum = ballotNum;
    }

    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public WaybillInfoByWaybillNoReultDto getWaybillInfoByWaybillNoReultEntity() {
        return waybillInfoByWaybillNoReultEntity;
    }

    public void setWaybillInfoByWaybillNoReultEntity(WaybillInfoByWaybillNoReultDto waybillInfoByWaybillNoReultEntity) {
        this.waybillInfoByWaybillNoReultEntity = waybillInfoByWaybillNoReultEntity;
    }

    public String getDto() {
        return dto;
    }

    public void setDto(String dto) {
        this.dto = dto;
    }

    public TwoInOneWaybillDto getZmjWaybillInfoEntity() {
        return zmjWaybillInfoEntity;
    }

    public void setZmjWaybillInfoEntity(TwoInOneWaybillDto zmjWaybillInfoEntity) {
        this.zmjWaybillInfoEntity = zmjWaybillInfoEntity;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public WayBillOtherForBseDto getWayBillOtherForBseEntity() {
        return wayBillOtherForBseEntity;
    }

    public void setWayBillOtherForBseEntity(WayBillOtherForBseDto wayBillOtherForBseEntity) {
        this.wayBillOtherForBseEntity = wayBillOtherForBseEntity;
    }

    public LtlFinanceBean getWaybillFinanceCondition() {
        return waybillFinanceCondition;
    }

    public void setWaybillFinanceCondition(LtlFinanceBean waybillFinanceCondition) {
        this.waybillFinanceCondition = waybillFinanceCondition;
    }

    /**
     * Returns the stored list reference itself, possibly null; a caller that edits it changes this
     * object's data.
     */
    public List<TrackRecordEntity> getWaybillTrackRecordsResultList() {
        return waybillTrackRecordsResultList;
    }

    public void setWaybillTrackRecordsResultList(List<TrackRecordEntity> waybillTrackRecordsResultList) {
        this.waybillTrackRecordsResultList = waybillTrackRecordsResultList;
    }

    public WaybillLocusResult getWaybillLocusResult() {
        return waybillLocusResult;
    }

    public void setWaybillLocusResult(WaybillLocusResult waybillLocusResult) {
        this.waybillLocusResult = waybillLocusResult;
    }

    /**
     * Named with the is prefix as a boolean bean property, so bean-naming tools expose it as
     * checkRole.
     */
    public boolean isCheckRole() {
        return checkRole;
    }

    public void setCheckRole(boolean checkRole) {
        this.checkRole = checkRole;
    }
}
