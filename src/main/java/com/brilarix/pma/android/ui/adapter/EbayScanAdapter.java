/*
 * Shows a list of scanned waybill entries in a RecyclerView, each row holding a waybill number, a
 * status label and a delete icon. onCreateViewHolder inflates item_ebay_scan_list into an
 * EbayViewHolder. onBindViewHolder hands off to bindItem, which styles the row from the entry's
 * status and wires the delete icon to the registered listener. The list is held by reference and
 * replaced whole through setEntities.
 */
package com.brilarix.pma.android.ui.adapter;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.EbayScanEntity;

import java.util.List;

public class EbayScanAdapter extends RecyclerView.Adapter {

    private static final String TAG = "aa";
    private List<EbayScanEntity> entities;
    private OnEbayItemClickListener listener;

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because createEbayViewHolder is the only holder factory in this adapter.
        bindItem((EbayViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEbayViewHolder(parent, viewType);
    }

    public interface OnEbayItemClickListener {
        void onItemClick(int position, EbayScanEntity entity);
        void onItemViewClick(int position, EbayScanEntity entity, View itemView);
    }

    public EbayScanAdapter(List<EbayScanEntity> entities) {
        this.entities = entities;
    }

    public void setListener(OnEbayItemClickListener listener) {
        this.listener = listener;
    }

    public EbayScanAdapter.EbayViewHolder createEbayViewHolder(ViewGroup parent, int viewType) {
        EbayViewHolder holder =
                new EbayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ebay_scan_list, parent, false));
        return holder;
    }

    @SuppressLint("StringFormatMatches")
    public void bindItem(final EbayViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final EbayScanEntity entity = entities.get(position);
        holder.waybillText.setText(entity.getEbayWaybill());
        // Only the exact status "SUBMIT" counts here. Such rows get grey text, a visible status
        // label and no delete icon; every other status gets dark text and the icon.
        boolean canDelete = TextUtils.equals("SUBMIT", entity.getStatus());
        int color = ContextCompat.getColor(holder.itemView.getContext(), canDelete ? R.color.color_999999 : R.color.color_1a1a1a);
        holder.waybillText.setTextColor(color);
        holder.statusText.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        holder.deleteButton.setVisibility(canDelete ? View.GONE : View.VISIBLE);
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row. It captures the bind-time position and entity and reports them through onItemClick.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                // With no listener registered, taps on the icon do nothing beyond the logging
                // call.
                if (listener != null) {
                    listener.onItemClick(position, entity);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public void setEntities(List<EbayScanEntity> entities) {
        // Only the reference changes; RecyclerView redraws after one of the adapter's notify
        // methods is called.
        this.entities = entities;
    }

    public class EbayViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView waybillText;
        TextView statusText;
        ImageView deleteButton;

        public EbayViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_ebay_delete);
            waybillText = (TextView) itemView.findViewById(R.id.txt_ebay_waybill);
            statusText = (TextView) itemView.findViewById(R.id.txt_ebay_status);
        }
    }

}
