/*
 * Wraps ProgressDialog with renamed setters and a static helper that configures and shows a dialog
 * in one call.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 进度对话框：标题和内容文字可随时更新
 */
public class PmaProgressDialog extends ProgressDialog {

    public PmaProgressDialog(Context context) {
        super(context);
    }

    /**
     * 设置标题
     */
    public void setTitleText(String title) {
        setTitle(title);
    }

    /**
     * 设置提示内容
     */
    public void setContent(String content) {
        setMessage(content);
    }

    /**
     * 显示一个转圈的进度对话框
     */
    public static PmaProgressDialog showDialog(Context context, String title, String content,
                                               boolean indeterminate, boolean cancelable) {
        // Must be called on the UI thread with a context that can show windows, because show()
        // runs right away.
        PmaProgressDialog dialog = new PmaProgressDialog(context);
        dialog.setTitleText(title);
        dialog.setContent(content);
        dialog.setIndeterminate(indeterminate);
        // With cancelable false, back does not dismiss the dialog, and the caller must keep the
        // returned instance to dismiss it.
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
