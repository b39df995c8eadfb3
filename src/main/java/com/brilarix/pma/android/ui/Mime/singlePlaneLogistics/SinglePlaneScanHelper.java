/*
 * Checks a scanned code against locally stored serial and waybill records for one employee, then
 * applies the scan to their counts. lookupScanCode must run first: it splits the code into a base
 * waybill number and a branch code, loads the unprinted serial and the waybill record, and keeps
 * both in fields. handleScanResult branches on those fields and pauses or resumes an optional
 * camera view. updateScanCount writes the serial's scanned flag and adjusts the waybill's scanned
 * count, rewriting the serial if the waybill write fails.
 */
package com.brilarix.pma.android.ui.Mime.singlePlaneLogistics;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.SPScanResultBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneSerialsBean;
import com.brilarix.pma.android.greendao.dao.SinglePlaneLogisticsBeanRepository;
import com.brilarix.pma.android.greendao.dao.SinglePlaneSerialsBeanRepository;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.dialog.AffirmDialog;

public class SinglePlaneScanHelper {

	private Context context;
	private SinglePlaneSerialsBeanRepository serialsDao;
	private SinglePlaneLogisticsBeanRepository logisticsDao;
	/**
	 * Set by lookupScanCode; either may be null and is kept from the last lookup.
	 */
	private SinglePlaneSerialsBean serialsBean;
	private SinglePlaneLogisticsBean logisticsBean;
	/**
	 * A single dialog is reused for every repeat-scan confirmation.
	 */
	private AffirmDialog scanDialog;
	private String empCode;
	private String scanCode;
	/**
	 * Holds the result stored by handleScanResult or by the dialog's confirm button.
	 */
	private SPScanResultBean scanResult;

	public SinglePlaneScanHelper(Context context ,String empCode){
		this.context = context;
		this.empCode = empCode;
		serialsDao = new SinglePlaneSerialsBeanRepository(context);
		logisticsDao = new SinglePlaneLogisticsBeanRepository(context) ;
		scanDialog = new AffirmDialog(context);
	}

	/**
	 * 查询本地是否有该扫描号的串号或运单记录
	 * @return true有记录
	 */
	public boolean lookupScanCode(String scanCode) {
		this.scanCode = scanCode;
		String waybill = WaybillUtils.getBaseWaybillNo(scanCode);
		// The serial key joins the base waybill number and the branch code taken from the same
		// scan.
		String serialCode = waybill + WaybillUtils.getBranchCode(scanCode);
		// An empty base number returns before any query, so serialsBean and logisticsBean keep
		// their values from the previous lookup.
		if(PmaTextUtils.isEmpty((CharSequence) waybill))
			return false;
		serialsBean = serialsDao.findUnprintedSerial(serialCode ,empCode);
		logisticsBean = logisticsDao.findLogistics(waybill ,empCode ,"");
		// A match on either the serial or the waybill counts as found.
		if(serialsBean == null)
			return logisticsBean != null;
		return true;
	}
	
	public SinglePlaneSerialsBean getSerialsBean() {
		return serialsBean;
	}

	public SinglePlaneLogisticsBean getLogisticsBean() {
		return logisticsBean;
	}

	public SPScanResultBean handleScanResult(final QRCodeView qrCodeView) {
		// A serial record takes precedence over the waybill record, and its scanned flag picks the
		// branch.
		if(serialsBean != null){
			String isScaned = serialsBean.getIsScaned();
			if("".equals(isScaned)) {
				if (qrCodeView != null)
					qrCodeView.startSpotDelay(700);
				return updateScanCount(1);
			}else if("".equals(isScaned)){
				if (qrCodeView != null)
					qrCodeView.stopSpot();
				// The camera stays stopped until the dialog is answered. Cancel resumes it;
				// confirm reverses the scan through updateScanCount(2) and refreshes the
				// activity's first tab.
				scanDialog.show();
				scanDialog.setHint("");
				scanDialog.setLeftButton(context.getResources().getString(R.string.cancle), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						a_2.a(v);
						if (qrCodeView != null)
							qrCodeView.startSpotDelay(700);
						scanDialog.dismiss();
					}
				});
				scanDialog.setRightButton(context.getResources().getString(R.string.confirm), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						a_2.a(v);
						scanResult = updateScanCount(2);
						if (qrCodeView != null)
							qrCodeView.startSpotDelay(700);
						if((Activity)context instanceof SinglePlaneLogisticsActivity)
							((SinglePlaneLogisticsActivity)context).refreshFirstFragment();
						scanDialog.dismiss();
					}
				});
			}else {
				if (qrCodeView != null)
					qrCodeView.startSpotDelay(700);
				// Result type 8 has no case in the activity's switch, so no message is shown
				// there.
				scanResult = new SPScanResultBean(8,serialsBean.getSerialCode(),0,0);
			}
		} else {
			if (qrCodeView != null)
				qrCodeView.startSpotDelay(700);
			if(logisticsBean != null){
				// With no serial but a waybill record, updateScanCount(3) skips every write and
				// returns type 3 with the scanned code.
				scanResult = updateScanCount(3);
			} else{
				scanResult = new SPScanResultBean(8,scanCode,0,0);
			}
		}
		return scanResult;
	}

	/*
	 * 更新扫描数量。type1、正常扫描， 2、重复扫描时操作
	 */
	public SPScanResultBean updateScanCount(int type) {
		// Types 1 and 2 write the serial first and the waybill second. Any other type returns type
		// 3 without touching storage.
		if (type == 1 || type == 2) {
			if (type == 1) {
				serialsBean.setIsScaned("");
			} else {
				serialsBean.setIsScaned("");
			}
			if (serialsDao.updateSerial(serialsBean)) {
				// Example: a count of 4 becomes 5 on a normal scan and 3 on a repeat-scan
				// reversal, while a count at or below 0 becomes 0, so the count never goes
				// negative here.
				int count = logisticsBean.getScanedNumber();
				if (type == 1) {
					count = count + 1;
				} else {// 重复扫描
					if( count <= 0 ){
						count = 0;
					}else{
						count = count - 1;
					}
				}
				logisticsBean.setScanedNumber(count);
				// Success returns type 1 with the waybill's total pieces and its new scanned
				// count.
				if (logisticsDao.updateLogistics(logisticsBean)) {
					return new SPScanResultBean(1,serialsBean.getSerialCode() ,logisticsBean.getTotalPieces()
							, logisticsBean.getScanedNumber());
				} else {
					// When the waybill write fails, the serial flag is set again according to type
					// and saved a second time without checking that save. The result is type 2
					// with zero counts.
					if (type == 1) {
						serialsBean.setIsScaned("");
					}else{
						serialsBean.setIsScaned("");
					}
					serialsDao.updateSerial(serialsBean);
					return new SPScanResultBean(2,serialsBean.getSerialCode() ,0 ,0);
				}
			} else {
				// A failed serial write leaves the waybill untouched and also returns type 2.
				return new SPScanResultBean(2,serialsBean.getSerialCode() ,0 ,0);
			}
		}
		return new SPScanResultBean(3,scanCode ,0 ,0);
	}

}
