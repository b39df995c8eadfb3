/*
 * Request body for a batch action over several selected waybills. It carries the operator and
 * department, the device identity, a request serial tag, sign-off details and amounts, the
 * retention reason and the device coordinates. optionType and totalType select how the batch is
 * treated: one-by-one exceptions versus a shared reason, and submit, draft or delete-all. The
 * fields are independent and unvalidated, and every setter stores exactly what it is given.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.math.BigDecimal;
import java.util.List;

/**
 * 批量提交请求Body实体
 */
public class BodyBeanRetenTionBatch {

    /**
     * 批量录入状态：0.单票异常 1.统一原因
     */
    private String optionType;
    
    /**
     *  部门编码 
     */
    private String departmentCode;
    
    /**
     *  部门名称
     */
    private String departmentName;
    /**
     * 登录人姓名
     */
    private String userName;
    /**
     * 登录人工号
     */
    private String userCode;
    /**
     * 签收人类型
     */
    private String signerType;
    /**
     * 手持设备唯一标识
     */
    private String systemUUID;
    /**
     * 手持设备序列号
     */
    private String systemSerial;
    /**
     * 系统版本
     */
    private String systemVersion;
    /**
     * 流水号
     */
    private String pmaRequestTag;

    /**
     * 保留原因
     */
    private String retentionReason;
    /**
     * 签收差异描述
     */
    private String memo;
    /**
     * 签收差异标识
     */
    private String signoffSituation;
    /**
     * 签收到付金额
     */
    private BigDecimal signArriveAmount;
    /**
     * 代收货款金额
     */
    private BigDecimal signCodeAmount;
    /**
     * 运费金额合计
     */
    private BigDecimal totalAmount;
    /**
     * 签收标识
     */
    private String signIsCZM;
    /**
     * 提交类型 0.提交 1.暂存 2删除所有
     */
    private String totalType;
    /**
     * 签收人
     */
    private String signerName;
    /**
     * 手机名称
     */
    private String phoneName;

    /**
     * 被选中的运单
     */
    private List<String> wayBillNoList;
    
    /**网点人员签收方式:true代表应答*/
    private boolean checkDelivery;
    
    /**
     * Coordinates are primitive doubles, so an unset position reads as 0.0, 0.0 and cannot be told
     * apart from a real reading at that point.
     */
    private double longitude;  //经度
    private double latitude;  //纬度

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * The mode code is stored as a String, so "1" and "01" are distinct values; no normalization
     * is applied.
     */
    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public String getRetentionReason() {
        return retentionReason;
    }

    public void setRetentionReason(String retentionReason) {
        this.retentionReason = retentionReason;
    }

    public String getSignerType() {
        return signerType;
    }

    public void setSignerType(String signerType) {
        this.signerType = signerType;
    }

    public String getSystemSerial() {
        return systemSerial;
    }

    public void setSystemSerial(String systemSerial) {
        this.systemSerial = systemSerial;
    }

    public String getSystemUUID() {
        return systemUUID;
    }

    public void setSystemUUID(String systemUUID) {
        this.systemUUID = systemUUID;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;

    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * Returns the same List reference that was set, so changes made through it later are visible
     * in this request, and a null list stays null.
     */
    public List<String> getWayBillNoList() {
        return wayBillNoList;
    }

    public void setWayBillNoList(List<String> wayBillNoList) {
        this.wayBillNoList = wayBillNoList;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getTotalType() {
        return totalType;
    }

    /**
     * The submit, draft or delete-all code is kept as text, and nothing here checks it against the
     * listed values.
     */
    public void setTotalType(String totalType) {
        this.totalType = totalType;
    }

    /**
     * The serial tag is stored as given; this class does not generate or check it.
     */
    public String getPmaRequestTag() {
        return pmaRequestTag;
    }

    public void setPmaRequestTag(String pmaRequestTag) {
        this.pmaRequestTag = pmaRequestTag;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getSignoffSituation() {
        return signoffSituation;
    }

    public void setSignoffSituation(String signoffSituation) {
        this.signoffSituation = signoffSituation;
    }

    public String getSignIsCZM() {
        return signIsCZM;
    }

    public void setSignIsCZM(String signIsCZM) {
        this.signIsCZM = signIsCZM;
    }

    /**
     * Amounts use BigDecimal, which keeps exact decimal values such as 12.30 without binary
     * rounding. The setter keeps the passed instance and also accepts null.
     */
    public BigDecimal getSignArriveAmount() {
        return signArriveAmount;
    }

    public void setSignArriveAmount(BigDecimal signArriveAmount) {
        this.signArriveAmount = signArriveAmount;
    }

    public BigDecimal getSignCodeAmount() {
        return signCodeAmount;
    }

    public void setSignCodeAmount(BigDecimal signCodeAmount) {
        this.signCodeAmount = signCodeAmount;
    }

    /**
     * totalAmount is set on its own. It is not computed from signArriveAmount and signCodeAmount,
     * so it matches them only if the caller keeps them in step.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getSignerName() {
        return signerName;
    }

    public void setSignerName(String signerName) {
        this.signerName = signerName;
    }

    /**
     * Primitive boolean, so it stays false until setCheckDelivery(true) is called.
     */
    public boolean isCheckDelivery() {
        return checkDelivery;
    }

    public void setCheckDelivery(boolean checkDelivery) {
        this.checkDelivery = checkDelivery;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
