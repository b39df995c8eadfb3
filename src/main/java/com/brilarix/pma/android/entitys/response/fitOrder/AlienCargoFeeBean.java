/*
 * Holds one text flag, alienCargoFlag, which is read-only and may be null.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

public class AlienCargoFeeBean {
    private String alienCargoFlag;

    public String getAlienCargoFlag() {
        return alienCargoFlag;
    }
}
