/*
 * Holds feature switches for a department as booleans, an int version and two string lists,
 * through plain accessors with no cross-field rules. The no-arg constructor keeps the field
 * defaults: allowClickBill and allOrder true, moonCakeSwitch, acrossArriveCheck and oneKeyUnload
 * false, npsSwitch null, the primitives false or 0 and the lists null. The fifteen-argument
 * constructor overwrites every field, defaults included. allOrder and ltlFaseCity each have two
 * getters that return the same field.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

public class PmaSwitchEntity {
    /**
     * levelDepartment has no initializer, so the no-arg constructor leaves it false.
     */
    private boolean levelDepartment;
    /**
     * 试点营业部(除去快递)
     */
    private boolean pilotDept;
    /**
     * 快递试点营业部
     */
    private boolean expressPilotDept;

    /**
     * 判断跨区接包是否需要弹出电子签收界面，是否展示违禁品
     */
    private boolean integratedSwitch;

    /**
     * 拉链交接验证码开关
     */
    private boolean pullIdentifySwitch;

    //需求版本控制
    private int productVersion;

    /**
     * 判断凌晨以前是否是快递 凌晨之前为true 凌晨之后为false
     */
    private boolean ltlFaseCity;

    /**
     * 判断NPS开关打开与否 true打开 false关闭
     */
    private Boolean npsSwitch;
    /* 运单点击开关（控制运单的点击与否 默认可点） :true 可以点击 false 不可点击 */
    private Boolean allowClickBill = true;
    /* 月饼营销开关（控制是否变样式）：true ：变样式，false：不变样式 */
    private Boolean moonCakeSwitch = false;
    /* 跨区包裹强制到达开关：true ：强制到达，false：不强制到达 */
    private Boolean acrossArriveCheck = false;
    /* 跨区包裹一键卸车功能开关：true ：打开一键卸车功能，false：关闭一键卸车功能 */
    private Boolean oneKeyUnload = false;
    /* 整车一单到底开关：true ：可进行一单到底操作。false：不能进行一单到底操作。 */
    private boolean allOrder = true;
    /**
     * Both lists are null until set, and their getters return the stored reference rather than a
     * copy.
     */
    private List<String> skpResources;//Android APP		运单拍照功能跳转
    private List<String> channelTypes;//Android APP		运单拍照功能跳转

    public PmaSwitchEntity() {

    }

    /**
     * Takes the parameters in a different order from the field declarations, with productVersion
     * after allOrder. Passing null for a boxed flag replaces its initializer default with null.
     */
    public PmaSwitchEntity(boolean levelDepartment, boolean pilotDept, boolean expressPilotDept,
                           boolean integratedSwitch, boolean pullIdentifySwitch, Boolean npsSwitch,
                           Boolean allowClickBill, Boolean moonCakeSwitch, Boolean acrossArriveCheck,
                           Boolean oneKeyUnload, boolean allOrder, int productVersion,
                           boolean ltlFaseCity, List<String> skpResources, List<String> channelTypes) {
        this.levelDepartment = levelDepartment;
        this.pilotDept = pilotDept;
        this.expressPilotDept = expressPilotDept;
        this.integratedSwitch = integratedSwitch;
        this.pullIdentifySwitch = pullIdentifySwitch;
        this.npsSwitch = npsSwitch;
        this.allowClickBill = allowClickBill;
        this.moonCakeSwitch = moonCakeSwitch;
        this.acrossArriveCheck = acrossArriveCheck;
        this.oneKeyUnload = oneKeyUnload;
        this.allOrder = allOrder;
        this.productVersion = productVersion;
        this.ltlFaseCity = ltlFaseCity;
        this.skpResources = skpResources;
        this.channelTypes = channelTypes;
    }

    /**
     * Primitive flags use get prefixes here, not is, except allOrder and ltlFaseCity, which have
     * both forms.
     */
    public boolean getLevelDepartment() {
        return this.levelDepartment;
    }

    public void setLevelDepartment(boolean levelDepartment) {
        this.levelDepartment = levelDepartment;
    }

    public boolean getPilotDept() {
        return this.pilotDept;
    }

    public void setPilotDept(boolean pilotDept) {
        this.pilotDept = pilotDept;
    }

    public boolean getExpressPilotDept() {
        return this.expressPilotDept;
    }

    public void setExpressPilotDept(boolean expressPilotDept) {
        this.expressPilotDept = expressPilotDept;
    }


    public boolean getIntegratedSwitch() {
        return this.integratedSwitch;
    }

    public void setIntegratedSwitch(boolean integratedSwitch) {
        this.integratedSwitch = integratedSwitch;
    }

    public boolean getPullIdentifySwitch() {
        return this.pullIdentifySwitch;
    }

    public void setPullIdentifySwitch(boolean pullIdentifySwitch) {
        this.pullIdentifySwitch = pullIdentifySwitch;
    }

    /**
     * Can return null, unlike the other boxed flags, which start non-null on a no-arg instance.
     */
    public Boolean getNpsSwitch() {
        return this.npsSwitch;
    }

    public void setNpsSwitch(Boolean npsSwitch) {
        this.npsSwitch = npsSwitch;
    }

    public Boolean getAllowClickBill() {
        return this.allowClickBill;
    }

    public void setAllowClickBill(Boolean allowClickBill) {
        this.allowClickBill = allowClickBill;
    }

    public Boolean getMoonCakeSwitch() {
        return this.moonCakeSwitch;
    }

    public void setMoonCakeSwitch(Boolean moonCakeSwitch) {
        this.moonCakeSwitch = moonCakeSwitch;
    }

    public Boolean getAcrossArriveCheck() {
        return this.acrossArriveCheck;
    }

    public void setAcrossArriveCheck(Boolean acrossArriveCheck) {
        this.acrossArriveCheck = acrossArriveCheck;
    }

    public Boolean getOneKeyUnload() {
        return this.oneKeyUnload;
    }

    public void setOneKeyUnload(Boolean oneKeyUnload) {
        this.oneKeyUnload = oneKeyUnload;
    }

    public List<String> getSkpResources() {
        return skpResources;
    }

    public void setSkpResources(List<String> skpResources) {
        this.skpResources = skpResources;
    }

    public List<String> getChannelTypes() {
        return channelTypes;
    }

    public void setChannelTypes(List<String> channelTypes) {
        this.channelTypes = channelTypes;
    }

    public boolean isAllOrder() {
        return this.allOrder;
    }

    public void setAllOrder(boolean allOrder) {
        this.allOrder = allOrder;
    }

    /**
     * Returns the same field as isAllOrder, so either getter works and both change together.
     */
    public boolean getAllOrder() {
        return this.allOrder;
    }

    /**
     * productVersion is 0 when never set.
     */
    public int getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    public boolean isLtlFaseCity() {
        return ltlFaseCity;
    }

    public void setLtlFaseCity(boolean ltlFaseCity) {
        this.ltlFaseCity = ltlFaseCity;
    }

    /**
     * Duplicates isLtlFaseCity and reads the same field.
     */
    public boolean getLtlFaseCity() {
        return this.ltlFaseCity;
    }
}
