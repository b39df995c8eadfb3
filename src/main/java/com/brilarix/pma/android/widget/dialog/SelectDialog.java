/*
 * Asks for single or multiple choice and reports it once through a ChoiceListener given to
 * showWithListener.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilarix.pma.android.R;

/**
 * 描述：单选或多选的选择对话框
 */
public class SelectDialog extends Dialog {

    private ChoiceListener listener;

    /**
     * 添加对结果的监听
     */
    public interface ChoiceListener {
        void onChoice(boolean single);
    }

    public SelectDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_selectdialog);
        ButterKnife.bind(this);
    }

    /**
     * Either button dismisses the dialog. The listener gets true for btn_single and false for
     * btn_many, and the call is skipped while no listener has been set.
     */
    @OnClick({R.id.btn_single, R.id.btn_many})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_single:
                if (listener != null) listener.onChoice(true);
                break;
            case R.id.btn_many:
                if (listener != null) listener.onChoice(false);
                break;
        }
        dismiss();
    }

    public void showWithListener(ChoiceListener listener) {
        // The listener stays set after dismiss, so a later plain show still reports to it.
        this.listener = listener;
        super.show();
    }
}
