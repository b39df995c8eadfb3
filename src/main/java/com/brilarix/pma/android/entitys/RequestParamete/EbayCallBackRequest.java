/*
 * Serializable request carrying scan data for an auction-site callback. It holds tracking numbers,
 * a waybill number, a pickup time window, a scan time, a courier code, the scanned province and
 * city by name and code, and an operation type. The fields are strings or a list of strings, with
 * paired getters and setters, and toString prints every field.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.io.Serializable;
import java.util.List;

/**
 * 拍卖网
 */

public class EbayCallBackRequest implements Serializable {

    /**
     * Fixed serial version id. If it is changed, instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6920845586661869126L;

    /**
     * 通道号
     */
    private String channelNumber;
    /**
     * 运单号
     */
    private String scanTrackingNumber;
    /**
     * 运单号集合
     */
    private List<String> scanTrackingNumbers;
    /**
     * 电子运单
     */
    private String waybillNumber;
    /**
     * 揽件开始时间(拍卖网接口提供)
     */
    private String sendStartTime;
    /**
     * 揽件结束时间(拍卖网接口提供)
     */
    private String sendEndTime;
    /**
     * 扫描时间(时间戳)
     */
    private String scanTime;
    /**
     * 快递员工号
     */
    private String kdyEmpCode;
    /**
     * 扫描网点对应省名称
     */
    private String scanProvinceName;
    /**
     * 根据配置零担省份编码
     */
    private String scanProvinceCode;
    /**
     * 扫描网点对应市(区)名称
     */
    private String scanCityName;
    /**
     * 根据配置零担城市编码
     */
    private String scanCityCode;
    /**
     * 业务唯一标示，回调接口需要
     */
    private String opType;

    public String getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    /**
     * scanTrackingNumber holds one number and scanTrackingNumbers holds a list. The two are
     * independent: a caller may set either or both, and nothing checks that they agree.
     */
    public String getScanTrackingNumber() {
        return scanTrackingNumber;
    }

    public void setScanTrackingNumber(String scanTrackingNumber) {
        this.scanTrackingNumber = scanTrackingNumber;
    }

    /**
     * The list is stored and returned by reference, so changes the caller makes after setting it
     * are seen in this request.
     */
    public List<String> getScanTrackingNumbers() {
        return scanTrackingNumbers;
    }

    public void setScanTrackingNumbers(List<String> scanTrackingNumbers) {
        this.scanTrackingNumbers = scanTrackingNumbers;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    /**
     * The pickup start time, end time and scanTime are all strings. scanTime is described as a
     * timestamp, but no format or unit is enforced here.
     */
    public String getSendStartTime() {
        return sendStartTime;
    }

    public void setSendStartTime(String sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    public String getSendEndTime() {
        return sendEndTime;
    }

    public void setSendEndTime(String sendEndTime) {
        this.sendEndTime = sendEndTime;
    }

    public String getScanTime() {
        return scanTime;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    public String getKdyEmpCode() {
        return kdyEmpCode;
    }

    public void setKdyEmpCode(String kdyEmpCode) {
        this.kdyEmpCode = kdyEmpCode;
    }

    public String getScanProvinceName() {
        return scanProvinceName;
    }

    public void setScanProvinceName(String scanProvinceName) {
        this.scanProvinceName = scanProvinceName;
    }

    /**
     * Province and city each have a name and a code that are set separately, and nothing keeps
     * each pair consistent.
     */
    public String getScanProvinceCode() {
        return scanProvinceCode;
    }

    public void setScanProvinceCode(String scanProvinceCode) {
        this.scanProvinceCode = scanProvinceCode;
    }

    public String getScanCityName() {
        return scanCityName;
    }

    public void setScanCityName(String scanCityName) {
        this.scanCityName = scanCityName;
    }

    public String getScanCityCode() {
        return scanCityCode;
    }

    public void setScanCityCode(String scanCityCode) {
        this.scanCityCode = scanCityCode;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation. String fields are wrapped in single quotes, while the
        // list uses its own toString with no quotes, and null values print as the word null. For
        // example, with only waybillNumber set to W1, the output includes channelNumber='null',
        // scanTrackingNumbers=null and waybillNumber='W1'.
        return "EbayCallBackRequest{" +
                "channelNumber='" + channelNumber + '\'' +
                ", scanTrackingNumber='" + scanTrackingNumber + '\'' +
                ", scanTrackingNumbers=" + scanTrackingNumbers +
                ", waybillNumber='" + waybillNumber + '\'' +
                ", sendStartTime='" + sendStartTime + '\'' +
                ", sendEndTime='" + sendEndTime + '\'' +
                ", scanTime='" + scanTime + '\'' +
                ", kdyEmpCode='" + kdyEmpCode + '\'' +
                ", scanProvinceName='" + scanProvinceName + '\'' +
                ", scanProvinceCode='" + scanProvinceCode + '\'' +
                ", scanCityName='" + scanCityName + '\'' +
                ", scanCityCode='" + scanCityCode + '\'' +
                ", opType='" + opType + '\'' +
                '}';
    }
}
