/*
 * Carries a single tips string, which can be read but has no setter in this class.
 */
package com.brilarix.pma.android.entitys;

public class PeoplecongressTipRequestEntity {
    private String tips;

    public String getTips() {
        return tips;
    }
}
