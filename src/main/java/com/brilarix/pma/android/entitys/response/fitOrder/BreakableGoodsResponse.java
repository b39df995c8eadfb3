/*
 * Serializable answer to a fragile-goods check. isBreakable and needSign are Y/N strings, and
 * message is the prompt text. deductibleId holds a two-digit code from 00 to 04 that selects one
 * of the deduction methods listed above.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.io.Serializable;

/**
 * 类描述：易碎品接口
 *
 */
public class BreakableGoodsResponse implements Serializable {

    /**
     * isBreakable : Y/N 是否是易碎品 Y:是；N:否
     * message : 提示信息 如果不是易碎品会弹职这个提示语
     * needSign : Y/N  是否需要签字 Y:是；N:否
     * deductibleId : 易碎品扣款方式 00：物损免赔(事故物件免赔)  01：物损免赔+包装免赔(含箱规及尺寸)  02：差别待遇-陆运  03：差别待遇-空运
     *   04:差别待遇-空陆联运
     */

    private String isBreakable;
    private String message;
    private String needSign;
    /**
     * Kept as a string, so codes such as "00" keep their leading zero.
     */
    private String deductibleId;

    public String getIsBreakable() {
        return isBreakable;
    }

    public void setIsBreakable(String isBreakable) {
        this.isBreakable = isBreakable;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNeedSign() {
        return needSign;
    }

    public void setNeedSign(String needSign) {
        this.needSign = needSign;
    }

    public String getDeductibleId() {
        return deductibleId;
    }

    public void setDeductibleId(String deductibleId) {
        this.deductibleId = deductibleId;
    }
    
}
