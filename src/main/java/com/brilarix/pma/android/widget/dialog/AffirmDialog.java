/*
 * A two-button confirmation dialog with an optional hint line, built on the AffirmDialogStyle
 * theme. Its views are looked up only in onCreate, which Dialog runs on the first show() or
 * create(). Every setter here must therefore be called after that point, because before it the
 * fields are null and the call fails with a NullPointerException.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brilarix.pma.android.R;

public class AffirmDialog extends Dialog {
    protected Button leftButton;
    protected Button rightButton;
    protected TextView hintText;

    public AffirmDialog(Context context) {
        super(context, R.style.AffirmDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do nothing, so the dialog closes only when a caller's
        // button listener dismisses it.
        setCancelable(false);
        setContentView(R.layout.dialog_affirm);
        hintText = (TextView) findViewById(R.id.tv_common_dialog_hint);
        leftButton = (Button) findViewById(R.id.btn_common_dialog_double_left);
        rightButton = (Button) findViewById(R.id.btn_common_dialog_double_right);
    }

    public void setRightButton(String text, View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
        rightButton.setText(text);
    }

    public void setLeftButton(String text, View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
        leftButton.setText(text);
    }

    public void setHint(String hint) {
        hintText.setText(hint);
        hintText.setVisibility(View.VISIBLE);
    }

    public void setButtonTexts(String leftText, String rightText) {
        leftButton.setText(leftText);
        rightButton.setText(rightText);
    }
}
