/*
 * Takes packing quantities for cartons, blue and white bags, bubble bags and cotton pads, plus two
 * film options, and keeps a running fee total on screen. setRequirements must hand over the entity
 * before initView, which fills the fields and fee labels from it. initData makes this fragment the
 * watcher and click listener, so every edit runs recalculateTotal, which rebuilds the carton, blue
 * and white subtotals held in fields and rewrites the labels. buildSummary turns the current
 * quantities into short text, saveToRequirements copies inputs and fees into an entity, and the
 * add label hands control to the host activity.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.addPackage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.response.WoodenRequirementsEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;

/**
 * 包装计费 - 无木架 Tab2（纸箱 + 编织袋 + 保护包材）
 */
public class FitLTLBillingPackageFraTwo extends BaseFragment implements TextWatcher {

    @Bind(R.id.et_ltl_packing_carton_one)   EditText etCartonOne;
    @Bind(R.id.et_ltl_packing_carton_two)   EditText etCartonTwo;
    @Bind(R.id.et_ltl_packing_carton_three) EditText etCartonThree;
    @Bind(R.id.et_ltl_packing_carton_four)  EditText etCartonFour;

    @Bind(R.id.et_ltl_packing_bag_blue_one)   EditText etBagBlueOne;
    @Bind(R.id.et_ltl_packing_bag_blue_two)   EditText etBagBlueTwo;
    @Bind(R.id.et_ltl_packing_bag_blue_three) EditText etBagBlueThree;
    @Bind(R.id.et_ltl_packing_bag_blue_four)  EditText etBagBlueFour;

    @Bind(R.id.et_ltl_packing_bag_white_one)   EditText etBagWhiteOne;
    @Bind(R.id.et_ltl_packing_bag_white_two)   EditText etBagWhiteTwo;
    @Bind(R.id.et_ltl_packing_bag_white_three) EditText etBagWhiteThree;
    @Bind(R.id.et_ltl_packing_bag_white_four)  EditText etBagWhiteFour;
    @Bind(R.id.et_ltl_packing_bag_white_five)  EditText etBagWhiteFive;
    @Bind(R.id.et_ltl_packing_bag_white_six)   EditText etBagWhiteSix;

    @Bind(R.id.et_ltl_packing_film_bag_bubble)  EditText etBagBubble;
    @Bind(R.id.et_ltl_packing_cotton_pad)       EditText etCottonPad;

    @Bind(R.id.cb_ltl_packing_film)        CheckBox cbFilm;
    @Bind(R.id.cb_ltl_packing_film_bubble) CheckBox cbFilmBubble;

    @Bind(R.id.tv_ltl_packing_bag_blue_money)  TextView tvBagBlueMoney;
    @Bind(R.id.tv_ltl_packing_bag_white_money) TextView tvBagWhiteMoney;
    @Bind(R.id.tv_ltl_packing_money)           TextView tvMoney;
    @Bind(R.id.tv_ltl_packing_clear)           TextView tvClear;
    @Bind(R.id.tv_ltl_packing_add)             TextView tvAdd;

    /**
     * Read only by initView; saving writes into whatever entity is passed to saveToRequirements,
     * which need not be this one.
     */
    private WoodenRequirementsEntity requirements;
    /**
     * True only while clearAll empties the inputs, so the many change callbacks fired then skip
     * recalculation and a single pass runs at the end.
     */
    private boolean clearing;

    // ---- 运算 ----
    private int cartonFee;
    /**
     * The blue and white subtotals start from the stored fees in initView, the carton one at 0.
     * saveToRequirements writes the blue and white ones as they stand and does not recompute them.
     */
    private int blueBagFee;
    private int whiteBagFee;

    // ---- 纸箱单价：1→15, 2→10, 3→7, 4→5 ----
    private final int cartonPriceOne   = 15;
    private final int cartonPriceTwo   = 10;
    private final int cartonPriceThree = 7;
    private final int cartonPriceFour  = 5;
    /**
     * Per-unit prices for the bubble bag and cotton pad counts; they are applied in
     * computeTotalFee, not in a subtotal of their own.
     */
    private final int bubbleBagPrice   = 3;
    private final int cottonPadPrice   = 10;

    // ---- 蓝纤维单价 ----
    private final int blueBagPriceOne   = 18;
    private final int blueBagPriceTwo   = 15;
    private final int blueBagPriceThree = 12;
    private final int blueBagPriceFour  = 6;

    // ---- 白纤维单价 ----
    private final int whiteBagPriceOne   = 10;
    private final int whiteBagPriceTwo   = 8;
    private final int whiteBagPriceThree = 5;
    private final int whiteBagPriceFour  = 3;
    private final int whiteBagPriceFive  = 8;
    private final int whiteBagPriceSix   = 10;

    // ---- 包材单价 ----
    private final int filmPrice        = 15;
    private final int filmBubblePrice  = 15;

    @Override
    public int getLayoutId() {
        // The layout must contain every id the binder looks up, or binding throws.
        return R.layout.fragment_fit_ltl_billing_two;
    }

    /**
     * Takes no arguments; the entity arrives later through setRequirements.
     */
    public static FitLTLBillingPackageFraTwo newInstance() {
        return new FitLTLBillingPackageFraTwo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        // Without an entity the fields keep the layout's own contents and the fee fields stay 0.
        if (requirements == null) return;
        // 纸箱绑定
        etCartonOne.setText(requirements.getPaperBoxOne());
        etCartonTwo.setText(requirements.getPaperBoxTwo());
        etCartonThree.setText(requirements.getPaperBoxThree());
        etCartonFour.setText(requirements.getPaperBoxFour());
        // 蓝纤维绑定
        etBagBlueOne.setText(requirements.getFibelBagBlueOne());
        etBagBlueTwo.setText(requirements.getFibelBagBlueTwo());
        etBagBlueThree.setText(requirements.getFibelBagBlueThree());
        etBagBlueFour.setText(requirements.getFibelBagBlueFour());
        // 白纤维绑定
        etBagWhiteOne.setText(requirements.getFibelBagWhiteOne());
        etBagWhiteTwo.setText(requirements.getFibelBagWhiteTwo());
        etBagWhiteThree.setText(requirements.getFibelBagWhiteThree());
        etBagWhiteFour.setText(requirements.getFibelBagWhiteFour());
        etBagWhiteFive.setText(requirements.getFibelBagWhiteFive());
        etBagWhiteSix.setText(requirements.getFibelBagWhiteSix());
        // 无木架字段绑定
        etBagBubble.setText(requirements.getTheGasBag());
        etCottonPad.setText(requirements.getPearlCotton());
        // Only the exact string "1" checks a box; null or any other value leaves it unchecked,
        // which matches the "1" or "" that saveToRequirements writes.
        cbFilm.setChecked("1".equals(requirements.getPackagingFilm()));
        cbFilmBubble.setChecked("1".equals(requirements.getPackagingWrap()));
        // 费用展示
        tvBagBlueMoney.setText(requirements.getBlueFiberBagFee());
        tvBagWhiteMoney.setText(requirements.getWhiteFiberBagFee());
        blueBagFee = PmaTextUtils.toInt(requirements.getBlueFiberBagFee());
        whiteBagFee = PmaTextUtils.toInt(requirements.getWhiteFiberBagFee());
        // The stored count fee wins unless it is empty or parses to 0; for example, a stored "0"
        // shows the package amount instead.
        if (PmaTextUtils.isEmpty(requirements.getNotWoodCountFee()) || PmaTextUtils.toInt(requirements.getNotWoodCountFee()) == 0) {
            tvMoney.setText("" + requirements.getNonWoodPackingAmount());
        } else {
            tvMoney.setText(requirements.getNotWoodCountFee());
        }
    }

    @Override
    public void initData() {
        // Passing this works because the fragment serves as the click listener, and onClick tells
        // the two labels apart by id.
        tvClear.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        // TextWatcher 联动重算
        etCartonOne.addTextChangedListener(this);
        etCartonTwo.addTextChangedListener(this);
        etCartonThree.addTextChangedListener(this);
        etCartonFour.addTextChangedListener(this);
        etBagBlueOne.addTextChangedListener(this);
        etBagBlueTwo.addTextChangedListener(this);
        etBagBlueThree.addTextChangedListener(this);
        etBagBlueFour.addTextChangedListener(this);
        etBagWhiteOne.addTextChangedListener(this);
        etBagWhiteTwo.addTextChangedListener(this);
        etBagWhiteThree.addTextChangedListener(this);
        etBagWhiteFour.addTextChangedListener(this);
        etBagWhiteFive.addTextChangedListener(this);
        etBagWhiteSix.addTextChangedListener(this);
        etBagBubble.addTextChangedListener(this);
        etCottonPad.addTextChangedListener(this);
        // CheckBox 联动重算
        cbFilm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            a_2.a(buttonView, isChecked);
            recalculateTotal();
        });
        cbFilmBubble.setOnCheckedChangeListener((buttonView, isChecked) -> {
            a_2.a(buttonView, isChecked);
            recalculateTotal();
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ltl_packing_clear) {
            clearAll();
        } else if (id == R.id.tv_ltl_packing_add) {
            submitAndReturn();
        }
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

    /**
     * Only the after-change hook does work; the text is read back from the fields, so the Editable
     * argument goes unused.
     */
    @Override
    public void afterTextChanged(Editable s) {
        recalculateTotal();
    }

    // ================================================================
    // 数值提取
    // ================================================================
    private String getCartonOneText()   { return PmaTextUtils.getTextOrZero(etCartonOne); }
    private String getCartonTwoText()   { return PmaTextUtils.getTextOrZero(etCartonTwo); }
    private String getCartonThreeText() { return PmaTextUtils.getTextOrZero(etCartonThree); }
    private String getCartonFourText()  { return PmaTextUtils.getTextOrZero(etCartonFour); }
    private String getBlueBagOneText()   { return PmaTextUtils.getTextOrZero(etBagBlueOne); }
    private String getBlueBagTwoText()   { return PmaTextUtils.getTextOrZero(etBagBlueTwo); }
    private String getBlueBagThreeText() { return PmaTextUtils.getTextOrZero(etBagBlueThree); }
    private String getBlueBagFourText()  { return PmaTextUtils.getTextOrZero(etBagBlueFour); }
    private String getWhiteBagOneText()   { return PmaTextUtils.getTextOrZero(etBagWhiteOne); }
    private String getWhiteBagTwoText()   { return PmaTextUtils.getTextOrZero(etBagWhiteTwo); }
    private String getWhiteBagThreeText() { return PmaTextUtils.getTextOrZero(etBagWhiteThree); }
    private String getWhiteBagFourText()  { return PmaTextUtils.getTextOrZero(etBagWhiteFour); }
    private String getWhiteBagFiveText()  { return PmaTextUtils.getTextOrZero(etBagWhiteFive); }
    private String getWhiteBagSixText()   { return PmaTextUtils.getTextOrZero(etBagWhiteSix); }
    private String getBubbleBagText()     { return PmaTextUtils.getTextOrZero(etBagBubble); }
    private String getCottonPadText()     { return PmaTextUtils.getTextOrZero(etCottonPad); }

    // ================================================================
    // 联动重算
    // ================================================================
    private void recalculateTotal() {
        // Order matters: computeTotalFee sums the three subtotal fields, so they must be refreshed
        // first or the total would mix old and new values.
        if (clearing) return;
        computeCartonFee();
        computeBlueBagFee();
        computeWhiteBagFee();
        computeTotalFee();
    }

    private void computeCartonFee() {
        // Each count is parsed with Integer.valueOf and multiplied by its tier price. For example,
        // 2 in the first field and 1 in the third give 2×15 + 1×7 = 37. Only the field is updated;
        // no carton label is written.
        int one   = Integer.valueOf(getCartonOneText()) * cartonPriceOne;
        int two   = Integer.valueOf(getCartonTwoText()) * cartonPriceTwo;
        int three = Integer.valueOf(getCartonThreeText()) * cartonPriceThree;
        int four  = Integer.valueOf(getCartonFourText()) * cartonPriceFour;
        cartonFee = one + two + three + four;
    }

    private void computeBlueBagFee() {
        // Same scheme with the blue prices: 1 in the first field and 2 in the fourth give 18 + 2×6
        // = 30, shown as the label prefix followed by 30.
        int one   = Integer.valueOf(getBlueBagOneText()) * blueBagPriceOne;
        int two   = Integer.valueOf(getBlueBagTwoText()) * blueBagPriceTwo;
        int three = Integer.valueOf(getBlueBagThreeText()) * blueBagPriceThree;
        int four  = Integer.valueOf(getBlueBagFourText()) * blueBagPriceFour;
        blueBagFee = one + two + three + four;
        tvBagBlueMoney.setText("蓝纤总价: " + blueBagFee);
    }

    private void computeWhiteBagFee() {
        // Six tiers, with the fifth and sixth priced higher than the third and fourth; for
        // example, one each in the fifth and sixth gives 8 + 10 = 18.
        int one   = Integer.valueOf(getWhiteBagOneText()) * whiteBagPriceOne;
        int two   = Integer.valueOf(getWhiteBagTwoText()) * whiteBagPriceTwo;
        int three = Integer.valueOf(getWhiteBagThreeText()) * whiteBagPriceThree;
        int four  = Integer.valueOf(getWhiteBagFourText()) * whiteBagPriceFour;
        int five  = Integer.valueOf(getWhiteBagFiveText()) * whiteBagPriceFive;
        int six   = Integer.valueOf(getWhiteBagSixText()) * whiteBagPriceSix;
        whiteBagFee = one + two + three + four + five + six;
        tvBagWhiteMoney.setText("白纤总价: " + whiteBagFee);
    }

    private void computeTotalFee() {
        // 缠绕膜与气泡膜只计一次费用
        int filmFee       = cbFilm.isChecked() ? filmPrice : (cbFilmBubble.isChecked() ? filmBubblePrice : 0);
        int bubbleBagFee  = Integer.valueOf(getBubbleBagText()) * bubbleBagPrice;
        int cottonFee     = Integer.valueOf(getCottonPadText()) * cottonPadPrice;
        // Continuing the examples: 37 + 30 + 18 + 15 for film + 2 bubble bags × 3 + 1 pad × 10
        // gives 116, written as a bare number with no prefix.
        int total = cartonFee + blueBagFee + whiteBagFee + filmFee + bubbleBagFee + cottonFee;
        tvMoney.setText(String.valueOf(total));
    }

    // ================================================================
    // 清空
    // ================================================================
    private void clearAll() {
        // The flag must be reset before the final recalculateTotal, because that call returns at
        // once while clearing is true.
        clearing = true;
        etCartonOne.setText("");
        etCartonTwo.setText("");
        etCartonThree.setText("");
        etCartonFour.setText("");
        etBagBlueOne.setText("");
        etBagBlueTwo.setText("");
        etBagBlueThree.setText("");
        etBagBlueFour.setText("");
        etBagWhiteOne.setText("");
        etBagWhiteTwo.setText("");
        etBagWhiteThree.setText("");
        etBagWhiteFour.setText("");
        etBagWhiteFive.setText("");
        etBagWhiteSix.setText("");
        etBagBubble.setText("");
        etCottonPad.setText("");
        // setChecked(false) on an unchecked box fires no listener; on a checked one the listener
        // runs but its recalculation returns early because of the flag.
        cbFilm.setChecked(false);
        cbFilmBubble.setChecked(false);
        clearing = false;
        recalculateTotal();
    }

    // ================================================================
    // 构建摘要
    // ================================================================
    public String buildSummary() {
        // Counts items rather than fees, with one entry per group in a fixed order, each followed
        // by a space. Groups with a total of 0 are left out, so with nothing entered the result is
        // empty. For example, 2 and 1 cartons plus the first film box checked give "3纸 1缠绕膜 ".
        String desc = "";
        // Each film entry depends only on its own box, so both can appear even though
        // computeTotalFee charges film only once.
        int bubbleFilmCount = PmaTextUtils.toInt(cbFilmBubble.isChecked() ? "1" : "0");
        int filmCount = PmaTextUtils.toInt(cbFilm.isChecked() ? "1" : "0");
        int cartonTotal = PmaTextUtils.toInt(getCartonOneText())
                + PmaTextUtils.toInt(getCartonTwoText())
                + PmaTextUtils.toInt(getCartonThreeText())
                + PmaTextUtils.toInt(getCartonFourText());
        int blueBagTotal = PmaTextUtils.toInt(getBlueBagOneText())
                + PmaTextUtils.toInt(getBlueBagTwoText())
                + PmaTextUtils.toInt(getBlueBagThreeText())
                + PmaTextUtils.toInt(getBlueBagFourText());
        int whiteBagTotal = PmaTextUtils.toInt(getWhiteBagOneText())
                + PmaTextUtils.toInt(getWhiteBagTwoText())
                + PmaTextUtils.toInt(getWhiteBagThreeText())
                + PmaTextUtils.toInt(getWhiteBagFourText())
                + PmaTextUtils.toInt(getWhiteBagFiveText())
                + PmaTextUtils.toInt(getWhiteBagSixText());
        int bubbleBagTotal = PmaTextUtils.toInt(getBubbleBagText());
        int cottonTotal = PmaTextUtils.toInt(getCottonPadText());
        if (cartonTotal != 0) desc += cartonTotal + "纸 ";
        if (blueBagTotal != 0) desc += blueBagTotal + "蓝纤 ";
        if (whiteBagTotal != 0) desc += whiteBagTotal + "白纤 ";
        if (filmCount != 0) desc += filmCount + "缠绕膜 ";
        if (bubbleFilmCount != 0) desc += bubbleFilmCount + "气泡膜 ";
        if (bubbleBagTotal != 0) desc += bubbleBagTotal + "气柱袋 ";
        if (cottonTotal != 0) desc += cottonTotal + "珍珠棉 ";
        return desc;
    }

    // ================================================================
    // 填充 requirements
    // ================================================================
    public void setRequirements(WoodenRequirementsEntity r) {
        // Call before initView; replacing the entity later does not refresh the fields.
        this.requirements = r;
    }

    /**
     * Copies the current inputs into r. The fees come from the last recalculation or the stored
     * values, and the total
     * is taken from the label text exactly as displayed.
     */
    public void saveToRequirements(WoodenRequirementsEntity r) {
        // 纸箱
        r.setPaperBoxOne(getCartonOneText());
        r.setPaperBoxTwo(getCartonTwoText());
        r.setPaperBoxThree(getCartonThreeText());
        r.setPaperBoxFour(getCartonFourText());
        // 蓝纤维
        r.setFibelBagBlueOne(getBlueBagOneText());
        r.setFibelBagBlueTwo(getBlueBagTwoText());
        r.setFibelBagBlueThree(getBlueBagThreeText());
        r.setFibelBagBlueFour(getBlueBagFourText());
        // 白纤维
        r.setFibelBagWhiteOne(getWhiteBagOneText());
        r.setFibelBagWhiteTwo(getWhiteBagTwoText());
        r.setFibelBagWhiteThree(getWhiteBagThreeText());
        r.setFibelBagWhiteFour(getWhiteBagFourText());
        r.setFibelBagWhiteFive(getWhiteBagFiveText());
        r.setFibelBagWhiteSix(getWhiteBagSixText());
        // 无木架字段
        r.setTheGasBag(getBubbleBagText());
        r.setPearlCotton(getCottonPadText());
        // Unchecked boxes store an empty string rather than "0"; initView treats both as
        // unchecked.
        r.setPackagingFilm(cbFilm.isChecked() ? "1" : "");
        r.setPackagingWrap(cbFilmBubble.isChecked() ? "1" : "");
        // 费用
        r.setBlueFiberBagFee("" + blueBagFee);
        r.setWhiteFiberBagFee("" + whiteBagFee);
        // The total is not recomputed here, so right after initView with no edits this saves
        // whatever initView displayed, which may be the package amount fallback.
        r.setNotWoodCountFee(tvMoney.getText().toString());
    }

    /**
     * The host activity must be a FitLTLBillingPackageActivity, or the cast throws
     * ClassCastException; this method saves nothing itself before mergeNotes runs.
     */
    private void submitAndReturn() {
        ((FitLTLBillingPackageActivity) activity).mergeNotes();
    }
}
