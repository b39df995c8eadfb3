/*
 * Camera scanning screen for one delivery bill, opened from DeliveryLogiWayBillActivity with the
 * deliverbillNo extra. It overrides the base scan hooks: registerBluetoothReceivers loads the bill
 * number, employee code, repository and task. handleResult sends each code through
 * WaybillScanProcessor, which writes to the same database rows the list screen reloads, then shows
 * a result row and restarts the preview. unregisterScanReceiver sets result code 2 with the
 * onRefresh extra that the list screen checks.
 */
package com.brilarix.pma.android.ui.Mime.deliveryLogistics.details;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverTaskEntity;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.greendao.dao.DeliverTaskRepository;
import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;
import com.brilarix.pma.android.utils.UserManager;

/**
 * @ClassName DeryDeliverWaybillScanActivity
 * @Description 零担派送交接，扫描
 */
public class DeryDeliverWaybillScanActivity extends BaseScanActivity {

  private DeliverTaskRepository deliveryDao;
  private String billNo, empCode;
  private DeryDeliverTaskEntity task;
  private WaybillScanProcessor scanProcessor;

  @Override
  public void registerBluetoothReceivers() {
    // State is set up in this hook rather than in onCreate, and handleResult relies on it having
    // run first.
    billNo = getIntent().getStringExtra("deliverbillNo");
    empCode = UserManager.getUserEntity().getEmpCode();
    scanProcessor = new WaybillScanProcessor();
    deliveryDao = new DeliverTaskRepository(this);
    // The task is looked up by employee and bill the same way as on the list screen, and the
    // processor reads and updates it on every scan.
    task = deliveryDao.findTask(empCode, billNo);
  }

  @Override
  public void unregisterScanReceiver() {
    Intent intent = new Intent();
    intent.putExtra("onRefresh", "onRefresh");
    // Code 2 with the onRefresh extra makes the list screen reload its waybills when this screen
    // returns.
    setResult(2, intent);
  }

  @Override
  public void handleResult(String waybillNo) {
    // The processor returns only 1, 2, -1 or -2, and every branch restarts the preview so scanning
    // continues.
    int result = scanProcessor.scanWaybill(waybillNo, deliveryDao, task);
    switch (result) {
      case 1:
        // For both success codes the counts come from the task after the processor has updated
        // them; the second argument is true only for code 2, a waybill newly added to a non-local
        // task.
        addScanResult(new ScanResultbeanNew(1,
            false,
            waybillNo,
            task.getPmaGoodsQty(),
            task.getPmaGoodsScanedQty(),
            ""));
        restartPreview();
        break;
      case 2:
        addScanResult(new ScanResultbeanNew(
            1,
            true,
            waybillNo,
            task.getPmaGoodsQty(),
            task.getPmaGoodsScanedQty(),
            ""));
        restartPreview();
        break;
      case -1:
        // Failures report zero counts and a fixed message: -1 for a code that fails the waybill
        // rules, -2 for a waybill already scanned.
        addScanResult(new ScanResultbeanNew(
            2,
            false,
            waybillNo,
            0,
            0,
            "单号不符合规则."));
        restartPreview();
        break;
      case -2:
        addScanResult(new ScanResultbeanNew(
            2,
            false,
            waybillNo,
            0,
            0,
            "该任务已扫描."));
        restartPreview();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Start and end trace marks bracket each lifecycle super call.
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeryDeliverWaybillScanActivity",
        "onCreate", true);
    super.onCreate(savedInstanceState);
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeryDeliverWaybillScanActivity",
        "onCreate", false);
  }

  @Override
  public void onRestart() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeryDeliverWaybillScanActivity",
        "onRestart", true);
    super.onRestart();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeryDeliverWaybillScanActivity",
        "onRestart", false);
  }

  @Override
  public void onResume() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeryDeliverWaybillScanActivity",
        "onResume", true);
    super.onResume();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeryDeliverWaybillScanActivity",
        "onResume", false);
  }

  @Override
  public void onStart() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeryDeliverWaybillScanActivity",
        "onStart", true);
    super.onStart();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeryDeliverWaybillScanActivity",
        "onStart", false);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeryDeliverWaybillScanActivity",
        "onWindowFocusChanged", true);
    super.onWindowFocusChanged(hasFocus);
  }
}
