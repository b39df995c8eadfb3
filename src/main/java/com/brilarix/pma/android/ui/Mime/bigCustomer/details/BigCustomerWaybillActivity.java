/*
 * Runs one bulk-customer task screen: a form of cargo attributes (weight, volume, dimensions, fees
 * and service flags) above a swipeable list of the waybills already recorded for the task in the
 * local store. A code arrives from the search box, its keyboard action, a scanner result or the
 * camera scan screen, and `scanWaybill` checks it against the task status, the form rules and
 * local duplicates before the presenter checks it remotely. The presenter replies through
 * `onCheckResult`; `saveHandScanWaybill` then builds an entity from the task and the form, and
 * `onWaybillSaved` writes it and reloads the list. `bigCustomerEntity`, `product` and the
 * `waybills` list are shared by nearly every method, and its status "1" gates scanning, editing
 * and submitting. A Bluetooth scale can fill the weight field through `scaleHandler`.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer.details;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.AppConstants;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillEntity;
import com.brilarix.pma.android.greendao.dao.BigCustomerDao;
import com.brilarix.pma.android.greendao.dao.BigCustomerWayBillStore;
import com.brilarix.pma.android.ui.adapter.BigCustomerWayBillAdapter;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.utils.DeviceSettings;
import com.brilarix.pma.android.utils.DecimalInputFilter;
import com.brilarix.pma.android.utils.DisplayUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.scale.BluetoothScale;
import com.brilarix.pma.android.widget.dialog.CustomViewDialog;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.view.EditTextNew;
import com.brilarix.pma.android.widget.view.EmptyTextZeroFocusListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * 大客户运单列表
 */

public class BigCustomerWaybillActivity extends WrapperBaseActivity<BigCustomerContract.Presenter>
        implements BigCustomerContract.View2, SwipeMenuItemClickListener {

    /**
     * When checked, the weight comes from the Bluetooth scale through scaleHandler and manual
     * entry is disabled until the scale fails or closes.
     */
    @Bind(R.id.cb_bigCustomer_booth)
    CheckBox ckBooth;
    @Bind(R.id.et_bigCustomer_weight)
    EditText etWeight;
    /**
     * Normally filled by formatDimensionInput as length × width × height / 1,000,000, but it can
     * also be typed directly.
     */
    @Bind(R.id.et_bigCustomer_volume)
    EditText etVolume;
    @Bind(R.id.et_bigCustomer_long)
    EditText etLong;
    @Bind(R.id.et_bigCustomer_wide)
    EditText etWide;
    @Bind(R.id.et_bigCustomer_tall)
    EditText etTall;
    @Bind(R.id.et_bigCustomer_supportValue)
    EditText etSupportValue;
    @Bind(R.id.et_bigCustomer_packaging)
    EditText etPackaging;
    /**
     * Kept at or below 1 by its TextWatcher and reset to "1" when left empty on focus loss.
     */
    @Bind(R.id.et_bigCustomer_discount)
    EditText etDiscount;
    @Bind(R.id.tv_bigCustomer_count)
    TextView tvCount;
    @Bind(R.id.tv_bigCustomer_see)
    TextView tvSee;
    /**
     * Decides whether the Hainan liquid fee may be non-zero and whether etHainan can take focus.
     */
    @Bind(R.id.ck_bigCustomer_hainan)
    CheckBox ckHainan;
    /**
     * Set unchecked in initViews; its state becomes the entity's dlLiquid flag.
     */
    @Bind(R.id.ck_bigCustomer_dalian)
    CheckBox ckDaLian;
    /**
     * When checked, the overweight service fee must lie between 100 and 10000; it is also required
     * for a new product code above 500 kg.
     */
    @Bind(R.id.ck_bigCustomer_zb_server)
    CheckBox ckZBServer;
    /**
     * When checked, the delivery fee must be non-zero and at most 9999; when unchecked it must be
     * 0.
     */
    @Bind(R.id.ck_bigCustomer_superweit)
    CheckBox ckSuperWeit;
    /**
     * Focusable only while ckHainan is checked, as set by setHainanInputEnabled.
     */
    @Bind(R.id.et_bigCustomer_hainan)
    EditText etHainan;
    @Bind(R.id.et_bigCustomer_zb_server)
    EditText etZBServer;
    @Bind(R.id.et_bigCustomer_superweit)
    EditText etSuperWeit;
    /**
     * Must be checked before any scan once a side exceeds 310 cm.
     */
    @Bind(R.id.ck_bigCustomer_overSize)
    CheckBox ckOverSize;
    @Bind(R.id.ck_bigCustomer_breakableArticles)
    CheckBox ckBreakableArticles;
    @Bind(R.id.ck_bigCustomer_passwordsign)
    CheckBox ckPasswordsign;
    /**
     * Shows the precious-packaging block and its warning; when checked, both the precious weight
     * and the precious volume must be above 0.
     */
    @Bind(R.id.ck_bigCustomer_precious)
    CheckBox ckPrecious;
    @Bind(R.id.ll_bigCustomer_precious)
    LinearLayout llPrecious;
    /**
     * The five precious-packaging fields mirror the main cargo fields, with volume computed from
     * length, width and height at 3 decimals.
     */
    @Bind(R.id.et_bigCustomer_weight_precious)
    EditText etPreciousWeight;
    @Bind(R.id.et_bigCustomer_volume_precious)
    EditText etPreciousVolume;
    @Bind(R.id.et_bigCustomer_long_precious)
    EditText etPreciousLong;
    @Bind(R.id.et_bigCustomer_wide_precious)
    EditText etPreciousWide;
    @Bind(R.id.et_bigCustomer_tall_precious)
    EditText etPreciousTall;
    /**
     * Shows the display name of the current product, which may be renamed from the PRODUCT_NAME
     * preference.
     */
    @Bind(R.id.tv_bigCustomer_product)
    TextView tvProduct;
    @Bind(R.id.ll_bigCustomer_product)
    LinearLayout llProduct;
    /**
     * The two unpacking boxes exclude each other; fillEntity maps wood to mark "1" and non-wood to
     * "2".
     */
    @Bind(R.id.ck_bigCustomer_nonWoodPackaging)
    CheckBox ckNonWoodPackaging;
    @Bind(R.id.ck_bigCustomer_woodPackaging)
    CheckBox ckWoodPackaging;

    // 超长（160）
    @Bind(R.id.ck_bigCustomer_overlength_160)
    CheckBox ckOverlength160;
    // 超长（200）
    @Bind(R.id.ck_bigCustomer_overlength_200)
    CheckBox ckOverlength200;
    /**
     * The two mattress boxes and the two over-length boxes form a group in which checking one
     * unchecks the other three.
     */
    @Bind(R.id.ck_bigCustomer_mattress)
    CheckBox ckMattress;
    @Bind(R.id.ck_bigCustomer_mattress_18)
    CheckBox ck_bigCustomer_mattress_18;
    /**
     * Hidden for task type "2" by updateTypeLayout.
     */
    @Bind(R.id.ll_BigCustomer_two)
    LinearLayout llTwo;
    @Bind(R.id.iv_bigCustomer_breakableArticles_war)
    ImageView ivBreakableArticles;
    @Bind(R.id.iv_bigCustomer_isLength_war)
    ImageView ivIsLength;
    @Bind(R.id.ck_bigCustomer_testMacHine)
    CheckBox ckTestMacHine;
    @Bind(R.id.ck_bigCustomer_isEasyInstallAtion)
    CheckBox ckIsEasyInstallAtion;
    /**
     * Shown only for four product codes; updateJdVisibility unchecks it whenever it hides it, so a
     * hidden box never sends "Y".
     */
    @Bind(R.id.ck_isjd)
    CheckBox ckIsJD;
    @Bind(R.id.tv_bigCustomer_precious_warn)
    TextView tvPreciousWarn;
    /**
     * Visible only while the waybill list is empty.
     */
    @Bind(R.id.BigCustomer_warn)
    LinearLayout llWarn;
    /**
     * Turned grey by updateSubmitButton once the task status is no longer "1".
     */
    @Bind(R.id.llt_BigCustomer_submit)
    LinearLayout llSubmit;
    /**
     * Its height toggles between 150 dp and match-parent when tvSee is clicked.
     */
    @Bind(R.id.rl_rv_bigCustomer_waybill)
    RelativeLayout rlWaybill;
    /**
     * Manual entry box for a waybill code; both its search click and its keyboard action lead to
     * scanWaybill.
     */
    @Bind(R.id.common_et_search_one)
    EditTextNew etSearch;
    @Bind(R.id.common_iv_scan_one)
    ImageView ivScan;
    @Bind(R.id.recyclerview_BigCustomer_waybill)
    SwipeMenuRecyclerView mRecyclerView;

    @Bind(R.id.sc_bigCustomer)
    ScrollView scrollView;
    /**
     * The same list instance is handed to waybillAdapter, so it is refilled in place by
     * loadWaybills and never reassigned.
     */
    private List<BigCustomerWayBillEntity> waybills;
    private BigCustomerWayBillAdapter waybillAdapter;
    /**
     * Employee code of the logged-in user; every store query and every saved entity is keyed by
     * it.
     */
    private String empCode;
    private BigCustomerDao bigCustomerEntityDao;
    private BigCustomerWayBillStore waybillEntityDao;
    /**
     * The task shown on this screen, loaded in initViews. Its status "1" allows scanning and
     * editing, and onSubmitSuccess changes it to "2".
     */
    private BigCustomerEntity bigCustomerEntity;
    // 蓝牙电子秤
    private BluetoothScale bluetoothScaleHelper;
    /**
     * The argument to playFeedback is 0 after a successful save and 1 on every rejection path in
     * this activity.
     */
    private ScanFeedback scanSoundHelper;
    /**
     * Replaced by a new dialog on each showTipDialog call; while it shows with tipDialogShowing
     * true, every scan path refuses new codes.
     */
    private CustomViewDialog tipDialog2 = null;
    /**
     * Built in initViews from the task's flags; entry 0 is the default product that resetProduct
     * falls back to.
     */
    private List<SelectBean> productList;
    /**
     * The product currently chosen; its value drives the validation rules, the JD box visibility
     * and the product code sent with each waybill.
     */
    public SelectBean product;
    /**
     * Time of the last accepted scan attempt, used to drop codes arriving within 500 ms of it.
     */
    private long lastScanTime = 0;

    /**
     * 是否展开运单滑动面板
     */
    private boolean detailsExpanded = false;

    /**
     * tip弹窗是否显示中
     */
    private boolean tipDialogShowing = false;
    /**
     * Adds one right-side menu item, labelled "撤销", to every row. onItemClick acts only on
     * direction -1 at position 0.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // The item width comes from the dp_50 dimension, and its height fills the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_50);

            SwipeMenuItem deleteItem = new SwipeMenuItem(context).setBackground(R.color.colorHomeGridRed)
                    .setText("撤销").setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * Receives status and weight messages from BluetoothScale, matched by ThreadMessage ordinals.
     * Each message first hides the loading dialog opened by onBoothCheckChanged, so any reply ends
     * the wait.
     */
    private Handler scaleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            if (msg.what == AppConstants.ThreadMessage.THREAD_MSG_SCALE_WEIGHT.ordinal()) {
                // String concatenation turns the message object into text. Setting etWeight fires
                // its TextWatcher, which may reset the product choice.
                etWeight.setText(msg.obj + "");
            } else if (msg.what == AppConstants.ThreadMessage.THREAD_MSG_SCALE_CONNECT_SUCCESS.ordinal()) {
                ToastUtils.showToastOnUiThread(activity, "蓝牙电子秤连接成功");
            } else if (msg.what == AppConstants.ThreadMessage.THREAD_MSG_SCALE_CONNECT_FAILURE.ordinal()) {
                // On a failed connection, manual weight entry is restored and the scale box is
                // unchecked, so the next click tries to connect again.
                etWeight.setEnabled(true);
                ckBooth.setChecked(false);
                ToastUtils.showToastOnUiThread(activity, "蓝牙电子秤连接失败，请重新连接");
            } else if (msg.what == AppConstants.ThreadMessage.THREAD_MSG_SCALE_CLOSED.ordinal()) {
                // A closed scale re-enables the field and clears the scale-provided weight so that
                // a stale value is not reused.
                etWeight.setEnabled(true);
                etWeight.setText("");
                ToastUtils.showToastOnUiThread(activity, "蓝牙电子秤已断开连接");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pan mode shifts the window up for the keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_bigcustomer_waybill);
    }

    @Override
    public void initViews() {
        // Loads the task, sets up the list and product choices, and creates the scale helper; if
        // the task cannot be found, the activity finishes at once.
        initToolbar();

        // The presenter must exist before any scan, because scanWaybill and the submit button call
        // it directly.
        setPresenter(new BigCustomerPresenter(this));
        scanSoundHelper = ScanFeedback.getInstance(context);
        empCode = UserManager.getUserEntity().getEmpCode();
        waybillEntityDao = new BigCustomerWayBillStore(context);
        bigCustomerEntityDao = new BigCustomerDao(this);

        setTitleTextWithBack("");

        String bigTaskCode = getIntent().getStringExtra("bigTaskCode");
        // Looked up by employee and the bigTaskCode extra. When it is missing, finish plus return
        // skips all setup below, leaving the list, adapter and product unset.
        bigCustomerEntity = bigCustomerEntityDao.findCustomer(empCode, bigTaskCode);
        if (bigCustomerEntity == null) {
            finish();
            return;
        }

        updateTypeLayout(bigCustomerEntity.getBigCustomerTypes());
        titleText.setTextSize(15);
        // Type "1" shows the task code as the title and type "2" shows the package code; any other
        // type leaves the title empty.
        if ("1".equals(bigCustomerEntity.getBigCustomerTypes())) {
            setTitleText(bigCustomerEntity.getTaskCode());
        } else if ("2".equals(bigCustomerEntity.getBigCustomerTypes())) {
            setTitleText(bigCustomerEntity.getPackageCode());
        }

        waybills = new ArrayList<>();
        // The adapter shares the waybills list, which is why loadWaybills clears and refills it
        // instead of creating a new list.
        waybillAdapter = new BigCustomerWayBillAdapter(context, waybills, R.layout.list_item_bigcustomer_waybill);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setSwipeMenuItemClickListener(this);
        mRecyclerView.setAdapter(waybillAdapter);

        // Needs waybillAdapter and the task, both set just above.
        loadWaybills();
        updateSubmitButton();

        // Passing false makes an unchecked Hainan box lock the fee field without erasing its text.
        setHainanInputEnabled(false);
        ckDaLian.setChecked(false);
        productList = ProductRules.getOptionalProducts(bigCustomerEntity.getIsHeavy(), bigCustomerEntity.getIsCargo(),
                bigCustomerEntity.getDpRailway(), bigCustomerEntity.getIfSmallBenefits());
        // PRODUCT_NAME holds a JSON object mapping product values to display names. For example,
        // {"A":"B"} renames the list entry whose value is "A" to "B"; entries missing from the map
        // or mapped to an empty string keep their names.
        String productName = PrefsHelper.getString3(context, "PRODUCT_NAME");
        if (PmaTextUtils.isNotEmpty(productName) && productList != null) {
            Map<String, Object> map = new HashMap<>();
            Gson gsonBuilder = new GsonBuilder().create();
            map = gsonBuilder.fromJson(productName, new TypeToken<Map<String, String>>() {
            }.getType());
            if (map != null) {
                for (int i = 0; i < productList.size(); i++) {
                    String value = (String) map.get(productList.get(i).getValue());
                    if (PmaTextUtils.isNotEmpty(value)) {
                        productList.get(i).setName(value);
                    }
                }
            }
        }
        // The first product is the default selection and also the fallback used by resetProduct.
        product = productList.get(0);
        tvProduct.setText(product.getName());

        // Without a customer code the product selector is hidden, so the default product stays in
        // use.
        if (PmaTextUtils.isEmpty(bigCustomerEntity.getCustomerCode())) {
            llProduct.setVisibility(View.GONE);
        }

        // 蓝牙电子秤
        bluetoothScaleHelper = new BluetoothScale(scaleHandler, this);
        updateJdVisibility();
    }

    /**
     * Runs the local checks in order: task status, a 500 ms debounce, form validation, code
     * format, a duplicate within this task and then an existing record in another task. Only a
     * code that passes all of them goes to the presenter, whose answer arrives in onCheckResult.
     * The time is recorded before validation, so a scan rejected by the form also starts a new 500
     * ms window; a second code 300 ms later is dropped without a sound.
     */
    public void scanWaybill(String waybillCode) {
        if (!"1".equals(bigCustomerEntity.getBigCustomerStatus())) {
            ToastUtils.showErrorMessage("非执行中任务不能继续扫描.");
            return;
        }

        if (!DateUtils.isTimeoutElapsed(lastScanTime, 500)) {
            return;
        }
        lastScanTime = System.currentTimeMillis();
        if (!validateDimensions(bigCustomerEntity.getBigCustomerTypes())
                || !validateSubmit(bigCustomerEntity.getBigCustomerTypes())) {
            scanSoundHelper.playFeedback(1);
            return;
        }

        if (!WaybillUtils.isValidFastNo(waybillCode)) {
            scanSoundHelper.playFeedback(1);
            return;
        }

        // Looks for the same code under this employee and this task code.
        BigCustomerWayBillEntity waybill = waybillEntityDao
                .queryWayBillByCode(empCode, bigCustomerEntity.getTaskCode(), waybillCode);
        if (waybill != null) {
            scanSoundHelper.playFeedback(1);
            ToastUtils.showErrorMessage("该任务已扫描.");
            return;
        }

        // Searches all of this employee's tasks; any match here is reported as belonging to
        // another task, since the same-task case returned earlier.
        waybill = waybillEntityDao.queryWayBill(empCode, waybillCode);
        if (waybill != null) {
            scanSoundHelper.playFeedback(1);
            ToastUtils.showErrorMessage("该运单已存在于其他的任务.");
            return;
        }
        if (waybill != null && !"N".equals(waybill.getIsScaned())) {
            scanSoundHelper.playFeedback(1);
            ToastUtils.showErrorMessage("该任务已扫描.");
            return;
        }

        // Sends the product value and the JD flag with the code for the remote check; this method
        // ends without saving anything itself.
        basePresenter.checkAbnormalOrder(UserManager.getLoginVo(), waybillCode, product.getValue(), ckIsJD.isChecked());
    }

    /**
     * Wires the click routes into onClick, the input filters, the TextWatchers that keep derived
     * fields in step, and the mutual-exclusion rules among checkboxes.
     */
    @Override
    public void loadData() {
        getTitleImageView().setOnClickListener(this);
        bindRightIconClick();
        llSubmit.setOnClickListener(this);

        ckHainan.setOnClickListener(this);
        llProduct.setOnClickListener(this);
        ivIsLength.setOnClickListener(this);
        ivBreakableArticles.setOnClickListener(this);
        tvSee.setOnClickListener(this);
        ckBooth.setOnClickListener(this);
        ivScan.setOnClickListener(this);

        // The custom search click passes "serach" for the search action; while the tip dialog is
        // open, the code is refused with two error sounds.
        etSearch.setOnMyClickListener(new EditTextNew.OnMyClickListener() {
            @Override
            public void onMyClick(String str) {
                if (str.equals("serach")) {
                    LogUtils.debug("===========大客户搜索框输入单号 :", "单号 ==" + getSearchText());
                    if (tipDialog2 != null && tipDialog2.isShowing() && tipDialogShowing) {
                        ScanFeedback.playErrorSound(context);
                        ScanFeedback.playErrorSound(context);
                        return;
                    }
                    scanWaybill(getSearchText());
                }
            }
        });
        // Returns true to consume the keys KeyboardUtils accepts, even when the scan is refused,
        // so the keyboard action goes no further.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    LogUtils.debug("===========大客户搜索框输入单号 :", "单号 ==" + getSearchText());
                    if (tipDialog2 != null && tipDialog2.isShowing() && tipDialogShowing) {
                        ScanFeedback.playErrorSound(context);
                        return true;
                    }
                    scanWaybill(getSearchText());
                    return true;
                }
                return false;
            }
        });

        // Each field gets a DecimalInputFilter: 6 for volume, 3 for precious volume, 2 for
        // discount and 1 for weight and dimensions.
        etVolume.setFilters(new InputFilter[]{new DecimalInputFilter(6)});
        etWeight.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
        etLong.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
        etWide.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
        etTall.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
        etDiscount.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etPreciousLong.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
        etPreciousWide.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
        etPreciousTall.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
        etPreciousVolume.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
        etPreciousWeight.setFilters(new InputFilter[]{new DecimalInputFilter(1)});

        // Each dimension watcher saves the text before the edit so formatDimensionInput can
        // restore it when the new value breaks the size limits.
        etLong.addTextChangedListener(new TextWatcher() {
            StringBuffer previousText = new StringBuffer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText.setLength(0);
                previousText.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                formatDimensionInput(etLong, previousText.toString());
            }
        });

        etWide.addTextChangedListener(new TextWatcher() {
            StringBuffer previousText = new StringBuffer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText.setLength(0);
                previousText.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                formatDimensionInput(etWide, previousText.toString());
            }
        });

        etTall.addTextChangedListener(new TextWatcher() {
            StringBuffer previousText = new StringBuffer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText.setLength(0);
                previousText.append(s.toString());

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                formatDimensionInput(etTall, previousText.toString());
            }
        });

        // Any weight change may move the product back to the default; a lone "." is cleared.
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                resetProduct();
                if (".".equals(s.toString())) {
                    etWeight.setText("");
                }
            }
        });

        etVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                resetProduct();
                if (".".equals(s.toString())) {
                    etVolume.setText("");
                }
            }
        });

        // A lone "." becomes "1", and a value above 1 reverts to the text before the edit; for
        // example, typing 5 after "1." gives "1.5" and restores "1.". The setText call runs this
        // watcher again, but the restored value is at most 1, so it stops there.
        etDiscount.addTextChangedListener(new TextWatcher() {
            StringBuffer previousText = new StringBuffer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText.setLength(0);
                previousText.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!PmaTextUtils.isEmpty(s.toString())) {
                    if (".".equals(s.toString())) {
                        etDiscount.setText("1");
                    } else {
                        if (Double.valueOf(getDiscountText()) > 1) {
                            etDiscount.setText(previousText.toString());
                        }
                    }
                }
            }
        });

        etVolume.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etWeight.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etLong.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etWide.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etTall.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etSupportValue.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etPackaging.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etPreciousVolume.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etPreciousWeight.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etPreciousLong.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etPreciousWide.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etPreciousTall.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        // Leaving the discount field empty puts back "1", the same default getDiscountText
        // returns.
        etDiscount.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)// 失去焦点
                {
                    EditText editText = (EditText) v;
                    if (PmaTextUtils.isEmpty(editText.getText().toString().trim())) {
                        editText.setText("1");
                    }
                }
            }
        });

        // Posting the scroll lets the newly visible precious block be laid out first, so
        // fullScroll reaches the real bottom.
        ckPrecious.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvPreciousWarn.setVisibility(View.VISIBLE);
                    llPrecious.setVisibility(View.VISIBLE);
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    tvPreciousWarn.setVisibility(View.GONE);
                    llPrecious.setVisibility(View.GONE);
                }
            }
        });

        // Each precious dimension change recomputes the precious volume.
        etPreciousLong.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                recalculatePreciousVolume(etPreciousLong);
            }
        });

        etPreciousWide.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                recalculatePreciousVolume(etPreciousWide);
            }
        });

        etPreciousTall.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                recalculatePreciousVolume(etPreciousTall);
            }
        });

        // Precious weight and volume only clear a lone "."; their filters limit the decimals.
        etPreciousWeight.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (".".equals(s.toString())) {
                    etPreciousWeight.setText("");
                }
            }
        });

        etPreciousVolume.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (".".equals(s.toString())) {
                    etPreciousVolume.setText("");
                }
            }
        });

        // Each unpacking box unchecks the other only when checked; unchecking calls the other
        // listener with false, which does nothing, so the pair cannot loop.
        ckWoodPackaging.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ckNonWoodPackaging.setChecked(false);
                }
            }
        });

        ckNonWoodPackaging.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ckWoodPackaging.setChecked(false);
                }
            }
        });

        // Checking any of the four over-length or mattress boxes unchecks the other three, so
        // fillEntity sees at most one of them.
        ckOverlength160.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ck_bigCustomer_mattress_18.setChecked(false);
                    ckOverlength200.setChecked(false);
                    ckMattress.setChecked(false);
                }
            }
        });

        ckOverlength200.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ck_bigCustomer_mattress_18.setChecked(false);
                    ckOverlength160.setChecked(false);
                    ckMattress.setChecked(false);
                }
            }
        });

        ckMattress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ck_bigCustomer_mattress_18.setChecked(false);
                    ckOverlength160.setChecked(false);
                    ckOverlength200.setChecked(false);
                }
            }
        });

        ck_bigCustomer_mattress_18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ckOverlength160.setChecked(false);
                    ckMattress.setChecked(false);
                    ckOverlength200.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Empties the search box; onWaybillSaved clears it the same way after a save.
     */
    public void clearSearch() {
        etSearch.setText("");
    }

    /**
     * Shows a one-button notice with the message. The caller sets tipDialogShowing first, and
     * either button clears the flag again along with dismissing the dialog.
     */
    private void showTipDialog(String msg) {
        tipDialog2 = new CustomViewDialog(this, R.layout.dialog_tips);
        if (tipDialog2 != null && !tipDialog2.isShowing()) {
            tipDialog2.show();
        }
        TextView tvCancel = (TextView) tipDialog2.getContentView().findViewById(R.id.button_cancel);
        TextView tvSubmit = (TextView) tipDialog2.getContentView().findViewById(R.id.button_confirm);
        TextView tvTitle = (TextView) tipDialog2.getContentView().findViewById(R.id.tv_title);
        TextView tvContent = (TextView) tipDialog2.getContentView().findViewById(R.id.tv_message);
        tvCancel.setVisibility(View.GONE);
        tvTitle.setText("提示");
        tvContent.setText(msg);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog2.dismiss();
                tipDialogShowing = false;
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog2.dismiss();
                tipDialogShowing = false;
            }
        });
    }

    /**
     * The JD box is offered only for TZKJC, DEAP, HKDJC and HKDJG; for any other, empty or missing
     * product it is hidden and unchecked.
     */
    private void updateJdVisibility() {
        if (product != null) {
            if (PmaTextUtils.isEmpty(product.getValue())) {
                ckIsJD.setVisibility(View.GONE);
                ckIsJD.setChecked(false);
            } else {
                if (product.getValue().equals("TZKJC")
                        || product.getValue().equals("DEAP")
                        || product.getValue().equals("HKDJC")
                        || product.getValue().equals("HKDJG")) {
                    ckIsJD.setVisibility(View.VISIBLE);
                } else {
                    ckIsJD.setVisibility(View.GONE);
                    ckIsJD.setChecked(false);
                }
            }
        } else {
            ckIsJD.setVisibility(View.GONE);
            ckIsJD.setChecked(false);
        }
    }

    /**
     * Every click except the title back icon is refused unless the task status is "1".
     */
    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.iv_titleimage && !"1".equals(bigCustomerEntity.getBigCustomerStatus())) {
            ToastUtils.showErrorMessage("非执行中任务不能继续操作.");
            return;
        }
        switch (v.getId()) {
            case R.id.iv_titleimage:
                setRefreshResult();
                finish();
                break;
            case R.id.ck_bigCustomer_hainan:
                // Passing true clears the fee text when the box has just been unchecked, and makes
                // the field focusable when it has been checked.
                setHainanInputEnabled(true);
                break;
            case R.id.iv_bigCustomer_isLength_war:
                progressDialog.showConfirm("温馨提醒 ", "单边长超3.1米,必须勾选,以便补码至正确部门派送.如有疑问,请联系营运变革项目筹备组.", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                    }
                });
                break;
            case R.id.iv_bigCustomer_breakableArticles_war:
                progressDialog.showConfirm("温馨提醒 ",
                        "针对家电.卫浴.酒类三大行业内制定的易碎品类,譬如显示屏.马桶.消毒柜等," + "要求前端勾选'非上矩阵件'并粘贴人工分拣标签," + "进行不上机操作,具体详情可见《快递品质管理制度》," + "如有疑问,请联系营运货损服务组-张三-13800000000.",
                        null, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object value) {
                            }
                        });
                break;
            // Toggles the list area between 150 dp and full height; detailsExpanded records the
            // state before the toggle.
            case R.id.tv_bigCustomer_see:
                RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) rlWaybill.getLayoutParams();
                if (detailsExpanded) {
                    mParams.height = DisplayUtils.dp2px(150.0F);
                } else {
                    mParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                }
                rlWaybill.setLayoutParams(mParams);
                detailsExpanded = !detailsExpanded;
                break;

            case R.id.common_iv_scan_one:
                // The camera scanner starts only with permission and a valid form, so codes from
                // that screen are entered under values that already passed validation.
                if (!PermissionUtils.requestCameraPermission(this)) {
                    return;
                }
                if (!validateDimensions(bigCustomerEntity.getBigCustomerTypes())
                        || !validateSubmit(bigCustomerEntity.getBigCustomerTypes())) {
                    return;
                }
                startScanActivity();
                break;

            case R.id.cb_bigCustomer_booth:
                // Runs after the checkbox has already toggled, so onBoothCheckChanged reads the
                // new state.
                onBoothCheckChanged();
                break;

            case R.id.ll_bigCustomer_product:
                // A chosen product with a non-empty value must pass validateProductDimensions for
                // the current weight and volume; if it fails, the previous product and label
                // remain.
                progressDialog.showSelect("产品类型", productList, product, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean select = (SelectBean) value;
                        if (select == null) {
                            return;
                        }
                        if (!PmaTextUtils.isEmpty(select.getValue()) && !ProductRules.validateProductDimensions(
                                1, select, Double.valueOf(getWeightText()), Double.valueOf(getVolumeText()), false, true, false)) {
                            return;
                        }
                        product = select;
                        tvProduct.setText(product.getName());
                        updateJdVisibility();
                    }
                });
                break;
            case R.id.llt_BigCustomer_submit:
                // Submitting needs at least one recorded waybill and a confirmation; success comes
                // back through onSubmitSuccess.
                if (waybills.size() == 0) {
                    ToastUtils.showErrorMessage("请先进行扫描");
                    return;
                }
                progressDialog.showConfirm("温馨提醒 ", "是否确认提交.", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        basePresenter.submitBigCustomerTask(UserManager.getLoginVo(), bigCustomerEntity);
                    }
                });
                break;
        }
    }

    /**
     * Only type "2" hides the second row; type "1" and any other value leave it visible.
     */
    private void updateTypeLayout(String bigCustomerTypes) {
        if (!"1".equals(bigCustomerTypes) && "2".equals(bigCustomerTypes)) {
            llTwo.setVisibility(View.GONE);
        }

    }

    /**
     * Type "1" allows up to 500 cm per side. Type "2" allows 160 cm per side and a sum of 250 cm,
     * so 100 + 100 + 60 = 260 is rejected although each side fits. Any other type returns false,
     * which blocks scanning altogether.
     */
    private boolean validateDimensions(String bigCustomerTypes) {
        if ("1".equals(bigCustomerTypes)) {
            if (!PmaTextUtils.isEmpty(getLengthText()) && Double.valueOf(getLengthText()) > 500) {
                ToastUtils.showErrorMessage("电子运单货物单边长不能超过500CM.");
                return false;
            }
            if (!PmaTextUtils.isEmpty(getWideText()) && Double.valueOf(getWideText()) > 500) {
                ToastUtils.showErrorMessage("电子运单货物单边宽不能超过500CM.");
                return false;
            }
            if (!PmaTextUtils.isEmpty(getTallText()) && Double.valueOf(getTallText()) > 500) {
                ToastUtils.showErrorMessage("电子运单货物单边高不能超过500CM.");
                return false;
            }
        } else if ("2".equals(bigCustomerTypes)) {// 建包
            if (!PmaTextUtils.isEmpty(getLengthText()) && Double.valueOf(getLengthText()) > 160) {
                ToastUtils.showErrorMessage("电子建包货物单边长不能超过160CM.");
                return false;
            }
            if (!PmaTextUtils.isEmpty(getWideText()) && Double.valueOf(getWideText()) > 160) {
                ToastUtils.showErrorMessage("电子建包货物单边宽不能超过160CM.");
                return false;
            }
            if (!PmaTextUtils.isEmpty(getTallText()) && Double.valueOf(getTallText()) > 160) {
                ToastUtils.showErrorMessage("电子建包货物单边高不能超过160CM.");
                return false;
            }

            Double sum = Double.valueOf(PmaTextUtils.isEmpty(getLengthText()) ? "0" : getLengthText())
                    + Double.valueOf(PmaTextUtils.isEmpty(getWideText()) ? "0" : getWideText())
                    + Double.valueOf(PmaTextUtils.isEmpty(getTallText()) ? "0" : getTallText());
            if (sum > 250) {
                ToastUtils.showErrorMessage("电子建包长宽高总和不能超过250CM.");
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Checks the fee and cargo fields in a fixed order and shows the first failing message,
     * returning false. Limits differ by task type and by whether the product is a new product
     * code; weight and volume are read once and reused for all checks after them.
     */
    private boolean validateSubmit(String type) {
        // Products that are not new product codes need a volume above 0.
        if (!ProductRules.isNewProductCode(product.getValue())) {
            if (PmaTextUtils.isEmpty(getVolumeText())) {
                ToastUtils.showErrorMessage("请输入货物体积.");
                return false;
            }
            if (Double.valueOf(getVolumeText()) <= 0) {
                ToastUtils.showErrorMessage("货物体积不能为0.");
                return false;
            }
        }

        if (!PmaTextUtils.isEmpty(getDiscountText()) && Double.valueOf(getDiscountText()) == 0.0) {
            ToastUtils.showErrorMessage("折扣不能为0.");
            return false;
        }

        Double weit = 0D, bulk = 0D;
        if (!PmaTextUtils.isEmpty(getWeightText())) {
            weit = Double.valueOf(getWeightText());
        }
        if (!PmaTextUtils.isEmpty(getVolumeText())) {
            bulk = Double.valueOf(getVolumeText());
        }
        if ("1".equals(type)) {
            if (!ProductRules.isNewProductCode(product.getValue())) {
                if (weit > 2000) {
                    ToastUtils.showErrorMessage("电子运单重量不能超过2000KG.");
                    return false;
                }
                // Volume is rounded to 6 places before comparison, so 10.0000004 becomes 10.000000
                // and passes, while 10.000001 fails.
                if (new BigDecimal(bulk).setScale(6, BigDecimal.ROUND_HALF_UP).compareTo(new BigDecimal(10)) > 0) {
                    ToastUtils.showErrorMessage("电子运单总体积不能超过10m³.");
                    return false;
                }
            }
            // Only type "1" limits the packaging fee, to 10000.
            if (PmaTextUtils.isEmpty(getPackagingFeeText())) {
                ToastUtils.showErrorMessage("包装费不能为空.");
                return false;
            }
            if (Double.valueOf(getPackagingFeeText()) > 10000) {
                ToastUtils.showErrorMessage("包装费不能超过10000.");
                return false;
            }
        } else if ("2".equals(type)) {// 建包
            // Type "2" packages may weigh at most 50 kg and have no volume limit here.
            if (weit > 50) {
                ToastUtils.showErrorMessage("电子建包重量不能超过50KG.");
                return false;
            }
        }

        if (PmaTextUtils.isEmpty(getSupportValueText())) {
            ToastUtils.showErrorMessage("保价费不能为空.");
            return false;
        }

        // New product codes also require a declared value above 0.
        if (ProductRules.isNewProductCode(product.getValue()) && Double.valueOf(getSupportValueText()) <= 0) {
            ToastUtils.showLongMessage("精准卡航（新）/精准汽运（新）/精准重货（新）产品，保价不可以等于0，如有疑问请联系： 重包产品研究组-李四（000000）");
            return false;
        }

        if (Double.valueOf(getSupportValueText()) > 1000000) {
            ToastUtils.showErrorMessage("保价费不能超过1000000.");
            return false;
        }

        // With the Hainan box checked, the fee must lie between 5 and 9999; without it, any fee
        // above 0 is refused.
        if (isHainanChecked()) {
            if (PmaTextUtils.isEmpty(getHainanLiquidText())) {
                ToastUtils.showErrorMessage("海南液体通关费不能为空.");
                return false;
            } else {
                Double hlt = Double.valueOf(getHainanLiquidText());
                if (hlt < 5) {
                    ToastUtils.showErrorMessage("海南液体开单，液体通关费必填，范围（5-9999），如有疑问请联系-合伙人产品价格组.");
                    return false;
                }
                if (hlt > 9999) {
                    ToastUtils.showErrorMessage("海南液体开单通关费为0≤X≤9999元,如有疑问请联系-合伙人产品价格组");
                    return false;
                }
            }
        } else {
            if (PmaTextUtils.isEmpty(getHainanLiquidText())) {
                ToastUtils.showErrorMessage("海南液体通关费不能为空.");
                return false;
            } else {
                if (Double.valueOf(getHainanLiquidText()) > 0) {
                    ToastUtils.showErrorMessage("请先勾选海南液体勾选框.");
                    return false;
                }
            }
        }

        // && binds tighter than ||. The fee is required when the box is checked, or when a new
        // product code weighs over 500 kg. The accepted range is 100 to 10000 inclusive. In
        // every other case the fee must be 0.
        if (isZBServerChecked() || ProductRules.isNewProductCode(product.getValue()) && weit > 500) {
            if (PmaTextUtils.isEmpty(getZBServiceFeeText())) {
                ToastUtils.showErrorMessage("超重货操作服务费不能为空.");
                return false;
            } else {
                Double zst = Double.valueOf(getZBServiceFeeText());
                if (zst < 100 || zst > 10000) {
                    ToastUtils.showErrorMessage("超重货操作服务费，范围[100-10000].");
                    return false;
                }
            }
        } else {
            if (Double.valueOf(getZBServiceFeeText()) > 0) {
                ToastUtils.showErrorMessage("请勾选超重货操作服务费勾选框.");
                return false;
            }
        }

        // With the box checked, 0 and values above 9999 are refused; without it, any positive fee
        // is refused.
        if (isSuperWeitChecked()) {
            if (PmaTextUtils.isEmpty(getSuperWeitFeeText())) {
                ToastUtils.showErrorMessage("超远派送费不能为空.");
                return false;
            } else {
                Double cwt = Double.valueOf(getSuperWeitFeeText());
                if (cwt == 0 || cwt > 9999) {
                    ToastUtils.showErrorMessage("超远派送费，范围(0-9999).");
                    return false;
                }
            }
        } else {
            if (Double.valueOf(getSuperWeitFeeText()) > 0) {
                ToastUtils.showErrorMessage("请勾选超远派送费勾选框.");
                return false;
            }
        }

        // The selected product's own rules run first; WXJTH also needs weight at most 3.5 and
        // volume at most 0.021.
        if (product != null && !PmaTextUtils.isEmpty(product.getValue())) {
            if (!ProductRules.validateProductDimensions(1, product, weit, bulk, false, true, false)) {
                return false;
            }
            if (product.getValue().equals("WXJTH")) {
                if (weit > 3.5 || bulk > 0.021) {
                    ToastUtils.showErrorMessage("微小件重量必须小于3.5kg和体积小于0.021,如有疑问请联系赵六-合伙人产品价格组");
                    return false;
                }
            }
        }

        // A side over 310 cm requires ckOverSize; for example, a length of 320 with the box
        // unchecked is refused.
        if ((!PmaTextUtils.isEmpty(getLengthText()) && Double.valueOf(getLengthText()) > 310)
                || (!PmaTextUtils.isEmpty(getWideText()) && Double.valueOf(getWideText()) > 310)
                || (!PmaTextUtils.isEmpty(getTallText()) && Double.valueOf(getTallText()) > 310)) {
            if (!ckOverSize.isChecked()) {
                ToastUtils.showErrorMessage("单边长超3.1米,必须勾选,以便补码至正确部门派送.如有疑问,请联系营运变革项目筹备组.");
                return false;
            }
        }

        if (ckPrecious.isChecked()) {
            if (Double.valueOf(getPreciousWeightText()) <= 0
                    || Double.valueOf(getPreciousVolumeText()) <= 0) {
                ToastUtils.showErrorMessage("贵重包装重量或体积不能为0.");
                return false;
            }
        }

        // The listeners above normally keep the two unpacking boxes apart; this check still
        // refuses the pair.
        if (ckNonWoodPackaging.isChecked() && ckWoodPackaging.isChecked()) {
            ToastUtils.showErrorMessage("拆木包装和拆非木包装不可同时勾选.");
            return false;
        }

        return true;
    }

    /**
     * Ignores empty results and refuses a code while the tip dialog is up; otherwise the code
     * follows the same path as a typed one.
     */
    @Override
    public void onScanResult(String content) {
        if (!PmaTextUtils.isEmpty(content)) {
            LogUtils.debug("===========PDAonScanSuccess单号 :", "单号 ==" + content);
            if (tipDialog2 != null && tipDialog2.isShowing() && tipDialogShowing) {
                ScanFeedback.playErrorSound(context);
                return;
            }
            scanWaybill(content);
        }
    }

    /**
     * Refills the shared list from the store for this employee, task code and task type, then
     * updates the adapter, the empty warning and the count label.
     */
    public void loadWaybills() {
        if (waybills.size() > 0) {
            waybills.clear();
        }

        waybills.addAll(waybillEntityDao.listWayBills(empCode, bigCustomerEntity.getTaskCode(),
                bigCustomerEntity.getBigCustomerTypes()));
        waybillAdapter.notifyDataSetChanged();

        updateWarnVisibility();
        tvCount.setText("单数: " + waybills.size());
    }

    /**
     * Only greys the button for a task not in status "1"; nothing here restores the colour.
     */
    private void updateSubmitButton() {
        if (!"1".equals(bigCustomerEntity.getBigCustomerStatus())) {
            llSubmit.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
        }
    }

    private void updateWarnVisibility() {
        if (waybills.size() > 0) {
            llWarn.setVisibility(View.GONE);
        } else {
            llWarn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new waybill from the task's codes, organisation and destination plus the current
     * form, marked active and scanned "Y". The presenter is called with "Y"; its reply arrives in
     * onWaybillSaved.
     */
    private void saveHandScanWaybill(String waybillCode) {
        BigCustomerWayBillEntity bigcWayBill = new BigCustomerWayBillEntity();
        bigcWayBill.setUserCodeSign(empCode);
        bigcWayBill.setBigCustomerWayBillEntityById(bigCustomerEntity.get_id());
        bigcWayBill.setTaskCode(bigCustomerEntity.getTaskCode());
        bigcWayBill.setPackageCode(bigCustomerEntity.getPackageCode());
        bigcWayBill.setWaybillNum(waybillCode);
        bigcWayBill.setBigCustomerTypes(bigCustomerEntity.getBigCustomerTypes());

        bigcWayBill.setCreateOrgCode(bigCustomerEntity.getCreateOrgCode());
        bigcWayBill.setCreateOrgName(bigCustomerEntity.getCreateOrgName());
        bigcWayBill.setIsActivate("Y");
        bigcWayBill.setIsScaned("Y");
        bigcWayBill.setDestCode(bigCustomerEntity.getDestCode());
        bigcWayBill.setDestName(bigCustomerEntity.getDestName());
        fillEntity(bigcWayBill);

        basePresenter.scanWaybill(UserManager.getLoginVo(), "Y", bigcWayBill);
    }

    /**
     * Hands the task and a template entity holding the current form values to the scan screen;
     * request code 1 is matched in onActivityResult.
     */
    private void startScanActivity() {
        BigCustomerWayBillEntity bigcWayBillTemp = new BigCustomerWayBillEntity();
        fillEntity(bigcWayBillTemp);
        Intent intent = new Intent(context, BigCustomerWaybillScanActivity.class);
        intent.putExtra("BigCustomerWaybill", bigCustomerEntity);
        intent.putExtra("BigCustomerWaybillTemp", bigcWayBillTemp);
        startActivityForResult(intent, 1);
    }

    /**
     * Copies the form into the entity, parsing numeric fields from the getters' normalised text.
     * The unpacking mark is left unset when neither box is checked. The over-length type is taken
     * in the order 160, 200, mattress, then mattress 18, giving "6", "7", "1", "9" or an empty
     * string.
     */
    private BigCustomerWayBillEntity fillEntity(BigCustomerWayBillEntity bigcWayBill) {
        bigcWayBill.setVolume(Double.valueOf(getVolumeText()));
        bigcWayBill.setWeight(Double.valueOf(getWeightText()));
        bigcWayBill.setCargoHeight(Double.valueOf(getTallText()));
        bigcWayBill.setCargoWidth(Double.valueOf(getWideText()));
        bigcWayBill.setCargoLength(Double.valueOf(getLengthText()));
        bigcWayBill.setDeclaredValue(Double.valueOf(getSupportValueText()));
        bigcWayBill.setDiscount(Double.valueOf(getDiscountText()));
        bigcWayBill.setPackageFee(Double.valueOf(getPackagingFeeText()));
        if (isHainanChecked()) {
            bigcWayBill.setHmLiquid("Y");
        } else {
            bigcWayBill.setHmLiquid("N");
        }
        if (isDaLianChecked()) {
            bigcWayBill.setDlLiquid("Y");
        } else {
            bigcWayBill.setDlLiquid("N");
        }
        bigcWayBill.setProductCode(product.getValue());
        bigcWayBill.setProductName(product.getName());
        bigcWayBill.setIsTestMacHine(ckTestMacHine.isChecked() ? "Y" : "N");
        bigcWayBill.setIsEasyInstallAtion(ckIsEasyInstallAtion.isChecked() ? "Y" : "N");
        if (ckIsJD.isChecked()) {
            bigcWayBill.setIsJd("Y");
        } else {
            bigcWayBill.setIsJd("N");
        }
        if (isZBServerChecked()) {
            bigcWayBill.setOverweightHandlingServiceFee(getZBServiceFeeText());
        } else {
            bigcWayBill.setOverweightHandlingServiceFee("0");
        }
        if (isSuperWeitChecked()) {
            bigcWayBill.setExtraFareDeliveryServiceFee(getSuperWeitFeeText());
        } else {
            bigcWayBill.setExtraFareDeliveryServiceFee("0");
        }
        bigcWayBill.setIsLength(ckOverSize.isChecked() ? "Y" : "N");
        bigcWayBill.setBreakableArticles(ckBreakableArticles.isChecked() ? "Y" : "N");
        bigcWayBill.setPasswordSign(ckPasswordsign.isChecked() ? "Y" : "N");
        if (ckPrecious.isChecked()) {
            bigcWayBill.setIsValuablePackag("Y");
            bigcWayBill.setValuablePackagWeight(getPreciousWeightText());
            bigcWayBill.setValuablePackagVolume(getPreciousVolumeText());
        } else {
            bigcWayBill.setIsValuablePackag("N");
            bigcWayBill.setValuablePackagWeight("0");
            bigcWayBill.setValuablePackagVolume("0");
        }

        if (ckWoodPackaging.isChecked()) {
            bigcWayBill.setUnpackingMark("1");
        } else if (ckNonWoodPackaging.isChecked()) {
            bigcWayBill.setUnpackingMark("2");
        }

        if (ckOverlength160.isChecked()) {
            // 超长（160）
            bigcWayBill.setOverlengthFeeType("6");
        } else if (ckOverlength200.isChecked()) {
            // 超长（200）
            bigcWayBill.setOverlengthFeeType("7");
        } else if (ckMattress.isChecked()) {
            // 床垫
            bigcWayBill.setOverlengthFeeType("1");
        } else if (ck_bigCustomer_mattress_18.isChecked()) {
            bigcWayBill.setOverlengthFeeType("9");
        } else {
            bigcWayBill.setOverlengthFeeType("");
        }
        return bigcWayBill;
    }

    /**
     * Result code 1 with refresh "onRefreshBigCustomer" is set before every exit, whether by the
     * title icon or the back key.
     */
    private void setRefreshResult() {
        Intent it = new Intent();
        it.putExtra("refresh", "onRefreshBigCustomer");
        setResult(1, it);
    }

    /**
     * Only request code 1 returning result code 2 with refresh "onRefreshBigCustomer" reloads the
     * list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (1 == requestCode && 2 == resultCode) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("refresh");
            if ("onRefreshBigCustomer".equals(result)) {
                loadWaybills();
            }
        }
    }

    /**
     * The single revoke item sends the row's stored entity to the presenter with "N", the
     * counterpart of the "Y" used when saving a new scan; the task must still be in status "1".
     */
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        menuBridge.closeMenu();
        int menuPosition = menuBridge.getDirection();
        int index = menuBridge.getAdapterPosition();
        int pos = menuBridge.getPosition();

        if (menuPosition == -1 && pos == 0) {
            if (!"1".equals(bigCustomerEntity.getBigCustomerStatus())) {
                ToastUtils.showErrorMessage("非执行中任务不能继续操作.");
                return;
            }

            basePresenter.scanWaybill(UserManager.getLoginVo(), "N", waybills.get(index));
        }
    }

    /**
     * Weight and volume treat empty text or a lone "." as "0", so Double.valueOf always gets a
     * number for those cases.
     */
    private String getWeightText() {
        String weightStr = etWeight.getText().toString().trim();
        if (PmaTextUtils.isEmpty(weightStr) || ".".equals(weightStr)) {
            return "0";
        }
        return weightStr;
    }

    private String getVolumeText() {
        String volumeStr = etVolume.getText().toString().trim();
        if (PmaTextUtils.isEmpty(volumeStr) || ".".equals(volumeStr)) {
            return "0";
        }
        return volumeStr;
    }

    /**
     * Dimension getters turn only empty text into "0"; a lone "." is cleared by the watchers
     * before it is read.
     */
    private String getLengthText() {
        String longStr = etLong.getText().toString().trim();
        if (PmaTextUtils.isEmpty(longStr)) {
            return "0";
        }
        return longStr;
    }

    private String getWideText() {
        String wideStr = etWide.getText().toString().trim();
        if (PmaTextUtils.isEmpty(wideStr)) {
            return "0";
        }
        return wideStr;
    }

    private String getTallText() {
        String tallStr = etTall.getText().toString().trim();
        if (PmaTextUtils.isEmpty(tallStr)) {
            return "0";
        }
        return tallStr;
    }

    private String getSupportValueText() {
        String supportValueStr = etSupportValue.getText().toString().trim();
        if (PmaTextUtils.isEmpty(supportValueStr)) {
            return "0";
        }
        return supportValueStr;
    }

    private String getPackagingFeeText() {
        String packagingStr = etPackaging.getText().toString().trim();
        if (PmaTextUtils.isEmpty(packagingStr)) {
            return "0";
        }
        return packagingStr;
    }

    /**
     * An empty discount means 1, matching the focus listener that writes "1" back.
     */
    private String getDiscountText() {
        String discountStr = etDiscount.getText().toString().trim();
        if (PmaTextUtils.isEmpty(discountStr)) {
            return "1";
        }
        return discountStr;
    }

    private String getPreciousWeightText() {
        String weightStr = etPreciousWeight.getText().toString().trim();
        if (PmaTextUtils.isEmpty(weightStr) || ".".equals(weightStr)) {
            return "0";
        }
        return weightStr;
    }

    private String getPreciousVolumeText() {
        String volumeStr = etPreciousVolume.getText().toString().trim();
        if (PmaTextUtils.isEmpty(volumeStr) || ".".equals(volumeStr)) {
            return "0";
        }
        return volumeStr;
    }

    private String getPreciousLongText() {
        String longStr = etPreciousLong.getText().toString().trim();
        if (PmaTextUtils.isEmpty(longStr)) {
            return "0";
        }
        return longStr;
    }

    private String getPreciousWideText() {
        String wideStr = etPreciousWide.getText().toString().trim();
        if (PmaTextUtils.isEmpty(wideStr)) {
            return "0";
        }
        return wideStr;
    }

    private String getPreciousTallText() {
        String tallStr = etPreciousTall.getText().toString().trim();
        if (PmaTextUtils.isEmpty(tallStr)) {
            return "0";
        }
        return tallStr;
    }

    /**
     * Returns the trimmed code exactly as entered, with no default; format checks happen in
     * scanWaybill.
     */
    private String getSearchText() {
        String searchStr = etSearch.getText().toString().trim();
        return searchStr;
    }

    /**
     * 是否勾选海南
     */
    public boolean isHainanChecked() {
        return ckHainan.isChecked();
    }

    /**
     * 是否勾选大连件
     */
    public boolean isDaLianChecked() {
        return ckDaLian.isChecked();
    }

    /**
     * 是否勾选超重货操作服务
     */
    public boolean isZBServerChecked() {
        return ckZBServer.isChecked();
    }

    /**
     * 是否勾选超远派送
     */
    public boolean isSuperWeitChecked() {
        return ckSuperWeit.isChecked();
    }

    /**
     * 海南液体通关费
     */
    public String getHainanLiquidText() {
        String hainanStr = etHainan.getText().toString().trim();
        if (hainanStr.length() == 1 && ".".equals(hainanStr)) {
            etHainan.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty(hainanStr)) {
            return "0";
        }
        return hainanStr;
    }

    /**
     * 超重货操作服务费
     */
    public String getZBServiceFeeText() {
        String zbSeverStr = etZBServer.getText().toString().trim();
        if (zbSeverStr.length() == 1 && ".".equals(zbSeverStr)) {
            etZBServer.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty(zbSeverStr)) {
            return "0";
        }
        return zbSeverStr;
    }

    /**
     * 超远派送费
     */
    public String getSuperWeitFeeText() {
        String superWeitStr = etSuperWeit.getText().toString().trim();
        if (superWeitStr.length() == 1 && ".".equals(superWeitStr)) {
            etSuperWeit.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty(superWeitStr)) {
            return "0";
        }
        return superWeitStr;
    }

    /**
     * 当修改重量体积的时候触发之后  改变产品选项
     */
    private void resetProduct() {
        if (product == null) {
            product = productList.get(0);
            tvProduct.setText(product.getName());
        } else if (!ProductRules.isNewProductCode(product.getValue())) {
            product = productList.get(0);
            tvProduct.setText(product.getName());
        }
    }

    /**
     * Clears a lone ".", restores the previous text if the size limits fail, resets the product
     * and then rewrites the volume. For example, 120 × 80 × 50 = 480000, divided by 1,000,000
     * gives "0.480000". The divisor is a power of ten, so the exact BigDecimal division always
     * terminates.
     */
    private void formatDimensionInput(EditText etText, String previousText) {
        if (".".equals(etText.getText().toString().trim())) {
            etText.setText("");
        }
        if (!validateDimensions(bigCustomerEntity.getBigCustomerTypes())) {
            // Restoring the text runs this field's watcher again with the earlier value, and the
            // cursor is moved to its end.
            etText.setText(previousText);
            etText.setSelection(previousText.length());
        }
        resetProduct();
        if (PmaTextUtils.isEmpty(getLengthText()) || ".".equals(getLengthText())
                || PmaTextUtils.isEmpty(getWideText()) || ".".equals(getWideText())
                || PmaTextUtils.isEmpty(getTallText()) || ".".equals(getTallText())) {
            // Writing the volume fires its own watcher, which calls resetProduct again.
            etVolume.setText("0");
        } else {
            etVolume.setText(new BigDecimal(getLengthText()).multiply(new BigDecimal(getWideText()))
                    .multiply(new BigDecimal(getTallText())).divide(new BigDecimal(1000000))
                    .setScale(6, BigDecimal.ROUND_HALF_UP).toString());
        }
    }

    /**
     * Works like formatDimensionInput without the size check, at 3 decimals: 50 × 40 × 30 = 60000
     * gives "0.060".
     */
    private void recalculatePreciousVolume(EditText etText) {
        if (".".equals(etText.getText().toString().trim())) {
            etText.setText("");
        }
        if (PmaTextUtils.isEmpty(getPreciousLongText()) || ".".equals(getPreciousLongText())
                || PmaTextUtils.isEmpty(getPreciousWideText()) || ".".equals(getPreciousWideText())
                || PmaTextUtils.isEmpty(getPreciousTallText()) || ".".equals(getPreciousTallText())) {
            etPreciousVolume.setText("0");
        } else {
            etPreciousVolume.setText(
                    new BigDecimal(getPreciousLongText()).multiply(new BigDecimal(getPreciousWideText())).multiply(new BigDecimal(getPreciousTallText()))
                            .divide(new BigDecimal(1000000)).setScale(3, BigDecimal.ROUND_HALF_UP).toString());
        }
    }

    /**
     * 海南液体通关费不选勾选，不能编辑框不能输入；反之可输入
     */
    private void setHainanInputEnabled(boolean isEmptyText) {
        if (!isHainanChecked()) {
            etHainan.setFocusable(false);
            etHainan.setFocusableInTouchMode(false);
            if (isEmptyText) {
                etHainan.setText("");
            }
        } else {
            if (!etHainan.isFocused()) {
                etHainan.setFocusable(true);
                etHainan.setFocusableInTouchMode(true);
            }
        }
    }

    /**
     * When checked, the device must pass DeviceSettings.checkDeviceReady or the box is unchecked
     * again. A helper that is not yet connected disables and clears the weight, shows a loading
     * dialog and starts; results reach scaleHandler. An already connected helper changes nothing.
     * Unchecking stops the helper, and the closed message later re-enables the weight field.
     */
    public void onBoothCheckChanged() {
        if (ckBooth.isChecked()) {
            if (!DeviceSettings.checkDeviceReady(this, 2)) {
                ckBooth.setChecked(false);
                return;
            } else {
                // 获取蓝牙设备的名字和地址
                String devName = DeviceSettings.getDeviceName(context, 2);
                String devAddress = DeviceSettings.getDeviceAddress(context, 2);
                bluetoothScaleHelper.setDevice(devName, devAddress);
                if (!bluetoothScaleHelper.isConnected()) {
                    hideLoading2();
                    showLoading("正在连接蓝牙电子秤");
                    etWeight.setEnabled(false);
                    etWeight.setText("");
                    bluetoothScaleHelper.enable();
                    bluetoothScaleHelper.start();
                }
            }
        } else {
            hideLoading2();
            showLoading("正在关闭蓝牙电子秤");
            bluetoothScaleHelper.stop();
        }
    }

    /**
     * The scale is stopped only if its box is still checked when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ckBooth.isChecked()) {
            bluetoothScaleHelper.stop();
        }
    }

    /**
     * Routes the view's hideLoading to hideLoading2, so scale messages and presenter replies close
     * the same loading dialog.
     */
    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * Clears the search box at once, then writes the entity asynchronously; the listener runs on
     * the main thread, so the success sound and list reload can touch views.
     */
    @Override
    public void onWaybillSaved(String waybillCode, final BigCustomerWayBillEntity entity) {
        etSearch.setText("");
        waybillEntityDao.scanWayBill(waybillCode, entity)
                .setListenerMainThread(new AsyncOperationListener() {

                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        scanSoundHelper.playFeedback(0);
                        loadWaybills();
                    }
                });
    }

    @Override
    public void onScanError(String errorMsg, String scanNo) {
        scanSoundHelper.playFeedback(1);
    }

    /**
     * Sends every recorded waybill number joined with a trailing comma, for example "A,B,", under
     * "DRAWBILL_MAJOR". The task is re-read from the store, set to status "2" and saved, which
     * blocks further scans and clicks.
     */
    @Override
    public void onSubmitSuccess() {
        ToastUtils.showErrorMessage("任务提交成功");
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < waybills.size(); i++) {
            stringBuffer.append(waybills.get(i).getWaybillNum()).append(",");
        }
        basePresenter.submitSynthesizeData(UserManager.getLoginVo(), "DRAWBILL_MAJOR", stringBuffer.toString(), "");

        bigCustomerEntity = bigCustomerEntityDao.findCustomer(empCode, bigCustomerEntity.getTaskCode());
        bigCustomerEntity.setBigCustomerStatus("2");
        bigCustomerEntityDao.updateCustomer(bigCustomerEntity);
        updateSubmitButton();
    }

    /**
     * An empty message means the remote check passed and the waybill is saved. Otherwise the flag
     * is set before the dialog opens, so the scan paths refuse new codes until it is dismissed.
     */
    @Override
    public void onCheckResult(String errMsg, String waybillCode) {
        if (PmaTextUtils.isEmpty(errMsg)) {
            saveHandScanWaybill(waybillCode);
        } else {
            scanSoundHelper.playInterruptSound(context);
            tipDialogShowing = true;
            showTipDialog(errMsg);
        }
    }

    /**
     * Keys that KeyboardUtils accepts for the search field are handled by lifecycleHelper and
     * consumed. All other keys go through normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (KeyboardUtils.isInputKeyAllowedForEditTextNew(lifecycleHelper, event, etSearch, event.getKeyCode())) {
            lifecycleHelper.handleKeyEvent(event);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Sets the same refresh result as the title icon before the default back handling closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        setRefreshResult();
        super.onBackPressed();
    }

}
