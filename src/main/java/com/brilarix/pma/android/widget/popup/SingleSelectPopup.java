/*
 * Shows a bottom-anchored popup that lists SelectBean options under a title, with a cancel row,
 * and reports the tapped item to a ConfirmListener. The constructor inflates the layout and builds
 * one PopupWindow. Every show call reuses that window and rebinds the title and a fresh adapter.
 * While the popup is shown, setWindowAlpha is called with 0.5, and the dismiss listener calls it
 * with 1 on every close. Picking an item does not close the popup, so the caller closes it through
 * dismissPopup.
 */
package com.brilarix.pma.android.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.ui.adapter.SelectAdapter2;

import java.util.List;

/**
 * 包含列表和一个取消按钮的单选popup
 */
public class SingleSelectPopup extends PopupBase {
    /**
     * 适配器
     */
    private SelectAdapter2 adapter;

    /**
     * Builds the layout and the window once. Here -1 width is MATCH_PARENT, -2 height is
     * WRAP_CONTENT, and true makes the window focusable.
     */
    public SingleSelectPopup(Activity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_single_select, null, false);
        popupWindow = new PopupWindow(contentView, -1, -2, true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                setWindowAlpha(SingleSelectPopup.this.activity, 1f);
            }
        });
    }

    public void dismissPopup() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    /**
     * Each call replaces the adapter over popupData. The item listener captures that same list, so
     * a clicked position indexes directly into it.
     */
    public void show(View anchorView, String title, final List<SelectBean> popupData, final ConfirmListener listener) {
        RecyclerView single_recyclerView = (RecyclerView) contentView.findViewById(R.id.single_recyclerView);
        LinearLayout ll_single_cancle = (LinearLayout) contentView.findViewById(R.id.ll_single_cancle);
        TextView single_back_title = (TextView) contentView.findViewById(R.id.single_back_title);
        adapter = new SelectAdapter2(activity, popupData, R.layout.list_item_single_select);
        single_back_title.setText(title);
        single_recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        single_recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (null != listener) {
                    listener.onValue(popupData.get(position));
                }
            }
        });
        ll_single_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                // Cancel dismisses only when a listener was passed, and it reports no value to
                // that listener.
                if (null != listener) {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        setWindowAlpha(activity, 0.5f);
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }
}
