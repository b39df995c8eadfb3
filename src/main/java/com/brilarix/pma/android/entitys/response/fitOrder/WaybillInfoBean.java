/*
 * Describes one waybill: customer number, order number and source, product type, total amount and
 * a list of amount entries, plus departure and arrival data such as city, city code, department,
 * outer department and contact numbers. Text identifiers are String and the total is BigDecimal.
 * Every departure and arrival field is typed Object, so readers must cast them or call toString.
 * Accessors store and return values unchanged, and nothing checks that totalAmount matches the
 * entries in amountInfoList.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.math.BigDecimal;
import java.util.List;

public class WaybillInfoBean {

    private String custNumber;
    /**
     * Typed Object, so its runtime value depends on whatever set it. Calling toString on a null
     * field throws NullPointerException, so use String.valueOf or a null check when displaying it.
     */
    private Object leaveCity;
    private Object arrivedOutDept;
    private Object leavePhone;
    private Object arrivedCity;
    private Object leaveCityCode;
    /**
     * produceType and orderSource are free strings, and no set of allowed values is enforced here.
     */
    private String produceType;
    private String orderNumber;
    private String orderSource;
    /**
     * Stays null until set, so arithmetic on it needs a null check first, because BigDecimal
     * methods reject a null operand.
     */
    private BigDecimal totalAmount;
    private Object arrivedCityCode;
    private Object leaveMobile;
    private Object arrivedDept;
    private Object leaveOutDept;
    private Object leaveDept;
    private String waybillNumber;
    /**
     * Elements are AmountInfoListBean. The list is kept by reference and is null when never set,
     * so callers should check it before iterating.
     */
    private List<AmountInfoListBean> amountInfoList;

    public Object getArrivedCity() {
        return arrivedCity;
    }

    public void setArrivedCity(Object arrivedCity) {
        this.arrivedCity = arrivedCity;
    }

    public Object getArrivedCityCode() {
        return arrivedCityCode;
    }

    public void setArrivedCityCode(Object arrivedCityCode) {
        this.arrivedCityCode = arrivedCityCode;
    }

    public Object getLeaveCity() {
        return leaveCity;
    }

    public void setLeaveCity(Object leaveCity) {
        this.leaveCity = leaveCity;
    }

    public Object getLeaveCityCode() {
        return leaveCityCode;
    }

    public void setLeaveCityCode(Object leaveCityCode) {
        this.leaveCityCode = leaveCityCode;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public Object getLeaveOutDept() {
        return leaveOutDept;
    }

    public void setLeaveOutDept(Object leaveOutDept) {
        this.leaveOutDept = leaveOutDept;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getProduceType() {
        return produceType;
    }

    public void setProduceType(String produceType) {
        this.produceType = produceType;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Object getArrivedDept() {
        return arrivedDept;
    }

    public void setArrivedDept(Object arrivedDept) {
        this.arrivedDept = arrivedDept;
    }

    public Object getArrivedOutDept() {
        return arrivedOutDept;
    }

    public void setArrivedOutDept(Object arrivedOutDept) {
        this.arrivedOutDept = arrivedOutDept;
    }

    public String getCustNumber() {
        return custNumber;
    }

    public void setCustNumber(String custNumber) {
        this.custNumber = custNumber;
    }

    public Object getLeaveDept() {
        return leaveDept;
    }

    public void setLeaveDept(Object leaveDept) {
        this.leaveDept = leaveDept;
    }

    public Object getLeaveMobile() {
        return leaveMobile;
    }

    public void setLeaveMobile(Object leaveMobile) {
        this.leaveMobile = leaveMobile;
    }

    public Object getLeavePhone() {
        return leavePhone;
    }

    public void setLeavePhone(Object leavePhone) {
        this.leavePhone = leavePhone;
    }

    public List<AmountInfoListBean> getAmountInfoList() {
        return amountInfoList;
    }

    public void setAmountInfoList(List<AmountInfoListBean> amountInfoList) {
        this.amountInfoList = amountInfoList;
    }

}
