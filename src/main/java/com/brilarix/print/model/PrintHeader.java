/*
 * Holds the header text for a receipt label as strings, and each getter returns what was last set,
 * or null. The time is the exception: setTime takes epoch milliseconds and stores a formatted
 * string, so getTime returns text, not a number.
 */
package com.brilarix.print.model;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 签收单（回单）标签的数据。
 */
public class PrintHeader {

    private String department;
    private String operator;
    private String company;
    private String subtitle;
    private String logo;
    private String title;
    private String customer;
    private String date;
    /**
     * Holds the already formatted text and is null until setTime is called.
     */
    private String time;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    /**
     * Formats in the JVM's default time zone. For example, 0 gives 1970-01-01 00:00:00 under UTC
     * but 1970-01-01 08:00:00 under UTC+8. A new SimpleDateFormat is made on each call, so no
     * formatter instance is shared between threads.
     */
    public void setTime(long time) {
        this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }


}
