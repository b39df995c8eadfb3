/*
 * Two boolean queries reporting shift state and caps-lock state.
 */
package com.lantavel.pmakeyboard;

public interface KeyStateProvider {
    boolean isShifted();
    boolean isCapsLocked();
}
