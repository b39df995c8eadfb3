/*
 * Assembles barcodes from a keyboard-mode scanner that types each character as a key press and
 * ends with Enter. The page feeds its key events to handleKeyEvent, which collects characters in a
 * buffer kept between calls and, when Enter arrives, hands the trimmed code to the page's
 * onScanResult. isKeyboardInput lets the page tell such devices apart from the soft keyboard.
 */
package com.brilarix.pma.android.base;

import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/**
 * 键盘模式扫描头：扫描头把条码逐个按键发给当前页面，回车结束。
 * 页面在dispatchKeyEvent里把按键交给handleKeyEvent，拼成完整条码后交给onScanResult。
 */
public class KeyScanHelper {

    private final BaseActivity activity;
    private final StringBuilder buffer = new StringBuilder();

    public KeyScanHelper(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理一个按键；只在按下时计数，回车时把已拼好的条码交给页面
     */
    public void handleKeyEvent(KeyEvent event) {
        // Only key-down counts; otherwise each character would be added twice, once for the down
        // event and once for the up event.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            String code = buffer.toString().trim();
            // The buffer is reset before delivery so that nothing carries into the next scan; for
            // example, keys 1, 2, 3 then Enter deliver "123".
            buffer.setLength(0);
            // Enter on an empty or blank buffer delivers nothing.
            if (code.length() > 0) {
                activity.onScanResult(code);
            }
            return;
        }
        int ch = event.getUnicodeChar();
        // Keys with no printable character, such as Shift, give 0 and are skipped.
        if (ch > 0) {
            buffer.append((char) ch);
        }
    }

    /**
     * 按键是否来自实体键盘类设备（键盘模式扫描头、实体按键），软键盘发出的按键返回false
     */
    public boolean isKeyboardInput(KeyEvent event) {
        // VIRTUAL_KEYBOARD is the device id of the on-screen keyboard, and the source check
        // requires every keyboard source bit.
        return event.getDeviceId() != KeyCharacterMap.VIRTUAL_KEYBOARD
                && (event.getSource() & InputDevice.SOURCE_KEYBOARD) == InputDevice.SOURCE_KEYBOARD;
    }
}
