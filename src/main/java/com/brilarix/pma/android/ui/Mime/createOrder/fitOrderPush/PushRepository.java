/*
 * Makes the background network calls that PushService polls with, one method per backend feed:
 * orders, complaints, messages, a mark-read call, and the LTL list. Each method builds a request
 * body from the given LoginVo, subscribes to the matching PdaApiService call and hands the decoded
 * result to a callback. Every subscription goes into one shared CompositeSubscription, so
 * unsubscribe cancels all pending calls at once. Errors are swallowed, so a caller's callback runs
 * only when a response arrives.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrderPush;

import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanDeptComplaint;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGetFitLtlListEntity;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.ScanWaybillOrderRequest;
import com.brilarix.pma.android.entitys.RequestParamete.SearchMessageListBody;
import com.brilarix.pma.android.entitys.response.DeptComplaintResponse;
import com.brilarix.pma.android.entitys.response.GetFitLtlListEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.SearchMessageListBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdcPdaRes;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import rx.subscriptions.CompositeSubscription;
import rx.Subscriber;
import rx.Subscription;

import java.util.List;

public class PushRepository {
    /**
     * One service instance and one Gson are shared by every request issued through the singleton.
     */
    private PdaApiService apiService = new PdaApiService();
    private Gson gson = new Gson();

    /**
     * Holds the subscriptions of all pending requests from every caller, because the repository is
     * a process-wide singleton.
     */
    protected CompositeSubscription compositeSubscription = new CompositeSubscription();

    private static PushRepository instance;

    /**
     * Lazily creates the single instance on first call; it has no synchronization, so the first
     * call should come from one thread.
     */
    public static PushRepository getInstance() {
        if (null == instance) {
            instance = new PushRepository();
        }
        return instance;
    }

    /**
     * Asks for the fit orders assigned to the employee's code. The request is wrapped by
     * RequestUtils with the order endpoint's URL and posted to the common endpoint. On a network
     * error the callback is not called; on a reply it gets either a list or null.
     */
    public void queryFitOrders(LoginVo loginVo, final FitOrderCallback callback) {
        final ScanWaybillOrderRequest scanWaybillOrderRequest = new ScanWaybillOrderRequest();
        scanWaybillOrderRequest.setUserCode(loginVo.getUserEntity().getEmpCode());
        ReqDataBeanToUrl bodyReq = RequestUtils.buildUrlWithParams(scanWaybillOrderRequest, EndpointUrls.queryOrderUrl());

        Subscription subscription = apiService.callPdaResponse(EndpointUrls.commonPostUrl(), bodyReq).subscribe(new Subscriber<PdaResponse<Object>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(PdaResponse<Object> pdaResponse) {
                // The result arrives as an untyped Object, so it is serialized back to JSON and
                // read again as PdcPdaRes to get typed fields.
                PdcPdaRes pdcPdaRes = gson.fromJson(gson.toJson(pdaResponse.getPmaResult()), PdcPdaRes.class);
                // The callback gets null when success is empty, is anything other than "Y", or
                // data is missing; callers must treat null as "no orders".
                if (PmaTextUtils.isEmpty(pdcPdaRes.getSuccess()) ||
                        !"Y".equals(pdcPdaRes.getSuccess()) || pdcPdaRes.getData() == null) {
                    callback.onResult(null);
                    return;
                }
                // The anonymous TypeToken keeps the generic type List<FitOrderListBean>, so Gson
                // builds real beans rather than untyped maps.
                List<FitOrderListBean> list = gson.fromJson(gson.toJson(pdcPdaRes.getData()),
                        new TypeToken<List<FitOrderListBean>>() {
                        }.getType());

                callback.onResult(list);
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * Asks for complaints for the login department and employee. Unlike the other queries, it
     * passes the whole response through unchanged, so the callback must check isSuccess and a null
     * result itself.
     */
    public void queryComplaints(LoginVo loginVo, final ComplaintCallback callback) {
        BodyBeanDeptComplaint rBodyBean = new BodyBeanDeptComplaint();
        rBodyBean.setTaskDept(loginVo.getDeptEntity().getDeptCode());
        rBodyBean.setEmpCode(loginVo.getUserEntity().getEmpCode());

        Subscription subscription = apiService.callDeptComplaint(EndpointUrls.deptComplaintUrl(), rBodyBean).subscribe(new Subscriber<PdaResponse<DeptComplaintResponse>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(PdaResponse<DeptComplaintResponse> deptComplaintResponsePdaResponse) {
                callback.onResult(deptComplaintResponsePdaResponse);
            }
        });

        compositeSubscription.add(subscription);
    }


    /**
     * Asks for the employee's push messages with system name "pma". A null result goes through
     * Gson as JSON null and reaches the callback as a null list.
     */
    public void querySearchMessages(LoginVo loginVo, final MessageListCallback callback) {
        SearchMessageListBody body = new SearchMessageListBody();
        body.setDeptCode(loginVo.getDeptEntity().getDeptCode());
        body.setDeptName(loginVo.getDeptEntity().getDeptName());
        body.setSysName("pma");
        body.setUserCode(loginVo.getUserEntity().getEmpCode());
        body.setUserName(loginVo.getUserEntity().getEmpName());

        Subscription subscription = apiService.callPdaResponse(EndpointUrls.messageListUrl(), body).subscribe(new Subscriber<PdaResponse<Object>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(PdaResponse<Object> pdaResponse) {

                List<SearchMessageListBean> notifiedMessageList = gson.fromJson(gson.toJson(pdaResponse.getPmaResult()),
                        new TypeToken<List<SearchMessageListBean>>() {
                        }.getType());
                callback.onResult(notifiedMessageList);
            }
        });

        compositeSubscription.add(subscription);
    }


    /**
     * 功能：标记推送消息已读
     */
    public void markMessageRead(LoginVo loginVo, String messageCode) {
        SearchMessageListBody body = new SearchMessageListBody();
        body.setDeptCode(loginVo.getDeptEntity().getDeptCode());
        body.setDeptName(loginVo.getDeptEntity().getDeptName());
        body.setSysName("pma");
        body.setUserCode(loginVo.getUserEntity().getEmpCode());
        body.setUserName(loginVo.getUserEntity().getEmpName());
        body.setMessageCode(messageCode);

        Subscription subscription = apiService.callPdaResponse(EndpointUrls.readMessageUrl(), body).subscribe(new Subscriber<PdaResponse<Object>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(PdaResponse<Object> pdaResponse) {

            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * Asks for the LTL lists, taking department code and name from LoginDeptUtils instead of the
     * dept entity used by the other queries.
     */
    public void queryLtlList(LoginVo loginVo, final LtlListCallback callback) {
        BodyGetFitLtlListEntity result = new BodyGetFitLtlListEntity();
        result.setDeptCode(LoginDeptUtils.getDeptCode3(loginVo));
        result.setDeptName(LoginDeptUtils.getDeptName2(loginVo));
        result.setEmpCode(loginVo.getUserEntity().getEmpCode());
        result.setEmpName(loginVo.getUserEntity().getEmpName());

        Subscription subscription = apiService.callPdaResponse(EndpointUrls.ltlCollectUrl(), result).subscribe(new Subscriber<PdaResponse<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(PdaResponse<Object> pdaResponse) {
                // A null result is passed on as null; otherwise it is converted into
                // GetFitLtlListEntity through a JSON round trip, as in the order query.
                if (pdaResponse.getPmaResult() == null) {
                    callback.onResult(null);
                } else {
                    GetFitLtlListEntity resultLtl = gson.fromJson(gson.toJson(pdaResponse.getPmaResult()),
                            GetFitLtlListEntity.class);
                    callback.onResult(resultLtl);
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * clear() unsubscribes every pending request but leaves the composite usable, so the singleton
     * keeps accepting new requests after a service stop.
     */
    public void unsubscribe() {
        if (compositeSubscription != null) {
            compositeSubscription.clear();
        }
    }


    /**
     * Receives null when the server reports no success or no data.
     */
    public interface FitOrderCallback {
        void onResult(List<FitOrderListBean> orders);
    }

    public interface ComplaintCallback {
        void onResult(PdaResponse<DeptComplaintResponse> result);
    }

    /**
     * May receive a null list, as noted in querySearchMessages.
     */
    public interface MessageListCallback {
        void onResult(List<SearchMessageListBean> messages);
    }


    /**
     * Receives null when the server returns no result.
     */
    public interface LtlListCallback {
        void onResult(GetFitLtlListEntity resultLtl);
    }

}
