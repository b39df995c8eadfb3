package com.printer.tspl.constant;

/**
 * QR code mode: original or enhanced.
 */
public enum QrMode {
    QR_MODE_ORIGINAL(1),
    QR_MODE_ENHANCED(2);

    /**
     * 1-based: original is 1, enhanced 2, while ordinal() gives 0 and 1.
     */
    private final int value;

    QrMode( int value ) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
