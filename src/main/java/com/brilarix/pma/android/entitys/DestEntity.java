/*
 * Read-only destination record giving an organization code and name, plus the code of the next
 * organization.
 */
package com.brilarix.pma.android.entitys;

public class DestEntity {
    private String orgCode;
    private String orgName;
    private String nextOrgCode;

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getNextOrgCode() {
        return nextOrgCode;
    }
}
