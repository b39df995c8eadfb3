/*
 * Text placement options, None plus left, center and right, coded 0 to 3.
 */
package com.i.b.barcode.format;

public enum TextAlignment {
    None(0),

    AlignLeft(1),

    AlignCenter(2),

    AlignRight(3);

    protected final int value;

    public int getValue() {
        return value;
    }

    TextAlignment(int value) {
        this.value = value;
    }
}
