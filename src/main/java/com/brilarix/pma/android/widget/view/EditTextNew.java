/*
 * A single-line text field with a search icon at its right edge. A tap released over the icon area
 * is reported to the registered OnMyClickListener and consumed; other touches go to normal text
 * editing. resetInput reads the current device configuration and turns the soft keyboard on focus
 * on or off. The constructor calls it once, so callers must call it again if the keyboard setup
 * changes later.
 */
package com.brilarix.pma.android.widget.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 搜索输入框：右侧搜索图标点击时回调 "serach"；
 * 有实体键盘(如蓝牙键盘)时不弹出软键盘
 */
public class EditTextNew extends AppCompatEditText {

    private Drawable searchDrawable;
    private OnMyClickListener listener;

    public EditTextNew(Context context) {
        this(context, null);
    }

    public EditTextNew(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the compound drawables is the right-hand one, so a right drawable set in XML
        // is kept and the system search icon is only the fallback.
        searchDrawable = getCompoundDrawables()[2];
        if (searchDrawable == null) {
            searchDrawable = getResources().getDrawable(android.R.drawable.ic_menu_search);
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic size
        // is set here first.
        searchDrawable.setBounds(0, 0, searchDrawable.getIntrinsicWidth(), searchDrawable.getIntrinsicHeight());
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], searchDrawable, drawables[3]);
        setSingleLine(true);
        // Runs last so the soft-keyboard choice reflects the configuration at construction time.
        resetInput();
    }

    public void setOnMyClickListener(OnMyClickListener listener) {
        this.listener = listener;
    }

    /**
     * 根据是否连接实体键盘重新设置软键盘的弹出
     */
    public void resetInput() {
        Configuration config = getResources().getConfiguration();
        // A hard keyboard counts only if the device reports one and it is not hidden. A
        // folded-away keyboard still lets the soft keyboard show.
        boolean hardKeyboard = config.keyboard != Configuration.KEYBOARD_NOKEYS
                && config.hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_YES;
        setShowSoftInputOnFocus(!hardKeyboard);
    }

    /**
     * 当前输入框是否获得焦点
     */
    public boolean getFocused() {
        return hasFocus();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checks the live right drawable rather than searchDrawable, so clearing the right
        // drawable turns the tap handling off.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The accepted band is the right padding area minus the plain padding, meaning the
            // icon plus its drawable padding. Example: width 400, paddingRight 10,
            // totalPaddingRight 58 gives x strictly between 342 and 390.
            if (event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
                if (listener != null) {
                    listener.onMyClick("serach");
                }
                // Consumed even with no listener, so a tap on the icon never moves the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 搜索图标点击监听
     */
    public interface OnMyClickListener {
        void onMyClick(String type);
    }
}
