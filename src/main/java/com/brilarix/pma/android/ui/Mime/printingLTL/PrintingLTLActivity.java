/*
 * Drives label printing for one waybill. A waybill number that is typed, confirmed from the
 * keyboard or scanned is checked and sent to the presenter, whose showLabels reply fills a
 * checklist of serial numbers and stores the label DTO. The four print buttons go through
 * printByType: with no DTO held it starts a search for that type, otherwise it checks the chosen
 * label part and hands it to printLabels. For cargo labels the selected serials also go to
 * printSerials. Any edit to the search text drops the held DTO and the list, and the printing flag
 * blocks new searches until the print task reports back.
 */
package com.brilarix.pma.android.ui.Mime.printingLTL;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.PrintMultipleLabelsDto;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.adapter.PrintSelectAdapter;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.DeviceSettings;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.print.job.PrintJobRunner;
import com.brilarix.print.label2.PrintCallback;
import com.lantavel.pmakeyboard.KeyboardActionListener;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 零担运单标签打印
 */
public class PrintingLTLActivity extends WrapperBaseActivity<PrintingLTLContract.PrintingLTLView> implements PrintingLTLContract.PrintingLTLPresenterView, PrintCallback {
    @Bind(R.id.common_et_search)
    KeyboardEditText mEtSearch;
    @Bind(R.id.common_iv_scan)
    ImageView ivScan;
    @Bind(R.id.print_checked_all_ltl)
    CheckBox ckAll;
    @Bind(R.id.recyc_print_ltl)
    RecyclerView recyclerView;
    @Bind(R.id.tv_print_title_ltl)
    TextView tvCount;
    @Bind(R.id.tv_print_ltl_one)
    TextView tvPrintOne;
    @Bind(R.id.tv_print_ltl_two)
    TextView tvPrintTwo;
    @Bind(R.id.tv_print_ltl_three)
    TextView tvPrintThree;
    @Bind(R.id.tv_print_ltl_four)
    TextView tvPrintFour;

    /**
     * Shares the labelItems instance, so changing that list and calling notifyDataSetChanged is
     * enough to redraw it.
     */
    private PrintSelectAdapter labelAdapter;

    /**
     * One SelectBean per serial number from the last showLabels reply, each starting unselected.
     */
    private List<SelectBean> labelItems;
    /**
     * Kept by hand in the item click and select-all handlers rather than recounted from
     * labelItems; the cargo-label branch of printByType checks it first.
     */
    private int selectedCount;
    /**
     * Null until showLabels stores a reply, and cleared again on any edit to the search text;
     * printByType searches or prints depending on it.
     */
    private PrintMultipleLabelsDto labelsDto;
    private PrintJobRunner printHelper;
    /**
     * Set in printLabels and cleared in its task callback; searchWaybill refuses to start while it
     * is true.
     */
    private boolean printing = false;
    /**
     * Read once in initViews and reused for the title bar and for each print task.
     */
    private String empCode;
    private String empName;

    /**
     * The trace calls bracket the setup. SOFT_INPUT_ADJUST_PAN pans the window instead of resizing
     * it when the keyboard opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printingLTL.PrintingLTLActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_printing_ltl);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printingLTL.PrintingLTLActivity", "onCreate", false);
    }


    @Override
    public void initViews() {
        initModels();
        registerScanReceiver();
        // The presenter is set here; searchWaybill and printNewWaybill reach it through
        // basePresenter.
        setPresenter(new LtlPrintPresenter(this));
        empCode = UserManager.getUserEntity().getEmpCode();
        empName = UserManager.getUserEntity().getEmpName();
        // The activity is passed as the PrintCallback, but its onPrintResult and
        // onBluetoothStateChanged are empty.
        printHelper = new PrintJobRunner(activity, this);
        setTitleText("零担运单标签打印");
        setTitleTextWithBack(empCode);
        labelItems = new ArrayList<>();
        // labelItems is created before the adapter because the adapter keeps that same list.
        labelAdapter = new PrintSelectAdapter(this, labelItems, R.layout.list_item_print_select);

        LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(labelAdapter);
        selectedCount = 0;

    }

    @Override
    public void loadData() {
        // The scan icon, the select-all box and the four print buttons all end up in onClick.
        ivScan.setOnClickListener(this);
        tvPrintOne.setOnClickListener(this);
        tvPrintTwo.setOnClickListener(this);
        ckAll.setOnClickListener(this);
        tvPrintThree.setOnClickListener(this);
        tvPrintFour.setOnClickListener(this);


        // The keyboard OK action and the editor action both search with print type 1, so a
        // successful reply goes straight into the cargo-label branch of printByType.
        mEtSearch.setOnOKListener(new KeyboardActionListener() {
            @Override
            public void onAction() {
                searchWaybill(getSearchText(), 1);
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only actions that KeyboardUtils.isHomeOrUnknownKey accepts are consumed; for any
                // other action false lets the default handling run.
                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    searchWaybill(getSearchText(), 1);
                    return true;
                }
                return false;
            }
        });

        labelAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Toggles the tapped item and moves the count by one. For example, with 3 items,
                // tapping two of them gives a count line with 3 total and 2 selected.
                labelItems.get(position).setSelected(!labelItems.get(position).isSelected());
                labelAdapter.notifyDataSetChanged();
                if (labelItems.get(position).isSelected()) {
                    selectedCount = selectedCount + 1;
                } else {
                    selectedCount = selectedCount - 1;
                }
                tvCount.setText("该运单共有 " + labelItems.size() + " 件,已选择 " + selectedCount + " 件.");
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every change, including setText from a scan. Scan handlers set the text
            // first, which clears the old DTO and list, and only then start the new search.
            @Override
            public void afterTextChanged(Editable s) {
                if (labelsDto != null) {
                    labelsDto = null;
                }
                if (labelItems.size() > 0) {
                    labelItems.clear();
                    labelAdapter.notifyDataSetChanged();
                }

                tvCount.setText("该运单共有 " + labelItems.size() + " 件,已选择 0 件.");

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_iv_scan:
                // If camera permission is not yet granted, the tap does nothing more. Request code
                // 1 pairs with the check in onActivityResult.
                if (!PermissionUtils.requestCameraPermission(this)) {
                    return;
                }
                startActivityForResult(new Intent(this, ScanNewActivity.class), 1);
                break;
            case R.id.print_checked_all_ltl:
                // 全选
                for (SelectBean in : labelItems
                ) {
                    // Every item takes the checkbox's state, so the count becomes either the full
                    // list size or zero.
                    in.setSelected(ckAll.isChecked());
                }

                if (ckAll.isChecked()) {
                    selectedCount = labelItems.size();
                } else {
                    selectedCount = 0;
                }
                labelAdapter.notifyDataSetChanged();
                tvCount.setText("该运单共有 " + labelItems.size() + " 件,已选择 " + selectedCount + " 件.");
                break;
            // Button order maps to print types 1 to 4, matching the types handled in printByType
            // and printLabels.
            case R.id.tv_print_ltl_one:
                // 货签
                printByType(1);
                break;
            case R.id.tv_print_ltl_two:
                // 存根单
                printByType(2);
                break;
            case R.id.tv_print_ltl_three:
                // 签回单
                printByType(3);
                break;
            case R.id.tv_print_ltl_four:
                // 打木架
                printByType(4);
                break;
            default:
                break;
        }
    }


    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onScanResult(String result) {
        // An empty scan result is ignored; anything else fills the search box and is searched with
        // print type 1.
        if (!PmaTextUtils.isEmpty(result)) {
            mEtSearch.setText(result);
            searchWaybill(result, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent is ignored. Only request code 1 with result code 1 is handled, and then
        // the number is read from the "number" extra.
        if (data == null) {
            return;
        }
        if (requestCode == 1 && resultCode == 1) {
            String msg = data.getStringExtra("number");
            if (PmaTextUtils.isEmpty(msg)) {
                return;
            }
            mEtSearch.setText(msg);
            searchWaybill(msg, 1);
        }
    }

    private String getSearchText() {
        // Trimmed so that surrounding spaces do not fail the empty check or the waybill format
        // check.
        return mEtSearch.getText().toString().trim();
    }

    /**
     * With no DTO held, this searches with the same type. showLabels then stores the reply and
     * calls back here, so the requested part prints once the query returns. Because the DTO is set
     * before that call, the second pass never searches again.
     */
    private void printByType(int printType) {
        if (labelsDto == null) {
            searchWaybill(getSearchText(), printType);
        } else {
            switch (printType) {
                case 1: // 货签
                    // Cargo labels need a positive selectedCount and at least one checked item.
                    if (selectedCount <= 0) {
                        ToastUtils.showErrorMessage("请先选择需要打印的运单号.");
                        return;
                    }
                    // Collects the checked serial names with a trailing comma each. For example, B
                    // and C checked gives "B,C,".
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < labelItems.size(); i++) {
                        if (labelItems.get(i).isSelected()) {
                            sb.append(labelItems.get(i).getName() + ",");
                        }
                    }
                    if (PmaTextUtils.isEmpty(sb.toString())) {
                        ToastUtils.showErrorMessage("请先选择需要打印的子母件.");
                        return;
                    }
                    labelsDto.setPmaPrintNum(sb.toString());
                    printLabels(labelsDto, printType);
                    // split drops the trailing empty string, so "B,C," yields [B, C] for
                    // printSerials, sent with print type 1.
                    printNewWaybill(1, Arrays.asList(sb.toString().split(",")));
                    break;
                case 2: // 存根单
                    // Parts 2 to 4 print only when their sub-DTO exists and its canPrint equals
                    // "Y"; a null canPrint counts as not printable.
                    if (labelsDto.getPrintNewStubDto() == null
                            || !"Y".equals(labelsDto.getPrintNewStubDto().getCanPrint())) {
                        ToastUtils.showErrorMessage("未查询到存根信息");
                        return;
                    }
                    printLabels(labelsDto, printType);
                    break;
                case 3: // 签回单
                    if (labelsDto.getPrintReceiptDto() == null
                            || !"Y".equals(labelsDto.getPrintReceiptDto().getCanPrint())) {
                        ToastUtils.showErrorMessage("未查询到签回单信息");
                        return;
                    }
                    printLabels(labelsDto, printType);
                    break;
                case 4: // 打木架
                    if (labelsDto.getPdaWoodLabelDto() == null
                            || !"Y".equals(labelsDto.getPdaWoodLabelDto().getCanPrint())) {
                        ToastUtils.showErrorMessage("未查询到打木架信息");
                        return;
                    }
                    printLabels(labelsDto, printType);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 打印新运单号
     *
     * @param printType
     * @param serialNos
     */
    private void printNewWaybill(int printType, List<String> serialNos) {
        ((PrintingLTLContract.PrintingLTLView) basePresenter).printSerials(UserManager.getLoginVo(), labelsDto.getPrintNewWaybillLabelDto().getWaybillNo(), printType, serialNos);
    }

    /**
     * Checks run in this order: device ready, not already printing, non-empty input, then valid
     * waybill format. An invalid number also empties the search box, which through the text
     * watcher clears the held results.
     */
    private void searchWaybill(String waybillNo, int printType) {
        if (!DeviceSettings.checkDeviceReady(this, 1)) {
            return;
        }

        if (printing) {
            ToastUtils.showErrorMessage("正在打印,请等待;");
            return;
        }

        if (PmaTextUtils.isEmpty(waybillNo)) {
            ToastUtils.showErrorMessage("请输入运单号");
            return;
        }
        //校验运单号
        if (!WaybillUtils.isValidPlainWaybill(waybillNo)) {
            ToastUtils.showErrorMessage("运单号不符合规则");
            mEtSearch.setText("");
            return;
        }
        // The query uses the number returned by extractWaybillNo and then getBaseWaybillNo, not
        // the raw input. printType is only carried through to showLabels.
        String waybillNoOnly = WaybillUtils.getBaseWaybillNo(WaybillUtils.extractWaybillNo(waybillNo));
        basePresenter.queryPrintList(UserManager.getLoginVo(), waybillNoOnly, printType);
    }

    @Override
    public void showLabels(PrintMultipleLabelsDto dto, int printType) {
        // A null reply only shows a toast; nothing is stored and nothing prints.
        if (dto == null) {
            ToastUtils.showErrorMessage("运单信息查询失败,请重新查询.");
            return;
        }
        // When new waybill label data is present, its comma-separated serial numbers replace the
        // list as unselected items; otherwise the current list is kept.
        if (dto.getPrintNewWaybillLabelDto() != null) {
            List<String> listName = Arrays.asList(dto.getPrintNewWaybillLabelDto().getSerialNos().split(","));
            labelItems.clear();
            for (int i = 0; i < listName.size(); i++) {
                SelectBean s = new SelectBean();
                s.setSelected(false);
                s.setName(listName.get(i));
                labelItems.add(s);
            }
            labelAdapter.notifyDataSetChanged();
        }
        labelsDto = dto;
        printByType(printType);
    }

    @Override
    public void onError(String msg) {
        // Presenter errors are shown through ToastUtils.showToastOnUiThread.
        ToastUtils.showToastOnUiThread(this, msg);
    }

    /**
     * 打印
     *
     * @param dto
     * @param printType 打印类型:1 货签,2 存根单,3 签回单,4 打木架
     */
    private void printLabels(PrintMultipleLabelsDto dto, int printType) {
        // The type is written onto the shared DTO before the task starts. printing then stays true
        // until the callback, which hides loading and clears the flag whatever isOk is.
        showLoading();
        updateLoading("连接错误的打印设备,将会导致连接时间过长");
        dto.setPmaPrintEtikette(printType);
        printing = true;
        AsyncTaskHelper.printMultipleLabelsAsync(this, printHelper, dto, empCode, empName, false, new AsyncTaskHelper.StringCallback() {
            @Override
            public void onResult(boolean isOk, String ret) {
                hideLoading();
                printing = false;
            }
        });
    }

    /**
     * Left empty; completion is handled through the callback passed to AsyncTaskHelper in
     * printLabels.
     */
    @Override
    public void onPrintResult(int errCode, String path) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }


    /**
     * The lifecycle overrides below wrap the super call in begin and end trace calls.
     */
    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printingLTL.PrintingLTLActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printingLTL.PrintingLTLActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printingLTL.PrintingLTLActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printingLTL.PrintingLTLActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printingLTL.PrintingLTLActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printingLTL.PrintingLTLActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printingLTL.PrintingLTLActivity", "onWindowFocusChanged",
                true);
        super.onWindowFocusChanged(hasFocus);
    }

}
