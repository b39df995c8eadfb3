/*
 * Checks each scanned pickup waybill to decide whether it can join a batch sign-off.
 * registerBluetoothReceivers seeds selectedWaybills from the "selectPU" intent extra and creates
 * the repository and sets that handleResult reads, so it must run first. handleResult reduces each
 * code to its main waybill number and rejects it on the first failed check. Accepted numbers go
 * into both sets. unregisterScanReceiver returns only finishedWaybills, the numbers accepted on
 * this screen, under "finishSelect" with result code 1.
 */
package com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU;

import android.content.Intent;

import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.entitys.response.signPickUp.SignExpWaybillPickUpEntity;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillPickUpRepository;
import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.util.HashSet;

/**
 * 揽货签收 批量签收扫描界面
 */
public class BatchSubmitPUScanActivity extends BaseScanActivity {
	/**
	 * 工号
	 */
	private String empCode;
	/**
	 * 数据库操作对象
	 */
	private SignExpWaybillPickUpRepository signDao;
	/**
	 * 选中的正单单号集合
	 */
	private HashSet<String> selectedWaybills;
	/**
	 * 完成的单号集合
	 */
	private HashSet<String> finishedWaybills;


	/**
	 * The caller must put a HashSet of main waybill numbers under "selectPU", because addAll
	 * throws NullPointerException if the extra is missing.
	 */
	@Override
	public void registerBluetoothReceivers() {
		// 工号
		empCode = UserManager.getUserEntity().getEmpCode();
		// 数据库操作对象
		signDao = new SignExpWaybillPickUpRepository(activity);
		// 选中的正单单号集合
		selectedWaybills = new HashSet<>();
		// 完成的单号集合
		finishedWaybills = new HashSet<>();
		// 获取传递的数据
		selectedWaybills.addAll((HashSet<String>) getIntent().getSerializableExtra("selectPU"));
	}

	/**
	 * The preselected numbers are left out of the result, so the caller only gets the waybills
	 * that were added by scanning.
	 */
	@Override
	public void unregisterScanReceiver() {
		Intent it = new Intent();
		it.putExtra("finishSelect",finishedWaybills);
		setResult(1,it);
	}

	/**
	 * The checks run in a fixed order: format, duplicate, local record, channel, password
	 * sign-off, then return bill. The first failure shows an error row and stops the rest, and
	 * every path restarts the preview so scanning can go on.
	 */
	@Override
	public void handleResult(String code) {
		// 判断单号是否符合规则
		if (!WaybillUtils.isValidWaybillNo(code)) {
			// An invalid code that has a leading zero is dropped without an error row. Any other
			// invalid code is reported.
			if (!WaybillUtils.isLeadingZero(code)) {
				addScanResult(new ScanResultbeanNew(2, false, code, 0, 0, "单号不符合规则."));
			}
			restartPreview();
			return;
		}
		// 判断单号是否在集合中
		String waybillNo = WaybillUtils.toMainWaybillNo(code);
		// The set holds both the numbers passed in and the ones accepted here, so rescanning
		// either kind is treated as a duplicate.
		if (selectedWaybills.contains(waybillNo)) {
			restartPreview();
			addScanResult(new ScanResultbeanNew(2, false, waybillNo, 0, 0, "该运单已添加,请勿重复扫描"));
			return;
		}

		// 获取数据库中的运单对象
		SignExpWaybillPickUpEntity expWaybillPickUpEntity = signDao.findByWaybillNOAndUserCode(waybillNo, empCode);
		// The lookup is limited to the logged-in employee's records, so a waybill held only by
		// another employee counts as not found.
		if (null == expWaybillPickUpEntity) {
			restartPreview();
			addScanResult(new ScanResultbeanNew(2, false, waybillNo, 0, 0, "找不到该运单,请点击列表，重新获取运单数据"));
			return;
		}
		// 判断是否为家家购货物
		if (ProductRules.isChannelCodeThree(expWaybillPickUpEntity.getOrderChannel())) {
			restartPreview();
			addScanResult(new ScanResultbeanNew(2, false, waybillNo, 0, 0, "家家购货物不允许批量签收."));
			return;
		}
		// 判断是否为口令签收
		if (!PmaTextUtils.isEmpty(expWaybillPickUpEntity.getPassSingMark()) && "Y".equals(expWaybillPickUpEntity.getPassSingMark())) {
			restartPreview();
			addScanResult(new ScanResultbeanNew(2, false, waybillNo, 0, 0, "口令签收货物不允许批量签收."));
			return;
		}
		// 判断单号是否有签收单返单
		if (!ProductRules.isReturnBillType(expWaybillPickUpEntity.getReturnBillType())
				&& PmaTextUtils.isEmpty(expWaybillPickUpEntity.getReturnRequirement())) {
			selectedWaybills.add(waybillNo);
			finishedWaybills.add(waybillNo);
			restartPreview();
			// Both counts show the size of the whole selected set, not just this session's scans:
			// with 3 preselected, the first accepted scan shows 4.
			addScanResult(new ScanResultbeanNew(1, false, waybillNo, selectedWaybills.size(), selectedWaybills.size(), ""));
		} else {
			restartPreview();
			addScanResult(new ScanResultbeanNew(2, false, waybillNo, 0, 0, "此单有签收单返单要求,不允许批量签收."));
		}

	}
}
