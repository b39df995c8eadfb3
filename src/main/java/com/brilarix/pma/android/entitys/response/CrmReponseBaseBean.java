/*
 * Generic reply wrapper with an int status, an error code, an error message and a typed retValue,
 * plus customer tags and a contract flag. Only data can be read through this class.
 */
package com.brilarix.pma.android.entitys.response;

import com.brilarix.pma.android.entitys.CustPrdtPermissions;

/**
 * CRM客户标签返回结果
 */
public class CrmReponseBaseBean<T> {

    private int retStatus;

    private String errCode;

    private String errMsg;

    private T retValue;

    /** 客户标签 */
    private CustPrdtPermissions data;

    /** 是否有合同 */
    private String ifExistContract;

    public CustPrdtPermissions getData() {
        return data;
    }
}
