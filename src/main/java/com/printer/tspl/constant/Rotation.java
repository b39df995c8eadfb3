/*
 * Each constant stores a code from 0 to 3, which getDegrees returns rather than an angle.
 */
package com.printer.tspl.constant;

public enum Rotation {
    Rotation0(0),
    Rotation90(1),
    Rotation180(2),
    Rotation270(3),;

    private final int degrees;

    public int getDegrees() {
        return degrees;
    }

    Rotation(int degrees) {
        this.degrees = degrees;
    }
}
