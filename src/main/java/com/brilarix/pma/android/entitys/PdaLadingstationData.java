/*
 * Lading station record that ties a department code and name to pickup and delivery areas and
 * service flags, with a boxed Long key and a unique identifier. It has an eighteen-argument
 * constructor that takes every field in declaration order, an empty constructor, and unchecked
 * getters and setters for every field. Apart from _id every value is a String, including yes/no
 * flags such as isPickup and isDefault.
 */
package com.brilarix.pma.android.entitys;

public class PdaLadingstationData {

    /**
     * Null after the empty constructor until it is set.
     */
    private Long _id;
    private String uniqueIdentifier;
    private String deptCode;
    private String finalOutField;
    /**
     * Each area has two fields, pickArea with pickupAreadesc and deliverAre with deliverAreadesc.
     * Each pair is set independently, and nothing keeps the two in step.
     */
    private String pickArea;
    private String deliverAre;
    /**
     * isPickup, isDelivery and isDefault are strings, so callers compare their text rather than
     * test a boolean.
     */
    private String isPickup;
    private String isDelivery;
    private String isDefault;
    private String salesDepartment;
    private String signBill;
    /**
     * pickupToDoor, delivery and pickupself are separate strings from the flags above; both sets
     * are stored as given and may disagree.
     */
    private String pickupToDoor;
    private String delivery;
    private String pickupself;
    private String deliverAreadesc;
    private String pickupAreadesc;
    private String lineType;
    /**
     * deptName is the last field and the last constructor argument, after lineType, not next to
     * deptCode.
     */
    private String deptName;

    /**
     * Argument order matches declaration order, with deptCode third and deptName last. With
     * seventeen String parameters, a misordered call compiles and stores values in the wrong
     * fields.
     */
    public PdaLadingstationData(Long _id, String uniqueIdentifier, String deptCode, String finalOutField, String pickArea, String deliverAre, String isPickup, String isDelivery, String isDefault, String salesDepartment, String signBill, String pickupToDoor, String delivery, String pickupself, String deliverAreadesc, String pickupAreadesc, String lineType, String deptName) {
        this._id = _id;
        this.uniqueIdentifier = uniqueIdentifier;
        this.deptCode = deptCode;
        this.finalOutField = finalOutField;
        this.pickArea = pickArea;
        this.deliverAre = deliverAre;
        this.isPickup = isPickup;
        this.isDelivery = isDelivery;
        this.isDefault = isDefault;
        this.salesDepartment = salesDepartment;
        this.signBill = signBill;
        this.pickupToDoor = pickupToDoor;
        this.delivery = delivery;
        this.pickupself = pickupself;
        this.deliverAreadesc = deliverAreadesc;
        this.pickupAreadesc = pickupAreadesc;
        this.lineType = lineType;
        this.deptName = deptName;
    }

    /**
     * Leaves every field null so the record can be filled by setters.
     */
    public PdaLadingstationData() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getFinalOutField() {
        return finalOutField;
    }

    public void setFinalOutField(String finalOutField) {
        this.finalOutField = finalOutField;
    }

    public String getPickArea() {
        return pickArea;
    }

    public void setPickArea(String pickArea) {
        this.pickArea = pickArea;
    }

    /**
     * The accessor names follow the field spelling deliverAre exactly.
     */
    public String getDeliverAre() {
        return deliverAre;
    }

    public void setDeliverAre(String deliverAre) {
        this.deliverAre = deliverAre;
    }

    public String getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(String isPickup) {
        this.isPickup = isPickup;
    }

    public String getIsDelivery() {
        return isDelivery;
    }

    public void setIsDelivery(String isDelivery) {
        this.isDelivery = isDelivery;
    }

    /**
     * Returns the default flag as stored; nothing here ensures that only one record per department
     * is marked default.
     */
    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getSalesDepartment() {
        return salesDepartment;
    }

    public void setSalesDepartment(String salesDepartment) {
        this.salesDepartment = salesDepartment;
    }

    public String getSignBill() {
        return signBill;
    }

    public void setSignBill(String signBill) {
        this.signBill = signBill;
    }

    public String getPickupToDoor() {
        return pickupToDoor;
    }

    public void setPickupToDoor(String pickupToDoor) {
        this.pickupToDoor = pickupToDoor;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getPickupself() {
        return pickupself;
    }

    public void setPickupself(String pickupself) {
        this.pickupself = pickupself;
    }

    public String getDeliverAreadesc() {
        return deliverAreadesc;
    }

    public void setDeliverAreadesc(String deliverAreadesc) {
        this.deliverAreadesc = deliverAreadesc;
    }

    public String getPickupAreadesc() {
        return pickupAreadesc;
    }

    public void setPickupAreadesc(String pickupAreadesc) {
        this.pickupAreadesc = pickupAreadesc;
    }

    public String getLineType() {
        return lineType;
    }

    /**
     * lineType is stored as text, and no set of allowed values is enforced.
     */
    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * Like the other setters, it stores the value without trimming or checks.
     */
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

}
