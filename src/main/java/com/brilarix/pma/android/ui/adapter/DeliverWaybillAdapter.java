/*
 * Binds each delivery waybill entity to one list row. The row shows the shipment number, scan
 * status text and colour, a scan-type marker, weight, volume, a label icon for express or
 * less-than-load freight, an appended marker and an optional customer note. Every view is set in
 * both branches of its condition, so a recycled row never keeps state from the waybill it showed
 * before.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverWaybillEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class DeliverWaybillAdapter extends ItemListAdapter<DeryDeliverWaybillEntity> {
    /**
     * Kept so the adapter can look up string and colour resources while binding.
     */
    private Context context;

    public DeliverWaybillAdapter(Context context, List<DeryDeliverWaybillEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void onBindItem(final CommonViewHolder commonViewHolder, final int position) {
        final DeryDeliverWaybillEntity entriesBean = items.get(position);
        commonViewHolder.setText2(R.id.tv_deliveryLogi_number, entriesBean.getPmaShipmentNo());
        // The status text and its colour change together: green for scanned, the hint colour for
        // not scanned.
        if (entriesBean.getPmaBeScaned()) {
            commonViewHolder.setText2(R.id.tv_deliveryLogi_status, context.getResources().getString(R.string.scan_yes));
            commonViewHolder.setTextColor2(R.id.tv_deliveryLogi_status, context.getResources().getColor(R.color.colorGreen));
        } else {
            commonViewHolder.setText2(R.id.tv_deliveryLogi_status, context.getResources().getString(R.string.scan_no_));
            commonViewHolder.setTextColor2(R.id.tv_deliveryLogi_status, context.getResources().getColor(R.color.colorEdtHit));
        }
        if (entriesBean.getPmaScanedType()) {
            commonViewHolder.findTextView(R.id.tv_deliveryLogi_scanedType).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space, so the row layout does not shift. The append
            // marker below uses GONE, which removes its space.
            commonViewHolder.findTextView(R.id.tv_deliveryLogi_scanedType).setVisibility(View.INVISIBLE);
        }
        commonViewHolder.setText2(R.id.tv_deliveryLogi_weight,"重量" + entriesBean.getWeightTotal()+ "KG");
        commonViewHolder.setText2(R.id.tv_deliveryLogi_volume, "体积" + entriesBean.getVolumeTotal() + "m\u00B3");
        // The constant-first equals is null-safe. Any value other than "Y", including null, gets
        // the second icon.
        if ("Y".equals(entriesBean.getIsEcs())) {
            commonViewHolder.setImageResource2(R.id.iv_deliveryLogi_label, R.mipmap.scanning_express);
        } else {
            commonViewHolder.setImageResource2(R.id.iv_deliveryLogi_label, R.mipmap.scanning_lingdan);
        }
        if (entriesBean.getPmaIsAppend()){
            commonViewHolder.findTextView(R.id.tv_deliveryLogi_append).setVisibility(View.VISIBLE);
        }else{
            commonViewHolder.findTextView(R.id.tv_deliveryLogi_append).setVisibility(View.GONE);
        }
        // An empty note hides the view and leaves its text as it was. A non-empty note is made
        // visible and written.
        if(!PmaTextUtils.isEmpty((CharSequence) entriesBean.getStrategyCustomerNote()))
        {
            commonViewHolder.findTextView(R.id.tv_deliveryLogi_customerNote).setVisibility(View.VISIBLE);
            commonViewHolder.setText2(R.id.tv_deliveryLogi_customerNote,entriesBean.getStrategyCustomerNote());
        } else {
            commonViewHolder.findTextView(R.id.tv_deliveryLogi_customerNote).setVisibility(View.GONE);
        }
    }
}
