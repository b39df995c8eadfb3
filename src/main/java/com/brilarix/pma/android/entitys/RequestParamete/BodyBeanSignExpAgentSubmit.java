/*
 * Assembles one submission: a collection number, the creating organization and person, contact
 * details, a proxy point, an SMS value, a unified code and a list of SignExpAgentList entries. The
 * setters store each value as given, with no validation, and the class has no getters.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class BodyBeanSignExpAgentSubmit {
    private String collectionNo;
    private String createOrgCode;
    private String createOrgName;
    private List<SignExpAgentList> agencyStorageEntityList;
    private String pmaRequestTag;
    private String sms;
    private String proxyPoint;
    private String detailAddress;
    private String phoneNumber;
    private String createName;
    private String createNo;
    private String unifiedCode;

    public void setCollectionNo(String collectionNo) {
        this.collectionNo = collectionNo;
    }

    public void setCreateOrgCode(String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    /**
     * Keeps the caller's list itself, not a copy. Adding to or clearing that list afterwards
     * changes what this object holds, and null is accepted.
     */
    public void setAgencyStorageEntityList(List<SignExpAgentList> agencyStorageEntityList) {
        this.agencyStorageEntityList = agencyStorageEntityList;
    }

    /**
     * Taken as free text; nothing here restricts which values it may have.
     */
    public void setPmaRequestTag(String pmaRequestTag) {
        this.pmaRequestTag = pmaRequestTag;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    /**
     * The proxy point, address and phone number are separate strings, and none is checked against
     * another.
     */
    public void setProxyPoint(String proxyPoint) {
        this.proxyPoint = proxyPoint;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateNo(String createNo) {
        this.createNo = createNo;
    }

    public void setUnifiedCode(String unifiedCode) {
        this.unifiedCode = unifiedCode;
    }
}
