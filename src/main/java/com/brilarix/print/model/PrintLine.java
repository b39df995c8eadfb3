/*
 * Holds one cell's two text rows. setLocation and setUpper write the same upper field, and
 * setAddress and setLower write the same lower field, so whichever is called last wins.
 */
package com.brilarix.print.model;

/**
 * 单面标签上的一格：上行库位，下行地址。
 */
public class PrintLine {

    private String upper;
    private String lower;

    public String getUpper() {
        return upper;
    }

    public void setUpper(String upper) {
        this.upper = upper;
    }

    public String getLower() {
        return lower;
    }

    public void setLower(String lower) {
        this.lower = lower;
    }

    public void setLocation(String location) {
        this.upper = location;
    }

    public void setAddress(String address) {
        this.lower = address;
    }
}
