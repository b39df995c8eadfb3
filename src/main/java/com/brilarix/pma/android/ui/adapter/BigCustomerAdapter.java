/*
 * Renders big-customer records as selectable rows whose code and import text depend on the record
 * type. Type "1" shows the task code with an imported count, and type "2" shows the package code
 * with a bare imported flag. Selection state lives on each entity and only chooses the icon here.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.List;

public class BigCustomerAdapter extends ItemListAdapter<BigCustomerEntity> {
    public BigCustomerAdapter(Context context, List<BigCustomerEntity> items, int resLayout) {
        super(context, items, resLayout);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        BigCustomerEntity entity = items.get(position);
        // 设置选中状态
        holder.findImageView(R.id.pop_img_BigCustomer_select).setImageResource(entity.isSelected() ? R.mipmap.selected: R.mipmap.unchecked);
        // 类型1显示taskCode，类型2显示packageCode
        if ("1".equals(entity.getBigCustomerTypes())) {
            holder.setText2(R.id.tv_BigCustomer_taskcode, entity.getTaskCode());
        } else if ("2".equals(entity.getBigCustomerTypes())) {
            holder.setText2(R.id.tv_BigCustomer_taskcode, entity.getPackageCode());
        }
        // A create time of 0 means none is set, so the row shows an empty string instead of a
        // formatted date.
        holder.setText2(R.id.tv_BigCustomer_create_time, entity.getCreateTime() == 0 ? "" :
                DateUtils.formatMillisAsDateTime(entity.getCreateTime()));
        //部门
        holder.setText2(R.id.tv_BigCustomer_deptname, entity.getCreateOrgName());
        // Concatenating with an empty string turns the numeric scan count into text.
        holder.setText2(R.id.tv_BigCustomer_scannum, entity.getTotalScanNum() + "");
        
        // Any type other than "1" or "2" leaves the code and import views as they were.
        if ("1".equals(entity.getBigCustomerTypes())) {
            holder.setText2(R.id.tv_BigCustomer_taskcode, entity.getTaskCode());
            // Type 1 shows the count, e.g. a count of 3 gives "已导入3票".
            holder.setText2(R.id.tv_BigCustomer_toLeadCount, "已导入"+entity.getIstoLeadCount()+"票");
        }else if ("2".equals(entity.getBigCustomerTypes())) {
            holder.setText2(R.id.tv_BigCustomer_taskcode, entity.getPackageCode());
            // Type 2 shows only the word, with no count, and only when at least one item has been
            // imported; a count of 0 clears the text.
            if(entity.getIstoLeadCount()> 0){
            	 holder.setText2(R.id.tv_BigCustomer_toLeadCount, "已导入");
            }else{
            	 holder.setText2(R.id.tv_BigCustomer_toLeadCount, "");
            }
           
        }
        
    }
}
