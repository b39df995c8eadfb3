/*
 * Runs the employee's current open loading task: it lists the pending waybills stored locally,
 * shows their count and totals, and submits the fully scanned ones. Scans enter through
 * printDrawbill, go to the presenter for a server lookup, and come back in onWaybillLoaded, which
 * saves them asynchronously and then redraws through refreshUi. A submit click gathers the
 * complete rows in onClick and the presenter posts them. onTaskSubmitted then marks the rows,
 * serials and task as done before loadTask opens a fresh task. The task, the list and the code
 * buffer are fields shared across these steps.
 */
package com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.response.SinglePlaneBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneSerialsBean;
import com.brilarix.pma.android.greendao.dao.SinglePlaneBeanRepository;
import com.brilarix.pma.android.greendao.dao.SinglePlaneLogisticsBeanRepository;
import com.brilarix.pma.android.greendao.dao.SinglePlaneSerialsBeanRepository;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SPLogisticsDetails.SPLogisticsDetailsActivity;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity;
import com.brilarix.pma.android.ui.adapter.SinglePlaneLogisticsAdapter;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class SPFragmentOne
        extends
        BaseFragment<SPFragmentContract.SPPresenter>
        implements
        SPFragmentContract.SPView, SinglePlaneLogisticsAdapter.DetailActionListener {

    private static final String TAG = "SPFragmentOne";
    @Bind(R.id.recyc_sp_one)
    RecyclerView mRecycler;
    @Bind(R.id.tv_one_taskcode)
    TextView mTvTackCode;
    @Bind(R.id.tv_sp_poll)
    TextView mTvPoll;
    @Bind(R.id.tv_sp_count)
    TextView mTvCount;
    @Bind(R.id.tv_sp_weight)
    TextView mTvWeight;
    @Bind(R.id.tv_sp_volume)
    TextView mTvVolume;
    @Bind(R.id.tv_sp_submit)
    TextView mTvSubmit;
    @Bind(R.id.sp_warn)
    LinearLayout llWarn;
    /**
     * The list handed to the adapter; refreshUi clears and refills this same instance so the
     * adapter keeps seeing it.
     */
    private List<SinglePlaneLogisticsBean> logisticsList;
    private SinglePlaneLogisticsAdapter adapter;
    private String empCode;
    private SinglePlaneBeanRepository singlePlaneDao;
    private SinglePlaneLogisticsBeanRepository logisticsDao;
    private SinglePlaneSerialsBeanRepository serialDao;
    /**
     * Set by loadTask, sent on submit, and set to null after a successful submit so that loadTask
     * replaces it.
     */
    private SinglePlaneBean task;

    /**
     * Holds the comma-joined codes of the rows picked on the last submit click. It is filled in
     * onClick and read in onTaskSubmitted, so it relies on onClick running before the presenter's
     * success callback.
     */
    private StringBuffer wblCodeBuffer;

    public SPFragmentOne() {
    }

    public static SPFragmentOne newInstance() {
        return new SPFragmentOne();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_singleplane_one;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        // 初始化核心数据
        empCode = UserManager.getUserEntity().getEmpCode();
        singlePlaneDao = new SinglePlaneBeanRepository(activity);
        logisticsDao = new SinglePlaneLogisticsBeanRepository(activity);
        serialDao = new SinglePlaneSerialsBeanRepository(activity);

        wblCodeBuffer = new StringBuffer();

        if (logisticsList == null) {
            logisticsList = new ArrayList<>();
        }

        // 初始化UI
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRecycler.setLayoutManager(manager);
        adapter = new SinglePlaneLogisticsAdapter(activity, logisticsList, R.layout.list_item_sp_logistics);
        mRecycler.setAdapter(adapter);

        // 读取记录,刷新UI
        loadTask();
    }

    @Override
    public void initData() {
        // 绑定监听
        mTvSubmit.setOnClickListener(this);
        // The adapter is created in initView, so this needs initView to have run first; the
        // fragment handles the row actions in onAction.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 提交
            case R.id.tv_sp_submit:


                // Cleared on each click so codes from an earlier attempt do not carry into this
                // one.
                wblCodeBuffer.setLength(0);
                List<SinglePlaneLogisticsBean> dataSubmit = new ArrayList<>();
                for (int i = 0; i < logisticsList.size(); i++) {
                    SinglePlaneLogisticsBean bean = logisticsList.get(i);
                    // Only rows whose scanned count equals their total piece count are submitted;
                    // a row with 3 of 5 pieces scanned is left out.
                    if (bean.getTotalPieces() == bean.getScanedNumber()) {
                        dataSubmit.add(bean);
                        // The comma is left off only for the last row of the whole list: rows A,
                        // B, C with A and C complete give "A,C".
                        if (i < logisticsList.size() - 1) {
                            wblCodeBuffer.append(logisticsList.get(i).getWblCode() + ",");
                        } else if (i == logisticsList.size() - 1) {
                            wblCodeBuffer.append(logisticsList.get(i).getWblCode());
                        }
                    }

                    // The check covers every listed row, complete or not. The first row with zero
                    // weight or volume stops the whole submit before any request is made.
                    if (bean.getWeight() == 0 || bean.getVolume() == 0) {
                        ToastUtils.showErrorMessage("重量和体积必填，如有疑问请咨询张三(100000)");
                        return;
                    }
                }

                if (dataSubmit.size() > 0) {
                    presenter.submitTask(UserManager.getLoginVo(), task, dataSubmit);
                } else {
                    ToastUtils.showErrorMessage("无可提交任务");
                }
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }


    /**
     * Takes the first open ("N") task the repository lists for the employee. When there is none,
     * it creates one with zero totals and a generated code. After the insert, the task is read
     * back by its code so the field holds the stored row, whose id onTaskSubmitted later writes
     * into each submitted waybill. A failed insert closes the activity.
     */
    private void loadTask() {

        List<SinglePlaneBean> tasks = singlePlaneDao.listBeans(empCode, "N");

        // 只展示最新任务
        if (tasks.size() > 0) {
            task = tasks.get(0);
            refreshUi();
        } else {
            // 任务不存在,创建任务
            task = new SinglePlaneBean();
            task.setCreateTime(DateUtils.getCurrentDateTimeString());
            task.setTaskCode(WaybillUtils.generateOrderNo());
            task.setTaskStatus("N");
            task.setUserCodeSign(empCode);
            task.setCount(0);
            task.setLogisticsTotalNum(0);
            task.setVolume(0.0);
            task.setWeight(0.0);
            //插入任务
            if(singlePlaneDao.insertBean(task, empCode)){

                task = singlePlaneDao.findUniqueBean(task.getTaskCode(), empCode);
                refreshUi();
            }else{
                ToastUtils.showErrorMessage("创建任务失败,请重新进入页面");
                getActivity().finish();
            }
        }
    }

    /**
     * Rereads the pending waybills, selected by employee code only, and recomputes the header
     * figures from them; it does nothing while task is null. Weight and volume text is cut, not
     * rounded, to 7 and 6 characters: a weight of 12.345678 shows as "12.3456", and a volume of
     * 0.1234567 shows as "0.1234".
     */
    public void refreshUi() {

        if (task != null) {

            mTvTackCode.setText(task.getTaskCode());

            logisticsList.clear();
            logisticsList.addAll(logisticsDao.listPendingLogistics(empCode));
            adapter.notifyDataSetChanged();

            if ( logisticsList.size()== 0 ){
                llWarn.setVisibility(View.VISIBLE);
            }else{
                llWarn.setVisibility(View.GONE);
            }

            int totalPiece = 0;
            int logisticsCount = 0;
            double totalWeight = 0.0;
            double totalVolume = 0.0;

            if (logisticsList.size() > 0) {

                // The count is the number of waybills, while pieces add up each waybill's total
                // pieces rather than its scanned number.
                logisticsCount = logisticsList.size();

                for (int j = 0; j < logisticsList.size(); j++) {
                    totalPiece += logisticsList.get(j).getTotalPieces();
                    totalWeight += logisticsList.get(j).getWeight();
                    totalVolume += logisticsList.get(j).getVolume();
                }

            } else {
                logisticsCount = 0;
                totalPiece = 0;
                totalWeight = 0.0;
                totalVolume = 0.0;
            }

            mTvPoll.setText("" + logisticsCount);
            mTvCount.setText("" + totalPiece);

            if (String.valueOf(totalWeight).length() > 7) {
                mTvWeight.setText(String.valueOf(totalWeight).substring(0, 7));
            } else {
                mTvWeight.setText(String.valueOf(totalWeight));
            }

            if (String.valueOf(totalVolume).length() > 6) {
                mTvVolume.setText(String.valueOf(totalVolume).substring(0, 6));
            } else {
                mTvVolume.setText(String.valueOf(totalVolume));
            }
        }
    }


    @Override
    public void onAction(View view, Object data) {
        final SinglePlaneLogisticsBean logistics = (SinglePlaneLogisticsBean) data;
        switch (view.getId()) {

            case R.id.ll_ada_details:

                // 加载单件明细
                logistics.getSpSerials();

                // The serials are requested just before this, so the bean put in the Intent
                // carries its serial list. The activity starts the details screen, so the result
                // for request code 1 goes to the activity, not to this fragment.
                Intent intent = new Intent(this.activity, SPLogisticsDetailsActivity.class);
                intent.putExtra("task", logistics);
                this.activity.startActivityForResult(intent, 1);

                break;

            case R.id.ll_ada_modification:
                // The popup returns the edited bean, which is merged into the stored row
                // asynchronously. The list is redrawn on the main thread only after the write
                // completes, so the totals reflect the new values.
                loadingDialog.showSinglePlaneLogisticsPopup(view, logistics, new PopupWindowManager.ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        SinglePlaneLogisticsBean resultBean = (SinglePlaneLogisticsBean) result;
                        logisticsDao.mergeLogistics(logistics, resultBean)
                                .setListenerMainThread(new AsyncOperationListener() {
                                    @Override
                                    public void onAsyncOperationCompleted(
                                            AsyncOperation operation
                                    ) {
                                        refreshUi();
                                    }
                                });
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Entry point for a scanned drawbill code. The code is reduced to its base waybill number for
     * lookup, and the full code travels with the lookup so each answer is saved with its own scan.
     */
    public void printDrawbill(String drawbillCode) {
        String wblCode = WaybillUtils.getBaseWaybillNo(drawbillCode);

        presenter.loadWaybill(UserManager.getLoginVo(), wblCode, drawbillCode);
    }

    @Override
    public void onWaybillLoaded(
            SinglePlaneLogisticsBean logistics, String drawbillCode
    ) {
        // refreshUi waits for the asynchronous write, so the new scan is already stored when the
        // list is reread.
        logisticsDao.saveScannedSerials(logistics, empCode, drawbillCode)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(
                            AsyncOperation operation) {
                        refreshUi();
                    }
                });
    }

    @Override
    public void onTaskSubmitted(
            SinglePlaneBean task,
            List<SinglePlaneLogisticsBean> dataSubmit
    ) {
        // Runs only when the submit click gathered at least one code; the event record is sent
        // without waiting for its reply.
        if (wblCodeBuffer.length() > 0){
            // 提交系统行为记录
            presenter.submitSynthesize(UserManager.getLoginVo(), "DRAWBILL_LOAD", wblCodeBuffer.toString(), "");

        }

        // Each submitted waybill is tied to the task by its stored id and code and marked "Y".
        // Every serial under it is also marked "Y" and written at once, while the waybills
        // themselves are written in one batch after the loop.
        for (SinglePlaneLogisticsBean logistics : dataSubmit) {
            logistics.setLogisticsStatus("Y");
            logistics.setSinglePlaneLogisticsID(task.get_id());
            logistics.setTaskCode(task.getTaskCode());

            // 保存单件详情
            List<SinglePlaneSerialsBean> serials = logistics.getSpSerials();
            for (SinglePlaneSerialsBean serial : serials) {
                serial.setSerialStatus("Y");
                serial.setTaskCode(task.getTaskCode());
                serialDao.updateSerial(serial);
            }
        }

        // 标记运单状态
        if (logisticsDao.updateLogisticsList(dataSubmit)) {

            // 标记任务为已提交
            task.setTaskStatus("Y");

            // 更新任务状态
            if (singlePlaneDao.updateBean(task)) {

                // loadTask asks only for "N" tasks, and this one is now "Y", so a fresh task is
                // created. The cast below requires the host to be SinglePlaneLogisticsActivity.
                this.task = null;
                // 重新加载任务
                loadTask();

                ((SinglePlaneLogisticsActivity) getActivity()).unsubscribe();
            }

        }
    }

}
