/*
 * Screen that creates a big-customer record from the logged-in employee's data and an optional
 * customer code typed by the user. Submitting asks for confirmation, then calls the presenter's
 * loadVehicle for the current login. showDeptCode and showCustomer are the View2 callbacks that
 * carry the flow on to saving. A non-empty dept code either saves at once with "N" flags or, when
 * a customer code was entered, queries that code and saves from showCustomer using the returned
 * labels. saveBigCustomer stores the entity through BigCustomerDao, sets result code 2 and closes
 * the screen.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillErrorEntity;
import com.brilarix.pma.android.entitys.response.CrmReponseBaseBean;
import com.brilarix.pma.android.greendao.dao.BigCustomerDao;
import com.brilarix.pma.android.ui.Mime.bigCustomer.BigCustomerContract;
import com.brilarix.pma.android.ui.Mime.bigCustomer.BigCustomerPresenter;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;

import java.util.List;

/**
 * 大客户--创建
 */

public class BigCustomerCreateActivity extends WrapperBaseActivity<BigCustomerContract.Presenter> implements
        BigCustomerContract.View2 {
    @Bind(R.id.et_BigCustomerCreate_customerCode)
    EditText etCustomerCode;

    @Bind(R.id.tv_BigCustomerCreate_deptname)
    TextView tvDeptName;
    @Bind(R.id.tv_BigCustomerCreate_username)
    TextView tvUserName;
    @Bind(R.id.common_tv_button_one)
    TextView tvCancle;
    @Bind(R.id.common_tv_button_two)
    TextView tvSubmit;
    /**
     * Employee code of the logged-in user, set in initViews; it titles the screen, seeds the
     * generated task code and is passed to the DAO on save.
     */
    private String employeeCode;
    /**
     * Created in initViews and used only by saveBigCustomer.
     */
    private BigCustomerDao bigCustomerDao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Entry and exit trace calls wrap the work of onCreate; the same pattern repeats in the
        // lifecycle overrides further down.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.create.BigCustomerCreateActivity", "onCreate",
                true);
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing the layout when the soft keyboard opens
        // over the customer code field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_bigcustomer_create);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.create.BigCustomerCreateActivity", "onCreate",
                false);
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void initViews() {
        // UserManager's user entity must already be present here, since its emp code and name are
        // read directly for the title and user field.
        employeeCode = UserManager.getUserEntity().getEmpCode();
        setTitleTextWithBack(employeeCode);
        tvCancle.setText("取消");
        tvUserName.setText(UserManager.getUserEntity().getEmpName());
        tvDeptName.setText(LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));
        initModels();
        // The presenter is set here, so basePresenter is in place for the submit and query paths
        // that call it later.
        setPresenter(new BigCustomerPresenter(this));
        bigCustomerDao = new BigCustomerDao(activity);
    }

    @Override
    public void loadData() {
        // Both buttons route to onClick below, which tells them apart by view id.
        tvCancle.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    public void onWarning(String text) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_tv_button_one:
                finish();
                break;
            case R.id.common_tv_button_two:
                // Nothing is sent until the user confirms; the confirm listener then starts the
                // chain with loadVehicle for the current login.
                progressDialog.showConfirm("温馨提醒 ", "是否确认提交.", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        basePresenter.loadVehicle(UserManager.getLoginVo());
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onPackageDeleted(BigCustomerEntity bigCustomerEntity) {

    }

    @Override
    public void showErrorLoadFailed(String message) {

    }


    @Override
    public void showErrorWaybills(String title, List<BigCustomerWayBillErrorEntity> waybills) {

    }

    @Override
    public void showSubmitResult(String resultInfo) {

    }


    /**
     * Result code 2 with the onRefresh extra is set as the activity result; it is called only from
     * saveBigCustomer, just before finish.
     */
    private void setRefreshResult() {
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        setResult(2, intent);
    }

    @Override
    public void onBluetoothStateChanged() {

    }

    /**
     * Trimmed, so a code made only of spaces counts as empty in showDeptCode.
     */
    private String getCustomerCodeText() {
        return etCustomerCode.getText().toString().trim();
    }

    /**
     * The four parameters are the label flags: "N" when no label data came back, or the values
     * from showCustomer, which may be "".
     */
    private void saveBigCustomer(String ifOnRetailerSheGoods, String ifOnRetailerSbugGoods,
                                 String dpRailway, String ifSmallBenefits) {

        // If no task code can be generated, the method returns without saving, setting a result or
        // closing, and the user stays on the screen.
        String taskCode = WaybillUtils.generateWaybillNo(employeeCode);
        if (PmaTextUtils.isEmpty(taskCode)){
            return;
        }
        BigCustomerEntity customer = new BigCustomerEntity();
        customer.setTaskCode(taskCode);
        // New records start with an empty package and destination, status and type "1", task type
        // "G" and a lead count of zero.
        customer.setPackageCode("");
        customer.setBigCustomerStatus("1");
        customer.setBigCustomerTypes("1");
        customer.setCreateOrgCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
        customer.setCreateOrgName(LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));
        customer.setDestCode("");
        customer.setDestName("");
        customer.setTaskType("G");
        customer.setIstoLeadCount(0L);
        customer.setCreateTime(DateUtils.getCurrentTimeMillis());
        customer.setCustomerCode(getCustomerCodeText());
        customer.setIsHeavy(ifOnRetailerSheGoods);
        customer.setIsCargo(ifOnRetailerSbugGoods);
        customer.setDpRailway(dpRailway);
        customer.setIfSmallBenefits(ifSmallBenefits);
        bigCustomerDao.saveCustomer(customer,employeeCode);
        // The result is set before finish so that it is delivered to the calling activity.
        setRefreshResult();
        finish();
    }

    @Override
    public void showCustomer(CrmReponseBaseBean bean) {
        // A missing level at any point (bean, data or label) falls back to saving with all four
        // flags "N".
        if (bean != null) {
            if (bean.getData() != null) {
                if (bean.getData().getCustLabel() != null) {
                    // Within a present label, each empty value is stored as "", not "N". For
                    // example, a label with ifOnRetailerSheGoods null and dpRailway "Y" saves the
                    // flags "" and "Y".
                    String ifOnRetailerSheGoods = PmaTextUtils.isEmpty(bean.getData().getCustLabel()
                            .getIfOnRetailerSheGoods()) ? "" : bean.getData()
                            .getCustLabel().getIfOnRetailerSheGoods();
                    String ifOnRetailerSbugGoods = PmaTextUtils.isEmpty(bean.getData().getCustLabel()
                            .getIfOnRetailerSbugGoods()) ? "" : bean.getData()
                            .getCustLabel().getIfOnRetailerSbugGoods();
                    String dpRailway = PmaTextUtils.isEmpty(bean.getData().getCustLabel()
                            .getDpRailway()) ? "" : bean.getData()
                            .getCustLabel().getDpRailway();
                    String ifSmallBenefits = PmaTextUtils.isEmpty(bean.getData().getCustLabel()
                            .getIfSmallBenefits()) ? "" : bean.getData()
                            .getCustLabel().getIfSmallBenefits();
                    saveBigCustomer(ifOnRetailerSheGoods, ifOnRetailerSbugGoods, dpRailway, ifSmallBenefits);
                } else {
                    saveBigCustomer("N", "N", "N", "N");
                }
            } else {
                saveBigCustomer("N", "N", "N", "N");
            }
        } else {
            saveBigCustomer("N", "N", "N", "N");
        }

    }

    @Override
    public void showDeptCode(String deptCode) {
        // An empty dept code ends the flow here without saving or showing any message.
        if (!PmaTextUtils.isEmpty(deptCode)) {
            // With no customer code there is nothing to query, so the record is saved at once with
            // "N" flags; otherwise the code is queried and saving continues in showCustomer.
            if (PmaTextUtils.isEmpty(getCustomerCodeText())) {
                saveBigCustomer("N", "N", "N", "N");
            } else {
                basePresenter.queryCustomer(UserManager.getLoginVo(), getCustomerCodeText());
            }
        }
    }


    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.create.BigCustomerCreateActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.create.BigCustomerCreateActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.create.BigCustomerCreateActivity", "onResume",
                true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.create.BigCustomerCreateActivity", "onResume",
                false);
    }


    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.create.BigCustomerCreateActivity", "onStart",
                true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.create.BigCustomerCreateActivity", "onStart",
                false);
    }

    @Override
    public void onWindowFocusChanged(boolean isFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.create.BigCustomerCreateActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(isFocus);
    }


}
