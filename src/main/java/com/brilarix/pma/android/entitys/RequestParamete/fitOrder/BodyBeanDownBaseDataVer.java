/*
 * Holds version strings, one for each kind of base data named by its pda...DataVer field, plus an
 * overall dataVer, a boolean flag, a url and a userType. Every member is a private field with a
 * plain getter and setter. The object is therefore only a mutable bag of values with Java's
 * defaults: strings start null and flag starts false. Nothing in the class ties the fields
 * together. Which ones matter for a given call is decided by the code that fills and reads the
 * object.
 */
package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

public class BodyBeanDownBaseDataVer {
    /**
     * Each version field is an independent String. None is parsed or compared here, so any text,
     * an empty string or null passes through unchanged.
     */
    private String pdaAddressDataVer;
    private String pdaCityDataVer;
    private String pdaCodeDataVer;
    private String pdaCountyDataVer;
    private String pdaExpDepartAssemblyDeptDataVer;
    private String pdaExpressVehicleDataVer;
    private String pdaProvinceDataVer;
    private String pdaStoreDataVer;
    private String pdaUserDataVer;
    private String pdaDeptDataVer;
    private String pdaExpressPartSalesDeptDataVer;
    private String pdaEffectiveRegionOrgDataVer;
    private String pdaExpressCityDataVer;
    private String pdaLadingstationDataVer;
    private String pdaNetGroupDataVer;
    private String pdaRouteDataVer;
    private String pdaBlackCustomerDataVer;
    private String pdaEffectivePlanDetailDataVer;
    private String pdaNationDataVer;
    private String pdaProductTypeDataVer;
    //运配基础资料
    private String pdaLineDataVer;
    private String pdaTransferDataVer;
    /**
     * A single general version string kept apart from the per-kind pda fields. Nothing here
     * derives it from them or keeps it in step with them.
     */
    private String dataVer;

    public String getPdaAddressDataVer() {
        return pdaAddressDataVer;
    }

    public void setPdaAddressDataVer(String pdaAddressDataVer) {
        this.pdaAddressDataVer = pdaAddressDataVer;
    }

    public String getPdaCityDataVer() {
        return pdaCityDataVer;
    }

    public void setPdaCityDataVer(String pdaCityDataVer) {
        this.pdaCityDataVer = pdaCityDataVer;
    }

    public String getPdaCodeDataVer() {
        return pdaCodeDataVer;
    }

    public void setPdaCodeDataVer(String pdaCodeDataVer) {
        this.pdaCodeDataVer = pdaCodeDataVer;
    }

    public String getPdaCountyDataVer() {
        return pdaCountyDataVer;
    }

    public void setPdaCountyDataVer(String pdaCountyDataVer) {
        this.pdaCountyDataVer = pdaCountyDataVer;
    }

    public String getPdaExpDepartAssemblyDeptDataVer() {
        return pdaExpDepartAssemblyDeptDataVer;
    }

    public void setPdaExpDepartAssemblyDeptDataVer(String pdaExpDepartAssemblyDeptDataVer) {
        this.pdaExpDepartAssemblyDeptDataVer = pdaExpDepartAssemblyDeptDataVer;
    }

    public String getPdaExpressVehicleDataVer() {
        return pdaExpressVehicleDataVer;
    }

    public void setPdaExpressVehicleDataVer(String pdaExpressVehicleDataVer) {
        this.pdaExpressVehicleDataVer = pdaExpressVehicleDataVer;
    }

    public String getPdaProvinceDataVer() {
        return pdaProvinceDataVer;
    }

    public void setPdaProvinceDataVer(String pdaProvinceDataVer) {
        this.pdaProvinceDataVer = pdaProvinceDataVer;
    }

    public String getPdaStoreDataVer() {
        return pdaStoreDataVer;
    }

    public void setPdaStoreDataVer(String pdaStoreDataVer) {
        this.pdaStoreDataVer = pdaStoreDataVer;
    }

    public String getPdaUserDataVer() {
        return pdaUserDataVer;
    }

    public void setPdaUserDataVer(String pdaUserDataVer) {
        this.pdaUserDataVer = pdaUserDataVer;
    }

    public String getPdaDeptDataVer() {
        return pdaDeptDataVer;
    }

    public void setPdaDeptDataVer(String pdaDeptDataVer) {
        this.pdaDeptDataVer = pdaDeptDataVer;
    }

    public String getPdaExpressPartSalesDeptDataVer() {
        return pdaExpressPartSalesDeptDataVer;
    }

    public void setPdaExpressPartSalesDeptDataVer(String pdaExpressPartSalesDeptDataVer) {
        this.pdaExpressPartSalesDeptDataVer = pdaExpressPartSalesDeptDataVer;
    }

    public String getPdaEffectiveRegionOrgDataVer() {
        return pdaEffectiveRegionOrgDataVer;
    }

    public void setPdaEffectiveRegionOrgDataVer(String pdaEffectiveRegionOrgDataVer) {
        this.pdaEffectiveRegionOrgDataVer = pdaEffectiveRegionOrgDataVer;
    }

    public String getPdaExpressCityDataVer() {
        return pdaExpressCityDataVer;
    }

    public void setPdaExpressCityDataVer(String pdaExpressCityDataVer) {
        this.pdaExpressCityDataVer = pdaExpressCityDataVer;
    }

    public String getPdaLadingstationDataVer() {
        return pdaLadingstationDataVer;
    }

    public void setPdaLadingstationDataVer(String pdaLadingstationDataVer) {
        this.pdaLadingstationDataVer = pdaLadingstationDataVer;
    }

    public String getPdaNetGroupDataVer() {
        return pdaNetGroupDataVer;
    }

    public void setPdaNetGroupDataVer(String pdaNetGroupDataVer) {
        this.pdaNetGroupDataVer = pdaNetGroupDataVer;
    }

    public String getPdaRouteDataVer() {
        return pdaRouteDataVer;
    }

    public void setPdaRouteDataVer(String pdaRouteDataVer) {
        this.pdaRouteDataVer = pdaRouteDataVer;
    }

    public String getPdaBlackCustomerDataVer() {
        return pdaBlackCustomerDataVer;
    }

    public void setPdaBlackCustomerDataVer(String pdaBlackCustomerDataVer) {
        this.pdaBlackCustomerDataVer = pdaBlackCustomerDataVer;
    }

    public String getPdaEffectivePlanDetailDataVer() {
        return pdaEffectivePlanDetailDataVer;
    }

    public void setPdaEffectivePlanDetailDataVer(String pdaEffectivePlanDetailDataVer) {
        this.pdaEffectivePlanDetailDataVer = pdaEffectivePlanDetailDataVer;
    }

    public String getPdaNationDataVer() {
        return pdaNationDataVer;
    }

    public void setPdaNationDataVer(String pdaNationDataVer) {
        this.pdaNationDataVer = pdaNationDataVer;
    }

    public String getPdaLineDataVer() {
        return pdaLineDataVer;
    }

    public void setPdaLineDataVer(String pdaLineDataVer) {
        this.pdaLineDataVer = pdaLineDataVer;
    }

    public String getPdaTransferDataVer() {
        return pdaTransferDataVer;
    }

    public void setPdaTransferDataVer(String pdaTransferDataVer) {
        this.pdaTransferDataVer = pdaTransferDataVer;
    }

    /**
     * The pdaProductTypeDataVer accessors sit after the transfer ones, although the field is
     * declared before pdaLineDataVer. Accessor order does not follow field order, and reordering
     * either has no effect.
     */
    public String getPdaProductTypeDataVer() {
        return pdaProductTypeDataVer;
    }

    public void setPdaProductTypeDataVer(String pdaProductTypeDataVer) {
        this.pdaProductTypeDataVer = pdaProductTypeDataVer;
    }

    public String getDataVer() {
        return dataVer;
    }

    public void setDataVer(String dataVer) {
        this.dataVer = dataVer;
    }

    /**
     * Declared among the methods rather than with the other fields. As a primitive it starts
     * false, not null, so an unset flag cannot be told apart from one set to false.
     */
    private boolean flag;

    /**
     * The "is" prefix follows JavaBeans naming for boolean properties, which lets bean
     * introspection find the property as flag.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * @return the url
     */
    public String getUrl() {
        // Reads the url field declared further down. Java lets a method body use a field before
        // its textual declaration.
        return url;
    }

    /**
     * @param url the url to set
     */
    public void setUrl(String url) {
        // Writes the same field that getUrl reads, so passing null clears it.
        this.url = url;
    }

    /**
     * Like the other strings, url and userType start null until their setters run.
     */
    private String url;
    private String userType;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
