/*
 * Shows a right-side drawer listing options in groups in an expandable list and reports the tapped
 * option through a ConfirmListener. The constructor inflates the layout and creates the window
 * once, so each showSelect call rebinds the adapter, title and listeners on the same view and
 * window. showSelect opens the group that holds the current selection, keeps at most one group
 * open as the user expands groups, and dims the activity until the window closes.
 */
package com.brilarix.pma.android.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.ui.adapter.OrderProductExpandableAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

/**
 * 产品选择弹出框
 */
public class SelectPopup extends PopupBase {

	/**
	 * The window width is three quarters of the display width with integer division applied first:
	 * 1080 gives 1080/4*3 = 810, and 1081 also gives 810.
	 */
	public SelectPopup(Activity activity) {
		this.activity = activity;
		contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_orderprouct_select, null,
				false);
		// 窗口背景宽度的3/4，高度全屏
		popupWindow = new PopupWindow(contentView, activity.getWindowManager().getDefaultDisplay()
				.getWidth() / 4 * 3, ViewGroup.LayoutParams.MATCH_PARENT, true);

		// Restores full activity opacity whenever the drawer closes, undoing the 0.8 dimming
		// applied in showSelect.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setWindowAlpha(SelectPopup.this.activity, 1f);
			}
		});
	}

	public void showSelect(String title, Context action, List<String> groups,
			final List<List<SelectBean>> children, final SelectBean selectBean,
			final boolean isDelete, final ConfirmListener listener) {
		final ExpandableListView listView = (ExpandableListView) contentView.findViewById(R.id.exp_pw);
		final TextView mTvTitle = (TextView) contentView.findViewById(R.id.tv_pw_title);
		mTvTitle.setText(title);
		final OrderProductExpandableAdapter adapter = new OrderProductExpandableAdapter(action, groups, children
				, selectBean, isDelete);
		listView.setAdapter(adapter);
		//找到选中项组别
		int selectedGp = 0;
		// The group search runs only when the current selection has a non-empty value; otherwise
		// group 0 is expanded.
		if(selectBean != null && !PmaTextUtils.isEmpty(selectBean.getValue())){
			selectedGp = findSelectedGroup(children, selectBean);
		}
		listView.expandGroup(selectedGp);
		// 控制显示某一项，同时只显示一项
		listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				// Expanding one group collapses every other group, so at most one group stays open
				// after each expand.
				int count = adapter.getGroupCount();
				for (int i = 0; i < count; i++) {
					if (i != groupPosition) {
						listView.collapseGroup(i);
					}
				}
			}
		});
		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				a_2.a(parent, v, groupPosition, id);
				// Returning false leaves the list's own expand and collapse handling in place.
				return false;
			}
		});
		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
					long id) {
				a_2.a(parent, v, groupPosition, childPosition, id);
				if (listener != null) {
					// The listener receives the SelectBean at the tapped group and child
					// positions, and the drawer closes only after it is called.
					listener.onValue(children.get(groupPosition).get(childPosition));
					popupWindow.dismiss();
				}
				// Returning true marks the child click as handled.
				return true;
			}
		});
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		setWindowAlpha(activity, 0.8f);
		// The pan mode shifts the window content rather than resizing it when the soft keyboard
		// opens.
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// 显示在右侧
		popupWindow.showAtLocation(new View(activity), Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
	}

	/**
	 * 找到选中项所属组别
	 */
	private int findSelectedGroup(final List<List<SelectBean>> children, final SelectBean selectBean){
		// Returns 0 when no child value matches, so the first group is expanded by default.
		int selectedGp = 0;
		for(int i = 0; i < children.size(); i++){
			List<SelectBean> selectBeanList = children.get(i);
			for(int j = 0; j < selectBeanList.size(); j++){
				String selectValue = selectBeanList.get(j).getValue();
				// Called only after showSelect has checked that the selection's value is
				// non-empty.
				if(selectBean.getValue().equals(selectValue)){
					selectedGp = i;
					break;
				}
			}
		}
		return selectedGp;
	}
}
