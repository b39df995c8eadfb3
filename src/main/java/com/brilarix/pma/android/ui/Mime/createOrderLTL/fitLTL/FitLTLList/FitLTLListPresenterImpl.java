/*
 * Builds the order-list request from the login's department and employee, posts it through the API
 * service, and hands the parsed result to the view. Loading is shown before the call, and the
 * subscription is added to the inherited subscriptions collection.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.FitLTLList;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGetFitLtlListEntity;
import com.brilarix.pma.android.entitys.response.GetFitLtlListEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.LoginDeptUtils;

import rx.Subscription;

public class FitLTLListPresenterImpl extends BasePresenter<DepartureContract.FitLTLListView>
        implements DepartureContract.FitLTLListPresenter {
    /**
     * Initialized from the inherited callback field right after the base constructor runs.
     */
    private PdaApiService api = callback;


    public FitLTLListPresenterImpl(DepartureContract.FitLTLListView fitLTLListView) {
        super(fitLTLListView);
    }

    @Override
    public void fetchOrders(LoginVo vo) {
        // vo and its user entity must be non-null, because both are read below without checks.
        view.showLoading();
        String url = EndpointUrls.ltlCollectUrl();
        BodyGetFitLtlListEntity bodyGetFitLtlListEntity = new BodyGetFitLtlListEntity();
        bodyGetFitLtlListEntity.setDeptCode(LoginDeptUtils.getDeptCode3(vo));
        bodyGetFitLtlListEntity.setDeptName(LoginDeptUtils.getDeptName2(vo));
        bodyGetFitLtlListEntity.setEmpCode(vo.getUserEntity().getEmpCode());
        bodyGetFitLtlListEntity.setEmpName(vo.getUserEntity().getEmpName());
        // The manual flag is sent as the literal "Y" on every request.
        bodyGetFitLtlListEntity.setIsManual("Y");

        Subscription subscription = api.callPdaResponse(url, bodyGetFitLtlListEntity)
                .subscribe(createObserver(
                        new DefaultResultCallback<PdaResponse<Object>>(){
                            @Override
                            public void onSuccess(PdaResponse<Object> response) {

                                // A missing result becomes showOrders(null), which the activity
                                // turns into two empty lists.
                                if (response.getPmaResult() == null) {
                                    view.showOrders(null);
                                } else {
                                    // The result arrives as an untyped Object, so it is written
                                    // back to JSON and parsed into GetFitLtlListEntity to get
                                    // typed fields.
                                    String json = gson.toJson(response.getPmaResult());
                                    GetFitLtlListEntity getFitLtlListEntity = gson.fromJson(json, GetFitLtlListEntity.class);
                                    view.showOrders(getFitLtlListEntity);
                                }

                            }
                        }
                )
        );

        subscriptions.add(subscription);
    }

}
