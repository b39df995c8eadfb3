/*
 * Presents a full-screen, non-cancellable dialog while the system fingerprint sensor
 * authenticates. startAuthentication must be called to begin; it stores a CancellationSignal,
 * which cancelAuthentication uses to stop the sensor and which onStop also cancels whenever the
 * dialog stops. Results come through authCallback: success or a terminal error reports to the
 * result listener and closes the dialog, while help messages and unmatched fingers only show a
 * toast and keep the scan going. The caller configures the tip text, its style and the cancel
 * button through the setters.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.utils.ToastUtils;

/**
 * 
 * @Title: FingerprintDialog
 * @Description: 指纹验证Dialog
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintDialog extends Dialog {
    private TextView cancelView;
    private TextView tipView;
    private CancellationSignal cancellationSignal;
    private FingerprintManager fingerprintManager;
    private FingerprintResultListener resultListener;
    private Context context;

    public FingerprintDialog(Context context) {
        super(context, R.style.TransparentDialogStyle);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.dialog_fingerprint_verify);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.tipView = findViewById(R.id.tv_fingerprint_tip_content);
        // Lets a long tip scroll inside its TextView.
        tipView.setMovementMethod(new ScrollingMovementMethod());
        cancelView = findViewById(R.id.tv_fingerprint_button_cancel);
        configureWindow();
        setCancelable(false);
    }

    public void startAuthentication() {
        fingerprintManager = context.getSystemService(FingerprintManager.class);
        cancellationSignal = new CancellationSignal();
        // Passes no crypto object, no flags and a null handler, and results are delivered to
        // authCallback.
        fingerprintManager.authenticate(null, cancellationSignal, 0, authCallback, null);
    }

    /**
     * @param tipText
     * @description 设置dialog提示内容
     *
     */
    public void setTipText(String tipText) {
        tipView.setText(tipText);
    }

    /**
     * @param tipHtml
     * @description 设置dialog提示内容
     *
     */
    public void setTipHtml (String tipHtml) {
        tipView.setText(Html.fromHtml(tipHtml));
    }

    public void setTipTextSize(float sp) {
        tipView.setTextSize(sp);
    }

    public void setTipTextColor(int color) {
        tipView.setTextColor(color);
    }

    public void setCancelTextColor(int color) {
        cancelView.setTextColor(color);
    }

    /**
     * 
     * @description 安全隐藏
     *
     */
    public void dismissSafely() {
        try {
            // The isShowing check skips a dialog that is already hidden, and any exception from
            // dismiss is swallowed, so callers need not check the dialog's state first.
            if (this != null && this.isShowing()) {
                this.dismiss();
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    protected void onStop() {
        // Cancelling here stops a running scan whenever the dialog stops, such as on dismiss.
        cancelAuthentication();
        super.onStop();
    }

    /**
     * 
     * @Title: cancelAuthentication
     * @Description: 取消指纹验证
     */
    public void cancelAuthentication() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            // Clearing the reference turns repeated calls into no-ops.
            cancellationSignal = null;
        }
    }

    /**
     *
     *  取消按钮的监听器
     */
    public interface ConfirmClickListener {
        void onConfirm(View v, boolean b);
    }

    /**
     * The flag b is passed unchanged to the listener, and the dialog closes after the listener
     * runs. Until this is called, the cancel button has no click handler.
     */
    public void setCancelListener (final boolean b,
            final ConfirmClickListener listener) {
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);

                if (listener != null) {
                    listener.onConfirm(view, b);
                }
                dismissSafely();
            }
        });
    }

    /**
     *
     * 指纹验证结果回调监听器
     */
    public interface FingerprintResultListener {
        void onResult(boolean success);
    }

    public void setResultListener(FingerprintResultListener listener) {
        this.resultListener = listener;
    }

    FingerprintManager.AuthenticationCallback authCallback = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errMsgId,
                CharSequence errString) {
            // An error ends the scan. The dialog closes only when a result listener is set,
            // because both calls sit inside the null check.
            ToastUtils.showErrorMessage(errString.toString());
            if (resultListener != null) {
                resultListener.onResult(false);
                dismissSafely();
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId,
                CharSequence helpString) {
            // Help is advisory, so the scan continues and no result is reported.
            ToastUtils.showErrorMessage(helpString.toString());
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            ToastUtils.showErrorMessage("指纹校验成功");
            if (resultListener != null) {
                resultListener.onResult(true);
                dismissSafely();
            }
        }

        @Override
        public void onAuthenticationFailed() {
            // A non-matching finger does not end the scan, so the user can retry without
            // restarting it.
            ToastUtils.showErrorMessage("指纹不匹配，请重试");
        }
    };

    public void configureWindow() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // Called from the constructor. It makes the window a fullscreen application panel that
        // fills the screen and uses the dialogWindowAnim animations.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
