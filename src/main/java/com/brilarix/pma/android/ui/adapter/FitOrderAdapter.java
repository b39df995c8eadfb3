/*
 * Binds order rows for a list of FitOrderListBean items: waybill number, contact name and phone, a
 * joined address, order type, time relative to the acceptance deadline, and several badges.
 * ItemListAdapter supplies the item list and holders, and this class implements only onBindItem.
 * The message and call icons both report to one OnFitOrderClickListener, which has to be set
 * through setOnItemClickListener before any row is tapped.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.util.List;

public class FitOrderAdapter extends ItemListAdapter<FitOrderListBean> {

    private Context context;
    private OnFitOrderClickListener listener;

    public FitOrderAdapter(Context context, List<FitOrderListBean> items) {
        super(context, items, R.layout.list_item_fit_order_list);
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        final FitOrderListBean bean = items.get(position);

        // The address joins city, area, town and detail with no separator and skips null or empty
        // parts. For example, city "X", an empty area, town "Y" and address "Z" give "XYZ".
        String area = PmaTextUtils.isEmpty((CharSequence) bean.getContactCity()) ? "" : bean.getContactCity();
        area += PmaTextUtils.isEmpty((CharSequence) bean.getContactArea()) ? "" : bean.getContactArea();
        area += PmaTextUtils.isEmpty((CharSequence) bean.getContactTown()) ? "" : bean.getContactTown();
        // 详细地址
        area += PmaTextUtils.isEmpty((CharSequence) bean.getContactAddress()) ? "" : bean.getContactAddress();

        String contactName = PmaTextUtils.isEmpty((CharSequence) bean.getContactName()) ? "" : bean.getContactName();

        holder.setText2(R.id.text_fit_order_no, bean.getWaybillNumber());
        //超过12个字符时截断并显示省略号
        if(contactName.length() > 12){
            contactName = contactName.substring(0, 10) + "...";
        }
        holder.setText2(R.id.text_fit_order_sender, contactName);
        holder.setText2(R.id.text_fit_order_phone, bean.getContactMobile());
        holder.setText2(R.id.text_fit_order_address, area);
        // Order type "2" shows the walk-in label; every other value, null included, shows the
        // regular label.
        if ("2".equals(bean.getOrderType())) {
            holder.setText2(R.id.text_fit_order_type, "散客");
        } else {
            holder.setText2(R.id.text_fit_order_type, "普通");
        }
        // The deadline is compared against the current time from DateUtils, which gives either an
        // overdue text or a remaining text.
        holder.setText2(R.id.text_fit_order_time, formatRemainingTime(bean.getEndAccpTime(),
                DateUtils.getCurrentTimeMillis()));
        // Any of the three transport modes ZBRH, NZBRH or ZBTH shows the badge. Otherwise the
        // badge is made INVISIBLE, which keeps its space so the row layout does not shift.
        if ("ZBRH".equals(bean
                .getTransportMode()) || "NZBRH".equals(bean
                .getTransportMode()) || "ZBTH".equals(bean
                .getTransportMode())) {
            holder.findTextView(R.id.tv_fit_order_list_zbrh).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_fit_order_list_zbrh).setVisibility(View.INVISIBLE);
        }
        // The waybill badge needs both a true result from WaybillUtils.isWechatWaybill and a
        // digital scan flag of exactly "N".
        if (WaybillUtils.isWechatWaybill(bean) && "N".equals(bean.getDigitalIsScan())) {
            holder.findTextView(R.id.tv_fit_order_list_waybill).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_fit_order_list_waybill).setVisibility(View.INVISIBLE);
        }
        // A null, empty or "N" read tag counts as unread and is shown in red; any other value
        // shows as read in green.
        if (PmaTextUtils.isEmpty((CharSequence) bean.getReadTag()) || "N".equals(bean.getReadTag())) {
            holder.setText2(R.id.tv_fit_order_list_redTag, "未读");
            holder.findTextView(R.id.tv_fit_order_list_redTag).setTextColor(
                    context.getResources().getColor(R.color.colorHomeGridRed));
        } else {
            holder.setText2(R.id.tv_fit_order_list_redTag, "已读");
            holder.findTextView(R.id.tv_fit_order_list_redTag).setTextColor(
                    context.getResources().getColor(R.color.colorGreen));
        }
        // When there is a receiver name, the field shows it after a label prefix; when there is
        // none, the field is removed with GONE.
        if (PmaTextUtils.isEmpty((CharSequence) bean.getReceiveName())) {
            holder.findTextView(R.id.text_fit_receiver_name).setVisibility(View.GONE);
        } else {
            holder.setText2(R.id.text_fit_receiver_name, "收件人:" + bean.getReceiveName());
            holder.findTextView(R.id.text_fit_receiver_name).setVisibility(View.VISIBLE);
        }

        //是否异地转单
        if (!(PmaTextUtils.isEmpty((CharSequence) bean.getIsOffSiteTransfer())) && "1".equals(bean.getIsOffSiteTransfer())) {
            holder.findTextView(R.id.tv_fit_order_offSiteTransfer).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_fit_order_offSiteTransfer).setVisibility(View.GONE);
        }
        //订单号长度超过12时允许水平滑动
        if(bean.getOrderNumber().length() > 12){
            holder.findTextView(R.id.text_fit_order_no).setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        // Both icons hand the same bean and bind-time position to onClick2; only the view argument
        // tells them apart.
        holder.findImageView(R.id.img_fit_order_list_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                listener.onClick2(v, bean, position);
            }
        });
        holder.findImageView(R.id.img_fit_order_list_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                listener.onClick2(v, bean, position);
            }
        });
    }

    public void setOnItemClickListener(OnFitOrderClickListener listener) {
        this.listener = listener;
    }


    public interface OnFitOrderClickListener {
        void onClick2(View v, Object object, int position);
    }


    /**
     * 计算剩余或超时时间，格式为 超时/剩余 X小时X分
     */
    private String formatRemainingTime(Long startTime, long currentTime) {
        // A missing deadline gives an empty string.
        if (startTime == null) {
            return "";
        }

        long hour = 0;
        long min = 0;
        long remaining2 = 0;
        String remainingTime = "";

        try {
            // Equal times take the remaining branch and give 0 hours 0 minutes.
            if (startTime < currentTime) {
                remaining2 = currentTime - startTime;
                remainingTime = "超时";
            } else {
                remaining2 = startTime - currentTime;
                remainingTime = "剩余";
            }

            // Integer division drops the seconds. For example, 5,400,000 ms gives hour 1 and min
            // 90 - 60 = 30, so a deadline 90 minutes away reads as 1 hour 30 minutes remaining.
            hour = (remaining2 / (1000 * 60 * 60));
            min = (remaining2) / (1000 * 60) - hour * 60;

            remainingTime = remainingTime + hour + "小时" + min + "分";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return remainingTime;
    }
}
