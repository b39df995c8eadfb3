/*
 * Scan result for a waybill that adds a forced-operation flag and a message text to the result
 * type, waybill number and piece counts, with the counts widened to long. Its only constructor
 * takes six arguments, so every instance is created with all values, which the setters can change
 * afterwards. No check ties the scanned count to the total.
 */
package com.brilarix.pma.android.entitys;

public class ScanResultbeanNew{
    /**
     * 成功类型
     */
    private int resultType;
    /**
     * 是否是强制操作
     */
    private boolean isForced;
    /**
     * 运单号
     */
    private String oddNumber;
    /**
     * 总件数
     */
    private long totalPiece;

    /**
     * 已扫件数
     */
    private long scannedPiece;

    /**
     * 扫描结果(提示语message)
     */
    private String scanResult;

    /**
     * @param resultType            成功类型
     * @param isForced              是否是强制操作
     * @param oddNumber             运单号
     * @param totalPiece            总件数
     * @param alreadyScannedPiece   已扫描件数
     * @param message               扫描结果(提示语message)
     */
    public ScanResultbeanNew(final int resultType,final boolean isForced,final String oddNumber,
                             final long totalPiece,final long alreadyScannedPiece,final String message) {
        super();
        this.resultType = resultType;
        this.isForced = isForced;
        this.oddNumber = oddNumber;
        this.totalPiece = totalPiece;
        // The alreadyScannedPiece argument is stored in scannedPiece and message in scanResult;
        // the names differ, so keep the argument order in mind when calling.
        this.scannedPiece = alreadyScannedPiece;
        this.scanResult = message;
    }


    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public String getOddNumber() {
        return oddNumber;
    }

    public void setOddNumber(String oddNumber) {
        this.oddNumber = oddNumber;
    }

    public long getTotalPiece() {
        return totalPiece;
    }

    public void setTotalPiece(long totalPiece) {
        this.totalPiece = totalPiece;
    }

    public long getScannedPiece() {
        return scannedPiece;
    }

    public void setScannedPiece(long scannedPiece) {
        this.scannedPiece = scannedPiece;
    }

    public String getScanResult() {
        return scanResult;
    }

    public void setScanResult(String scanResult) {
        this.scanResult = scanResult;
    }

    /**
     * Boolean accessors follow the isX/setX pattern, so the bean property is named forced, not
     * isForced.
     */
    public boolean isForced() {
        return isForced;
    }

    public void setForced(boolean forced) {
        isForced = forced;
    }

}
