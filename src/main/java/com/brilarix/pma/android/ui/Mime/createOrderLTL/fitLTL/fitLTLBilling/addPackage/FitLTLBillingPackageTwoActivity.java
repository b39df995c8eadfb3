/*
 * Lets the user enter packaging for an LTL billing order in four groups (wooden frame, wooden box,
 * pallet and cardboard carton) and returns it as a WoodenRequirementsEntity. initViews refills the
 * fields from an entity passed in the Intent, parsing the same L*W*H*N*1.4 strings that submit
 * writes. loadData attaches click handlers and text watchers, so any edit recomputes that group's
 * volume through updateVolume, or the pallet fee and serial. submit checks that each group with a
 * volume or count has a remark and each empty group has none. It then builds sizes, volumes, a
 * longest-side class and combined remarks, sets result code 2 and finishes.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.addPackage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity;
import com.brilarix.pma.android.entitys.response.WoodenRequirementsEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.math.BigDecimal;

/**
 * All values sent back are read from the views at submit time. The woodenRequirements entity
 * received in the Intent is only used to prefill them.
 */
public class FitLTLBillingPackageTwoActivity extends WrapperTwoBaseActivity {

    //木架
    @Bind(R.id.et_ltl_package_frame_num)//件数
    EditText etFrameNum;
    @Bind(R.id.et_ltl_package_frame_long)//长
    EditText etFrameLong;
    @Bind(R.id.et_ltl_package_frame_width)//宽
    EditText etFrameWidth;
    @Bind(R.id.et_ltl_package_frame_height)//高
    EditText etFrameHeight;
    @Bind(R.id.et_ltl_package_frame_remake)//备注
    EditText etFrameRemake;
    @Bind(R.id.tv_ltl_package_frame_volume)//计费体积
    TextView tvFrameVolume;

    //木箱
    @Bind(R.id.et_ltl_package_box_num)//件数
    EditText etBoxNum;
    @Bind(R.id.et_ltl_package_box_long)//长
    EditText etBoxLong;
    @Bind(R.id.et_ltl_package_box_width)//宽
    EditText etBoxWidth;
    @Bind(R.id.et_ltl_package_box_height)//高
    EditText etBoxHeight;
    @Bind(R.id.et_ltl_package_box_remake)//备注
    EditText etBoxRemake;
    @Bind(R.id.tv_ltl_package_box_volume)//计费体积
    TextView tvBoxVolume;

    //木托
    @Bind(R.id.et_ltl_package_pallet_num)//件数
    EditText etPalletNum;
    @Bind(R.id.et_ltl_package_pallet_remake)//备注
    EditText etPalletRemake;
    //纸板箱
    @Bind(R.id.et_carton_package_box_num)//件数
    EditText etCartomNumber;
    @Bind(R.id.et_carton_package_box_long)//长
    EditText etCartomLong;
    @Bind(R.id.et_carton_package_box_width)//宽
    EditText etCartomWidth;
    @Bind(R.id.et_carton_package_box_height)//高
    EditText etCartomHeight;
    @Bind(R.id.et_carton_package_box_remake)//备注
    EditText etCartomRemake;
    @Bind(R.id.tv_carton_package_box_volume)//计费体积
    TextView etCartomVolume;

    /**
     * 非木质包装费用
     */
    @Bind(R.id.et_ltl_billing_notwood_money)
    EditText etNotwoodMoney;
    /**
     * 木托费用
     */
    @Bind(R.id.tv_ltl_package_pallet_fee)
    TextView tvPalletFee;
    @Bind(R.id.tv_ltl_package_pallet_ser)
    TextView tvPalletSer;
    //取消
    @Bind(R.id.tv_ltl_package_cancle)
    TextView tvCancle;
    //确认
    @Bind(R.id.tv_ltl_package_submit)
    TextView tvSubmit;

    /**
     * 用来存储跳转到加包装时保存的一些参数
     */
    private WoodenRequirementsEntity woodenRequirements;
    /**
     * Taken from the logged-in user in initViews and passed to setTitleText.
     */
    private String empCode;

    /**
     * The soft keyboard is set to hidden before the layout is inflated, so focusing the first
     * EditText does not open it on start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //启动时隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_fit_ltl_billing_package_two);
    }

    /**
     * Runs the prefill. When the Intent has no entity, every field keeps its layout default.
     */
    @Override
    public void initViews() {

        empCode = UserManager.getUserEntity().getEmpCode();
        setTitleText(empCode);
        setTitleOnly("加包装");

        // The extra key must match the one the caller puts in. A missing extra gives null and
        // skips the whole prefill block.
        woodenRequirements = (WoodenRequirementsEntity) getIntent().getSerializableExtra("woodenRequirementsEntity");

        if (null != woodenRequirements) {
            // The three size strings use the L*W*H*N*1.4 form that submit writes. fillSizeFromText
            // reads only the first four parts.
            String frame = woodenRequirements.getStandGoodsSize();
            String box = woodenRequirements.getBoxGoodsSize();
            String cartom = woodenRequirements.getCardboardBoxGoodsSize();
            fillSizeFromText("FRAME", frame, etFrameLong, etFrameWidth, etFrameHeight, etFrameNum, tvFrameVolume);
            fillSizeFromText("BOX", box, etBoxLong, etBoxWidth, etBoxHeight, etBoxNum, tvBoxVolume);
            fillSizeFromText("CARTON", cartom, etCartomLong, etCartomWidth, etCartomHeight, etCartomNumber, etCartomVolume);
            etNotwoodMoney.setText(woodenRequirements.getNotWoodCountFee());
            etFrameRemake.setText(woodenRequirements.getStandRequirement());
            etBoxRemake.setText(woodenRequirements.getBoxRequirement());
            etCartomRemake.setText(woodenRequirements.getCardboardBoxRequirement());

            // The pallet count is written to the field first. The fee is then read back from that
            // field, so it uses exactly what is shown. Example: 3 pallets gives 3 * 60 = 180,
            // followed by the currency sign.
            etPalletNum.setText(woodenRequirements.getSalverGoodsNum() + "");
            tvPalletFee.setText((Integer.valueOf(PmaTextUtils.getTextOrZero(etPalletNum)) * 60) + "元");
            // submit stores the pallet requirement as remark + serial. Removing the serial gives
            // back the user's own remark. replace removes every occurrence of the serial, not just
            // the trailing one.
            String ser = buildPalletSerial(woodenRequirements.getSalverGoodsNum());
            tvPalletSer.setText(ser);
            if (!PmaTextUtils.isEmpty(woodenRequirements.getSalverRequirement())) {
                etPalletRemake.setText(woodenRequirements.getSalverRequirement().replace(ser, ""));
            }
        }
    }

    /**
     * Registers this activity as the click listener for cancel and submit, and adds a TextWatcher
     * to every count and size field.
     */
    @Override
    public void loadData() {
        // One buffer serves all six frame and box side watchers. Each edit runs beforeTextChanged
        // and then afterTextChanged of the same field, so the buffer holds that field's text from
        // just before the edit and checkSideLength can restore it.
        final StringBuffer mNameBuff = new StringBuffer();
        tvCancle.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // Count fields only refresh the volume. They have no side-length limit.
        etFrameNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateVolume("FRAME", etFrameLong, etFrameWidth, etFrameHeight, etFrameNum, tvFrameVolume);
            }
        });
        // The text before the edit is saved here so an over-limit entry can be rolled back.
        etFrameLong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mNameBuff.setLength(0);
                mNameBuff.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs before the volume update. When checkSideLength restores the old
                // text, that setText re-enters this watcher with the old value, which passes the
                // check, so the nesting ends after one level. The updateVolume calls then see the
                // restored value.
                checkSideLength(s.toString(), mNameBuff.toString(), etFrameLong);
                updateVolume("FRAME", etFrameLong, etFrameWidth, etFrameHeight, etFrameNum, tvFrameVolume);
            }
        });
        etFrameWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mNameBuff.setLength(0);
                mNameBuff.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSideLength(s.toString(), mNameBuff.toString(), etFrameWidth);
                updateVolume("FRAME", etFrameLong, etFrameWidth, etFrameHeight, etFrameNum, tvFrameVolume);
            }
        });
        etFrameHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mNameBuff.setLength(0);
                mNameBuff.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSideLength(s.toString(), mNameBuff.toString(), etFrameHeight);
                updateVolume("FRAME", etFrameLong, etFrameWidth, etFrameHeight, etFrameNum, tvFrameVolume);
            }
        });
        // Box count changes refresh only the box volume.
        etBoxNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateVolume("BOX", etBoxLong, etBoxWidth, etBoxHeight, etBoxNum, tvBoxVolume);
            }
        });
        // Box sides follow the same save, check and refresh sequence as the frame sides, using the
        // shared buffer.
        etBoxLong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mNameBuff.setLength(0);
                mNameBuff.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSideLength(s.toString(), mNameBuff.toString(), etBoxLong);
                updateVolume("BOX", etBoxLong, etBoxWidth, etBoxHeight, etBoxNum, tvBoxVolume);
            }
        });
        etBoxWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mNameBuff.setLength(0);
                mNameBuff.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSideLength(s.toString(), mNameBuff.toString(), etBoxWidth);
                updateVolume("BOX", etBoxLong, etBoxWidth, etBoxHeight, etBoxNum, tvBoxVolume);
            }
        });
        etBoxHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mNameBuff.setLength(0);
                mNameBuff.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSideLength(s.toString(), mNameBuff.toString(), etBoxHeight);
                updateVolume("BOX", etBoxLong, etBoxWidth, etBoxHeight, etBoxNum, tvBoxVolume);
            }
        });

        // Carton watchers only recompute the volume. Carton sides have no 310 check while typing.
        etCartomHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateVolume("CARTON", etCartomLong, etCartomWidth, etCartomHeight, etCartomNumber, etCartomVolume);
            }
        });

        etCartomLong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateVolume("CARTON", etCartomLong, etCartomWidth, etCartomHeight, etCartomNumber, etCartomVolume);
            }
        });

        etCartomWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateVolume("CARTON", etCartomLong, etCartomWidth, etCartomHeight, etCartomNumber, etCartomVolume);
            }
        });
        etCartomNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateVolume("CARTON", etCartomLong, etCartomWidth, etCartomHeight, etCartomNumber, etCartomVolume);
            }
        });
        // Fee and serial are both recomputed from the count read through getTextOrZero on every
        // edit, so they always match the field.
        etPalletNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvPalletFee.setText((Integer.valueOf(PmaTextUtils.getTextOrZero(etPalletNum)) * 60) + "元");
                tvPalletSer.setText(buildPalletSerial(Integer.valueOf(PmaTextUtils.getTextOrZero(etPalletNum))));
            }
        });
    }

    /**
     * Only cancel and submit are registered. Cancel finishes without calling setResult, so the
     * caller gets Android's default canceled result and no data.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ltl_package_cancle:
                finish();
                break;
            case R.id.tv_ltl_package_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * 验证输入的边框长度是否合理
     */
    private void checkSideLength(String text, String oldValue, EditText et) {
        // Text of two characters or fewer cannot exceed 310, so only longer entries are parsed and
        // compared.
        if (!PmaTextUtils.isEmpty(text) && text.length() > 2) {
            if (Double.valueOf(text) > 310) {
                ToastUtils.showErrorMessage("单边长度不能超过310CM.");
                // The field rolls back only when the previous value was empty or within the limit.
                // Example: typing 1 after "31" gives "311", a toast, and the field returns to "31"
                // with the cursor at the end. If the old value was itself over 310, for example
                // prefilled, the toast shows and the new text stays.
                if (PmaTextUtils.isEmpty(oldValue) || Double.valueOf(oldValue) <= 310) {
                    et.setText(oldValue);
                    et.setSelection(oldValue.length());
                }
            }
        }
    }

    /**
     * 输入有效数据时自动刷新体积
     */
    private void updateVolume(String type, EditText etLong, EditText etWidth, EditText etHeight, EditText etNum, TextView tvVolume) {
        // Reads the three sides and the count through getTextOrZero. The result depends on all
        // four values together.
        Double bd1 = Double.valueOf(PmaTextUtils.getTextOrZero(etLong));
        Double bd2 = Double.valueOf(PmaTextUtils.getTextOrZero(etWidth));
        Double bd3 = Double.valueOf(PmaTextUtils.getTextOrZero(etHeight));
        int num = Integer.valueOf(PmaTextUtils.getTextOrZero(etNum));
        // A zero side or count shows "0". Any group that is not completely filled therefore has
        // zero volume, and submit treats it as absent.
        if (bd1 != 0 && bd2 != 0 && bd3 != 0 && num != 0) {
            // Types FRAME, BOX and CARTON use a factor of 1.4f, and any other type uses 1. The
            // float is widened to a double slightly below 1.4, and new BigDecimal keeps that exact
            // binary value. Rounding to three places hides the difference for ordinary inputs.
            double price = 1;
            if ("FRAME".equals(type) || "BOX".equals(type) || "CARTON".equals(type)) {
                price = 1.4f;
            }
            // The product of the sides and count is divided by 1,000,000 (rounded to 7 places),
            // multiplied by the factor and rounded to 3 places. Example: 100, 80, 50 with count 2
            // gives 800000 / 1000000 = 0.8, then times about 1.4 gives 1.120.
            BigDecimal bigdecimal = new BigDecimal(bd1)
                    .multiply(new BigDecimal(bd2))
                    .multiply(new BigDecimal(bd3))
                    .multiply(new BigDecimal(num))
                    .divide(new BigDecimal(1000000), 7, BigDecimal.ROUND_HALF_UP)
                    .multiply(new BigDecimal(price))
                    .setScale(3, BigDecimal.ROUND_HALF_UP);
            tvVolume.setText(bigdecimal.toString());
            // A carton with a positive volume has its remark overwritten with fixed text,
            // replacing anything the user typed. This also satisfies submit's rule that a carton
            // with volume needs a remark.
            if("CARTON".equals(type)){
                if(bigdecimal.compareTo(new BigDecimal(0))==1){
                    etCartomRemake.setText("纸板箱/代打纸板箱");
                }
            }
        } else {
            tvVolume.setText("0");
        }
    }

    /**
     * 回显已填入的参数信息
     */
    private void fillSizeFromText(String type, String str, EditText etLong, EditText etWidth, EditText etHeight, EditText etNum, TextView tvVolume) {
        // An empty string leaves the group's fields untouched.
        if (PmaTextUtils.isEmpty(str)) {
            return;
        }
        // The asterisk is escaped because split takes a regular expression. Strings with fewer
        // than four parts are ignored, and the part after the count is not read.
        String[] split = str.split("\\*");
        if (split.length < 4) {
            return;
        }
        // Values go through float and long, so "100" is shown as "100.0". Example:
        // "100*80*50*2*1.4" fills 100.0, 80.0, 50.0 and 2, and the volume becomes 1.120.
        float bd1 = PmaTextUtils.toFloat(split[0]);
        float bd2 = PmaTextUtils.toFloat(split[1]);
        float bd3 = PmaTextUtils.toFloat(split[2]);
        long num = PmaTextUtils.toLong(split[3]);
        etLong.setText(bd1 + "");
        etWidth.setText(bd2 + "");
        etHeight.setText(bd3 + "");
        etNum.setText(num + "");

        // Uses the same formula as updateVolume, so a change to the factor or rounding must be
        // made in both places to keep prefilled and typed volumes the same.
        double price = 1;
        if ("FRAME".equals(type) || "BOX".equals(type) || "CARTON".equals(type)) {
            price = 1.4f;
        }
        BigDecimal bigdecimal = new BigDecimal(bd1)
                .multiply(new BigDecimal(bd2))
                .multiply(new BigDecimal(bd3))
                .multiply(new BigDecimal(num))
                .divide(new BigDecimal(1000000), 7, BigDecimal.ROUND_HALF_UP)
                .multiply(new BigDecimal(price))
                .setScale(3, BigDecimal.ROUND_HALF_UP);
        tvVolume.setText(bigdecimal + "");

        if("CARTON".equals(type)){
            if(bigdecimal.compareTo(new BigDecimal(0))==1){
                etCartomRemake.setText("纸板箱/代打纸板箱");
            }
        }

    }

    /**
     * Returns the field text through getTextOrZero. submit uses the result for both number parsing
     * and building size strings.
     */
    private String getEditValue(EditText editText) {
        return PmaTextUtils.getTextOrZero(editText);
    }

    /**
     * Empty text or a lone "." becomes "0", so the Double.valueOf and Integer.valueOf calls in
     * submit get a number for those two inputs.
     */
    private String getViewValue(TextView textView) {
        String value = textView.getText().toString().trim();
        if (PmaTextUtils.isEmpty(value)) {
            value = "0";
        } else if (value.length() == 1 && ".".equals(value)) {
            value = "0";
        }
        return value;
    }

    /**
     * Checks run in order: frame, carton, box, pallet. The first failure shows a toast and returns
     * without a result, leaving the screen open. A result is only returned once all four pass.
     */
    private void submit() {
        // 件数数据
        int frameNum = Integer.valueOf(getEditValue(etFrameNum));
        double frameVolume = Double.valueOf(getViewValue(tvFrameVolume));
        int boxNum = Integer.valueOf(getEditValue(etBoxNum));
        double boxVolume = Double.valueOf(getViewValue(tvBoxVolume));

        // The carton count is read with getViewValue, which also maps a lone "." to "0".
        int carton = Integer.valueOf(getViewValue(etCartomNumber));
        double cartoVolume = Double.valueOf(getViewValue(etCartomVolume));

        //纸板箱备注
        String carttonRemake = etCartomRemake.getText().toString().trim();

        //木托数量
        int palletNum = Integer.valueOf(getEditValue(etPalletNum));
        //备注合集
        String frameRemake = etFrameRemake.getText().toString().trim();
        String boxRemake = etBoxRemake.getText().toString().trim();
        String palletRemake = etPalletRemake.getText().toString().trim();
        // The serial is computed once. It goes both into the pallet requirement and into the
        // combined remark.
        String serial = buildPalletSerial(palletNum);

        // 尺寸数据
        String standGoodsSize = "";//木架尺寸
        String boxGoodsSize = "";//木箱尺寸;
        String cardboardBoxGoodsSize = "";//纸板箱;
        WoodenRequirementsEntity woodenRequirementsEntity = new WoodenRequirementsEntity();
        //最大边
        double sideLength = 0;

        //木架信息校验
        boolean hasFrame = false;
        // A frame counts as present only when its volume is above zero, meaning all sides and the
        // count are nonzero.
        if (frameVolume > 0) {
            standGoodsSize = getEditValue(etFrameLong) + "*" + getEditValue(etFrameWidth) + "*" + getEditValue(etFrameHeight)
                    + "*" + frameNum;
            // The trailing "+" is removed further down. Example result: "100*80*50*2*1.4".
            standGoodsSize += "*1.4+";
            woodenRequirementsEntity.setStandRequirement(frameRemake);

            // sl starts at 0, so after these three steps sideLength is the largest frame side.
            double sl = 0.0;
            if (sl < Double.valueOf(getEditValue(etFrameLong))) {
                sl = Double.valueOf(getEditValue(etFrameLong));
            }
            if (sl < Double.valueOf(getEditValue(etFrameWidth))) {
                sl = Double.valueOf(getEditValue(etFrameWidth));
            }
            if (sl < Double.valueOf(getEditValue(etFrameHeight))) {
                sl = Double.valueOf(getEditValue(etFrameHeight));
            }
            sideLength = sl;
            hasFrame = true;
        }
        // The remark rule works both ways. A frame with volume needs a remark, and a frame without
        // volume must have none.
        if (!hasFrame) {
            if (!PmaTextUtils.isEmpty(frameRemake)) {
                ToastUtils.showErrorMessage("没有录入木架信息,请删除木架备注");
                return;
            }
        } else {
            if (PmaTextUtils.isEmpty(frameRemake)) {
                ToastUtils.showErrorMessage("请输入木架备注");
                return;
            }
        }

        //纸板箱信息校验
        if (cartoVolume > 0) {
            // Uses the same size-string form as the frame group, with the carton count.
            cardboardBoxGoodsSize = getEditValue(etCartomLong) + "*" + getEditValue(etCartomWidth) + "*" + getEditValue(etCartomHeight)
                    + "*" + carton;
            cardboardBoxGoodsSize += "*1.4+";

            if (PmaTextUtils.isEmpty(carttonRemake)) {
                ToastUtils.showErrorMessage("请纸板箱输入备注");
                return;
            } else {
                // Carton sides join the longest-side maximum only once the remark check has
                // passed. The carton requirement is also stored here.
                if (sideLength < Double.valueOf(getEditValue(etCartomLong))) {
                    sideLength = Double.valueOf(getEditValue(etCartomLong));
                }
                if (sideLength < Double.valueOf(getEditValue(etCartomWidth))) {
                    sideLength = Double.valueOf(getEditValue(etCartomWidth));
                }
                if (sideLength < Double.valueOf(getEditValue(etCartomHeight))) {
                    sideLength = Double.valueOf(getEditValue(etCartomHeight));
                }
                woodenRequirementsEntity.setCardboardBoxRequirement(carttonRemake);

            }
        } else {
            if (!PmaTextUtils.isEmpty(carttonRemake)) {
                ToastUtils.showErrorMessage("没有录入纸板箱信息,请删除纸板箱备注");
                return;
            }
        }

        //木箱信息校验
        boolean hasBox = false;
        // The box is handled like the frame: size string, remark and its sides in the maximum.
        if (boxVolume > 0) {

            boxGoodsSize = getEditValue(etBoxLong) + "*" + getEditValue(etBoxWidth) + "*" + getEditValue(etBoxHeight)
                    + "*" + boxNum;
            boxGoodsSize += "*1.4+";
            woodenRequirementsEntity.setBoxRequirement(boxRemake);

            if (sideLength < Double.valueOf(getEditValue(etBoxLong))) {
                sideLength = Double.valueOf(getEditValue(etBoxLong));
            }
            if (sideLength < Double.valueOf(getEditValue(etBoxWidth))) {
                sideLength = Double.valueOf(getEditValue(etBoxWidth));
            }
            if (sideLength < Double.valueOf(getEditValue(etBoxHeight))) {
                sideLength = Double.valueOf(getEditValue(etBoxHeight));
            }
            hasBox = true;
        }
        if (!hasBox) {
            if (!PmaTextUtils.isEmpty(boxRemake)) {
                ToastUtils.showErrorMessage("没有录入木箱信息,请删除木箱备注");
                return;
            }
        } else {
            if (PmaTextUtils.isEmpty(boxRemake)) {
                ToastUtils.showErrorMessage("请输入木箱备注");
                return;
            }
        }


        boolean hasPallet = false;
        // The pallet group is decided by count alone, since it has no sizes. Its stored
        // requirement is the remark followed by the serial, which initViews strips off again.
        if (palletNum > 0) {
            woodenRequirementsEntity.setSalverRequirement(palletRemake + serial);
            hasPallet = true;
        }
        if (!hasPallet) {
            if (!PmaTextUtils.isEmpty(palletRemake)) {
                ToastUtils.showErrorMessage("没有录入木托信息,请删除木托备注");
                return;
            }
        } else {
            if (PmaTextUtils.isEmpty(palletRemake)) {
                ToastUtils.showErrorMessage("请输入木托备注");
                return;
            }
        }


        // Removes the "+" added after "*1.4". An empty string is left empty.
        if (standGoodsSize.endsWith("+")) {
            standGoodsSize = standGoodsSize.substring(0, standGoodsSize.length() - 1);
        }
        if (boxGoodsSize.endsWith("+")) {
            boxGoodsSize = boxGoodsSize.substring(0, boxGoodsSize.length() - 1);
        }
        if (cardboardBoxGoodsSize.endsWith("+")) {
            cardboardBoxGoodsSize = cardboardBoxGoodsSize.substring(0, cardboardBoxGoodsSize.length() - 1);
        }
        woodenRequirementsEntity.setBoxGoodsSize(boxGoodsSize);
        woodenRequirementsEntity.setStandGoodsSize(standGoodsSize);
        woodenRequirementsEntity.setCardboardBoxGoodsSize(cardboardBoxGoodsSize);
        // 数据装入实体
        woodenRequirementsEntity.setStandGoodsNum(frameNum);
        woodenRequirementsEntity.setBoxGoodsNum(boxNum);
        woodenRequirementsEntity.setCardboardBoxGoodsNum(carton);
        woodenRequirementsEntity.setSalverGoodsNum(palletNum);
        // Stores the same count-times-60 fee that the screen displays.
        woodenRequirementsEntity.setSalverGoodsAmount(palletNum * 60);
        // Volumes come from the displayed text and are stored at three decimal places.
        woodenRequirementsEntity.setBoxGoodsVolume(new BigDecimal(boxVolume).setScale(3, BigDecimal.ROUND_HALF_UP));
        woodenRequirementsEntity.setCardboardBoxGoodsVolume(new BigDecimal(cartoVolume).setScale(3, BigDecimal.ROUND_HALF_UP));
        woodenRequirementsEntity.setStandGoodsVolume(new BigDecimal(frameVolume).setScale(3, BigDecimal.ROUND_HALF_UP));
        // The total is the plain double sum of the three displayed volumes.
        woodenRequirementsEntity.setTotalVolume(new BigDecimal(boxVolume + frameVolume + cartoVolume).doubleValue());
        // 最大边长(米)分档
        double standLengthThreshold = 0.000001;
        double bigLengthThreshold = 1.6f;
        double longGoodsThreshold = 2;
        // sideLength / 100 is compared in metres. Above 0.000001 it is classed as 1 up to 1.6, 2
        // up to 2, and 3 beyond that. Otherwise the class is -1, meaning no sized group. Example:
        // a longest side of 170 gives 1.7, which is class 2.
        if (sideLength / 100 > standLengthThreshold) {
            if (sideLength / 100 <= bigLengthThreshold) {
                woodenRequirementsEntity.setPmaMaxlenthType(1);
            } else if (sideLength / 100 <= longGoodsThreshold) {
                woodenRequirementsEntity.setPmaMaxlenthType(2);
            } else {
                woodenRequirementsEntity.setPmaMaxlenthType(3);
            }
        } else {
            woodenRequirementsEntity.setPmaMaxlenthType(-1);
        }


        // Builds the combined goods size from the size fields already set on the entity above.
        woodenRequirementsEntity.setPmaGoodsSize(buildGoodsSize(woodenRequirementsEntity));//包装尺寸
        // The remarks are joined with no separator, in the order frame, box, pallet, serial,
        // carton.
        woodenRequirementsEntity.setPmaWoodPackingRemake(frameRemake + boxRemake + palletRemake + serial + carttonRemake);
        woodenRequirementsEntity.setNotWoodCountFee(etNotwoodMoney.getText().toString().trim());
        // The non-wood fee text is passed through as typed, and the non-wood remark is always sent
        // empty.
        woodenRequirementsEntity.setPmaNonWoodPackingRemake("");

        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        intent.putExtra("woodenEntity", woodenRequirementsEntity);
        // The caller tells a submit apart from a cancel by result code 2 and reads the entity from
        // the woodenEntity extra.
        setResult(2, intent);
        finish();
    }

    /**
     * Joins the stand, box, non-wood and pallet sizes that are not blank with "+", and drops a
     * leading "+". Example: an empty stand size and box "120*100*80*1*1.4" gives
     * "+120*100*80*1*1.4", which becomes "120*100*80*1*1.4".
     */
    private String buildGoodsSize(WoodenRequirementsEntity woodenRequirementsEntity) {
        String pmaGoodsSize = "";   //货物尺寸

        String standGoodsSize = woodenRequirementsEntity.getStandGoodsSize();
        String boxGoodsSize = woodenRequirementsEntity.getBoxGoodsSize();
        String nonWoodPackingSize = woodenRequirementsEntity.getNonWoodPackingSize();
        String palletPackingSize = woodenRequirementsEntity.getPalletPackingSize();

        pmaGoodsSize = PmaTextUtils.isNotBlank(standGoodsSize) ? standGoodsSize : "";
        pmaGoodsSize = PmaTextUtils.isNotBlank(boxGoodsSize) ? pmaGoodsSize + "+" + boxGoodsSize : pmaGoodsSize;
        pmaGoodsSize = PmaTextUtils.isNotBlank(nonWoodPackingSize) ? pmaGoodsSize + "+" + nonWoodPackingSize : pmaGoodsSize;
        pmaGoodsSize = PmaTextUtils.isNotBlank(palletPackingSize) ? pmaGoodsSize + "+" + palletPackingSize : pmaGoodsSize;

        if (pmaGoodsSize.startsWith("+")) {
            pmaGoodsSize = pmaGoodsSize.substring(1, pmaGoodsSize.length());
        }
        return pmaGoodsSize;
    }

    /**
     * 木托序列号
     */
    private String buildPalletSerial(int num) {
        // A count of zero or less gives an empty serial. Because of that, initViews' replace and
        // submit's concatenation leave the pallet remark unchanged when there are no pallets.
        if (num > 0) {
            return "0001-" + WaybillUtils.formatSequence(num);
        } else {
            return "";
        }
    }

    public void onMessage(String message) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

}
