/*
 * Binds photo slots for an image upload list. A slot with a local image path shows the picture and
 * a delete icon, while an empty slot shows a camera placeholder with its abnormal-type name.
 * Required slots also show a must marker. Delete taps go to the PictureDeleteListener set through
 * setOnItemClickListener.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.ui.adapter.PictureGridAdapter.PictureDeleteListener;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class PictureAdapter extends ItemListAdapter<ImageUploadingImageBean> {

    private Context context;
    private PictureDeleteListener listener;

    public PictureAdapter(Context context, List<ImageUploadingImageBean> items, int layoutId) {
        super(context, items, layoutId);
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        // A null or empty image path counts as an empty slot.
        if (!(PmaTextUtils.isEmpty((CharSequence) items.get(position).getImageUrl()))) {
            // 本地图片路径
            String imgUrl = "file://" + items.get(position).getImageUrl();
            holder.loadImage(R.id.iv_picture_au, imgUrl);
            holder.findImageView(R.id.iv_picture_delete).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_picture_name).setVisibility(View.GONE);
        } else {
            holder.setImageResource2(R.id.iv_picture_au, R.mipmap.camera);
            holder.findImageView(R.id.iv_picture_delete).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_picture_name).setVisibility(View.VISIBLE);
            // The type name is parsed as HTML, so any markup in it is rendered rather than shown
            // as text.
            holder.findTextView(R.id.tv_picture_name).setText(Html.fromHtml(items.get(position).getAbnormalTypeName()));
        }
        if (items.get(position).isMust()) {
            holder.findView(R.id.tv_picture_must).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.tv_picture_must).setVisibility(View.GONE);
        }

        // The listener is attached even when the icon is hidden; with no listener registered, taps
        // are ignored.
        holder.findImageView(R.id.iv_picture_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if(listener != null) {
                    listener.onDeleteClick(v, position);
                }
            }
        });
    }

    public void setOnItemClickListener(PictureDeleteListener listener){
        this.listener = listener;
    }

    public interface OnPictureDeleteListener {
        void onDelete(View v, Object object);
    }
}
