/*
 * Renders one row per signing waybill: onBindItem reads a SignExpWaybillEntity and sets the text,
 * visibility and colors of many badge views, with most badges given an explicit hide branch so a
 * reused row does not keep the previous item's state. For fresh goods it computes a countdown to a
 * delivery deadline derived from the arrival time. Some later steps overwrite values set earlier:
 * the pre-sale rules and the incomplete multi-piece big-customer rule mask the name, phone or
 * address, so the order of the blocks matters. Taps on the waybill number, select box, SMS, call
 * and a few badges all go to one OnItemClickListener with the bind-time position and a payload,
 * and setShowError toggles an error line on later binds.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * 签收运单列表适配器
 */
public class SignExpWaybillAdapter extends ItemListAdapter<SignExpWaybillEntity> {
    /**
     * Used only to resolve color and drawable resources while binding.
     */
    private Context context;

    /**
     * Receives every tap from a row; it may be null, and then the select box still toggles
     * selection but nothing is reported.
     */
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    /**
     * Read on every bind and false by default, so the error line stays hidden until
     * setShowError(true) is called and rows are rebound.
     */
    private boolean showError = false;
    public SignExpWaybillAdapter(Context context, List<SignExpWaybillEntity> data, int resId, com.brilarix.pma.android.ui.adapter.OnItemClickListener onItemClickListener) {
        super(context, data, resId);
        this.listener = onItemClickListener;
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        // Final because the click listeners created at the end of this method capture it.
        final SignExpWaybillEntity item = items.get(position);
        // A null creation time shows an empty string instead of being formatted.
        holder.setText2(R.id.text_sign_exp_time, item.getCreateTime() == null ? "" : DateUtils.formatMillisAsDateTime(item.getCreateTime()));
        holder.setText2(R.id.text_sign_exp_waybilno, item.getWaybillNo());
        if (!PmaTextUtils.isEmpty(item.getBuLogo()) && "Y".equals(item.getBuLogo())) {
            holder.findTextView(R.id.tv_sign_exp_bu).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_bu).setVisibility(View.GONE);
        }
        if ("Y".equals(item.getCnWd())) {
            holder.setText2(R.id.tv_cnWd, "菜鸟国内");
            holder.findTextView(R.id.tv_cnWd).setVisibility(View.VISIBLE);
        } else if ("B".equals(item.getCnWd())) {
            holder.setText2(R.id.tv_cnWd, "菜鸟保税");
            holder.findTextView(R.id.tv_cnWd).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_cnWd).setVisibility(View.GONE);
        }
        // The countdown is hidden up front and shown again only for fresh items with a non-zero
        // arrival time, so a reused row never keeps another item's countdown.
        holder.findTextView(R.id.tv_sign_exp_arrtime).setVisibility(View.GONE);
        if (!PmaTextUtils.isEmpty(item.getIsFresh())) {
            // Both "S" and "鲜" count as fresh, and the badge text is always written as "鲜"
            // whichever code arrived.
            if ("S".equals(item.getIsFresh())||"鲜".equals(item.getIsFresh())) {
                holder.findTextView(R.id.tv_sign_fresh).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_fresh, "鲜");
                //如果arriveTime等于null或0，则不显示
                if (item.getArriveTime() != null && item.getArriveTime()!=0) {
                    holder.findTextView(R.id.tv_sign_exp_arrtime).setVisibility(View.VISIBLE);
                    //计算距时效截止的剩余时间
                    Long timeDifference=0L;
                    // Inside this window the deadline is the first 11:00:00 after arrival.
                    // Outside it, the deadline is arrival plus 3 hours, e.g. arrival 14:00 gives
                    // 17:00.
                    if (DateUtils.isTimeInWindow(item.getArriveTime(),17,1,8,1)) {
                        try {
                            // The deadline is the arrival day's date joined with 11:00:00. For
                            // example, an arrival at 18:30 gives a same-day 11:00 that is already
                            // past, so 24 hours are added and the deadline becomes 11:00 the next
                            // day. An arrival at 06:00 keeps 11:00 the same day.
                            long deadline = DateUtils.parseDateTimeToMillis(DateUtils.formatMillisWithPattern(item.getArriveTime(), "yyyy-MM-dd")+" 11:00:00");
                            if (deadline < item.getArriveTime()) {
                                deadline = DateUtils.addHours(new Date(deadline), 24.0).getTime();
                            }
                            // A positive difference means time is left and a negative one means
                            // the deadline has passed. If parsing throws, the difference stays 0,
                            // which displays as "剩余0小时0分" in red.
                            timeDifference =deadline- DateUtils.getCurrentTimeMillis();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }else{
                       Date dateadd= DateUtils.addHours(new Date(item.getArriveTime()),3.0);
                       timeDifference =dateadd.getTime()- DateUtils.getCurrentTimeMillis();
                    }
                    // An overdue value is made positive and split into whole hours and leftover
                    // minutes. For example, -5,580,000 ms becomes 5580 s, so hour = 5580/3600 = 1
                    // and minute = (5580/60)%60 = 33, giving "超时1小时33分".
                    if (timeDifference < 0) {
                        timeDifference = Math.abs(timeDifference);
                        //计算差多少秒
                        int second = (int)(timeDifference/1000);
                        //计算差多少分钟
                        int minute = (second / 60) % 60;
                        //计算差多少小时
                        int hour = second / 3600;
                        holder.setText2(R.id.tv_sign_exp_arrtime, "超时" + hour + "小时" + minute + "分");
                        holder.findTextView(R.id.tv_sign_exp_arrtime).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
                    } else {
                        //计算差多少秒
                        int second = (int)(timeDifference/1000);
                        //计算差多少分钟
                        int minute = (second / 60) % 60;
                        //计算差多少小时
                        int hour = second / 3600;
                        holder.setText2(R.id.tv_sign_exp_arrtime, "剩余" + hour + "小时" + minute + "分");
                        // Under one whole hour left, the remaining time turns red as a warning;
                        // otherwise it is green.
                        if (hour < 1) {
                            holder.findTextView(R.id.tv_sign_exp_arrtime).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
                        } else {
                            holder.findTextView(R.id.tv_sign_exp_arrtime).setTextColor(context.getResources().getColor(R.color.colorGreen));
                        }
                    }
                }
            } else {
                holder.findTextView(R.id.tv_sign_fresh).setVisibility(View.GONE);
            }
        } else {
            holder.findTextView(R.id.tv_sign_fresh).setVisibility(View.GONE);
        }
        //客户特殊要求
        if (!PmaTextUtils.isEmpty(item.getStrategyCustomerNote())) {
            holder.findTextView(R.id.tv_sign_strategyCustomerNote).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_sign_strategyCustomerNote, item.getStrategyCustomerNote());
        } else {
            holder.findTextView(R.id.tv_sign_strategyCustomerNote).setVisibility(View.GONE);
        }
        if (PmaTextUtils.isEmpty(item.getAppointmentDliverTime())) {
            holder.findTextView(R.id.text_sign_exp_appointmentDliverTime).setVisibility(View.GONE);
        } else {
            holder.findTextView(R.id.text_sign_exp_appointmentDliverTime).setVisibility(View.VISIBLE);
            holder.setText2(R.id.text_sign_exp_appointmentDliverTime, "预约派送时间 :" + item.getAppointmentDliverTime());
        }
        //卸货至门口
        if (!PmaTextUtils.isEmpty(item.getReceiveMethod()) && ("SEND_AND_EQUIP".equals(item.getReceiveMethod()) || "SEND_NO_UPSTAIRS".equals(item.getReceiveMethod()))) {
            holder.findTextView(R.id.tv_sign_exp_receiveMethod).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_receiveMethod).setVisibility(View.GONE);
        }
        //是否加盟高网
        if (ProductRules.isChannelCodeThree(item.getOrderChannel())) {
            holder.findTextView(R.id.tv_sign_exp_jjgw).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_jjgw).setVisibility(View.GONE);
        }
        //菜鸟客户标签
        if (ProductRules.isVegetableOrTaobao(item.getRookieTag(), item.getOrderChannel()) && !PmaTextUtils.isEmpty(item.getCainiaoCustomerLabel())) {
            holder.findTextView(R.id.tv_sign_exp_cainiao_label).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_sign_exp_cainiao_label, item.getCainiaoCustomerLabel());
        } else {
            holder.findTextView(R.id.tv_sign_exp_cainiao_label).setVisibility(View.GONE);
        }
        //月饼 中秋 月饼可视标识
        if (!PmaTextUtils.isEmpty(item.getGoodsName()) && (item.getGoodsName().contains("中秋") || item.getGoodsName().contains("月饼"))) {
            holder.findTextView(R.id.tv_sign_exp_yuebing).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_yuebing).setVisibility(View.GONE);
        }
        // A null or empty receiver becomes "". Names longer than 10 characters are cut to their
        // first 10 characters plus "...", so a 12-character name shows 10 characters and the
        // ellipsis.
        String receiver = PmaTextUtils.isEmpty(item.getReceiver()) ? "" : item.getReceiver();
        //主要收件人
        if (receiver.length() > 10) {
            receiver = receiver.substring(0, 10).concat("...");
        }
        holder.setText2(R.id.text_sign_exp_name, receiver);
        //收件人电话
        TextView phoneView = holder.findTextView(R.id.text_sign_exp_phone);
        // On the first bind of this view its layout-defined colors are stored in a tag, and every
        // bind restores them before the red rule below runs. Without this, a row once turned red
        // would stay red after being reused for a normal number.
        if (phoneView.getTag(R.id.text_sign_exp_phone) == null) {
            phoneView.setTag(R.id.text_sign_exp_phone, phoneView.getTextColors());
        }
        phoneView.setTextColor((ColorStateList) phoneView.getTag(R.id.text_sign_exp_phone));
        // The virtual number is shown only when the channel check passes and a virtual number
        // exists. The red marking still tests the real receiverPhone for a "-" even when the
        // virtual number is displayed.
        if (ProductRules.isVegetableOrTaobao(item.getRookieTag(), item.getOrderChannel()) && !PmaTextUtils.isEmpty(item.getRecipientVirtualNumber())) {
            holder.setText2(R.id.text_sign_exp_phone, item.getRecipientVirtualNumber());
            //空号标签
            if (PmaTextUtils.isNotBlank(item.getReceiverPhone()) && item.getReceiverPhone().contains("-")) {
                holder.findTextView(R.id.text_sign_exp_phone).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
            }
        } else {
            holder.setText2(R.id.text_sign_exp_phone, item.getReceiverPhone());
            //空号标签
            if (PmaTextUtils.isNotBlank(item.getReceiverPhone()) && item.getReceiverPhone().contains("-")) {
                holder.findTextView(R.id.text_sign_exp_phone).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
            }
        }

        //总金额
        holder.setText2(R.id.text_sign_exp_totalamount, "总金额 :" + item.getStrTotalAmount());
        // Any amount text other than empty or exactly "0" is red, so "0.00" would still show red;
        // an empty or "0" amount is green.
        if (!PmaTextUtils.isEmpty(item.getStrTotalAmount()) && !"0".equals(item.getStrTotalAmount())) {
            holder.findTextView(R.id.text_sign_exp_totalamount).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
        } else {
            holder.findTextView(R.id.text_sign_exp_totalamount).setTextColor(context.getResources().getColor(R.color.colorGreen));
        }
        //子母件角标
        holder.setText2(R.id.text_sign_exp_czm, "Y".equals(item.getIsCzm()) ? "子母件" : "");

        //签收明细 获取短信数
        holder.setText2(R.id.tv_sign_exp_sms_count, item.getMessageSendCount() + "");
        //获取电话数
        holder.setText2(R.id.tv_sign_exp_call_count, item.getPhoneCallCount() + "");
        //订单来源标识
        if (!PmaTextUtils.isEmpty(item.getRookieTag())) {
            holder.findTextView(R.id.tv_sign_arriveType).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_sign_arriveType, item.getRookieTag());
        } else if (ProductRules.isChannelCodeFour(item.getOrderChannel())) {
            holder.findTextView(R.id.tv_sign_arriveType).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_sign_arriveType, "抖");
        } else if (ProductRules.isPinduoduoChannel(item.getOrderChannel())) {
            holder.findTextView(R.id.tv_sign_arriveType).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_sign_arriveType, "拼");
        } else if (ProductRules.isJingdongChannel(item.getOrderChannel())) {
            holder.findTextView(R.id.tv_sign_arriveType).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_sign_arriveType, "京东");
        } else {
            holder.findTextView(R.id.tv_sign_arriveType).setVisibility(View.GONE);
        }
        //运单选择状态
        holder.findImageView(R.id.img_sign_exp_waybilno_select).setImageResource(item.isSelected() ? R.mipmap.selected : R.mipmap.unchecked);
        //预售可派送标识
        if (!PmaTextUtils.isEmpty(item.getIsPreBusiness()) && "Y".equals(item.getIsPreBusiness())) {
            if (!PmaTextUtils.isEmpty(item.getIsDeliver()) && "Y".equals(item.getIsDeliver())) {
                holder.findTextView(R.id.tv_sign_exp_presell).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_exp_presell, "预售可派送");
            } else if (!PmaTextUtils.isEmpty(item.getIsDeliver()) && "N".equals(item.getIsDeliver())) {
                holder.findTextView(R.id.tv_sign_exp_presell).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_exp_presell, "预售不可派送");
                holder.setText2(R.id.text_sign_exp_name, "***");  //预售隐藏收件人
                holder.setText2(R.id.text_sign_exp_phone, "***********");//预售隐藏电话
            } else if (!PmaTextUtils.isEmpty(item.getIsDeliver()) && "RETURN".equals(item.getIsDeliver())) {
                holder.findTextView(R.id.tv_sign_exp_presell).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_exp_presell, "预售要求返货");
            } else {
                holder.findTextView(R.id.tv_sign_exp_presell).setVisibility(View.GONE);
                holder.setText2(R.id.text_sign_exp_name, "***");  //预售隐藏收件人
                holder.setText2(R.id.text_sign_exp_phone, "***********");//预售隐藏电话
            }
        } else {
            holder.findTextView(R.id.tv_sign_exp_presell).setVisibility(View.GONE);
        }
        //详细地址
        holder.setText2(R.id.text_sign_exp_address, PmaTextUtils.isEmpty(item.getReceiveAddress()) ? "" : item.getReceiveAddress());
        //子母件是否到齐
        if (!PmaTextUtils.isEmpty(item.getIsCzm()) && "Y".equals(item.getIsCzm())) {
            holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setVisibility(View.VISIBLE);
            if (!PmaTextUtils.isEmpty(item.getCzmIsGotTogether()) && "Y".equals(item.getCzmIsGotTogether())) {
                holder.setText2(R.id.tv_sign_exp_czmIsGotTogether, "已到齐");
                holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setTextColor(context.getResources().getColor(R.color.colorGreen));
                holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setBackground(context.getResources().getDrawable(R.drawable.shape_bg_green));
            } else {
                holder.setText2(R.id.tv_sign_exp_czmIsGotTogether, "未到齐");
                // When pieces have not all arrived and a big-customer delivery warning exists, the
                // phone and address are masked and the badge turns red; without a warning it stays
                // green.
                if (!PmaTextUtils.isEmpty(item.getBigCustomerDeliveryWarn())) {
                    holder.setText2(R.id.text_sign_exp_phone, "***********");//大客户，电话隐藏
                    holder.setText2(R.id.text_sign_exp_address, "***********");//大客户，详细地址隐藏
                    holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setBackground(context.getResources().getDrawable(R.drawable.shape_bg_red));
                    holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
                } else {
                    holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setBackground(context.getResources().getDrawable(R.drawable.shape_bg_green));
                    holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setTextColor(context.getResources().getColor(R.color.colorGreen));
                }
            }
        } else {
            holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setVisibility(View.GONE);
        }
        //显示异常状态
        if (showError) {
            holder.findTextView(R.id.text_sign_exp_error).setVisibility(View.VISIBLE);
            holder.setText2(R.id.text_sign_exp_error, item.getExceptionType());
        } else {
            holder.findTextView(R.id.text_sign_exp_error).setVisibility(View.GONE);
        }
        //提示运单有战争险
        if (!PmaTextUtils.isEmpty(item.getAmountSource()) && "WAYBILL".equals(item.getAmountSource())) {
            holder.findTextView(R.id.tv_sign_exp_war_money).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_war_money).setVisibility(View.GONE);
        }
        //提示运单有初审离港
        if (!PmaTextUtils.isEmpty(item.getPassSingMark()) && "Y".equals(item.getPassSingMark())) {
            holder.findTextView(R.id.tv_sign_exp_passSingMark).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_passSingMark).setVisibility(View.GONE);
        }
        //大客户
        if (!PmaTextUtils.isEmpty(item.getBigCustomerDeliveryWarn())) {
            // The big-customer tag shows only when both the delivery warning and the tag text are
            // non-empty.
            if (!PmaTextUtils.isEmpty(item.getBigCustomerTag())) {
                holder.findTextView(R.id.tv_sign_exp_bigCustomer).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_exp_bigCustomer, item.getBigCustomerTag());
            } else {
                holder.findTextView(R.id.tv_sign_exp_bigCustomer).setVisibility(View.GONE);
            }
        } else {
            holder.findTextView(R.id.tv_sign_exp_bigCustomer).setVisibility(View.GONE);
        }
        //重点货标识
        if (item.getIsIdentify()) {
            holder.findTextView(R.id.tv_sign_exp_chun).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_chun).setVisibility(View.GONE);
        }
        //运单是否有木箱标识
        if (ProductRules.hasAbLetter(item.getWoodenFrameCase())) {
            holder.findTextView(R.id.tv_sign_exp_wooden).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_wooden).setVisibility(View.GONE);
        }
        //提示有电梯
        if (ProductRules.isHeavyPackCode(item.getProductType()) && "BIGUPSTAIRS".equals(item.getReceiveMethod())) {
            holder.findImageView(R.id.iv_sign_exp_elevator).setVisibility(View.VISIBLE);
        } else {
            holder.findImageView(R.id.iv_sign_exp_elevator).setVisibility(View.GONE);
        }
        //返单类型提示
        if (!PmaTextUtils.isEmpty(item.getReturnBillType()) && !"NOT_RETURN_BILL".equals(item.getReturnBillType())) {
            holder.findTextView(R.id.tv_sign_exp_returnBillType).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_returnBillType).setVisibility(View.GONE);
        }

        //大件延时达标识
        if ("DEAP".equals(item.getProductType())||"TZKJC".equals(item.getProductType())) {
            holder.findTextView(R.id.tv_sign_exp_deap).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_deap).setVisibility(View.GONE);
        }
        //易安装包裹
        if (!PmaTextUtils.isEmpty(item.getEasyInstallationPackag())&&"Y".equals(item.getEasyInstallationPackag())) {
            holder.findTextView(R.id.tv_sign_exp_easyInstallationPackag).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_easyInstallationPackag).setVisibility(View.GONE);
        }
        //电动车包裹
        if (!PmaTextUtils.isEmpty(item.getPowerMachinePackag())&&"Y".equals(item.getPowerMachinePackag())) {
            holder.findTextView(R.id.tv_sign_exp_powerMachinePackag).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_powerMachinePackag).setVisibility(View.GONE);
        }
        //微信签收提示
        if ("N".equals(item.getWechatFlag())) {
            holder.findLinearLayout(R.id.ll_sign_exp_wechat).setVisibility(View.VISIBLE);
        } else {
            holder.findLinearLayout(R.id.ll_sign_exp_wechat).setVisibility(View.GONE);
        }
        // 锁单提示 锁单渠道:5、物流服务锁单；9.双人派送拦截
        TextView lockView = holder.findTextView(R.id.tv_sign_exp_isAbnormitygood);
        // The layout's own text for this badge is stored in a tag on the first bind, because code
        // "9" overwrites the text with "双人派送". Code "5" restores the stored text, so a reused row
        // shows the right label for either code.
        if (lockView.getTag(R.id.tv_sign_exp_isAbnormitygood) == null) {
            lockView.setTag(R.id.tv_sign_exp_isAbnormitygood, lockView.getText().toString());
        }
        if(!PmaTextUtils.isEmpty(item.getIsAbnormitygood()) && "5".equals(item.getIsAbnormitygood())){
            lockView.setText((CharSequence) lockView.getTag(R.id.tv_sign_exp_isAbnormitygood));
            holder.findTextView(R.id.tv_sign_exp_isAbnormitygood).setVisibility(View.VISIBLE);
        }else if(!PmaTextUtils.isEmpty(item.getIsAbnormitygood()) && "9".equals(item.getIsAbnormitygood())){
            holder.findTextView(R.id.tv_sign_exp_isAbnormitygood).setText("双人派送");
            holder.findTextView(R.id.tv_sign_exp_isAbnormitygood).setVisibility(View.VISIBLE);
        }else{
            holder.findTextView(R.id.tv_sign_exp_isAbnormitygood).setVisibility(View.GONE);
        }

        //运单
        holder.findTextView(R.id.text_sign_exp_waybilno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, item.getWaybillNo());
                }
            }
        });

        //运单选中状态
        holder.findLinearLayout(R.id.llt_sign_exp_waybilno_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                // Selection is flipped on the entity and the whole list is redrawn so the icon set
                // above updates, then the new state is reported.
                item.setSelected(!item.isSelected());
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(v, position, item.isSelected());
                }
            }
        });

        //发送短信
        holder.findImageView(R.id.iv_sign_exp_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, item.getReceiverPhone());
                }
            }
        });
        //打电话
        holder.findImageView(R.id.iv_sign_exp_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, item.getReceiverPhone());
                }
            }
        });

        //我是初审离港的按钮
        holder.findTextView(R.id.tv_sign_exp_passSingMark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, item);
                }
            }
        });

        //提示有电梯
        holder.findImageView(R.id.iv_sign_exp_elevator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, item);
                }
            }
        });

        //小程序嘱托单
        holder.findLinearLayout(R.id.ll_sign_exp_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, item);
                }
            }
        });


    }

    /**
     * 设置显示异常信息
     *
     */
    public void setShowError(boolean showError) {
        this.showError = showError;
    }

}
