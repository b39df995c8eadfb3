/*
 * Shared helper for the sign-waybill list screens. It reads and writes row selection, picks the
 * rows that can get an SMS, scrolls a RecyclerView to a scanned or clamped row, and totals
 * amounts. Selection lives in each entity's selected flag: getSelectedWaybillNos reads the flags
 * into a set of numbers, and refreshSelection or showTotalAmount write them back from that set
 * before the adapter or price label is updated. sendSignMessage checks permission, SIM and
 * channel, picks a message template, then startSendMessage builds the send list through
 * filterSendable and opens SignSendMessageActivity. Views passed to the scroll methods must use a
 * LinearLayoutManager, since the cast is unconditional.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.ui.Mime.sendMessage.SignSendMessageActivity;
import com.brilarix.pma.android.ui.adapter.SignWaybillAdapter;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SignWaybillHelper {

    /**
     * 获取被选中的快递信息
     */
    public HashSet<String> getSelectedWaybillNos(List<SignExpWaybillEntity> list) {
        // Set semantics merge rows that share a waybill number, so the result can be smaller than
        // the number of selected rows.
        HashSet<String> mSetSelectedNos = new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                mSetSelectedNos.add(list.get(i).getWaybillNo());
            }
        }
        return mSetSelectedNos;
    }

    /**
     * 获取可以操作列表的运单信息
     *
     * @param list 运单列表
     * @return List<SignExpWaybillEntity> 被选中且可以操作的运单列表
     */
    public List<SignExpWaybillEntity> filterSendable(List<SignExpWaybillEntity> list) {
        List<SignExpWaybillEntity> droppedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Keeps list order; a row is kept only when it is selected, its rookie tag is neither
            // "菜" nor "CAI", and its receiver phone passes isMobilePhone.
            if (isSendable(list.get(i))) {
                droppedList.add(list.get(i));
            }
        }
        return droppedList;
    }

    /**
     * 判断运单是否可操作
     *
     * @param signExpWaybillEntity 运单
     * @return boolean 是否可操作
     */
    private boolean isSendable(SignExpWaybillEntity signExpWaybillEntity) {
        // startSendMessage repeats the tag and phone checks inline for an unselected tapped row,
        // so a change here must be matched there or the two tests disagree.
        return signExpWaybillEntity.isSelected() && !"菜".equals(signExpWaybillEntity.getRookieTag())
                && !"CAI".equals(signExpWaybillEntity.getRookieTag())
                && PmaTextUtils.isMobilePhone(signExpWaybillEntity.getReceiverPhone());
    }

    /**
     * 滚动列表至指定运单的位置
     *
     * @param waybillNo 目标运单号
     * @param list      所有运单列表
     * @param view      recycle view
     */
    public void scrollToWaybill(String waybillNo, List<SignExpWaybillEntity> list, RecyclerView view) {
        // An invalid number returns quietly with no toast, unlike a valid number that is not in
        // the list.
        if (!WaybillUtils.isValidWaybillNo(waybillNo)) {
            return;
        }

        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            // The first match wins; a later row with the same number is never the target.
            if (waybillNo.equals(list.get(i).getWaybillNo())) {
                position = i;
                break;
            }
        }
        // A miss shows an error toast and leaves the scroll position as it was; a hit is scrolled
        // with offset 0, which puts the row at the top edge.
        if (position < 0) {
            ToastUtils.showErrorMessage("非任务单号,请核对后再扫描");
            return;
        }
        ((LinearLayoutManager) view.getLayoutManager())
                .scrollToPositionWithOffset(position, 0);
    }

    /**
     * 判断运单号是否存在
     *
     * @param waybillNo 目标运单号
     * @param list      所有运单列表
     * @param view      recycle view
     */
    public boolean hasWaybill(String waybillNo, List<SignExpWaybillEntity> list, RecyclerView view) {
        // Same lookup as scrollToWaybill, but it only reports whether the number is present and
        // never touches the view; the error toast still shows on a miss, so callers need not show
        // another.
        if (!WaybillUtils.isValidWaybillNo(waybillNo)) {
            return false;
        }

        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            if (waybillNo.equals(list.get(i).getWaybillNo())) {
                position = i;
                break;
            }
        }
        if (position < 0) {
            ToastUtils.showErrorMessage("非任务单号,请核对后再扫描");
            return false;
        }

        return true;
    }

    /**
     * 滚动列表到指定的位置
     *
     * @param position 正位置
     * @param size     列表长度
     * @param view     recycle view
     */
    public void scrollToClampedPosition(int position, int size, RecyclerView view) {
        // 超过长度时,调整到最后一个
        int off = position >= size ? size - 1 : position;
        ((LinearLayoutManager) view.getLayoutManager())
                .scrollToPositionWithOffset(off, 0);
    }

    /**
     * 刷新列表中的选中和非选中状态.
     */
    public void refreshSelection(HashSet<String> mSetSelectedNos, List<SignExpWaybillEntity> mList, SignWaybillAdapter adapter) {
        // Every entity is rewritten, so rows missing from the set are cleared rather than left as
        // they were; notifyDataSetChanged then rebinds the whole list.
        for (SignExpWaybillEntity waybill : mList) {
            if (mSetSelectedNos.contains(waybill.getWaybillNo())) {
                waybill.setSelected(true);
            } else {
                waybill.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示运单的总金额.
     */
    public void showTotalAmount(HashSet<String> mSetSelectedNos, List<SignExpWaybillEntity> mList, TextView mTvPrice) {
        // Also resyncs each entity's selected flag from the set, while the sum runs over every row
        // in mList whatever its flag.
        BigDecimal total = new BigDecimal(0);
        StringBuffer sb = new StringBuffer();
        for (SignExpWaybillEntity waybill : mList) {
            if (mSetSelectedNos.contains(waybill.getWaybillNo())) {
                waybill.setSelected(true);
            } else {
                waybill.setSelected(false);
            }


            // For rows whose isCzm is "Y", the grouping key is the parent waybill, or the row's
            // own number when it has none; keys are kept comma-terminated in sb. Example: two "Y"
            // rows under parent P at 5.00 each plus one other row at 3.5 give 5.00 + 3.5 = 8.50.
            if (!PmaTextUtils.isEmpty(waybill.getIsCzm()) && "Y".equals(waybill.getIsCzm())) {
                //同一父运单下的运单金额只计算一次
                if (!sb.toString().contains((PmaTextUtils.isEmpty(waybill.getParentWaybill()) ? waybill.getWaybillNo() : waybill.getParentWaybill()) + ",")) {
                    // getStrTotalAmount must be a numeric string, or new BigDecimal throws
                    // NumberFormatException.
                    total = total.add(new BigDecimal(waybill.getStrTotalAmount()));
                    sb.append((PmaTextUtils.isEmpty(waybill.getParentWaybill()) ? waybill.getWaybillNo() : waybill.getParentWaybill()) + ",");
                }
            } else {
                total = total.add(new BigDecimal(waybill.getStrTotalAmount()));
            }

        }
        // Half-up rounding to two places, e.g. 8.5 shows as 8.50 and 1.005 as 1.01.
        String price = "应收 : " + total.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "元";
        mTvPrice.setText(price);
    }

    /**
     * 发送短信
     */
    public void sendSignMessage(Activity activity, MessageRepository messageRepository, String keyword, List<SignExpWaybillEntity> mList, int position) {
        // Only the boolean from requestPhoneStatePermission decides whether to go on; on false
        // nothing else runs here.
        if (!PermissionUtils.requestPhoneStatePermission(activity)) {
            return;
        }

        // 是否有SIM卡
        if (!DeviceInfoUtils.hasSimCard(activity)) {
            ToastUtils.showErrorMessage("请先检查sim卡是否安装.");
            return;
        }

        //菜鸟件不能发短信.
        if (ProductRules.isVegetableOrTaobao(mList.get(position).getRookieTag(), mList.get(position).getOrderChannel())) {
            ToastUtils.showErrorMessage("菜鸟件不能发送短信,请直接拨打电话联系.");
            return;
        }

        // Template lookup order: the first unread message for keyword and type, else the first
        // stored message, else the first entry of SelectOptions.signMessageTemplates; only the
        // template differs between the three branches.
        String type = "signMessage";
        List<MessageBean> messages1 = messageRepository.listUnreadMessages(keyword, type);
        if (messages1.size() > 0) {
            MessageBean msg = messages1.get(0);
            startSendMessage(activity, mList.get(position), msg, mList);

        } else {
            List<MessageBean> messages2 =
                    messageRepository.listMessages(keyword, type);
            if (messages2.size() > 0) {
                MessageBean msg = messages2.get(0);
                startSendMessage(activity, mList.get(position), msg, mList);
            } else {
                MessageBean msg = SelectOptions.signMessageTemplates.get(0);
                startSendMessage(activity, mList.get(position), msg, mList);
            }
        }
    }


    /**
     * 跳转到短信发送页面
     */

    private void startSendMessage(Activity activity, SignExpWaybillEntity waybill,
                                  MessageBean msg, List<SignExpWaybillEntity> mList) {
        // The send list is the selected sendable rows plus the tapped row when it is unselected
        // and passes the same tag and phone checks; a tapped row that is already selected comes in
        // through filterSendable.
        List<SignExpWaybillEntity> sendList = filterSendable(mList);
        if (!waybill.isSelected() && (!"菜".equals(waybill.getRookieTag()))
                && (!"CAI".equals(waybill.getRookieTag()))
                && PmaTextUtils.isMobilePhone(waybill.getReceiverPhone())) {
            sendList.add(waybill);
        }
        // An empty list opens nothing and shows no message; more than 100 entries shows an error
        // instead, so 100 is accepted and 101 refused.
        if (sendList.size() > 0) {
            // 发短信最多只能选中100张.
            if (sendList.size() > 100) {
                ToastUtils.showErrorMessage("最多只能选择100票进行发送.");
                return;
            }
            // 页面返回时刷新 (the agent point's screen shares this helper and has no such flag)
            if (activity instanceof SignExpWaybillActivity) ((SignExpWaybillActivity) activity).setRefreshOnResume(true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("message", msg);
            // The cast relies on filterSendable returning an ArrayList, which is Serializable.
            bundle.putSerializable("sendMessageList", (Serializable) sendList);
            Intent intent =
                    new Intent(activity, SignSendMessageActivity.class);
            intent.putExtras(bundle);
            // fromWhere carries the simple name of SignSendMessageActivity itself.
            intent.putExtra("fromWhere", SignSendMessageActivity.class.getSimpleName());
            activity.startActivity(intent);
        }
    }

    /**
     * 是否为不能发送短信的菜鸟件.
     */

    public boolean isSpecialChannel(SignExpWaybillEntity waybill) {
        // Same rule that sendSignMessage applies to the tapped row before any template lookup.
        if (ProductRules.isVegetableOrTaobao(waybill.getRookieTag(), waybill.getOrderChannel())) {
            return true;
        } else {
            return false;
        }
    }


}
