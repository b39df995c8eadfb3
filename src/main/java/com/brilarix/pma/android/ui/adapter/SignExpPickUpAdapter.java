/*
 * Adapter that binds each waybill entity in a sign-for pickup list to a reusable row view. Each
 * bind sets the time, waybill number, receiver, amount and a set of badges that are shown or
 * hidden from the entity's flags. Presale rows can mask the receiver name and phone. Clicks on the
 * waybill number, selection box, SMS and call icons and the pass-sign badge are forwarded to a
 * single listener. Selection state is kept on the entities themselves, so toggling one redraws the
 * whole list.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.signPickUp.SignExpWaybillPickUpEntity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;

import java.util.List;

/**
 * 签收提货运单列表
 */
public class SignExpPickUpAdapter extends ItemListAdapter<SignExpWaybillPickUpEntity> {

	/**
	 * Receives every click forwarded from the rows; it may be null, so each click handler checks
	 * it before calling.
	 */
	private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

	private boolean allSelected = false;

	/**
	 * Kept so bind can resolve color resources for the total amount text.
	 */
	private Context context;

	public SignExpPickUpAdapter(Context context, List<SignExpWaybillPickUpEntity> items, int resource,
	                            com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {

		super(context, items, resource);
		this.listener = listener;
		this.context = context;
	}

	@Override
	public void onBindItem(final CommonViewHolder viewHolder, int position) {

		// Declared final so the anonymous click handlers below can capture the same entity that
		// was bound.
		final SignExpWaybillPickUpEntity signExpWaybillPickUpEntity = items.get(position);
		String num;
		// A null creation time shows as an empty string instead of being passed to the formatter.
		num = signExpWaybillPickUpEntity.getCreateTime() == null ? "" : DateUtils.formatMillisAsDateTime(signExpWaybillPickUpEntity.getCreateTime());
		viewHolder.setText2(R.id.text_sign_exp_pu_time, num);
		viewHolder.setText2(R.id.text_sign_exp_pu_waybilno, signExpWaybillPickUpEntity.getWaybillNO());
		// Passes the row position and the waybill number to the listener.
		viewHolder.findTextView(R.id.text_sign_exp_pu_waybilno).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				com.bytedance.applog.f.a_2.a(view);
				if (listener != null) {
					listener.onItemClick(view, position, signExpWaybillPickUpEntity.getWaybillNO());
				}
			}
		});
		// The receive-method badge appears only for the two listed method codes; an empty or any
		// other value hides it.
		if (!PmaTextUtils.isEmpty(signExpWaybillPickUpEntity.getReceiveMethod()) && ("SEND_AND_EQUIP".equals(signExpWaybillPickUpEntity.getReceiveMethod()) || "SEND_NO_UPSTAIRS".equals(signExpWaybillPickUpEntity.getReceiveMethod()))) {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_receiveMethod).setVisibility(View.VISIBLE);
		} else {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_receiveMethod).setVisibility(View.GONE);
		}
		if (ProductRules.isChannelCodeThree(signExpWaybillPickUpEntity.getOrderChannel())) {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_jjgw).setVisibility(View.VISIBLE);
		} else {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_jjgw).setVisibility(View.GONE);
		}
		// Badge shown when the goods name contains either keyword anywhere, not only as an exact
		// match.
		if (!PmaTextUtils.isEmpty(signExpWaybillPickUpEntity.getGoodsName()) && (signExpWaybillPickUpEntity.getGoodsName().contains("中秋") || signExpWaybillPickUpEntity.getGoodsName().contains("月饼"))) {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_yuebing).setVisibility(View.VISIBLE);
		} else {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_yuebing).setVisibility(View.GONE);
		}
		// Long names are cut to ten characters plus an ellipsis; for example, a 12-character name
		// shows its first 10 characters followed by "...", while an empty name shows nothing.
		String receiver = PmaTextUtils.isEmpty(signExpWaybillPickUpEntity.getReceiver()) ? "" : signExpWaybillPickUpEntity.getReceiver();
		viewHolder.setText2(R.id.text_sign_exp_pu_name, receiver.length() > 10 ? receiver.substring(0, 10).concat("...") : receiver);
		viewHolder.setText2(R.id.text_sign_exp_pu_phone, signExpWaybillPickUpEntity.getReceiverPhone());
		viewHolder.setText2(R.id.text_sign_exp_pu_address, PmaTextUtils.isEmpty(signExpWaybillPickUpEntity.getReceiveAddress()) ? "" : signExpWaybillPickUpEntity.getReceiveAddress());
		// This is an exact string comparison, so only "0" turns green; a value such as "0.00"
		// still gets the red color.
		if ("0".equals(signExpWaybillPickUpEntity.getStrTotalAmount())) {
			viewHolder.findTextView(R.id.text_sign_exp_pu_totalamount).setTextColor(context.getResources().getColor(R.color.colorGreen));
		} else {
			viewHolder.findTextView(R.id.text_sign_exp_pu_totalamount).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
		}
		viewHolder.setText2(R.id.text_sign_exp_pu_totalamount, "总金额 :" + signExpWaybillPickUpEntity.getStrTotalAmount());
		String s = "Y".equals(signExpWaybillPickUpEntity.getIsCzm()) ? "子母件" : "";
		viewHolder.setText2(R.id.text_sign_exp_pu_czm, s);
		// Set on every bind because row views are reused; the image follows the entity's own
		// selected flag.
		viewHolder.findImageView(R.id.img_sign_exp_pu_waybilno_select).setImageResource(signExpWaybillPickUpEntity.isSelected() ? R.mipmap.selected : R.mipmap.unchecked);
		// This block runs after the name and phone were set, so the masking below overwrites them;
		// moving it earlier would let the real values show.
		if (!PmaTextUtils.isEmpty(signExpWaybillPickUpEntity.getIsPreBusiness()) && "Y".equals(signExpWaybillPickUpEntity.getIsPreBusiness())) {
			if (!PmaTextUtils.isEmpty(signExpWaybillPickUpEntity.getIsDeliver()) && "Y".equals(signExpWaybillPickUpEntity.getIsDeliver())) {
				viewHolder.findTextView(R.id.tv_sign_exp_pu_presell).setVisibility(View.VISIBLE);
				viewHolder.setText2(R.id.tv_sign_exp_pu_presell, "预售可派送");
			} else if (!PmaTextUtils.isEmpty(signExpWaybillPickUpEntity.getIsDeliver()) && "N".equals(signExpWaybillPickUpEntity.getIsDeliver())) {
				viewHolder.findTextView(R.id.tv_sign_exp_pu_presell).setVisibility(View.VISIBLE);
				viewHolder.setText2(R.id.tv_sign_exp_pu_presell, "预售不可派送");
				// When presale delivery is not allowed, the receiver's name and phone are hidden
				// behind asterisks.
				viewHolder.setText2(R.id.text_sign_exp_pu_name, "***");
				viewHolder.setText2(R.id.text_sign_exp_pu_phone, "***********");
			} else if (!PmaTextUtils.isEmpty(signExpWaybillPickUpEntity.getIsDeliver()) && "RETURN".equals(signExpWaybillPickUpEntity.getIsDeliver())) {
				viewHolder.findTextView(R.id.tv_sign_exp_pu_presell).setVisibility(View.VISIBLE);
				viewHolder.setText2(R.id.tv_sign_exp_pu_presell, "预售要求返货");
			} else {
				// For a presale row whose deliver flag is empty or unrecognised, the badge is
				// hidden but the name and phone are still masked.
				viewHolder.findTextView(R.id.tv_sign_exp_pu_presell).setVisibility(View.GONE);
				viewHolder.setText2(R.id.text_sign_exp_pu_name, "***");
				viewHolder.setText2(R.id.text_sign_exp_pu_phone, "***********");
			}
		} else {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_presell).setVisibility(View.GONE);
		}
		if (!PmaTextUtils.isEmpty(signExpWaybillPickUpEntity.getIsCzm()) && "Y".equals(signExpWaybillPickUpEntity.getIsCzm())) {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_czmIsGotTogether).setVisibility(View.GONE);
		} else {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_czmIsGotTogether).setVisibility(View.GONE);
		}
		// The return-bill badge shows for any non-empty type other than NOT_RETURN_BILL.
		if (!PmaTextUtils.isEmpty(signExpWaybillPickUpEntity.getReturnBillType()) && !"NOT_RETURN_BILL".equals(signExpWaybillPickUpEntity.getReturnBillType())) {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_returnBillType).setVisibility(View.VISIBLE);
		} else {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_returnBillType).setVisibility(View.GONE);
		}
		// Shown only when the amount comes from the waybill.
		if (!PmaTextUtils.isEmpty(signExpWaybillPickUpEntity.getAmountSource()) && "WAYBILL".equals(signExpWaybillPickUpEntity.getAmountSource())) {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_war_money).setVisibility(View.VISIBLE);
		} else {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_war_money).setVisibility(View.GONE);
		}
		// This badge is also clickable; see the handler at the end of this method.
		if (!PmaTextUtils.isEmpty(signExpWaybillPickUpEntity.getPassSingMark()) && "Y".equals(signExpWaybillPickUpEntity.getPassSingMark())) {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_passSingMark).setVisibility(View.VISIBLE);
		} else {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_passSingMark).setVisibility(View.GONE);
		}
		if (ProductRules.isChannelCodeOne(signExpWaybillPickUpEntity.getShipperCustomerCode())) {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_isgree).setVisibility(View.VISIBLE);
		} else {
			viewHolder.findTextView(R.id.tv_sign_exp_pu_isgree).setVisibility(View.GONE);
		}
		viewHolder.findLinearLayout(R.id.llt_sign_exp_pu_waybilno_select).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				com.bytedance.applog.f.a_2.a(view);
				// The entity is flipped first so that notifyDataSetChanged redraws the selection
				// image from the new state, and the listener then receives the updated value.
				signExpWaybillPickUpEntity.setSelected(!signExpWaybillPickUpEntity.isSelected());
				notifyDataSetChanged();
				if (listener != null) {
					listener.onItemClick(view, position, signExpWaybillPickUpEntity.isSelected());
				}
			}
		});
		// The SMS and call handlers pass the same arguments, so the listener can only tell them
		// apart by the clicked view.
		viewHolder.findImageView(R.id.iv_sign_exp_pu_sms).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				com.bytedance.applog.f.a_2.a(view);
				if (listener != null) {
					listener.onItemClick(view, position, signExpWaybillPickUpEntity.getReceiverPhone());
				}
			}
		});
		viewHolder.findImageView(R.id.iv_sign_exp_pu_call).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				com.bytedance.applog.f.a_2.a(view);
				if (listener != null) {
					listener.onItemClick(view, position, signExpWaybillPickUpEntity.getReceiverPhone());
				}
			}
		});

		// Passes the whole entity rather than one field, so the listener can read any of its
		// details.
		viewHolder.findTextView(R.id.tv_sign_exp_pu_passSingMark).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				com.bytedance.applog.f.a_2.a(view);
				if (listener != null) {
					listener.onItemClick(view, position, signExpWaybillPickUpEntity);
				}
			}
		});
	}

	public void setAllSelected(boolean all) {

		allSelected = all;
	}

}
