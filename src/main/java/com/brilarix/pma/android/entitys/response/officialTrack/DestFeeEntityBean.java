/*
 * Read-only fee record with its amounts and payment type as text and its payment date as an int;
 * nothing here assigns the fields.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

public class DestFeeEntityBean {
    private String totalAmount;
    private String transportAmount;
    private String paymentType;
    /**
     * Primitive int, so it reads 0 when never filled, whereas the string fields read null.
     */
    private int paymentDate;
    private String paymentTypeName;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTransportAmount() {
        return transportAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }
}
