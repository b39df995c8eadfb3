/*
 * Describes one package submission: task and package identifiers, a truck, the destination and
 * revenue organizations, creator and user codes, an upload time, and totals for pieces, weight and
 * volume. Every field is a String, the numeric ones included, and is set unchanged. No unit
 * conversion, rounding or summing happens in this class.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyBigCustomerSubmit {
    private String packageType;
    private String taskType;
    private String truckCode;
    private String uploadTime;
    private String dlsSystem;
    private String createOrgCode;
    private String destCode;
    private String destName;
    private String packageCode;
    private String revenueCode;
    private String revenueName;
    private String taskCode;
    private String totalWeight;
    private String userCode;
    private String piece;
    private String totalVolume;

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

    /**
     * Stored as given; no time format is checked.
     */
    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setDlsSystem(String dlsSystem) {
        this.dlsSystem = dlsSystem;
    }

    public void setCreateOrgCode(String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public void setDestCode(String destCode) {
        this.destCode = destCode;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setRevenueCode(String revenueCode) {
        this.revenueCode = revenueCode;
    }

    public void setRevenueName(String revenueName) {
        this.revenueName = revenueName;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    /**
     * Weight arrives as text, so a value such as 12.5 is stored exactly as the string passed in,
     * with no parsing.
     */
    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * The piece count is also text, so a non-numeric value is not rejected here.
     */
    public void setPiece(String piece) {
        this.piece = piece;
    }

    public void setTotalVolume(String totalVolume) {
        this.totalVolume = totalVolume;
    }
}
