/*
 * Freight-quote screen for less-than-truckload shipments. It collects pieces, weight, volume,
 * declared value, collection payment and the pickup and delivery options, checks them, then asks
 * the host PriceOfAgingActivity to query transit time and fee detail for the products FLF, LRF and
 * AF. initView and initData set the labels and install the input guards and click handling.
 * onClick dispatches the add, toggle, reset, calculate and detail taps. Results come in through
 * handleCalculateResults and showArriveTimes, which fill three result rows and cache each
 * product's response for the fee popup. clearResults wipes rows and cache before every new
 * calculation.
 */
package com.brilarix.pma.android.ui.Mime.priceOfAging.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.response.BillCalculateLTLResponse;
import com.brilarix.pma.android.entitys.response.BillCalculateResponse;
import com.brilarix.pma.android.entitys.response.FreightRouteAgingLTLResponse;
import com.brilarix.pma.android.entitys.response.LTLChargeDetailEntity;
import com.brilarix.pma.android.entitys.response.LTLChargeDtlEntity;
import com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity;
import com.brilarix.pma.android.utils.DecimalInputFilter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.view.EmptyTextZeroFocusListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 计算价格界面
 */
public class PaLtlFragment extends BaseFragment {
    //重置
    @Bind(R.id.common_tv_button_one)
    TextView tvReset;
    //计算费用
    @Bind(R.id.common_tv_button_two)
    TextView tvCalculate;
    //件数
    @Bind(R.id.et_ltl_PriceOfAging_piece)
    EditText etPiece;
    //重量
    @Bind(R.id.et_ltl_PriceOfAging_weight)
    EditText etWeight;
    //体积
    @Bind(R.id.et_ltl_PriceOfAging_volume)
    EditText etVolume;
    //声明价格
    @Bind(R.id.et_ltl_PriceOfAging_supportValue)
    EditText etSupportValue;
    //代收货款金额
    @Bind(R.id.et_ltl_PriceOfAging_payment)
    EditText etPayment;
    /**
     * Its checked state goes to queryFreightDetail as the first of two booleans; resetForm makes
     * this option the default.
     */
    @Bind(R.id.rb_makecargo_one)
    RadioButton rbMakecargoOne;
    @Bind(R.id.rb_makecargo_two)
    RadioButton rbMakecargoTwo;
    /**
     * Its checked state goes to queryFreightDetail as the second boolean; resetForm makes it the
     * default delivery option.
     */
    @Bind(R.id.ratio_delivery_one)
    RadioButton rbDeliveryOne;
    @Bind(R.id.ratio_delivery_two)
    RadioButton rbDeliveryTwo;
    /**
     * 时效、价格、费用显示
     */
    @Bind(R.id.tv_time_flf)
    TextView tvTimeFlf;
    @Bind(R.id.tv_price_flf)
    TextView tvPriceFlf;
    @Bind(R.id.tv_cost_flf)
    TextView tvCostFlf;
    @Bind(R.id.tv_time_lrf)
    TextView tvTimeLrf;
    @Bind(R.id.tv_price_lrf)
    TextView tvPriceLrf;
    @Bind(R.id.tv_cost_lrf)
    TextView tvCostLrf;
    @Bind(R.id.tv_time_af)
    TextView tvTimeAf;
    @Bind(R.id.tv_price_af)
    TextView tvPriceAf;
    @Bind(R.id.tv_cost_af)
    TextView tvCostAf;
    //辅助计算
    @Bind(R.id.tv_assist_calculate)
    TextView tvAssist;

    //辅助计算
    @Bind(R.id.ll_assist_calculate)
    LinearLayout llAssist;

    //计算件数
    @Bind(R.id.et_ltl_PriceOfAging_count)
    EditText etCount;
    //计算长度
    @Bind(R.id.et_ltl_PriceOfAging_long)
    EditText etLong;
    //计算宽度
    @Bind(R.id.et_ltl_PriceOfAging_wide)
    EditText etWide;
    //计算高度
    @Bind(R.id.et_ltl_PriceOfAging_high)
    EditText etHigh;
    //添加
    @Bind(R.id.tv_ltl_PriceOfAging_add)
    TextView tvAdd;

    /**
     * Shared message area for fee details, failure messages and the time hint. Each caller
     * overwrites the text, so only the latest message is visible.
     */
    @Bind(R.id.tv_error_show)
    TextView tvError;

    /**
     * Scrolled to the bottom whenever tvError becomes visible, because tvError sits below the form
     * and would otherwise be off screen.
     */
    @Bind(R.id.ltl_scrollView)
    ScrollView ltlScrollView;

    private List<String> productCodes;
    /**
     * Text shown by showTimeOrHint when a time label still reads "--"; clearResults empties it and
     * setTimeHint fills it.
     */
    private String timeHint = "";

    /**
     * Latest response per product, written by handleCalculateResults and read by the cost taps.
     * These fields are kept whether or not the product succeeded, so a failure message can still
     * be shown. All are nulled by clearResults.
     */
    private BillCalculateLTLResponse flfResponse;
    private BillCalculateLTLResponse lrfResponse;
    private BillCalculateLTLResponse srfResponse;
    private BillCalculateLTLResponse afResponse;
    private BillCalculateLTLResponse otherResponse;


    public static PaLtlFragment newInstance() {
        return new PaLtlFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pa_ltl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * Labels the two shared buttons, whose generic IDs carry no meaning of their own.
     */
    @Override
    public void initView() {
        tvReset.setText("重置");
        tvCalculate.setText("计算费用");
        productCodes = new ArrayList<>();
        productCodes.add("FLF");
        productCodes.add("LRF");
    }

    /**
     * Registers this fragment as click handler for the buttons and result labels, then adds the
     * input filters, text watchers and focus listeners.
     */
    @Override
    public void initData() {

        //添加事件
        tvAdd.setOnClickListener(this);
        //显示辅助计算按钮
        tvAssist.setOnClickListener(this);

        tvReset.setOnClickListener(this);
        tvCalculate.setOnClickListener(this);
        //显示时效框
        tvTimeFlf.setOnClickListener(this);
        tvTimeLrf.setOnClickListener(this);
        //显示费用框
        tvCostFlf.setOnClickListener(this);
        tvCostLrf.setOnClickListener(this);

        tvTimeAf.setOnClickListener(this);
        tvCostAf.setOnClickListener(this);

        etLong.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
        etWide.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
        etHigh.setFilters(new InputFilter[]{new DecimalInputFilter(3)});

        etWeight.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        // The volume filter argument 6 matches the six-decimal scale the add button writes back
        // into etVolume.
        etVolume.setFilters(new InputFilter[]{new DecimalInputFilter(6)});

        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A lone "." would make Double.valueOf throw when the field is later parsed, so it
                // is cleared as soon as it appears.
                String value = editable.toString();
                if (".".equals(value)) {
                    etWeight.setText("");
                }
            }
        });

        etVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same lone-dot guard as for etWeight.
                String value = editable.toString();
                if (".".equals(value)) {
                    etVolume.setText("");
                }
            }
        });

        //计算件数
        etCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Leaving the count field empty puts back "1", the same value the add button and
            // resetForm restore.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                a_2.a(v, hasFocus);
                if (!hasFocus) {
                    String text = getCountText();
                    if (PmaTextUtils.isEmpty(text)) {
                        etCount.setText("1");
                    }
                }
            }
        });

        //件数
        etPiece.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // An empty piece field becomes "1" on blur. The calculate button still reads an empty
            // field as 0 and rejects it, for example when calculate is tapped while the field has
            // focus.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                a_2.a(v, hasFocus);
                if (!hasFocus) {
                    String text = getPieceText();
                    if (PmaTextUtils.isEmpty(text)) {
                        etPiece.setText("1");
                    }
                }
            }
        });

        //代收货款金额
        etPayment.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        //重量
        etWeight.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        //体积
        etVolume.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        //保价金额
        etSupportValue.setOnFocusChangeListener(new EmptyTextZeroFocusListener());

        // strBuffer keeps the text as it was before each edit, so an over-limit entry can be
        // rolled back to it in afterTextChanged.
        etLong.addTextChangedListener(new TextWatcher() {
            StringBuffer strBuffer = new StringBuffer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                strBuffer.setLength(0);
                strBuffer.append(s.toString());
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only texts of three or more characters are parsed, since no two-character entry
                // can exceed 500.
                if (!PmaTextUtils.isEmpty(s.toString()) && s.toString().length() > 2) {
                    if (Double.valueOf(s.toString()) > 500) {
                        ToastUtils.showErrorMessage("单边长度不能超过500CM.");
                        // Reverts to the text saved before this edit, but only if that text was
                        // empty or within the limit. The restored value passes this check on
                        // re-entry, so setText does not loop.
                        if (strBuffer.length() == 0 || Double.valueOf(strBuffer.toString()) <= 500) {
                            etLong.setText(strBuffer.toString());
                            etLong.setSelection(etLong.getText().length());
                        }
                    }
                }
            }
        });

        // Same 500 cm limit and roll-back as etLong, using this watcher's own strBuffer.
        etWide.addTextChangedListener(new TextWatcher() {
            StringBuffer strBuffer = new StringBuffer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                strBuffer.setLength(0);
                strBuffer.append(s.toString());
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!PmaTextUtils.isEmpty(s.toString()) && s.toString().length() > 2) {
                    if (Double.valueOf(s.toString()) > 500) {
                        ToastUtils.showErrorMessage("单边长度不能超过500CM.");
                        if (strBuffer.length() == 0 || Double.valueOf(strBuffer.toString()) <= 500) {
                            etWide.setText(strBuffer.toString());
                            etWide.setSelection(etWide.getText().length());
                        }
                    }
                }
            }
        });

        // Same 500 cm limit and roll-back as etLong, using this watcher's own strBuffer.
        etHigh.addTextChangedListener(new TextWatcher() {
            StringBuffer strBuffer = new StringBuffer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                strBuffer.setLength(0);
                strBuffer.append(s.toString());
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!PmaTextUtils.isEmpty(s.toString()) && s.toString().length() > 2) {
                    if (Double.valueOf(s.toString()) > 500) {
                        ToastUtils.showErrorMessage("单边长度不能超过500CM.");
                        if (strBuffer.length() == 0 || Double.valueOf(strBuffer.toString()) <= 500) {
                            etHigh.setText(strBuffer.toString());
                            etHigh.setSelection(etHigh.getText().length());
                        }
                    }
                }
            }
        });

    }

    /**
     * Dispatches on the view ID: add-to-volume, toggle helper panel, reset, calculate, fee detail
     * per product, and time hint per product.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ltl_PriceOfAging_add:
                // Each helper field is checked for empty text before it is parsed, because
                // Double.valueOf throws on an empty string.
                if (PmaTextUtils.isEmpty(getCountText())) {
                    ToastUtils.showErrorMessage("请先输入计算件数");
                    return;
                }
                if (Double.valueOf(getCountText()) == 0.0) {
                    ToastUtils.showErrorMessage("计算件数不能为0");
                    return;
                }
                if (PmaTextUtils.isEmpty(getLongText())) {
                    ToastUtils.showErrorMessage("请先输入计算长");
                    return;
                }
                // A lone "." returns without a message, since parsing it would throw.
                if (".".equals(getLongText())) {
                    return;
                }
                if (Double.valueOf(getLongText()) == 0.0) {
                    ToastUtils.showErrorMessage("计算长不能为0");
                    return;
                }
                if (PmaTextUtils.isEmpty(getWideText())) {
                    ToastUtils.showErrorMessage("请先输入计算宽");
                    return;
                }
                if (".".equals(getWideText())) {
                    return;
                }
                if (Double.valueOf(getWideText()) == 0.0) {
                    ToastUtils.showErrorMessage("计算宽不能为0");
                    return;
                }
                if (PmaTextUtils.isEmpty(getHighText())) {
                    ToastUtils.showErrorMessage("请先输入计算高");
                    return;
                }
                if (".".equals(getHighText())) {
                    return;
                }
                if (Double.valueOf(getHighText()) == 0.0) {
                    ToastUtils.showErrorMessage("计算高不能为0");
                    return;
                }

                //在已有体积上累加 件数*长*宽*高 (立方厘米换算为立方米)
                Double eVolume = Double.valueOf(PmaTextUtils.isEmpty(getVolumeText()) ? "0" : getVolumeText())
                        + Double.valueOf(getCountText()) * Double.valueOf(getLongText()) * Double.valueOf(getWideText())
                        * Double.valueOf(getHighText()) / 1000000;
                // Example: existing volume 1.2, count 2 and 100×50×40 cm gives 1.2 +
                // 2×200000/1000000 = 1.6, written as "1.600000". The sum is rounded half-up to six
                // places.
                etVolume.setText(new BigDecimal(eVolume).setScale(6, BigDecimal.ROUND_HALF_UP).toString());

                // The helper fields are reset after each add, so the next item starts from count 1
                // with empty dimensions.
                etCount.setText("1");
                etLong.setText("");
                etWide.setText("");
                etHigh.setText("");
                break;
            case R.id.tv_assist_calculate:
                // Tapping tvAssist again hides the helper panel; resetForm also hides it.
                if (llAssist.getVisibility() == View.VISIBLE) {
                    llAssist.setVisibility(View.GONE);
                } else {
                    llAssist.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.common_tv_button_one:
                resetForm();
                break;
            case R.id.common_tv_button_two:
                //取件数
                String piece = getPieceText();
                // An empty piece field counts as 0 and is rejected below.
                int mPiece = Integer.valueOf(PmaTextUtils.isEmpty(piece) ? "0" : piece);
                if (mPiece == 0) {
                    ToastUtils.showErrorMessage("件数不能为0");
                    return;
                }
                //取重量
                Double mWeight = Double.valueOf(PmaTextUtils.isEmpty(getWeightText()) ? "0" : getWeightText());
                //取体积
                Double mVolume = Double.valueOf(PmaTextUtils.isEmpty(getVolumeText()) ? "0" : getVolumeText());
                // Either value may be 0 but not both; submitCalculation then replaces the zero one
                // with 0.01.
                if (mWeight == 0 && mVolume == 0) {
                    ToastUtils.showErrorMessage("重量或体积不能同时为0");
                    return;
                }
                // Declared value and collection payment are each capped at 10,000,000; an empty
                // field skips its check.
                if (!PmaTextUtils.isEmpty(getSupportValueText()) && Double.valueOf(getSupportValueText()) > 10000000) {
                    ToastUtils.showErrorMessage("保价声明价值超过上限");
                    return;
                }
                if (!PmaTextUtils.isEmpty(getPaymentText()) && Double.valueOf(getPaymentText()) > 10000000) {
                    ToastUtils.showErrorMessage("代收货款金额超过上限");
                    return;
                }
                // These checks cover getDepartDept and getArriveDept, which queryFreightDetail
                // reads. The aging query reads getDepartCounty and getArriveCounty instead.
                if (((PriceOfAgingActivity) activity).getDepartDept() == null) {
                    showToast("请先选择出发城市.");
                    return;
                }
                if (((PriceOfAgingActivity) activity).getArriveDept() == null) {
                    showToast("请先选择到达城市.");
                    return;
                }
                // Old rows and cached responses are cleared before the new queries, so nothing
                // from the previous calculation stays on screen and the cost taps hide tvError
                // until new responses arrive.
                clearResults();
                submitCalculation(mWeight, mVolume, mPiece);
                break;
            //显示费用明细弹框
            case R.id.tv_cost_flf:
                // Each cost label opens the detail of its own cached product response.
                showFeeDetail(flfResponse);
                break;
            case R.id.tv_cost_lrf:
                showFeeDetail(lrfResponse);
                break;
            case R.id.tv_cost_af:
                showFeeDetail(afResponse);
                break;
            case R.id.tv_time_flf:
                // The field timeHint is passed in; it is empty until setTimeHint runs after
                // clearResults.
                showTimeOrHint(tvTimeFlf, timeHint);
                break;

            case R.id.tv_time_lrf:
                showTimeOrHint(tvTimeLrf, timeHint);
                break;
            case R.id.tv_time_af:
                showTimeOrHint(tvTimeAf, timeHint);
                break;
        }

    }

    /**
     * Sends two queries for the product list "FLF,LRF,AF" with type "LTL": one for transit time
     * keyed by county codes and names, and one for fees keyed by department codes together with
     * the form values.
     */
    private void submitCalculation(Double mWeight, Double mVolume, int mPiece) {
        ((PriceOfAgingActivity) activity).queryFreight("FLF,LRF,AF", ((PriceOfAgingActivity) activity).getDepartCounty().getCode(), ((PriceOfAgingActivity) activity).getDepartCounty().getName(), ((PriceOfAgingActivity) activity).getArriveCounty().getCode(), ((PriceOfAgingActivity) activity).getArriveCounty().getName(), "LTL");
        // Weight and volume of 0 are sent as 0.01, so the fee query never receives a zero amount.
        if (mWeight == 0) {
            mWeight = 0.01;//重量
        }
        BigDecimal weight = new BigDecimal(mWeight);
        if (mVolume == 0) {
            mVolume = 0.01;
        }
        BigDecimal volume = new BigDecimal(mVolume);//体积
        BigDecimal count = new BigDecimal(mPiece);//件数
        // An empty declared value is sent as 0. The payment text is passed as typed and may be an
        // empty string.
        String supportValue = PmaTextUtils.isEmpty(getSupportValueText()) ? "0" : getSupportValueText();//保价
        BigDecimal supportValueDecimal = new BigDecimal(supportValue);
        ((PriceOfAgingActivity) activity).queryFreightDetail("FLF,LRF,AF", ((PriceOfAgingActivity) activity).getDepartDept().getCode(), ((PriceOfAgingActivity) activity).getArriveDept().getCode(), rbMakecargoOne.isChecked(), rbDeliveryOne.isChecked(), weight, volume, count, supportValueDecimal, getPaymentText(), "LTL");
    }

    /**
     * @param response
     * @desc 显示费用明细
     */
    private void showFeeDetail(BillCalculateLTLResponse response) {
        // A null response, for example after clearResults, hides the message area instead of
        // showing stale text.
        if (response != null) {
            // Only a success flag of "Y" lists the fee lines; any other flag shows the response's
            // own message.
            if ("Y".equals(response.getSuccess())) {
                if (response.getChargeDtlEntities() != null && response.getChargeDtlEntities().size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer("");
                    for (int i = 0; i < response.getChargeDtlEntities().size(); i++) {
                        // Entries with price code "QT" also show their subtype in parentheses.
                        // Example: two lines A 10 and B 5 give "A : 10,B : 5,", keeping the
                        // trailing comma.
                        if ("QT".equals(response.getChargeDtlEntities().get(i).getPriceEntryCode())) {
                            stringBuffer.append(response.getChargeDtlEntities().get(i).getPriceEntryName() + "(" + response.getChargeDtlEntities().get(i).getSubTypeName() + ")" + " : " + response.getChargeDtlEntities().get(i).getCaculateFee() + ",");
                        } else {
                            stringBuffer.append(response.getChargeDtlEntities().get(i).getPriceEntryName() + " : " + response.getChargeDtlEntities().get(i).getCaculateFee() + ",");
                        }
                    }
                    tvError.setText(stringBuffer.toString());
                } else {
                    tvError.setText("暂无费用明细");
                }
            } else {
                tvError.setText(response.getMessage());
            }
            tvError.setVisibility(View.VISIBLE);
            // Scrolls so the message below the form comes into view.
            ltlScrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            tvError.setVisibility(View.GONE);
        }
    }

    /**
     * @param timeText
     * @param timeHint
     * @desc 显示时效或提示
     */
    private void showTimeOrHint(TextView timeText, String timeHint) {
        // The hint appears only while the label still reads "--", meaning no time has arrived for
        // that product; a label with a real time hides the message area instead.
        boolean text = "--".equals(timeText.getText().toString());
        if (text) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(timeHint);
            ltlScrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            tvError.setVisibility(View.GONE);
        }
    }

    /**
     * 重置表单
     */
    private void resetForm() {
        ((PriceOfAgingActivity) activity).resetSelection();
        // Restores form defaults: one piece, empty amounts, the first option in each radio pair, a
        // collapsed helper panel, then cleared results. resetSelection on the activity handles the
        // host's own selections.
        etPiece.setText("1");
        etWeight.setText("");
        etVolume.setText("");
        etSupportValue.setText("");
        etPayment.setText("");

        rbMakecargoOne.setChecked(true);
        rbMakecargoTwo.setChecked(false);
        rbDeliveryOne.setChecked(true);
        rbDeliveryTwo.setChecked(false);

        etCount.setText("1");
        etLong.setText("");
        etWide.setText("");
        etHigh.setText("");
        llAssist.setVisibility(View.GONE);

        clearResults();
    }

    /**
     * 清理测算结果集
     */
    private void clearResults() {
        // Every result label returns to "--" with centred text, because handleCalculateResults
        // switches price labels to left alignment for multi-line rates.
        tvTimeFlf.setText("--");
        tvCostFlf.setText("--");
        tvPriceFlf.setText("--");
        tvPriceFlf.setGravity(Gravity.CENTER);

        tvTimeLrf.setText("--");
        tvCostLrf.setText("--");
        tvPriceLrf.setText("--");
        tvPriceLrf.setGravity(Gravity.CENTER);

        tvTimeAf.setText("--");
        tvCostAf.setText("--");
        tvPriceAf.setText("--");
        tvPriceAf.setGravity(Gravity.CENTER);

        // The hint is emptied together with the message area, so a later time tap shows nothing
        // until setTimeHint runs again.
        timeHint = "";
        tvError.setText(timeHint);
        tvError.setVisibility(View.GONE);

        // Nulling the cached responses makes the cost taps hide tvError until new results arrive.
        flfResponse = null;
        lrfResponse = null;
        srfResponse = null;
        otherResponse = null;
        afResponse = null;
    }

    /**
     * 取长宽值
     */
    private String getCountText() {
        // All helpers return trimmed text, so whitespace-only input counts as empty.
        return etCount.getText().toString().trim();
    }

    private String getLongText() {
        return etLong.getText().toString().trim();
    }

    private String getWideText() {
        return etWide.getText().toString().trim();
    }

    private String getHighText() {
        return etHigh.getText().toString().trim();
    }


    private String getPieceText() {
        return etPiece.getText().toString().trim();
    }

    public String getWeightText() {
        // A lone "." is turned into "0", both in the field and in the returned value, so callers
        // can parse the result. The same rule holds in the three getters below.
        if (etWeight.getText().toString().trim().length() == 1 && ".".equals(etWeight.getText().toString().trim())) {
            etWeight.setText("0");
        }
        return etWeight.getText().toString().trim();
    }

    public String getVolumeText() {
        if (etVolume.getText().toString().trim().length() == 1 && ".".equals(etVolume.getText().toString().trim())) {
            etVolume.setText("0");
        }
        return etVolume.getText().toString().trim();
    }

    public String getSupportValueText() {
        if (etSupportValue.getText().toString().trim().length() == 1 && ".".equals(etSupportValue.getText().toString().trim())) {
            etSupportValue.setText("0");
        }
        return etSupportValue.getText().toString().trim();
    }

    public String getPaymentText() {
        if (etPayment.getText().toString().trim().length() == 1 && ".".equals(etPayment.getText().toString().trim())) {
            etPayment.setText("0");
        }
        return etPayment.getText().toString().trim();
    }

    /**
     * @param chargeDtl
     * @param weight
     * @param mProductCode
     * @desc 构造计价条目信息
     */
    private String buildPriceText(List<LTLChargeDtlEntity> chargeDtl, BigDecimal weight, String mProductCode) {

        // Builds the price text from the first entry whose price code is "FRT"; if no entry has
        // it, the result is "--".
        for (int i = 0; i < chargeDtl.size(); i++) {
            if ("FRT".equals(chargeDtl.get(i).getPriceEntryCode())) {
                // For AF the rate is rounded up to two places and gets a unit from the calculation
                // type, for example 1.231 with WEIGHT gives "1.24/KG". A null rate gives an empty
                // string.
                if ("AF".equals(mProductCode)) {
                    String danWei = "";
                    if (!PmaTextUtils.isEmpty(chargeDtl.get(i).getCaculateType())) {
                        if ("WEIGHT".equals(chargeDtl.get(i).getCaculateType())) {
                            danWei = "/KG";
                        } else if ("VOLUME".equals(chargeDtl.get(i).getCaculateType())) {
                            danWei = "/m³";
                        }
                    }
                    if (chargeDtl.get(i).getActualFeeRate() == null) {
                        return "";
                    } else {
                        return chargeDtl.get(i).getActualFeeRate().setScale(2, BigDecimal.ROUND_UP).toString() + danWei;
                    }
                } else {
                    // For other products the text shows first weight and first price, then an
                    // additional per-kilogram rate, which defaults to 0.
                    String shouZhong = "首重:" + PmaTextUtils.nullToZero(chargeDtl.get(i).getFirstWeight()) + "公斤-" + PmaTextUtils.nullToZero(chargeDtl.get(i).getFirstPrice()) + "元起";
                    String xuzhong = "\n续重:" + "0元/公斤";
                    try {
                        // Additional rate = additional price ÷ (weight − first weight), rounded
                        // half-up to two places. Example: 30 ÷ (20 − 5) = 2.00. A zero divisor or
                        // a null value throws, the throw is swallowed, and the default text stays.
                        BigDecimal xuzhongDecimal = chargeDtl.get(i).getAdditionalPrice().divide(weight.subtract(chargeDtl.get(i).getFirstWeight()), 2, BigDecimal.ROUND_HALF_UP);
                        xuzhong = "\n续重:" + xuzhongDecimal.toString() + "元/公斤";
                    } catch (Exception e) {

                    }
                    return shouZhong + xuzhong;
                }
            }
        }
        return "--";
    }

    /**
     * @param chargeDetail
     * @desc 取综合运费费率
     */
    private String getCostRateText(LTLChargeDetailEntity chargeDetail) {
        // Uses only the first comprehensive transport fee entry; null or empty data gives "--".
        if (chargeDetail != null) {
            if (chargeDetail.getComprehensiveTransportFee() != null && chargeDetail.getComprehensiveTransportFee().size() > 0) {
                String result = chargeDetail.getComprehensiveTransportFee().get(0).getCostRate();
                if (!PmaTextUtils.isEmpty(result)) {
                    // Each ";" becomes ";\n" and one trailing newline is removed. Example: "a;b;"
                    // becomes "a;\nb;\n" and then "a;\nb;".
                    if (result.indexOf(";") != -1) {
                        result = result.replaceAll(";", ";\n");
                    }
                    if (result.endsWith("\n")) {
                        return result.substring(0, result.length() - 1);
                    }
                    return result;
                }
            }
        }
        return "--";
    }

    /**
     * @param list
     * @desc 处理测算结果
     */
    public void handleCalculateResults(List<BillCalculateResponse> list) {
        // An empty or null list leaves the rows untouched.
        if (list == null || list.size() <= 0) {
            return;
        }
        // The collection payment amount is read once and subtracted from the FLF and LRF totals
        // below.
        String decltd = getPaymentText();
        BigDecimal decltdDecimal = new BigDecimal(PmaTextUtils.isEmpty(decltd) ? "0" : decltd);
        for (int i = 0; i < list.size(); i++) {
            BillCalculateResponse currentResult = list.get(i);
            String productCode = currentResult.getProductCode();
            BillCalculateLTLResponse noLtsResult = currentResult.getLtlBillCalculateResponse();
            // Only successful products fill their row; failed ones keep "--" but are still cached
            // below.
            boolean success = "Y".equals(noLtsResult.getSuccess());
            if (success) {
                if ("FLF".equals(productCode)) {
                    // Shown cost = total fee minus collection payment. Example: total 150 with
                    // payment 50 shows 100.
                    BigDecimal costValue = (noLtsResult.getTotalFee().subtract(decltdDecimal));
                    tvCostFlf.setText(costValue.toString());
                    String priceText = getCostRateText(noLtsResult.getLtlChargeDetail());
                    tvPriceFlf.setText(priceText);
                    if ("--".equals(priceText)) {
                        tvPriceFlf.setGravity(Gravity.CENTER);
                    } else {
                        tvPriceFlf.setGravity(Gravity.LEFT);
                    }
                } else if ("LRF".equals(productCode)) {
                    BigDecimal costValue = (noLtsResult.getTotalFee().subtract(decltdDecimal));
                    tvCostLrf.setText(costValue.toString());
                    String priceText = getCostRateText(noLtsResult.getLtlChargeDetail());
                    tvPriceLrf.setText(priceText);
                    if ("--".equals(priceText)) {
                        tvPriceLrf.setGravity(Gravity.CENTER);
                    } else {
                        tvPriceLrf.setGravity(Gravity.LEFT);
                    }
                } else if ("AF".equals(productCode)) {
                    // AF shows its transport fee directly, with no payment subtraction.
                    tvCostAf.setText(noLtsResult.getTransportFee().toString());
                    // AF price text is built from minimum fee and rate, for example 30 and 1.231
                    // give "30元/最低;\n1.24元/公斤;". The volume weight of the first detail entry is
                    // added when one exists.
                    String priceText = PmaTextUtils.nullToZero(noLtsResult.getMinTransportFee()).toString() + "元/最低;\n";
                    priceText += PmaTextUtils.nullToZero(noLtsResult.getTransportFeeRate()).setScale(2, BigDecimal.ROUND_UP).toString() + "元/公斤;";
                    if (noLtsResult.getChargeDtlEntities() != null && noLtsResult.getChargeDtlEntities().size() > 0) {
                        priceText += "\n" + noLtsResult.getChargeDtlEntities().get(0).getVolumeWeight() + "/体积重;";
                    }
                    tvPriceAf.setText(priceText);
                    if ("--".equals(priceText)) {
                        tvPriceAf.setGravity(Gravity.CENTER);
                    } else {
                        tvPriceAf.setGravity(Gravity.LEFT);
                    }
                }
            }

        /* 赋值响应数据到缓存 */
            if ("FLF".equals(productCode)) {
                // Caching by product code lets each cost label find its response; SRF is stored
                // but has no row, and other codes are ignored.
                flfResponse = currentResult.getLtlBillCalculateResponse();
            } else if ("LRF".equals(productCode)) {
                lrfResponse = currentResult.getLtlBillCalculateResponse();
            } else if ("SRF".equals(productCode)) {
                srfResponse = currentResult.getLtlBillCalculateResponse();
            } else if ("AF".equals(productCode)) {
                afResponse = currentResult.getLtlBillCalculateResponse();
            }
        }
    }

    /**
     * @param result
     * @desc 显示到达时间
     */
    public void showArriveTimes(List<FreightRouteAgingLTLResponse> result) {
        // An empty or null list returns early and leaves every time label at "--".
        if (result == null || result.size() <= 0) {
            return;
        }
        for (int i = 0; i < result.size(); i++) {
            String productCode = result.get(i).getProductCode();
            // Products other than FLF, LRF and AF are skipped.
            if ("FLF".equals(productCode)) {
                tvTimeFlf.setText(result.get(i).getArriveTime());
            } else if ("LRF".equals(productCode)) {
                tvTimeLrf.setText(result.get(i).getArriveTime());
            } else if ("AF".equals(productCode)) {
                tvTimeAf.setText(result.get(i).getArriveTime());
            }
        }
    }

    /**
     * Sets the fixed message that showTimeOrHint shows for time labels that still read "--".
     */
    public void setTimeHint(String timeHint) {
        this.timeHint = "未查询到有效的时效数据，请联系合伙人流程支持组李华（100000）维护！";
    }
}
