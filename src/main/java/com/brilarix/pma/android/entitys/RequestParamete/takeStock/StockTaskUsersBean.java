/*
 * Code and name pair for one user in BodyTakeStockCreate's stockTaskUsers list. Both fields are
 * null until set.
 */
package com.brilarix.pma.android.entitys.RequestParamete.takeStock;

public class StockTaskUsersBean {
    private String userCode;
    private String userName;

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
