/*
 * Wraps a non-cancelable Dialog that shows a spinning ring, a fixed tip text and a warning row
 * that can be hidden. The constructor inflates and wires everything, show() and dismiss() start
 * and stop the ring together with the dialog, and showWarning toggles the warning row while the
 * dialog is up.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.widget.view.LVCircularRing;

public class LoadingDialog {
	Dialog dialog;
	LVCircularRing ringView;
	private LinearLayout warnLayout;
	private TextView warnText;

	public void showWarning(boolean isShow, String msg) {
		if (isShow) {
            warnLayout.setVisibility(View.VISIBLE);
			warnText.setText(msg);
		} else {
            // Hiding leaves the old warning text in place; the next showWarning(true, ...)
            // replaces it.
            warnLayout.setVisibility(View.GONE);

		}
	}

	public LoadingDialog(Context context, String tipText) {
		View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog_view, null);
		LinearLayout dialogViewContainer = (LinearLayout) view
				.findViewById(R.id.dialog_view);
		ringView = (LVCircularRing) view.findViewById(R.id.lv_circularring);
		TextView textView = (TextView) view.findViewById(R.id.loading_text);
		//提示信息
		warnLayout = (LinearLayout) view.findViewById(R.id.ll_warn);
		warnText = (TextView) view.findViewById(R.id.ll_warn_text);
		textView.setText(tipText);
		dialog = new Dialog(context, R.style.loading_dialog);
		dialog.setCancelable(false);
		// Only the inner container becomes the content, stretched to match the window in both
		// directions.
		dialog.setContentView(dialogViewContainer, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
	}

	public void show() {
		dialog.show();
		ringView.start();
	}

	public void dismiss() {
		if (dialog != null) {
			ringView.stop();
			dialog.dismiss();
		}
	}
}
