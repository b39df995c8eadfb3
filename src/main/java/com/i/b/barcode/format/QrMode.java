/*
 * Two QR modes, original and enhanced, mapped to integer codes 1 and 2.
 */
package com.i.b.barcode.format;

public enum QrMode {
    QR_MODE_ORIGINAL(1),
    QR_MODE_ENHANCED(2);

    QrMode(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }


}
