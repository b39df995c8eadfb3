/*
 * Lets the user scan waybill numbers to add them to a batch for one submit type, then returns the
 * newly added numbers to the caller. registerBluetoothReceivers reads the employee code, opens the
 * waybill store, and copies the caller's selected numbers and the submit type from the intent. It
 * must run before any scan, because handleResult reads those fields. Each scan is converted,
 * checked against the selection and the local store, then checked against the rules for that
 * submit type. Accepted numbers go into both sets, and unregisterScanReceiver returns only those
 * scanned here.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit;

import android.content.Intent;

import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.util.HashSet;

public class BatchSubmitScanActivity extends BaseScanActivity {
    /** 已选择运单号 */
    private HashSet<String> selectedWaybillNos;
    /** 已完成的运单号 */
    private HashSet<String> finishedWaybillNos;
    /** 操作的数据源 */
    private SignExpWaybillStore waybillDao;
    /** 工号 */
    private String empCode;
    /** 类型 */
    private String submitType;

    @Override
    public void registerBluetoothReceivers() {
        empCode =  UserManager.getUserEntity().getEmpCode();
        waybillDao = new SignExpWaybillStore(activity);
        selectedWaybillNos = new HashSet<>();
        finishedWaybillNos = new HashSet<>();
        // The caller must put a HashSet<String> under the "select" extra: another Serializable
        // type fails the cast, and a missing extra makes addAll throw a NullPointerException.
        selectedWaybillNos.addAll((HashSet<String>) getIntent()
                .getSerializableExtra("select"));
        submitType = getIntent().getStringExtra("submitType");
    }

    @Override
    public void unregisterScanReceiver() {

        // Sends back only the numbers added by scanning here, under "finishSelect", with result
        // code 1. setResult only records the result, so the caller receives it when this activity
        // finishes.
        Intent result = new Intent();
        result.putExtra("finishSelect", finishedWaybillNos);
        setResult(1, result);
    }

    @Override
    public void handleResult(String code) {
        // Invalid numbers are rejected before any lookup. A leading-zero code is dropped silently
        // with no list entry, while any other invalid code shows an error; preview restarts in
        // both cases so scanning continues.
        if (!WaybillUtils.isValidWaybillNo(code)) {
            if (!WaybillUtils.isLeadingZero(code))
                addScanResult(new ScanResultbeanNew(2, false,
                        code, 0, 0, "单号不符合规则."));
            restartPreview();
            return;
        }
        // The duplicate check and the lookup below both use the converted number, so two codes
        // that convert to the same value count once.
        code = WaybillUtils.toMainWaybillNo(code);

        if (!selectedWaybillNos.contains(code)) {
            // The lookup is keyed by both the number and the employee code; a miss shows an error
            // and adds nothing.
            SignExpWaybillEntity bean = waybillDao.findByWaybillNo(code, empCode);
            if (bean == null) {
                restartPreview();
                addScanResult(new ScanResultbeanNew(2, false,
                        code, 0, 0, "找不到该运单,请点击列表，重新获取运单数据"));
            } else {
                String deliverStatus = bean.getDeliverStatus();
                // A missing or unrecognised submitType matches no branch here, so any waybill
                // found in the store is then accepted without status checks.
                if ("repeal".equals(submitType)) {
                    if (!deliverStatus.equals("PRE_DELIVER")
                            && !deliverStatus.equals("DELIVERING")
                            && !deliverStatus.equals("RETENTION")) {
                        restartPreview();
                        addScanResult(new ScanResultbeanNew(2,
                                false, code, 0, 0, "非预派送.派送中.滞留状态运单不能滞留."));
                        return;
                    }
                } else if ("signFor".equals(submitType)) {
                    // Sign-for accepts only DELIVERING waybills, then rejects, in this order:
                    // mother-child pieces, orders whose channel passes isChannelCodeThree,
                    // password-sign goods, and waybills with return-bill requirements. Only the
                    // first failing rule's message is shown.
                    if (!deliverStatus.equals("DELIVERING")) {
                        restartPreview();
                        addScanResult(new ScanResultbeanNew(2,
                                false, code, 0, 0, "非预派送.派送中.滞留状态运单不能滞留."));
                        return;
                    }
                    if (!PmaTextUtils.isEmpty(bean.getIsCzm())
                            && "Y".equals(bean.getIsCzm())) {
                        restartPreview();
                        addScanResult(new ScanResultbeanNew(2,
                                false, code, 0, 0, "子母件不允许批量签收."));
                        return;
                    }
                    if (ProductRules.isChannelCodeThree(bean.getOrderChannel())) {
                        restartPreview();
                        addScanResult(new ScanResultbeanNew(2,
                                false, code, 0, 0, "家家购货物不允许批量签收."));
                        return;
                    }
                    if (!PmaTextUtils.isEmpty(bean.getPassSingMark())
                            && "Y".equals(bean.getPassSingMark())) {
                        restartPreview();
                        addScanResult(new ScanResultbeanNew(2,
                                false, code, 0, 0, "口令签收货物不允许批量签收."));
                        return;
                    }
                    // Either a return bill type or any non-empty return requirement is enough to
                    // reject.
                    if (ProductRules.isReturnBillType(bean.getReturnBillType())
                            || !PmaTextUtils.isEmpty(bean.getReturnRequirement())) {
                        restartPreview();
                        addScanResult(new ScanResultbeanNew(2,
                                false, code, 0, 0, "此单有签收单返单要求,不允许批量签收."));
                        return;
                    }
                } else if ("deposit".equals(submitType)) {
                    if (!deliverStatus.equals("DELIVERING")) {
                        restartPreview();
                        addScanResult(new ScanResultbeanNew(2,
                                false, code, 0, 0, "非派送中状态运单不能转代理."));
                        return;
                    }
                } else if ("delivery".equals(submitType)) {
                    if (!deliverStatus.equals("PRE_DELIVER")
                            && !deliverStatus.equals("RETENTION")) {
                        restartPreview();
                        addScanResult(new ScanResultbeanNew(2,
                                false, code, 0, 0, "非预派送.滞留状态运单不能转派送."));
                        return;
                    }
                    // Any non-empty big-customer delivery warning rejects the waybill, whatever
                    // its text.
                    if (!PmaTextUtils.isEmpty(bean
                            .getBigCustomerDeliveryWarn())) {
                        restartPreview();
                        addScanResult(new ScanResultbeanNew(2,
                                false, code, 0, 0, "大客户子母件未到齐不允许转派送中."));
                        return;
                    }
                } else if ("filtration".equals(submitType)) {
                    // Filtration also allows COL_TEMPORARY, which no other submit type accepts.
                    if (!deliverStatus.equals("PRE_DELIVER")
                            && !deliverStatus.equals("RETENTION")
                            && !deliverStatus.equals("COL_TEMPORARY")) {
                        restartPreview();
                        addScanResult(new ScanResultbeanNew(2,
                                false, code, 0, 0, "非预派送,滞留,代理暂存状态运单不能添加过滤."));
                        return;
                    }
                }
                // Accepting adds the number to both sets, and the count shown is the full
                // selection size, including pre-selected numbers. Example: with 3 numbers passed
                // in, one new valid scan shows 4, while finishedWaybillNos holds 1.
                selectedWaybillNos.add(code);
                finishedWaybillNos.add(code);
                restartPreview();
                // 显示刷新界面
                addScanResult(new ScanResultbeanNew(1,
                        false, code, selectedWaybillNos.size(), selectedWaybillNos
                        .size(), ""));
            }
        } else {
            // Numbers the caller had already selected count as duplicates too, not only numbers
            // scanned here.
            restartPreview();

            addScanResult(new ScanResultbeanNew(2, false,
                    code, 0, 0, "该运单已添加,请勿重复扫描"));
        }
    }

}
