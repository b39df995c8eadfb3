/*
 * Request body for signing several waybills in one call. It carries the creator's number, name,
 * organisation code and organisation name, a list of WaybillInfoListBean entries under
 * ltlWaybillList, a separate list of waybill strings, and a pmaRequestTag. All fields are mutable
 * with unchecked setters. The two lists are independent: nothing here keeps them in step or
 * requires either one to be non-empty.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

/**
 * 批量运单签收  参数
 */

public class BodyBeamSifnBatchDelivering {

    private String createNO;
    private String createName;
    private String createOrgCode;
    private String createOrgName;
    /**
     * Holds full WaybillInfoListBean objects, whereas waybillList holds bare strings.
     */
    private List<WaybillInfoListBean> ltlWaybillList;
    /**
     * Plain strings only; nothing here checks them against ltlWaybillList.
     */
    private List<String> waybillList;
    /**
     * A free-form String; no value is set or checked in this class.
     */
    private String pmaRequestTag;

    public String getCreateNO() {
        return createNO;
    }

    public void setCreateNO(String createNO) {
        this.createNO = createNO;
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

    public List<WaybillInfoListBean> getLtlWaybillList() {
        return ltlWaybillList;
    }

    public void setLtlWaybillList(List<WaybillInfoListBean> ltlWaybillList) {
        this.ltlWaybillList = ltlWaybillList;
    }


    public List<String> getWaybillList() {
        return waybillList;
    }

    public void setWaybillList(List<String> waybillList) {
        this.waybillList = waybillList;
    }

    public String getPmaRequestTag() {
        return pmaRequestTag;
    }

    public void setPmaRequestTag(String pmaRequestTag) {
        this.pmaRequestTag = pmaRequestTag;
    }
}
