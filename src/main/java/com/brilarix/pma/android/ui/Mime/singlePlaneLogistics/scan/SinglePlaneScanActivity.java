/*
 * Camera scan screen for single-plane logistics that checks each scanned code, records it through
 * a helper tied to the logged-in employee code, and reports back to the calling screen through the
 * activity result. Codes the helper already knows are added to the on-screen result list and
 * scanning continues. An unknown code ends the screen and is handed back to the caller.
 */
package com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.scan;

import android.content.Intent;
import android.os.Bundle;

import com.brilarix.pma.android.entitys.SPScanResultBean;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneScanHelper;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;

public class SinglePlaneScanActivity extends BaseScanActivity {

    private SinglePlaneScanHelper scanHelper;
    private String empCode;

    @Override
    public void registerBluetoothReceivers() {
        // The helper is built here with the current employee code; handleResult dereferences
        // scanHelper, so it relies on this override having run before any result arrives.
        empCode = UserManager.getUserEntity().getEmpCode();
        scanHelper = new SinglePlaneScanHelper(this,empCode);
    }

    @Override
    public void unregisterScanReceiver() {
        // Result code 1 is shared with the "newAdd" path below, so the caller tells them apart by
        // the "type" extra.
        Intent intent = new Intent();
        intent.putExtra("type", "refresh");
        setResult(1,intent);
    }

    @Override
    public void handleResult(String result) {
        if (WaybillUtils.isValidPlainWaybill(result)) {
            if (scanHelper.lookupScanCode(result)) {
                SPScanResultBean resultBean= scanHelper.handleScanResult(null);
                  if(resultBean!=null&&resultBean!=null){
                      // Type 1 is a success row with package counts; types 2 and 3 both become
                      // error rows (display type 2) with zero counts; any other value adds no row
                      // but the preview still restarts.
                      switch (resultBean.getResultType()){
                          case 1:
                              addScanResult(new ScanResultbeanNew(1, false,
                                      result, resultBean.getTotalNumberOfPackages(), resultBean.getScanned(), "扫描成功."));
                              break;
                          case 2:
                              addScanResult(new ScanResultbeanNew(2, false,
                                      result, 0L, 0L, "数据存储失败,请重新扫描."));
                              break;
                          case 3:
                              addScanResult(new ScanResultbeanNew(2, false,
                                      result, 0L, 0L, "流水不存在."));
                              break;
                      }
                  }
                restartPreview();
            } else{
                // The code is not known to the helper, so error feedback plays and the number is
                // returned as "newAdd" for the caller to add.
                playFeedback(1);
                Intent intent = new Intent();
                intent.putExtra("type", "newAdd");
                intent.putExtra("number", result);
                setResult(1,intent);
                finish();
            }
        }else{
            // The code fails the plain waybill rule, so an error row is added and scanning
            // continues.
            addScanResult(new ScanResultbeanNew(2, false,
                    result, 0L, 0L, "单号不符合规则."));
            restartPreview();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
