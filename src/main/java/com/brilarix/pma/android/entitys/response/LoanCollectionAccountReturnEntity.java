/*
 * Holds a string amount limit and a list of AccountReturnEntity items behind plain getters and
 * setters with no checks, so each field stays null until its setter runs.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

public class LoanCollectionAccountReturnEntity {

    private String codAmountLimit;
    private List<AccountReturnEntity> listReceiveAccountCode;

    public String getCodAmountLimit() {
        return codAmountLimit;
    }

    public void setCodAmountLimit(String codAmountLimit) {
        this.codAmountLimit = codAmountLimit;
    }

    public List<AccountReturnEntity> getListReceiveAccountCode() {
        return listReceiveAccountCode;
    }

    public void setListReceiveAccountCode(List<AccountReturnEntity> listReceiveAccountCode) {
        this.listReceiveAccountCode = listReceiveAccountCode;
    }

}
