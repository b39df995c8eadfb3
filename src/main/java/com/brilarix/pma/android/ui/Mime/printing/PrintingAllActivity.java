/*
 * Lets an employee look up the waybills that can be batch-printed, pick some or all of them, and
 * print the picks one at a time. A search fills the shared beans list, which the RecyclerView
 * adapter shows; selectedCount mirrors the isPrinting flags on that list. Printing copies the
 * flagged beans into a new list and drains it from the head. printSelected asks the presenter
 * about the first waybill, and each view callback that follows removes that head and then prints
 * it or moves on. When the list is empty, every selection is cleared. initViews must run before
 * loadData, because loadData uses the adapter that initViews creates.
 */
package com.brilarix.pma.android.ui.Mime.printing;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.ChangePrintResponseEntity;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.PrintSignleBeanSelect;
import com.brilarix.pma.android.ui.adapter.PrintingAdapter;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.DeviceSettings;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.print.label2.PrintCallback;
import com.brilarix.print.label.PrintDispatcher;
import com.brilarix.print.model.PrintLayout;

import java.util.ArrayList;
import java.util.List;


/**
 * The activity serves as its own print callback, handed to PrintDispatcher in initViews. It is
 * also the view that PrintingPresenter receives in its constructor.
 */
public class PrintingAllActivity extends WrapperBaseActivity<PrintingAllContract.Presenter> implements PrintingAllContract.PrintingView, PrintCallback {

    // 扫描编号输入框
    @Bind(R.id.edit_print_search)
    EditText mEtSearch;

    //一联单
    @Bind(R.id.rb_one_duplicate)
    RadioButton rb_one_duplicate;

    //二维码
    @Bind(R.id.rb_qr_template)
    RadioButton rb_qr_template;

    /**
     * Its visibility is switched by the radio listeners in loadData. It is shown when mRbOne
     * becomes checked and hidden when mRbThree does.
     */
    @Bind(R.id.ll_template)
    LinearLayout ll_template;

    // 搜索按钮
    @Bind(R.id.ll_print_search)
    LinearLayout mLlSearch;

    // 开始打印
    @Bind(R.id.ll_print_submit)
    LinearLayout mLlPrint;

    // 条数
    @Bind(R.id.tv_pringall_prices)
    TextView mTvPrices;

    // 已选的条数
    @Bind(R.id.tv_pringall_prices_select)
    TextView mTvPricesSelect;


    @Bind(R.id.printing_recyclerView)
    RecyclerView mRecyclerView;

    // 一体机
    @Bind(R.id.radio_print_one)
    RadioButton mRbOne;

    // 三防
    @Bind(R.id.radio_print_three)
    RadioButton mRbThree;
    private PrintingAdapter adapter;
    /**
     * Passed to the adapter in initViews. showPrintList refills it in place rather than
     * reassigning it, so the reference given to the adapter stays this list.
     */
    private List<PrintSignleBeanSelect> beans;
    /**
     * Must equal the number of beans whose isPrinting is true. Every path that changes those flags
     * sets or adjusts it: onItemClick, setAllSelected and showPrintList.
     */
    private int selectedCount = 0; // 已选打印条数
    private String empCode;
    /**
     * Created once in initViews and passed to every print task started by printLabel.
     */
    private PrintDispatcher printer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracing calls bracket super.onCreate with start and end markers; the other lifecycle
        // overrides below follow the same pattern.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingAllActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN, the window pans to keep the focused search field visible instead of
        // resizing the layout.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_printing_all);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingAllActivity", "onCreate", false);
    }

    @Override
    public void initViews() {
        // The models and the presenter are set up before anything that uses basePresenter.
        this.initModels();
        this.setPresenter(new PrintingPresenter(this));
        // The employee code is read once here. It becomes the title, the default search text, and
        // an argument of every print job.
        empCode = UserManager.getUserEntity().getEmpCode();
        setTitleTextWithBack(empCode);
        setTitleText("电子运单批量打印");
        setRightText("全选");
        bindRightClick();
        printer = new PrintDispatcher(this, this);
        beans = new ArrayList<>();
        adapter = new PrintingAdapter(this, beans, R.layout.list_item_printing);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // The preference defaults to true, so on first use the mRbOne radio is checked; a stored
        // false checks mRbThree instead.
        if (PrefsHelper.getBoolean3(this, PrefsHelper.printerSizeOneKey, true)) {
            mRbThree.setChecked(false);
            mRbOne.setChecked(true);
        } else {
            mRbThree.setChecked(true);
            mRbOne.setChecked(false);
        }
        // Prefilling the employee code means a search without typing queries that code, and it
        // still has to pass the six-character rule in onClick.
        mEtSearch.setText(empCode);
    }

    @Override
    public void loadData() {
        // Both buttons are handled in onClick below, which also receives the right title text
        // click.
        mLlPrint.setOnClickListener(this);
        mLlSearch.setOnClickListener(this);
        // Only a true check state is acted on. The radio losing its check does nothing here; the
        // radio gaining it sets the template row's visibility.
        mRbThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean click) {
                com.bytedance.applog.f.a_2.a(compoundButton, click);
                if (click) {
                    ll_template.setVisibility(View.GONE);
                }
            }
        });
        mRbOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean click) {
                com.bytedance.applog.f.a_2.a(compoundButton, click);
                if (click) {
                    ll_template.setVisibility(View.VISIBLE);
                }
            }
        });
        // The count is adjusted from the old flag before the flag is flipped. With 3 beans and 2
        // selected, tapping the unselected one gives 3. The label is reset to select-all only when
        // the count falls below the total, so selecting every row by hand leaves the label
        // unchanged.
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (beans.get(position).isPrinting()) {
                    selectedCount--;
                } else {
                    selectedCount++;
                }
                beans.get(position).setPrinting(!beans.get(position).isPrinting());
                adapter.notifyDataSetChanged();
                mTvPricesSelect.setText("已选 : " + selectedCount);
                if (selectedCount < beans.size()) {
                    setRightText("全选");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_single_right_text:
                // With an empty list there is nothing to toggle, so the label stays as it is.
                if (beans.size() == 0) {
                    return;
                }
                // With 5 beans and 2 selected, this selects all 5 and switches the label. When all
                // 5 are already selected, it clears them all.
                if (selectedCount < beans.size()) {
                    setAllSelected(true);
                    setRightText("反选");
                } else {
                    setAllSelected(false);
                    setRightText("全选");
                }
                break;
            case R.id.ll_print_search:
                String no = getSearchText();
                // The trimmed text needs at least six characters; "12345" shows the error toast.
                // The emptiness check comes before the length check so an empty or missing value
                // never reaches length().
                if (!PmaTextUtils.isEmpty(no) && no.length() >= 6) {
                    basePresenter.queryPrintList(UserManager.getLoginVo(), no);
                } else {
                    ToastUtils.showErrorMessage("工号不符合规则");
                }
                break;
            case R.id.ll_print_submit:
                // When the device check fails, nothing is collected or printed.
                boolean ready = DeviceSettings.checkDeviceReady(this, 1);
                if (!ready) {
                    return;
                }
                // A separate list is built, so the printing chain can remove items from its head
                // without touching beans.
                List<PrintSignleBeanSelect> selectList = new ArrayList<>();
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).isPrinting()) {
                        selectList.add(beans.get(i));
                    }
                }
                if (selectList.size() > 0) {
                    printSelected(selectList);
                } else {
                    ToastUtils.showErrorMessage("请先选择需要打印的订单");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置全选/反选状态
     */
    private void setAllSelected(boolean isAllSelect) {
        // The count is set directly from the list size rather than counted, because every flag is
        // about to be set the same way.
        if (isAllSelect) {
            selectedCount = beans.size();
        } else {
            selectedCount = 0;
        }
        mTvPricesSelect.setText("已选 : " + selectedCount);
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setPrinting(isAllSelect);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingAllActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingAllActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingAllActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingAllActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingAllActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingAllActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingAllActivity", "onWindowFocusChanged",
                true);
        super.onWindowFocusChanged(hasFocus);
    }

    // 依次打印列表中的第一条, 列表为空时取消全部选中
    private void printSelected(final List<PrintSignleBeanSelect> list) {
        // A 3-item list [A, B, C] first queries A. The callback removes A and prints it, and when
        // that print finishes this method runs with [B, C], and so on. The final call gets an
        // empty list and takes the else branch. The type code passed depends only on whether
        // rb_one_duplicate is checked.
        if (list != null && list.size() > 0) {
        	if(rb_one_duplicate.isChecked()){
        		basePresenter.queryPrintSingle(UserManager.getLoginVo(), list.get(0).getWaybillNo(), list,"rePrint", 8);
        	}else{
        		basePresenter.queryPrintSingle(UserManager.getLoginVo(), list.get(0).getWaybillNo(), list,"rePrint", 9);
        	}
        } else {
            // Reached once the batch is drained. It clears every flag and zeroes the count; the
            // right title text is left as it was.
            setAllSelected(false);
        }
    }

    private void printLabel(final PrintSignleBean bean, final List<PrintSignleBeanSelect> selectedBeans, final List<PrintLayout> layouts) {
        // 子单号未赋值则赋值
        if (bean.getGoodsQty() > 1) {
            // A mother number is derived only when none is set, and not for a 15-character waybill
            // starting with "DP". For example, "DP" followed by 13 characters has length 15 and is
            // skipped.
            if ((!bean.getWaybillNo().startsWith("DP") || bean.getWaybillNo().length() != 15)
                    && PmaTextUtils.isEmpty(bean.getMotherNumber())) {
                bean.setMotherNumber(WaybillUtils.getTenDigitWaybill(bean.getWaybillNo()));
            }
            // A missing child list becomes a one-entry list holding the waybill itself, but only
            // when a mother number exists. Otherwise an error toast is shown and the chain moves
            // on. The caller has already removed this waybill from the head, so it is dropped from
            // the batch unprinted.
            if (bean.getWaybillChildNo() == null) {
                if (!PmaTextUtils.isEmpty(bean.getMotherNumber())) {
                    List<String> childs = new ArrayList<>();
                    childs.add(bean.getWaybillNo());
                    bean.setWaybillChildNo(childs);
                } else {
                    ToastUtils.showErrorMessage("打印接口参数异常,请联系123456.");
                    printSelected(selectedBeans);
                    return;
                }
            }
        }
        // The loading dialog is hidden in the callback whether or not the print succeeded. The
        // next waybill is started only from that callback, so only one print job runs at a time.
        showLoading();
        updateLoading("连接错误的打印设备,将会导致连接时间过长");
        // layouts may be null when no layouts were fetched. The mRbOne check state is read at the
        // moment each job starts.
        AsyncTaskHelper.printSingleLabelAsync(this, printer, bean, mRbOne.isChecked(), empCode, layouts, true, new AsyncTaskHelper.StringCallback() {
            @Override
            public void onResult(boolean success, String message) {
                hideLoading();
                printSelected(selectedBeans); // 递归打印
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    private String getSearchText() {
        return mEtSearch.getText().toString().trim();
    }

    @Override
    public void showPrintData(PrintSignleBean bean, List<PrintSignleBeanSelect> selectedBeans, int pmaPrintType) {
        // The type code is stored on the bean before either path, so the wooden-frame path also
        // carries it to commitPrint.
        bean.setPmaPrintType(pmaPrintType);
        // A non-empty wooden frame case needs print layouts first. The head is then removed in
        // showPrintLayouts once layouts arrive, not here.
        if (!PmaTextUtils.isEmpty(bean.getWoodenFrameCase())) {
            basePresenter.commitPrint(UserManager.getLoginVo(), bean, selectedBeans);
        } else {
            // Without a wooden frame case, the head is dropped here before printing, so printLabel
            // receives only the waybills still waiting.
            selectedBeans.remove(0);
            printLabel(bean, selectedBeans, null);
        }
    }

    @Override
    public void onPrintResult(int code, String msg) {

    }

    @Override
    public void showChangedList(List<PrintSignleBeanSelect> selectedBeans) {
        // The head is dropped and the chain continues with the next waybill; nothing is printed
        // for the removed one.
        selectedBeans.remove(0);
        printSelected(selectedBeans);
    }

    @Override
    public void showPrintList(List<PrintSignleBeanSelect> pringtingBeans) {
        // An empty result still goes on to clear the list and show zero counts below.
        if (pringtingBeans.size() == 0) {
            ToastUtils.showErrorMessage("暂无可打印数据.");
        }
        mTvPrices.setText("单数 : " + pringtingBeans.size());
        beans.clear();
        beans.addAll(pringtingBeans);
        // The count is rebuilt from the flags on the new beans, which may already be set. The
        // label becomes "反选" only when the list is non-empty and every bean is flagged: 4 of 4
        // gives "反选", while 0 of 0 gives "全选".
        selectedCount = 0;
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isPrinting()) {
                selectedCount++;
            }
        }
        mTvPricesSelect.setText("已选 : " + selectedCount);
        setRightText(selectedCount > 0 && selectedCount == beans.size() ? "反选" : "全选");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPrintLayouts(PrintSignleBean bean, List<PrintLayout> layouts, List<PrintSignleBeanSelect> selectedBeans) {
        // The head that commitPrint left in place is removed here. Both branches pass layouts
        // through as received, null included.
        selectedBeans.remove(0);
        if (layouts == null) {
            printLabel(bean, selectedBeans, null);
        } else {
            printLabel(bean, selectedBeans, layouts);

        }
    }

    @Override
    public void onError(String errInfo) {
        // Only a toast is shown. The print chain is not resumed from this method.
        ToastUtils.showToastOnUiThread(this, errInfo);
    }

    @Override
    public void onQueryError(String errInfo) {

    }

    @Override
    public void fillPreview(ChangePrintResponseEntity entity) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }
}
