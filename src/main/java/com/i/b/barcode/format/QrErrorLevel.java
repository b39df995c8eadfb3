/*
 * Names four QR error correction levels, each holding a fixed string that getValue returns.
 */
package com.i.b.barcode.format;

public enum QrErrorLevel {
    QR_LEVEL_H(""),
    QR_LEVEL_Q(""),
    QR_LEVEL_M(""),
    QR_LEVEL_L("");

    private final String value;

    QrErrorLevel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
