/*
 * Binds VolumeEntity goods rows for a selection list. Each row shows a selected or unchecked icon
 * from isChoiced, the length, width, height and piece count as plain strings, the volume to three
 * decimals, and a package name chosen from the PackageType.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.c.PackageType;
import com.brilarix.pma.android.entitys.VolumeEntity;

import java.text.DecimalFormat;
import java.util.List;

public class VolumeAdapter extends ItemListAdapter<VolumeEntity>{
    public VolumeAdapter(Context context, List<VolumeEntity> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void onBindItem(CommonViewHolder holder , final int position) {
        VolumeEntity entity=items.get(position);
        //是否已选中
        if(entity.isChoiced()){
            holder.findImageView(R.id.iv_ltl_goods_select).setImageResource(R.mipmap.selected);
        }else {
            holder.findImageView(R.id.iv_ltl_goods_select).setImageResource(R.mipmap.unchecked);
        }
        // String.valueOf prints each dimension exactly as its stored value, with no rounding or
        // unit.
        holder.setText2(R.id.tv_ltl_goods_long, String.valueOf(entity.getGoodLong()));
        holder.setText2(R.id.tv_ltl_goods_width,String.valueOf(entity.getGoodWidth()));
        holder.setText2(R.id.tv_ltl_goods_height,String.valueOf(entity.getGoodHeight()));
        holder.setText2(R.id.tv_ltl_goods_pieces,String.valueOf(entity.getGoodPieces()));
        // The pattern 0.000 always gives three decimals and a leading zero, so 2.4 shows as
        // 2.400m³ and 0.5 shows as 0.500m³.
        holder.setText2(R.id.tv_ltl_goods_volume,String.format("%sm³",new DecimalFormat("0.000").format(entity.getGoodVolume())));
        // Types other than FRAME, BOX and PALLET, null included, keep the --- placeholder.
        String packageName="---";
        PackageType volumeType=entity.getVolumeType();
        if (volumeType == PackageType.FRAME) {//木架
            packageName="木架";
        } else if (volumeType == PackageType.BOX) {
            packageName="木箱";
        } else if (volumeType == PackageType.PALLET) {
            packageName="木托";
        }
        holder.setText2(R.id.tv_ltl_goods_package,packageName);

    }
}
