/*
 * Binds delivery transfer tasks to rows: a 1-based sequence number, task number, creation date,
 * assigned courier, a vehicle number for one transfer type, and a coloured status. The courier
 * line and the assignment mark show only when the task's deliverer number differs from the bean's
 * userCodeSign. Status text and colour are chosen from submitStatus, and any unknown status hides
 * the status view.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.TransferBean;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class TransferAdapter extends ItemListAdapter<TransferBean> {


    /**
     * Used to read the status colour resources.
     */
    private Context context;

    public TransferAdapter(Context context, List<TransferBean> list, int layout) {
        super(context, list, layout);
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int itemPosition) {
        TransferBean transferBean = items.get(itemPosition);

        //序号
        holder.setText2(R.id.tv_deliveryTransfer_number, ""+(itemPosition + 1));
        //任务单号
        holder.setText2(R.id.tv_deliveryTransfer_taskcode,transferBean.getDeliverNO());
        //创建日期
        holder.setText2(R.id.tv_deliveryTransfer_time, "创建日期 :"+transferBean.getCreateTime());
        //派送人员
        if (PmaTextUtils.isEmpty(transferBean.getDeliverEmpNO()) || transferBean.getUserCodeSign().equals(transferBean.getDeliverEmpNO())){
            // An empty deliverer number, or one equal to userCodeSign, clears the courier text and
            // hides it with GONE, and hides the assignment mark with INVISIBLE; userCodeSign must
            // be non-null because equals is called on it.
            holder.setText2(R.id.tv_deliveryTransfer_user,"");
            holder.findTextView(R.id.tv_deliveryTransfer_zhipai).setVisibility(View.INVISIBLE);
            holder.findTextView(R.id.tv_deliveryTransfer_user).setVisibility(View.GONE);
        }else {
            //指派标识
            holder.findTextView(R.id.tv_deliveryTransfer_zhipai).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_deliveryTransfer_user).setVisibility(View.VISIBLE);
            // Without a courier name only the label is shown; otherwise name and number are joined
            // by a plus sign, so name A with number 123 gives "派送人员 :A+123".
            holder.setText2(R.id.tv_deliveryTransfer_user, PmaTextUtils.isEmpty(transferBean.getDeliverEmpName())?"派送人员 :":"派送人员 :"+transferBean.getDeliverEmpName()+"+"+transferBean.getDeliverEmpNO());
        }

        // Only transfer type "KDRK" shows the arrival vehicle number.
        if ("KDRK".equals(transferBean.getTransferType())) {
            //车牌号
            holder.findTextView(R.id.tv_deliveryTransfer_arrivalVehicleNO).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_deliveryTransfer_arrivalVehicleNO, "车牌号 :" + transferBean.getArrivalVehicleNO());
        }else {
            holder.findTextView(R.id.tv_deliveryTransfer_arrivalVehicleNO).setVisibility(View.GONE);
        }
        //状态
        holder.findTextView(R.id.tv_deliveryTransfer_status).setVisibility(View.VISIBLE);

        // The status view is made visible first and hidden again only in the final else; each
        // status accepts a short and a long code, so "T" and "achieve" both mean completed in red.
        if ("T".equals(transferBean.getSubmitStatus()) || "achieve".equals(transferBean.getSubmitStatus())) {//已完成
            holder.setText2(R.id.tv_deliveryTransfer_status,"已完成");
            holder.setTextColor2(R.id.tv_deliveryTransfer_status,context.getResources().getColor(R.color.colorHomeGridRed));
        } else if("O".equals(transferBean.getSubmitStatus()) || "underway".equals(transferBean.getSubmitStatus())){//进行中
            holder.setText2(R.id.tv_deliveryTransfer_status,"进行中");
            holder.setTextColor2(R.id.tv_deliveryTransfer_status,context.getResources().getColor(R.color.colorGreen));
        } else if ("start".equals(transferBean.getSubmitStatus())){
            holder.setText2(R.id.tv_deliveryTransfer_status,"未开始");
            holder.setTextColor2(R.id.tv_deliveryTransfer_status,context.getResources().getColor(R.color.colorGolden));
        }else {
            holder.findTextView(R.id.tv_deliveryTransfer_status).setVisibility(View.INVISIBLE);
        }
    }
}
