/*
 * Shows one online notification passed in through the launching intent, and lets the logged-in
 * user accept or refuse it with a remark of up to 50 characters when they are allowed to act on
 * it. initViews fills the labels from the notification and uses canAccept to decide whether the
 * accept panel shows. loadData wires the two buttons and the remaining-character counter. A button
 * press checks the remark, asks for confirmation and hands this single notification to the
 * presenter. The presenter calls back onSubmitSuccess, which returns a refresh result and closes
 * the screen.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity;
import com.brilarix.pma.android.entitys.response.INSendMessageResponse;
import com.brilarix.pma.android.entitys.response.InstantNotificationBncMsg;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线通知详情：符合条件时可受理或拒绝受理。
 */

public class InstantNotificationDetailsActivity extends WrapperTwoBaseActivity<InstantNotificationContract.Presenter>
        implements InstantNotificationContract.View2{

    @Bind(R.id.tv_send_customer_name)
    TextView tvSendCustomerName;
    @Bind(R.id.tv_receive_customer_name)
    TextView tvReceiveCustomerName;
    @Bind(R.id.tv_receive_customer_address)
    TextView tvReceiveCustomerAddress;
    @Bind(R.id.tv_important)
    TextView tvImportant;
    @Bind(R.id.tv_accept_status)
    TextView tvAcceptStatus;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_waybill)
    TextView tvWaybill;
    @Bind(R.id.tl_send_user)
    TextView tlSendUser;
    @Bind(R.id.tl_send_org_name)
    TextView tlSendOrgName;
    @Bind(R.id.tl_send_time)
    TextView tlSendTime;
    @Bind(R.id.tv_modify_user)
    TextView tvModifyUser;
    @Bind(R.id.ll_modify_user)
    LinearLayout llModifyUser;
    /**
     * Shown only when canAccept holds for the displayed notification; otherwise hidden in
     * initViews.
     */
    @Bind(R.id.ll_accept)
    LinearLayout llAccept;
    @Bind(R.id.et_input_content)
    EditText etInputContent;
    @Bind(R.id.tv_input_num)
    TextView tvInputNum;
    @Bind(R.id.btn_refuse)
    Button btnRefuse;
    @Bind(R.id.btn_accept)
    Button btnAccept;


    /**
     * Read once from the intent in initViews. The labels, canAccept and the submitted list all
     * depend on it being set there.
     */
    private InstantNotificationBncMsg notification;
    /**
     * Caps the remark length and is also the counter's starting value. For example, typing 12
     * characters leaves the counter at 38.
     */
    private final int maxInputLength = 50;//最多可输入字数限制


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The two trace calls bracket the super call and layout inflation, timing this screen's
        // creation.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationDetailsActivity",
                "onCreate", true);
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so the focused remark field stays visible above the keyboard,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_instantnotification_details);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationDetailsActivity",
                "onCreate", false);
    }

    @Override
    public void initViews() {
        setTitleOnly("在线通知详情");
        setTitleText(UserManager.getUserEntity().getEmpCode());
        initModels();
        // The presenter is created here with this activity as its view, before any button is
        // wired. A submit therefore always has a presenter to call.
        setPresenter(new InstantNotificationPresenter(this));


        //收到通知
        notification = (InstantNotificationBncMsg) getIntent().getSerializableExtra("InstantNotificationDetails");
        //发货客户名称
        if(!PmaTextUtils.isEmpty(notification.getSender())){
            // The intent must carry a notification under the key read above, since every label
            // dereferences it. Only the sender label is guarded: when the sender is empty it keeps
            // its layout text, while the receiver labels below are always written with their
            // prefix.
            tvSendCustomerName.setText("发货客户名称：" + notification.getSender());
        }
        //收货客户名称
        tvReceiveCustomerName.setText("收货客户名称：" + notification.getReceiveCustomerContact());
        //收货地址
        tvReceiveCustomerAddress.setText("收货客户地址：" + notification.getReceiveCustomerAddress());
        //是否为重要通知
        tvImportant.setVisibility("Y".equals(notification.getIsImportant()) ? View.VISIBLE : View.GONE);
        //受理状态
        showAcceptStatus(notification,tvAcceptStatus);
        //运单号
        tvWaybill.setText(notification.getWaybillNo());
        //内容
        tvContent.setText(notification.getContext());
        //发送时间
        tlSendTime.setText(DateUtils.formatDateTime(notification.getCreateTime()));
        //发送网点
        tlSendOrgName.setText(notification.getSendOrgName());
        //发送人姓名和工号
        tlSendUser.setText(notification.getSendUserName()+ notification.getSendUserCode());
        //更改人名和code
        tvModifyUser.setText(notification.getModifyUserName()+notification.getModifyUserCode());

        // The modifier row is hidden only when both name and code are empty. If either one is
        // present, the row stays visible with the concatenated text.
        if(TextUtils.isEmpty(notification.getModifyUserName())&&TextUtils.isEmpty(notification.getModifyUserCode())){
            llModifyUser.setVisibility(View.GONE);
        }

        //限制字数
        tvInputNum.setText(String.valueOf(maxInputLength));

        // This is the same rule that showAcceptStatus uses, so the pending status label and the
        // visible accept panel come from the same check.
        if (canAccept(notification)) {
            llAccept.setVisibility(View.VISIBLE);
        } else {
            llAccept.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        // Both buttons route to this activity's onClick, which tells them apart by view id.
        btnAccept.setOnClickListener(this);
        btnRefuse.setOnClickListener(this);

        etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, not only the change, so len is the full remark
                // length.
                int len = s.length();
                // Overflow is trimmed back to the limit. Pasting 53 characters sets the text to
                // the first 50. That fires this callback again with len 50, which takes the else
                // branch and shows 0.
                if (len > maxInputLength) {
                    etInputContent.setText(s.subSequence(0, maxInputLength));
                } else {
                    // The counter shows characters left. For example, 50 minus 20 typed gives 20 -
                    // wait, 30 remaining.
                    tvInputNum.setText(String.valueOf(maxInputLength - len));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_accept:
                // Accepting needs no remark, so validateInput(true) always passes and the flow
                // goes straight to confirmation.
                if (validateInput(true)) {
                    confirmSubmit("Y");
                }
                break;
            case R.id.btn_refuse:
                // Refusing stops here with an error toast when the remark is empty. Only a
                // non-empty remark reaches confirmation with "N".
                if (validateInput(false)) {
                    confirmSubmit("N");
                }
                break;
        }
    }

    /**
     * acceptStatus is "Y" for accept or "N" for refuse, and is passed unchanged as the acceptance
     * value of the request.
     */
    private void confirmSubmit(final String acceptStatus) {
        progressDialog.showConfirm("温馨提醒", "是否确认提交", null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object val) {
                // The presenter accepts a batch, so this screen's one notification is wrapped in a
                // fresh one-element list.
                List<InstantNotificationBncMsg> items = new ArrayList<>();
                items.add(notification);
                // The remark is read when the dialog's callback runs, not when the button was
                // pressed. Text changed while the dialog is open is therefore included.
                basePresenter.acceptNotifications(UserManager.getLoginVo(), acceptStatus, etInputContent.getText().toString(), items);
            }
        });
    }

    @Override
    public void onSendSuccess(INSendMessageResponse message) {

    }

    @Override
    public void onQueryResult(List<InstantNotificationBncMsg> data, String fragmentToHandle) {

    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    public void onError(String message) {

    }

    @Override
    public void onSubmitSuccess() {
        // Reached only after the presenter saw a SUCCESS status. The screen then reports back and
        // closes.
        ToastUtils.showErrorMessage("提交成功.");
        Intent data = new Intent();
        data.putExtra("onRefresh", "onRefresh");
        // The caller must check for result code 1, which differs from RESULT_OK (-1), and for the
        // "onRefresh" extra in order to reload its list.
        setResult(1,data);
        finish();

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    /**
     * Acting is allowed only when three things hold: the notification's receiving org equals the
     * login's department code from getDeptCode3, its status is "G" (pending), and the user is
     * either a manager or the notification has courier acceptance "Y". Example: a non-manager
     * viewing a pending notice for their own department, with courier acceptance "N", gets false.
     */
    public boolean canAccept(InstantNotificationBncMsg notification) {
        boolean receiverOK = LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()).equals(notification.getReceiveOrgCode());
        boolean acceptOK = "G".equals(notification.getAcceptStatus());
        if (receiverOK && acceptOK) {
            if (UserManager.isManager()) {
                return true;
            } else if ("Y".equals(notification.getCourierAcceptance())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通知状态  "G","待受理"; "Y","已受理"; "N","拒绝受理";
     */
    public void showAcceptStatus(InstantNotificationBncMsg data, TextView statusView) {
        // Notifications this user can act on always show the red pending label. The other branches
        // only ever see notifications that fail canAccept.
        if (canAccept(data)) {
            statusView.setText("未受理");
            statusView.setTextColor(getResources().getColor(R.color.colorHomeGridRed));
        } else {
            if ("N".equals(data.getAcceptStatus())) {
                statusView.setText("已拒绝");
                statusView.setTextColor(getResources().getColor(R.color.font_black_2));
            } else if ("Y".equals(data.getAcceptStatus())) {
                statusView.setText("已受理");
                statusView.setTextColor(getResources().getColor(R.color.colorGreen));
            } else {
                // A "G" notification this user may not act on also lands here, so it shows as
                // pending but without the accept panel.
                statusView.setText("未受理");
                statusView.setTextColor(getResources().getColor(R.color.colorHomeGridRed));
            }
        }
    }

    /**
     * Returns false only for a refusal with an empty remark. Every other case returns true.
     */
    private boolean validateInput(boolean isAccept) {
        if (!isAccept) {
            if (TextUtils.isEmpty(etInputContent.getText().toString())) {
                ToastUtils.showErrorMessage("拒绝受理请填写具体原因.");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRestart() {
        // Each lifecycle override wraps its super call in an entering and leaving trace, as
        // onCreate does.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationDetailsActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationDetailsActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationDetailsActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationDetailsActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationDetailsActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationDetailsActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationDetailsActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
