/*
 * Shows a full-screen popup listing DeryCrgDetailDTO items in a vertical RecyclerView and reports
 * the tapped row's position to a ConfirmListener. The constructor inflates the layout and builds
 * the PopupWindow once, and each show call binds a new BigRecycleAdapter, dims the activity window
 * to 0.5 and anchors the popup at the bottom. Every dismissal runs the dismiss listener, which
 * restores full window alpha through PopupBase.setWindowAlpha.
 */
package com.brilarix.pma.android.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.sign.DeryCrgDetailDTO;
import com.brilarix.pma.android.ui.adapter.BigRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：地板Popup窗体
 */
public class BigSignSelectorPopup extends PopupBase {
	/**
	 * Holds the list from the latest show call; a null list is replaced by an empty one, so the
	 * adapter never receives null.
	 */
	List<DeryCrgDetailDTO> items;
	private RecyclerView recyclerView;
	private BigRecycleAdapter adapter;

	public BigSignSelectorPopup(Activity activity) {
		this.activity = activity;
		contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_bigsign_selector, null, false);

		// Passing true makes the window focusable, so it gets key events such as Back while it is
		// shown.
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Runs on every dismissal path, whether a row tap, cancel or an external dismiss
				// call, and undoes the 0.5 dim set in show.
				setWindowAlpha(BigSignSelectorPopup.this.activity, 1f);
			}
		});
	}
	
	public void dismiss() {
		if( popupWindow != null ) {
			this.popupWindow.dismiss();
		}
	}
	
	public void dismissIfShowing() {
		if( popupWindow != null && popupWindow.isShowing() ) {
			popupWindow.dismiss();
		}
	}

	public void show(View view,final List<DeryCrgDetailDTO> list,final ConfirmListener listener) {
		recyclerView = (RecyclerView)contentView.findViewById(R.id.bigsign_recyclerView);
		LinearLayout cancel = (LinearLayout) contentView.findViewById(R.id.ll_bigsign_cancle);
		TextView back_title = (TextView)contentView.findViewById(R.id.bigsign_back_title);
		items = list ;
		if(items == null){
			items = new ArrayList<>();
		}

		adapter = new BigRecycleAdapter(activity,items,R.layout.list_item_bigsign_selector);
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				if(listener != null) {
					// Passes the adapter position rather than the item; with a null listener a tap
					// neither reports nor dismisses.
					listener.onValue(position);
					popupWindow.dismiss();
				}
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				if(listener != null) {
					popupWindow.dismiss();
				}
			}
		});
		// ColorDrawable(0) is fully transparent, so only the dimmed activity shows around the
		// content.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		setWindowAlpha(activity, 0.5f);
		popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}

}
