/*
 * Shows mother and child pieces of waybills for signing. Each row has a one-based index, the
 * waybill number, the piece type, the operator and a colored delivery-status label. The selection
 * icon is hidden by default and made visible only for items in DELIVERING or COL_TEMPORARY status,
 * so only those rows appear selectable, while the icon image always follows the item's selected
 * flag. Unknown or empty statuses hide the label but keep its space.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.SignCZMMotherPieceListBean;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class SignCZMMotherPieceAdapter extends ItemListAdapter<SignCZMMotherPieceListBean> {

    /**
     * Kept to read colors and drawables from resources while binding.
     */
    private Context context;
    public SignCZMMotherPieceAdapter(Context context, List<SignCZMMotherPieceListBean> items, int resLayout) {
        super(context, items, resLayout);
        this.context=context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        SignCZMMotherPieceListBean signCzmListBean = items.get(position);
        // Reset first, so the icon stays hidden unless a later status branch turns it back on.
        holder.findImageView(R.id.img_sign_czm_select).setVisibility(View.INVISIBLE);
        if (!PmaTextUtils.isEmpty(signCzmListBean.getDeliverStatus())) {
            // Visible by default for any non-empty status; the final else hides it again for
            // values that are not listed.
            holder.findTextView(R.id.tv_sign_czm_status).setVisibility(View.VISIBLE);
            // 获取该运单的派送状态～进行渲染
            if ("DELIVERING".equals(signCzmListBean.getDeliverStatus())) {//派送中
                holder.findImageView(R.id.img_sign_czm_select).setVisibility(View.VISIBLE);
                holder.findTextView(R.id.tv_sign_czm_status).setTextColor(context.getResources().getColor(R.color.colorGreen));
                holder.findTextView(R.id.tv_sign_czm_status).setBackground(context.getResources().getDrawable(R.drawable.shape_bg_green));
                holder.setText2(R.id.tv_sign_czm_status, " 派送中 ");
            } else if ("PRE_DELIVER".equals(signCzmListBean.getDeliverStatus())) {//预派送
                holder.findTextView(R.id.tv_sign_czm_status).setTextColor(context.getResources().getColor(R.color.colorLoginBT));
                holder.findTextView(R.id.tv_sign_czm_status).setBackground(context.getResources().getDrawable(R.drawable.shape_bg_site_uncheck));
                holder.setText2(R.id.tv_sign_czm_status, " 预派送 ");
            } else if ("RETENTION".equals(signCzmListBean.getDeliverStatus())) {//滞留
                holder.findTextView(R.id.tv_sign_czm_status).setTextColor(context.getResources().getColor(R.color.colorLoginBT));
                holder.findTextView(R.id.tv_sign_czm_status).setBackground(context.getResources().getDrawable(R.drawable.shape_bg_site_uncheck));
                holder.setText2(R.id.tv_sign_czm_status, " 已滞留 ");
            } else if ("COL_TEMPORARY".equals(signCzmListBean.getDeliverStatus())) {//暂存
                holder.findImageView(R.id.img_sign_czm_select).setVisibility(View.VISIBLE);
                holder.findTextView(R.id.tv_sign_czm_status).setTextColor(context.getResources().getColor(R.color.colorGreen));
                holder.findTextView(R.id.tv_sign_czm_status).setBackground(context.getResources().getDrawable(R.drawable.shape_bg_green));
                holder.setText2(R.id.tv_sign_czm_status, " 暂存 ");
            } else if ("NORMAL_SIGN".equals(signCzmListBean.getDeliverStatus())) {//正常签收
                holder.findTextView(R.id.tv_sign_czm_status).setTextColor(context.getResources().getColor(R.color.colorLoginBT));
                holder.findTextView(R.id.tv_sign_czm_status).setBackground(context.getResources().getDrawable(R.drawable.shape_bg_site_uncheck));
                holder.setText2(R.id.tv_sign_czm_status, "正常签收");
            } else if ("UNNORMAL_SIGN".equals(signCzmListBean.getDeliverStatus())) {//异常签收
                holder.findTextView(R.id.tv_sign_czm_status).setTextColor(context.getResources().getColor(R.color.colorLoginBT));
                holder.findTextView(R.id.tv_sign_czm_status).setBackground(context.getResources().getDrawable(R.drawable.shape_bg_site_uncheck));
                holder.setText2(R.id.tv_sign_czm_status, "异常签收");
            } else if ("NO_STORE".equals(signCzmListBean.getDeliverStatus())) {//未派送
                holder.findTextView(R.id.tv_sign_czm_status).setTextColor(context.getResources().getColor(R.color.colorLoginBT));
                holder.findTextView(R.id.tv_sign_czm_status).setBackground(context.getResources().getDrawable(R.drawable.shape_bg_site_uncheck));
                // Builds the same padded form as the other labels, with one space on each side.
                holder.setText2(R.id.tv_sign_czm_status, " "+ "未派送" + " ");
            }else {//不显示
                // A status text that matches none of the listed values hides the label.
                holder.findTextView(R.id.tv_sign_czm_status).setVisibility(View.INVISIBLE);
            }
        } else {
            // INVISIBLE keeps the label's space, so the row layout does not shift between
            // statuses.
            holder.findTextView(R.id.tv_sign_czm_status).setVisibility(View.INVISIBLE);
        }

        // One-based index, e.g. position 4 shows "5".
        holder.setText2(R.id.tv_sign_czm_position,(position+1) + "");
        holder.setText2(R.id.tv_sign_czm_waybillno, "运单:" + signCzmListBean.getWaybillNo());
        // Only an exact "Y" marks a mother piece; any other value, including an empty one, shows
        // child.
        if(!PmaTextUtils.isEmpty(signCzmListBean.getIsMotherPieceFalg())){
        	if("Y".equals(signCzmListBean.getIsMotherPieceFalg())){
        		holder.setText2(R.id.tv_sign_czm_type,"类型:母件");
        	}else{
        		holder.setText2(R.id.tv_sign_czm_type,"类型:子件");
        	}
        }else{
        	holder.setText2(R.id.tv_sign_czm_type,"类型:子件");
        }
        // An empty operator name shows just the prefix "操作:" with nothing after it.
        holder.setText2(R.id.tv_sign_czm_name, "操作:" + (PmaTextUtils.isEmpty(signCzmListBean.getOperateName()) ?"":signCzmListBean.getOperateName()));
        // 设置选中/未选中渲染
        holder.findImageView(R.id.img_sign_czm_select).setImageResource(signCzmListBean.isSelected() ? R.mipmap.selected : R.mipmap.unchecked);
    }
}
