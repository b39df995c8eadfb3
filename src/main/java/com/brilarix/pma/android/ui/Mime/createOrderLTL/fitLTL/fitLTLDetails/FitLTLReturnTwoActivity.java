/*
 * Lets the user pick a reason for sending an order back and submits it as a GOBACK status through
 * updateOrderStatusWithTime. initViews fills a single-select list from the shared reason options,
 * and loadData wires the item clicks and the submit button. onClick checks the choice, asks for
 * confirmation and sends the request. A reason whose value is "else" shows the memo field, and the
 * typed text replaces the reason name. A successful reply arrives in onReturnDone, which closes
 * the screen with a refresh result.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.FitLTLOrderDetailsEntity;
import com.brilarix.pma.android.entitys.response.FitLTLOrderEntity;
import com.brilarix.pma.android.ui.adapter.DialogAdapter;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单打回：选择原因（或填写备注）后提交
 */

public class FitLTLReturnTwoActivity extends WrapperBaseActivity<FitLTLDetailsContract.Presenter> implements FitLTLDetailsContract.View {


    @Bind(R.id.tv_fit_ltl_return_title)
    TextView tvTitle;
    @Bind(R.id.recyclerView_fit_ltl_return)
    RecyclerView mRecyclerView;
    @Bind(R.id.et_fit_ltl_return_memo)
    EditText etMomo;
    @Bind(R.id.tv_fit_order_ltl_return_submit)
    TextView tvSubmit;

    private DialogAdapter reasonAdapter;
    /**
     * A list of this screen's own, filled from SelectOptions.changeReasonOptions. Its indexes
     * match the adapter's selected position.
     */
    private List reasons;
    private FitLTLOrderEntity order;
    private String empCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnTwoActivity",
                "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_ltl_return_two);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnTwoActivity",
                "onCreate", false);
    }

    @Override
    public void initViews() {
        empCode = UserManager.getUserEntity().getEmpCode();
        setTitleText("订单打回");
        setTitleTextWithBack(empCode);
        initModels();
        setPresenter(new FitLTLDetailsPresenter(this));
        // The order must be present in the intent, because the presenter reads its omsId on
        // submit.
        order = (FitLTLOrderEntity) getIntent().getSerializableExtra("FitLTLOrderEntity");
        reasons = new ArrayList<SelectBean>();
        reasons.addAll(SelectOptions.changeReasonOptions);
        // The adapter is given the same list object, so the value from getSelectedPosition indexes
        // reasons directly.
        reasonAdapter = new DialogAdapter(this.activity, reasons, R.layout.list_item_single_select_dialog);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(reasonAdapter);
    }

    @Override
    public void showOrderDetails(FitLTLOrderDetailsEntity entity) {

    }

    /**
     * Uses the reasonAdapter created in initViews, so it must run after initViews.
     */
    @Override
    public void loadData() {
        // Submit clicks go to this activity's onClick.
        tvSubmit.setOnClickListener(this);
        reasonAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                reasonAdapter.setSelectedPosition(position);
                // notifyDataSetChanged redraws every row, so the rows reflect the new selection.
                reasonAdapter.notifyDataSetChanged();
                SelectBean bean = (SelectBean) reasons.get(reasonAdapter.getSelectedPosition());
                // Only the "else" option shows the memo field, and any other choice hides it
                // again. Text already typed stays in the hidden field, but onClick reads it only
                // when "else" is selected.
                if ("else".equals(bean.getValue())) {
                    etMomo.setVisibility(View.VISIBLE);
                } else {
                    etMomo.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    public void showMessage(String message) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fit_order_ltl_return_submit:
                // The check treats -1 as meaning no row has been picked yet.
                if (reasonAdapter.getSelectedPosition() == -1) {
                    ToastUtils.showErrorMessage("请先选择原因");
                    return;
                }
                SelectBean bean = (SelectBean) reasons.get(reasonAdapter.getSelectedPosition());
                String reason = bean.getName();
                // For "else", the typed memo replaces the option's name, and a memo that
                // PmaTextUtils.isEmpty rejects blocks submission. For example, choosing "else"
                // with the memo "damaged" sends "damaged" as feedbackInfo.
                if ("else".equals(bean.getValue())) {
                    if (PmaTextUtils.isEmpty(etMomo.getText().toString())) {
                        ToastUtils.showErrorMessage("请先输入备注");
                        return;
                    }
                    reason = etMomo.getText().toString();
                }
                // Copied into a final local so the anonymous confirm listener can capture it.
                final String r = reason;
                //提交打回原因
                progressDialog.showConfirm("温馨提醒", "是否确认提交", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        // Runs only after the user confirms. The zero times have no effect because
                        // GOBACK fills only feedbackInfo.
                        basePresenter.updateOrderStatusWithTime(UserManager.getLoginVo(), "GOBACK", order, r, 0, 0);
                    }
                });
                break;
        }
    }

    /**
     * Success from updateOrderStatusWithTime arrives here and closes the screen.
     */
    @Override
    public void onReturnDone() {
        finishWithRefresh();
    }

    /**
     * Result code 2 with the onRefresh extra is the same result that FitLTLReturnActivity sets on
     * success.
     */
    private void finishWithRefresh() {
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        setResult(2, intent);
        finish();
    }

    /**
     * Left empty because this screen never calls updateOrderStatus.
     */
    @Override
    public void onTransferDone() {

    }

    @Override
    public void onRestart() {
        // The trace calls bracket the lifecycle step: true before the super call and false after
        // it.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnTwoActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnTwoActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnTwoActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnTwoActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnTwoActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnTwoActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnTwoActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
