/*
 * Single no-argument callback signalling a keyboard action, without payload.
 */
package com.lantavel.pmakeyboard;

public interface KeyboardActionListener {
    void onAction();
}
