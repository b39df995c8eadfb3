/*
 * Four rotation steps of 90 degrees, coded 0 to 3 for getValue callers.
 */
package com.i.b.barcode.format;

public enum Rotation {
    Rotation0(0),
    Rotation90(1),
    Rotation180(2),
    Rotation270(3);

    private final int value;

    public int getValue() {
        return value;
    }

    Rotation(int value) {
        this.value = value;
    }
}
