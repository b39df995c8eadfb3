/*
 * Customer bank account record in which the account name, number and opening bank can each be read
 * and set, plus an active string that can only be read.
 */
package com.brilarix.pma.android.entitys.response;

public class CustomerAccountEntity {
    private String accountName;
    private String accountNo;
    private String openingBankName;
    /**
     * No setter exists for active, so instances filled only through these methods keep it null.
     */
    private String active;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getOpeningBankName() {
        return openingBankName;
    }

    public String getActive() {
        return active;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setOpeningBankName(String openingBankName) {
        this.openingBankName = openingBankName;
    }
}
