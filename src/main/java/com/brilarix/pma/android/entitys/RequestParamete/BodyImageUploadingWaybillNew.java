/*
 * Carries one image for a waybill as raw bytes, with an operation time, image type, equipment
 * number, sign flag, signing organization and operator. Every value is stored as passed, with no
 * size or format check.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyImageUploadingWaybillNew {
    private String waybillNo;
    private byte[] imageBytes;
    private Long operationTime;
    private String imageType;
    private String equipmentNo;
    private String signFlag;
    private String signOrgName;
    private String signOrgCode;
    private String operaNo;
    private String operaName;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Keeps the caller's array itself, not a copy, so writing into that array later changes the
     * image held here.
     */
    public void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }

    /**
     * The time is a boxed Long, so null is accepted here, unlike with a primitive long.
     */
    public void setOperationTime(Long operationTime) {
        this.operationTime = operationTime;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setEquipmentNo(String equipmentNo) {
        this.equipmentNo = equipmentNo;
    }

    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    public void setSignOrgName(String signOrgName) {
        this.signOrgName = signOrgName;
    }

    public void setSignOrgCode(String signOrgCode) {
        this.signOrgCode = signOrgCode;
    }

    public void setOperaNo(String operaNo) {
        this.operaNo = operaNo;
    }

    public void setOperaName(String operaName) {
        this.operaName = operaName;
    }
}
