/*
 * Shows the logged-in user's queued waybills for an online notice and lets the user write the
 * text, pick a receiving department and submit. initView sets up the list, adapter, default
 * department and draft header, and initData attaches the click listeners handled in onClick. The
 * entities list is shared between setData, the adapter and item deletion, and setData may run
 * before or after the views exist. Submission reads the waybills again from the repository by
 * employee code and passes the work to the hosting InstantNotificationActivity.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.InstantNotificationEntity;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.greendao.dao.InstantNotificationRepository;
import com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.WaybillAdapter;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;

import java.util.ArrayList;
import java.util.List;

public class InstantNotificationTwoFragment extends BaseFragment  implements OnItemClickListener {
    @Bind(R.id.recycler_in)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_in_warn)
    LinearLayout llWarn;
    @Bind(R.id.ll_in_submit)
    LinearLayout llSubmit;
    @Bind(R.id.tv_in_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_in_drawup)
    TextView tvDrawUp;
    @Bind(R.id.ll_in_inform_dept)
    LinearLayout llInform;
    @Bind(R.id.tv_in_inform_dept)
    TextView tvInform;
    @Bind(R.id.tv_in_drawup_id)
    TextView tvDrawupId;
    @Bind(R.id.tv_in_drawup_time)
    TextView tvDrawupTime;
    @Bind(R.id.et_context)
    EditText etContext;
    @Bind(R.id.tv_in_drawup_clear)
    TextView tvClear;
    @Bind(R.id.tv_in_drawup_template)
    TextView tvTemplate;

    /**
     * The same list instance is given to the adapter in initView, so setData clears and refills it
     * instead of replacing it.
     */
    private List<InstantNotificationEntity> entities;

    private WaybillAdapter adapter;

    /**
     * Null until initView runs; updateSubmitCount checks for this.
     */
    private InstantNotificationRepository dao;

    /**
     * 用户登录的工号
     */
    private String empCode;
    /**
     * 接收部门
     */
    private SelectBean selectedDept;


    public static InstantNotificationTwoFragment newInstance() {
        InstantNotificationTwoFragment instantNotificationTwoFragment = new InstantNotificationTwoFragment();
        return instantNotificationTwoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        empCode = UserManager.getUserEntity().getEmpCode();
        dao = new InstantNotificationRepository(activity);
        // setData may already have created and filled the list before the view was built, so an
        // existing list is kept.
        if (entities == null) {
            entities = new ArrayList<>();
        }
        adapter = new WaybillAdapter(activity, entities, R.layout.list_item_waybill_transfer, this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        updateWarnVisibility();

        // Defaults to the first receiving-department option, so incomeDeptOptions must not be
        // empty or get(0) throws.
        selectedDept = SelectOptions.incomeDeptOptions.get(0);
        tvInform.setText(selectedDept.getName());

        // The header shows the drafting department, drafter name and a time taken once, when the
        // view is set up.
        tvDrawUp.setText("起草部门 :" + LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));
        tvDrawupId.setText("起草人 :" + UserManager.getUserEntity().getEmpName());
        tvDrawupTime.setText("起草时间 :" + DateUtils.getCurrentDateTimeString());
    }

    @Override
    public void initData() {
        llSubmit.setOnClickListener(this);
        llInform.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        tvTemplate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_in_drawup_template:
                //在线通知模板
                loadingDialog.showMessagePopup(tvTemplate, "在线通知", empCode,
                        "InstantNotificationMessage", new PopupWindowManager.ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                // The template popup returns a MessageBean, and its content
                                // replaces whatever is in the editor.
                                MessageBean bean = (MessageBean) result;
                                etContext.setText(bean.getContentText());
                            }
                        });

                break;
            case R.id.tv_in_drawup_clear:
                etContext.setText("");

                break;
            case R.id.ll_in_submit:

                // Checks run in order: empty text, then length on the trimmed text (200 characters
                // pass, 201 fail), then whether any waybills exist.
                if (PmaTextUtils.isEmpty(getContent())) {
                    ToastUtils.showErrorMessage("在线通知内容不能为空");
                    return;
                }
                if (getContent().length() > 200) {
                    ToastUtils.showErrorMessage("在线通知内容长度不能超过200");
                    return;
                }
                // This local list hides the field and comes from the repository for empCode, so
                // submission uses the stored rows rather than the on-screen list.
                final List<InstantNotificationEntity> entities = dao.listNotifications(empCode);
                if (entities.size() == 0) {
                    ToastUtils.showErrorMessage("请先添加需要发送的运单.");
                    return;
                }

                final List<String> waybillNos = new ArrayList<>();
                for (int i = 0; i < entities.size(); i++) {
                    waybillNos.add(entities.get(i).getWaybillNo());
                }

                // On confirmation the host activity is cast to InstantNotificationActivity, which
                // throws if the fragment is hosted elsewhere. It is then sent the selected
                // department value, the waybill numbers and the current content.
                progressHud.showConfirm("温馨提醒 ", "是否确认提交.", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object result) {

                        ((InstantNotificationActivity) activity)
                                .requestPtpSend(selectedDept.getValue(), waybillNos, getContent());
                    }
                });


                break;
            case R.id.ll_in_inform_dept:

                progressHud.showSelect("选择受理部门", SelectOptions.incomeDeptOptions, selectedDept,
                        new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object result) {
                                SelectBean dept = (SelectBean) result;
                                // Departments are compared by value, so picking the one already
                                // selected leaves the field and label as they are.
                                if (dept.getValue().equals(selectedDept.getValue())) {
                                    return;
                                }
                                selectedDept = dept;
                                tvInform.setText(selectedDept.getName());
                            }
                        });
                break;
            default:
                break;
        }


    }

    @Override
    public void onItemClick(View v, int position, Object result) {
        switch (v.getId()) {
            case R.id.waybill_tv_waybillNo:
                // Tapping a waybill number opens the tracking screen with that number and an
                // isSearch flag.
                Bundle bundle = new Bundle();
                bundle.putString("waybillNo", result.toString());
                bundle.putString("isSearch", "isSearch");
                startActivity2(OfficialTrackActivity.class, bundle);

                break;
            case R.id.waybill_delete_iv:

                // The row must be read by position before it is removed from the list. Deleting it
                // from the repository first keeps the stored count used by updateSubmitCount in
                // step with the screen.
                dao.deleteNotification(entities.get(position));
                entities.remove(position);
                adapter.notifyDataSetChanged();

                updateWarnVisibility();
                updateSubmitCount();

                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_instantnotification;
    }


    /**
     * Safe to call before initView: the list is created if needed, and the adapter and warning
     * refresh are skipped while they are not yet available.
     */
    public void setData(List<InstantNotificationEntity> entityList) {
        if (entities == null) {
            entities = new ArrayList<>();
        } else {
            entities.clear();
        }
        entities.addAll(entityList);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        updateWarnVisibility();
    }


    /**
     * Returns early when the views are not bound yet or have been unbound; otherwise the warning
     * is shown only for an empty list.
     */
    private void updateWarnVisibility() {
        if (llWarn == null) {
            return;
        }
        if (entities.size() == 0) {
            llWarn.setVisibility(View.VISIBLE);
        } else {
            llWarn.setVisibility(View.GONE);
        }
    }

    /**
     * Leading and trailing spaces are trimmed, so the 200-character limit and the sent text both
     * use the trimmed value.
     */
    private String getContent() {
        return etContext.getText().toString().trim();
    }

    /**
     * The count comes from the repository rather than the list size; for example, three stored
     * rows display as "提交(3)".
     */
    public void updateSubmitCount() {
        if (dao == null || PmaTextUtils.isEmpty(empCode)) {
            return;
        }
        long count = dao.countNotifications(empCode);
        if (tvSubmit != null) {
            tvSubmit.setText("提交(" + count + ")");
        }
    }


}
