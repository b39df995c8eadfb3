/*
 * Shows one warehouse-delivery query result per row: city, road and delivery destination, each
 * replaced by the staff_order_null string resource when empty. Three views in a row, the whole row
 * layout, the destination text and the road text, send the same callback to the
 * OnItemClickListener given at construction. Each passes the row position and a null item, so the
 * receiver must look the entry up by position.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.DelIntoWareQueryRetEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class DelIntoWareAdapter extends ItemListAdapter<DelIntoWareQueryRetEntity> {

    private List<DelIntoWareQueryRetEntity> entities;
    private LayoutInflater inflater2;
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    /**
     * Kept for reading string resources while binding; the base class receives it too.
     */
    private final Context context;


    public DelIntoWareAdapter(Context context, List<DelIntoWareQueryRetEntity> data, int itemLayoutId,
                              com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {

        super(context, data, itemLayoutId);

        this.context = context;
        this.listener = listener;

    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int itemPosition) {

        DelIntoWareQueryRetEntity item = items.get(itemPosition);
        //城市
        String cityName = item.getCityName();
        // PmaTextUtils decides emptiness; an empty city shows the placeholder text instead of a
        // blank field, and road and destination below follow the same rule.
        if (PmaTextUtils.isEmpty(cityName)){
            holder.setText2(R.id.tv_linto_ware_city, context.getString(R.string.staff_order_null));
        }else {
            holder.setText2(R.id.tv_linto_ware_city, cityName);

        }
        //道路
        String road = item.getRoad();
        if (PmaTextUtils.isEmpty(road)){
            holder.setText2(R.id.tv_linto_ware_address, context.getString(R.string.staff_order_null));
        }else {
            holder.setText2(R.id.tv_linto_ware_address, road);
        }
        //配送目的地
        String keyWords = item.getKeyWords();
        if (PmaTextUtils.isEmpty(keyWords)){
            holder.setText2(R.id.tv_linto_ware_deli_address, context.getString(R.string.staff_order_null));
        }else {
            holder.setText2(R.id.tv_linto_ware_deli_address, keyWords);
        }

        // All three handlers capture the bound position and pass null as the payload; a null
        // listener makes taps do nothing.
        holder.findLinearLayout(R.id.ll_delintoware).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, itemPosition, null);
                }
            }
        });

        // Giving the destination text its own listener makes taps on it reach this handler instead
        // of the row's; the callback is the same, only the view argument differs.
        holder.findTextView(R.id.tv_linto_ware_deli_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, itemPosition, null);
                }
            }
        });
        holder.findTextView(R.id.tv_linto_ware_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, itemPosition, null);
                }
            }
        });


    }

}
