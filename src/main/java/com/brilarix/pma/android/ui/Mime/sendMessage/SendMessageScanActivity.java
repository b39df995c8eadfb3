/*
 * Scan screen that checks each scanned waybill number and collects the accepted ones for SMS
 * sending. The numbers selected earlier arrive in the "select" extra and seed the selected set.
 * Each scan is checked in order: format, duplicate, local record for the logged-in employee code,
 * product rule, then a valid receiver mobile number. Newly accepted numbers go into a second set,
 * which is returned as "finishSelect".
 */
package com.brilarix.pma.android.ui.Mime.sendMessage;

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

/**
 * 发送短信扫描界面
 */
public class SendMessageScanActivity extends BaseScanActivity {
	
	//已选运单集合
	private HashSet<String> selectedWaybills;
	//本次扫描新增的运单集合
	private HashSet<String> scannedWaybills;
	private String empCode;
	/** 运单数据库操作对象  */
	private SignExpWaybillStore waybillDao;
	@Override
	public void registerBluetoothReceivers() {
		// handleResult relies on the store, both sets and empCode set up here.
		waybillDao= new SignExpWaybillStore(activity);
		//本次扫描新增运单的集合
		scannedWaybills = new HashSet<String>();
		selectedWaybills = new HashSet<>();
		// Seeding with the earlier selection makes handleResult reject numbers picked before this
		// scan session as duplicates.
		selectedWaybills.addAll((HashSet<String>) getIntent().getSerializableExtra("select"));
		//登录用户工号 
		empCode = UserManager.getUserEntity().getEmpCode();
	}

	@Override
	public void unregisterScanReceiver() {
		Intent intent = new Intent();
		intent.putExtra("finishSelect", scannedWaybills);
		// Only numbers added in this session are returned, not the seeded selection, with result
		// code 1.
		setResult(1, intent);
	}

	@Override
	public void handleResult(String result) {
		
		if(!WaybillUtils.isValidWaybillNo(result)){
			//符合该规则的单号不进行提示
			if(!WaybillUtils.isLeadingZero(result)){			
				addScanResult(new ScanResultbeanNew(2,false,result,0,0,"单号不符合规则."));
			}
			restartPreview();
			return;
		}
		// 运单不能重复扫描
		if(selectedWaybills.contains(result)){
			restartPreview();
			addScanResult(new ScanResultbeanNew(2,false,result,0,0,"该运单已添加,请勿重复扫描"));
			return;
		}	
		// 本地查询运单表获取该运单号的详细信息
		SignExpWaybillEntity waybillEntity = waybillDao.findByWaybillNo(result,
				empCode);	
		if(waybillEntity == null){
			restartPreview();
			addScanResult(new ScanResultbeanNew(2,false,result,0,0,"找不到该运单,请点击列表，重新获取运单数据"));
			return ;
		}
		//菜鸟件不支持发送短信
		if(ProductRules.isVegetableOrTaobao(waybillEntity.getRookieTag(),waybillEntity.getOrderChannel())){
			restartPreview();
			addScanResult(new ScanResultbeanNew(2,false,result,0,0,"菜鸟件不支持短信发送功能."));
			return;
		}
				
		// 能查询到对应的运单且运单的电话号码不为空并且为有效号码
		if (!PmaTextUtils.isEmpty(waybillEntity.getReceiverPhone()) && PmaTextUtils.isMobilePhone(waybillEntity.getReceiverPhone())) {
			// A number is added to both sets; with 3 seeded numbers, the first accepted scan shows
			// 4 as both counts below.
			selectedWaybills.add(result);
			scannedWaybills.add(result);			
			restartPreview();
			//重新设置列表
			addScanResult(new ScanResultbeanNew(1,false,result,selectedWaybills.size(),selectedWaybills.size(),""));
		}
		// 电话号码为空或无效
		else{
			restartPreview();
			// An empty or non-mobile receiver phone rejects the scan; nothing is added.
			addScanResult(new ScanResultbeanNew(2,false,result,0,0,"电话号码错误或不存在."));
		}
		
	}
}
