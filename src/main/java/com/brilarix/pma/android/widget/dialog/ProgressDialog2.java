/*
 * Builds a centred, full-width progress dialog that cannot be cancelled and ignores the back key.
 * ProgressDialogBuilder keeps the message and the progress, inflates the layout in build and keeps
 * references to that dialog's progress bar and text view. Later setMessage and setProgress calls
 * on the same builder therefore update the shown dialog directly.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.widget.view.HorizontalProgressBar;

/** 
 * @Title: ProgressDialog2 
 * @Description: 进度条Dialog
 */
public class ProgressDialog2 extends Dialog {

    public ProgressDialog2(@NonNull Context context) {
        super(context, R.style.AffirmDialogStyleThree);
    }

    public ProgressDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ProgressDialog2(@NonNull Context context, boolean cancelable,
            @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /** 
     * @Title: ProgressDialogBuilder 
     * @Description: 构建ProgressDialog2
     */
    public static class ProgressDialogBuilder {

        private Context context;
        private int progress;
        private String message;
        private HorizontalProgressBar progressBar;
        private TextView contentView;

        public ProgressDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Before build, only the stored value changes, and build copies it into the text view;
         * after build, the view is updated at once.
         */
        public ProgressDialogBuilder setMessage(String message) {
            this.message = message;
            if (contentView != null) {
                contentView.setText(message);
            }
            return this;
        }

        /**
         * @param progress
         * @description 设置进度
         *
         */
        public ProgressDialogBuilder setProgress(int progress) {
            // The bar is updated only when it already exists, that is after build. The int is
            // widened to float for the bar, and build itself sets the message but not this stored
            // value.
            this.progress = progress;
            if (progressBar != null) {
                progressBar.setCurrentProgress((float) progress);
            }
            return this;
        }

        public ProgressDialog2 build() {
            LayoutInflater inflater = LayoutInflater.from(context);
            final ProgressDialog2 dialog = new ProgressDialog2(context);

            View layout = inflater.inflate(R.layout.dialog_progressbar, null);
            dialog.setContentView(layout);

            // The window is centred at full width and content height, with the decor padding
            // removed so the layout reaches the screen edges.
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setCancelable(false);

            // Each build replaces these references, so the builder's setters act on the most
            // recently built dialog.
            progressBar = layout.findViewById(R.id.horizontal_progress_view);
            contentView = layout.findViewById(R.id.tv_content);
            contentView.setText(message);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode,
                        KeyEvent keyEvent) {
                    // 按返回键时
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
            return dialog;
        }
    }
}
