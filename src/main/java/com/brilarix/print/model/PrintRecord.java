/*
 * Holds one label's text fields, two flags and its list of lines as plain mutable state. Callers
 * fill it through setters and read it back through getters. No method here checks, trims or
 * converts a value, so whatever is set is exactly what is returned.
 */
package com.brilarix.print.model;

import java.util.List;

/**
 * 一张单面物流标签的数据。
 */
public class PrintRecord {

    /** 零担电子面单 */
    public boolean enabled;
    /**
     * Every String field below starts as null and stays null until its setter runs, so readers
     * must expect null for any field the caller never filled.
     */
    private String companyName;
    private String zone;
    private String status;
    private String region;
    private String driver;
    private String route;
    private String remark;
    private String vehicle;
    private String phone;
    private String address;
    private String name;
    private String orderNo;
    private String unit;
    private String code;
    private String note;
    private String contact;
    private String email;
    /**
     * isVisible() returns false until setVisible(true) is called, since a boolean field defaults
     * to false.
     */
    private boolean visible;
    /**
     * Null until setItems is called; there is no empty-list default.
     */
    private List<PrintLine> items;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public List<PrintLine> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so adding to or clearing that list later
     * changes what getItems returns.
     */
    public void setItems(List<PrintLine> items) {
        this.items = items;
    }

    /**
     * Writes the same public field that callers may also assign directly, so the last write of
     * either kind wins.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
