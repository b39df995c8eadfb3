/*
 * Fills a goods-and-finance detail screen from one of several waybill query results. Each public
 * show method first calls clearViews to reset every text field, then copies only the present,
 * non-empty values of its input into the bound views, shows or hides the original-waybill and
 * two-in-one rows, and finally passes the fee object to one of two helpers. showCodAndDestFees
 * turns payment type and status codes into display names through DictionaryRepository, while
 * showCodAndDestFeesByName uses names already carried in the data. dictionaryManager is created in
 * initView, so the code-based helper depends on initView having run first. Tapping the original
 * waybill number asks the hosting OfficialTrackActivity to query that number.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.response.integratedQuery.TwoInOneWaybillDto;
import com.brilarix.pma.android.entitys.response.integratedQuery.WaybillInfoByWaybillNoReultDto;
import com.brilarix.pma.android.entitys.response.officialTrack.DictionaryEntity;
import com.brilarix.pma.android.entitys.response.officialTrack.ExpWaybillGoodsEntity;
import com.brilarix.pma.android.entitys.response.officialTrack.LtlFinanceBean;
import com.brilarix.pma.android.entitys.response.officialTrack.LtlWaybillInfoEntity;
import com.brilarix.pma.android.entitys.response.officialTrack.LtlWaybillNoReultDtoBean;
import com.brilarix.pma.android.entitys.response.officialTrack.ZmjWaybillInfoEntity;
import com.brilarix.pma.android.greendao.dao.DictionaryRepository;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;

/**
 * @description: 货物、财务信息
 */
public class GoodsAndFinancialInformationNewFragment extends BaseFragment {

    @Bind(R.id.tv_goodsName)
    TextView tvGoodsName;
    @Bind(R.id.tv_goodsWeightTotal)
    TextView tvGoodsWeightTotal;
    @Bind(R.id.tv_goodsVolumeTotal)
    TextView tvGoodsVolumeTotal;
    @Bind(R.id.tv_goodsSize)
    TextView tvGoodsSize;
    @Bind(R.id.tv_goodsPackage)
    TextView tvGoodsPackage;
    @Bind(R.id.tv_goodsQtyTotal)
    TextView tvGoodsQtyTotal;
    @Bind(R.id.tv_innerNotes)
    TextView tvInnerNotes;
    @Bind(R.id.tv_outerNotes)
    TextView tvOuterNotes;
    /**
     * Row holding tvOriginalNum; every show method that touches it also sets llWaybillAllMoney and
     * llWaybillOriginalOrderFee to the same visibility.
     */
    @Bind(R.id.ll_original_num)
    LinearLayout llOriginalNum;
    @Bind(R.id.tv_original_num)
    TextView tvOriginalNum;
    @Bind(R.id.tv_waybill_all_money) // 运单总金额
    TextView tvWaybillAllMoney;
    @Bind(R.id.ll_waybill_all_money)//运单总金额布局
    LinearLayout llWaybillAllMoney;
    @Bind(R.id.ll_waybill_original_order_fee) // 原运单费用
    LinearLayout llWaybillOriginalOrderFee;
    @Bind(R.id.tv_waybill_original_order_fee) // 原运单费用值
    TextView tvWaybillOriginalOrderFee;
    @Bind(R.id.tv_codFeeInfo)
    TextView tvCodFeeInfo;
    @Bind(R.id.tv_paymentType)
    TextView tvPaymentType;
    @Bind(R.id.tv_verifyRcvAmount)
    TextView tvVerifyRcvAmount;
    @Bind(R.id.tv_returnableAmount)
    TextView tvReturnableAmount;
    @Bind(R.id.tv_paymentStatus)
    TextView tvPaymentStatus;
    @Bind(R.id.tv_totalAmount)
    TextView tvTotalAmount;
    @Bind(R.id.tv_transportAmount)
    TextView tvTransportAmount;
    @Bind(R.id.tv_destpaymentType)
    TextView tvDestpaymentType;
    @Bind(R.id.tv_paymentDate)
    TextView tvPaymentDate;
    /**
     * Two-in-one section; its three text views fall back to the label resources oneintwo_count,
     * oneintwo_weight and oneintwo_volumn when there is no two-in-one data.
     */
    @Bind(R.id.ll_oneintwo)
    LinearLayout llOneintwo;
    @Bind(R.id.tv_oneintwo_count)
    TextView tvOneintwoCount;
    @Bind(R.id.tv_oneintwo_weight)
    TextView tvOneintwoWeight;
    @Bind(R.id.tv_oneintwo_volumn)
    TextView tvOneintwoVolumn;

    /**
     * Created in initView and read only by showCodAndDestFees, which looks up display names under
     * the "paidMethod" and "paymentStatus" keys.
     */
    private DictionaryRepository dictionaryManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goodsinformation;
    }

    @Override
    public void initView() {
        // Uses the activity field from BaseFragment as the repository's context.
        dictionaryManager =  new DictionaryRepository(activity);
    }

    @Override
    public void initData() {
        // Makes this fragment the click listener for the original waybill number, so that onClick
        // below handles the tap.
        tvOriginalNum.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_original_num:
                // clearViews empties this view, so a tap after a reset or on a waybill without an
                // original number does nothing. The cast requires the host activity to be an
                // OfficialTrackActivity; any other host throws a ClassCastException.
                if (!TextUtils.isEmpty(tvOriginalNum.getText().toString())) {
                    ((OfficialTrackActivity)getActivity()).queryWaybill(tvOriginalNum.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示综合查询运单信息
     */
    public void showIntegratedWaybill(WaybillInfoByWaybillNoReultDto waybillResult, TwoInOneWaybillDto twoInOneInfo, LtlFinanceBean ltlFinanceBean) {
        // Clearing first matters because each field below is written only when its value is
        // present. Without it, values from the previously shown waybill would stay on screen.
        clearViews();
        // Both objects are required, so a null in either leaves the screen cleared and shows no
        // fees either.
        if (waybillResult == null || twoInOneInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(waybillResult.getGoodsName())) {
            tvGoodsName.setText(waybillResult.getGoodsName());
        }
        if (waybillResult.getGoodsWeightTotal() != null) {
            tvGoodsWeightTotal.setText(String.format(getResources().getString(R.string.waybill_inquiry_weight_num), waybillResult.getGoodsWeightTotal()));
        }
        if (waybillResult.getGoodsVolumeTotal() != null) {
            tvGoodsVolumeTotal.setText(String.format(getResources().getString(R.string.waybill_inquiry_volume_num), waybillResult.getGoodsVolumeTotal()));
        }
        if (!TextUtils.isEmpty(waybillResult.getGoodsSize())) {
            tvGoodsSize.setText(waybillResult.getGoodsSize());
        }
        if (!TextUtils.isEmpty(waybillResult.getGoodsPackage())) {
            tvGoodsPackage.setText(waybillResult.getGoodsPackage());
        }
        // Quantity is written without the presence check used for the other fields, so whatever
        // getGoodsQtyTotal returns is shown through String.valueOf.
        tvGoodsQtyTotal.setText(String.valueOf(waybillResult.getGoodsQtyTotal()));
        if (!TextUtils.isEmpty(waybillResult.getInnerNotes())) {
            tvInnerNotes.setText(waybillResult.getInnerNotes());
        }
        if (!TextUtils.isEmpty(waybillResult.getOuterNotes())) {
            tvOuterNotes.setText(waybillResult.getOuterNotes());
        }
        // A non-empty original waybill number turns on all three original-related rows together.
        // An empty one hides them, even if the fee values below are still written into the hidden
        // views.
        if (!TextUtils.isEmpty(waybillResult.getOriginalWaybillNo())) {
            tvOriginalNum.setText(waybillResult.getOriginalWaybillNo());
            llOriginalNum.setVisibility(View.VISIBLE);
            llWaybillAllMoney.setVisibility(View.VISIBLE);
            llWaybillOriginalOrderFee.setVisibility(View.VISIBLE);
        } else {
            llOriginalNum.setVisibility(View.GONE);
            llWaybillAllMoney.setVisibility(View.GONE);
            llWaybillOriginalOrderFee.setVisibility(View.GONE);
        }
        if (waybillResult.getOriginalWaybillNoTotalFee() != null) {
            // stripTrailingZeros then toPlainString removes trailing zeros without scientific
            // notation. For example, 120.50 becomes "120.5", and 100.00 becomes "100" rather than
            // "1E+2".
            tvWaybillOriginalOrderFee.setText(waybillResult.getOriginalWaybillNoTotalFee().stripTrailingZeros().toPlainString());
        }
        if (waybillResult.getOriAndReturntotalFee() != null) {
            // Written with toString instead of the trailing-zero stripping used just above, so the
            // two fee rows may show numbers in different forms.
            tvWaybillAllMoney.setText(waybillResult.getOriAndReturntotalFee().toString());
        }
        // The two-in-one block is shown only when the flag is exactly "Y" and a waybill map
        // exists. Otherwise it is hidden and its labels are reset. When it is shown, each of
        // count, weight and volume is filled only if non-empty and otherwise keeps the label set
        // by clearViews.
        if (twoInOneInfo == null || !"Y".equals(twoInOneInfo.getIsTwoInOne()) || twoInOneInfo.getWaybillMap() == null) {
            llOneintwo.setVisibility(View.GONE);
            tvOneintwoCount.setText(R.string.oneintwo_count);
            tvOneintwoWeight.setText(R.string.oneintwo_weight);
            tvOneintwoVolumn.setText(R.string.oneintwo_volumn);
        } else {
            llOneintwo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(twoInOneInfo.getWaybillMap().getGoodsQtys())) {
                tvOneintwoCount.setText(String.format(getResources().getString(R.string.oneintwo_count_num), twoInOneInfo.getWaybillMap().getGoodsQtys()));
            }
            if (!TextUtils.isEmpty(twoInOneInfo.getWaybillMap().getGoodsWeights())) {
                tvOneintwoWeight.setText(String.format(getResources().getString(R.string.oneintwo_weight_num), twoInOneInfo.getWaybillMap().getGoodsWeights()));
            }
            if (!TextUtils.isEmpty(twoInOneInfo.getWaybillMap().getGoodsVolumes())) {
                tvOneintwoVolumn.setText(String.format(getResources().getString(R.string.oneintwo_volumn_num), twoInOneInfo.getWaybillMap().getGoodsVolumes()));
            }
        }
        // This path uses the dictionary-based fee helper, so fee codes are translated through
        // dictionaryManager.
        showCodAndDestFees(ltlFinanceBean);
    }
    
    /**
     * 按运单号查询
     */
    
    public void showLtlWaybillNoResult(LtlWaybillNoReultDtoBean ltlWaybillNoReultDto, LtlFinanceBean ltlFinanceBean, boolean isShowOriginal) {
        // Reset, then stop with an empty screen if there is no result; fees are not shown in that
        // case.
        clearViews();
        if (ltlWaybillNoReultDto==null) return;
        // Everything runs inside one try block. An exception part way through leaves the views
        // already set, skips the rest (including the fees), and is not reported.
        try {
            if (!TextUtils.isEmpty(ltlWaybillNoReultDto.getGoodsName())) {
                tvGoodsName.setText(ltlWaybillNoReultDto.getGoodsName());
            }
            if (ltlWaybillNoReultDto.getGoodsWeightTotal() != null) {
                tvGoodsWeightTotal.setText(String.format(getResources().getString(R.string.waybill_inquiry_weight_num), ltlWaybillNoReultDto.getGoodsWeightTotal()));
            }
            if (ltlWaybillNoReultDto.getGoodsVolumeTotal() != null) {
                tvGoodsVolumeTotal.setText(String.format(getResources().getString(R.string.waybill_inquiry_volume_num), ltlWaybillNoReultDto.getGoodsVolumeTotal()));
            }
            if (!TextUtils.isEmpty(ltlWaybillNoReultDto.getGoodsSize())) {
                tvGoodsSize.setText(ltlWaybillNoReultDto.getGoodsSize());
            }
            if (!TextUtils.isEmpty(ltlWaybillNoReultDto.getGoodsPackage())) {
                tvGoodsPackage.setText(ltlWaybillNoReultDto.getGoodsPackage());
            }
            tvGoodsQtyTotal.setText(String.valueOf(ltlWaybillNoReultDto.getGoodsQtyTotal()));
            if (!TextUtils.isEmpty(ltlWaybillNoReultDto.getInnerNotes())) {
                tvInnerNotes.setText(ltlWaybillNoReultDto.getInnerNotes());
            }
            if (!TextUtils.isEmpty(ltlWaybillNoReultDto.getOuterNotes())) {
                tvOuterNotes.setText(ltlWaybillNoReultDto.getOuterNotes());
            }
            // Only the false case changes visibility. When isShowOriginal is true, the rows keep
            // whatever visibility an earlier call left, because clearViews resets text only.
            // tvOriginalNum is never filled on this path.
            if(!isShowOriginal){
                //不显示原运单信息
                llOriginalNum.setVisibility(View.GONE);
                llWaybillAllMoney.setVisibility(View.GONE);
                llWaybillOriginalOrderFee.setVisibility(View.GONE);
                llOneintwo.setVisibility(View.GONE);
            }
            // The total fee is written to the all-money view even when its row was just hidden. It
            // uses the same trailing-zero stripping as above, for example 35.00 becomes "35".
            if (ltlWaybillNoReultDto.getTotalFee() != null) {
                tvWaybillAllMoney.setText(ltlWaybillNoReultDto.getTotalFee().stripTrailingZeros().toPlainString());
            }
            showCodAndDestFees(ltlFinanceBean);
        } catch (Exception e) {
        }
    }
    
    /**
     * Fills the COD and destination-fee views from coded values, resolving payment type and status
     * through the local dictionary; any exception stops the remaining fields silently.
     */
    private void showCodAndDestFees(LtlFinanceBean ltlFinanceBean) {
        if(ltlFinanceBean == null) return;
        try {
            if (ltlFinanceBean.getCodFeeInfo() != null) {
                if (ltlFinanceBean.getCodFeeInfo().getCodAmount() != null) {
                    tvCodFeeInfo.setText(String.valueOf(ltlFinanceBean.getCodFeeInfo().getCodAmount()));
                }
                if (!TextUtils.isEmpty(ltlFinanceBean.getCodFeeInfo().getPaymentType())) {
                    // Looks up the COD payment type under "paidMethod". When there is no matching
                    // entry, tvPaymentType stays blank from clearViews.
                    DictionaryEntity dictionaryEntity = dictionaryManager.findDictionary("paidMethod", ltlFinanceBean.getCodFeeInfo().getPaymentType());
                    if (dictionaryEntity != null) {
                        tvPaymentType.setText(dictionaryEntity.getValueName());
                    }
                }
                if (ltlFinanceBean.getCodFeeInfo().getVerifyRcvAmount() != null) {
                    // Amounts go into the receivable and refunded format resources. Without a
                    // value, the plain labels from clearViews remain.
                    tvVerifyRcvAmount.setText(String.format(activity.getResources().getString(R.string.waybill_amount_receivable_num), ltlFinanceBean.getCodFeeInfo().getVerifyRcvAmount()));
                }
                if (ltlFinanceBean.getCodFeeInfo().getReturnableAmount() != null) {
                    tvReturnableAmount.setText(String.format(activity.getResources().getString(R.string.waybill_amount_refunded_num), ltlFinanceBean.getCodFeeInfo().getReturnableAmount()));
                }
                if (!TextUtils.isEmpty(ltlFinanceBean.getCodFeeInfo().getPaymentStatus())) {
                    // Status uses the "paymentStatus" dictionary key and, like the COD payment
                    // type, shows nothing when no entry matches.
                    DictionaryEntity dictionaryEntity = dictionaryManager.findDictionary("paymentStatus", ltlFinanceBean.getCodFeeInfo().getPaymentStatus());
                    if (dictionaryEntity != null) {
                        tvPaymentStatus.setText(dictionaryEntity.getValueName());
                    }
                }
            }
            if (ltlFinanceBean.getDestFeeEntity() != null) {
                if (ltlFinanceBean.getDestFeeEntity().getTotalAmount() != null) {
                    tvTotalAmount.setText(String.valueOf(ltlFinanceBean.getDestFeeEntity().getTotalAmount()));
                }
                if (ltlFinanceBean.getDestFeeEntity().getTransportAmount() != null) {
                    tvTransportAmount.setText(String.valueOf(ltlFinanceBean.getDestFeeEntity().getTransportAmount()));
                }
                // Unlike the COD payment type, the destination payment type falls back to showing
                // the raw code when the dictionary has no entry for it.
                if (!TextUtils.isEmpty(ltlFinanceBean.getDestFeeEntity().getPaymentType())) {
                    DictionaryEntity dictionaryEntity = dictionaryManager.findDictionary("paidMethod", ltlFinanceBean.getDestFeeEntity().getPaymentType());
                    if (dictionaryEntity != null) {
                        tvDestpaymentType.setText(dictionaryEntity.getValueName());
                    }else{
                        tvDestpaymentType.setText(ltlFinanceBean.getDestFeeEntity().getPaymentType());
                    }
                }
                // A payment date of 0 is treated as absent. Any other value is passed to DateUtils
                // as a millisecond string, for example 1000 is formatted from "1000".
                if (0 != ltlFinanceBean.getDestFeeEntity().getPaymentDate()) {
                    tvPaymentDate.setText(DateUtils.formatMillisStringAsDateTime(String.valueOf(ltlFinanceBean.getDestFeeEntity().getPaymentDate())));
                }
            }
        }catch (Exception e){
        }
    }

    /**
     * 清空页面item的值
     */
    private void clearViews(){
        // Resets the texts shared by all show methods. Plain fields become empty. Weight, volume,
        // receivable, refunded and the two-in-one fields go back to their label resources, the
        // forms without the _num suffix that the show methods use for filled values. Row
        // visibility is not touched here.
        tvGoodsName.setText("");
        tvGoodsWeightTotal.setText(R.string.waybill_inquiry_weight);
        tvGoodsVolumeTotal.setText(R.string.waybill_inquiry_volume);
        tvGoodsSize.setText("");
        tvGoodsPackage.setText("");
        tvGoodsQtyTotal.setText("");
        tvInnerNotes.setText("");
        tvOuterNotes.setText("");
        tvOriginalNum.setText("");
        tvCodFeeInfo.setText("");
        tvPaymentType.setText("");
        tvVerifyRcvAmount.setText(R.string.waybill_amount_receivable);
        tvReturnableAmount.setText(R.string.waybill_amount_refunded);
        tvPaymentStatus.setText("");
        tvTotalAmount.setText("");
        tvTransportAmount.setText("");
        tvDestpaymentType.setText("");
        tvPaymentDate.setText("");
        tvWaybillOriginalOrderFee.setText("");
        tvWaybillAllMoney.setText("");
        tvOneintwoCount.setText(R.string.oneintwo_count);
        tvOneintwoWeight.setText(R.string.oneintwo_weight);
        tvOneintwoVolumn.setText(R.string.oneintwo_volumn);
    }

    /**
     * 显示快递运单信息
     */
    public void showExpWaybill(String originalWaybillNo, ExpWaybillGoodsEntity expWaybillGoodsEntity, ZmjWaybillInfoEntity twoInOneInfo, LtlFinanceBean ltlFinanceBean) {
        // For express waybills the original number arrives as its own parameter instead of a field
        // of the goods entity. Both objects are required, as in showIntegratedWaybill.
        clearViews();
        if (expWaybillGoodsEntity == null || twoInOneInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(expWaybillGoodsEntity.getGoodsName())) {
            tvGoodsName.setText(expWaybillGoodsEntity.getGoodsName());
        }
        if (expWaybillGoodsEntity.getGoodsWeightTotal() != null) {
            tvGoodsWeightTotal.setText(String.format(getResources().getString(R.string.waybill_inquiry_weight_num), expWaybillGoodsEntity.getGoodsWeightTotal()));
        }
        if (expWaybillGoodsEntity.getGoodsVolumeTotal() != null) {
            tvGoodsVolumeTotal.setText(String.format(getResources().getString(R.string.waybill_inquiry_volume_num), expWaybillGoodsEntity.getGoodsVolumeTotal()));
        }
        if (!TextUtils.isEmpty(expWaybillGoodsEntity.getGoodsSize())) {
            tvGoodsSize.setText(expWaybillGoodsEntity.getGoodsSize());
        }
        if (!TextUtils.isEmpty(expWaybillGoodsEntity.getGoodsPackage())) {
            tvGoodsPackage.setText(expWaybillGoodsEntity.getGoodsPackage());
        }
        tvGoodsQtyTotal.setText(String.valueOf(expWaybillGoodsEntity.getGoodsQtyTotal()));
        if (!TextUtils.isEmpty(expWaybillGoodsEntity.getInnerNotes())) {
            tvInnerNotes.setText(expWaybillGoodsEntity.getInnerNotes());
        }
        if (!TextUtils.isEmpty(expWaybillGoodsEntity.getOuterNotes())) {
            tvOuterNotes.setText(expWaybillGoodsEntity.getOuterNotes());
        }
        if (!TextUtils.isEmpty(originalWaybillNo)) {
            tvOriginalNum.setText(originalWaybillNo);
            llOriginalNum.setVisibility(View.VISIBLE);
            llWaybillAllMoney.setVisibility(View.VISIBLE);
            llWaybillOriginalOrderFee.setVisibility(View.VISIBLE);
        } else {
            llOriginalNum.setVisibility(View.GONE);
            llWaybillAllMoney.setVisibility(View.GONE);
            llWaybillOriginalOrderFee.setVisibility(View.GONE);
        }
        // The original fee is already text and is shown as given. The cast lets
        // PmaTextUtils.isEmpty test it as a CharSequence.
        if (!PmaTextUtils.isEmpty((CharSequence) expWaybillGoodsEntity.getOriginalWaybillTotalFee())) {
            tvWaybillOriginalOrderFee.setText(expWaybillGoodsEntity.getOriginalWaybillTotalFee());
        }
        // The express two-in-one data carries its quantities directly, with no waybill map. The
        // rule is otherwise the same: shown only for "Y", and each value is filled only when
        // non-empty.
        if (twoInOneInfo == null || !"Y".equals(twoInOneInfo.getIsTwoInOne())) {
            llOneintwo.setVisibility(View.GONE);
            tvOneintwoCount.setText(R.string.oneintwo_count);
            tvOneintwoWeight.setText(R.string.oneintwo_weight);
            tvOneintwoVolumn.setText(R.string.oneintwo_volumn);
        } else {
            llOneintwo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(twoInOneInfo.getGoodsQtys())) {
                tvOneintwoCount.setText(String.format(getResources().getString(R.string.oneintwo_count_num), twoInOneInfo.getGoodsQtys()));
            }
            if (!TextUtils.isEmpty(twoInOneInfo.getGoodsWeights())) {
                tvOneintwoWeight.setText(String.format(getResources().getString(R.string.oneintwo_weight_num), twoInOneInfo.getGoodsWeights()));
            }
            if (!TextUtils.isEmpty(twoInOneInfo.getGoodsVolumes())) {
                tvOneintwoVolumn.setText(String.format(getResources().getString(R.string.oneintwo_volumn_num), twoInOneInfo.getGoodsVolumes()));
            }
        }
        // Express results carry ready-made names, so the name-based fee helper is used and no
        // dictionary lookup happens.
        showCodAndDestFeesByName(ltlFinanceBean);
    }

    /**
     * 显示运单费用信息
     * @param ltlFinanceBean 运单费用信息
     */
    private void showCodAndDestFeesByName(LtlFinanceBean ltlFinanceBean) {
        if(ltlFinanceBean == null) return;
        try {
            if (ltlFinanceBean.getCodFeeInfo() != null) {
                if (ltlFinanceBean.getCodFeeInfo().getCodAmount() != null) {
                    tvCodFeeInfo.setText(String.valueOf(ltlFinanceBean.getCodFeeInfo().getCodAmount()));
                }
                if (!TextUtils.isEmpty(ltlFinanceBean.getCodFeeInfo().getPaymentTypeName())) {
                    tvPaymentType.setText(ltlFinanceBean.getCodFeeInfo().getPaymentTypeName());
                }
                if (ltlFinanceBean.getCodFeeInfo().getVerifyRcvAmount() != null) {
                    tvVerifyRcvAmount.setText(String.format(activity.getResources().getString(R.string.waybill_amount_receivable_num), ltlFinanceBean.getCodFeeInfo().getVerifyRcvAmount()));
                }
                if (ltlFinanceBean.getCodFeeInfo().getReturnableAmount() != null) {
                    tvReturnableAmount.setText(String.format(activity.getResources().getString(R.string.waybill_amount_refunded_num), ltlFinanceBean.getCodFeeInfo().getReturnableAmount()));
                }
                if (!TextUtils.isEmpty(ltlFinanceBean.getCodFeeInfo().getPaymentStatusName())) {
                    tvPaymentStatus.setText(ltlFinanceBean.getCodFeeInfo().getPaymentStatusName());
                }
            }
            if (ltlFinanceBean.getDestFeeEntity() != null) {
                if (ltlFinanceBean.getDestFeeEntity().getTotalAmount() != null) {
                    tvTotalAmount.setText(String.valueOf(ltlFinanceBean.getDestFeeEntity().getTotalAmount()));
                }
                if (ltlFinanceBean.getDestFeeEntity().getTransportAmount() != null) {
                    tvTransportAmount.setText(String.valueOf(ltlFinanceBean.getDestFeeEntity().getTransportAmount()));
                }
                if (!TextUtils.isEmpty(ltlFinanceBean.getDestFeeEntity().getPaymentTypeName())) {
                    tvDestpaymentType.setText(ltlFinanceBean.getDestFeeEntity().getPaymentTypeName());
                }
                // The same zero-means-absent rule for the payment date as in showCodAndDestFees.
                if (0 != ltlFinanceBean.getDestFeeEntity().getPaymentDate()) {
                    tvPaymentDate.setText(DateUtils.formatMillisStringAsDateTime(String.valueOf(ltlFinanceBean.getDestFeeEntity().getPaymentDate())));
                }
            }
        }catch (Exception e){
        }
    }

    /**
     * 货物信息展示
     * @param item 运单数据
     * @param financeBean 运单费用对象
     */
    public void showLtlWaybillInfo(LtlWaybillInfoEntity item, LtlFinanceBean financeBean) {
        // Reset, then stop with an empty screen when there is no waybill; the whole fill is
        // guarded by one silent try block.
        clearViews();
        if (item==null) return;
        try {
            if (!TextUtils.isEmpty(item.getGoodsName())) {
                tvGoodsName.setText(item.getGoodsName());
            }
            if (item.getGoodsWeightTotal() != null) {
                tvGoodsWeightTotal.setText(String.format(getResources().getString(R.string.waybill_inquiry_weight_num), item.getGoodsWeightTotal()));
            }
            if (item.getGoodsVolumeTotal() != null) {
                tvGoodsVolumeTotal.setText(String.format(getResources().getString(R.string.waybill_inquiry_volume_num), item.getGoodsVolumeTotal()));
            }
            if (!TextUtils.isEmpty(item.getGoodsSize())) {
                tvGoodsSize.setText(item.getGoodsSize());
            }
            if (!TextUtils.isEmpty(item.getGoodsPackage())) {
                tvGoodsPackage.setText(item.getGoodsPackage());
            }
            tvGoodsQtyTotal.setText(String.valueOf(item.getGoodsQtyTotal()));
            if (!TextUtils.isEmpty(item.getInnerNotes())) {
                tvInnerNotes.setText(item.getInnerNotes());
            }
            if (!TextUtils.isEmpty(item.getOuterNotes())) {
                tvOuterNotes.setText(item.getOuterNotes());
            }
            //不显示原运单信息
            llOriginalNum.setVisibility(View.GONE);
            llWaybillAllMoney.setVisibility(View.GONE);
            llWaybillOriginalOrderFee.setVisibility(View.GONE);
            llOneintwo.setVisibility(View.GONE);
            //运单支付费用
            if (item.getTotalFee() != null) {
                // The total is still written into the hidden all-money view, trimmed in the same
                // way, for example 80.000 becomes "80".
                tvWaybillAllMoney.setText(item.getTotalFee().stripTrailingZeros().toPlainString());
            }
            // Fees are shown by name here, unlike showLtlWaybillNoResult, which uses dictionary
            // lookups for the same LtlFinanceBean type.
            showCodAndDestFeesByName(financeBean);
        } catch (Exception e) {
        }
    }
}
