/*
 * Builds and shows popup windows over the given activity: a confirm dialog and two fee breakdown
 * sheets for a bill calculation response. Each show method inflates a fresh layout into the shared
 * contentView, creates a new PopupWindow in the shared popupWindow field, runs initPopup to dim
 * the activity and restore it on dismissal, shows the window, then fills its views. Each call
 * replaces both fields, so dismissPopup closes only the window from the most recent show call.
 */
package com.brilarix.pma.android.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.response.ChargeDtlEntity;
import com.brilarix.pma.android.entitys.response.DeliveryEntity;
import com.brilarix.pma.android.entitys.response.LtlBillCalculateResponse;
import com.brilarix.pma.android.entitys.response.fitOrder.ResultBillCalculateDtosBean;
import com.brilarix.pma.android.entitys.response.fitOrder.ScatterResponseFeeDtoBean;
import com.brilarix.pma.android.ui.adapter.BillMoneyAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 费用弹出框
 */
public class CostPopup extends PopupBase {

	/**
	 * Stores the activity used for every later inflation, dimming and window placement.
	 */
	public CostPopup(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 确认提示框
	 * @param tip
	 * @param title
	 * @param text
	 * @param cancelListener
	 * @param confirmListener
	 */
    public void showConfirm(
            SpannableStringBuilder tip, 
            String title,
            String text, 
            final ConfirmListener cancelListener, 
            final ConfirmListener confirmListener) {
        // Inflates without a parent, so the content is sized by the PopupWindow, which here fills
        // the whole screen.
        contentView = LayoutInflater.from(activity).inflate(
                R.layout.moon_cake, null, false);
        // 窗口背景全屏
        popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, true);
        // Must run after popupWindow is assigned, because initPopup attaches its dismiss listener
        // and background to that field.
        initPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.CENTER, 0, 0);
        TextView titleView = (TextView) contentView.findViewById(R.id.text_confirm_title);
        TextView textView = (TextView) contentView.findViewById(R.id.text_confirm_content);
        // The two names differ only in case: oK is bound to the cancel area and ok to the confirm
        // area.
        LinearLayout oK = (LinearLayout) contentView.findViewById(R.id.llt_confirm_cancle);
        LinearLayout ok = (LinearLayout) contentView.findViewById(R.id.llt_confirm_ok);
        titleView.setText(title);
        // A non-null styled tip takes precedence, so text is shown only when tip is null.
        if (tip != null) {
            textView.setText(tip);
        } else {
            textView.setText(text);
        }
        oK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a_2.a(view);
                // The cancel listener receives an empty string rather than the view, and the
                // window is dismissed whether or not a listener was given.
                if (cancelListener != null) {
                    cancelListener.onValue("");
                }
                popupWindow.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a_2.a(view);
                if (confirmListener != null) {
                    // The confirm listener receives the clicked view.
                    confirmListener.onValue(view);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 初始化一些共有的设置
     */
    private void initPopup() {
        // Restoring full opacity here covers every way the window can close, including
        // dismissPopup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        // A transparent background drawable (color 0) is set before the activity is dimmed to 0.8
        // alpha.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        setWindowAlpha(activity, 0.8f);
    }

    /**
     * 隐藏弹出框
     */
    public void dismissPopup() {
        // The null check lets this be called before any show method has run, and the isShowing
        // check skips windows already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
	
    /**
     * 个人账单计算
     * @param scatterResponseFeeDto
     */
	public void showBillCalculate(ScatterResponseFeeDtoBean scatterResponseFeeDto) {
		// A bottom sheet of full width and a fixed dp2px(300) height, anchored to the bottom
		// center.
		contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_billcalculate, null, false);
		popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, dp2px(300), true);
		initPopup();
		popupWindow.showAtLocation(new View(activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		// 获取控件
		RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_bill_recyclerView);
		TextView totalFee = (TextView) contentView.findViewById(R.id.tv_bill_money_total);
		TextView valueAddFee = (TextView) contentView.findViewById(R.id.tv_bill_money_valueAdd);
		TextView transportFee = (TextView) contentView.findViewById(R.id.tv_bill_money_transport);
		// Details are copied into a new list, so a null detail list from the response gives the
		// adapter an empty list instead of null.
		List<ResultBillCalculateDtosBean> billCalculateDetailList = new ArrayList<>();
		if(scatterResponseFeeDto.getResultBillCalculateDtos() != null){
			billCalculateDetailList.addAll(scatterResponseFeeDto.getResultBillCalculateDtos());
		}
		BillMoneyAdapter adapter = new BillMoneyAdapter(activity, billCalculateDetailList, R.layout.list_item_billcalculate);
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		recyclerView.setAdapter(adapter);
		// Each amount goes through nullToZero before toString, so a missing fee is shown as zero.
		totalFee.setText(PmaTextUtils.nullToZero(scatterResponseFeeDto.getTotalFee()).toString());
		valueAddFee.setText(PmaTextUtils.nullToZero(scatterResponseFeeDto.getValueAddFee()).toString());
		transportFee.setText(PmaTextUtils.nullToZero(scatterResponseFeeDto.getTransportFee()).toString());
	}
	
	
	/**
	 * ltl费用明细弹出窗
	 * @param ltlBillCalculate
	 */
	public void showCostDetails(LtlBillCalculateResponse ltlBillCalculate) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_cost_details_ltl, null, false);
        popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, dp2px(300), true);
        initPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        
        TextView totalFee=(TextView)contentView.findViewById(R.id.tv_total_fee1);//运费
        TextView PomtionsFee=(TextView)contentView.findViewById(R.id.tv_total_fee2);//费用总计
        TextView billType=(TextView)contentView.findViewById(R.id.tv_total_fee3);//计费标准
        TextView transportFee=(TextView)contentView.findViewById(R.id.tv_total_fee4);//运输费用
        TextView valueAddFee=(TextView)contentView.findViewById(R.id.tv_total_fee5);//  增值费用
        TextView insuranceFee=(TextView)contentView.findViewById(R.id.tv_total_fee6);//  保费
        TextView insuranceRate=(TextView)contentView.findViewById(R.id.tv_total_fee7);// 保费费率
        TextView CodFee=(TextView)contentView.findViewById(R.id.tv_total_fee8);//  代收货款手续费
        TextView NonWoodFee=(TextView)contentView.findViewById(R.id.tv_total_fee9);//  非木质包装费
        TextView frameFee=(TextView)contentView.findViewById(R.id.tv_total_fee10);//  木质框架费 
        TextView boxFee=(TextView)contentView.findViewById(R.id.tv_total_fee11);//   木箱费
        TextView SalverFee=(TextView)contentView.findViewById(R.id.tv_total_fee12);//   全外包服务费
        TextView packagingFee=(TextView)contentView.findViewById(R.id.tv_total_fee13);//    打包费
        TextView pickupFee=(TextView)contentView.findViewById(R.id.tv_total_fee14);//    接货费
        TextView deliveryFee=(TextView)contentView.findViewById(R.id.tv_total_fee15);//     送货费
        TextView deliveryName=(TextView)contentView.findViewById(R.id.tv_total_fee15_1);//    扩展服务名
        TextView deliverymoney=(TextView)contentView.findViewById(R.id.tv_total_fee15_2);//      扩展服务费用
        TextView servicefee=(TextView)contentView.findViewById(R.id.tv_total_fee16);//   增值服务费  
        TextView OtherFee=(TextView)contentView.findViewById(R.id.tv_total_fee17);//   其他费用类型 
        TextView subTypeName=(TextView)contentView.findViewById(R.id.tv_total_fee17_1);//  费用明细名称 
        TextView subTypeFee=(TextView)contentView.findViewById(R.id.tv_total_fee17_2);//  费用明细费用 
        TextView diffFee=(TextView)contentView.findViewById(R.id.tv_total_fee18);//   接送货差价 
        LinearLayout ll_total_fee19=(LinearLayout) contentView.findViewById(R.id.ll_total_fee19);//   预估服务费的总布局
        TextView estimatedServiceFee=(TextView)contentView.findViewById(R.id.tv_total_fee19);//   预估服务费  
        
        // Appending an empty string turns each fee value into its text form.
        totalFee.setText(ltlBillCalculate.getTotalFee()+"");
        PomtionsFee.setText(ltlBillCalculate.getTotalPromotionsFee()+"");
        String billTypeVal =ltlBillCalculate.getBillType();
        // A blank bill type shows dashes; any other value except VOLUME is labelled as weight
        // billing, for example WEIGHT or any unknown code.
        if(PmaTextUtils.isBlank(billTypeVal)){
        	billType.setText("---");
        }else{
        	billType.setText("VOLUME".equals(billTypeVal)?"按体积计费":"按重量计费");
        }
        transportFee.setText(ltlBillCalculate.getTransportFee()+"");
        valueAddFee.setText(ltlBillCalculate.getValueAddFee()+"");
        insuranceFee.setText(ltlBillCalculate.getInsuranceFee()+"");
        // The rate is shown with a per-mille sign, so a value of 3 appears as 3‰.
        insuranceRate.setText(ltlBillCalculate.getInsuranceFeeRate()+"‰");
        CodFee.setText(ltlBillCalculate.getCodFee()+"");
        NonWoodFee.setText(ltlBillCalculate.getNonWoodPackageFee()+"");
        frameFee.setText(ltlBillCalculate.getFrameFee()+"");
        boxFee.setText(ltlBillCalculate.getBoxFee()+"");
        SalverFee.setText(ltlBillCalculate.getSalverFee()+"");
        BigDecimal packagingFeeVal = ltlBillCalculate.getPackagingFee();
        // Unlike the neighbouring fees, a null packaging fee is shown explicitly as 0.
        packagingFee.setText(packagingFeeVal==null?"0":packagingFeeVal+"");
        pickupFee.setText(ltlBillCalculate.getPickupFee()+"");
        deliveryFee.setText(ltlBillCalculate.getDeliveryFee()+"");
        //扩展服务费
        List<DeliveryEntity> deliveryEntityList = ltlBillCalculate.getDeliveryList();
        String deliveryNames = "";
        String deliveryFees = "";
        // The null test sits in the loop condition, so a null list skips the loop and leaves both
        // strings empty.
        for (int i = 0; deliveryEntityList != null && i < deliveryEntityList.size(); i++) {
			DeliveryEntity deliveryEntity = deliveryEntityList.get(i);
			String free = deliveryEntity.getName();
			BigDecimal name = deliveryEntity.getMoney();
			deliveryEntity.getCode();
			// Names and amounts are built as two parallel strings, each entry ending in a tab and
			// newline, so rows line up across the two views; entries A with 10 and B with 5 give
			// "A\t\nB\t\n" and "10\t\n5\t\n".
			deliveryNames += free + "\t\n";
			deliveryFees += name + "\t\n";
		}
        deliveryName.setText(deliveryNames);
        deliverymoney.setText(deliveryFees);
        servicefee.setText(ltlBillCalculate.getServicefee()+"");
        OtherFee.setText(ltlBillCalculate.getOtherFee()+"");
        //费用明细
        List<ChargeDtlEntity> chargeDtlEntityList = ltlBillCalculate.getChargeDtlEntities();
        String subTypeNames= "";
        String subTypeFees = "";
        // Each charge detail is routed by its price entry code; codes matching none of the three
        // branches are not shown.
        if(chargeDtlEntityList!=null){
        	for(int j = 0;j<chargeDtlEntityList.size();j++){
        		ChargeDtlEntity dltEntity = chargeDtlEntityList.get(j);
        		String priceEntryCode = dltEntity.getPriceEntryCode();
        		// QT entries are collected into parallel name and amount strings in the same row
        		// layout as the extension services.
        		if("QT".equals(priceEntryCode)){
        			String name = dltEntity.getSubTypeName();
        			String fee = dltEntity.getCaculateFee()+"";
        			subTypeNames += name + "\t\n";
        			subTypeFees += fee + "\t\n";
        		}else if("ZYTJF".equals(priceEntryCode)){
        			// If several entries carry this code, the last one processed sets the pick-up
        			// and delivery difference.
        			diffFee.setText(dltEntity.getCaculateFee()+"");
        		}else if("".equals(priceEntryCode)){
        			// This is the only place the estimated service fee row is made visible;
        			// otherwise it keeps its layout default.
        			ll_total_fee19.setVisibility(View.VISIBLE);
        			estimatedServiceFee.setText(dltEntity.getCaculateFee()+"");
        		}
        	}
        }
        subTypeName.setText(subTypeNames);
        subTypeFee.setText(subTypeFees);
    }
	
}
