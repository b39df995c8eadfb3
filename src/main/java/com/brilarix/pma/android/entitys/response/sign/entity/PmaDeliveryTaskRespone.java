/*
 * Holds the result of loading delivery-task return data: the detail list, an identification
 * response, customer labels, oversized-goods entries and a numeric limit, with no logic linking
 * them. Every field starts null and is filled only through its setter.
 */
package com.brilarix.pma.android.entitys.response.sign.entity;

import com.brilarix.pma.android.entitys.response.AbnormityGoodEntity;
import com.brilarix.pma.android.entitys.response.CrmCustomerSearchEntity;
import com.brilarix.pma.android.entitys.response.sign.PDAPullIdentifyResponseDto;
import com.brilarix.pma.android.entitys.response.sign.SignExpWaybillResponseBean;

import java.util.List;

/**
 * 功能：加载应还单数据响应实体类
 */
public class PmaDeliveryTaskRespone {
    /**
     * 配送任务应还明细单列表
     */
    private List<SignExpWaybillResponseBean> taskDetailList;

    /**
     * PDA身份识别响应实体类
     */
    private PDAPullIdentifyResponseDto pullIdentifyResponse;
    
    /**
     * 客户标签列表
     */
    private List<CrmCustomerSearchEntity> customerLabelList;
    
    /**
     * 超长货物标识
     */
    private List<AbnormityGoodEntity> chaoChangHuoLogo;
    
    /**
     * 数量限制
     */
    private Integer conLimitNumber;
    
    /**
     * Returns the stored list itself, so any change a caller makes to it is seen by every later
     * reader of this object.
     */
    public List<SignExpWaybillResponseBean> getTaskDetailList() {
        return taskDetailList;
    }

    /**
     * Stores the given reference without copying it, and a null argument makes getTaskDetailList
     * return null.
     */
    public void setTaskDetailList(List<SignExpWaybillResponseBean> taskDetailList) {
        this.taskDetailList = taskDetailList;
    }

    public PDAPullIdentifyResponseDto getPullIdentifyResponse() {
        return pullIdentifyResponse;
    }

    public void setPullIdentifyResponse(PDAPullIdentifyResponseDto pullIdentifyResponse) {
        this.pullIdentifyResponse = pullIdentifyResponse;
    }

    public List<CrmCustomerSearchEntity> getCustomerLabelList() {
        return customerLabelList;
    }

    public void setCustomerLabelList(List<CrmCustomerSearchEntity> customerLabelList) {
        this.customerLabelList = customerLabelList;
    }

	public List<AbnormityGoodEntity> getChaoChangHuoLogo() {
		return chaoChangHuoLogo;
	}

	public void setChaoChangHuoLogo(List<AbnormityGoodEntity> chaoChangHuoLogo) {
		this.chaoChangHuoLogo = chaoChangHuoLogo;
	}

	/**
	 * The value is a boxed Integer that stays null until set, so unboxing it to an int before that
	 * throws NullPointerException.
	 */
	public Integer getConLimitNumber() {
		return conLimitNumber;
	}

	public void setConLimitNumber(Integer conLimitNumber) {
		this.conLimitNumber = conLimitNumber;
	}
}
