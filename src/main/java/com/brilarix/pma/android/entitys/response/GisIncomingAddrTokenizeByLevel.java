/*
 * Holds two fee groups, incomingFee and incomingThirdFee, each made of an amount String, a prompt
 * String and an int flag, alongside a department name, a match mode String and an id, all stored
 * and returned exactly as set.
 */
package com.brilarix.pma.android.entitys.response;

public class GisIncomingAddrTokenizeByLevel {

    private String incomingThirdFee;
    private String deptName;
    private String incomingFeePrompt;
    /**
     * An int, not a boolean, so it defaults to 0 when absent and any integer can be stored; this
     * class fixes no meaning for the values.
     */
    private int isIncomingThirdFee;
    private String incomingThirdFeePrompt;
    /**
     * Kept as a String, so it must be parsed before any arithmetic and may be null.
     */
    private String incomingFee;
    private String id;
    private int isIncomingFee;
    private String matchMode;

    public String getIncomingThirdFee() {
        return incomingThirdFee;
    }

    public void setIncomingThirdFee(String incomingThirdFee) {
        this.incomingThirdFee = incomingThirdFee;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getIncomingFeePrompt() {
        return incomingFeePrompt;
    }

    public void setIncomingFeePrompt(String incomingFeePrompt) {
        this.incomingFeePrompt = incomingFeePrompt;
    }

    public int getIsIncomingThirdFee() {
        return isIncomingThirdFee;
    }

    public void setIsIncomingThirdFee(int isIncomingThirdFee) {
        this.isIncomingThirdFee = isIncomingThirdFee;
    }

    public String getIncomingThirdFeePrompt() {
        return incomingThirdFeePrompt;
    }

    public void setIncomingThirdFeePrompt(String incomingThirdFeePrompt) {
        this.incomingThirdFeePrompt = incomingThirdFeePrompt;
    }

    public String getIncomingFee() {
        return incomingFee;
    }

    public void setIncomingFee(String incomingFee) {
        this.incomingFee = incomingFee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Same int form as isIncomingThirdFee, defaulting to 0 when never set.
     */
    public int getIsIncomingFee() {
        return isIncomingFee;
    }

    public void setIsIncomingFee(int isIncomingFee) {
        this.isIncomingFee = isIncomingFee;
    }

    public String getMatchMode() {
        return matchMode;
    }

    public void setMatchMode(String matchMode) {
        this.matchMode = matchMode;
    }
}
