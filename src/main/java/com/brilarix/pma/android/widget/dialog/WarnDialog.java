/*
 * Builds a centred warning dialog whose layout holds two panes, the warning pane and a details
 * pane. The details button switches to the details pane, showWarnLayout switches back, and OK
 * reports to the listener and closes the dialog. The builder keeps the pane references of the
 * dialog it last built, so showWarnLayout has an effect only after build.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;

/** 
 * @Title: WarnDialog 
 * @Description: 警告弹框
 */
public class WarnDialog extends Dialog {

    public WarnDialog(@NonNull Context context) {
        super(context, R.style.AffirmDialogStyleThree);
    }

    public WarnDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected WarnDialog(@NonNull Context context, boolean cancelable,
            @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /** 
     * @Title: WarnDialogBuilder 
     * @Description: 构建Dialog
     */
    public static class WarnDialogBuilder {

        /**
         * Panes of the most recently built dialog; they are null before build.
         */
        private LinearLayout warnLayout;       // 警告主界面
        private LinearLayout detailsLayout;    // 详情界面
        private Context context;
        private OnItemClickListener listener;  // 点击事件回调

        public WarnDialogBuilder(Context context) {
            this.context = context;
        }

        /** 
         * @Title: showWarnLayout 
         * @Description: 显示警告主界面,隐藏详情界面
         * @return: WarnDialogBuilder 返回信息
         */
        public WarnDialogBuilder showWarnLayout() {
            // The null checks let this be called before build, where it does nothing.
            if (warnLayout != null) {
                warnLayout.setVisibility(View.VISIBLE);
            }
            if (detailsLayout != null) {
                detailsLayout.setVisibility(View.GONE);
            }
            return this;
        }

        /** 
         * @Title: setListener 
         * @Description: 设置OK点击事件回调监听器
         * @param: @param listener OnItemClickListener
         * @return: WarnDialogBuilder 
         */
        public WarnDialogBuilder setListener(OnItemClickListener listener) {
            // Read when OK is clicked, so setting it after build still takes effect.
            this.listener = listener;
            return this;
        }

        public WarnDialog build() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Each build creates a fresh dialog and layout.
            final WarnDialog dialog = new WarnDialog(context);

            View layout = inflater.inflate(R.layout.dialog_dlwjp_warn, null);
            dialog.setContentView(layout);

            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // Centred at full width and content height, with the decor padding removed so the
            // layout spans the screen width.
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setAttributes(layoutParams);
            // The dialog is not cancellable and the key listener below consumes back presses, so
            // in this code OK is what closes the dialog.
            dialog.setCancelable(false);
            
            warnLayout = layout.findViewById(R.id.ll_dlwjp_warn);
            detailsLayout = layout.findViewById(R.id.ll_dlwjp_details);
            TextView detailsView = layout.findViewById(R.id.tv_dlwjp_details);
            TextView okView = layout.findViewById(R.id.tv_dlwjp_ok);
            TextView contentView = layout.findViewById(R.id.tv_dlwjp_details_content);
            // Makes long details text scroll within its TextView.
            contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
            detailsView.setOnClickListener(new View.OnClickListener() {
              
                @Override
                public void onClick(View view) {
                    com.bytedance.applog.f.a_2.a(view);

                    // Switching panes leaves the dialog open. This code wires no control that
                    // switches back; showWarnLayout does that.
                    warnLayout.setVisibility(View.GONE);
                    detailsLayout.setVisibility(View.VISIBLE);
                }
            });
            okView.setOnClickListener(new View.OnClickListener() {
              
                @Override
                public void onClick(View view) {
                    com.bytedance.applog.f.a_2.a(view);

                    if (listener != null) {
                        // The listener gets a null view, position 0 and true, since no item is
                        // chosen; the dialog closes whether or not a listener is set.
                        listener.onItemClick(null, 0, true);
                    }
                    dialog.dismiss();
                }
            });
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode,
                        KeyEvent keyEvent) {
                    // 按返回键时
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Every back key event is consumed, so the back key never closes this
                        // dialog.
                        return true;
                    }
                    return false;
                }
            });
            return dialog;
        }
    }
}
