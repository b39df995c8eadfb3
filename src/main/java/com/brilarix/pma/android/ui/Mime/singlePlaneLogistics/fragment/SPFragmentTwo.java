/*
 * Shows the employee's submitted ("Y") tasks as an expandable list, with each task as a group and
 * its waybills as the children. Opening the screen first runs an asynchronous cleanup of expired
 * tasks and only then reads the list. Tapping a child opens the waybill detail screen with that
 * bean. The tasks list is shared with the adapter and is refilled in place.
 */
package com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.response.SinglePlaneBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean;
import com.brilarix.pma.android.greendao.dao.SinglePlaneBeanRepository;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SPLogisticsDetails.SPLogisticsDetailsActivity;
import com.brilarix.pma.android.ui.adapter.ExpandableSinglePlaneAdapter;
import com.brilarix.pma.android.utils.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class SPFragmentTwo
        extends
        BaseFragment {

    @Bind(R.id.expandable_sp_list)
    ExpandableListView mListView;

    @Bind(R.id.ll_no_data)
    LinearLayout mLLNoData;

    private ExpandableSinglePlaneAdapter adapter;

    /**
     * The adapter holds this same list, so once it exists refreshUi refills it rather than
     * replacing it.
     */
    private List<SinglePlaneBean> tasks;
    private static final String TAG = "SPFragmentTwo";

    private String empCode;
    private SinglePlaneBeanRepository singlePlaneDao;

    public SPFragmentTwo() {
        // Required empty public constructor
    }


    public static SPFragmentTwo newInstance() {
        return new SPFragmentTwo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_singleplane_two;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void initView() {

        // 初始化数据
        empCode = UserManager.getUserEntity().getEmpCode();
        singlePlaneDao = new SinglePlaneBeanRepository(activity);

        // 加载新数据
        loadData();

        // loadData only starts the cleanup, and its callback is delivered later on the main
        // thread, so the list may still be null here; it is created before the adapter is built.
        if (tasks == null) {
            tasks = new ArrayList<>();
        }

        // 初始化视图
        adapter = new ExpandableSinglePlaneAdapter(tasks);
        mListView.setAdapter(adapter);

        // remove indicator
        mListView.setGroupIndicator(null);

        // define click event
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(
                    ExpandableListView parent, View v, int groupPosition, long id
            ) {
                com.bytedance.applog.f.a_2.a(parent, v, groupPosition, id);

                // isGroupExpanded gives the state before this tap is handled, and returning false
                // lets the list expand or collapse the group itself.
                boolean isExpand = parent.isGroupExpanded(groupPosition);

                // 改变父列表指示器箭头
                adapter.updateIndicator(groupPosition, isExpand);

                return false;
            }
        });

        // click child to show details
        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(
                    ExpandableListView parent, View v, int groupPosition,
                    int childPosition, long id
            ) {
                com.bytedance.applog.f.a_2.a(parent, v, groupPosition, childPosition, id);

                // Both positions index directly into tasks and into the group's waybill list,
                // which are the same data the adapter shows, so the two must stay in step.
                SinglePlaneLogisticsBean task = tasks.get(groupPosition)
                        .getSpLogistics().get(childPosition);

                // 加载单件明细
                task.getSpSerials();

                // show fragment details
                Bundle bundle = new Bundle();
                // Uses the same "task" key as the first screen uses for this details screen.
                bundle.putSerializable("task", task);
                startActivity2(SPLogisticsDetailsActivity.class, bundle);
                return true;
            }
        });

    }

    @Override
    public void initData() {
    }


    @Override
    public void onClick(View v) {

    }



    /**
     * The loading layer stays up until the cleanup completes, so tasks are never read before the
     * expired ones are removed.
     */
    private void loadData() {

        showLoading();

        singlePlaneDao.cleanupExpiredBeans(empCode)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(
                            AsyncOperation operation
                    ) {

                        // 隐藏loading层
                        hideLoading3();

                        // 加载本地数据
                        refreshUi();
                    }
                });

    }

    /**
     * Fills tasks with the repository's submitted list, keeping the same list object once one
     * exists. Child waybills are requested for each task before the adapter is notified. The
     * adapter is checked for null because this public method may run before initView has built it.
     */
    public void refreshUi() {


        if ( tasks == null ){
            tasks = singlePlaneDao.listBeans(empCode, "Y");

        }else{
            tasks.clear();
            tasks.addAll(singlePlaneDao.listBeans(empCode, "Y"));
        }

        if (tasks.size() > 0) {


            // 设置视图
            mLLNoData.setVisibility(View.GONE);

            // The order comes from the beans' own comparison.
            Collections.sort(tasks);



            // 初始化子表数据
            for (SinglePlaneBean bean : tasks) {
                bean.getSpLogistics();
            }

            // 刷新列表
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }

        } else {

            // 显示无数据提示
            mLLNoData.setVisibility(View.VISIBLE);

            // 刷新列表
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
    }
}
