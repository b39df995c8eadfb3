/*
 * Checks that every circulating box listed for a bill gets scanned before the screen is left. The
 * caller passes the boxes as extra "scan". A box with haveBill 1 counts as unscanned, and a scan
 * equal to its box number sets it to 0. Numbers arrive through onScanResult or from
 * CircuScanActivity through onActivityResult, and both follow the same matching path. Leaving by
 * the title icon or Back returns the list as extra "SCAN" with result code 11, after a
 * confirmation if a box is still unscanned.
 */
package com.brilarix.pma.android.ui.Mime.circulating;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.ui.adapter.ScanListAdapter;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupDialogs;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 多箱匹配(循环箱编码)
 */
public class CirculatingScanActivity extends WrapperBaseActivity<CirculatingContract.CirculatingPresenter> implements CirculatingContract.CirculatingView {

    @Bind(R.id.rl_scan)
    RelativeLayout rl_scan;
    @Bind(R.id.tv_old_waybill)
    TextView tv_old_waybill;
    /**
     * Changed in place as boxes are scanned and handed back whole on exit; the adapter shows this
     * same list.
     */
    List<queryRelationBoxReturnVo> scannedBoxes;
    private ScanListAdapter boxAdapter;
    private ListView scanListView;

    protected PopupDialogs confirmDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circulating_scan);
    }

    @Override
    public void initViews() {
        setTitleText("循环箱编码");
        setTitleTextWithBack("");
        initModels();
        setPresenter(new CirculatingPresenterImpl(this));
        registerScanReceiver();
        confirmDialog = new PopupDialogs(this);
        scanListView = (ListView) findViewById(R.id.scanList);
        Intent intent = getIntent();
        if (intent != null) {
            // When the "scan" extra is absent, no adapter is set and the header stays empty.
            scannedBoxes = (List<queryRelationBoxReturnVo>) intent.getSerializableExtra("scan");
            if (scannedBoxes != null) {
                boxAdapter = new ScanListAdapter(this, scannedBoxes);
                scanListView.setAdapter(boxAdapter);
                // The header shows the first entry's bill number and the entry count; for example,
                // three entries give a count of 3.
                tv_old_waybill.setText("原单号: " + scannedBoxes.get(0).getBillNo() + "    循环箱件数:" + scannedBoxes.size());
            }
        }
        getTitleImageView().setOnClickListener(this);
    }

    @Override
    public void loadData() {
        getTitleImageView().setOnClickListener(this);
        rl_scan.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titleimage:
                //存在未扫描的循环箱时先确认再返回
                boolean flag = false;
                // Any box still at haveBill 1 means leaving needs confirmation. For example, with
                // values 0, 1, 0 the loop stops at the second box and the dialog opens.
                for (queryRelationBoxReturnVo queryRelationBoxReturnVo : scannedBoxes) {
                    if (queryRelationBoxReturnVo.getHaveBill() == 1) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    confirmDialog.showConfirm("温馨提醒 ", "扫描所有循环箱编码后才能开单，确认返回吗？", null, new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object event) {
                            Intent intent = new Intent();
                            // Reached only on confirm, so unscanned boxes go back to the caller
                            // still marked 1.
                            intent.putExtra("SCAN", (Serializable) scannedBoxes);
                            setResult(11, intent);
                            finish();
                        }
                    });
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("SCAN", (Serializable) scannedBoxes);
                    setResult(11, intent);
                    finish();
                }
                break;
            case R.id.rl_scan:
                // 需要相机权限才能打开扫描界面
                if (!PermissionUtils.requestCameraPermission(this)) {
                    return;
                } else {
                    Intent intent = new Intent(activity, CircuScanActivity.class);
                    // onActivityResult accepts this request code only together with result code 1
                    // from CircuScanActivity.
                    startActivityForResult(intent,1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && 1 == resultCode) {
            if (data == null) {
                return;
            }
            String number = data.getStringExtra("number");
            if (PmaTextUtils.isEmpty(number)) {
                return;
            }
            boolean flag =false;
            // Matching is exact string equality on each box number. The first match is set to 0
            // and the list is redrawn; scanning a box again just sets 0 again.
            for (queryRelationBoxReturnVo queryRelationBoxReturnVo : scannedBoxes) {
                if (queryRelationBoxReturnVo.getBoxBo().equals(number)) {
                    queryRelationBoxReturnVo.setHaveBill(0);
                    flag=true;
                    boxAdapter.notifyDataSetChanged();
                    break;
                }
            }

            // No box has that number, so the list is unchanged and a toast asks for a correct box
            // number.
            if (!flag) {
                ToastUtils.showErrorMessage("请扫描正确的循环箱号");
            }
        }
    }

    /**
     * Back follows the same confirm-then-return path as the title icon, so both exits hand back
     * the list the same way.
     */
    @Override
    public void onBackPressed() {
        //存在未扫描的循环箱时先确认再返回
        boolean flag = false;
        for (queryRelationBoxReturnVo queryRelationBoxReturnVo : scannedBoxes) {
            if (queryRelationBoxReturnVo.getHaveBill() == 1) {
                flag = true;
                break;
            }
        }
        if (flag) {
            confirmDialog.showConfirm("温馨提醒 ", "扫描所有循环箱编码后才能开单，确认返回吗？", null, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object event) {
                    Intent intent = new Intent();
                    intent.putExtra("SCAN", (Serializable) scannedBoxes);
                    setResult(11, intent);
                    finish();
                }
            });
        }else {
            Intent intent = new Intent();
            intent.putExtra("SCAN", (Serializable) scannedBoxes);
            setResult(11, intent);
            finish();
        }
    }

    /**
     * Runs the same matching as onActivityResult; blank input is dropped without a message.
     */
    @Override
    public void onScanResult(String boxNo) {
        if (PmaTextUtils.isEmpty(boxNo)) {
            return;
        }
        boolean flag =false;
        for (queryRelationBoxReturnVo queryRelationBoxReturnVo : scannedBoxes) {
            if (queryRelationBoxReturnVo.getBoxBo().equals(boxNo)) {
                queryRelationBoxReturnVo.setHaveBill(0);
                flag=true;
                boxAdapter.notifyDataSetChanged();
                break;
            }
        }

        if (!flag) {
            ToastUtils.showErrorMessage("请扫描正确的循环箱号");
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

}
