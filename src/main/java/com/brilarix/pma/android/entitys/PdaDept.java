/*
 * Department record holding a boxed Long key, a unique identifier and thirty-one string fields.
 * These cover the department's codes, name, location, capability flags, contacts and its parent,
 * region and group codes. It offers a thirty-three-argument constructor that takes every field in
 * declaration order, and an empty constructor for filling by setters. Each field has a plain
 * getter and setter with no checks. Every value except _id is a String, so callers compare both
 * yes/no flags and codes as text.
 */
package com.brilarix.pma.android.entitys;

public class PdaDept {

    /**
     * A boxed Long, so the key can be null, as it is after the empty constructor.
     */
    private Long _id;
    private String uniqueIdentifier;
    /**
     * deptCode and deptNo are two separate identifiers, and nothing here keeps them consistent.
     */
    private String deptCode;
    private String deptNo;
    private String deptName;
    private String deptAttribute;
    /**
     * The location is split into province, city and county strings, held apart from deptAddress
     * and not checked against it.
     */
    private String deptProvince;
    private String deptCity;
    private String deptCounty;
    /**
     * The fields from isAirAssembly to isArrived are strings rather than booleans, and no set of
     * allowed values is enforced.
     */
    private String isAirAssembly;
    private String isCarAssembly;
    private String isOutAssembly;
    private String isOutStorage;
    private String isTransfer;
    private String isArrived;
    private String sortMachine;
    /**
     * A single free-form string; no format is enforced.
     */
    private String phoneAndFax;
    private String deptAddress;
    private String isCaseDelivery;
    private String isCanAgentCollected;
    private String principalName;
    private String salesDepartment;
    private String bigRegion;
    private String part;
    /**
     * outAssemble is separate from isOutAssembly; the two are stored and set independently.
     */
    private String outAssemble;
    private String isstation;
    private String isCalcVolume;
    private String isTempStoragePlace;
    private String isZzPLACE;
    /**
     * The status is stored as text, and the record never interprets it.
     */
    private String statusFlag;
    /**
     * parentCode, regionCode and groupCode are plain strings; nothing here checks that they name
     * existing departments.
     */
    private String parentCode;
    private String regionCode;
    private String groupCode;

    /**
     * Takes all thirty-three values in declaration order. Because every argument but the first is
     * a String, a misordered argument still compiles and is silently stored in the wrong field.
     */
    public PdaDept(Long _id, String uniqueIdentifier, String deptCode, String deptNo, String deptName, String deptAttribute, String deptProvince, String deptCity, String deptCounty, String isAirAssembly, String isCarAssembly, String isOutAssembly, String isOutStorage, String isTransfer, String isArrived, String sortMachine, String phoneAndFax, String deptAddress, String isCaseDelivery, String isCanAgentCollected, String principalName, String salesDepartment, String bigRegion, String part, String outAssemble, String isstation, String isCalcVolume, String isTempStoragePlace, String isZzPLACE, String statusFlag, String parentCode, String regionCode, String groupCode) {
        this._id = _id;
        this.uniqueIdentifier = uniqueIdentifier;
        this.deptCode = deptCode;
        this.deptNo = deptNo;
        this.deptName = deptName;
        this.deptAttribute = deptAttribute;
        this.deptProvince = deptProvince;
        this.deptCity = deptCity;
        this.deptCounty = deptCounty;
        this.isAirAssembly = isAirAssembly;
        this.isCarAssembly = isCarAssembly;
        this.isOutAssembly = isOutAssembly;
        this.isOutStorage = isOutStorage;
        this.isTransfer = isTransfer;
        this.isArrived = isArrived;
        this.sortMachine = sortMachine;
        this.phoneAndFax = phoneAndFax;
        this.deptAddress = deptAddress;
        this.isCaseDelivery = isCaseDelivery;
        this.isCanAgentCollected = isCanAgentCollected;
        this.principalName = principalName;
        this.salesDepartment = salesDepartment;
        this.bigRegion = bigRegion;
        this.part = part;
        this.outAssemble = outAssemble;
        this.isstation = isstation;
        this.isCalcVolume = isCalcVolume;
        this.isTempStoragePlace = isTempStoragePlace;
        this.isZzPLACE = isZzPLACE;
        this.statusFlag = statusFlag;
        this.parentCode = parentCode;
        this.regionCode = regionCode;
        this.groupCode = groupCode;
    }

    /**
     * Leaves every field null, including _id.
     */
    public PdaDept() {
    }

    /**
     * The getters and setters below pass references straight to and from the fields without
     * validation, so null is accepted everywhere.
     */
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

    public String getDeptNo() {
        return deptNo;
    }

    public void setDeptNo(String deptNo) {
        // Replaces deptNo alone; deptCode is left unchanged.
        this.deptNo = deptNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptAttribute() {
        return deptAttribute;
    }

    public void setDeptAttribute(String deptAttribute) {
        this.deptAttribute = deptAttribute;
    }

    public String getDeptProvince() {
        return deptProvince;
    }

    public void setDeptProvince(String deptProvince) {
        this.deptProvince = deptProvince;
    }

    public String getDeptCity() {
        return deptCity;
    }

    public void setDeptCity(String deptCity) {
        this.deptCity = deptCity;
    }

    public String getDeptCounty() {
        return deptCounty;
    }

    public void setDeptCounty(String deptCounty) {
        this.deptCounty = deptCounty;
    }

    /**
     * Returns the raw flag string, and callers decide which text counts as yes.
     */
    public String getIsAirAssembly() {
        return isAirAssembly;
    }

    public void setIsAirAssembly(String isAirAssembly) {
        this.isAirAssembly = isAirAssembly;
    }

    public String getIsCarAssembly() {
        return isCarAssembly;
    }

    public void setIsCarAssembly(String isCarAssembly) {
        this.isCarAssembly = isCarAssembly;
    }

    public String getIsOutAssembly() {
        return isOutAssembly;
    }

    public void setIsOutAssembly(String isOutAssembly) {
        this.isOutAssembly = isOutAssembly;
    }

    public String getIsOutStorage() {
        return isOutStorage;
    }

    public void setIsOutStorage(String isOutStorage) {
        this.isOutStorage = isOutStorage;
    }

    public String getIsTransfer() {
        return isTransfer;
    }

    public void setIsTransfer(String isTransfer) {
        this.isTransfer = isTransfer;
    }

    public String getIsArrived() {
        return isArrived;
    }

    public void setIsArrived(String isArrived) {
        this.isArrived = isArrived;
    }

    public String getSortMachine() {
        return sortMachine;
    }

    public void setSortMachine(String sortMachine) {
        this.sortMachine = sortMachine;
    }

    public String getPhoneAndFax() {
        return phoneAndFax;
    }

    public void setPhoneAndFax(String phoneAndFax) {
        this.phoneAndFax = phoneAndFax;
    }

    public String getDeptAddress() {
        return deptAddress;
    }

    public void setDeptAddress(String deptAddress) {
        this.deptAddress = deptAddress;
    }

    public String getIsCaseDelivery() {
        return isCaseDelivery;
    }

    public void setIsCaseDelivery(String isCaseDelivery) {
        this.isCaseDelivery = isCaseDelivery;
    }

    public String getIsCanAgentCollected() {
        return isCanAgentCollected;
    }

    public void setIsCanAgentCollected(String isCanAgentCollected) {
        this.isCanAgentCollected = isCanAgentCollected;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    /**
     * Returned as text; no link to another department record is checked.
     */
    public String getSalesDepartment() {
        return salesDepartment;
    }

    public void setSalesDepartment(String salesDepartment) {
        this.salesDepartment = salesDepartment;
    }

    public String getBigRegion() {
        return bigRegion;
    }

    public void setBigRegion(String bigRegion) {
        this.bigRegion = bigRegion;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getOutAssemble() {
        return outAssemble;
    }

    public void setOutAssemble(String outAssemble) {
        this.outAssemble = outAssemble;
    }

    public String getIsstation() {
        return isstation;
    }

    public void setIsstation(String isstation) {
        this.isstation = isstation;
    }

    public String getIsCalcVolume() {
        return isCalcVolume;
    }

    public void setIsCalcVolume(String isCalcVolume) {
        this.isCalcVolume = isCalcVolume;
    }

    public String getIsTempStoragePlace() {
        return isTempStoragePlace;
    }

    public void setIsTempStoragePlace(String isTempStoragePlace) {
        this.isTempStoragePlace = isTempStoragePlace;
    }

    /**
     * Returned exactly as stored, with no conversion.
     */
    public String getIsZzPLACE() {
        return isZzPLACE;
    }

    public void setIsZzPLACE(String isZzPLACE) {
        this.isZzPLACE = isZzPLACE;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    /**
     * Overwrites the status text; no transition between statuses is checked.
     */
    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getParentCode() {
        return parentCode;
    }

    /**
     * Accepts any code, including this department's own, and no cycle check is made.
     */
    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Like every other setter, it stores the value without trimming or validation.
     */
    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

}
