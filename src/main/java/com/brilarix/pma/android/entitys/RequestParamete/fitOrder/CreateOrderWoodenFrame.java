/*
 * Carries the counts, dimensions, size labels and volumes of wooden cases and wooden frames for an
 * order, together with an order quantity and a department name and code. Each field sits behind a
 * matching getter and setter pair. No method computes or checks one value from another, so counts,
 * dimensions and volumes stay exactly as each caller set them. The three count fields are
 * primitive int and read 0 when never set, while all other fields read null.
 */
package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

import java.math.BigDecimal;

/**
 * @类作用:创建木托箱(框)信息
 */
public class CreateOrderWoodenFrame {
    /**
     * 木箱数
     */
    private int woodenCaseQty;

    /**
     * 木箱长度
     */
    private String woodenCaseLength;

    /**
     * 木箱宽度
     */
    private String woodenCaseWidth;

    /**
     * 木箱高度
     */
    private String woodenCaseHeight;

    /**
     * 木箱 规格
     */
    private String woodenCaseSize;

    /**
     * 木箱体积
     */
    private BigDecimal woodenCaseVolume;

    /**
     * 托盘箱数
     */
    private int woodenFrameQty;

    /**
     * 托盘箱长度
     */
    private String woodenFrameLength;

    /**
     * 托盘箱宽度
     */
    private String woodenFrameWidth;

    /**
     * 托盘箱高度
     */
    private String woodenFrameHeight;

    /**
     * 托盘箱规格
     */
    private String woodenFrameSize;

    /**
     * 托盘箱体积
     */
    private BigDecimal woodenFrameVolume;

    /**
     * 木箱数量
     */
    private int orderQty;

    /**
     * 部门名称
     */
    private String deptName;

    /**
     * 部门编码
     */
    private String deptCode;

    /**
     * Returns 0 when the frame count was never set, since an int field cannot be null; a caller
     * cannot tell an unset count from an explicit zero.
     */
    public int getWoodenFrameQty() {
        return woodenFrameQty;
    }

    public void setWoodenFrameQty(int woodenFrameQty) {
        this.woodenFrameQty = woodenFrameQty;
    }

    public String getWoodenFrameSize() {
        return woodenFrameSize;
    }

    public void setWoodenFrameSize(String woodenFrameSize) {
        this.woodenFrameSize = woodenFrameSize;
    }

    /**
     * Volume is stored independently of the length, width and height strings; for example, setting
     * the frame dimensions to "1", "2" and "3" leaves this getter returning null until
     * setWoodenFrameVolume is called.
     */
    public BigDecimal getWoodenFrameVolume() {
        return woodenFrameVolume;
    }

    public void setWoodenFrameVolume(BigDecimal woodenFrameVolume) {
        this.woodenFrameVolume = woodenFrameVolume;
    }

    public int getWoodenCaseQty() {
        return woodenCaseQty;
    }

    public void setWoodenCaseQty(int woodenCaseQty) {
        this.woodenCaseQty = woodenCaseQty;
    }

    public String getWoodenCaseSize() {
        return woodenCaseSize;
    }

    public void setWoodenCaseSize(String woodenCaseSize) {
        this.woodenCaseSize = woodenCaseSize;
    }

    /**
     * The case volume is a BigDecimal, so comparing two volumes with equals also compares scale:
     * 1.5 and 1.50 are unequal under equals but equal under compareTo.
     */
    public BigDecimal getWoodenCaseVolume() {
        return woodenCaseVolume;
    }

    public void setWoodenCaseVolume(BigDecimal woodenCaseVolume) {
        this.woodenCaseVolume = woodenCaseVolume;
    }

    /**
     * A separate int from woodenCaseQty; setting one leaves the other unchanged, so keeping the
     * two consistent is up to the caller.
     */
    public int getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(int orderQty) {
        this.orderQty = orderQty;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    /**
     * Dimensions are held as text with no unit or numeric check, and the size label is a separate
     * field that is not built from them.
     */
    public String getWoodenFrameLength() {
        return woodenFrameLength;
    }

    public void setWoodenFrameLength(String woodenFrameLength) {
        this.woodenFrameLength = woodenFrameLength;
    }

    public String getWoodenFrameWidth() {
        return woodenFrameWidth;
    }

    public void setWoodenFrameWidth(String woodenFrameWidth) {
        this.woodenFrameWidth = woodenFrameWidth;
    }

    public String getWoodenFrameHeight() {
        return woodenFrameHeight;
    }

    public void setWoodenFrameHeight(String woodenFrameHeight) {
        this.woodenFrameHeight = woodenFrameHeight;
    }

    public String getWoodenCaseLength() {
        return woodenCaseLength;
    }

    public void setWoodenCaseLength(String woodenCaseLength) {
        this.woodenCaseLength = woodenCaseLength;
    }

    public String getWoodenCaseWidth() {
        return woodenCaseWidth;
    }

    public void setWoodenCaseWidth(String woodenCaseWidth) {
        this.woodenCaseWidth = woodenCaseWidth;
    }

    public String getWoodenCaseHeight() {
        return woodenCaseHeight;
    }

    /**
     * Like every setter here, this overwrites the field with the given value, including null.
     */
    public void setWoodenCaseHeight(String woodenCaseHeight) {
        this.woodenCaseHeight = woodenCaseHeight;
    }
}
