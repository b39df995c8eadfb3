/*
 * Maps each QR error correction level constant to its one-letter string, returned by getValue.
 */
package com.printer.tspl.constant;

public enum ErrorCorrectionLevel {
    QR_LEVEL_H("H"),
    QR_LEVEL_Q("Q"),
    QR_LEVEL_M("M"),
    QR_LEVEL_L("L");

    private final String value;

    ErrorCorrectionLevel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
