/*
 * Serializable login request body holding the account type, vehicle code, password and
 * configuration-data version, each a String that stays null until its setter is called.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.io.Serializable;

/**
 * 请求  登录接口     body 实体
 *
 */
public class BodyBeanLogin implements Serializable{

    /**
     * 登录账号
     */
    private String userType;
    /**
     * 车辆编号
     */
    private String truckCode;
    /**
     * 登录密码
     */
    private String password;
    /**
     * 配置文件版本号，是否需要更新配置文件
     */
    private String pdaDataVer;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The configuration version is stored as plain text with no parsing, so comparing versions is
     * left to whoever reads this value.
     */
    public String getPdaDataVer() {
        return pdaDataVer;
    }

    public void setPdaDataVer(String pdaDataVer) {
        this.pdaDataVer = pdaDataVer;
    }

    public String getTruckCode() {
        return truckCode;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
