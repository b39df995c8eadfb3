/*
 * Wraps a single mail number as a request parameter; it is null until setMailNo is called.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class SearchOrderNewParamsNumber {
    private String mailNo;

    public String getMailNo() {
        return mailNo;
    }
    public void setMailNo(String mailNo) {
        this.mailNo = mailNo;
    }
}
