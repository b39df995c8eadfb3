/*
 * Mutable bean for one proxy point: its name, code, detail address and phone number, an int id,
 * and two selection flags. It is Serializable with a fixed serialVersionUID, so Java
 * serialization's version check passes while the ID stays 1L. Changing the ID makes earlier
 * serialized forms fail to read back.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

public class ProxyPointEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String proxyPoint;
    private String detailAddress;
    private String phoneNumber;
    /**
     * defaultSelect and select are separate primitives and both start false; setting one never
     * changes the other.
     */
    private boolean defaultSelect;
    private boolean select;
    /**
     * id is a primitive int, so an id that was never set reads 0, not null.
     */
    private int id;
    private String proxyPointCode;

    public String getProxyPoint() {
        return proxyPoint;
    }

    public void setProxyPoint(String proxyPoint) {
        this.proxyPoint = proxyPoint;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isDefaultSelect() {
        return defaultSelect;
    }

    public void setDefaultSelect(boolean defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProxyPointCode() {
        return proxyPointCode;
    }

    public void setProxyPointCode(String proxyPointCode) {
        this.proxyPointCode = proxyPointCode;
    }
}
