/*
 * Sends the delivery-into-warehouse query for the view and hands the parsed result list back to
 * it. queryDelIntoWare shows loading and builds a request envelope with
 * buildQueryVerifyCodeRequest. It sends that envelope through the API service and, on success,
 * converts the untyped data payload into DelIntoWareQueryRetEntity objects for
 * view.showQueryResult. The view, gson, createObserver and subscriptions it uses are inherited
 * from BasePresenter, and each query's subscription is kept there.
 */
package com.brilarix.pma.android.ui.Mime.delintowarequery;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.DelIntoWareQueryReqEntity;
import com.brilarix.pma.android.entitys.DelIntoWareQueryRetEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BASE.InfoEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.base.ECSPdaResponseTwo;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.unloadNew.RequestBaseEntity;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.List;

public class DelIntoWareQueryPresenter extends BasePresenter<DelintoWareQueryContract.DelIntoWareQueryViewContract> implements DelintoWareQueryContract.DelIntoWareQueryPresenterContract {
    /**
     * Read once, after the BasePresenter constructor has run, because field initializers run after
     * super(view); the inherited callback field must already hold the service by then.
     */
    private PdaApiService apiService = callback;



    public DelIntoWareQueryPresenter(DelintoWareQueryContract.DelIntoWareQueryViewContract view) {
        super(view);
    }

    @Override
    public void queryDelIntoWare(LoginVo veriftyCodeRequestEntity, String orderType, String address) {
        view.showLoading();
        // The request object goes through RequestUtils.buildUrlWithParams with the house-list
        // endpoint, and the result is sent via the common POST URL. The observer from
        // createObserver forwards success to the callback below.
        Subscription subscription = apiService.callEcsPdaResult(EndpointUrls.commonPostUrl(), RequestUtils.buildUrlWithParams(buildQueryVerifyCodeRequest(veriftyCodeRequestEntity, orderType,address), EndpointUrls.houseListUrl()))
                .subscribe(createObserver(
                        new DefaultResultCallback<PdaResult<ECSPdaResponseTwo<Object>>>() {
                            @Override
                            public void onSuccess(PdaResult<ECSPdaResponseTwo<Object>> pdaResult){

                                // A null result or a missing PmaResult only shows the toast;
                                // showQueryResult is not called in that case.
                                if(pdaResult == null || pdaResult.getPmaResult() == null ){
                                    ToastUtils.showErrorMessage("未查询到信息");
                                }else {
                                    // getData() is typed Object, so it is written back to JSON and
                                    // parsed again with a TypeToken to get a typed List. A JSON
                                    // null data field comes out as a null list passed to the view.
                                    String response = gson.toJson(pdaResult.getPmaResult().getData());
                                    List<DelIntoWareQueryRetEntity> retEntities = gson.fromJson(response, new TypeToken<List<DelIntoWareQueryRetEntity>>() {}.getType());
                                    view.showQueryResult(retEntities);
                                }
                            }
                        }));
        // Kept in the inherited subscriptions collection alongside the subscriptions from earlier
        // queries.
        subscriptions.add(subscription);
    }

    /** 构建送货进仓查询请求 */
    private RequestBaseEntity<DelIntoWareQueryReqEntity> buildQueryVerifyCodeRequest(LoginVo veriftyCodeRequestEntity,
                                                                                     String orderType,String address) {
        // Only orderType and address are filled in. The LoginVo argument is not read, and every
        // info field is set to an empty string.
        RequestBaseEntity<DelIntoWareQueryReqEntity> requestEntity = new RequestBaseEntity<>();
        DelIntoWareQueryReqEntity body = new DelIntoWareQueryReqEntity();
        body.setOrderType(orderType);
        body.setAddress(address);
        requestEntity.setBody(body);
        InfoEntity infoEntity = new InfoEntity();
        infoEntity.setApkVersion("");

        infoEntity.setDeviceNo("");
        infoEntity.setDeviceNo("");
        infoEntity.setIp("");
        infoEntity.setNetType("");
        infoEntity.setReqTime("");
        requestEntity.setInfo(infoEntity);

        return requestEntity;
    }
}
