/*
 * Shows a department's recent reports as three counted groups (all, complaints, unusual), with a
 * swipe-to-refresh list of the selected group. onResume and pull-to-refresh ask the presenter to
 * load. The presenter then calls showCounts, which splits the result into the three backing lists,
 * and showFilteredList, which copies the list for the current filterType into displayList, the
 * list the adapter renders. Tapping a group row changes filterType and does the same copy. Tapping
 * an item opens its detail, record or waybill screen, using the bean taken from displayList.
 */
package com.brilarix.pma.android.ui.Mime.complaint;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.DeptComplaintBean;
import com.brilarix.pma.android.ui.Mime.complaint.complaintdetail.DeptComplaintDetailActivity;
import com.brilarix.pma.android.ui.Mime.complaint.record.DeptComplaintRecordActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.adapter.ComplaintAdapter;
import com.brilarix.pma.android.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class DeptComplaintActivity extends WrapperBaseActivity<DeptComplaintContract.Presenter>
        implements SwipeRefreshLayout.OnRefreshListener, ItemListAdapter.OnItemClickListener, DeptComplaintContract.View2, com.brilarix.pma.android.ui.adapter.OnItemClickListener {
    @Bind(R.id.rv_complaint)
    RecyclerView rvComplaint;
    @Bind(R.id.tv_complaint_tips)
    TextView tvComplaintTips;
    @Bind(R.id.srl_complaint_refresh)
    SwipeRefreshLayout srlComplaintRefresh;
    @Bind(R.id.tv_deptcomplaint_unprocessed)
    TextView tvDeptComplaintUnprocessed;
    @Bind(R.id.tv_deptcomplaint_complaint)
    TextView tvDeptComplaintComplaint;
    @Bind(R.id.tv_deptcomplaint_unusual)
    TextView tvDeptComplaintUnUsual;
    /**
     * unprocessedList receives every loaded item, not just one type, so its count is the total.
     * complaintList and unusualList are subsets picked by typeReport.
     */
    private List<DeptComplaintBean> unprocessedList = new ArrayList<DeptComplaintBean>();//初始化，保存未处理请求
    private List<DeptComplaintBean> unusualList = new ArrayList<DeptComplaintBean>();//初始化，保存异常信息
    private List<DeptComplaintBean> complaintList = new ArrayList<DeptComplaintBean>();//初始化，保存投诉件
    /**
     * displayList is the instance handed to the adapter, so every update clears and refills it in
     * place rather than replacing it, and each change is followed by notifyDataSetChanged.
     */
    private List<DeptComplaintBean> displayList;
    private ComplaintAdapter adapter;

    /**
     * Starts at 1, so the first load shows every item. A value outside 1 to 3 would leave the list
     * untouched in showFilteredList.
     */
    private int filterType = 1;//记录点击的类型，1：未处理请求，2：投诉件，3：异常信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deptcomplaint);
    }

    @Override
    public void initViews() {
        initToolbar(false);
        setTitleRes(R.string.deptcomplaint_title);

        rvComplaint.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvComplaint.setLayoutManager(linearLayoutManager);

        // The adapter keeps this reference, so displayList is created before the adapter and is
        // never reassigned.
        displayList = new ArrayList<>();
        adapter = new ComplaintAdapter(activity, displayList, R.layout.list_item_deptcomplaint, this);
        rvComplaint.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The presenter is set only after the adapter and displayList exist, because its callbacks
        // write into both.
        setPresenter(new DeptComplaintPresenter(this));
        initModels();

        srlComplaintRefresh.setOnRefreshListener(this);
        srlComplaintRefresh.setColorSchemeColors(getResources().getIntArray(R.array.gplus_colors));// 设置下拉刷新的动画颜色
    }


    @Override
    public void loadData() {
    }


    @Override
    public void showCounts(List<DeptComplaintBean> list) {
        // All three lists are cleared first so a reload replaces old data instead of appending to
        // it. On a null or empty result they stay empty and every counter shows the
        // just_show_number string.
        complaintList.clear();
        unusualList.clear();
        unprocessedList.clear();
        if (list != null && list.size() > 0) {//从后台获取到数据
            unprocessedList.addAll(list);
            // Example: five items, two UNUSUAL, one COMPLAINT and two of another type, give counts
            // 5, 1 and 2. The two other-type items appear only in the first group.
            for (DeptComplaintBean deptComplaintBean : list) {
                if ("UNUSUAL".equals(deptComplaintBean.getTypeReport())) {//保存异常信息
                    unusualList.add(deptComplaintBean);
                } else if ("COMPLAINT".equals(deptComplaintBean.getTypeReport())) {//保存投诉件
                    complaintList.add(deptComplaintBean);
                }
            }
            tvDeptComplaintUnprocessed.setText(String.valueOf(unprocessedList.size()));
            tvDeptComplaintComplaint.setText(String.valueOf(complaintList.size()));
            tvDeptComplaintUnUsual.setText(String.valueOf(unusualList.size()));
        } else {
            tvDeptComplaintUnprocessed.setText(R.string.just_show_number);
            tvDeptComplaintComplaint.setText(R.string.just_show_number);
            tvDeptComplaintUnUsual.setText(R.string.just_show_number);
        }
    }

    @Override
    public void showFilteredList(List<DeptComplaintBean> list) {
        //过滤列表展示
        switch (filterType) {
            case 1:
                displayList.clear();//清除缓存的数据
                displayList.addAll(unprocessedList);
                adapter.notifyDataSetChanged();
                showEmptyTips(displayList);//数量为0时显示暂无数据
                break;
            case 2:
                displayList.clear();//清除缓存的数据
                displayList.addAll(complaintList);
                adapter.notifyDataSetChanged();
                showEmptyTips(displayList);//数量为0时显示暂无数据
                break;
            case 3:
                displayList.clear();//清除缓存的数据
                displayList.addAll(unusualList);
                adapter.notifyDataSetChanged();
                showEmptyTips(displayList);//数量为0时显示暂无数据
                break;
            default:
                break;
        }
    }

    @Override
    public void showEmptyTips(List<DeptComplaintBean> list) {
        // A null or empty list shows the tip text in place of the list; otherwise the list is
        // shown and the tip hidden.
        if (list != null && list.size() > 0) {
            tvComplaintTips.setVisibility(View.GONE);
            rvComplaint.setVisibility(View.VISIBLE);
        } else {
            tvComplaintTips.setVisibility(View.VISIBLE);
            rvComplaint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on every resume, including on return from a screen opened here. The base loading
        // indicator is shown only on this path; pull-to-refresh relies on the swipe layout's own
        // spinner.
        showLoading();
        basePresenter.loadComplaints(UserManager.getLoginVo());
    }

    @Override
    public void onRefresh() {
        basePresenter.loadComplaints(UserManager.getLoginVo());
    }

    @Override
    public void hideLoading() {
        // Stops both the base indicator and the swipe spinner, so a load started either way ends
        // with no indicator left running.
        hideLoading2();
        srlComplaintRefresh.setRefreshing(false);
    }


    @Override
    public void showMessage(String msg) {
    }

    @OnClick({R.id.ll_deptcomplaint_unprocessed, R.id.ll_deptcomplaint_complaint, R.id.ll_deptcomplaint_unusual})
    public void OnClick(View view) {
        // Each case records the chosen group so later reloads keep showing it. It then shows that
        // group at once from the lists already loaded, with no new request.
        switch (view.getId()) {
            case R.id.ll_deptcomplaint_unprocessed:
                filterType = 1;//点击了未处理请求
                displayList.clear();//清除缓存的数据
                displayList.addAll(unprocessedList);
                adapter.notifyDataSetChanged();
                //数量为0时显示暂无数据
                showEmptyTips(displayList);
                break;
            case R.id.ll_deptcomplaint_complaint:
                filterType = 2;//点击了投诉件
                displayList.clear();//清除缓存的数据
                displayList.addAll(complaintList);
                adapter.notifyDataSetChanged();
                //数量为0时显示暂无数据
                showEmptyTips(displayList);
                break;
            case R.id.ll_deptcomplaint_unusual:
                filterType = 3;//点击了异常信息
                displayList.clear();//清除缓存的数据
                displayList.addAll(unusualList);
                adapter.notifyDataSetChanged();
                //数量为0时显示暂无数据
                showEmptyTips(displayList);
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onItemClick(View view, int position) {
        //查看详情
        Bundle bundle = new Bundle();
        // position indexes displayList, which is what the adapter renders, so the bean passed on
        // is the one tapped.
        bundle.putParcelable("DeptComplaintBean", displayList.get(position));
        openActivityWithBundle(DeptComplaintDetailActivity.class, bundle);
    }

    @Override
    public void onItemClick(View view, int position, Object data) {//点击事件
        // Only the record icon and the waybill number are handled; taps on other views in the item
        // do nothing.
        switch (view.getId()) {
            case R.id.iv_complaintrecord://投诉件处理
                Bundle bundle = new Bundle();
                bundle.putParcelable("DeptComplaintBean", displayList.get(position));
                openActivityWithBundle(DeptComplaintRecordActivity.class, bundle);
                break;

            case R.id.tv_vouchernumber://运单号查询
                Bundle bundle2 = new Bundle();
                // data carries the waybill number from the adapter and is passed on as text, and
                // the isSearch flag uses its own key as its value.
                bundle2.putString("waybillNo", data.toString());
                bundle2.putString("isSearch", "isSearch");
                openActivityWithBundle(OfficialTrackActivity.class, bundle2);
                break;
        }
    }
}
