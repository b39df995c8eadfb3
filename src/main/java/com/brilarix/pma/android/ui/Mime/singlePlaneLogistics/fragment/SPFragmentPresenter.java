/*
 * Turns the screen's requests into server calls. Each method builds a body, wraps it with the user
 * and an operation code through RequestUtils, subscribes, and adds the Subscription to the shared
 * subscriptions list. Results reach the view only on success, and both main calls show a toast on
 * error. loadWaybill passes the scanned code through unchanged so the view can pair each answer
 * with its scan. submitTask writes the computed totals into the task before sending, so the view
 * can save them afterwards.
 */
package com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.fragment;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanSPSubmit;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanSinglePlaneLogistics;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.WaybillInfoEntityBean;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class SPFragmentPresenter
        extends
        BasePresenter<SPFragmentContract.SPView>
        implements
        SPFragmentContract.SPPresenter {
    public SPFragmentPresenter(SPFragmentContract.SPView view) {
        super(view);
    }


    @Override
    public void loadWaybill(LoginVo user, String wblCode, final String drawbillCode
    ) {
        view.showLoading();

        String deptCode = LoginDeptUtils.getDeptCode3(user);

        // 组装参数
        BodyBeanSinglePlaneLogistics params = new BodyBeanSinglePlaneLogistics();
        params.setWblCode(wblCode);
        params.setDepartDeptCode(deptCode);

        // 构建Json
        String json = RequestUtils.buildRequestJsonByAuthDept(user, "ACCT_64", gson.toJson(params));

        // 调用接口
        Subscription subscription = callback.callSinglePlane(EndpointUrls.ltlPdaServiceUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<SinglePlaneLogisticsBean>>() {

                    @Override
                    public void onError(APIException throwable) {
                        // Every error reaching this callback gets the same not-found message.
                        ToastUtils.showErrorMessage("运单不存在,请重新扫描");
                    }

                    @Override
                    public void onSuccess(ReponseBaseBean<SinglePlaneLogisticsBean> bean) {

                        // The waybill is taken from the first entry of the response's value list,
                        // and that entry's own value holds the bean.
                        SinglePlaneLogisticsBean logistics = (SinglePlaneLogisticsBean) ((RetValueBean) bean.getRetValue().get(0)).getRetValue();

                        view.onWaybillLoaded(logistics, drawbillCode);

                    }
                }));

        // 加入订阅列表以便统一退订
        subscriptions.add(subscription);
    }

    @Override
    public void submitTask(
            LoginVo user,
            final SinglePlaneBean task,
            final List<SinglePlaneLogisticsBean> logisticsList
    ) {
        view.showLoading();

        String currentTimeString = DateUtils.getCurrentDateTimeString();

        // 组装参数
        BodyBeanSPSubmit submit = new BodyBeanSPSubmit();
        submit.setConsigneeDeptCode(LoginDeptUtils.getDeptCode3(user));
        submit.setCreationTime("");
        submit.setDriverCode(user.getUserEntity().getEmpCode());
        submit.setId(RequestUtils.generateUuid());
        submit.setSubmissionTime(currentTimeString);
        submit.setTaskCode(task.getTaskCode());
        submit.setTruckCode("");

        // 统计运单详情
        List<WaybillInfoEntityBean> logistics = new ArrayList();
        double totalWeight = 0;
        int totalPieces = 0;
        double totalVolume = 0;
        for (SinglePlaneLogisticsBean data : logisticsList){

            WaybillInfoEntityBean waybillInfo = new WaybillInfoEntityBean();
            // Only the exact take type "LARGE_DELIVER_UP" gives "Y"; any other value, null
            // included, gives "N".
            if ("LARGE_DELIVER_UP".equals(data.getTakeType())){
                waybillInfo.setLargeUpstairs("Y");
            }
            else{
                waybillInfo.setLargeUpstairs("N");
            }

            waybillInfo.setPackInfo(data.getPackageType());
            // Pieces and total pieces both get the waybill's total, because the fragment only
            // submits rows whose scanned count equals that total.
            waybillInfo.setPieces(data.getTotalPieces());
            // Taken per entry when the request is built, not at the time of the scan.
            waybillInfo.setScanTime(DateUtils.getCurrentDateTimeString());
            waybillInfo.setTotalPieces(data.getTotalPieces());
            waybillInfo.setVolume(data.getVolume());
            waybillInfo.setWblCode(data.getWblCode());
            waybillInfo.setWeight(data.getWeight());

            // 累加合计
            totalVolume += data.getVolume();
            totalWeight += data.getWeight();
            totalPieces += data.getTotalPieces();

            logistics.add(waybillInfo);
        }
        submit.setWaybillInfoEntity(logistics);
        submit.setTotalWeight(totalWeight);
        submit.setTotalPieces(totalPieces);
        submit.setTotalVolume(totalVolume);

        submit.setTotalVotes(logisticsList.size());

        // 更新任务
        task.setWeight(totalWeight);
        task.setVolume(totalVolume);
        task.setCount(logisticsList.size());
        task.setLogisticsTotalNum(totalPieces);

        // 构建Json
        String json = RequestUtils.buildRequestJsonByAuthDept(user, "ACCT_65", gson.toJson(submit));

        // 调用接口
        Subscription subscription = callback.callReponseBaseRaw(EndpointUrls.ltlPdaServiceUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean>() {

                    @Override
                    public void onError(APIException throwable) {
                        ToastUtils.showErrorMessage("提交失败");
                    }

                    @Override
                    public void onSuccess(ReponseBaseBean bean) {
                        // The same task and list instances go back, so the view updates exactly
                        // what it submitted.
                        view.onTaskSubmitted(task, logisticsList);
                    }
                }));

        // 加入订阅列表以便统一退订
        subscriptions.add(subscription);
    }

    @Override
    public void submitSynthesize(
            LoginVo user, String event, String wblCodes, String extraInfo
    ) {
        // Sent to a separate endpoint; the reply is ignored and no loading indicator is shown.
        PmaSynthesizeVo synthesizeVo = RequestUtils.buildSynthesizeVo(user, event, wblCodes, extraInfo);

        Subscription subscription = callback.callPdaResponseA(EndpointUrls.msgRecordUrl(), synthesizeVo)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {

            @Override
            public void onSuccess(
                    PdaResponse response
            ) {

            }
        }));

        subscriptions.add(subscription);
    }

}
