/*
 * Holds the fields of one waybill label as a mutable bean: each setter stores its argument as
 * given and each getter returns it, with no checks, defaults or conversions. Most amounts, sizes
 * and dates are kept as text, while totalWeight is a BigDecimal and pieceCount an Integer, so any
 * field stays null until it is set. Many fields have a setter but no getter in this class. The
 * per-piece pair works together: sealNo carries the list of all piece numbers and seatNo the one
 * piece a label is for, so both are set before they are read for a label.
 */
package com.brilarix.print.model;

import java.math.BigDecimal;

/**
 * 零担新运单标签的数据。sealNo 存各件序号（逗号分隔），seatNo 为当前一件。
 */
public class ShipmentDetail {

    private String itemName;
    private String itemCode;
    private String specification;
    private String unit;
    /**
     * Quantity, weight, volume, price and the other amounts below are plain strings that nothing
     * here parses or formats, so a value such as "0.280" is kept exactly as set, trailing zero
     * included.
     */
    private String quantity;
    private String weight;
    private String volume;
    private String price;
    private String amount;
    private String billNo;
    private String origin;
    private String shipper;
    private String paymentMethod;
    private String dispatch;
    private String discount;
    private String carrier;
    private String packing;
    private String destination;
    private String remark;
    private String tax;
    private String total;
    private String currency;
    private String note;
    private String lot;
    private String serial;
    private String receipt;
    private String sign;
    private String stamp;
    private String tag;
    private String consignee;
    /**
     * The only decimal-typed field; it has a setter but no getter here, so it can be written but
     * not read back through this class.
     */
    private BigDecimal totalWeight;
    private String totalVolume;
    /**
     * A boxed Integer, so it stays null until setPieceCount is called, and unboxing the result of
     * getPieceCount into an int before then throws NullPointerException.
     */
    private Integer pieceCount;
    private String bookingDate;
    private String pickupDate;
    private String deliveryDate;
    private String signer;
    private String payer;
    /**
     * Per the class note, the numbers of every piece separated by commas, so two pieces give two
     * entries and one comma; it is read through getSeatNumbers, not through a getter with its own
     * name.
     */
    private String sealNo;
    /**
     * The number of the single piece the current label is for, out of the list kept in sealNo.
     */
    private String seatNo;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setDispatch(String dispatch) {
        this.dispatch = dispatch;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getPacking() {
        return packing;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    /**
     * Takes a BigDecimal, unlike the text fields around it, so a caller holding the weight as a
     * string has to convert it before calling this.
     */
    public void setTotalWeight(BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTotalVolume(String totalVolume) {
        this.totalVolume = totalVolume;
    }

    public Integer getPieceCount() {
        return pieceCount;
    }

    public void setPieceCount(Integer pieceCount) {
        this.pieceCount = pieceCount;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setSigner(String signer) {
        this.signer = signer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    /**
     * Replaces the whole piece list and leaves seatNo untouched, so the current piece has to be
     * set separately.
     */
    public void setSealNo(String sealNo) {
        this.sealNo = sealNo;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    /**
     * Returns the sealNo field, the full piece list, not seatNo; the current piece alone comes
     * from getSeatNo.
     */
    public String getSeatNumbers() {
        return sealNo;
    }
}
