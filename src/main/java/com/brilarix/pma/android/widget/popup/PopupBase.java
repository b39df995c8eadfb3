/*
 * Holds the activity, inflated content view and PopupWindow that subclass constructors fill in,
 * plus helpers to dim the host window and convert dp to pixels. Subclasses dim below 1 before
 * showing and pass 1 on dismiss.
 */
package com.brilarix.pma.android.widget.popup;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 功能：地板Popup父类
 */
public class PopupBase {
	private static final String TAG = "PopupWindowBase";

	protected PopupWindow popupWindow;
	protected Activity activity;
	protected View contentView;

	public interface ConfirmListener {
		void onValue(Object value);
	}

	public interface DualSelectListener {
		void onResult(Object value, String tags);
	}

	/**
	 * 设置窗体透明度
	 * 
	 * @param activity
	 * @param alpha
	 */
	protected void setWindowAlpha(Activity activity, float alpha) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = alpha;

		// 几乎全透明0.0f~1.0f不透明
		if (alpha == 1f) {
			// Only exactly 1f clears the dim flag; any other value, even above 1, keeps
			// FLAG_DIM_BEHIND on.
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		} else {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}

		activity.getWindow().setAttributes(lp);
	}

	protected int dp2px(int dpVal) {
		// Adding 0.5 before the int cast rounds to nearest: 3dp at density 1.5 is 4.5, giving 5.
		return (int) (dpVal * activity.getResources().getDisplayMetrics().density + 0.5f);
	}
}
