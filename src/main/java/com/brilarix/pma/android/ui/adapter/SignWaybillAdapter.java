/*
 * Binds one waybill entity per list row, filling the date, number, receiver, phone, address,
 * amount and counters, and showing or hiding a long series of tag views according to string flags
 * on the entity. For fresh goods it works out a pickup countdown or overdue time from the arrival
 * time and colours it by urgency. Some presale and multi-piece cases overwrite the receiver's
 * contact details with asterisks, so those steps must run after the plain values are written. Each
 * bind also attaches click handlers that pass the clicked view, the row position and a value to
 * the shared listener. Row selection is stored on the entity, and an adapter-wide flag set through
 * setShowError controls the exception line.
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
 * Every view that can be shown is also explicitly hidden or reset in the opposite branch, so a
 * holder bound again for a different item does not keep visibility, text or colour from the
 * earlier one.
 */
public class SignWaybillAdapter extends ItemListAdapter<SignExpWaybillEntity> {

    /**
     * May be null; every click handler checks it before forwarding, so a row with no listener
     * still binds and its clicks only toggle selection or do nothing.
     */
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;
    /**
     * Kept only to resolve colours and drawables while binding and inside the click handlers.
     */
    private Context context;
    /**
     * Read on each bind, so changing it affects only rows bound afterwards.
     */
    private boolean showError = false;

    /**
     * The listener is the single receiver for all seven click targets in a row; the handlers tell
     * them apart by the view passed back and by the type of the third argument.
     */
    public SignWaybillAdapter(Context context, List<SignExpWaybillEntity> datas, int layoutId,
            com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, datas, layoutId);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindItem(final CommonViewHolder holder, final int position) {
        // The handlers below capture this item and position as finals, so they act on the entity
        // that was bound, not on a later lookup.
        final SignExpWaybillEntity item = items.get(position);
        // 发货时间
        holder.setText2(R.id.text_sign_exp_time, null == item.getCreateTime() ? ""
                : DateUtils.formatMillisAsDateTime(item.getCreateTime()));
        // 单号
        holder.setText2(R.id.text_sign_exp_waybilno, item.getWaybillNo());
        // The business-unit tag is shown only when the flag is exactly "Y"; empty, null or any
        // other value hides it.
        if (PmaTextUtils.isEmpty(item.getBuLogo()) || !"Y".equals(item.getBuLogo())) {
            holder.findTextView(R.id.tv_sign_exp_bu).setVisibility(View.GONE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_bu).setVisibility(View.VISIBLE);
        }
        //菜鸟国内
        if("Y".equals(item.getCnWd())){
            holder.setText2(R.id.tv_cnWd,"菜鸟国内");
            holder.findTextView(R.id.tv_cnWd).setVisibility(View.VISIBLE);
        }else if("B".equals(item.getCnWd())){
            holder.setText2(R.id.tv_cnWd,"菜鸟保税");
            holder.findTextView(R.id.tv_cnWd).setVisibility(View.VISIBLE);
        }else{
            holder.findTextView(R.id.tv_cnWd).setVisibility(View.GONE);
        }
        // Hidden up front because only a fresh item with a non-zero arrival time shows the
        // countdown; every other path below leaves it hidden without touching it again.
        holder.findTextView(R.id.tv_sign_exp_arrtime).setVisibility(View.GONE);
        // The reason is shown only if it contains the full-width bracket "【", prefixed with a
        // label; a reason without that bracket is hidden just like an empty one.
        if (PmaTextUtils.isNotEmpty(item.getDetentionReason())) {
            if (item.getDetentionReason().contains("【")) {
                holder.findTextView(R.id.tv_sign_retention).setVisibility(View.VISIBLE);
                holder.findTextView(R.id.tv_sign_retention).setText("改派时间:" + item.getDetentionReason());
            } else {
                holder.findTextView(R.id.tv_sign_retention).setVisibility(View.GONE);
            }
        } else {
            holder.findTextView(R.id.tv_sign_retention).setVisibility(View.GONE);
        }
        //取货时效和是否鲜货
        if (!PmaTextUtils.isEmpty(item.getIsFresh())) {
            // Fresh is recognised by either the code "S" or the literal character "鲜"; anything
            // else hides the fresh tag and, through the hide above, the countdown.
            if("S".equals(item.getIsFresh()) || "鲜".equals(item.getIsFresh())) {
                holder.findTextView(R.id.tv_sign_fresh).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_fresh,"鲜");
                // A null or zero arrival time keeps the countdown hidden, which avoids computing a
                // deadline from the epoch.
                if (null != item.getArriveTime() && item.getArriveTime() != 0) {
                    holder.findTextView(R.id.tv_sign_exp_arrtime).setVisibility(View.VISIBLE);
                    
                    // Arrivals inside this window must be picked up by the first 11:00 after
                    // arrival; any other arrival gets three hours from arriveTime.
                    boolean currentTimeMillis = DateUtils.isTimeInWindow(item.getArriveTime(), 17, 1, 8, 1);//判断是否前一晚5点后，当天8点前
                    // Starts at zero so a ParseException below leaves it at 0, which falls into
                    // the "remaining" branch and shows 0 hours 0 minutes in red.
                    long timeOvertime = 0; // 超时
                    if(currentTimeMillis){//（前一晚5点后，当天8点前） : 截止到货当天11点
                        try {
                            // The deadline is built by formatting the arrival date alone,
                            // appending a fixed 11:00:00 and parsing it back, which gives 11:00 on
                            // the arrival day in the default time zone.
                            long deadline = DateUtils.parseDateTimeToMillis(DateUtils.
                                    formatMillisWithPattern(item.getArriveTime(), "yyyy-MM-dd")+" 11:00:00");
                            // An arrival after 11:00 on its own date, for example 17:30, yields a
                            // same-day 11:00 that is already past, so a day is added to reach
                            // 11:00 the next morning; an arrival at 06:00 keeps the same-day
                            // deadline.
                            if (deadline < item.getArriveTime()) {
                                deadline = DateUtils.addHours(new Date(deadline), 24.0).getTime();
                            }
                            // Positive means time is left, negative means the deadline has passed;
                            // both are milliseconds from now.
                            timeOvertime = deadline - DateUtils.getCurrentTimeMillis();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }else{//其余时间 : 到货后3小时
                        // Example: arrival at 14:00 gives a deadline of 17:00, and at 15:20 now
                        // the result is 100 minutes, shown as 1 hour 40 minutes in green.
                        timeOvertime = DateUtils.addHours(new Date(item.getArriveTime()),3.0).getTime() - DateUtils.getCurrentTimeMillis();
                    }
                    // A value between -999 and -1 ms still lands here and shows overdue 0 hours 0
                    // minutes, since the split below truncates to whole seconds and minutes.
                    if (timeOvertime < 0) { // 超时

                        // The sign is dropped so the split yields positive parts; for -5,430,000
                        // ms, differ is 5430 s, minute is 90 % 60 = 30 and hour is 1, giving
                        // overdue 1 hour 30 minutes.
                        int differ = (int) (Math.abs(timeOvertime) / 1000);
                        int minute = differ / 60 % 60;
                        // Hours are not wrapped at 24, so an item two days late shows 48 hours or
                        // more.
                        int hour = differ / 3600;
                        holder.setText2(R.id.tv_sign_exp_arrtime,
                                "超时" + hour + "小时"
                                        + minute + "分");
                        // Overdue rows are always red; the colour must be set on each path because
                        // the view's colour is not reset elsewhere.
                        holder
                                .findTextView(R.id.tv_sign_exp_arrtime)
                                .setTextColor(
                                        context.getResources().getColor(
                                                R.color.colorHomeGridRed));
                    } else {
                        // Same split as the overdue branch but without abs; for 7,260,000 ms,
                        // differ is 7260 s, giving 2 hours 1 minute.
                        int differ = (int) (timeOvertime / 1000);
                        int minute = differ / 60 % 60;
                        int hour = differ / 3600;
                        holder.setText2(R.id.tv_sign_exp_arrtime,
                                "剩余" + hour + "小时"
                                        + minute + "分");
                        // Less than one full hour left, for example 59 minutes, turns the text
                        // red; one hour or more is green.
                        if(hour<1){
                            holder.findTextView(R.id.tv_sign_exp_arrtime).
                                    setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
                        } else{
                            holder.findTextView(R.id.tv_sign_exp_arrtime).
                                    setTextColor(context.getResources().getColor(R.color.colorGreen));
                        }
                    }
                }
            }else{
                holder.findTextView(R.id.tv_sign_fresh).setVisibility(View.GONE);
            }
        } else {
            holder.findTextView(R.id.tv_sign_fresh).setVisibility(View.GONE);
        }
        if(!PmaTextUtils.isEmpty(item.getStrategyCustomerNote())){
            // Visible only when the note is non-empty, and then it shows the note itself.
            holder.findTextView(R.id.tv_sign_strategyCustomerNote).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_sign_strategyCustomerNote,item.getStrategyCustomerNote());
        }else{
            holder.findTextView(R.id.tv_sign_strategyCustomerNote).setVisibility(View.GONE);
        }
        if (PmaTextUtils.isEmpty(item.getAppointmentDliverTime())) { // 是否有预约时间
            // Hidden when there is no appointment time; otherwise the text is the label followed
            // by the raw value.
            holder.findTextView(R.id.text_sign_exp_appointmentDliverTime).setVisibility(View.GONE);
        } else {
            holder.findTextView(R.id.text_sign_exp_appointmentDliverTime).setVisibility(View.VISIBLE);
            holder.setText2(R.id.text_sign_exp_appointmentDliverTime, "预约派送时间 :"
                    + item.getAppointmentDliverTime());
        }
        if(PmaTextUtils.isEmpty(item.getReceiveMethod())){
            holder.findTextView(R.id.tv_sign_exp_receiveMethod).setVisibility(View.GONE);
        }else{
            // Only these two receive-method codes show the tag; any other non-empty code hides it
            // like an empty one.
            if("SEND_AND_EQUIP".equals(item.getReceiveMethod()) || "SEND_NO_UPSTAIRS".equals(item.getReceiveMethod())){
                holder.findTextView(R.id.tv_sign_exp_receiveMethod).setVisibility(View.VISIBLE);
            }else{
                holder.findTextView(R.id.tv_sign_exp_receiveMethod).setVisibility(View.GONE);
            }
        }
        if (ProductRules.isChannelCodeThree(item.getOrderChannel())){
            holder.findTextView(R.id.tv_sign_exp_jjgw).setVisibility(View.VISIBLE);
        }else{
            holder.findTextView(R.id.tv_sign_exp_jjgw).setVisibility(View.GONE);
        }
        // The label needs both the ProductRules test to pass and a non-empty label; either failing
        // hides it.
        if(ProductRules.isVegetableOrTaobao(item.getRookieTag(), item.getOrderChannel())){
            if(!PmaTextUtils.isEmpty(item.getCainiaoCustomerLabel())){
                holder.findTextView(R.id.tv_sign_exp_cainiao_label).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_exp_cainiao_label, item.getCainiaoCustomerLabel());
            } else {
                holder.findTextView(R.id.tv_sign_exp_cainiao_label).setVisibility(View.GONE);
            }
        }else{
            holder.findTextView(R.id.tv_sign_exp_cainiao_label).setVisibility(View.GONE);
        }
        // Shown when the goods name contains either of the two seasonal words anywhere in it.
        if (!PmaTextUtils.isEmpty(item.getGoodsName()) && (item.getGoodsName().contains("中秋") || item.getGoodsName().contains("月饼"))) {
            holder.findTextView(R.id.tv_sign_exp_yuebing).setVisibility(View.VISIBLE);
        } else{
            holder.findTextView(R.id.tv_sign_exp_yuebing).setVisibility(View.GONE);
        }
        // 收件人
        String name = PmaTextUtils.isEmpty(item.getReceiver()) ? "" : item.getReceiver();
        // Names longer than ten characters are cut; for a 12-character name the first 10 are kept
        // and "..." appended, giving 13 characters shown.
        if (name.length() > 10) {
            name = name.substring(0, 10) + "...";
        }
        holder.setText2(R.id.text_sign_exp_name, name);
        TextView phoneView = holder.findTextView(R.id.text_sign_exp_phone);
        // The phone view's first colours are saved in its own tag under its id on the first bind
        // only, so later binds always have the layout colours to return to.
        if (phoneView.getTag(R.id.text_sign_exp_phone) == null) {
            phoneView.setTag(R.id.text_sign_exp_phone, phoneView.getTextColors());
        }
        // Restores those saved colours before any red is applied, so a red phone from an item
        // earlier bound to this holder does not carry over.
        phoneView.setTextColor((ColorStateList) phoneView.getTag(R.id.text_sign_exp_phone));
        if(ProductRules.isVegetableOrTaobao(item.getRookieTag(), item.getOrderChannel())){
            //使用隐号
            if(!PmaTextUtils.isEmpty(item.getRecipientVirtualNumber())){
                 // For this channel group a non-empty virtual number replaces the real phone on
                 // screen, but the red test still looks at the real phone's content.
                 holder.setText2(R.id.text_sign_exp_phone, item.getRecipientVirtualNumber());
                // A real phone containing "-" turns the shown number red in all three phone
                // branches; otherwise the restored colours stay.
                if(PmaTextUtils.isNotBlank(item.getReceiverPhone())){
                    if(item.getReceiverPhone().contains("-")){
                        holder.findTextView(R.id.text_sign_exp_phone)
                                .setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
                    }
                }
            }else{
                holder.setText2(R.id.text_sign_exp_phone, item.getReceiverPhone());
                if(PmaTextUtils.isNotBlank(item.getReceiverPhone())){
                    if(item.getReceiverPhone().contains("-")){
                        holder.findTextView(R.id.text_sign_exp_phone)
                                .setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
                    }
                }
            }
        }else{
            // Outside the ProductRules group the real phone is always shown, and the same "-" rule
            // sets the colour.
            holder.setText2(R.id.text_sign_exp_phone, item.getReceiverPhone());
            if(PmaTextUtils.isNotBlank(item.getReceiverPhone())){
                if(item.getReceiverPhone().contains("-")){
                    holder.findTextView(R.id.text_sign_exp_phone)
                            .setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
                }
            }
        }
        holder.setText2(R.id.text_sign_exp_totalamount, "总金额 :"
                + item.getStrTotalAmount());

        // Only an empty amount or the exact string "0" is green; any other string, such as "0.00",
        // is red.
        if(PmaTextUtils.isEmpty(item.getStrTotalAmount()) || "0".equals(item.getStrTotalAmount())){
            holder.findTextView(R.id.text_sign_exp_totalamount).setTextColor(context.getResources().getColor(R.color.colorGreen));
        }else{
            holder.findTextView(R.id.text_sign_exp_totalamount).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
        }

        // Writes an empty string for non-"Y" values so a reused row clears the old multi-piece
        // text.
        holder.setText2(R.id.text_sign_exp_czm, "Y".equals(item.getIsCzm()) ? "子母件" : "");

        // The counts are turned into text by string concatenation, so they show as plain numbers.
        holder.setText2(R.id.tv_sign_exp_sms_count, item.getMessageSendCount()+"");
        holder.setText2(R.id.tv_sign_exp_call_count, item.getPhoneCallCount()+"");
        // A non-empty tag wins and is shown as-is; only when it is empty are the channel checks
        // tried, in the order shown, and the first match sets a short label.
        if(!PmaTextUtils.isEmpty(item.getRookieTag())) {
            holder.findTextView(R.id.tv_sign_arriveType).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_sign_arriveType, item.getRookieTag());
        } else {
            if(ProductRules.isChannelCodeFour(item.getOrderChannel())){
                holder.findTextView(R.id.tv_sign_arriveType).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_arriveType, "抖");
            } else if(ProductRules.isPinduoduoChannel(item.getOrderChannel())) {
                holder.findTextView(R.id.tv_sign_arriveType).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_arriveType, "拼");
            } else if (ProductRules.isJingdongChannel(item.getOrderChannel())) {
                holder.findTextView(R.id.tv_sign_arriveType).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_arriveType, "京东");

            } else{
                holder.findTextView(R.id.tv_sign_arriveType).setVisibility(View.GONE);
            }
        }

        // 选中标识
        holder.findImageView(R.id.img_sign_exp_waybilno_select).setImageResource(
                item.isSelected() ? R.mipmap.selected : R.mipmap.unchecked);

        // 预售标识
        if (!PmaTextUtils.isEmpty(item.getIsPreBusiness()) && "Y".equals(item.getIsPreBusiness())) {//Y是预售单
            // Presale rows: "Y" and "RETURN" show a label only, while "N" and every other value,
            // empty included, also mask the name and phone written earlier.
            if (!PmaTextUtils.isEmpty(item.getIsDeliver()) && "Y".equals(item.getIsDeliver())) {//Y预售可派送
                holder.findTextView(R.id.tv_sign_exp_presell).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_exp_presell, "预售可派送");
            } else if (!PmaTextUtils.isEmpty(item.getIsDeliver()) && "N".equals(item.getIsDeliver())) {//N预售不可派送
                holder.findTextView(R.id.tv_sign_exp_presell).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_exp_presell, "预售不可派送");
                holder.setText2(R.id.text_sign_exp_name,"***");
                holder.setText2(R.id.text_sign_exp_phone,"***********") ;
            }else if(!PmaTextUtils.isEmpty(item.getIsDeliver()) && "RETURN".equals(item.getIsDeliver())){//预售退货
                holder.findTextView(R.id.tv_sign_exp_presell).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_exp_presell, "预售要求返货");
            }else {
                // Here the label is hidden yet the name and phone are still masked, because the
                // item is presale but its deliver flag is none of the three known values.
                holder.findTextView(R.id.tv_sign_exp_presell).setVisibility(View.GONE);
                holder.setText2(R.id.text_sign_exp_name,"***");
                holder.setText2(R.id.text_sign_exp_phone,"***********") ;
            }
        } else {
            holder.findTextView(R.id.tv_sign_exp_presell).setVisibility(View.GONE);
        }
        // 地址
        holder.setText2(R.id.text_sign_exp_address, PmaTextUtils.isEmpty(item.getReceiveAddress()) ? ""
                : item.getReceiveAddress());
        //子母件是否到齐
        if(!PmaTextUtils.isEmpty(item.getIsCzm()) && "Y".equals(item.getIsCzm())){
            // Made visible here because the else branch below hides it, and a reused row may
            // arrive hidden.
            holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setVisibility(View.VISIBLE);
            // Text, colour and background are all set on every path so none of them carry over
            // from a previous item.
            if(!PmaTextUtils.isEmpty(item.getCzmIsGotTogether()) && "Y".equals(item.getCzmIsGotTogether())){
                holder.setText2(R.id.tv_sign_exp_czmIsGotTogether,"已到齐");
                holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setTextColor(context.getResources().getColor(R.color.colorGreen));
                holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setBackground(context.getResources().getDrawable(R.drawable.shape_bg_green));

            }else{
                holder.setText2(R.id.tv_sign_exp_czmIsGotTogether,"未到齐");
                // When pieces are missing and a delivery warning is present, the phone and address
                // are masked; this must follow the address write above or the real address would
                // replace the mask.
                if(!PmaTextUtils.isEmpty(item.getBigCustomerDeliveryWarn())) {
                    holder.setText2(R.id.text_sign_exp_phone,"***********") ;
                    holder.setText2(R.id.text_sign_exp_address,"***********") ;
                    holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setBackground(context.getResources().getDrawable(R.drawable.shape_bg_red));
                    holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
                } else {
                    holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setBackground(context.getResources().getDrawable(R.drawable.shape_bg_green));
                    holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setTextColor(context.getResources().getColor(R.color.colorGreen));
                }
            }
        }else{
            holder.findTextView(R.id.tv_sign_exp_czmIsGotTogether).setVisibility(View.GONE);
        }
        // One flag for the whole adapter: every row either shows its exception type or hides it.
        if (showError) {
            holder.findTextView(R.id.text_sign_exp_error).setVisibility(View.VISIBLE);
            holder.setText2(R.id.text_sign_exp_error, item.getExceptionType());
        } else {
            holder.findTextView(R.id.text_sign_exp_error).setVisibility(View.GONE);
        }
        //战争险
        if(!PmaTextUtils.isEmpty(item.getAmountSource()) && "WAYBILL".equals(item.getAmountSource())){
            holder.findTextView(R.id.tv_sign_exp_war_money).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_war_money).setVisibility(View.GONE);
        }
        //收诈卡
        if (!PmaTextUtils.isEmpty(item.getPassSingMark()) && "Y".equals(item.getPassSingMark())){
            holder.findTextView(R.id.tv_sign_exp_passSingMark).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_passSingMark).setVisibility(View.GONE);
        }

        //大客户
        if (!PmaTextUtils.isEmpty(item.getBigCustomerDeliveryWarn())){
            // The tag needs both a non-empty warning and a non-empty tag text, which is then shown
            // as the label.
            if(!PmaTextUtils.isEmpty(item.getBigCustomerTag())) {
                holder.findTextView(R.id.tv_sign_exp_bigCustomer).setVisibility(View.VISIBLE);
                holder.setText2(R.id.tv_sign_exp_bigCustomer,item.getBigCustomerTag());
            }else{
                holder.findTextView(R.id.tv_sign_exp_bigCustomer).setVisibility(View.GONE);
            }
        } else {
            holder.findTextView(R.id.tv_sign_exp_bigCustomer).setVisibility(View.GONE);
        }
        // Reads a boolean directly, so there is no empty-string check as with the string flags.
        if (item.getIsIdentify()){
            holder.findTextView(R.id.tv_sign_exp_chun).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_chun).setVisibility(View.GONE);
        }
        //木架箱
        if (ProductRules.hasAbLetter(item.getWoodenFrameCase())){
            holder.findTextView(R.id.tv_sign_exp_wooden).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_wooden).setVisibility(View.GONE);
        }
        //重大件且大件上楼
        if (ProductRules.isHeavyPackCode(item.getProductType()) && "BIGUPSTAIRS".equals(item.getReceiveMethod())){
            holder.findImageView(R.id.iv_sign_exp_elevator).setVisibility(View.VISIBLE);
        } else {
            holder.findImageView(R.id.iv_sign_exp_elevator).setVisibility(View.GONE);
        }
        //返单类型
        if (!PmaTextUtils.isEmpty(item.getReturnBillType()) && !"NOT_RETURN_BILL".equals(item.getReturnBillType())){
            holder.findTextView(R.id.tv_sign_exp_returnBillType).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_returnBillType).setVisibility(View.GONE);
        }
        //极速制造
        if ("DEAP".equals(item.getProductType()) || "TZKJC".equals(item.getProductType())){
            holder.findTextView(R.id.tv_sign_exp_deap).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_deap).setVisibility(View.GONE);
        }
        //简易安装包
        if (!PmaTextUtils.isEmpty(item.getEasyInstallationPackag()) && "Y".equals(item.getEasyInstallationPackag())){
            // Shown only when the package flag is exactly "Y".
            holder.findTextView(R.id.tv_sign_exp_easyInstallationPackag).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_easyInstallationPackag).setVisibility(View.GONE);
        }
        //电机拆装包
        if (!PmaTextUtils.isEmpty(item.getPowerMachinePackag()) && "Y".equals(item.getPowerMachinePackag())){
            // Shown only when this package flag is exactly "Y".
            holder.findTextView(R.id.tv_sign_exp_powerMachinePackag).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_sign_exp_powerMachinePackag).setVisibility(View.GONE);
        }
        // The layout appears only for an explicit "N"; null, empty or any other value hides it.
        if("N".equals(item.getWechatFlag())){
            holder.findLinearLayout(R.id.ll_sign_exp_wechat).setVisibility(View.VISIBLE);
        }else{
            holder.findLinearLayout(R.id.ll_sign_exp_wechat).setVisibility(View.GONE);
        }
        //必派
        if(!PmaTextUtils.isEmpty(item.getDeliverAdditional()) && item.getDeliverAdditional().equals("Y")){
            // The checks run in order, so the "Y" flag wins over the codes "5" and "9" and sets
            // its own text; only one label can appear.
            holder.findTextView(R.id.tv_sign_exp_isAbnormitygood).setText("必派");
            holder.findTextView(R.id.tv_sign_exp_isAbnormitygood).setVisibility(View.VISIBLE);
        }else if(!PmaTextUtils.isEmpty(item.getIsAbnormitygood()) && "5".equals(item.getIsAbnormitygood())){
            holder.findTextView(R.id.tv_sign_exp_isAbnormitygood).setText("超长货");
            holder.findTextView(R.id.tv_sign_exp_isAbnormitygood).setVisibility(View.VISIBLE);
        }else if(!PmaTextUtils.isEmpty(item.getIsAbnormitygood()) && "9".equals(item.getIsAbnormitygood())){
            holder.findTextView(R.id.tv_sign_exp_isAbnormitygood).setText("双人派送");
            holder.findTextView(R.id.tv_sign_exp_isAbnormitygood).setVisibility(View.VISIBLE);
        }else{
            holder.findTextView(R.id.tv_sign_exp_isAbnormitygood).setVisibility(View.GONE);
        }

        // 以下为监听器
        // 单号
        holder.findTextView(R.id.text_sign_exp_waybilno).setOnClickListener(new View.OnClickListener() {
            // New handlers are built on every bind and replace the earlier ones, so each click
            // reports the item and position from the latest bind.
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (listener != null) {
                    // Passes the waybill number as the third argument.
                    listener.onItemClick(v, position, item.getWaybillNo());
                }
            }
        });
        // 右边选中框
        holder.findLinearLayout(R.id.llt_sign_exp_waybilno_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                // Toggles the flag stored on the entity, so the state survives rebinding and
                // drives the checkbox image set above.
                item.setSelected(!item.isSelected());
                // Redraws every row so this row's image reflects the new state before the listener
                // is told.
                notifyDataSetChanged();
                if (listener != null) {
                    // Passes the new selection state as the third argument, read after the toggle.
                    listener.onItemClick(v, position, item.isSelected());
                }
            }
        });
        // 短信
        holder.findImageView(R.id.iv_sign_exp_sms).setOnClickListener(new View.OnClickListener() {
            // The SMS and call handlers both pass the raw receiver phone, not the virtual number
            // or mask that may be on screen, so the listener tells them apart by the view.
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, item.getReceiverPhone());
                }
            }
        });
        // 电话
        holder.findImageView(R.id.iv_sign_exp_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, item.getReceiverPhone());
                }
            }
        });
        //收诈卡
        holder.findTextView(R.id.tv_sign_exp_passSingMark).setOnClickListener(new View.OnClickListener() {
            // Passes the whole entity, as the elevator and WeChat handlers also do.
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, item);
                }
            }
        });
        //电梯
        holder.findImageView(R.id.iv_sign_exp_elevator).setOnClickListener(new View.OnClickListener() {
            // The listener gets the whole entity and must use the view to tell this click from the
            // other two.
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, item);
                }
            }
        });
        //微信
        holder.findLinearLayout(R.id.ll_sign_exp_wechat).setOnClickListener(new View.OnClickListener() {
            // Attached even when the layout is hidden because the flag was not "N".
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
     * Only stores the flag and does not redraw, so rows already on screen keep the old setting
     * until the caller refreshes them.
     */
    public void setShowError(boolean showError) {
        this.showError = showError;
    }
}
