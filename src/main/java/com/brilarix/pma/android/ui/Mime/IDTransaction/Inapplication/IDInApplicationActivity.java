/*
 * Runs the onboarding application form. The user picks a department, gender and employee type,
 * enters name, ID card number and phone, requests a verification code and submits. The activity is
 * the View2 side of InApplicationContract: it checks input itself and hands requests to the
 * presenter set in initViews. Results come back through showDepartments, resetCountdown and
 * onSubmitResult. The isFromLogin extra decides how the department is picked: from a
 * presenter-loaded list, or from a search screen whose answer arrives in onActivityResult. A Timer
 * lowers a shared countdown off the main thread, and a Handler updates the send-code button on the
 * main thread.
 */
package com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.RequestParamete.IDApplicationRequest;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.DepartmentnInfoBean;
import com.brilarix.pma.android.ui.Mime.IDTransaction.search.DeptSearchActivity;
import com.brilarix.pma.android.utils.IdCardUtils2;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class IDInApplicationActivity extends WrapperBaseActivity<InApplicationContract.Presenter>
        implements InApplicationContract.View2 {
    @Bind(R.id.ll_dept_select)
    LinearLayout llDeptSelect;//部门选择
    @Bind(R.id.ll_sex)
    LinearLayout llSex;//性别选择
    @Bind(R.id.tv_send_code)
    TextView tvSendCode;//发送验证码
    @Bind(R.id.tv_cancle)
    TextView tvCancle;//取消
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;//确定
    @Bind(R.id.tv_deptName)
    TextView tvDeptName;//选择部门
    @Bind(R.id.tv_userName)
    TextView tvuserName;
    @Bind(R.id.et_userName)
    TextView etUserName;//姓名
    @Bind(R.id.tv_sex)
    TextView tvSex;//性别
    @Bind(R.id.et_id)
    EditText etId;//身份证号
    @Bind(R.id.et_tel)
    EditText etTel;//联系电话
    @Bind(R.id.et_code)
    EditText etCode;//验证码
    @Bind(R.id.ll_user_type)
    LinearLayout ll_user_type;//员工类型

    /**
     * Options for the selection popups. deptList stays empty when the form came from login,
     * because the department then comes from the search screen.
     */
    private List<SelectBean> deptList;
    private List<SelectBean> userTypeList;//员工类型
    private List<SelectBean> sexList;

    /**
     * The current choices. selectedSex and selectedUserType start at the first option.
     * selectedDept stays null until a department is loaded or picked, and submit refuses a null
     * department.
     */
    public SelectBean selectedDept;
    public SelectBean selectedSex;
    public SelectBean selectedUserType;//员工类型
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds left before the send-code button works again. It is lowered on the Timer thread,
     * read by the handler on the main thread, and set back to 60 whenever the countdown ends.
     */
    private int countdown = 60;//计时器
    /**
     * True while timerTask is scheduled. It stops a second task from being scheduled on the same
     * Timer.
     */
    private boolean counting = false;
    /**
     * Message code for one countdown tick; the handler ignores any other what value.
     */
    private final int defaultCode = 0;
    private boolean fromLogin;

    /**
     * Created along with the activity, so it handles messages on the main thread and can change
     * the button. Worked example: the first tick runs with no delay, turns 60 into 59 and shows
     * 59. Tick 60 turns 1 into 0, so the handler stops the timer and restores the label about 59
     * seconds after the start.
     */
    private Handler countdownHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            //发送验证码按钮倒计时
            if (msg.what == defaultCode) {
                if (countdown == 0) {
                    countdown = 60;
                    stopCountdown();
                    tvSendCode.setText(getResources().getString(R.string.regist_get_verification_code));
                    tvSendCode.setClickable(true);
                } else {
                    tvSendCode.setText(getResources().getString(R.string.regist_timecount, String.valueOf(countdown)));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication.IDInApplicationActivity",
                "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_application);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication.IDInApplicationActivity",
                "onCreate", false);
    }

    @Override
    public void initViews() {
        initToolbar(false);
        setTitleText("入职申请");
        deptList = new ArrayList<>();
        sexList = new ArrayList<>();
        userTypeList = new ArrayList<>();
        // The option lists are copied into this screen's own lists, and get(0) needs both option
        // lists to be non-empty.
        sexList.addAll(SelectOptions.genderOptions);
        selectedSex = sexList.get(0);
        userTypeList.addAll(SelectOptions.partnerRoleOptions);
        selectedUserType = userTypeList.get(0);
        fromLogin = getIntent().getBooleanExtra("isFromLogin", false);
        initModels();
        // setPresenter comes before the call below, which uses basePresenter. From login the list
        // is not loaded, because the search screen supplies the department.
        setPresenter(new IDApplicationPresenter(this));
        if (!fromLogin) {

            basePresenter.loadDepartments();
        }



    }

    @Override
    public void loadData() {
        // Every clickable part of the form reports to onClick. The views must already be bound
        // when this runs.
        llDeptSelect.setOnClickListener(this);
        llSex.setOnClickListener(this);
        tvSendCode.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        ll_user_type.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dept_select:
                // From login, the department is picked on DeptSearchActivity with request code 1
                // and arrives in onActivityResult. Otherwise the loaded list is shown in a popup
                // with the current choice preselected.
                if (fromLogin) {
                    Intent intent = new Intent(activity, DeptSearchActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    if (deptList.size() == 0) {
                        ToastUtils.showErrorMessage("暂无可选部门数据");
                    } else {
                        progressDialog.showSelect("部门名称", deptList, selectedDept, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object value) {
                                selectedDept = (SelectBean) value;
                                tvDeptName.setText(selectedDept.getName());
                            }
                        });
                    }
                }
                break;

            case R.id.ll_sex:
                progressDialog.showSelect("性别", sexList, selectedSex, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        selectedSex = (SelectBean) value;
                        tvSex.setText(selectedSex.getName());
                    }
                });
                break;
            case R.id.ll_user_type:
                progressDialog.showSelect("员工类型", userTypeList, selectedUserType, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        selectedUserType = (SelectBean) value;
                    }
                });
                break;
            case R.id.tv_send_code:
                // The phone is checked for emptiness and then for format. If either check fails,
                // the method returns before starting the countdown or disabling the button.
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    ToastUtils.showErrorMessage("请输入手机号码!");
                    return;
                } else if (!PmaTextUtils.isMobilePhone(etTel.getText().toString())) {
                    ToastUtils.showErrorMessage("手机号码格式不正确!");
                    return;
                }
                // Does not start a second countdown if one is already running, but the code
                // request is still sent.
                if (!counting) {
                    startCountdown();
                }
                basePresenter.sendVerificationCode(etTel.getText().toString());
                // Stays disabled until the handler reaches zero or resetCountdown runs; both make
                // it clickable again.
                tvSendCode.setClickable(false);
                break;
            case R.id.tv_cancle:
                resetForm();
                break;
            case R.id.tv_confirm:

                // Checks run in form order and stop at the first failure, so only one toast shows.
                // The phone and ID card format checks come after all the emptiness checks.
                if (selectedDept == null) {
                    ToastUtils.showErrorMessage("请输入部门名称!");
                    return;
                }
                if (TextUtils.isEmpty(etUserName.getText().toString())) {
                    ToastUtils.showErrorMessage("请输入姓名!");
                    return;
                }
                if (TextUtils.isEmpty(etId.getText().toString())) {
                    ToastUtils.showErrorMessage("请输入身份证号!");
                    return;
                }
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    ToastUtils.showErrorMessage("请输入手机号码!");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtils.showErrorMessage("请输入验证码");
                    return;
                }

                if (!PmaTextUtils.isMobilePhone(etTel.getText().toString())) {
                    ToastUtils.showErrorMessage("手机号码格式不正确!");
                    return;
                }

                if (!IdCardUtils2.isValidIdCardFormat(etId.getText().toString())) {
                    ToastUtils.showErrorMessage("身份证号格式不正确!");
                    return;
                }

                // All the department fields come from one SelectBean. Gender comes from
                // selectedSex, which initViews sets to the first option. The identity type is a
                // fixed value.
                IDApplicationRequest params = new IDApplicationRequest();
                params.setDeptCode(selectedDept.getValue());
                params.setDeptName(selectedDept.getName());
                params.setDeptType(selectedDept.getType());
                params.setEmpName(etUserName.getText().toString());
                params.setGender(selectedSex.getValue());
                params.setIdentityCard(etId.getText().toString());
                params.setIdentityType("身份证");
                params.setTelephone(etTel.getText().toString());
                params.setVerificationCode(etCode.getText().toString());

                basePresenter.submitApplication(params);

                break;

        }
    }

    /**
     * Returns the form to its starting state. From login, the department is cleared. Otherwise the
     * first loaded department is selected again; if none were loaded, the department is left as it
     * is. Gender goes back to the first option. The employee type and the countdown are not
     * changed.
     */
    private void resetForm() {
        if (fromLogin) {
            selectedDept = null;
            tvDeptName.setText("");
        } else {
            if (deptList.size() > 0) {
                selectedDept = deptList.get(0);
                tvDeptName.setText(selectedDept.getName());
            }
        }

        etUserName.setText("");
        selectedSex = sexList.get(0);
        tvSex.setText(selectedSex.getName());
        etId.setText("");
        etTel.setText("");
        etCode.setText("");
    }

    public void onMessage(String message) {

    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }


    /**
     * 开启倒计时
     */
    private void startCountdown() {
        // Timer and task are created lazily because stopCountdown cancels both and sets them to
        // null. A cancelled Timer cannot schedule again, and a TimerTask can only be scheduled
        // once, so each countdown needs new objects.
        if (timer == null)
            timer = new Timer();
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    countdown = countdown - 1;
                    countdownHandler.sendEmptyMessage(defaultCode);
                }
            };
        }
        // counting is checked again inside the lock so two callers cannot both schedule. The task
        // runs at once and then every 1000 ms.
        if (timer != null && timerTask != null && !counting) {
            synchronized (this) {
                if (!counting) {
                    timer.schedule(timerTask, 0, 1000);
                    counting = true;
                }
            }
        }
    }

    private void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        counting = false;
    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void resetCountdown() {
        stopCountdown();
        countdown = 60;
        tvSendCode.setText(getResources().getString(R.string.regist_get_verification_code));
        tvSendCode.setClickable(true);
    }

    @Override
    public void onSubmitResult(boolean operationState, String resultReason) {
        // On success the form is cleared for the next entry. On failure the reason text is shown
        // and the input is kept.
        if (operationState) {
            ToastUtils.showErrorMessage("添加成功!");
            resetForm();
        } else {
            ToastUtils.showErrorMessage(resultReason);
        }
    }

    @Override
    public void showDepartments(List<DepartmentnInfoBean> depList) {
        // Replaces the list; a null list leaves it empty. The first entry is selected only when
        // one exists, so an empty result keeps the earlier selectedDept, which starts as null.
        deptList.clear();
        if (depList != null) {
            for (DepartmentnInfoBean d : depList) {
                SelectBean bean = new SelectBean(d.getCode(), d.getName(), false, d.getType());
                deptList.add(bean);
            }
        }
        if (deptList.size() > 0) {
            selectedDept = deptList.get(0);
            tvDeptName.setText(selectedDept.getName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1 with result code 2 is handled. The department arrives as a serializable
        // extra named DepartmentnInfoBean and is wrapped in a SelectBean like the loaded ones.
        if (1 == requestCode) {
            if (2 == resultCode) {
                DepartmentnInfoBean bean = (DepartmentnInfoBean) data.getSerializableExtra("DepartmentnInfoBean");
                selectedDept = new SelectBean(bean.getCode(), bean.getName(), false, bean.getType());
                tvDeptName.setText(selectedDept.getName());
            }
        }
    }

    @Override
    public void onRestart() {
        // The lifecycle overrides only wrap the superclass call in start and end traces.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication.IDInApplicationActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication.IDInApplicationActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication.IDInApplicationActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication.IDInApplicationActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication.IDInApplicationActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication.IDInApplicationActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication.IDInApplicationActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

}
