/*
 * Replaces the system soft keyboard with an on-screen keyboard shown in a PopupWindow at the
 * bottom of the window. Focus changes show or hide it, and this view is its own key listener,
 * editing its text directly. The popup and its two layouts are built once on first show and then
 * reused. The shift flag and the current layout persist across shows.
 */
package com.lantavel.pmakeyboard;

import android.content.Context;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * 使用自定义键盘(MultiKeyboardView)输入的 EditText，
 * 获得焦点时在屏幕底部弹出键盘，确认键回调 KeyboardActionListener
 */
public class KeyboardEditText extends EditText implements KeyboardView.OnKeyboardActionListener {

    /**
     * Negative codes mark function keys. onKey treats every positive code as a character and
     * ignores any other negative or zero code.
     */
    private static final int KEY_DELETE = -5;
    private static final int KEY_CONFIRM = -13;
    private static final int KEY_SHIFT = -20;
    private static final int KEY_SYMBOL = -21;
    private static final int KEY_HIDE = -22;

    private Keyboard qwertyKeyboard;
    private Keyboard symbolsKeyboard;
    private MultiKeyboardView keyboardView;
    private PopupWindow keyboardWindow;
    private KeyboardActionListener okListener;
    /**
     * Toggled by the shift key and never reset, so it stays on across layout switches and across
     * hiding and showing the keyboard.
     */
    private boolean capsLocked;

    public KeyboardEditText(Context context) {
        this(context, null);
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 不弹出系统软键盘
        setShowSoftInputOnFocus(false);
    }

    /**
     * 确认键监听
     */
    public void setOnOKListener(KeyboardActionListener listener) {
        this.okListener = listener;
    }

    /**
     * 当前输入框是否获得焦点
     */
    public boolean getFocused() {
        return hasFocus();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            showKeyboard();
        } else {
            hideKeyboard();
        }
    }

    /**
     * 在窗口底部显示键盘
     */
    public void showKeyboard() {
        // A PopupWindow can be shown only from a view attached to a window, so before attachment
        // this returns and nothing appears. Focus gained that early does not bring the keyboard up
        // later, since only onFocusChanged calls this.
        if (getWindowToken() == null) {
            return;
        }
        // Built once, so later shows reuse the same keyboards, view and popup with their last
        // layout and shift state.
        if (keyboardWindow == null) {
            qwertyKeyboard = new Keyboard(getContext(), R.xml.qwerty);
            symbolsKeyboard = new Keyboard(getContext(), R.xml.symbols);
            keyboardView = new MultiKeyboardView(getContext(), null);
            keyboardView.setKeyboard(qwertyKeyboard);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setOnKeyboardActionListener(this);
            keyboardWindow = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Shows only when not already visible, so repeated focus events do not show it again.
        if (!keyboardWindow.isShowing()) {
            keyboardWindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 收起键盘
     */
    public void hideKeyboard() {
        if (keyboardWindow != null && keyboardWindow.isShowing()) {
            keyboardWindow.dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismisses before detaching so the popup does not outlive the window it was shown over.
        hideKeyboard();
        super.onDetachedFromWindow();
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable editable = getText();
        // -1 when the field has no cursor; the delete branch then does nothing, and the insert
        // branches use position 0.
        int start = getSelectionStart();
        switch (primaryCode) {
            case KEY_DELETE:
                // Removes the one character before the selection start; a selected range is not
                // deleted as a whole.
                if (editable != null && start > 0) {
                    editable.delete(start - 1, start);
                }
                break;
            case KEY_CONFIRM:
                if (okListener != null) {
                    okListener.onAction();
                }
                break;
            case KEY_SHIFT:
                capsLocked = !capsLocked;
                // The shift state is set on whichever layout is showing, then every key is redrawn
                // so the labels match.
                keyboardView.getKeyboard().setShifted(capsLocked);
                keyboardView.invalidateAllKeys();
                break;
            case KEY_SYMBOL:
                // Switches between the two layouts without touching capsLocked, so typing on the
                // symbols layout still goes through toUpperCase.
                keyboardView.setKeyboard(keyboardView.getKeyboard() == qwertyKeyboard ? symbolsKeyboard : qwertyKeyboard);
                break;
            case KEY_HIDE:
                hideKeyboard();
                break;
            default:
                if (primaryCode > 0 && editable != null) {
                    // The code is used directly as a char: for example, 97 inserts "a", or "A"
                    // while capsLocked is on. Text goes in at the cursor without replacing a
                    // selection.
                    String text = String.valueOf((char) primaryCode);
                    editable.insert(Math.max(start, 0), capsLocked ? text.toUpperCase() : text);
                }
                break;
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
        // Multi-character key output is inserted as given, without the caps conversion onKey
        // applies.
        if (getText() != null) {
            getText().insert(Math.max(getSelectionStart(), 0), text);
        }
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
