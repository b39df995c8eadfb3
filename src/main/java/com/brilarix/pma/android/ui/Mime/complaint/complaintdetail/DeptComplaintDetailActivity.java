/*
 * Shows one department complaint that arrives through the launching intent as a parcel and handles
 * three taps on the screen. initViews reads the bean and passes it to showDetail, which fills each
 * labeled TextView. The fields are filled by the ButterKnife binder through their @Bind ids. The
 * voucher number opens the tracking screen, the phone icon dials the contact after permission and
 * SIM checks, and feedback forwards the same bean to the record screen and closes this one.
 */
package com.brilarix.pma.android.ui.Mime.complaint.complaintdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.c.ComplaintChannel;
import com.brilarix.pma.android.c.ComplaintLevel;
import com.brilarix.pma.android.entitys.response.DeptComplaintBean;
import com.brilarix.pma.android.ui.Mime.complaint.record.DeptComplaintRecordActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

public class DeptComplaintDetailActivity extends WrapperBaseActivity<DeptComplaintDetailContract.Presenter> implements DeptComplaintDetailContract.View2 {

    @Bind(R.id.tv_vouchernumber)
    TextView tvVoucherNumber;//凭证号
    @Bind(R.id.tv_complevel)
    TextView tvCompLevel;//诉求等级
    @Bind(R.id.tv_callman)
    TextView tvCallMan;//联系人
    @Bind(R.id.tv_callmantel)
    TextView tvCallManTel;//联系电话
    @Bind(R.id.tv_typereport)
    TextView tvTypeReport;//投诉类型
    @Bind(R.id.tv_source)
    TextView tvSource;//投诉渠道
    @Bind(R.id.tv_manReport)
    TextView tvManReport;//投诉人
    @Bind(R.id.tv_timereport)
    TextView tvTimeReport;//上报时间
    @Bind(R.id.tv_timefeedback)
    TextView tvTimeFeedback;//反馈时限
    @Bind(R.id.tv_reportcontent)
    TextView tvReportContent;//投诉内容
    @Bind(R.id.tv_custdemand)
    TextView tvCustDemand;//诉求内容
    @Bind(R.id.tv_deptcomplaint_operator)
    TextView tvDeptcomplaintOperator;//上报操作人
    @Bind(R.id.tv_taskdept)
    TextView tvTaskDept;//上报部门

    /**
     * The bean is kept so that the dial and feedback taps use the same record that was displayed.
     */
    private DeptComplaintBean complaintBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields refer to ids in this layout, so it must be set before any binding
        // happens.
        setContentView(R.layout.activity_deptcomplaintdetail);
    }

    @Override
    public void initViews() {
        setTitleRes(R.string.deptcomplaint_title);
        initToolbar(false);
        // The key must match the one used by callers; the feedback tap forwards the bean under
        // this same key.
        complaintBean = getIntent().getParcelableExtra("DeptComplaintBean");
        showDetail(complaintBean);
    }

    @Override
    public void onBluetoothStateChanged() {
    }

    /**
     * Nothing to fetch, because all the data comes from the intent extra.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void showDetail(DeptComplaintBean bean) {
        // A null bean leaves every view with its layout default, and each field is written only
        // when its value is non-empty, so missing values keep the default text too.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getVoucherNumber()))
                tvVoucherNumber.setText(bean.getVoucherNumber());//凭证号
            if (!TextUtils.isEmpty(bean.getCompLevel()))
                tvCompLevel.setText(ComplaintLevel.getLabelByName(bean.getCompLevel()));//诉求等级
            if (!TextUtils.isEmpty(bean.getCallMan()))
                tvCallMan.setText(bean.getCallMan());//联系人
            if (!TextUtils.isEmpty(bean.getContactPhone()))
                tvCallManTel.setText(bean.getContactPhone());//联系电话
            // Only "COMPLAINT" and "UNUSUAL" are mapped; any other value, null included, leaves
            // the type view unchanged, since equals is called on the constant.
            if ("COMPLAINT".equals(bean.getTypeReport())) {
                tvTypeReport.setText(R.string.deptcomplaint_complaint);//投诉类型
            } else if ("UNUSUAL".equals(bean.getTypeReport())) {
                tvTypeReport.setText(R.string.deptcomplaint_exception);//投诉类型
            }
            if (!TextUtils.isEmpty(bean.getSource()))
                tvSource.setText(ComplaintChannel.getLabelByName(bean.getSource()));//投诉渠道
            if (!TextUtils.isEmpty(bean.getManReport()))
                tvManReport.setText(bean.getManReport());//投诉人
            if (!TextUtils.isEmpty(bean.getTimeReport()))
                tvTimeReport.setText(DateUtils.formatMillisStringAsDateTime(bean.getTimeReport()));//上报时间
            if (!TextUtils.isEmpty(bean.getTimeFeedback()))
                tvTimeFeedback.setText(DateUtils.formatMillisStringAsDateTime(bean.getTimeFeedback()));//反馈时限
            if (!TextUtils.isEmpty(bean.getReportContent()))
                tvReportContent.setText(bean.getReportContent());//投诉内容
            if (!TextUtils.isEmpty(bean.getCustDemand()))
                tvCustDemand.setText(bean.getCustDemand());//投诉诉求
            // The operator and department shown come from the current user held by UserManager,
            // not from the bean.
            tvDeptcomplaintOperator.setText(UserManager.getUserEntity().getEmpName()); //上报操作人
            tvTaskDept.setText(UserManager.getDeptEntity().getDeptName()); //上报部门
        }
    }

    @OnClick({R.id.tv_vouchernumber, R.id.iv_tel_callman, R.id.tv_feedback})
    public void OnClick(View v) {
        // One handler covers all three ids and chooses the action by the tapped view's id.
        switch (v.getId()) {
            case R.id.tv_vouchernumber:
                //跳转官网轨迹
                Bundle bundle3 = new Bundle();
                // The text currently on screen is sent, not the bean field, so an empty voucher
                // sends the layout's default text.
                bundle3.putString("waybillNo", tvVoucherNumber.getText().toString());
                bundle3.putString("isSearch", "isSearch");
                openActivityWithBundle(OfficialTrackActivity.class, bundle3);
                break;
            case R.id.iv_tel_callman:
                // If the permission check returns false, the tap stops here without dialing.
                if (!PermissionUtils.requestPhoneStatePermission(activity)) {
                    return;
                }
                if (!DeviceInfoUtils.hasSimCard(activity)) {
                    ToastUtils.showErrorMessage("请先检查sim卡是否安装.");
                    return;
                }
                // Dialing happens only with a non-empty contact phone; otherwise a short "no
                // number" message is shown.
                if (!TextUtils.isEmpty(complaintBean.getContactPhone())) {
                    PhoneUtils.dialPhone(activity, complaintBean.getContactPhone());
                } else ToastUtils.showShortResource(R.string.not_tel);
                break;
            case R.id.tv_feedback:
                Bundle bundle = new Bundle();
                bundle.putParcelable("DeptComplaintBean", complaintBean);
                openActivityWithBundle(DeptComplaintRecordActivity.class, bundle);
                // finish removes this screen from the back stack, so leaving the record screen
                // does not come back here.
                finish();
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * This lowercase onClick does nothing; taps reach the capitalized OnClick through the binder's
     * listeners.
     */
    @Override
    public void onClick(View v) {

    }
}
