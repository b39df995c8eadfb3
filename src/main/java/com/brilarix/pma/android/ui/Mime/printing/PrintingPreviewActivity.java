/*
 * Shows a read-only preview of an express waybill stub built from a ChangePrintResponseEntity
 * passed as the "printingPreview" intent extra. initViews reads the employee code from
 * UserManager, sets the titles, and hands the extra to fillPreview. fillPreview draws a barcode
 * sized to half the screen width, fills the text fields, and turns fee amounts collected through
 * PrintUtils.addPositiveAmount into rows split across two columns. empCode is shared state, so
 * fillPreview relies on initViews having set it first. The lifecycle overrides wrap their super
 * calls in ActivityAgent trace markers.
 */
package com.brilarix.pma.android.ui.Mime.printing;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.ChangePrintResponseEntity;
import com.brilarix.pma.android.utils.BarcodeUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.print.PrintUtils;
import com.brilarix.print.model.PrintOption;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PrintingPreviewActivity extends WrapperBaseActivity  {

  //==============
  // view
  //==============
  @Bind(R.id.ll_preview_exp)
  LinearLayout llPreview;
  @Bind(R.id.tv_preview_exp_waybillnum)
  TextView tvExpNum;
  @Bind(R.id.iv_preview_exp_code)
  ImageView ivCode;
  @Bind(R.id.tv_preview_exp_receiving_name)
  TextView tvExpReceivingName;
  @Bind(R.id.tv_preview_exp_receiving_address)
  TextView tvExpReceivingAddress;
  @Bind(R.id.tv_preview_exp_consigner_name)
  TextView tvExpConsignerName;
  @Bind(R.id.tv_preview_exp_consigner_address)
  TextView tvExpConsignerAddress;
  @Bind(R.id.tv_preview_exp_product)
  TextView tvExpProduct;
  @Bind(R.id.tv_preview_exp_chargedWeight)
  TextView tvExpChargedWeight;
  @Bind(R.id.tv_preview_exp_goodsQty)
  TextView tvExpGoodsQty;
  @Bind(R.id.tv_preview_exp_paytype)
  TextView tvExpPaytype;
  @Bind(R.id.tv_preview_exp_goodsName)
  TextView tvExpGoodsName;
  @Bind(R.id.tv_preview_exp_totalFee)
  TextView tvExpTotalFee;
  @Bind(R.id.tv_preview_exp_time)
  TextView tvExpTime;
  @Bind(R.id.tv_preview_exp_userCode)
  TextView tvExpUserCode;
  @Bind(R.id.tv_preview_exp_feeOne)
  LinearLayout  llExpFeeOne;
  @Bind(R.id.tv_preview_exp_feeTwo)
  LinearLayout llExpFeeTwo;
  @Bind(R.id.tv_preview_preservation)
  TextView tvPreservation;


  /**
   * Assigned in initViews before fillPreview runs, then passed to setTitleTextWithBack and written
   * to tvExpUserCode.
   */
  private String empCode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The true/false pair marks the start and end of a traced onCreate, so super.onCreate and
    // setContentView are timed between them.
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingPreviewActivity", "onCreate", true);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_printing_exppreview);
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingPreviewActivity", "onCreate", false);
  }

  @Override
  public void initViews() {
    // UserManager.getUserEntity() has to return a user here, or this line throws before any field is
    // filled.
    empCode = UserManager.getUserEntity().getEmpCode();
    setTitleText("快递存根预览");
    setTitleTextWithBack(empCode);

    // A missing extra or one of another type gives null or a non-matching object, so the
    // instanceof check fails and every preview view keeps its layout defaults.
    Serializable expList = this.getIntent().getSerializableExtra("printingPreview");
    if (expList instanceof ChangePrintResponseEntity) {
      fillPreview((ChangePrintResponseEntity)expList);
    }

  }

  @Override
  public void loadData() {
    // The listener is the activity itself, but onClick handles no id, so a tap on tvPreservation
    // does nothing.
    tvPreservation.setOnClickListener(this);
  }

  public void showError(String reason) {

  }

  @Override
  public void onClick(final View v) {
    switch (v.getId()){
      default:
        break;
    }
  }

  @Override
  public void onBluetoothStateChanged() {

  }

  /**
   * Needs a non-null preview and bound views, and reads empCode, so it must run after initViews
   * has assigned it.
   */
  private void fillPreview(ChangePrintResponseEntity preview) {
    Display display = this.getWindowManager().getDefaultDisplay();
    Point point = new Point();
    display.getSize(point);
    // 屏幕宽度的一半
    int screenWidth = point.x / 2;

    // The barcode encodes the waybill number, with 100 passed as the height; the same number is
    // also written as text in tvExpNum.
    Bitmap twoD = BarcodeUtils.createBarcodeWithText(this, preview.getWaybillNo(), screenWidth,
        100, false);
    ivCode.setImageBitmap(twoD);
    tvExpNum.setText(preview.getWaybillNo());
    // The mobile number is used whenever it is non-empty; for example, an empty mobile and a phone
    // of 12345 give "name  12345", with two spaces between.
    tvExpReceivingName.setText(preview.getConsigneeCustomerName()+"  "+(PmaTextUtils
        .isEmpty(preview.getConsigneeCustomerMobilephone())?preview.getConsigneeCustomerPhone():preview.getConsigneeCustomerMobilephone()));
    tvExpReceivingAddress.setText(preview.getConsigneeArea());
    tvExpConsignerName.setText(preview.getShipperContactPerson()+"  "+(PmaTextUtils
        .isEmpty(preview.getShipperCustomerMobilephone())?preview.getShipperCustomerPhone():preview.getShipperCustomerMobilephone()));
    tvExpConsignerAddress.setText(preview.getConsignerArea());
    tvExpProduct.setText("产品类型 :" + preview.getProductType());
    tvExpChargedWeight.setText("计费重量 :" + preview.getChargedWeight() + "KG");
    tvExpGoodsQty.setText("件数 :" + preview.getGoodsQty());
    // The payment mode is shown through its entry in SelectOptions.paymentMethodNameMap rather
    // than as the raw code.
    tvExpPaytype.setText("付款方式 :" + SelectOptions.paymentMethodNameMap.get(preview.getPaymentMode()));
    tvExpGoodsName.setText("货物名称 :" + preview.getGoodsName());
    tvExpTotalFee.setText("总运费 " + preview.getTotalFee());
    // The time line shows the current date at the moment the preview is built, not a date from the
    // entity.
    tvExpTime.setText(DateUtils.getCurrentDateString());
    tvExpUserCode.setText(empCode);
    // The "0.00" pattern gives two decimals, so an amount of 12.5 would read 12.50 where
    // PrintUtils applies this format.
    DecimalFormat money1 = new DecimalFormat("0.00");
    // Each addPositiveAmount call below may append one labelled PrintOption; the call order fixes
    // the row order, so moving a line moves its fee within the columns.
    List<PrintOption> options = new ArrayList<>();
    PrintUtils.addPositiveAmount(preview.getReleasePriceFee(), options, "公布价运费:", money1);
    PrintUtils.addPositiveAmount(preview.getInsuranceFee(), options, "保价服务费:", money1);
    PrintUtils.addPositiveAmount(preview.getReceiptReturnFee(), options, "签收单费用:", money1);
    PrintUtils.addPositiveAmount(preview.getCodAmount(), options, "代收货款:", money1);
    PrintUtils.addPositiveAmount(preview.getCodFee(), options, "代收手续费:", money1);
    PrintUtils.addPositiveAmount(preview.getDeliveryInboundFee(), options, "送货进仓费:", money1);
    PrintUtils.addPositiveAmount(preview.getWarehousingServiceFee(), options, "进仓服务费:", money1);
    PrintUtils.addPositiveAmount(preview.getSelfPickupFee(), options, "自提减免费:", money1);
    PrintUtils.addPositiveAmount(preview.getBigUpstairsFee(), options, "大件上楼费:", money1);
    PrintUtils.addPositiveAmount(preview.getPackageFee(), options, "包装费:", money1);
    PrintUtils.addPositiveAmount(preview.getExtraDeliveryFee(), options, "超远派送费:", money1);
    PrintUtils.addPositiveAmount(preview.getUnpackingWoodPackagingFee(), options, "拆包装费:", money1);
    PrintUtils.addPositiveAmount(preview.getAppointmentDliverFee(), options, "预约派送费:", money1);
    PrintUtils.addPositiveAmount(preview.getPassSignFee(), options, "口令签收费:", money1);
    PrintUtils.addPositiveAmount(preview.getHmLiquidFee(), options, "海南液体费:", money1);
    PrintUtils.addPositiveAmount(preview.getReceiveFee(), options, "接货费:", money1);
    PrintUtils.addPositiveAmount(preview.getResendFee(), options, "转寄费:", money1);
    PrintUtils.addPositiveAmount(preview.getInterceptFee(), options, "拦截费:", money1);
    PrintUtils.addPositiveAmount(preview.getChargeForDelivery(), options, "配送费:", money1);
    PrintUtils.addPositiveAmount(preview.getAlienCargoFee(), options, "超长费:", money1);
    PrintUtils.addPositiveAmount(preview.getInstallationFee(), options, "安装费:", money1);
    PrintUtils.addPositiveAmount(preview.getMattressFee(), options, "床垫操作费:", money1);
    PrintUtils.addPositiveAmount(preview.getValuablePackagFee(), options, "贵重包装服务费:", money1);
    PrintUtils.addPositiveAmount(preview.getFavorFee(), options, "优惠费用合计:", money1);
    PrintUtils.addPositiveAmount(preview.getOverweightHandlingServiceFee(), options,
        "超重货操作服务费:", money1);
    PrintUtils.addPositiveAmount(preview.getOtherFee(), options, "其他费用:", money1);

    // Rows 0 to 5 go to the first column and 6 to 11 to the second; with 8 options, column one
    // gets 6 and column two gets 2, and an option from index 12 on gets a TextView that is added
    // to neither.
    for(int i = 0 ; i < options.size(); i++){
      TextView textView = new TextView(this);
      textView.setText(options.get(i).getKey()+" "+options.get(i).getValue());
      textView.setTextColor(getResources().getColor(R.color.colorBlack));
      // The single-argument setTextSize takes scaled pixels, so the rows follow the user's
      // font-size setting.
      textView.setTextSize(18);
      // 放在两列上，每列最多6项
      if(i < 6){
        llExpFeeOne.addView(textView);
      }else if(i < 12){
        llExpFeeTwo.addView(textView);
      }


    }

  }

  /**
   * onRestart, onResume and onStart follow the same start-trace, super, end-trace order as
   * onCreate.
   */
  @Override
  public void onRestart() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingPreviewActivity", "onRestart", true);
    super.onRestart();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingPreviewActivity", "onRestart", false);
  }

  @Override
  public void onResume() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingPreviewActivity", "onResume", true);
    super.onResume();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingPreviewActivity", "onResume", false);
  }

  @Override
  public void onStart() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingPreviewActivity", "onStart", true);
    super.onStart();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingPreviewActivity", "onStart", false);
  }

  /**
   * Unlike the other overrides, only the opening trace marker is emitted here, before super.
   */
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.printing.PrintingPreviewActivity", "onWindowFocusChanged",
        true);
    super.onWindowFocusChanged(hasFocus);
  }
}
