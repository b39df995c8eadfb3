/*
 * Drives a photo grid. The entry "add" becomes a tile with the add icon, and every other entry is
 * treated as a local file path shown with a delete icon. Deletes are only reported through
 * PictureDeleteListener; the adapter removes nothing itself. Positions 10 and above are hidden, so
 * at most ten tiles show.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;

import java.util.List;

public class PictureGridAdapter extends ItemListAdapter<String> {

    private Context context;
    private PictureDeleteListener listener;

    public PictureGridAdapter(Context context, List<String> items, int layoutId) {
        super(context, items, layoutId);
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {

        // Rows at index 10 or beyond set all their views to GONE; with 11 entries, the eleventh
        // stays in the list but is not shown.
        if (position >= 10){
            holder.findImageView(R.id.iv_picture_au).setVisibility(View.GONE);
            holder.findImageView(R.id.iv_picture_delete).setVisibility(View.GONE);
            holder.findRelativeLayout(R.id.rl_picture_menu).setVisibility(View.GONE);
        }else{
            holder.findImageView(R.id.iv_picture_au).setVisibility(View.VISIBLE);
            holder.findRelativeLayout(R.id.rl_picture_menu).setVisibility(View.VISIBLE);
            if ("add".equals(items.get(position))) {
                holder.findImageView(R.id.iv_picture_au).setImageResource(R.mipmap.add);
                holder.findImageView(R.id.iv_picture_delete).setVisibility(View.GONE);
            } else {
                holder.loadImage(R.id.iv_picture_au, "file://" + items.get(position));
                holder.findImageView(R.id.iv_picture_delete).setVisibility(View.VISIBLE);
            }
        }

        // The listener is attached even on hidden tiles and the add tile, but their delete icon is
        // GONE, so it cannot be tapped there.
        holder.findImageView(R.id.iv_picture_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    // The int position is autoboxed to Integer for the Object parameter, so
                    // receivers must cast it back.
                    listener.onDeleteClick(v, position);
                }
            }
        });
    }

    public void setOnItemClickListener(PictureDeleteListener listener) {
        this.listener = listener;
    }

    public interface PictureDeleteListener {
        void onDeleteClick(View view, Object data);
    }
}
