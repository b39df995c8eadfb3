/*
 * Shows a grid of photo slots. Each slot displays its local image or a picker placeholder, a name,
 * a required marker, and a delete icon. Tapping delete clears that slot's path in the bean list in
 * place and rebinds only that row.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class ImageUploadingAdapter extends ItemListAdapter<ImageUploadingImageBean> {

    private Context context;

    public ImageUploadingAdapter(Context context, List<ImageUploadingImageBean> items, int layoutId) {
        super(context, items, layoutId);
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        if (!PmaTextUtils.isEmpty((CharSequence) items.get(position).getImageUrl())){
            holder.loadImage(R.id.iv_picture_au, "file://" + items.get(position).getImageUrl());
            holder.findImageView(R.id.iv_picture_delete).setVisibility(View.VISIBLE);
        }else{
            holder.setImageResource2(R.id.iv_picture_au, R.mipmap.icon_imagepicker);
            holder.findImageView(R.id.iv_picture_delete).setVisibility(View.GONE);
        }
        holder.setText2(R.id.tv_picture_name, items.get(position).getAbnormalTypeName());
        if (items.get(position).isMust()){
            holder.findView(R.id.tv_picture_must).setVisibility(View.VISIBLE);
        }else{
            holder.findView(R.id.tv_picture_must).setVisibility(View.GONE);
        }

        // The listener captures the position from bind time. Clearing sets the URL to "", and
        // notifyItemChanged rebinds that row so the placeholder branch runs.
        holder.findImageView(R.id.iv_picture_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                // The emptiness check makes a tap on an already-cleared slot do nothing, so no
                // extra rebind happens.
                if (!PmaTextUtils.isEmpty((CharSequence) items.get(position).getImageUrl())){
                    items.get(position).setImageUrl("");
                    notifyItemChanged(position);
                }
            }
        });
    }
}
