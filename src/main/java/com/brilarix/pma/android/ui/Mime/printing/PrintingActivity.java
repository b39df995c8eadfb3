/*
 * Screen for printing labels for one waybill. A number typed, confirmed or scanned goes through
 * printByNumber, which checks it, rewrites the search field and asks the presenter for data.
 * showPrintData answers with one selectable row per piece, and a second tap of the first button
 * sends the chosen pieces to commitPrint, whose layouts return in showPrintLayouts. The stub query
 * is answered in fillPreview, while the return-bill print starts from showPrintData or
 * printByType. Every label print ends in printWithDevice. printSingleBean, selectBeans and
 * selectedCount hold the current query result, and any edit of the search field resets them;
 * isPrinting blocks a new request while a print runs.
 */
package com.brilarix.pma.android.ui.Mime.printing;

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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.ChangePrintResponseEntity;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.PrintSignleBeanSelect;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.adapter.PrintSelectAdapter;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.utils.DeviceSettings;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.print.model.PrintLayout;
import com.brilarix.print.label.PrintDispatcher;
import com.brilarix.print.label2.PrintCallback;
import com.lantavel.pmakeyboard.KeyboardEditText;
import com.lantavel.pmakeyboard.KeyboardActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 单件标签打印主activity
 */
public class PrintingActivity extends WrapperBaseActivity<PrintingContract.SinglePrintView> implements
        PrintingContract.PrintPreviewView, PrintCallback {

    /**
     * Pressing OK on the keyboard or sending the matching editor action from this field queries
     * the number as a type 1 print.
     */
    @Bind(R.id.common_et_search)
    KeyboardEditText mEtSearch;
    @Bind(R.id.radio_print_one)
    RadioButton mRbOne;
    @Bind(R.id.radio_print_three)
    RadioButton mRbThree;
    @Bind(R.id.tv_print_exp_one)
    TextView mLlPrint;
    @Bind(R.id.common_iv_scan)
    ImageView ivScan;
    @Bind(R.id.tv_print_exp_two)
    TextView tvPrintTwo;
    @Bind(R.id.tv_print_exp_three)
    TextView tvPrintThree;

    @Bind(R.id.print_checked_all_exp)
    CheckBox ckAll;
    @Bind(R.id.recyc_print_exp)
    RecyclerView recyclerView;
    @Bind(R.id.tv_print_title_exp)
    TextView tvCount;

    @Bind(R.id.rb_one_duplicate)
    RadioButton rb_one_duplicate;
    @Bind(R.id.rb_qr_template)
    RadioButton rb_qr_template;
    @Bind(R.id.ll_template)
    LinearLayout ll_template;

    private String empCode;
    /**
     * Running count of rows in selectBeans whose selected flag is set; it is kept in step by the
     * row click, select-all and text-watcher handlers, not recounted from the list.
     */
    private int selectedCount;
    private PrintSelectAdapter adapter;
    private PrintDispatcher printHelper;

    /**
     * Waybill data from the last successful query; null until showPrintData stores one and reset
     * to null on any search-field edit.
     */
    private PrintSignleBean printSingleBean;
    private List<SelectBean> selectBeans;
    /**
     * Set when a device print starts and cleared only in that print's callback; printByNumber
     * refuses new requests while it is true.
     */
    private boolean isPrinting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The true/false pair of trace calls marks the start and end of onCreate for
        // ActivityAgent.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so the focused search field stays in view instead of resizing
        // the layout when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_printing);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingActivity", "onCreate", false);
    }

    @Override
    public void initViews() {
        registerScanReceiver();
        initModels();
        setPresenter(new PrintingPresenter(this));
        empCode = UserManager.getUserEntity().getEmpCode();
        setTitleText("电子运单标签打印");
        setTitleTextWithBack(empCode);
        setRightText("批量打印");
        printHelper = new PrintDispatcher(this, this);
        // The stored size choice defaults to true, so on first use the one radio is checked and
        // the three radio cleared.
        if (PrefsHelper.getBoolean3(this, PrefsHelper.printerSizeOneKey, true)) {
            mRbThree.setChecked(false);
            mRbOne.setChecked(true);
        } else {
            mRbThree.setChecked(true);
            mRbOne.setChecked(false);
        }
        selectBeans = new ArrayList<>();
        // The adapter renders selectBeans itself, so later code changes that list in place and
        // calls notifyDataSetChanged instead of replacing it.
        adapter = new PrintSelectAdapter(this, selectBeans, R.layout.list_item_print_select);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        selectedCount = 0;
    }

    @Override
    public void loadData() {
        bindRightClick();
        mLlPrint.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        tvPrintTwo.setOnClickListener(this);
        tvPrintThree.setOnClickListener(this);
        ckAll.setOnClickListener(this);
        mEtSearch.setOnOKListener(new KeyboardActionListener() {
            @Override
            public void onAction() {
               printByNumber(getSearchText(), 1);
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only home or unknown action ids trigger a query and are consumed; any other
                // action returns false so the default editor handling still applies.
                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    printByNumber(getSearchText(), 1);
                    return true;
                }
                return false;
            }
        });


        mRbThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                com.bytedance.applog.f.a_2.a(compoundButton, b);
                // Only the checked transition acts; the template row is shown again by the mRbOne
                // listener when that radio becomes checked.
                if (b) {
                    ll_template.setVisibility(View.GONE);
                }
            }
        });
        mRbOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                com.bytedance.applog.f.a_2.a(compoundButton, b);
                if (b) {
                    ll_template.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Flips the tapped row and moves the counter the same way: with 3 rows and 2
                // selected, tapping a selected row leaves 1 and shows 3 pieces, 1 selected.
                selectBeans.get(position).setSelected(!selectBeans.get(position).isSelected());
                adapter.notifyDataSetChanged();
                if (selectBeans.get(position).isSelected()) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }
                tvCount.setText("该运单共有 " + selectBeans.size() + " 件,已选择 " + selectedCount + " 件.");
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (printSingleBean != null) {
                    printSingleBean = null;
                }
                if (selectBeans.size() > 0) {
                    selectBeans.clear();
                    adapter.notifyDataSetChanged();
                }
                selectedCount = 0;
                tvCount.setText("该运单共有 " + selectBeans.size() + " 件,已选择 0 件.");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_single_right_text:
                openActivity(PrintingAllActivity.class);
                break;
            case R.id.common_iv_scan:
                // Stops when camera permission is not yet granted; request code 1 is the one
                // onActivityResult expects.
                if (!PermissionUtils.requestCameraPermission(this)) {
                    return;
                }
                startActivityForResult(new Intent(this, ScanNewActivity.class), 1);
                break;
            case R.id.tv_print_exp_one:
                printByType(1);
                break;
            case R.id.tv_print_exp_two://补打存根
                printByType(2);
                break;
            case R.id.tv_print_exp_three:
                printByType(3);
                break;
            case R.id.print_checked_all_exp://子母件全选
                for (SelectBean bean : selectBeans) {
                    // Applies the checkbox state to every row and sets the counter to match: all
                    // rows when checked, zero when cleared.
                    bean.setSelected(ckAll.isChecked());
                }
                if (ckAll.isChecked()) {
                    selectedCount = selectBeans.size();
                } else {
                    selectedCount = 0;
                }
                adapter.notifyDataSetChanged();
                tvCount.setText("该运单共有 " + selectBeans.size() + " 件,已选择 " + selectedCount + " 件.");
                break;
        }
    }

    //运单号看是否合法后查询基础信息
    private void printByNumber(String number, int type) {
        // Nothing is queried unless DeviceSettings reports the device ready for mode 1.
        if (!DeviceSettings.checkDeviceReady(PrintingActivity.this, 1)) {
            return;
        }
        if (isPrinting) {
            ToastUtils.showErrorMessage("正在打印,请等待;");
            return;
        }
        // Rejects null, empty and short input. For example, "1234567" has 7 characters and is
        // refused, and the field is cleared.
        if (PmaTextUtils.isEmpty(number) || number.length() < 8) {
            ToastUtils.showErrorMessage("运单号不符合规则");
            mEtSearch.setText("");
            return;
        }
        number = WaybillUtils.extractWaybillNo(number);
        // Shows the extracted number in the field, which also clears any earlier result through
        // the text watcher. Only the query uses the ten-digit form returned by WaybillUtils.
        mEtSearch.setText(number);
        number = WaybillUtils.getTenDigitWaybill(number);
        // Type 2 asks for stub data, which is answered in fillPreview. Types 1 and 3 share
        // one query, and the type comes back in showPrintData.
        switch (type) {
            case 2://补打存根
                basePresenter.queryChangePrint(UserManager.getLoginVo(), number);
                break;
            case 3:
            case 1:
                basePresenter.queryPrintSingle(UserManager.getLoginVo(), number, null, "commitPrint", type);
                break;
        }
    }

    //打印之前先查询 信息
    private void printByType(int type) {
        // Types 1 and 3 are two-step: without a stored result they only start a query. Type 2
        // always re-queries, because its data arrives separately in fillPreview.
        switch (type) {
            case 1:
                if (printSingleBean == null) {
                    printByNumber(getSearchText(), type);
                    return;
                }
                if (selectedCount <= 0) {
                    ToastUtils.showErrorMessage("请先选择需要打印的运单号.");
                    return;
                }
                // Joins the selected row names with a trailing comma. For example, rows A, B, C
                // with A and C selected give "A,C,".
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < selectBeans.size(); i++) {
                    if (selectBeans.get(i).isSelected()) {
                        sb.append(selectBeans.get(i).getName() + ",");
                    }
                }
                // Checks the row flags themselves, so nothing is sent when no row is actually
                // marked even though the counter is positive.
                if (PmaTextUtils.isEmpty(sb.toString())) {
                    ToastUtils.showErrorMessage("请先选择需要打印的子母件.");
                    return;
                }
                // The duplicate radio picks print type 1; otherwise type 6 is sent.
                if (rb_one_duplicate.isChecked()) {
                    printSingleBean.setPmaPrintType(1);
                } else {
                    printSingleBean.setPmaPrintType(6);
                }
                printSingleBean.setPrintNum(sb.toString());
                commitPrint(printSingleBean);
                break;
            case 2:
                printByNumber(getSearchText(), type);
                break;
            case 3:
                if (printSingleBean == null) {
                    printByNumber(getSearchText(), type);
                    return;
                }
                //判断是否有返单  返单才打印
                if (PmaTextUtils.isEmpty(printSingleBean.getReturnBillType()) || "NOT_RETURN_BILL".equals(printSingleBean.getReturnBillType())) {
                    ToastUtils.showErrorMessage("该运单无需返单.");
                    return;
                }
                printSingleBean.setPmaPrintType(3);
                printWithDevice(printSingleBean,null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored. For request 1, only result code 1 carries the scanned
        // number in the "number" extra, and that number is queried as a type 1 print.
        if (data == null) return;
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    String number = data.getStringExtra("number");
                    if(PmaTextUtils.isEmpty(number)){
                        return;
                    }
                    printByNumber(number, 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 扫描结果带回的运单号
     */
    @Override
    public void onScanResult(String number) {
            // An empty scan result is dropped; anything else goes through the same checks as typed
            // input.
            if(PmaTextUtils.isEmpty(number)){
                return;
            }
        printByNumber(number, 1);
    }


    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingActivity", "onStart", false);
    }

    private String getSearchText() {
        // Trims surrounding spaces so padded input is measured and queried without them.
        return mEtSearch.getText().toString().trim();
    }

    //查询运单数据回调
    @Override
    public void showPrintData(PrintSignleBean bean, List<PrintSignleBeanSelect> printSignleBeanSelect, int type) {
        // Builds the piece list before storing the result. When the quantity is above 1 and no
        // child numbers came back, a mother number must exist, and the list then holds just the
        // waybill number. A quantity of 1 or less always yields a single row for the waybill
        // number.
        if (bean == null) {
            ToastUtils.showErrorMessage("查询打印信息失败,请重新查询.");
            return;
        }
        // ProductRules may fill the child numbers first; the checks below look at the list after
        // that call.
        ProductRules.fillChildWaybillNos(bean);
        if (bean.getGoodsQty() > 1) {
            if(bean.getWaybillChildNo()==null){
                if(PmaTextUtils.isEmpty(bean.getMotherNumber())){
                    ToastUtils.showErrorMessage("件数大于1,未获取到母件单号");
                    return;
                }
                List<String> list=new ArrayList<>();
                list.add(bean.getWaybillNo());
                bean.setWaybillChildNo(list);
            }
        }else {
            //件数小于 等于 1
            List<String> list=new ArrayList<>();
            list.add(bean.getWaybillNo());
            bean.setWaybillChildNo(list);
        }
        // Rows start unselected, and the counter is not reset here because the text watcher
        // already zeroed it when printByNumber rewrote the field.
        selectBeans.clear();
        for (int i = 0; i < bean.getWaybillChildNo().size(); i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.setSelected(false);
            selectBean.setName(bean.getWaybillChildNo().get(i));
            selectBeans.add(selectBean);
        }
        adapter.notifyDataSetChanged();
        this.printSingleBean = bean;
        // Only a type 3 query prints at once. A type 1 query stops here so the user can pick
        // pieces and tap print again.
        if (type == 3) {
            //判断是否有返单  返单才打印
            if (PmaTextUtils.isEmpty(this.printSingleBean.getReturnBillType()) || "NOT_RETURN_BILL".equals(this.printSingleBean.getReturnBillType())) {
                ToastUtils.showErrorMessage("该运单无需返单.");
                return;
            }
            this.printSingleBean.setPmaPrintType(type);
            printWithDevice(printSingleBean,null);
        }
    }

    /**
     * Sends the selected pieces to the presenter; showPrintLayouts receives the answer and starts
     * the device print.
     */
    private void commitPrint(PrintSignleBean bean) {
        // The prepared layouts come back through showPrintLayouts, which starts the device print.
        basePresenter.commitPrint(UserManager.getLoginVo(), bean, null);
    }

    /**
     * 封装打印接口
     * @param printData     打印对象
     */
    private void printWithDevice(final PrintSignleBean printData, final List<PrintLayout> printLayouts) {
        // isPrinting and the loading view are set before the background print starts. Its callback
        // clears both whether the print succeeded or not.
        isPrinting = true;
        showLoading();
        updateLoading("连接错误的打印设备,将会导致连接时间过长");
        // mRbOne.isChecked() passes the chosen label size, and printLayouts is null unless the
        // presenter returned layouts.
        AsyncTaskHelper.printSingleLabelAsync(this, printHelper, printData, mRbOne.isChecked(), empCode, printLayouts, false, new AsyncTaskHelper.StringCallback() {
            @Override
            public void onResult(boolean isSuccess, String result) {
                hideLoading();
                isPrinting = false;
            }
        });
    }

    @Override
    public void showChangedList(List<PrintSignleBeanSelect> beans) {

    }

    @Override
    public void showPrintList(List<PrintSignleBeanSelect> beans) {

    }

    @Override
    public void showPrintLayouts(PrintSignleBean bean, List<PrintLayout> printTemplateArrayList, List<PrintSignleBeanSelect> selectArrayList) {
        // Forwards the presenter's layouts, or null when it returned none, to the device print.
        if(printTemplateArrayList==null){
            printWithDevice(bean,null);
        }else{
            printWithDevice(bean,printTemplateArrayList);
        }
    }


    @Override
    public void onPrintResult(int result, String errcmg) {
    }

    /**
     * 只有 获取到存根数据时 才打印
     */
    @Override
    public void fillPreview(ChangePrintResponseEntity bean) {
        // A stub is printed only when the answer carries a waybill number. The wrapper bean is
        // built here with quantity 1 and print type 2 instead of using printSingleBean.
        if (bean == null || PmaTextUtils.isEmpty(bean.getWaybillNo())) {
            ToastUtils.showErrorMessage("暂未查询到存根信息");
            return;
        }
        PrintSignleBean printSignleBean = new PrintSignleBean();
        printSignleBean.setGoodsQty(1);
        printSignleBean.setChangePrintEntity(bean);
        printSignleBean.setPmaPrintType(2);
        printWithDevice(printSignleBean,null);
    }

    @Override
    public void onError(String errMsg) {
        // The message is posted through the UI-thread toast helper, so the callback can be invoked
        // off the main thread.
        ToastUtils.showToastOnUiThread(PrintingActivity.this, errMsg);
    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);

    }
}
