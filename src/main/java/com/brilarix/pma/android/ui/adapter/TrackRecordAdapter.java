/*
 * Renders a vertical timeline of tracking records. The first row gets a green dot and no connector
 * above it; later rows get a grey dot with the connector shown. Each row splits the formatted
 * creation time into date and time parts, then shows the category, user, organisation and content.
 * Missing fields are written as empty text, so no value survives from an earlier bind.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.officialTrack.TrackRecordEntity;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.List;

public class TrackRecordAdapter extends ItemListAdapter<TrackRecordEntity> {

    public TrackRecordAdapter(Context context, List<TrackRecordEntity> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        TrackRecordEntity item = items.get(position);
        if (null == item) {
            return;
        }

        // Position 0 is the head of the timeline, so its top connector is INVISIBLE, keeping its
        // space, rather than GONE.
        if (0 == position) {
            holder.findView(R.id.view_top).setVisibility(View.INVISIBLE);
            holder.findImageView(R.id.iv_tips).setImageResource(R.mipmap.circle_green);
        } else {
            holder.findView(R.id.view_top).setVisibility(View.VISIBLE);
            holder.findImageView(R.id.iv_tips).setImageResource(R.mipmap.circle_grey);
        }

        // A createTime of 0 is treated as absent, and the time fields are cleared.
        if (0 != item.getCreateTime()) {
            // The formatter's output is split on a space. Index 0 goes to tv_createTime and index
            // 1 to tv_createTime_date, so the output must contain a space between date and time.
            String[] dataAndTime = DateUtils.formatMillisStringAsDateTime(String.valueOf(item.getCreateTime())).split(" ");
            holder.setText2(R.id.tv_createTime, dataAndTime[0]);
            holder.setText2(R.id.tv_createTime_date, dataAndTime[1]);
        } else {
            holder.setText2(R.id.tv_createTime, "");
            holder.setText2(R.id.tv_createTime_date, "");
        }

        if (!TextUtils.isEmpty(item.getTraceCategories())){
            // The category is wrapped in square brackets, so "Call" shows as "[Call]".
            holder.setText2(R.id.tv_traceCategories, "[" + item.getTraceCategories() + "]");
        } else {
            holder.setText2(R.id.tv_traceCategories, "");
        }
        if (!TextUtils.isEmpty(item.getCreateUserName())){
            holder.setText2(R.id.tv_createUserName, item.getCreateUserName());
        } else {
            holder.setText2(R.id.tv_createUserName, "");
        }
        if (!TextUtils.isEmpty(item.getCreateOrgName())){
            holder.setText2(R.id.tv_createOrgName, item.getCreateOrgName());
        } else {
            holder.setText2(R.id.tv_createOrgName, "");
        }
        if (!TextUtils.isEmpty(item.getTrackContent())){
            holder.setText2(R.id.tv_trackContent, item.getTrackContent());
        } else {
            holder.setText2(R.id.tv_trackContent, "");
        }
    }
}
