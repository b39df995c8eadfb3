/*
 * Keeps a single app-wide manager that shows one tip dialog at a time. showTip closes a tip still
 * on screen, creates a new one from dialog_tip_context2, fills its four text lines and wires the
 * cancel and confirm buttons. The listeners live on the singleton and are read at click time, so
 * they apply to whichever tip is shown and stay in place between calls until replaced.
 */
package com.brilarix.pma.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brilarix.pma.android.R;

/**
 * 
 * @Title: TipDialogManager
 * @Description: 确认返回Dialog 管理类
 */

public class TipDialogManager {
	private static TipDialogManager instance = null;

	private View.OnClickListener cancelListener;
	private View.OnClickListener confirmListener;

	private TipDialogManager() {
	}

	public static synchronized TipDialogManager getInstance() {
		if (instance == null) {
			instance = new TipDialogManager();
		}
		return instance;
	}

	/**
	 * Skips the synchronized call once the instance exists.
	 */
	public static TipDialogManager getSharedInstance() {
		return instance == null ? getInstance() : instance;
	}

	CustomViewDialog tipDialog;

	public void showTip(Context context, String title, String subTitle,
			String tip, String hint) {
		if (tipDialog != null && tipDialog.isShowing()) {
			tipDialog.dismiss();
			tipDialog = null;
		}
		tipDialog = new CustomViewDialog(context, R.layout.dialog_tip_context2);
		tipDialog.show();
		tipDialog.setCanceledOnTouchOutside(false);
		// Dialog监听点击返回事件
		tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// 按返回键时
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getRepeatCount() == 0) {
					return true;
				}
				return false;
			}
		});

		TextView tvCancel = (TextView) tipDialog
				.findViewById(R.id.dialog_cancel);
		TextView tvConfirm = (TextView) tipDialog
				.findViewById(R.id.dialog_confirm);
		TextView tvTitle = (TextView) tipDialog.findViewById(R.id.dialog_tip1);
		TextView tvSubtitle = (TextView) tipDialog
				.findViewById(R.id.dialog_tip2);
		TextView tvTip = (TextView) tipDialog.findViewById(R.id.dialog_tip3);
		TextView tvHint = (TextView) tipDialog.findViewById(R.id.dialog_tip4);
		// A null argument leaves that line as the layout defines it, and the tip is parsed as
		// HTML.
		if (title != null) {
			tvTitle.setText(title);
		}
		if (subTitle != null) {
			tvSubtitle.setText(subTitle);
		}
		if (tip != null) {
			tvTip.setText(Html.fromHtml(tip));
		}
		if (hint != null) {
			tvHint.setText(hint);
		}

		tvCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				com.bytedance.applog.f.a_2.a(view);

				// Cancel does not dismiss the tip, so the listener must call dismissTip if the tip
				// should close.
				if (cancelListener != null) {
					cancelListener.onClick(view);
				}
			}
		});
		tvConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				com.bytedance.applog.f.a_2.a(view);

				// Confirm closes the tip before the listener runs.
				tipDialog.dismiss();
				if (confirmListener != null) {
					confirmListener.onClick(view);
				}

			}
		});

	}

	public void setWidth(int width) {
		// Needs an earlier showTip, since tipDialog is null before that and after dismissTip.
		Window dialogWindow = tipDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		lp.width = width; // 宽度
		dialogWindow.setAttributes(lp);
	}

	public void reshow() {
		// Shows the last created tip again; after dismissTip the reference is null and nothing
		// happens.
		if (tipDialog != null) {
			tipDialog.show();
		}
	}

	public void dismissTip() {
		if (tipDialog != null && tipDialog.isShowing()) {
			tipDialog.dismiss();
			tipDialog = null;
		}
	}

	public void setConfirmListener(View.OnClickListener listener) {
		this.confirmListener = listener;
	}

	public void setCancelListener(View.OnClickListener cancelListener) {
		this.cancelListener = cancelListener;
	}

}
