/*
 * Shows a custom licence-plate keyboard in a bottom PopupWindow tied to one EditText and blocks
 * the system keyboard. Two prebuilt pages, provinces and digits/letters, are swapped inside one
 * container. Each key edits the EditText at its cursor. initKeyboard must run before showKeyboard,
 * because the popup and pages are created lazily there.
 */
package com.brilarix.pma.android.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 车牌号键盘：第一位选省份简称，之后输入数字和字母（车牌不用I、O），弹在页面底部
 */
public class PlateKeyboard {

	/**
	 * The last province row has seven keys, and weighted layout stretches them to fill the row.
	 */
	private static final String[][] PROVINCE_ROWS = {
			{"京", "津", "沪", "渝", "冀", "豫", "云", "辽"},
			{"黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣"},
			{"鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽"},
			{"贵", "粤", "青", "藏", "川", "宁", "琼"}};

	private static final String[][] LETTER_ROWS = {
			{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"},
			{"Q", "W", "E", "R", "T", "Y", "U", "P", "A", "S"},
			{"D", "F", "G", "H", "J", "K", "L", "Z", "X", "C"},
			{"V", "B", "N", "M"}};

	private static final String KEY_SWITCH_LETTER = "ABC";
	private static final String KEY_SWITCH_PROVINCE = "省份";
	private static final String KEY_DELETE = "删除";
	private static final String KEY_DONE = "完成";

	/**
	 * Both pages are built once and kept, and showPage moves them in and out of container;
	 * provinceView.getParent() is how onKey tells which page is visible.
	 */
	private Activity activity;
	private EditText editText;
	private PopupWindow popupWindow;
	private LinearLayout container;
	private LinearLayout provinceView;
	private LinearLayout letterView;

	public PlateKeyboard(Activity activity, EditText editText) {
		this.activity = activity;
		this.editText = editText;
	}

	/**
	 * 准备键盘：关掉系统软键盘，内容为空时显示省份，否则显示数字字母
	 */
	public void initKeyboard() {
		// TYPE_NULL stops focus on the field from raising the system IME.
		editText.setInputType(InputType.TYPE_NULL);
		KeyboardUtils.hideSoftInput(editText);
		// Built only on the first call, so later calls reuse the same popup and just choose a
		// page.
		if (popupWindow == null) {
			provinceView = buildPage(PROVINCE_ROWS, KEY_SWITCH_LETTER);
			letterView = buildPage(LETTER_ROWS, KEY_SWITCH_PROVINCE);
			container = new LinearLayout(activity);
			popupWindow = new PopupWindow(activity);
			popupWindow.setContentView(container);
			popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			// 不抢焦点，输入框保留光标
			popupWindow.setFocusable(false);
			popupWindow.setOutsideTouchable(false);
		}
		// Example: an empty field opens on provinces, while "京A" opens on digits and letters.
		showPage(editText.length() == 0 ? provinceView : letterView);
	}

	public void showKeyboard() {
		if (popupWindow != null && !popupWindow.isShowing()) {
			// Anchored to the decor view at the bottom, full width. It does nothing until
			// initKeyboard has created the popup.
			popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		}
	}

	public void hideKeyboard() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	public boolean isKeyboardShowing() {
		return popupWindow != null && popupWindow.isShowing();
	}

	/** 弹窗内容不变，只换里面的键盘页，显示中也能切换 */
	private void showPage(LinearLayout page) {
		// A page already in the container has a parent, so asking for the visible page is a no-op;
		// the other page has none and replaces it.
		if (page.getParent() == null) {
			container.removeAllViews();
			container.addView(page, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Each page gets its key rows plus a final row of page switch, delete and done keys.
	 */
	private LinearLayout buildPage(String[][] rows, String switchKey) {
		LinearLayout page = new LinearLayout(activity);
		page.setOrientation(LinearLayout.VERTICAL);
		page.setBackgroundColor(Color.rgb(0xD1, 0xD5, 0xDB));
		for (String[] row : rows) {
			LinearLayout line = newRow();
			for (String key : row) {
				line.addView(newKey(key));
			}
			page.addView(line);
		}
		LinearLayout last = newRow();
		last.addView(newKey(switchKey));
		last.addView(newKey(KEY_DELETE));
		last.addView(newKey(KEY_DONE));
		page.addView(last);
		return page;
	}

	private LinearLayout newRow() {
		LinearLayout row = new LinearLayout(activity);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_HORIZONTAL);
		return row;
	}

	private TextView newKey(final String key) {
		TextView view = new TextView(activity);
		int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
				activity.getResources().getDisplayMetrics());
		int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
				activity.getResources().getDisplayMetrics());
		// Zero width with weight 1 shares the row width equally among its keys, so the four-key
		// last letter row has wider keys than the ten-key rows.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height, 1);
		params.setMargins(margin, margin, margin, margin);
		view.setLayoutParams(params);
		view.setGravity(Gravity.CENTER);
		view.setText(key);
		view.setTextColor(Color.BLACK);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		view.setBackgroundColor(Color.WHITE);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onKey(key);
			}
		});
		return view;
	}

	private void onKey(String key) {
		Editable editable = editText.getText();
		// getSelectionStart can be -1 when the field has no selection, so it is clamped to insert
		// at the start instead.
		int start = Math.max(editText.getSelectionStart(), 0);
		if (KEY_DONE.equals(key)) {
			hideKeyboard();
		} else if (KEY_SWITCH_LETTER.equals(key)) {
			showPage(letterView);
		} else if (KEY_SWITCH_PROVINCE.equals(key)) {
			showPage(provinceView);
		} else if (KEY_DELETE.equals(key)) {
			// Deletes one character before the cursor; at position 0 nothing is removed.
			if (start > 0) {
				editable.delete(start - 1, start);
			}
			// 删空后回到省份
			if (editable.length() == 0) {
				showPage(provinceView);
			}
		} else {
			// Inserts at the cursor rather than appending, so editing in the middle of a plate
			// works.
			editable.insert(start, key);
			// 输入省份后切到数字字母
			if (provinceView.getParent() != null) {
				showPage(letterView);
			}
		}
	}
}
