/*
 * Response of a product-type check, returning the new product code in transTpye and an error
 * message that the sample shows as null.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

/**
 *
 * 类描述：校验专人产品接口
 *
 */
public class CheckProdTypeBean {
    /**
     * transTpye : 9 //新产品code值
     * errMsg : null  //是否错误信息
     */

    private String transTpye;
    private String errMsg;

    public String getTransTpye() {
        return transTpye;
    }

    public void setTransTpye(String transTpye) {
        this.transTpye = transTpye;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
