/*
 * Binds each address book entry into a list row showing name with phone, the joined region and
 * street address, a label and a selection icon, and forwards clicks from four views in the row to
 * one shared listener. The label visibility and the icon are set on every bind rather than left
 * from a recycled row. The listener tells the four clicks apart only by the view it receives.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.AddressBookEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class AddressBookAdapter extends ItemListAdapter<AddressBookEntity> {

    /**
     * Optional; when null, every click in the row does nothing.
     */
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;


    public AddressBookAdapter(Context context, List<AddressBookEntity> items, int layoutId, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, items, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        final AddressBookEntity entity = items.get(position);

        holder.setText2(R.id.tv_addressBook_name, entity.getName() + "   " + entity.getPhone());
        // Region parts are joined with dashes and the street follows two spaces, so province A,
        // city B, county C, area D and street X give "A-B-C-D  X"; a null part prints as "null"
        // through string concatenation.
        holder.setText2(R.id.tv_addressBook_address, entity.getProvName() + "-" + entity.getCityName() + "-" + entity.getCountyName() + "-" + entity.getAreaName() + "  " +
                entity.getAddress());
        // The label is shown only when isDefault is exactly "0"; null, empty or any other value
        // hides it with INVISIBLE, which keeps its space in the layout.
        if (!PmaTextUtils.isEmpty((CharSequence) entity.getIsDefault()) && "0".equals(entity.getIsDefault())) {
            holder.findTextView(R.id.tv_addressBook_default).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_addressBook_default).setVisibility(View.INVISIBLE);
        }
        holder.findImageView(R.id.iv_addressBook_select).setImageResource(entity.isSelected() ? R.drawable.icon_list_select : R.drawable.icon_list_unselect);
        // Each of the four handlers passes the position captured at this bind and looks the item
        // up again at click time.
        holder.findLinearLayout(R.id.ll_addressBook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, items.get(position));
                }
            }
        });
        holder.findTextView(R.id.tv_addressBook_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, items.get(position));
                }
            }
        });

        holder.findTextView(R.id.tv_addressBook_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, items.get(position));
                }
            }
        });
        holder.findLinearLayout(R.id.ll_addressBook_select).setOnClickListener(new View.OnClickListener() {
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
