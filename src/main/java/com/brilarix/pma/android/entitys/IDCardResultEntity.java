/*
 * Read-only result saying, as a string flag, whether the ID card is limited.
 */
package com.brilarix.pma.android.entitys;

public class IDCardResultEntity {
    private String isLimitIdCard;

    public String getIsLimitIdCard() {
        return isLimitIdCard;
    }
}
