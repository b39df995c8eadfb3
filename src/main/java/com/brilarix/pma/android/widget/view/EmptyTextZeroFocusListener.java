package com.brilarix.pma.android.widget.view;

import android.view.View;
import android.widget.EditText;

/**
 * 数字输入框焦点监听：失去焦点时内容为空则填入 0
 */
public class EmptyTextZeroFocusListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && v instanceof EditText) {
            EditText editText = (EditText) v;
            if (editText.getText().toString().trim().length() == 0) {
                editText.setText("0");
            }
        }
    }
}
