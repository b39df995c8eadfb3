/*
 * Runs a shipping price and transit-time form. It collects piece count, weight, volume, declared
 * value and collected payment, plus a helper panel that turns box dimensions into added volume.
 * The calculate button validates the input and passes it to the hosting PriceOfAgingActivity as
 * two queries. The public methods showArriveTimes, showBillCalculateResult and setNoAgingMessage
 * accept the results: they fill a grid of time, price and cost cells keyed by product code and
 * store the bill and rate objects for each product in fields. Clicking a grid cell reads those
 * fields and prints the detail into the single tvError line. clearResults resets the cells to "--"
 * and nulls the stored results before each new query.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.response.BillCalculateEXPResponse;
import com.brilarix.pma.android.entitys.response.BillCalculateResponse;
import com.brilarix.pma.android.entitys.response.ExpResultBillCalculateDto;
import com.brilarix.pma.android.entitys.response.ExpressPriceInfo;
import com.brilarix.pma.android.entitys.response.FreightRouteAgingEXPResponse;
import com.brilarix.pma.android.entitys.response.PublishPriceInfoEXPResponse;
import com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity;
import com.brilarix.pma.android.utils.DecimalInputFilter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.view.EmptyTextZeroFocusListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * onClick is shared by every clickable view, registered through setOnClickListener(this), and
 * branches on the view id. BaseFragment must therefore act as a View.OnClickListener.
 */
public class PaExpressFragment extends BaseFragment {

  /**
   * Each product code has a row of three cells: time, price and cost. All of them show "--" until
   * a result for that code is written by showArriveTimes or showBillCalculateResult.
   */
  @Bind(R.id.tv_time_rcp)
  TextView tvTimeRcp;

  @Bind(R.id.tv_price_rcp)
  TextView tvPriceRcp;

  @Bind(R.id.tv_cost_rcp)
  TextView tvCostRcp;

  @Bind(R.id.tv_time_zbrh)
  TextView tvTimeZbrh;

  @Bind(R.id.tv_price_zbrh)
  TextView tvPriceZbrh;

  @Bind(R.id.tv_cost_zbrh)
  TextView tvCostZbrh;

  @Bind(R.id.tv_time_package)
  TextView tvTimePackage;

  @Bind(R.id.tv_price_package)
  TextView tvPricePackage;

  @Bind(R.id.tv_cost_package)
  TextView tvCostPackage;

  @Bind(R.id.tv_time_hkdjc)
  TextView tvTimeHkdjc;

  @Bind(R.id.tv_price_hkdjc)
  TextView tvPriceHkdjc;

  @Bind(R.id.tv_cost_hkdjc)
  TextView tvCostHkdjc;

  @Bind(R.id.tv_time_hkdjg)
  TextView tvTimeHkdjg;

  @Bind(R.id.tv_price_hkdjg)
  TextView tvPriceHkdjg;

  @Bind(R.id.tv_cost_hkdjg)
  TextView tvCostHkdjg;

  @Bind(R.id.tv_time_tzkjc)
  TextView tvTimeTzkjc;

  @Bind(R.id.tv_price_tzkjc)
  TextView tvPriceTzkjc;

  @Bind(R.id.tv_cost_tzkjc)
  TextView tvCostTzkjc;

  @Bind(R.id.tv_assist_calculate)
  TextView tvAssist;

  @Bind(R.id.tv_error_show)
  TextView tvError;

  @Bind(R.id.tv_time_nzbrh)
  TextView tvTimeNzbrh;

  @Bind(R.id.tv_price_nzbrh)
  TextView tvPriceNzbrh;

  @Bind(R.id.tv_cost_nzbrh)
  TextView tvCostNzbrh;

  @Bind(R.id.tv_time_zbth)
  TextView tvTimeZbth;

  @Bind(R.id.tv_price_zbth)
  TextView tvPriceZbth;

  @Bind(R.id.tv_cost_zbth)
  TextView tvCostZbth;

  /**
   * Panel holding the count and dimension fields; tvAssist toggles it between VISIBLE and GONE.
   */
  @Bind(R.id.ll_assist_calculate)
  LinearLayout llAssist;

  @Bind(R.id.et_exp_PriceOfAging_piece)
  EditText etPiece;

  @Bind(R.id.et_exp_PriceOfAging_weight)
  EditText etWeight;

  @Bind(R.id.et_exp_PriceOfAging_volume)
  EditText etVolume;

  @Bind(R.id.et_exp_PriceOfAging_supportValue)
  EditText etSupportValue;

  @Bind(R.id.et_exp_PriceOfAging_payment)
  EditText etPayment;

  @Bind(R.id.exp_scrollView)
  ScrollView expScrollView;

  /**
   * Bound to the shared button ids, so onClick matches R.id.common_tv_button_one and
   * R.id.common_tv_button_two rather than ids of this screen.
   */
  @Bind(R.id.common_tv_button_one)
  TextView tvReset;

  @Bind(R.id.common_tv_button_two)
  TextView tvCalculate;

  @Bind(R.id.tv_exp_PriceOfAging_add)
  TextView tvAdd;

  @Bind(R.id.et_exp_PriceOfAging_count)
  EditText etCount;

  @Bind(R.id.et_exp_PriceOfAging_long)
  EditText etLong;

  @Bind(R.id.et_exp_PriceOfAging_wide)
  EditText etWide;

  @Bind(R.id.et_exp_PriceOfAging_high)
  EditText etHigh;

  /**
   * Text shown by showPendingMessage when a time cell is clicked while it still reads "--".
   * setNoAgingMessage fills it and clearResults empties it.
   */
  private String errorMessage = "";

  private BillCalculateEXPResponse lastBillResult;
  private ExpressPriceInfo lastPriceInfo;
  /**
   * Rate tables from the latest result for each product. Each stays null until
   * showBillCalculateResult sees a response with an express rate, and is read when the matching
   * price cell is clicked.
   */
  private ExpressPriceInfo priceInfoRcp;
  private ExpressPriceInfo priceInfoZbrh;
  private ExpressPriceInfo priceInfoPackage;
  private ExpressPriceInfo priceInfoHkdjc;
  private ExpressPriceInfo priceInfoHkdjg2;
  private ExpressPriceInfo priceInfoTzkjc;
  private ExpressPriceInfo priceInfoNzbrh;
  private ExpressPriceInfo priceInfoZbth;

  /**
   * Bill responses from the latest result for each product. They are stored whether or not the
   * calculation succeeded, so a cost click can show the failure message.
   */
  private BillCalculateEXPResponse billRcp;
  private BillCalculateEXPResponse billZbrh;
  private BillCalculateEXPResponse billPackage;
  private BillCalculateEXPResponse billTzkjc;
  private BillCalculateEXPResponse billHkdjc;
  private BillCalculateEXPResponse billHkdjg;
  private BillCalculateEXPResponse billNzbrh;
  private BillCalculateEXPResponse billZbth;

  private List<String> productCodes;

  /**
   * Plain factory with no arguments; nothing is passed through a Bundle.
   */
  public static PaExpressFragment newInstance() {
    return new PaExpressFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  /**
   * Layout that BaseFragment inflates; it must contain every id bound by the fields above.
   */
  @Override public int getLayoutId() {
    return R.layout.fragment_pa_exp;
  }

  /**
   * Sets the shared buttons' labels to reset and calculate cost.
   */
  @Override public void initView() {
    tvReset.setText("重置");
    tvCalculate.setText("计算费用");
    productCodes = new ArrayList<>();
    productCodes.add("DEAP");
    productCodes.add("RCP");
    productCodes.add("ZBRH");
    productCodes.add("PACKAGE");
  }

  /**
   * Registers click handling and input rules. Only the time cells for RCP, ZBRH and PACKAGE get a
   * click listener; the other time cells ignore clicks.
   */
  @Override public void initData() {
    tvAdd.setOnClickListener(this);
    tvAssist.setOnClickListener(this);
    tvReset.setOnClickListener(this);
    tvCalculate.setOnClickListener(this);
    tvTimeRcp.setOnClickListener(this);
    tvTimeZbrh.setOnClickListener(this);
    tvTimePackage.setOnClickListener(this);
    tvCostRcp.setOnClickListener(this);
    tvCostZbrh.setOnClickListener(this);
    tvCostPackage.setOnClickListener(this);
    tvCostHkdjc.setOnClickListener(this);
    tvCostHkdjg.setOnClickListener(this);
    tvCostTzkjc.setOnClickListener(this);
    tvCostNzbrh.setOnClickListener(this);
    tvCostZbth.setOnClickListener(this);
    tvPriceRcp.setOnClickListener(this);
    tvPriceZbrh.setOnClickListener(this);
    tvPricePackage.setOnClickListener(this);
    tvPriceHkdjc.setOnClickListener(this);
    tvPriceHkdjg.setOnClickListener(this);
    tvPriceTzkjc.setOnClickListener(this);
    tvPriceNzbrh.setOnClickListener(this);
    tvPriceZbth.setOnClickListener(this);
    // The argument passed to DecimalInputFilter differs per field: 3 for the dimensions, 2 for
    // weight and 6 for volume. The 6 matches the six-place scale the volume helper writes into
    // etVolume.
    etLong.setFilters(new InputFilter[] { new DecimalInputFilter(3) });
    etWide.setFilters(new InputFilter[] { new DecimalInputFilter(3) });
    etHigh.setFilters(new InputFilter[] { new DecimalInputFilter(3) });
    etWeight.setFilters(new InputFilter[] { new DecimalInputFilter(2) });
    etVolume.setFilters(new InputFilter[] { new DecimalInputFilter(6) });

    // A lone "." is cleared to empty. The setText call fires this watcher again, but the empty
    // text no longer matches, so it stops after one pass.
    etWeight.addTextChangedListener(new TextWatcher() {

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        if (".".equals(s.toString())) {
          etWeight.setText("");
        }
      }
    });

    etVolume.addTextChangedListener(new TextWatcher() {

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        if (".".equals(s.toString())) {
          etVolume.setText("");
        }
      }
    });

    // When the field loses focus while empty, it falls back to "1". This keeps a count in place
    // for the volume helper.
    etCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        a_2.a(v, hasFocus);
        if (!hasFocus && PmaTextUtils.isEmpty(getCount())) {
          etCount.setText("1");
        }
      }
    });

    // Same fallback for the piece count. It means the calculate check for a zero piece count only
    // trips when "0" is typed explicitly.
    etPiece.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        a_2.a(v, hasFocus);
        if (!hasFocus && PmaTextUtils.isEmpty(getPiece())) {
          etPiece.setText("1");
        }
      }
    });

    etPayment.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
    etWeight.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
    etVolume.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
    etSupportValue.setOnFocusChangeListener(new EmptyTextZeroFocusListener());

    // beforeTextChanged copies the text as it was before each edit into previousText, so
    // afterTextChanged can restore it.
    etLong.addTextChangedListener(new TextWatcher() {

      StringBuffer previousText = new StringBuffer();

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        previousText.setLength(0);
        previousText.append(s.toString());
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        // Values of one or two characters are skipped, since they cannot exceed 500. For example,
        // typing a fourth digit onto "500" gives "5000": the toast shows and the text returns to
        // "500".
        if (!PmaTextUtils.isEmpty(s.toString()) && s.toString().length() > 2) {
          if (Double.valueOf(s.toString()) > 500) {
            ToastUtils.showErrorMessage("单边长度不能超过500CM.");
            // The text is restored only when the previous value itself was empty or within the
            // limit. Restoring re-enters this watcher, but the value is now ≤500 or empty, so there
            // is no loop.
            // The cursor is moved back to the end.
            if (PmaTextUtils.isEmpty(previousText.toString())
                || Double.valueOf(previousText.toString()) <= 500) {
              etLong.setText(previousText.toString());
              etLong.setSelection(etLong.getText().length());
            }
          }
        }
      }
    });

    // Same 500 cm rule and restore logic as the length field, applied to width.
    etWide.addTextChangedListener(new TextWatcher() {

      StringBuffer previousText = new StringBuffer();

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        previousText.setLength(0);
        previousText.append(s.toString());
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (!PmaTextUtils.isEmpty(s.toString()) && s.toString().length() > 2) {
          if (Double.valueOf(s.toString()) > 500) {
            ToastUtils.showErrorMessage("单边长度不能超过500CM.");
            if (PmaTextUtils.isEmpty(previousText.toString())
                || Double.valueOf(previousText.toString()) <= 500) {
              etWide.setText(previousText.toString());
              etWide.setSelection(etWide.getText().length());
            }
          }
        }
      }
    });

    // Same 500 cm rule and restore logic as the length field, applied to height.
    etHigh.addTextChangedListener(new TextWatcher() {

      StringBuffer previousText = new StringBuffer();

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        previousText.setLength(0);
        previousText.append(s.toString());
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (!PmaTextUtils.isEmpty(s.toString()) && s.toString().length() > 2) {
          if (Double.valueOf(s.toString()) > 500) {
            ToastUtils.showErrorMessage("单边长度不能超过500CM.");
            if (PmaTextUtils.isEmpty(previousText.toString())
                || Double.valueOf(previousText.toString()) <= 500) {
              etHigh.setText(previousText.toString());
              etHigh.setSelection(etHigh.getText().length());
            }
          }
        }
      }
    });
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      // The count is checked first, then length, width and height in turn, and the first failure
      // stops the add. A dimension that is just "." returns with no toast.
      case R.id.tv_exp_PriceOfAging_add:
        if (PmaTextUtils.isEmpty(getCount())) {
          ToastUtils.showErrorMessage("请先输入计算件数");
          return;
        }

        if (Double.valueOf(getCount()) == 0) {
          ToastUtils.showErrorMessage("计算件数不能为0");
          return;
        }

        if (PmaTextUtils.isEmpty(getLong())) {
          ToastUtils.showErrorMessage("请先输入计算长");
          return;
        } else if (".".equals(getLong())) {
          return;
        } else if (Double.valueOf(getLong()) == 0) {
          ToastUtils.showErrorMessage("计算长不能为0");
          return;
        }

        if (PmaTextUtils.isEmpty(getWide())) {
          ToastUtils.showErrorMessage("请先输入计算宽");
          return;
        } else if (".".equals(getWide())) {
          return;
        } else if (Double.valueOf(getWide()) == 0) {
          ToastUtils.showErrorMessage("计算宽不能为0");
          return;
        }

        if (PmaTextUtils.isEmpty(getHigh())) {
          ToastUtils.showErrorMessage("请先输入计算高");
          return;
        } else if (".".equals(getHigh())) {
          return;
        } else if (Double.valueOf(getHigh()) == 0) {
          ToastUtils.showErrorMessage("计算高不能为0");
          return;
        }

        // adds count * long * wide * high (cm³) as m³ to the current volume
        Double totalVolume = Double.valueOf(
            PmaTextUtils.isEmpty(getVolume()) ? "0" : getVolume()) + (Double.valueOf(getCount())
            * Double.valueOf(getLong()) * Double.valueOf(getWide()) * Double.valueOf(getHigh())
            / 1000000);
        // Worked example: count 2 with 50 × 40 × 30 cm gives 120000 / 1000000 = 0.12 m³. Added to
        // an existing 0.3, this is written as "0.420000" after rounding to six places.
        etVolume.setText(new BigDecimal(totalVolume).setScale(6, BigDecimal.ROUND_HALF_UP).toString());
        // After each add, the helper fields reset for the next box: count goes back to "1" and the
        // dimensions are emptied. The running total lives only in etVolume.
        etCount.setText("1");
        etLong.setText("");
        etWide.setText("");
        etHigh.setText("");
        break;
      // Toggles the helper panel without touching its field values.
      case R.id.tv_assist_calculate:
        if (llAssist.getVisibility() == View.VISIBLE) {
          llAssist.setVisibility(View.GONE);
        } else {
          llAssist.setVisibility(View.VISIBLE);
        }
        break;
      case R.id.common_tv_button_one:
        resetAll();
        break;
      // Checks run in this order: piece count non-zero, weight and volume not both zero, declared
      // value and payment each at most 1000000, then departure and arrival chosen on the activity.
      // The first failure shows a toast and sends nothing.
      case R.id.common_tv_button_two:
        // An empty piece field is read as "0", so it fails the zero check below.
        int piece = Integer.valueOf(
            PmaTextUtils.isEmpty(getPiece()) ? "0" : getPiece());
        if (piece == 0) {
          ToastUtils.showErrorMessage("件数不能为0");
          return;
        }
        Double weight = Double.valueOf(
            PmaTextUtils.isEmpty(getWeight()) ? "0" : getWeight());
        Double volume = Double.valueOf(
            PmaTextUtils.isEmpty(getVolume()) ? "0" : getVolume());
        if (weight == 0 && volume == 0) {
          ToastUtils.showErrorMessage("重量或体积不能同时为0");
          return;
        }

        if (!PmaTextUtils.isEmpty(getSupportValue())
            && Double.valueOf(getSupportValue()) > 1000000) {
          ToastUtils.showErrorMessage("保价声明价值超过上限");
          return;
        }

        if (!PmaTextUtils.isEmpty(getPayment()) && Double.valueOf(getPayment()) > 1000000) {
          ToastUtils.showErrorMessage("代收货款金额超过上限");
          return;
        }

        if (((PriceOfAgingActivity) activity).getDepartDept() == null) {
          showToast("请先选择出发城市.");
          return;
        }

        if (((PriceOfAgingActivity) activity).getArriveDept() == null) {
          showToast("请先选择到达城市.");
          return;
        }

        // Results are cleared before the county check. A failure there still leaves the grid
        // blank.
        clearResults();
        if (((PriceOfAgingActivity) activity).getDepartCounty() == null) {
          showToast("请重新选择出发城市.");
          return;
        }
        ((PriceOfAgingActivity) activity).queryFreight("DEAP,ZBRH,PACKAGE,RCP,HKDJG,HKDJC,TZKJC,NZBRH,ZBTH",
            ((PriceOfAgingActivity) activity).getDepartCounty().getCode(),
            ((PriceOfAgingActivity) activity).getDepartCounty().getName(),
            ((PriceOfAgingActivity) activity).getArriveCounty().getCode(),
            ((PriceOfAgingActivity) activity).getArriveCounty().getName(), "EXP");
        // Both values are sent as non-zero. The check above guarantees that at least one is
        // non-zero; the other is replaced by 0.001. For example, weight 0 with volume 0.5 is sent
        // as weight 0.001 and volume 0.5.
        if (weight == 0) {
          weight = 0.001;
        }
        BigDecimal weightD = new BigDecimal(weight);
        if (volume == 0) {
          volume = 0.001;
        }
        BigDecimal volumeD = new BigDecimal(volume);
        BigDecimal pieceD = new BigDecimal(piece);
        // An empty declared value is sent as zero, while the payment string is passed as read,
        // which may be empty.
        String supportValue = PmaTextUtils.isEmpty(getSupportValue()) ? "0" : getSupportValue();
        BigDecimal supportValueB = new BigDecimal(supportValue);
        ((PriceOfAgingActivity) activity).queryFreightDetail("DEAP,ZBRH,PACKAGE,RCP,HKDJG,HKDJC,TZKJC,NZBRH,ZBTH",
            ((PriceOfAgingActivity) activity).getDepartDept().getCode(),
            ((PriceOfAgingActivity) activity).getArriveDept().getCode(),
            false, false, weightD, volumeD,
            pieceD, supportValueB,
            getPayment(), "EXP");
        break;
      // Cost cells print the stored bill's fee breakdown or failure message into tvError. A null
      // bill, before any result, hides tvError.
      case R.id.tv_cost_rcp:
        showCostDetail(billRcp);
        break;
      case R.id.tv_cost_zbrh:
        showCostDetail(billZbrh);
        break;
      case R.id.tv_cost_package:
        showCostDetail(billPackage);
        break;
      case R.id.tv_cost_hkdjc:
        showCostDetail(billHkdjc);
        break;
      case R.id.tv_cost_hkdjg:
        showCostDetail(billHkdjg);
        break;
      case R.id.tv_cost_tzkjc:
        showCostDetail(billTzkjc);
        break;
      case R.id.tv_cost_nzbrh:
        showCostDetail(billNzbrh);
        break;
      case R.id.tv_cost_zbth:
        showCostDetail(billZbth);
        break;

      // Price cells reprint the stored rate table into tvError rather than into the cell itself.
      case R.id.tv_price_rcp:
        showPriceInfo(priceInfoRcp, tvError);
        break;

      case R.id.tv_price_zbrh:
        showPriceInfo(priceInfoZbrh, tvError);
        break;

      case R.id.tv_price_package:
        showPriceInfo(priceInfoPackage, tvError);
        break;

      case R.id.tv_price_hkdjc:
        showPriceInfo(priceInfoHkdjc, tvError);
        break;

      case R.id.tv_price_hkdjg:
        showPriceInfo(priceInfoHkdjg2, tvError);
        break;

      case R.id.tv_price_tzkjc:
        showPriceInfo(priceInfoTzkjc, tvError);
        break;

      case R.id.tv_price_nzbrh:
        showPriceInfo(priceInfoNzbrh, tvError);
        break;

      case R.id.tv_price_zbth:
        showPriceInfo(priceInfoZbth, tvError);
        break;

      // Time cells show errorMessage only while they still read "--"; once a transit time has
      // arrived, the click hides tvError.
      case R.id.tv_time_rcp:
        showPendingMessage(tvTimeRcp, errorMessage);
        break;

      case R.id.tv_time_zbrh:
        showPendingMessage(tvTimeZbrh, errorMessage);
        break;

      case R.id.tv_time_package:
        showPendingMessage(tvTimePackage, errorMessage);
        break;

      default:
        break;
    }
  }

  /**
   * Three outcomes when the bill exists: success with items lists each item and its fee, success
   * with no items shows a no-detail text, and non-success shows the response message. Each of them
   * shows tvError and scrolls to it.
   */
  private void showCostDetail(BillCalculateEXPResponse billCalculateEXPResponse) {
    if (billCalculateEXPResponse != null) {
      if ("1".equals(billCalculateEXPResponse.getSuccess())) {
        if (billCalculateEXPResponse.getResultBillCalculateDtos() != null
            && billCalculateEXPResponse.getResultBillCalculateDtos().size() > 0) {
          StringBuffer content = new StringBuffer("");
          for (int i = 0; i < billCalculateEXPResponse.getResultBillCalculateDtos().size(); i++) {
            // Entries are joined as "name : fee,", including a trailing comma. For example, two
            // items give "A : 5,B : 3,".
            content.append(
                ((ExpResultBillCalculateDto) billCalculateEXPResponse.getResultBillCalculateDtos().get(i))
                    .getPriceEntryName()
                    + " : " + ((ExpResultBillCalculateDto) billCalculateEXPResponse.getResultBillCalculateDtos()
                    .get(i))
                    .getCaculateFee() + ",");
          }
          tvError.setText(content.toString());
        } else {
          tvError.setText("暂无费用明细");
        }
      } else {
        tvError.setText(billCalculateEXPResponse.getMessage());
      }
      tvError.setVisibility(View.VISIBLE);
      expScrollView.fullScroll(ScrollView.FOCUS_DOWN);
    } else {
      tvError.setVisibility(View.GONE);
    }
  }

  /**
   * tips is shown only while the clicked cell still holds the "--" placeholder that clearResults
   * puts there.
   */
  private void showPendingMessage(TextView view, String tips) {
    if ("--".equals(view.getText().toString())) {
      tvError.setVisibility(View.VISIBLE);
      tvError.setText(tips);
      expScrollView.fullScroll(ScrollView.FOCUS_DOWN);
    } else {
      tvError.setVisibility(View.GONE);
    }
  }

  /**
   * Calls resetSelection on the activity, restores the input defaults with piece and count at "1"
   * and the rest empty, collapses the helper panel, then clears the grid.
   */
  private void resetAll() {
    ((PriceOfAgingActivity) activity).resetSelection();
    etPiece.setText("1");
    etWeight.setText("");
    etVolume.setText("");
    etSupportValue.setText("");
    etPayment.setText("");
    etCount.setText("1");
    etLong.setText("");
    etWide.setText("");
    etHigh.setText("");
    llAssist.setVisibility(View.GONE);
    clearResults();
  }

  /**
   * All product cells are set back to "--". Price cells are re-centred because showPriceInfo
   * switches them to left when content exists.
   */
  private void clearResults() {
    tvTimeZbrh.setText("--");
    tvCostZbrh.setText("--");
    tvPriceZbrh.setText("--");
    tvPriceZbrh.setGravity(Gravity.CENTER);

    tvTimePackage.setText("--");
    tvCostPackage.setText("--");
    tvPricePackage.setText("--");
    tvPricePackage.setGravity(Gravity.CENTER);

    tvTimeRcp.setText("--");
    tvCostRcp.setText("--");
    tvPriceRcp.setGravity(Gravity.CENTER);
    tvPriceRcp.setText("--");

    tvTimeHkdjc.setText("--");
    tvCostHkdjc.setText("--");
    tvPriceHkdjc.setText("--");
    tvPriceHkdjc.setGravity(Gravity.CENTER);

    tvTimeHkdjg.setText("--");
    tvCostHkdjg.setText("--");
    tvPriceHkdjg.setText("--");
    tvPriceHkdjg.setGravity(Gravity.CENTER);

    tvTimeTzkjc.setText("--");
    tvCostTzkjc.setText("--");
    tvPriceTzkjc.setText("--");
    tvPriceTzkjc.setGravity(Gravity.CENTER);

    tvTimeNzbrh.setText("--");
    tvCostNzbrh.setText("--");
    tvPriceNzbrh.setText("--");
    tvPriceNzbrh.setGravity(Gravity.CENTER);

    tvTimeZbth.setText("--");
    tvCostZbth.setText("--");
    tvPriceZbth.setText("--");
    tvPriceZbth.setGravity(Gravity.CENTER);

    // Emptying errorMessage here means any text set by setNoAgingMessage before this call is gone
    // until it is called again.
    errorMessage = "";
    tvError.setText(errorMessage);

    tvError.setVisibility(View.GONE);

    lastBillResult = null;
    billRcp = null;
    billZbrh = null;
    billPackage = null;
    billTzkjc = null;
    billHkdjc = null;
    billHkdjg = null;
    billNzbrh = null;
    billZbth = null;

    lastPriceInfo = null;
    priceInfoRcp = null;
    priceInfoZbrh = null;
    priceInfoPackage = null;
    priceInfoTzkjc = null;

    priceInfoHkdjc = null;
    priceInfoHkdjg2 = null;
    priceInfoNzbrh = null;
    priceInfoZbth = null;
  }

  /**
   * The getters trim whitespace, so callers compare and parse the trimmed text.
   */
  private String getCount() {
    return etCount.getText().toString().trim();
  }

  private String getLong() {
    return etLong.getText().toString().trim();
  }

  private String getWide() {
    return etWide.getText().toString().trim();
  }

  private String getHigh() {
    return etHigh.getText().toString().trim();
  }

  private String getPiece() {
    return etPiece.getText().toString().trim();
  }

  /**
   * Besides returning the text, this turns a lone "." into "0" in the field itself. Calling it
   * therefore changes what the user sees.
   */
  public String getWeight() {
    if (1 == etWeight.getText().toString().trim().length() && ".".equals(
        etWeight.getText().toString().trim())) {
      etWeight.setText("0");
    }
    return etWeight.getText().toString().trim();
  }

  /**
   * Same "." to "0" rewrite and trimmed return as getWeight, applied to the volume field.
   */
  public String getVolume() {
    if (1 == etVolume.getText().toString().trim().length() && ".".equals(
        etVolume.getText().toString().trim())) {
      etVolume.setText("0");
    }
    return etVolume.getText().toString().trim();
  }

  /**
   * Same "." to "0" rewrite and trimmed return as getWeight, applied to the declared value field.
   */
  public String getSupportValue() {
    if (1 == etSupportValue.getText().toString().trim().length() && ".".equals(
        etSupportValue.getText().toString().trim())) {
      etSupportValue.setText("0");
    }
    return etSupportValue.getText().toString().trim();
  }

  /**
   * Same "." to "0" rewrite and trimmed return as getWeight, applied to the payment field; onClick
   * passes this string straight into the detail query.
   */
  public String getPayment() {
    if (1 == etPayment.getText().toString().trim().length() && ".".equals(
        etPayment.getText().toString().trim())) {
      etPayment.setText("0");
    }
    return etPayment.getText().toString().trim();
  }

  /**
   * Makes two passes over the same branch of product codes for each response. The first sets the
   * cost text only when success is "1". The second stores the bill and the rate table whatever the
   * outcome. Codes outside the eight handled here are ignored, and a later response with the same
   * code overwrites an earlier one.
   */
  public void showBillCalculateResult(List<BillCalculateResponse> results) {
    if (results != null && results.size() > 0) {
      // The entered payment is subtracted from each total fee, so the cost cell shows the fee
      // without it. For example, a total fee of 25.50 with payment 10 shows "15.50".
      BigDecimal payment =
          new BigDecimal(PmaTextUtils.isEmpty(getPayment()) ? "0" : getPayment());
      for (int i = 0; i < results.size(); i++) {
        BillCalculateResponse response = results.get(i);
        String productCode = response.getProductCode();
        BillCalculateEXPResponse billCalculateEXPResponse =
            response.getExpBillCalculateResponse();
        if ("1".equals(billCalculateEXPResponse.getSuccess())) {
          if ("ZBRH".equals(productCode)) {
            tvCostZbrh.setText(
                billCalculateEXPResponse.getTotalFee().subtract(payment).toString());
          } else if ("PACKAGE".equals(productCode)) {
            tvCostPackage.setText(
                billCalculateEXPResponse.getTotalFee().subtract(payment).toString());
          } else if ("RCP".equals(productCode)) {
            tvCostRcp.setText(
                billCalculateEXPResponse.getTotalFee().subtract(payment).toString());
          } else if ("HKDJG".equals(productCode)) {
            tvCostHkdjg.setText(
                billCalculateEXPResponse.getTotalFee()
                    .subtract(payment)
                    .toString());
          } else if ("HKDJC".equals(productCode)) {
            tvCostHkdjc.setText(
                billCalculateEXPResponse.getTotalFee()
                    .subtract(payment)
                    .toString());
          } else if ("TZKJC".equals(productCode)) {
            tvCostTzkjc.setText(
                billCalculateEXPResponse.getTotalFee()
                    .subtract(payment)
                    .toString());
          } else if ("NZBRH".equals(productCode)) {
            tvCostNzbrh.setText(
                billCalculateEXPResponse.getTotalFee()
                    .subtract(payment)
                    .toString());
          } else if ("ZBTH".equals(productCode)) {
            tvCostZbth.setText(
                billCalculateEXPResponse.getTotalFee()
                    .subtract(payment)
                    .toString());
          }
        }

        // The bill is stored even when the first pass skipped the cost cell. This lets a cost
        // click on a failed product show its message.
        if ("ZBRH".equals(productCode)) {
          billZbrh = response.getExpBillCalculateResponse();
          if (hasExpressRate(response.getPublishPriceInfo())) {
            priceInfoZbrh = response.getPublishPriceInfo().getExpressRate();
          } else {
            priceInfoZbrh = null;
          }
          showPriceInfo(priceInfoZbrh, tvPriceZbrh);
        } else if ("PACKAGE".equals(productCode)) {
          billPackage = response.getExpBillCalculateResponse();
          if (hasExpressRate(response.getPublishPriceInfo())) {
            priceInfoPackage = response.getPublishPriceInfo().getExpressRate();
          } else {
            priceInfoPackage = null;
          }
          showPriceInfo(priceInfoPackage, tvPricePackage);
        } else if ("RCP".equals(productCode)) {
          billRcp = response.getExpBillCalculateResponse();
          if (hasExpressRate(response.getPublishPriceInfo())) {
            priceInfoRcp = response.getPublishPriceInfo().getExpressRate();
          } else {
            priceInfoRcp = null;
          }
          showPriceInfo(priceInfoRcp, tvPriceRcp);
        } else if ("HKDJG".equals(productCode)) {
          billHkdjg = response.getExpBillCalculateResponse();
          if (hasExpressRate(response.getPublishPriceInfo())) {
            priceInfoHkdjg2 = response.getPublishPriceInfo().getExpressRate();
          } else {
            priceInfoHkdjg2 = null;
          }
          showPriceInfo(priceInfoHkdjg2, tvPriceHkdjg);
        } else if ("HKDJC".equals(productCode)) {
          billHkdjc = response.getExpBillCalculateResponse();
          if (hasExpressRate(response.getPublishPriceInfo())) {
            priceInfoHkdjc = response.getPublishPriceInfo().getExpressRate();
          } else {
            priceInfoHkdjc = null;
          }
          showPriceInfo(priceInfoHkdjc, tvPriceHkdjc);
        } else if ("TZKJC".equals(productCode)) {
          billTzkjc = response.getExpBillCalculateResponse();
          if (hasExpressRate(response.getPublishPriceInfo())) {
            priceInfoTzkjc = response.getPublishPriceInfo().getExpressRate();
          } else {
            priceInfoTzkjc = null;
          }
          showPriceInfo(priceInfoTzkjc, tvPriceTzkjc);
        } else if ("NZBRH".equals(productCode)) {
          billNzbrh = response.getExpBillCalculateResponse();
          if (hasExpressRate(response.getPublishPriceInfo())) {
            priceInfoNzbrh = response.getPublishPriceInfo().getExpressRate();
          } else {
            priceInfoNzbrh = null;
          }
          showPriceInfo(priceInfoNzbrh, tvPriceNzbrh);
        } else if ("ZBTH".equals(productCode)) {
          billZbth = response.getExpBillCalculateResponse();
          if (hasExpressRate(response.getPublishPriceInfo())) {
            priceInfoZbth = response.getPublishPriceInfo().getExpressRate();
          } else {
            priceInfoZbth = null;
          }
          showPriceInfo(priceInfoZbth, tvPriceZbth);
        }
      }
    }
  }

  /**
   * True only when both the publish info and its express rate are non-null; the callers read
   * getExpressRate only after this returns true.
   */
  private boolean hasExpressRate(PublishPriceInfoEXPResponse responses) {
    if (responses != null && responses.getExpressRate() != null) {
      return true;
    }

    return false;
  }

  /**
   * Builds up to three tiers, each added only if the previous one was added. The base tier
   * requires non-null bounds and price, with a non-zero upper bound and price. Each stage requires
   * all three values to be non-null and non-zero. For example, lower 0, upper 3 and price 10 give
   * "首重:0-3/10".
   */
  private void showPriceInfo(ExpressPriceInfo info, TextView view) {
    if (info != null) {
      StringBuffer content = new StringBuffer();
      if ((info.getLowerGround() != null)
          && (info.getUpperGround() != null)
          && (info.getGroundPrice() != null)
          && (info.getUpperGround().doubleValue() != 0)
          && (info.getGroundPrice().doubleValue() != 0)) {
        content.append("首重:" + info.getLowerGround() + "-" + info.getUpperGround() + "/"
            + info.getGroundPrice());
        if ((info.getLowerOfStage1() != null)
            && (info.getUpperOfStage1() != null)
            && (info.getRateOfStage1() != null)
            && (info.getLowerOfStage1().doubleValue() != 0)
            && (info.getUpperOfStage1().doubleValue() != 0)
            && (info.getRateOfStage1().doubleValue() != 0)) {
          content.append(
              "\n续重1:" + info.getLowerOfStage1() + "-" + info.getUpperOfStage1() + "/" + info
                  .getRateOfStage1());
          if ((info.getLowerOfStage2() != null)
              && (info.getUpperOfStage2() != null)
              && (info.getRateOfStage2() != null)
              && (info.getLowerOfStage2().doubleValue() != 0)
              && (info.getUpperOfStage2().doubleValue() != 0)
              && (info.getRateOfStage2().doubleValue() != 0)) {
            content.append(
                "\n续重2:" + info.getLowerOfStage2() + "-" + info.getUpperOfStage2() + "/" + info
                    .getRateOfStage2());
          }
        }
      }
      // Gravity changes to left only when there is content. A non-null info that yields no text
      // shows "--" and keeps its current gravity.
      if (!PmaTextUtils.isEmpty(content.toString())) {
        view.setGravity(Gravity.LEFT);
      }
      view.setText(PmaTextUtils.isEmpty(content.toString()) ? "--" : content.toString());
    } else {
      view.setText("--");
      // tvError keeps its own gravity; only grid cells are re-centred when they fall back to "--".
      if (view.getId() != tvError.getId()) {
        view.setGravity(Gravity.CENTER);
      }
    }
    // When the target is tvError, it is made visible and scrolled to, even if the text is only
    // "--".
    if (view.getId() == tvError.getId()) {
      tvError.setVisibility(View.VISIBLE);
      expScrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
  }

  /**
   * Writes each response's arrival time into the time cell for its product item code. Unknown
   * codes are skipped, and a repeated code overwrites the earlier time.
   */
  public void showArriveTimes(List<FreightRouteAgingEXPResponse> freightRouteResponses) {
    if (freightRouteResponses != null && freightRouteResponses.size() > 0) {
      for (int i = 0; i < freightRouteResponses.size(); i++) {
        String productItemCode = freightRouteResponses.get(i).getProductItemCode();
        if ("ZBRH".equals(productItemCode)) {
          tvTimeZbrh.setText(freightRouteResponses.get(i).getArriveTime());
        } else if ("PACKAGE".equals(productItemCode)) {
          tvTimePackage.setText(freightRouteResponses.get(i).getArriveTime());
        } else if ("RCP".equals(productItemCode)) {
          tvTimeRcp.setText(freightRouteResponses.get(i).getArriveTime());
        } else if ("HKDJC".equals(productItemCode)) {
          tvTimeHkdjc.setText(freightRouteResponses.get(i).getArriveTime());
        } else if ("HKDJG".equals(productItemCode)) {
          tvTimeHkdjg.setText(freightRouteResponses.get(i).getArriveTime());
        } else if ("TZKJC".equals(productItemCode)) {
          tvTimeTzkjc.setText(freightRouteResponses.get(i).getArriveTime());
        } else if ("NZBRH".equals(productItemCode)) {
          tvTimeNzbrh.setText(freightRouteResponses.get(i).getArriveTime());
        } else if ("ZBTH".equals(productItemCode)) {
          tvTimeZbth.setText(freightRouteResponses.get(i).getArriveTime());
        }
      }
    }
  }

  /**
   * Stores a fixed notice in errorMessage. showPendingMessage shows it when a time cell still
   * reading "--" is clicked, until clearResults empties it.
   */
  public void setNoAgingMessage(String message) {
    errorMessage = "未查询到有效的时效数据，请联系合伙人流程支持组张三（123456）维护！";
  }
}
