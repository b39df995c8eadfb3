/*
 * A dialog whose whole content is one layout resource, inflated lazily and cached so callers can
 * fetch and fill the view before the dialog is shown; onCreate then sets that same instance as
 * content and lets outside taps cancel.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.brilarix.pma.android.R;

public class CustomViewDialog extends Dialog {
	private View cachedView;
	private Context context;
	private int layoutResId;

	public CustomViewDialog(@NonNull Context context, int layoutResId) {
		super(context, R.style.CommonDialogStyle);
		this.layoutResId = layoutResId;
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getContentView());
		setCanceledOnTouchOutside(true);
	}

	public View getContentView() {
		if (cachedView == null) {
			// Inflating with no parent drops the root element's XML layout params.
			cachedView = LayoutInflater.from(context).inflate(layoutResId, null, false);
		}
		return cachedView;
	}
}
