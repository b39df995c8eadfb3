/*
 * Screen for creating a handover order in one of two modes, chosen by the "createKey" extra: "RR"
 * person-to-person, or "KDRK" express warehousing, which also needs a vehicle. initViews sets up
 * the DAO, the popup and the presenter, and defaults the assignee to the logged-in employee. For
 * KDRK it also asks the presenter for vehicles. The presenter answers through showTransferCars,
 * showDeptUsers and showTransferCreated. On success the order is saved locally if it is not
 * already stored, a result carrying its number is set for the caller, and the screen closes.
 */
package com.brilarix.pma.android.ui.Mime.deliveryTransfer.transferCreate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.ExpCarDeptUser;
import com.brilarix.pma.android.entitys.response.KDRKTransferDetailsResponse;
import com.brilarix.pma.android.entitys.response.TransferBean;
import com.brilarix.pma.android.entitys.response.TransferCarEntity;
import com.brilarix.pma.android.entitys.response.TransferSubmitSuccess;
import com.brilarix.pma.android.entitys.response.TransferWaybillSuccessBean;
import com.brilarix.pma.android.greendao.dao.TransferDao;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferContract;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferPresenterImpl;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.SingleSelectPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建交接单页面
 */
public class TransferCreateActivity extends WrapperBaseActivity<TransferContract.TransferPresenter> implements TransferContract.TransferView {

    @Bind(R.id.common_tv_button_one)
    TextView tvCancle;

    @Bind(R.id.common_tv_button_two)
    TextView tvSubmit;

    @Bind(R.id.ll_transferCreate_carnumber)
    LinearLayout llCar;
    @Bind(R.id.tv_transferCreate_carnumber)
    TextView tvCar;

    @Bind(R.id.tv_transferCreate_username)
    TextView tvUserName;
    @Bind(R.id.tv_transferCreate_deptname)
    TextView tvDeptName;
    @Bind(R.id.ll_transferCreate_selected)
    LinearLayout llUserSelected;

    /**
     * Never null after initViews, because it starts as the logged-in employee; its value is an
     * employee code.
     */
    private SelectBean selectedUser;
    /**
     * Filled only by showDeptUsers; while it is empty, a tap on the assignee row fetches users
     * instead of opening the picker.
     */
    private List<SelectBean> userList;
    /**
     * Null until a vehicle is picked or preselected; a KDRK submit is refused while it is null.
     */
    private SelectBean selectedCar;


    /**
     * Each entry holds the plate number as its name and the vehicle task detail number as its
     * value.
     */
    private List<SelectBean> carList;
    private SingleSelectPopup carPopup;

    private String createType;// KDRK、RR  区别:创建快递入库交接单、创建人人交接单

    private TransferDao transferDao;
    /**
     * Code of the logged-in employee; it is used as the title and as part of the key for locally
     * saved orders.
     */
    private String empCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 软键盘弹出时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_transfer_create);
    }

    @Override
    public void initViews() {
        empCode = UserManager.getUserEntity().getEmpCode();

        transferDao = new TransferDao(this);

        carPopup = new SingleSelectPopup(this);
        carList = new ArrayList<>();
        initModels();
        // The presenter must be set before the KDRK branch below calls basePresenter.
        setPresenter(new TransferPresenterImpl(this));

        // The title starts as the employee code, and the mode branches below replace it with the
        // mode title.
        setTitleTextWithBack(empCode);

        tvCancle.setText("取消");
        tvDeptName.setText(LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));

        // Any value other than "RR" or "KDRK" leads to finish() below.
        createType = getIntent().getStringExtra("createKey");

        // ------KDRK  创建（快递入库交接单）    RR 创建（人人交接单）-------//
        if ("RR".equals(createType)) {
            setTitleText("创建人人交接");
            llCar.setVisibility(View.GONE);

        } else if ("KDRK".equals(createType)) {
            // The vehicles come back through showTransferCars, which fills carList and preselects
            // the first one.
            basePresenter.loadTransferCars(UserManager.getLoginVo());
            setTitleText("创建快递入库交接");
            llCar.setVisibility(View.VISIBLE);
        } else {
            // finish() only asks for the screen to close, so the rest of this method still runs on
            // this call.
            finish();
        }

        userList = new ArrayList<>();
        // 交接默认指派自己
        SelectBean selectBean = new SelectBean();
        selectBean.setValue(UserManager.getUserEntity().getEmpCode());
        selectBean.setName(UserManager.getUserEntity().getEmpName());
        // By default the order is assigned to the logged-in employee; only a department manager
        // can change this.
        selectedUser = selectBean;
        tvUserName.setText(selectedUser.getName());
    }

    @Override
    public void loadData() {
        // All four clickable views share onClick, which tells them apart by view id.
        tvCancle.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        llCar.setOnClickListener(this);
        llUserSelected.setOnClickListener(this);
    }

    @Override
    public void showError() {

    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void hideLoading4() {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_tv_button_one:
                finish();
                break;

            case R.id.common_tv_button_two:

                // 人人交接
                if ("RR".equals(createType)) {
                    // RR orders carry no vehicle, so the plate and the task detail number are sent
                    // as empty strings.
                    basePresenter.createTransfer(UserManager.getLoginVo(), "RR", "", "", selectedUser);
                    return;
                }

                // 快递入库
                if ("KDRK".equals(createType)) {
                    if (selectedCar == null) {
                        ToastUtils.showErrorMessage("车牌号不能为空.");
                        return;
                    }
                    // The plate (name) and the task detail number (value) of the chosen vehicle go
                    // to the presenter, along with the assignee.
                    basePresenter.createTransfer(UserManager.getLoginVo(), "KDRK", selectedCar.getName(), selectedCar.getValue(), selectedUser);
                }
                break;

            case R.id.ll_transferCreate_carnumber:
                if (carList == null || carList.size() == 0) {
                    ToastUtils.showErrorMessage("当前没有可以交接入库车辆信息.");
                    return;
                }
                // The popup's confirm callback closes it and stores the chosen entry as the
                // vehicle.
                carPopup.show(llCar, "请选择需要交接的车牌号", carList, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {

                        carPopup.dismissPopup();
                        selectedCar = (SelectBean) value;
                        tvCar.setText(selectedCar.getName());
                    }
                });

                break;

            case R.id.ll_transferCreate_selected:

                // Only users whose position text contains the manager title may reassign the
                // order.
                if (!UserManager.getUserEntity().getPosition().contains("营业部经理")) {
                    ToastUtils.showErrorMessage("非营业部经理不能进行指派.");
                    return;
                }

                if (userList.size() == 0) {
                    // The first tap only loads users; showDeptUsers then fills userList and opens
                    // the picker itself.
                    basePresenter.loadDeptUsers(UserManager.getLoginVo());
                    return;
                }
                showUserPicker();
                break;

            default:
                break;


        }
    }

    private void showUserPicker() {

        // The current assignee is passed in as the preselected entry.
        progressDialog.showSelect("请选择需要指派的人员", userList, selectedUser, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object value) {
                if (value == null) return;
                SelectBean bean = (SelectBean) value;
                // Choosing the employee who is already assigned changes nothing.
                if (selectedUser.getValue().equals(bean.getValue())) {
                    return;
                }
                selectedUser = bean;
                tvUserName.setText(selectedUser.getName());
            }
        });
    }


    /**
     * 通知原始界面刷新数据
     *
     * @param deliverNo 交接单号
     */
    private void returnResult(String deliverNo) {

        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        intent.putExtra("transferDeliverNO", deliverNo);
        // Result code 2 with the refresh flag and the order number tells the calling screen to
        // reload.
        setResult(2, intent);
    }

    @Override
    public void showTransferCars(List<TransferCarEntity> transferCars) {
        if (transferCars == null || transferCars.size() == 0) {
            ToastUtils.showErrorMessage("暂未查询到可以入库的车辆信息.");
            return;
        }

        for (TransferCarEntity item : transferCars) {
            // Entries with no plate number are skipped and never reach the popup.
            if (PmaTextUtils.isEmpty((CharSequence) item.getVehicleNO())) continue;
            SelectBean bean = new SelectBean();
            bean.setName(item.getVehicleNO());
            bean.setValue(item.getVehicleTaskDetailNO());
            carList.add(bean);
        }

        // The first vehicle is preselected, so a KDRK submit can succeed without the popup ever
        // being opened.
        if (carList.size() > 0) {
            selectedCar = carList.get(0);
            tvCar.setText(selectedCar.getName());
        }
    }

    @Override
    public void showTransferCreated(TransferBean transferBean, String createKey, String truckNO, SelectBean deliverEmp) {
        // Only an isSuccess of "Y" counts as created; any other value shows the failure toast.
        if ("Y".equals(transferBean.getIsSuccess())) {
            ToastUtils.showErrorMessage("新建交接任务成功");
            // 本地没有该交接单时保存交接单草稿
            if (transferDao.findTransfer(transferBean.getDeliverNO(), empCode) == null) {

                transferBean.setTransferType(createKey);// 交接类型
                transferBean.setArrivalVehicleNO(truckNO);// 交接车牌号
                // Assignee fields are written only when someone other than the current user was
                // chosen. The stored name is the text after the first "+": "E7+Ann" becomes "Ann",
                // and a name with no "+" is kept whole.
                if (!empCode.equals(deliverEmp.getValue())) {
                    transferBean.setDeliverEmpName(deliverEmp.getName().substring(deliverEmp.getName().indexOf("+") + 1, deliverEmp.getName().length()));
                    transferBean.setDeliverEmpNO(deliverEmp.getValue());
                }
                transferDao.saveTransfer(transferBean, empCode);

            }

            // The result is set before finish() so that the calling screen receives it.
            returnResult(transferBean.getDeliverNO());
            finish();
        } else {
            ToastUtils.showErrorMessage("创建交接单失败");
        }
    }

    @Override
    public void showScanSuccess(TransferWaybillSuccessBean transferWaybillSuccessBean) {

    }

    @Override
    public void showSubmitSuccess(TransferSubmitSuccess transferSubmitSuccess, String deliverNO) {

    }

    @Override
    public void showDeptUsers(List<ExpCarDeptUser> userDeptList) {

        if (userDeptList != null && userDeptList.size() > 0) {
            for (int i = 0; i < userDeptList.size(); i++) {
                SelectBean user = new SelectBean();
                user.setValue(userDeptList.get(i).getEmpCode());
                // Names are built as "code+name", which showTransferCreated later splits at the
                // "+".
                user.setName(userDeptList.get(i).getEmpCode() + "+" + userDeptList.get(i).getEmpName());
                userList.add(user);
            }
            showUserPicker();
        } else {
            ToastUtils.showErrorMessage("当前部门没有可指派的人员,请先绑定快递车辆关系在进行指派.");
        }
    }

    @Override
    public void showKdrkDetails(List<KDRKTransferDetailsResponse> transferDetails) {

    }

    public void onDeliverNoReady(String deliverNO) {

    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}
