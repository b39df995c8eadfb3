/*
 * Read-only account name and number pair; the class has getters only and never assigns either
 * field.
 */
package com.brilarix.pma.android.entitys.response;

public class AccountReturnEntity {
    private String accountName;
    private String accountNo;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }
}
