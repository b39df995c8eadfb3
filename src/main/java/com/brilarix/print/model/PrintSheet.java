/*
 * Groups one multi-part print job: text for the title, subtitle and label, a page selector, and
 * four sections (shipment detail, freight bill, header, party) held by reference. Each setter
 * replaces its value outright, and nothing is copied or validated.
 */
package com.brilarix.print.model;

/**
 * 零担多联打印：新运单标签、存根、签收单和木架标签。
 */
public class PrintSheet {

    private String title;
    private String subtitle;
    private String label;
    /**
     * Stored as given with no range check, so a value outside the listed codes is kept unchanged.
     */
    private int pageCount; // 1 标签, 2 存根, 3 签收单, 4 木架, 8/9 全部
    private ShipmentDetail shipmentDetail;
    private FreightBill freightBill;
    private PrintHeader printHeader;
    private PrintParty printParty;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setShipmentDetail(ShipmentDetail shipmentDetail) {
        this.shipmentDetail = shipmentDetail;
    }

    public FreightBill getFreightBill() {
        return freightBill;
    }

    public void setFreightBill(FreightBill freightBill) {
        this.freightBill = freightBill;
    }

    public void setPrintHeader(PrintHeader printHeader) {
        this.printHeader = printHeader;
    }

    public void setPrintParty(PrintParty printParty) {
        this.printParty = printParty;
    }

    /**
     * getDetail and setDetail use the same field as setShipmentDetail, so whichever setter runs
     * last decides what getDetail returns.
     */
    public ShipmentDetail getDetail() {
        return shipmentDetail;
    }

    public void setDetail(ShipmentDetail value) {
        this.shipmentDetail = value;
    }

    /**
     * Returns the same field as getFreightBill, so the two getters are interchangeable.
     */
    public FreightBill getBill() {
        return freightBill;
    }

    public PrintHeader getHeader() {
        return printHeader;
    }

    public PrintParty getParty() {
        return printParty;
    }
}
