/*
 * Request body pairing a creating org code with a package number, each filled by its own setter.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyBeanBigCustomerCreatePackage {
    private String createOrgCode;
    private String packageNo;

    public void setCreateOrgCode(String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }
}
