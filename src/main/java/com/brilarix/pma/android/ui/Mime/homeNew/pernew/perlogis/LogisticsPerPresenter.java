/*
 * Fetches performance data for the view. Each load builds a path URL from an endpoint base, the
 * department code from LoginDeptUtils.getDeptCode3, an employee code and the chosen date, then
 * subscribes to the call and forwards the parsed list to the view. Every Subscription is added to
 * the inherited subscriptions collection so it stays tied to this presenter.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.pernew.perlogis;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.performance.ExpWayBillMonthDetail;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.List;

public class LogisticsPerPresenter extends BasePresenter<LogisticsPerContract.PerContractView> implements LogisticsPerContract.PerContractPresenter {

    public LogisticsPerPresenter(LogisticsPerContract.PerContractView view) {
        super(view);
    }

    @Override
    public void loadPerformance(LoginVo loginVo, String chooseDate) {
        // The URL takes the form base/deptCode/empCode/chooseDate, so department D1, employee E9
        // and date X give base/D1/E9/X.
        String deptCode = LoginDeptUtils.getDeptCode3(loginVo);
        StringBuilder url = new StringBuilder();
        // The employee code here comes from UserManager, not from the loginVo argument as in
        // loadMonthDetails.
        url.append(EndpointUrls.logitDayUrl())
                .append("/").append(deptCode)
                .append("/").append(UserManager.getUserEntity().getEmpCode())
                .append("/").append(chooseDate);
        Subscription subscription = callback.callPerformance(url.toString())
                .subscribe(createObserver(new DefaultResultCallback<List<PerformanceResponse>>() {
                    @Override
                    public void onSuccess(List<PerformanceResponse> datas) {
                        // An empty list is turned into null, so the view reaches its empty state
                        // through a single path.
                        if (datas != null && datas.size() > 0) {
                            view.showPerformance(datas);
                        } else {
                            view.showPerformance(null);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void loadMonthDetails(LoginVo loginVo, String chooseDate) {
        String deptCode = LoginDeptUtils.getDeptCode3(loginVo);
        StringBuilder url = new StringBuilder();
        url.append(EndpointUrls.monthLogitUrl())
                .append("/")
                .append(deptCode)
                .append("/")
                .append(loginVo.getUserEntity().getEmpCode())
                .append("/")
                .append(chooseDate);
        // callObjectByPath delivers an untyped result. It is serialized back to JSON and parsed
        // again with a TypeToken to obtain typed ExpWayBillMonthDetail objects.
        Subscription subscription = callback.callObjectByPath(url.toString()).subscribe(createObserver(new DefaultResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                String resultstr = gson.toJson(result);
                List<ExpWayBillMonthDetail> datas = gson.fromJson(resultstr,
                        new TypeToken<List<ExpWayBillMonthDetail>>() {
                        }.getType());
                // Unlike loadPerformance, an empty list is passed to the view as is.
                view.showMonthDetails(datas);
            }
        }));
        subscriptions.add(subscription);
    }

}
