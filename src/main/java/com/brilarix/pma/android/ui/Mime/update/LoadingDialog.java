/*
 * Progress dialog with a hint text and a horizontal progress bar; it has no title, cannot be
 * cancelled and is created through its Builder. The Builder keeps the views of the dialog it built
 * last, so later setMessage and setProgress calls update that dialog in place. Before build, a
 * message is stored and applied when the layout is inflated, while a progress value is dropped.
 */
package com.brilarix.pma.android.ui.Mime.update;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.widget.view.HorizontalProgressBar;

public class LoadingDialog extends Dialog {

	/**
	 * Uses the AffirmDialogStyle theme, which is the constructor Builder.build calls.
	 */
	public LoadingDialog(Context context) {
		super(context, R.style.AffirmDialogStyle);
	}

	public LoadingDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	protected LoadingDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public static class Builder{

		private Context context;
		private String message;
		private View customView;
		private TextView hintView;
		private HorizontalProgressBar progressBar;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * 设置提示信息
		 */
		public Builder setMessage(String message) {
			this.message = message;
			if (hintView != null) {
				hintView.setText(message);
			}
			return this;
		}

		/**
		 * 设置进度
		 */
		public Builder setProgress(int aProgress) {

			if (progressBar != null) {
				progressBar.setCurrentProgress(aProgress);
			}
			return this;
		}

		/**
		 * 设置自定义View
		 */
		public Builder setCustomView(View view) {
			this.customView = view;
			return this;
		}

		/**
		 * 创建自定义提示对话框
		 */
		public LoadingDialog build() {
			//初始化对话框信息
			LayoutInflater inflater = LayoutInflater.from(context);
			//实例化自定义的Dialog样式
			LoadingDialog dialog = new LoadingDialog(context);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Back presses and outside taps cannot close it; only dismiss does.
			dialog.setCancelable(false);
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			View layout = inflater.inflate(R.layout.dialog_loading, null);
			// Each build replaces these references, so later setMessage and setProgress calls
			// reach only the newest dialog.
			hintView = layout.findViewById(R.id.tv_common_dialog_hint);
			hintView.setText(message);
			progressBar = layout.findViewById(R.id.horizontal_progress_view);
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
