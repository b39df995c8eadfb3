/*
 * Reports the outcome of a sent SMS and its delivery, keyed by the intent action and read through
 * getResultCode(), as short toasts. On a successful send it broadcasts the waybill number for list
 * refresh and adds one to the stored message send count for that waybill and user code. The
 * waybill store is created on the first receive and reused by later ones.
 */
package com.brilarix.pma.android.ui.Mime.sendMessage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.widget.Toast;

import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.utils.PmaTextUtils;

public class SMSReceiver extends BroadcastReceiver {

	private SignExpWaybillEntity signWaybill;
	private SignExpWaybillStore waybillDao;

	@Override
	public void onReceive(Context context, Intent intent) {

		if (waybillDao == null) {
			waybillDao = new SignExpWaybillStore(context);
		}

		if (intent.getAction().equals("PMA_SMS_SEND_ACTIOIN")) {
			try {
				Bundle bundle = intent.getBundleExtra("mesBundle");
				if (bundle == null)
					return;
				String waybillNum = bundle.getString("mesWaybillNum");
				String userCode = bundle.getString("mesUserCode");
				if (PmaTextUtils.isEmpty(waybillNum)) {
					// A missing number becomes "" so the toasts never show "null", and the
					// send-count update below is skipped.
					waybillNum = "";
				}
				// RESULT_ERROR_RADIO_OFF shares the default branch, so any unlisted code gets the
				// signal message; RESULT_ERROR_NULL_PDU still matches its own silent case even
				// though it follows default.
				switch (getResultCode()) {
				case Activity.RESULT_OK:
					//通知更新运单列表
					Intent intent2 = new Intent("PMA_SMS_SEND_ACTIOIN_UPDATE_WAYBILL");
					intent2.putExtra("updateWaybillNum", waybillNum);
					// The refresh broadcast goes out before the database write below.
					context.sendBroadcast(intent2);
					//短信发送成功后更新数据库中的短信发送条数
					if(!PmaTextUtils.isEmpty(waybillNum)){
						signWaybill = waybillDao.findByWaybillNo(waybillNum,
								userCode);
						if (signWaybill != null) {
							// Read-modify-write of the count: a record at 2 is saved as 3.
							signWaybill.setMessageSendCount(signWaybill.getMessageSendCount() + 1);
							waybillDao.update2(signWaybill);
						}
					}
					Toast.makeText(context, "单号" + waybillNum + ",短信发送成功",
							Toast.LENGTH_SHORT).show();
					break;
				case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
					Toast.makeText(context, "单号" + waybillNum + ",短信发送失败", Toast.LENGTH_SHORT)
					.show();
					break;
				case SmsManager.RESULT_ERROR_RADIO_OFF:
				default:
					Toast.makeText(context, "短信发送失败,请检查设备信号.",
							Toast.LENGTH_SHORT).show();					
					break;
				case SmsManager.RESULT_ERROR_NULL_PDU:
					// 不提示
					break;
				}

			} catch (Exception e) {

			}

		}
		// 处理短信送达广播
		else if (intent.getAction().equals("PMA_SMS_DELIVERED_ACTION")) {
			// The delivery branch has no try block and touches no stored data; it only shows a
			// toast.
			Bundle bundle = intent.getBundleExtra("mesBundleDeliver");
			if (bundle == null)
				return;
			String waybillNum = bundle.getString("mesWaybillNumDeliver");
			if (PmaTextUtils.isEmpty(waybillNum)) {
				waybillNum = "";
			}
			switch (getResultCode()) {
			case Activity.RESULT_OK:
				Toast.makeText(context, waybillNum + "短信已送达",
						Toast.LENGTH_SHORT).show();
				break;
			case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
				Toast.makeText(context, waybillNum + "短信未送达",
						Toast.LENGTH_SHORT).show();
				break;
			case SmsManager.RESULT_ERROR_RADIO_OFF:
			default:
				Toast.makeText(context, "短信发送失败,请检查设备信号.",
						Toast.LENGTH_SHORT).show();
				break;
			case SmsManager.RESULT_ERROR_NULL_PDU:
				// 不提示
				break;
			}
		}
	}
}
