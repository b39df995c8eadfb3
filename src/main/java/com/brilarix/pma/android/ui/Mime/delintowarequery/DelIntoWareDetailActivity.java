/*
 * Shows the details of one delivery-into-warehouse query result. start serializes the entity into
 * the launching intent. Once the activity is up, initViews looks up every display view, and then
 * fillDetails reads the entity back under the same key and writes each field. The order type
 * drives the labels: EXP selects courier wording, any other value selects the LTL wording, and
 * only LTL shows the heavy-goods surcharge row.
 */
package com.brilarix.pma.android.ui.Mime.delintowarequery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.DelIntoWareQueryRetEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

/**
 * 快递/零担进仓详情
 */
public class DelIntoWareDetailActivity extends WrapperBaseActivity<DelintoWareQueryContract.DelIntoWareQueryPresenterContract> implements DelintoWareQueryContract.DelIntoWareQueryViewContract {

    /**
     * Shared by start and fillDetails. If only one side changes, fillDetails finds no entity and
     * every view keeps its layout text.
     */
    private static final String RESPONSE_ENTITY_KEY = "task_entity";
    private TextView cityView;
    private TextView townView;
    private TextView addressView;
    private TextView deptNameView;
    private TextView incomingFeeLabel;
    private TextView incomingFeeView;
    private TextView feesView;
    private TextView keyWordsView;
    private TextView departTypeView;
    private TextView incomingThirdFeeView;
    private LinearLayout heavyFeeLayout;
    private TextView heavyFeeValue;
    private View heavyFeeDivider;
    /**
     * Set when fillDetails reads it from the intent extras.
     */
    private DelIntoWareQueryRetEntity entity;

    /**
     * Packs the query result into the intent extras under RESPONSE_ENTITY_KEY and launches the
     * detail screen from the given context.
     */
    public static void start(Context context, DelIntoWareQueryRetEntity responseEntity) {
        Intent intent = new Intent(context, DelIntoWareDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(RESPONSE_ENTITY_KEY, responseEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delintoware_query_detail);
    }


    @Override
    public void initViews() {
        setTitleTextWithBack("");
        setTitleText("送货进仓明细");
        cityView = (TextView) findViewById(R.id.tv_intoware_city);//市
        townView = (TextView) findViewById(R.id.tv_intoware_town);//乡镇/街道
        addressView = (TextView) findViewById(R.id.tv_intoware_address);//路
        keyWordsView = (TextView) findViewById(R.id.tv_intoware_keyWords);//关键字
        incomingFeeView = (TextView) findViewById(R.id.tv_intoware_incomingfee);//进仓服务费
        incomingThirdFeeView = (TextView) findViewById(R.id.tv_intoware_incomingThirdFee);
        feesView = (TextView) findViewById(R.id.tv_intoware_fees);
        deptNameView = (TextView) findViewById(R.id.tv_intoware_deptname);//部门
        incomingFeeLabel = (TextView) findViewById(R.id.tv_intoware_incomingfee_name);//快递为进仓服务费，其它为零担进仓服务费
        heavyFeeLayout = (LinearLayout) findViewById(R.id.ll_intoware_heavyfee);//重货附加费
        heavyFeeValue = (TextView) findViewById(R.id.tv_intoware_heavyfee_value);//重货附加费value
        heavyFeeDivider = findViewById(R.id.view_intoware_heavyfee);//重货附加费分隔符
        departTypeView = (TextView) findViewById(R.id.tv_delintoware_depart_detail);//货物类型，非快递为零担，快递为快递

        // Must run after every findViewById above, because fillDetails writes into these fields.
        fillDetails();
    }

    private void fillDetails() {
        entity = (DelIntoWareQueryRetEntity) getIntent().getExtras().get(RESPONSE_ENTITY_KEY);
        // With no entity, the method returns before touching any view, so the layout's own text
        // stays in place.
        if (entity == null) {
            return;
        }
        // Only the exact string EXP counts as courier; null or any other type gets the LTL label.
        if ("EXP".equals(entity.getOrderType())) {
            departTypeView.setText(R.string.depart_courier);
        } else {
            departTypeView.setText(R.string.depart_lcl);
        }
        String city = entity.getCityName();//市
        // Each text field follows the same rule: a value that passes isNotBlank is shown as is,
        // and otherwise the staff_order_null string is shown.
        if (PmaTextUtils.isNotBlank(city)) {
            cityView.setText(city);
        } else {
            cityView.setText(R.string.staff_order_null);
        }
        String area = entity.getTownStreetName();//乡镇/街道
        if (PmaTextUtils.isNotBlank(area)) {
            townView.setText(area);
        } else {
            townView.setText(R.string.staff_order_null);
        }
        String roadPath = entity.getRoad();//路
        if (PmaTextUtils.isNotBlank(roadPath)) {
            addressView.setText(roadPath);
        } else {
            addressView.setText(R.string.staff_order_null);

        }
        String keyWords = entity.getKeyWords(); //关键字
        if (PmaTextUtils.isNotBlank(keyWords)) {
            keyWordsView.setText(keyWords);
        } else {
            keyWordsView.setText(R.string.staff_order_null);
        }
        //进仓服务费名称
        if ("EXP".equals(entity.getOrderType())) {
            incomingFeeLabel.setText("进仓服务费");
        } else {
            incomingFeeLabel.setText("零担进仓服务费");
        }
        String incomingFeeLDValue = entity.getIncomingFeeLD();//进仓服务费
        if (PmaTextUtils.isNotBlank(incomingFeeLDValue)) {
            // Money fields get a ￥ prefix and fall back to zero; for example, incomingFeeLD 12.5
            // shows ￥12.5 and a blank value shows ￥0.
            incomingFeeView.setText("￥" + incomingFeeLDValue);
        } else {
            incomingFeeView.setText("￥" + 0);
        }

        String incomingThirdFeeValue = entity.getIncomingThirdFee();
        if (PmaTextUtils.isNotBlank(incomingThirdFeeValue)) {
            incomingThirdFeeView.setText("￥" + incomingThirdFeeValue);
        } else {
            incomingThirdFeeView.setText("￥" + 0);
        }
        String fees = entity.getFees();
        if (PmaTextUtils.isNotBlank(fees)) {
            // Unlike the fee amounts above, fees is shown without the ￥ prefix and falls back to
            // the staff_order_null text.
            feesView.setText(fees);
        } else {
            feesView.setText(R.string.staff_order_null);
        }
        String deptName = entity.getDeptName();//部门
        if (PmaTextUtils.isNotBlank(deptName)) {
            deptNameView.setText(deptName);
        } else {
            deptNameView.setText(R.string.staff_order_null);
        }

        //零担重货附加费
        if ("LTL".equals(entity.getOrderType())) {
            // The row and its divider are toggled together, so no divider is left showing without
            // its row.
            heavyFeeLayout.setVisibility(View.VISIBLE);
            heavyFeeDivider.setVisibility(View.VISIBLE);
            // The surcharge value comes from incomingFee, while the service fee above uses
            // incomingFeeLD.
            String heavyFee = entity.getIncomingFee();
            if (PmaTextUtils.isNotBlank(heavyFee)) {
                heavyFeeValue.setText("￥" + heavyFee);
            } else {
                heavyFeeValue.setText("￥" + 0);
            }
        } else {
            heavyFeeLayout.setVisibility(View.GONE);
            heavyFeeDivider.setVisibility(View.GONE);
        }

    }

    @Override
    public void showQueryResult(List<DelIntoWareQueryRetEntity> t) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }



    public void showMessage(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
    }


}
