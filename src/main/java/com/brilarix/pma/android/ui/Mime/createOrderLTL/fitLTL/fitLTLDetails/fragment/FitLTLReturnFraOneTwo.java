/*
 * Lets the user pick one reason or colleague for an LTL order action and hands that pick to the
 * hosting FitLTLReturnActivity. The action type travels in the fragment arguments. initView reads
 * it, fills selectItems from the matching source and attaches a DialogAdapter, and initData then
 * wires the item and submit clicks to that adapter. The adapter's selected position is the shared
 * state: item clicks set it, and after the user confirms a submit, the item at that position goes
 * to the activity method chosen by the same type.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.UsersVo;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnActivity;
import com.brilarix.pma.android.ui.adapter.DialogAdapter;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 原因选择页：转交、揽货失败、终结
 */
@SuppressLint("ValidFragment")
public class FitLTLReturnFraOneTwo extends BaseFragment {
    @Bind(R.id.tv_fit_ltl_return_fra_title)
    TextView tvTitle;

    @Bind(R.id.et_fit_ltl_return_memo)
    EditText etMomo;

    @Bind(R.id.recyclerView_fit_ltl_return_fra)
    RecyclerView mRecyclerView;

    @Bind(R.id.tv_fit_order_ltl_return_submit)
    TextView tvSubmit;

    /**
     * Starts empty, so a fragment with no recognised type loads an empty list.
     */
    private String returnType = "";

    /**
     * Raw list whose entries the submit path casts back to SelectBean.
     */
    private List selectItems;
    private DialogAdapter adapter;

    public FitLTLReturnFraOneTwo() {
    }

    /**
     * The non-default constructor is why ValidFragment is suppressed; returnType is also kept in
     * the arguments, so a fragment the system recreates gets it back in initView.
     */
    @SuppressLint("ValidFragment")
    public FitLTLReturnFraOneTwo(String returnType) {
        this.returnType = returnType;
        Bundle args = new Bundle();
        args.putString("returnType", returnType);
        setArguments(args);
    }

    public static FitLTLReturnFraOneTwo newInstance(String returnType) {
        FitLTLReturnFraOneTwo frag = new FitLTLReturnFraOneTwo(returnType);
        return frag;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_fit_ltl_return_two;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        // The arguments take precedence over the constructor value, so the type survives
        // recreation through the no-arg constructor.
        if (getArguments() != null) {
            returnType = getArguments().getString("returnType");
        }
        selectItems = new ArrayList();
        //根据returnType装载不同的List
        if ("transfer".equals(returnType)) {
            //转交 装载除本人外的员工列表
            List<UsersVo> usersVoList = new ArrayList<>();
            // Users whose department name contains 点部 choose from the point-department staff, and
            // everyone else chooses from their own department.
            if (UserManager.getDeptEntity().getDeptName().contains("点部")) {
                usersVoList.addAll(UserManager.getPointDeptUsers());
            } else {
                usersVoList.addAll(UserManager.getDeptUsers());
            }
            for (UsersVo item : usersVoList) {
                // Skips the signed-in user so they cannot pick themselves. Each other employee
                // becomes an unselected item keyed by empCode; for example, empName A with empCode
                // 1002 gets the label A+1002.
                if (!item.getEmpCode().equals(UserManager.getUserEntity().getEmpCode())) {
                    selectItems.add(new SelectBean(item.getEmpCode(), item.getEmpName() + "+" + item.getEmpCode(), false));
                }
            }
        } else if ("reassignment".equals(returnType)) {
            //揽货失败 装载揽货失败原因
            tvTitle.setText("请选择揽货失败原因");
            selectItems.addAll(SelectOptions.rejectReasonOptions);
        } else if ("end".equals(returnType)) {
            //终结 装载终结原因
            tvTitle.setText("请选择终结原因");
            selectItems.addAll(SelectOptions.customerUnreachableOptions);
        }

        // An unknown or empty returnType reaches here with an empty list, so the screen shows no
        // choices.
        adapter = new DialogAdapter(activity, selectItems, R.layout.list_item_single_select_dialog);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

        tvSubmit.setOnClickListener(this);
        // Uses the adapter built in initView, so initView must have run before this.
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                adapter.setSelectedPosition(position);
                // Redraws every row so that both the previously selected row and the new one
                // update.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_fit_order_ltl_return_submit) {
            // The code treats -1 as no selection, so submitting without a pick shows an error and
            // stops.
            if (adapter.getSelectedPosition() == -1) {
                ToastUtils.showErrorMessage("请先选择原因");
                return;
            }
            // Nothing is sent until the user confirms. The confirm callback re-reads the selected
            // position, so the item delivered is the one selected at confirm time.
            progressHud.showConfirm("温馨提醒", "是否确认提交", null, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object value) {
                    // The cast to FitLTLReturnActivity requires the fragment to be hosted by that
                    // activity. A returnType that matches no branch confirms without notifying it.
                    if ("transfer".equals(returnType)) {
                        //转交 返回SelectBean
                        ((FitLTLReturnActivity) activity).onTransferSelected((SelectBean) selectItems.get(adapter.getSelectedPosition()));
                    } else if ("reassignment".equals(returnType)) {
                        //揽货失败 返回SelectBean
                        ((FitLTLReturnActivity) activity).onFailGotSelected((SelectBean) selectItems.get(adapter.getSelectedPosition()));
                    } else if ("end".equals(returnType)) {
                        //终结 返回SelectBean
                        ((FitLTLReturnActivity) activity).onGoBackSelected((SelectBean) selectItems.get(adapter.getSelectedPosition()));
                    }
                }
            });
        }
    }
}
