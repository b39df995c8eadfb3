/*
 * Callback receiving the integer code of one pressed key.
 */
package com.lantavel.pmakeyboard;

public interface KeyPressListener {
    void onKeyPress(int primaryCode);
}
