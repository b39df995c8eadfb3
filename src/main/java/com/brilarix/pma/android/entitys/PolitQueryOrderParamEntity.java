/*
 * Collects query parameters (page mark, user code, truck code and PDA code) through setters only;
 * nothing in the class reads them back.
 */
package com.brilarix.pma.android.entitys;

public class PolitQueryOrderParamEntity {
    private Integer pageMark;
    private String userCode;
    private String truckCode;
    private String pdaCode;

    /**
     * pageMark is a boxed Integer, so a page that was never set stays null rather than 0.
     */
    public void setPageMark(Integer pageMark) {
        this.pageMark = pageMark;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

    public void setPdaCode(String pdaCode) {
        this.pdaCode = pdaCode;
    }
}
