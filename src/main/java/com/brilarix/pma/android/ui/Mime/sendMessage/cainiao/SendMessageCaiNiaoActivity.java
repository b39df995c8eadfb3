/*
 * Opens the system SMS editor for the receiver of one waybill and never shows a screen of its own.
 * It reads the waybill number from the "caiNiaoSelect" extra. It then looks up the waybill stored
 * locally under the current employee code and passes the receiver's phone to PhoneUtils.sendSms
 * with empty text.
 */
package com.brilarix.pma.android.ui.Mime.sendMessage.cainiao;

import android.os.Bundle;

import com.brilarix.pma.android.base.BaseActivity;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

/**
 * 菜鸟件发送短信
 * extras: "caiNiaoSendTag" 来源（signExp 签收运单列表），"caiNiaoSelect" 运单号。
 * 菜鸟件不走批量短信（SignSendMessageActivity拒绝菜鸟件），按本地保存的收件人号码打开系统短信编辑，随后关闭本页。
 */
public class SendMessageCaiNiaoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String waybillNo = getIntent().getStringExtra("caiNiaoSelect");
        // No waybill number: close at once, without a toast.
        if (PmaTextUtils.isEmpty(waybillNo)) {
            finish();
            return;
        }
        // 本地运单按当前工号保存
        String empCode = UserManager.getUserEntity().getEmpCode();
        SignExpWaybillEntity waybill = new SignExpWaybillStore(this).findByWaybillNo(waybillNo, empCode);
        if (waybill == null) {
            // Not found locally: the toast asks the user to reload the list. The activity still
            // finishes below.
            ToastUtils.showErrorMessage("找不到该运单,请点击列表，重新获取运单数据");
        } else {
            PhoneUtils.sendSms(this, waybill.getReceiverPhone(), "");
        }
        // Reached in both branches, so the activity ends right after handing off to the SMS editor
        // or showing the toast.
        finish();
    }
}
