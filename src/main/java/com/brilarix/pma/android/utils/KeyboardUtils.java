/*
 * Shows and hides the soft keyboard for an EditText and screens key events before they are treated
 * as text input. The two isInputKeyAllowed variants apply one rule to two edit-text types: a key
 * counts only when KeyScanHelper reports keyboard input or the field is focused, and delete,
 * forward delete, back and the volume keys are always excluded.
 */
package com.brilarix.pma.android.utils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brilarix.pma.android.base.KeyScanHelper;
import com.brilarix.pma.android.widget.view.EditTextNew;
import com.lantavel.pmakeyboard.KeyboardEditText;

/**
 * 键盘工具类
 * 打开/隐藏等方法
 *
 */
public class KeyboardUtils {

    /**
     * 软键打开
     *
     * @param edittext EditText
     * @param context  Context
     */
    public static void showSoftInput2(EditText edittext, Context context) {
        // The field is made focusable and focused first, since showSoftInput expects the view that
        // currently holds focus.
        edittext.setFocusable(true);
        edittext.setFocusableInTouchMode(true);
        edittext.requestFocus();
        // Puts the cursor after the last character so typing continues at the end.
        edittext.setSelection(edittext.getText().length());
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edittext, 0);
    }


    /**
     * 隐藏软键盘
     *
     * @param edittext edittext
     */
    public static void hideSoftInput(EditText edittext) {
        InputMethodManager im = (InputMethodManager) edittext.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hiding is requested only while the input method is active; the field's application
        // window token tells the input method which window is asking.
        if (im.isActive()) {
            im.hideSoftInputFromWindow(
                    edittext.getApplicationWindowToken()
                    , 0);
        }
    }

    /**
     * 判断输入源是否有键盘输入(剔除EditText工具类)
     *
     * @param utils    KeyScanHelper
     * @param event    按钮事件
     * @param editText 获得焦点的EditText
     * @param keyCode  按下的按钮
     * @return true：可以进行键盘输入；false：不可以进行键盘输入
     */
    public static boolean isInputKeyAllowed(KeyScanHelper utils,
                                            KeyEvent event, KeyboardEditText editText, int keyCode) {
        // 具备键盘输入或者当前有目标EditText获得焦点，且剔除一些非需要输入的对应按钮事件
        return (utils.isKeyboardInput(event) || editText.getFocused()) && keyCode != KeyEvent.KEYCODE_DEL
                && keyCode != KeyEvent.KEYCODE_FORWARD_DEL && (keyCode != KeyEvent.KEYCODE_BACK)
                && (keyCode != KeyEvent.KEYCODE_VOLUME_UP) && (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN);
    }

    /**
     * 判断输入源是否有键盘输入(剔除EditText工具类)
     *
     * @param utils    KeyScanHelper
     * @param event    按钮事件
     * @param editText 获得焦点的EditText
     * @param keyCode  按下的按钮
     * @return true：可以进行键盘输入；false：不可以进行键盘输入
     */
    public static boolean isInputKeyAllowedForEditTextNew(KeyScanHelper utils,
                                                          KeyEvent event, EditTextNew editText, int keyCode) {
        // 具备键盘输入或者当前有目标EditText获得焦点，且剔除一些非需要输入的对应按钮事件
        return (utils.isKeyboardInput(event) || editText.getFocused()) && keyCode != KeyEvent.KEYCODE_DEL
                && keyCode != KeyEvent.KEYCODE_FORWARD_DEL && (keyCode != KeyEvent.KEYCODE_BACK)
                && (keyCode != KeyEvent.KEYCODE_VOLUME_UP) && (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN);
    }


    /**
     * 判断用户是否按了Home键或者未知按键
     *
     * @param keyCode int
     * @return true：按了home键或未知按键；false：其他按键
     */
    public static boolean isHomeOrUnknownKey(int keyCode) {
        // KEYCODE_UNKNOWN is reported together with Home, so a key the device cannot identify also
        // yields true.
        return keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_UNKNOWN;
    }
}
