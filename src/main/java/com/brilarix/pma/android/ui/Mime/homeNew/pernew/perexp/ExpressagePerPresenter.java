/*
 * Fetches express performance data for ExpressagePerFra and passes parsed lists back through the
 * view interface. Daily sign counts are requested with a JSON body built for the authorised
 * department, and monthly details with a path-built URL. Each success handler turns the loosely
 * typed response into a typed list: it serializes the payload back to JSON with gson and parses it
 * again with a TypeToken. Each call's subscription is added to subscriptions.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.pernew.perexp;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.entitys.response.performance.ExpPerformanceResponse;
import com.brilarix.pma.android.entitys.response.performance.ExpWayBillMonthDetail;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.List;

/**
 * 快递业绩
 */

public class ExpressagePerPresenter extends BasePresenter<ExpressagePerContract.ExpressagePerView>
        implements ExpressagePerContract.ExpressagePerPresenterApi {

    private static final String TAG = "ExpressagePerPresenter";

    public ExpressagePerPresenter(ExpressagePerContract.ExpressagePerView view) {
        super(view);
    }

    @Override
    public void loadSignCounts(LoginVo loginVo, String time) {
        // 获取业绩数据
        String requestJson = RequestUtils.buildRequestJsonByAuthDept(
                loginVo,
                "WK_SIGNCOUNT_01",
                loginVo.getUserEntity().getEmpCode() + ","
                        + LoginDeptUtils.getDeptCode3(loginVo) + ","
                        + time);
        final Subscription subscription = callback.callReponseBase(
                EndpointUrls.dlvSignUrl(),
                requestJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {

                    @Override
                    public void onSuccess(ReponseBaseBean<Object> response) {
                        // The list comes from the retValue of the first retValue element, cast to
                        // RetValueBean. An empty outer list would throw before view.showSignCounts
                        // is called.
                        List<ExpPerformanceResponse> list = gson.fromJson(
                                gson.toJson(((RetValueBean) response.getRetValue().get(0)).getRetValue()),
                                new TypeToken<List<ExpPerformanceResponse>>() {
                                }.getType());
                        view.showSignCounts(list);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void loadMonthDetails(LoginVo loginVo, String month) {
        // 获取业绩数据
        final Subscription subscription = callback.callObjectByPath(
                EndpointUrls.monthExpressUrl() + "/"
                        + LoginDeptUtils.getDeptCode3(loginVo) + "/"
                        + loginVo.getUserEntity().getEmpCode() + "/"
                        + month)
                .subscribe(createObserver(new DefaultResultCallback<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        // A null response serializes to "null", and gson parses that back to null,
                        // so showMonthDetails receives null and shows the empty tip.
                        List<ExpWayBillMonthDetail> list = gson.fromJson(
                                gson.toJson(response),
                                new TypeToken<List<ExpWayBillMonthDetail>>() {
                                }.getType());
                        view.showMonthDetails(list);
                    }
                }));
        // The subscription is recorded like the one in loadSignCounts, so both kinds of request
        // are tracked in the same collection.
        subscriptions.add(subscription);
    }
}
