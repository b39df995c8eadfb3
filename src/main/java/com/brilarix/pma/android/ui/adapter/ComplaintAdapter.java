/*
 * Binds one department complaint bean per list row, writing voucher number, report time, level
 * label, caller, phone and content into text views, and forwards taps to the OnItemClickListener
 * given at construction. Two views are clickable: the voucher number, which reports the voucher
 * string, and the record image, which reports the whole complaint bean. Both report the row
 * position, and both do nothing when the listener is null.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.c.ComplaintLevel;
import com.brilarix.pma.android.entitys.response.DeptComplaintBean;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.List;

/**
 * responseDeptComplaintList Item Adapter
 * @className：ComplaintAdapter
 */
public class ComplaintAdapter extends ItemListAdapter<DeptComplaintBean> {

	/**
	 * Optional; every click handler checks it for null, so passing null turns click reporting off.
	 */
	private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

	public ComplaintAdapter(Context context,List<DeptComplaintBean> data, int itemLayoutId,
			com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
		super(context, data, itemLayoutId);
		this.listener = listener;
	}

	@Override
	public void onBindItem(CommonViewHolder holder, final int position) {
		final DeptComplaintBean complaint = items.get(position);

		// Each field is set only when non-empty. An empty value leaves the view's existing text,
		// except the voucher, whose text and click listener are cleared.
		if (!TextUtils.isEmpty(complaint.getVoucherNumber())) {
			holder.setText2(R.id.tv_vouchernumber, complaint.getVoucherNumber());
			// The handler captures this row's position and complaint, so it reports the voucher
			// bound here rather than reading the list again at click time.
			holder.findTextView(R.id.tv_vouchernumber).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					com.bytedance.applog.f.a_2.a(v);
					if (listener != null) {
						listener.onItemClick(v, position, complaint.getVoucherNumber());
					}
				}
			});
		} else {
			holder.findTextView(R.id.tv_vouchernumber).setText("");
			holder.findTextView(R.id.tv_vouchernumber).setOnClickListener(null);
		}

		if (!TextUtils.isEmpty(complaint.getTimeReport())) {
			// The report time is a string that DateUtils formats as a date-time text instead of
			// showing it raw.
			holder.setText2(R.id.tv_timereport, DateUtils.formatMillisStringAsDateTime(complaint.getTimeReport()));
		}
		if (!TextUtils.isEmpty(complaint.getCompLevel())) {
			// The level is stored as a name and shown as the label that ComplaintLevel maps it to.
			holder.setText2(R.id.tv_complevel, ComplaintLevel.getLabelByName(complaint.getCompLevel()));
		}
		if (!TextUtils.isEmpty(complaint.getCallMan())) {
			holder.setText2(R.id.tv_callman, complaint.getCallMan());
		}
		if (!TextUtils.isEmpty(complaint.getContactPhone())) {
			holder.setText2(R.id.tv_contactphone, complaint.getContactPhone());
		}
		if (!TextUtils.isEmpty(complaint.getReportContent())) {
			holder.setText2(R.id.tv_reportcontent, complaint.getReportContent());
		}

		// Bound on every row whatever its data; unlike the voucher handler, this one reads
		// items.get(position) when tapped, so it reports whatever bean sits at that index at that
		// moment.
		holder.findImageView(R.id.iv_complaintrecord).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				if (listener != null) {
					listener.onItemClick(v, position, items.get(position));
				}
			}
		});
	}
}
