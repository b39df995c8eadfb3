/*
 * Screen for printing package labels. The user picks a copy count with the plus and minus buttons
 * or by typing, and print turns that count into one label number per copy from the current time
 * and the employee code. The list of numbers goes to a lazily created BatchPrinter on a background
 * task, with a loading overlay shown until the task reports back. The preview and print callbacks
 * required by the implemented interfaces have empty bodies. Lifecycle overrides wrap their super
 * calls in ActivityAgent trace markers.
 */
package com.brilarix.pma.android.ui.Mime.PrintPackage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.ChangePrintResponseEntity;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.PrintSignleBeanSelect;
import com.brilarix.pma.android.ui.Mime.printing.PrintingContract;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.DeviceSettings;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.print.label.BatchPrinter;
import com.brilarix.print.label2.PrintCallback;
import com.brilarix.print.model.PrintLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *  打印包标签Activity
 */

public class PrintPackageActivity extends WrapperBaseActivity<PrintingContract.SinglePrintView> implements
        PrintingContract.PrintPreviewView, PrintCallback {

    /**
     * These fields are filled by the generated ViewBinder, so they must stay non-private and their
     * ids must match that binder.
     */
    @Bind(R.id.iv_add)
    ImageView ivAdd;    //加
    @Bind(R.id.iv_subtraction)
    ImageView ivSub;    //减
    @Bind(R.id.et_number_input)
    EditText etNumber;   //输入的数字
    @Bind(R.id.common_tv_button_one)
    TextView bt_print;  //打印
    @Bind(R.id.ll_number_sel)
    LinearLayout ll_number_sel; //选择条数布局

    /**
     * Created on the first print and reused by later prints on this screen.
     */
    private BatchPrinter batchPrinter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The start and end trace markers bracket super.onCreate and the layout inflation, so the
        // measured span includes both.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.PrintPackage.PrintPackageActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_package);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.PrintPackage.PrintPackageActivity", "onCreate", false);
    }

    @Override
    public void initViews() {
        //设置标题
        setTitleText("打印包标签");
        initToolbar(false);

        ivAdd.setOnClickListener(this);
        ivSub.setOnClickListener(this);
        ll_number_sel.setOnClickListener(this);

        //打印
        bt_print.setText("打印");
        bt_print.setOnClickListener(this);
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing exactly "0" is replaced with "1", keeping the count at one or more;
                // setText retriggers this watcher with "1", which does not match, so there is no
                // loop.
                if(charSequence != null) {
                    //先判断是否为空
                    if(PmaTextUtils.isNotEmpty(charSequence.toString())) {
                        if(charSequence.toString().equals("0")) {
                            etNumber.setText("1");
                            //光标定位至行尾
                            etNumber.setSelection(1);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_tv_button_one:
                print();
                break;
            case R.id.iv_add:
                //先获取输入框中的内容
                String currentNumber = etNumber.getText().toString();
                //空的处理
                if (PmaTextUtils.isEmpty(currentNumber)) {
                    // An empty field becomes 1 rather than being incremented.
                    etNumber.setText(1 + "");
                } else {
                    //判断输入框中是否到达最大数
                    if (!currentNumber.equals("99")) {
                        int num = Integer.valueOf(currentNumber);
                        etNumber.setText((num + 1) + "");
                        //光标定位至行尾
                        etNumber.setSelection(String.valueOf(num + 1).length());
                    }
                }
                break;
            case R.id.iv_subtraction:
                //先获取输入框中的内容
                String currentNumber2 = etNumber.getText().toString();
                //空的处理
                if (PmaTextUtils.isEmpty(currentNumber2)) {
                    etNumber.setText(1 + "");
                } else {
                    int num = Integer.valueOf(currentNumber2);
                    //判断输入框中是否大于最小数
                    if (num > 1) {
                        int num2 = Integer.valueOf(currentNumber2);
                        etNumber.setText((num2 - 1) + "");
                        //光标定位至行尾
                        etNumber.setSelection(String.valueOf(num2 - 1).length());
                    }
                }
                break;
            default:
                break;
        }
    }

    public void print() {
        String printNumber = etNumber.getText().toString();
        //先判断是否为空
        if (PmaTextUtils.isEmpty(printNumber)) {
            ToastUtils.showErrorMessage("请输入打印的份数");
            return;
        }

        // Stops without printing if the device-readiness check fails.
        if (!DeviceSettings.checkDeviceReady(this, 1)) {
            return;
        }
        //获取当前时间
        Date currentTime = new Date();
        //格式化时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHHmmssSSS");
        String time = formatter.format(currentTime);
        int num = Integer.valueOf(printNumber);
        String code = UserManager.getUserEntity().getEmpCode();
        // Every label number ends with the employee code, so an empty code stops printing before
        // anything is generated.
        if (PmaTextUtils.isEmpty(code)) {
            ToastUtils.showErrorMessage("工号为空，请退出重新登录尝试");
            return;
        }
        //以某种规则生成运单号
        List<String> wayBillNos = new ArrayList<>();
        // For several copies, copy i uses the timestamp plus i; with num = 3 the numbers are time,
        // time+1 and time+2, each prefixed with "B" and followed by the code.
        if (num > 1) {
            for (int i = 0; i < num; i++) {
                Long long1 = Long.valueOf(time);
                Long l = long1 + i;
                String waynumber = String.valueOf(l);
                int indexOf = code.indexOf("H");
                int length = code.length();
                if (indexOf >= 0) {
                    // When the code contains "H", the text after it is kept and prefixed with "0";
                    // for example "H123" gives indexOf 0 and substring(1, 4) = "123", so the code
                    // becomes "0123". The result no longer contains "H", so later iterations leave
                    // it unchanged.
                    code = code.substring(indexOf + 1, length - indexOf);
                    code = "0" + code;
                }
                waynumber = "B" + waynumber + code;
                wayBillNos.add(waynumber);
            }
        } else {
            int indexOf = code.indexOf("H");
            int length = code.length();
            if (indexOf >= 0) {
                code = code.substring(indexOf + 1, length - indexOf);
                code = "0" + code;
            }
            // A single copy uses the timestamp string as it is, for example "B" + time + "0123".
            time = "B" + time + code;
            wayBillNos.add(time);
        }
        //完成生成包标签运单号逻辑
        startBatchPrint(wayBillNos);
    }

    private void startBatchPrint(List<String> addressMaps) {
        // The activity serves as both the context and the print callback for the printer.
        if (batchPrinter == null) {
            batchPrinter = new BatchPrinter(this, this);
        }
        showLoading();
        // Replaces the loading text with a warning that connecting to the wrong printer makes the
        // connection take a long time.
        updateLoading("连接错误的打印设备,将会导致连接时间过长");
        AsyncTaskHelper.printLabelsAsync(this, batchPrinter, addressMaps,
                null, false, new AsyncTaskHelper.StringCallback() {

                    @Override
                    public void onResult(boolean ok, String message) {
                        // The overlay is hidden whether or not printing succeeded, and the result
                        // message is not shown.
                        hideLoading();
                    }
                });
    }

    @Override
    public void showPrintLayouts(PrintSignleBean bean, List<PrintLayout> layouts, List<PrintSignleBeanSelect> selects) {

    }

    @Override
    public void showPrintList(List<PrintSignleBeanSelect> selects) {

    }

    @Override
    public void showPrintData(PrintSignleBean bean, List<PrintSignleBeanSelect> selects, int index) {

    }

    @Override
    public void showChangedList(List<PrintSignleBeanSelect> selects) {

    }

    public void showMessage(String message) {

    }

    public void showErrorPage() {

    }

    @Override
    public void hideLoading() {
        // Delegates to the base activity's hideLoading2 variant.
        hideLoading2();
    }

    @Override
    public void onPrintResult(int result, String message) {

    }

    @Override
    public void onError(String message) {

    }

    public void onPrintFinished() {

    }

    @Override
    public void fillPreview(ChangePrintResponseEntity changePrintResponseEntity) {

    }

    @Override
    public void onRestart() {
        // Trace markers bracket super.onRestart, as they do in the other lifecycle overrides.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.PrintPackage.PrintPackageActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.PrintPackage.PrintPackageActivity", "onRestart", false);
    }
    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.PrintPackage.PrintPackageActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.PrintPackage.PrintPackageActivity", "onResume", false);
    }
    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.PrintPackage.PrintPackageActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.PrintPackage.PrintPackageActivity", "onStart", false);
    }
    @Override
    public void onWindowFocusChanged(boolean z) {
        // A start marker is emitted before super.onWindowFocusChanged runs.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.PrintPackage.PrintPackageActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(z);
    }
}
