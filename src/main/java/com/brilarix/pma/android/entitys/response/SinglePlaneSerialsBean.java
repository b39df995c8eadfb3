/*
 * Represents one scanned package on a loading task and is tied to that task by taskCode. It holds
 * the full serial code, the waybill code, a status, and scan and print flags kept as Strings. The
 * class implements Serializable with a fixed serialVersionUID. compareTo sorts packages by the
 * integer that WaybillUtils.getBranchCode extracts from serialCode. isCheck is a separate boolean
 * flag that the full-field constructor does not set.
 */
package com.brilarix.pma.android.entitys.response;

import android.support.annotation.NonNull;

import com.brilarix.pma.android.utils.WaybillUtils;

import java.io.Serializable;

/**
 * 配载任务扫描包装
 */
public class SinglePlaneSerialsBean implements Serializable,Comparable<SinglePlaneSerialsBean>{

    /** for Serializable */
    private static final long serialVersionUID = 1L;

    /**
     * Nullable row key, unlike the primitive singlePlaneSerialsId, which reads 0 when not set.
     */
    private Long _id;
    /** 唯一任务ID */
    private long singlePlaneSerialsId;
    /** 运单号+流水号 */
    private String serialCode;
    /** 扫描标志 */
    private String isScaned;
    /** 打印标志 */
    private String isPrint;
    /** 运单号(去除流水号) */
    private String wblCode;
    /** 装车员工Code */
    private String userCodeSign;
    /** 状态 */
    private String serialStatus;
    /** 车次任务ID */
    private String taskCode;

    /**
     * No constructor takes this flag, so it is false until setIsCheck is called.
     */
    private boolean isCheck;

    public SinglePlaneSerialsBean(){}

    public SinglePlaneSerialsBean(Long _id, long singlePlaneSerialsId, String serialCode, String isScaned
            , String isPrint, String wblCode, String userCodeSign, String serialStatus, String taskCode){
        this._id = _id;
        this.singlePlaneSerialsId = singlePlaneSerialsId;
        this.serialCode = serialCode;
        this.isScaned = isScaned;
        this.isPrint = isPrint;
        this.wblCode = wblCode;
        this.userCodeSign = userCodeSign;
        this.serialStatus = serialStatus;
        this.taskCode = taskCode;
    }

    public String getSerialCode(){ return serialCode; }
    public void setSerialCode(String serialCode){
        this.serialCode = serialCode;
    }
    public long getSinglePlaneSerialsId(){ return singlePlaneSerialsId; }
    public void setSinglePlaneSerialsId(long singlePlaneSerialsId){
        this.singlePlaneSerialsId = singlePlaneSerialsId;
    }
    public String getIsScaned(){
        return isScaned;
    }
    public void setIsScaned(String isScaned){
        this.isScaned = isScaned;
    }
    public String getIsPrint(){
        return isPrint;
    }
    public void setIsPrint(String isPrint){
        this.isPrint = isPrint;
    }
    public String getWblCode(){
        return wblCode;
    }
    public void setWblCode(String wblCode){
        this.wblCode = wblCode;
    }
    public String getUserCodeSign(){
        return userCodeSign;
    }
    public void setUserCodeSign(String userCodeSign){
        this.userCodeSign = userCodeSign;
    }
    public Long get_id(){
        return _id;
    }
    public void set_id(Long _id){ this._id = _id; }
    public String getSerialStatus(){ return serialStatus; }
    public void setSerialStatus(String serialStatus){ this.serialStatus = serialStatus; }
    public String getTaskCode(){ return taskCode; }
    public void setTaskCode(String taskCode){ this.taskCode = taskCode; }
    /**
     * 按 serialCode 取出的尾号从小到大排序
     * @param anotherSinglePlaneSerialsBean  the object to be compared.
     * @return
     */
    @Override
    public int compareTo(@NonNull SinglePlaneSerialsBean anotherSinglePlaneSerialsBean){
        // Each serial code must yield a branch code that Integer.valueOf can parse; otherwise
        // compareTo throws NumberFormatException and the sort that called it fails.
        int anotherSinglePlaneSerialsBeanEndNo = Integer.valueOf(WaybillUtils
                .getBranchCode(anotherSinglePlaneSerialsBean.getSerialCode()));
        int currentSinglePlaneSerialsEndNo = Integer.valueOf(WaybillUtils
                .getBranchCode(getSerialCode()));
        // The result is the difference of the two numbers. Example: branch codes 3 for this and 10
        // for the other give -7, so this bean sorts first and Collections.sort yields ascending
        // order; equal numbers give 0.
        return currentSinglePlaneSerialsEndNo - anotherSinglePlaneSerialsBeanEndNo;
    }

    public boolean getIsCheck(){
        return isCheck;
    }
    public void setIsCheck(boolean isCheck){
        this.isCheck = isCheck;
    }
}
