/*
 * Result of a product-merge check. It holds boolean flags for success, whitelist, short distance,
 * contract membership, pilot city and usability, plus an error message and a merge message. The
 * booleans are primitives, so each flag reads false until it is set.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class PpcProductMergeEntity {
    //是否正常
    private boolean success;
    //项目是否白名单
    private boolean whiteList;
    //校验失败的encodeState
    private String errorMessage;
    //成功添加一个标识
    private boolean shortDistance;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isShortDistance() {
        return shortDistance;
    }

    public void setShortDistance(boolean shortDistance) {
        this.shortDistance = shortDistance;
    }

    /**
     * contractMember is declared below its accessors; Java allows a method to use a field declared
     * later in the class.
     */
    public boolean isContractMember() {
        return contractMember;
    }

    public void setContractMember(boolean contractMember) {
        this.contractMember = contractMember;
    }

    //是否合同项目
    private boolean contractMember;

    /**
     * errorMessage and message are separate strings and either may be null, so callers must check
     * each one on its own.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isWhiteList() {
        return whiteList;
    }

    public void setWhiteList(boolean whiteList) {
        this.whiteList = whiteList;
    }

    //零担同票试点始发或者目的
    private boolean pilotCity;

    public boolean isPilotCity() {
        return pilotCity;
    }

    public void setPilotCity(boolean pilotCity) {
        this.pilotCity = pilotCity;
    }

    //合并验证信息
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    //是否重量体积、收货方式、产品码合规
    private boolean canUse;

    /**
     * canUse defaults to false, so a result where it was never set reads as not usable.
     */
    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }
}
