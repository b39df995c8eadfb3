/*
 * Shows one order passed in through the intent and lets the user act on it. initViews reads the
 * FitLTLOrderEntity extra into orderEntity, fills the labels from it and uses isPickupStatus to
 * pick the wording of the two action buttons. loadData attaches the click listeners, and onClick
 * applies the same status test to choose between presenter calls and child screens. Each child
 * screen is started with request code 1, so a result code 2 carrying "onRefresh" makes this screen
 * finish with that same result and pass the refresh signal one level further up.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.FitLTLOrderDetailsEntity;
import com.brilarix.pma.android.entitys.response.FitLTLOrderEntity;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.FitLTLBillingActivity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.TimeSelectPopup;

import java.text.ParseException;
import java.util.Map;

/**
 * 零担订单详情
 */
public class FitLTLDetailsActivity extends WrapperBaseActivity<FitLTLDetailsContract.Presenter>
        implements FitLTLDetailsContract.View {
    @Bind(R.id.ll_fit_order_ltl_details_call)//呼叫
    LinearLayout llCall;
    @Bind(R.id.ll_fit_order_ltl_details_message)//信息
    LinearLayout llMessage;
    @Bind(R.id.tv_fit_order_ltl_details_channelNumber)//订单号
    TextView tvChannelNumber;
    @Bind(R.id.tv_fit_order_ltl_details_time)//受理时间
    TextView tvTime;
    @Bind(R.id.tv_fit_order_ltl_details_dept_name)//受理部门
    TextView tvDeptName;
    @Bind(R.id.tv_fit_order_ltl_details_dept_phone)//受理电话
    TextView tvDeptPhone;
    @Bind(R.id.tv_fit_order_ltl_details_receive_name)//收方姓名
    TextView tvReceiveName;
    @Bind(R.id.tv_fit_order_ltl_details_receive_phone)//收方电话
    TextView tvReceivePhone;
    @Bind(R.id.tv_fit_order_ltl_details_receive_site)//收方地址
    TextView tvReceiveSite;
    @Bind(R.id.tv_fit_order_ltl_details_departure_name)//发方姓名
    TextView tvDepartureName;
    @Bind(R.id.tv_fit_order_ltl_details_departure_phone)//发方电话
    TextView tvDeparturePhone;
    @Bind(R.id.tv_fit_order_ltl_details_departure_site)//发方地址
    TextView tvDepartureSite;
    @Bind(R.id.tv_fit_order_ltl_details_goodsName)//货物名称
    TextView tvGoodsName;
    @Bind(R.id.tv_fit_order_ltl_details_pieces)//件数
    TextView tvPieces;
    @Bind(R.id.tv_fit_order_ltl_details_volume)//体积
    TextView tvVolume;
    @Bind(R.id.tv_fit_order_ltl_details_weight)//重量
    TextView tvWeight;
    @Bind(R.id.tv_fit_order_ltl_details_remark)//服务要求
    TextView tvRemark;
    @Bind(R.id.tv_fit_order_ltl_details_return) //打回
    TextView tvReturn;
    @Bind(R.id.tv_fit_order_ltl_details_submit) //提交
    TextView tvSubmit;

    /**
     * Employee code of the logged-in user, read once in initViews and passed to the title bar.
     */
    private String empCode;
    /**
     * Set only from the intent extra; every handler below dereferences it without a null check, so
     * the screen must be started with that extra.
     */
    private FitLTLOrderEntity orderEntity;// 零担订单数据实体

    private TimeSelectPopup dateRangePicker;//时间段选择弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The true/false trace pair brackets super.onCreate and setContentView so the agent
        // measures them together.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLDetailsActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_ltl_details);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLDetailsActivity", "onCreate", false);
    }
    // 初始化界面元素
    @Override
    public void initViews() {
        // Requires a logged-in user, because the result of getUserEntity is used directly.
        empCode = UserManager.getUserEntity().getEmpCode();
        setTitleText("零担订单详情");
        setTitleTextWithBack(empCode);
        initModels();//初始化数据模块
        setPresenter( new FitLTLDetailsPresenter(this)); //设置MVP模式的presenter物理接口
        //获取上一个页面传递过来的实体
        orderEntity = (FitLTLOrderEntity) getIntent().getSerializableExtra("FitLTLOrderEntity");
        //创建一个时间选择器对象
        dateRangePicker = new TimeSelectPopup(this );

        // Labels are filled straight from the entity with no formatting except the times, the
        // piece count turned into text, and the units appended to volume and weight.
        tvChannelNumber.setText(orderEntity.getOrderNumber());//订单号
        // Both ends of the window are stored as milliseconds on the entity and converted to
        // display strings here; the same millis are passed to the picker in onClick.
        String beginTime = DateUtils.formatMillisAsDateTime( orderEntity.getBeginaccepTime() );
        String endTime = DateUtils.formatMillisAsDateTime( orderEntity.getEndaccpTime() );

        tvTime.setText(beginTime + " - " +endTime);//受理时间段
        tvDeptName.setText( orderEntity.getDeptName() );
        tvReceiveName.setText( orderEntity.getConsignee() ); //获取收方姓名
        tvReceivePhone.setText( orderEntity.getConsigneeTelephone() );// 获取收方电话
        tvReceiveSite.setText( orderEntity.getConsigneeAddress() );// 获取收方地址
        tvDepartureName.setText( orderEntity.getShipper() );// 获取发货人姓名
        tvDeparturePhone.setText( orderEntity.getShipperTelephone() );
        tvDepartureSite.setText( orderEntity.getShipperAddress() );
        tvGoodsName.setText( orderEntity.getItemName() );
        tvPieces.setText(""+orderEntity.getNumber());// 件数
        // Units are appended as literal text, so a volume of 1.5 shows as "1.5m³" and a weight of
        // 20 as "20KG".
        tvVolume.setText( orderEntity.getVolume() + "m³" );// 体积
        tvWeight.setText( orderEntity.getWeight() + "KG" );// 重量
        tvRemark.setText( orderEntity.getCustomerRemark() );// 客户要求

        // The status decides the button wording: "GOBACK" gives 接货开单 and 订单退回, while any other
        // value, null included, gives 受理订单 and 订单打回. onClick repeats the same test, so labels and
        // actions stay matched.
        if (isPickupStatus(orderEntity.getStatus())) {//判断是否是【接货】或【退回】
            tvSubmit.setText("接货开单");
            tvReturn.setText("订单退回");
        } else {
            tvSubmit.setText("受理订单");
            tvReturn.setText("订单打回");
        }

    }
    //  是否是【接货】或者 【退回】
    private boolean isPickupStatus(String status) {
        // Calling equals on the constants makes a null status return false instead of throwing.
        return "WAIT_MAKEUP".equals(status) || "GOBACK".equals(status);
    }

    @Override
    public void loadData() {
        // All five views route to this activity's onClick, which tells them apart by view id.
        tvSubmit.setOnClickListener(this);
        tvReturn.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        llMessage.setOnClickListener(this);
        llCall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_fit_order_ltl_details_call:  //呼叫按钮
                // Both the call and the message buttons target the shipper's phone, not the
                // consignee's.
                PhoneUtils.dialPhone(activity, orderEntity.getShipperTelephone() );
                break;
            case R.id.ll_fit_order_ltl_details_message://短信界面
                PhoneUtils.sendSms(activity, orderEntity.getShipperTelephone(), "");
                break;
            case R.id.tv_fit_order_ltl_details_time://时间按钮
                long minTime = orderEntity.getBeginaccepTime();
                long maxTime = orderEntity.getEndaccpTime();
                dateRangePicker.show(minTime, maxTime, new PopupBase.ConfirmListener() { //匿名内部类
                    @Override
                    public void onValue(Object value) {
                        // The confirmed value is cast to a map and read by the keys "beginDate"
                        // and "endDate"; these strings go to parseDateTimeToMillis and also become
                        // the new label text.
                        Map<String, String> map = (Map) value;
                        String beginDate = map.get("beginDate");
                        String endDate = map.get("endDate");
                        try {
                            // Both branches send "UPDATE" with the new window. Pickup statuses use
                            // updateOrderStatus, which takes one more empty string than
                            // updateOrderStatusWithTime.
                            if (isPickupStatus(orderEntity.getStatus())) {
                                basePresenter.updateOrderStatus(UserManager.getLoginVo(), "UPDATE", orderEntity, "",
                                        "", DateUtils.parseDateTimeToMillis(beginDate), DateUtils.parseDateTimeToMillis(endDate));
                            } else {
                                basePresenter.updateOrderStatusWithTime(UserManager.getLoginVo(),
                                        "UPDATE", orderEntity, "",
                                        DateUtils.parseDateTimeToMillis(beginDate), DateUtils.parseDateTimeToMillis(endDate));
                            }
                            // Reached only after both dates parse, since a ParseException jumps to
                            // the catch before this line; the label then shows the picker's
                            // strings, not the entity's millis.
                            tvTime.setText(beginDate + " - " +endDate);
                        } catch (ParseException e) {
                            // On a parse failure nothing is sent and the time label keeps its old
                            // text; only the stack trace is printed.
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.tv_fit_order_ltl_details_return: //【退回】按钮 或 【打回】按钮
                // Pickup statuses open FitLTLReturnActivity and others open
                // FitLTLReturnTwoActivity; both receive the entity and use request code 1, which
                // onActivityResult checks.
                if (isPickupStatus(orderEntity.getStatus())) {
                    Intent intentR = new Intent( activity, FitLTLReturnActivity.class );
                    intentR.putExtra("FitLTLOrderEntity", orderEntity);
                    startActivityForResult(intentR, 1);
                } else {
                    //零担的打回操作
                    Intent bIntent = new Intent( activity, FitLTLReturnTwoActivity.class );
                    bIntent.putExtra("FitLTLOrderEntity", orderEntity);
                    startActivityForResult( bIntent, 1);
                }
                break;
            case R.id.tv_fit_order_ltl_details_submit:
                // Pickup statuses query order details by waybill and order number with no
                // confirmation; showOrderDetails is the view method that takes such a details
                // entity and opens billing. Other statuses ask for confirmation first.
                if (isPickupStatus(orderEntity.getStatus())) {
                    //提交接货开单
                    basePresenter.queryOrderDetails(UserManager.getLoginVo(),
                            orderEntity.getWaybillNo(), orderEntity.getOrderNumber());
                } else {
                    //提交受理零担
                    progressDialog.showConfirm("温馨提醒", "是否确认提交", null,
                            new PopupBase.ConfirmListener() {
                                @Override
                                public void onValue(Object value) {
                                    // Runs only after the confirm dialog reports a value; "ACCEPT"
                                    // is sent with 0L for both times, unlike the "UPDATE" path,
                                    // which sends parsed millis.
                                    basePresenter.updateOrderStatusWithTime(UserManager.getLoginVo(),
                                            "ACCEPT", orderEntity, "", 0L, 0L);
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    public void showProgressMessage(final String msg) {

    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onTransferDone() {
        // A finished transfer and a finished return end the screen the same way, telling the
        // caller to refresh.
        finishWithRefresh();

    }

    @Override
    public void onReturnDone() {
        finishWithRefresh();
    }

    @Override
    public void showOrderDetails(FitLTLOrderDetailsEntity entity) {
        // A null entity leaves the user on this screen with an error toast.
        if (entity != null) {
            // The IsOffSiteTransfer value comes from the entity this screen was started with and
            // is copied onto the details entity before it goes to FitLTLBillingActivity.
            entity.setIsOffSiteTransfer(orderEntity.getIsOffSiteTransfer());
            //查询成功，跳转零担订单录入界面
            Intent intent = new Intent(activity, FitLTLBillingActivity.class);
            intent.putExtra("FitLTLOrderDetailsEntity", entity);
            startActivityForResult(intent, 1);
        } else {
            //订单详情未查询到
            ToastUtils.showErrorMessage( "未查询到订单详情" );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three checks must hold: request code 1, result code 2 and non-null data. For
        // example, when billing finishes with code 2 and "onRefresh"="onRefresh", this screen
        // finishes with the same pair and its own caller sees code 2 too. Any other result,
        // including a cancel, leaves this screen open.
        if (requestCode == 1 && resultCode == 2 && data != null) {
            if ("onRefresh".equals(data.getStringExtra("onRefresh"))) {
                finishWithRefresh();
            }
        }
    }

    /**
     * Result code 2 and the "onRefresh" extra form the same contract that onActivityResult checks,
     * so nested screens unwind together.
     */
    private void finishWithRefresh() {
        Intent data = new Intent();
        data.putExtra("onRefresh", "onRefresh");
        setResult(2, data);
        finish();
    }

    //lifecycle
    @Override
    public void onRestart() {
        // Each lifecycle override below brackets its super call with an entry and an exit trace
        // under this class and method name.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLDetailsActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLDetailsActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLDetailsActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLDetailsActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLDetailsActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLDetailsActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLDetailsActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
