/*
 * Holds the Chinese column header texts used for export; interface fields are implicitly public
 * static final constants.
 */
package com.brilarix.pma.android.c;

public interface ExportHeaders {

    String SerialNo = "序号";
    String OrderNo = "单号";
    String Status = "状态";
    String ConsigneeContact = "收货联系人";
    String ContactWay = "联系方式";
    String ConsigneeAddress = "收货人地址";
    String CashOnDeliveryAmount = "到付金额";
    String CollectionLoan = "代收贷款";
    String TotalAmount = "总金额";
    String CreateTime = "创建时间";
    String AgencyName = "代理点名称";
    String Operator = "操作人";
    String WaybillNo = "运单号";
    String SignMethod = "签收方式";
    /**
     * Holds the same text as CashOnDeliveryAmount, so the two headers print identically.
     */
    String CodAmount = "到付金额";
    String CollectionAmount = "代收金额";
    String TotalSum = "总计金额";
    String SignTime = "签收时间";
}
