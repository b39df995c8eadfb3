/*
 * Lists barcode symbologies, each tied to a fixed integer code that getValue returns.
 */
package com.i.b.barcode.format;

public enum BarcodeType {
    Code128(3),
    Code39(4),
    Code93(5),
    CodeEAN8(6),
    CodeEAN13(7),
    CODABAR(8),
    ITF25(9),
    UPCA(10),
    UPCE(11);

    private final int value;

    public int getValue() {
        return value;
    }

    BarcodeType(int value) {
        this.value = value;
    }
}
