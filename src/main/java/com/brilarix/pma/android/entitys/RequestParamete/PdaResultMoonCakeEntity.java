package com.brilarix.pma.android.entitys.RequestParamete;

public class PdaResultMoonCakeEntity {
    private String waybillNo;
    private String billOrgCode;
    private String arriveCityCode;
    private String departCityCode;
    private String billUserCode;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setBillOrgCode(String billOrgCode) {
        this.billOrgCode = billOrgCode;
    }

    public void setArriveCityCode(String arriveCityCode) {
        this.arriveCityCode = arriveCityCode;
    }

    public void setDepartCityCode(String departCityCode) {
        this.departCityCode = departCityCode;
    }

    public void setBillUserCode(String billUserCode) {
        this.billUserCode = billUserCode;
    }
}
