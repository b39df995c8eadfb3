/*
 * Shows a message with one button; showMessage sets the text and decides whether that button calls
 * the ConfirmListener and with what value.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * 描述：自定义对话框
 */
public class DialogMsg extends Dialog {

    //确认按钮的监听接口
    public interface ConfirmListener {
        void onConfirm(boolean choice);
    }

    @Bind(R.id.btn_confirm)
    TextView exit;

    @Bind(R.id.msg)
    TextView tip;

    private ConfirmListener listener;

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Both are stored by showMessage and read only by the button click, so each showMessage call
     * replaces the settings from the previous call.
     */
    private boolean needsCallback;
    private boolean confirmValue;

    public DialogMsg(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_dialogmsg);
        ButterKnife.bind(this);
        // Not cancelable, so a back press or an outside tap cannot close it; the button is the
        // only way out.
        setCancelable(false);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null && needsCallback) listener.onConfirm(confirmValue);
                dismiss();
            }
        });
    }

    public void showMessage(String message, boolean needsCallback, boolean confirm) {
        tip.setText(message);
        this.needsCallback = needsCallback;
        confirmValue = confirm;
        super.show();
    }
}
