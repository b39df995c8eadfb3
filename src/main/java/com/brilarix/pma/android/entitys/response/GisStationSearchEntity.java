/*
 * Describes one department found by a station search: identity and address Strings, a distance and
 * coordinate values kept as text, and ten boolean service flags. Every one of the 26 fields has a
 * getter and setter that store or return the value unchanged, with no parsing, range checks or
 * links between fields. Booleans default to false and Strings to null when a value is never set.
 */
package com.brilarix.pma.android.entitys.response;

public class GisStationSearchEntity {

    /**
     * Each of the ten boolean flags is a primitive, so an absent value reads as false and cannot
     * be told apart from an explicit false.
     */
    private boolean isLeave;
    private String deptType;
    private String deptName;
    private boolean isDelivery;
    private String simpleName;
    private String deptAddress;
    private boolean isHomeImproveSend;
    private String matchAddress;
    /**
     * deptCode, deptNo and deptName are separate Strings, and no rule here ties one to another.
     */
    private String deptCode;
    private String city;
    private boolean isAgentCollected;
    /**
     * A String rather than a boolean, unlike the is-prefixed flags around it, so it can hold null
     * or any text.
     */
    private String inside;
    private boolean isExpressPickUpSelf;
    /**
     * Held as a String, so sorting by it compares text, not numbers: "10" sorts before "9"; parse
     * it first for numeric order.
     */
    private String distance;
    private boolean isAgencydeliver;
    private String contactway;
    private String coordinatesId;
    /**
     * baiduLat and baiduLng are kept as Strings; convert both before any coordinate math, and
     * expect null when either is missing.
     */
    private String baiduLat;
    private boolean isPickupSelf;
    private boolean isExpressDelivery;
    private boolean isCashOnDelivery;
    private boolean isReturnSignBill;
    private String expressCoordinatesId;
    /**
     * Stored as one String with no structure imposed by this class.
     */
    private String points;
    private String baiduLng;
    private String deptNo;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Returns the raw text as set; no unit or number format is applied.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Boolean accessors here take the form isIs plus the rest of the field name, since each field
     * already starts with is, and setters follow setIs likewise.
     */
    public boolean isIsAgentCollected() {
        return isAgentCollected;
    }

    public void setIsAgentCollected(boolean isAgentCollected) {
        this.isAgentCollected = isAgentCollected;
    }

    public boolean isIsExpressPickUpSelf() {
        return isExpressPickUpSelf;
    }

    public void setIsExpressPickUpSelf(boolean isExpressPickUpSelf) {
        this.isExpressPickUpSelf = isExpressPickUpSelf;
    }

    public String getInside() {
        return inside;
    }

    public void setInside(String inside) {
        this.inside = inside;
    }

    public String getDeptNo() {
        return deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public boolean isIsAgencydeliver() {
        return isAgencydeliver;
    }

    public void setIsAgencydeliver(boolean isAgencydeliver) {
        this.isAgencydeliver = isAgencydeliver;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getBaiduLat() {
        return baiduLat;
    }

    public void setBaiduLat(String baiduLat) {
        this.baiduLat = baiduLat;
    }

    public boolean isIsPickupSelf() {
        return isPickupSelf;
    }

    public void setIsPickupSelf(boolean isPickupSelf) {
        this.isPickupSelf = isPickupSelf;
    }

    public String getContactway() {
        return contactway;
    }

    public void setContactway(String contactway) {
        this.contactway = contactway;
    }

    public String getCoordinatesId() {
        return coordinatesId;
    }

    public void setCoordinatesId(String coordinatesId) {
        this.coordinatesId = coordinatesId;
    }

    public boolean isIsExpressDelivery() {
        return isExpressDelivery;
    }

    public void setIsExpressDelivery(boolean isExpressDelivery) {
        this.isExpressDelivery = isExpressDelivery;
    }

    public boolean isIsCashOnDelivery() {
        return isCashOnDelivery;
    }

    public void setIsCashOnDelivery(boolean isCashOnDelivery) {
        this.isCashOnDelivery = isCashOnDelivery;
    }

    public boolean isIsReturnSignBill() {
        return isReturnSignBill;
    }

    public void setIsReturnSignBill(boolean isReturnSignBill) {
        this.isReturnSignBill = isReturnSignBill;
    }

    public String getBaiduLng() {
        return baiduLng;
    }

    public void setBaiduLng(String baiduLng) {
        this.baiduLng = baiduLng;
    }

    public String getExpressCoordinatesId() {
        return expressCoordinatesId;
    }

    public void setExpressCoordinatesId(String expressCoordinatesId) {
        this.expressCoordinatesId = expressCoordinatesId;
    }

    public boolean isIsLeave() {
        return isLeave;
    }

    public void setIsLeave(boolean isLeave) {
        this.isLeave = isLeave;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public boolean isIsDelivery() {
        return isDelivery;
    }

    public void setIsDelivery(boolean isDelivery) {
        this.isDelivery = isDelivery;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getDeptAddress() {
        return deptAddress;
    }

    public void setDeptAddress(String deptAddress) {
        this.deptAddress = deptAddress;
    }

    public boolean isIsHomeImproveSend() {
        return isHomeImproveSend;
    }

    public void setIsHomeImproveSend(boolean isHomeImproveSend) {
        this.isHomeImproveSend = isHomeImproveSend;
    }

    public String getMatchAddress() {
        return matchAddress;
    }

    /**
     * Stores the given text as is; an empty String and null remain distinct values.
     */
    public void setMatchAddress(String matchAddress) {
        this.matchAddress = matchAddress;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
