/*
 * Request body pairing a truck code with a user code. The class has setters only.
 */
package com.brilarix.pma.android.entitys.RequestParamete.sign;

public class BodyBeanSignBigChePai {
    private String truckCode;
    private String userCode;

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
