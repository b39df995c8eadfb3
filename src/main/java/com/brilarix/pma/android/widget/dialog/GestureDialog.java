/*
 * Wraps a GestureView in a full-screen, non-cancellable dialog whose window is set up in the
 * constructor. Callers pass the gesture listener and the operation flag straight through to the
 * view. The cancel button runs the caller's listener and then closes the dialog if it is still
 * showing.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.widget.view.GestureView;

/**
 * 
 * @Title: GestureDialog
 * @Description: 手势密码Dialog
 */
public class GestureDialog extends Dialog {
    private Context context;
    private TextView cancelView;
    private GestureView gestureView;

    public GestureDialog(Context context) {
        super(context, R.style.TransparentDialogStyle);
        setContentView(R.layout.dialog_gesture_password);
        setCanceledOnTouchOutside(false);
        this.context = context;
        // The views exist only after the setContentView call above, so these lookups must follow
        // it.
        gestureView = (GestureView) findViewById(R.id.dialog_gestureView);
        cancelView = (TextView) findViewById(R.id.tv_gesture_cancel);
        configureWindow();
        setCancelable(false);
    }

    public void configureWindow() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Passes the flag to the view and then calls reset on it, so the view is reset each time the
     * flag is set.
     */
    public void setGestureEnabled(boolean operation) {
        gestureView.setOperation(operation);
        gestureView.reset();
    }

    public void setGestureListener(GestureView.GestureListener listener) {
        gestureView.setListener(listener);
    }

    /**
     * 取消按钮监听器
     */
    public interface GestureCancelListener {
        void onCancel(View view);
    }

    /**
     * Without this call the cancel button has no click handler. The listener runs before the
     * dialog closes.
     */
    public void setCancelListener(final GestureCancelListener listener) {
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);

                if (listener != null) {
                    listener.onCancel(view);
                }
                dismissIfShowing();
            }
        });
    }

    public void dismissIfShowing() {
        // The isShowing check keeps a second cancel click from dismissing a dialog that is already
        // closed.
        if (this.isShowing()) {
            this.dismiss();
        }
    }

}
