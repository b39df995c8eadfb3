/*
 * Wraps the address and department network calls from PdaApiService in callback-style methods
 * built on RxJava 1 observables. Each query builds a request with RequestUtils.buildUrlRequest and
 * the login info from UserManager, then subscribes. A non-null pmaResult goes to the caller's
 * callback; otherwise a toast shows either the server message or a fixed network-error text. Every
 * subscription joins one CompositeSubscription and is removed from it when the stream completes or
 * fails, so dispose can cancel what is still running. Two of the queries zip two calls into a
 * DeptAndSalesDepts and report only after both have answered.
 */
package com.brilarix.pma.android.widget.view.address;

import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.entitys.DeptAndSalesDepts;
import com.brilarix.pma.android.entitys.PdaDeptNew;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

import java.util.List;

/**
 * Callers normally reach this through getInstance, so they all put their requests into the same
 * subscriptions set; the public constructor still allows separate instances, each with its own
 * set.
 */
public class AddressService {
    
    /**
     * Created on the first getInstance call and then held in a static field.
     */
    private static AddressService instance;

    private PdaApiService apiService;

    /**
     * Holds each in-flight request; an entry leaves on completion or error, and dispose
     * unsubscribes whatever is left.
     */
    protected CompositeSubscription subscriptions;

    /**
     * Returns the same instance on every call after the first.
     */
    public static AddressService getInstance() {
    	if(instance == null) {
    		instance = new AddressService();
    	}
    	return instance;
    }

    /**
     * Each instance gets its own API client and its own subscription set.
     */
    public AddressService() {
    	apiService = new PdaApiService();
    	subscriptions = new CompositeSubscription();
    }

    /**
     * Loads the addresses under the given parent code; the picker view uses it to step from nation
     * to province to city to county. The code string itself is the request payload, with an empty
     * second argument and no extra URL.
     */
    public void queryChildAddresses(String code, final AddressListCallback  callback) {
        ReqDataBeanToUrl childRequest = RequestUtils.buildUrlRequest(UserManager.getLoginVo(), "", (Object) code, (String) null);
        // One-element array so the anonymous subscriber can reach the Subscription, which exists
        // only once subscribe has returned; the slot is filled after that, which is why each
        // callback checks it for null.
        final Subscription[] requestHolder = new Subscription[1];
        Subscription childSubscription = apiService.callAddressesA(EndpointUrls.addressUrl(), childRequest)
                .subscribe(new Subscriber<PdaResponse<List<AddressEntity>>>() {
                    @Override
                    public void onCompleted() {
                        // Drops the finished request from the set; the null check skips removal
                        // when the stream ends before the slot has been filled.
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any transport or parsing failure arrives here and shows a fixed
                        // network-error toast; the callback is not called on this path.
                        ToastUtils.showErrorMessage("网络异常!");
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onNext(PdaResponse<List<AddressEntity>> list) {
                        // A null pmaResult or a null callback falls into the else branch, which
                        // shows the server's message and does not call the callback.
                        if(callback != null && list.getPmaResult() != null) {
                            callback.onAddressListLoaded(list.getPmaResult());
                        }else {
                            ToastUtils.showErrorMessage(list.getMessage());
                        }
                    }
                });
        // Stored after subscribe returns, then added to the set so dispose can cancel it.
        requestHolder[0] = childSubscription;
        subscriptions.add(childSubscription);
    }


    /**
     * Sends a department object to the address-info endpoint and reports the department that comes
     * back. It differs from the other single-result queries in that it also calls the callback
     * when no result arrives.
     */
    public void submitDept(PdaDeptNew pdaDept,final DeptCallback callback){
        ReqDataBeanToUrl deptChildRequest = RequestUtils.buildUrlRequest(UserManager.getLoginVo(), "", pdaDept,null);
        final Subscription[] requestHolder = new Subscription[1];
        Subscription childSubscription = apiService.callDeptE(EndpointUrls.addressInfoUrl(), deptChildRequest)
                .subscribe(new Subscriber<PdaResponse<PdaDeptNew>>() {
                    @Override
                    public void onCompleted() {
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showErrorMessage("网络异常!");
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onNext(PdaResponse<PdaDeptNew> list) {
                        if(callback != null && list.getPmaResult() != null) {
                            callback.onDeptLoaded(list.getPmaResult());
                        }else {
                            ToastUtils.showErrorMessage(list.getMessage());
                            // Passes null after the toast so the caller learns the request ended
                            // without a department; with a null callback only the toast is shown.
                            if (callback != null) {
                                callback.onDeptLoaded(null);
                            }
                        }
                    }
                });
        requestHolder[0] = childSubscription;
        subscriptions.add(childSubscription);
    }

    /**
     * Used by queryChildAddresses and queryAddresses, and called only with a non-null list.
     */
    public interface AddressListCallback {
        void onAddressListLoaded(List<AddressEntity> list);
    }

    //查询地址列表
    public void queryAddresses(String code, final AddressListCallback  callback){
        // Same flow as queryChildAddresses, but through callAddressesB and the address-dept
        // endpoint.
        ReqDataBeanToUrl childRequest = RequestUtils.buildUrlRequest(UserManager.getLoginVo(), "", (Object) code, (String) null);
        final Subscription[] requestHolder = new Subscription[1];
        Subscription childSubscription = apiService.callAddressesB(EndpointUrls.addressDeptUrl(), childRequest)
                .subscribe(new Subscriber<PdaResponse<List<AddressEntity>>>() {
                    @Override
                    public void onCompleted() {
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showErrorMessage("网络异常!");
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onNext(PdaResponse<List<AddressEntity>> list) {
                        if(callback != null && list.getPmaResult() != null) {
                            callback.onAddressListLoaded(list.getPmaResult());
                        }else {
                            ToastUtils.showErrorMessage(list.getMessage());
                        }
                    }
                });
        requestHolder[0] = childSubscription;
        subscriptions.add(childSubscription);
    }

    //查询部门列表
    public void queryDeptList(final BaseView view, PdaDeptNew pdaDept, final DeptListCallback callback){
        ReqDataBeanToUrl childRequest = RequestUtils.buildUrlRequest(UserManager.getLoginVo(), "", pdaDept,null);
        // showLoading runs before the request; hideLoading runs in onNext and onError, and
        // onCompleted leaves the loading state unchanged.
        view.showLoading();
        final Subscription[] requestHolder = new Subscription[1];
        Subscription childSubscription = apiService.callDeptListC(EndpointUrls.addressDeptsUrl(), childRequest)
                .subscribe(new Subscriber<PdaResponse<List<PdaDeptNew>>>() {
                    @Override
                    public void onCompleted() {
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Hidden before the toast so the view does not stay in its loading state
                        // after a failure.
                        view.hideLoading();
                        ToastUtils.showErrorMessage("网络异常!");
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onNext(PdaResponse<List<PdaDeptNew>> list) {
                        view.hideLoading();
                        if(callback != null && list.getPmaResult() != null) {
                            callback.onDeptListLoaded(list.getPmaResult());
                        }else {
                            ToastUtils.showErrorMessage(list.getMessage());
                        }
                    }
                });
        requestHolder[0] = childSubscription;
        subscriptions.add(childSubscription);
    }



    //通过部门编号查询部门信息
    public void queryDeptByCode(String code, final DeptCallback callback){
        // Wraps the bare code in a PdaDeptNew, because this endpoint takes a department object
        // rather than the code string.
        PdaDeptNew pdaDeptNew = new PdaDeptNew();
        pdaDeptNew.setCode(code);
        ReqDataBeanToUrl childRequest = RequestUtils.buildUrlRequest(UserManager.getLoginVo(), "", pdaDeptNew,null);
        final Subscription[] requestHolder = new Subscription[1];
        Subscription childSubscription = apiService.callDeptD(EndpointUrls.deptUrl(), childRequest)
                .subscribe(new Subscriber<PdaResponse<PdaDeptNew>>() {
                    @Override
                    public void onCompleted() {
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showErrorMessage("网络异常!");
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onNext(PdaResponse<PdaDeptNew> list) {
                        if(callback != null && list.getPmaResult() != null) {
                            callback.onDeptLoaded(list.getPmaResult());
                        }else {
                            ToastUtils.showErrorMessage(list.getMessage());
                        }
                    }
                });
        requestHolder[0] = childSubscription;
        subscriptions.add(childSubscription);
    }


    //查询部门和部门的营业部子项
    public void queryDeptAndSalesDepts(final String code, final DeptsCallback callback){
        // The same code is sent twice: as the raw payload of the sales-department list call, and
        // inside a PdaDeptNew for the single-department call.
        ReqDataBeanToUrl deptlistRequest = RequestUtils.buildUrlRequest(UserManager.getLoginVo(), "", (Object) code, (String) null);

        PdaDeptNew pdaDeptNew = new PdaDeptNew();
        pdaDeptNew.setCode(code);
        ReqDataBeanToUrl deptRequest = RequestUtils.buildUrlRequest(UserManager.getLoginVo(), "", pdaDeptNew,null);
        final Subscription[] requestHolder = new Subscription[1];
        // zip pairs one response from each call into a DeptAndSalesDepts; if either call fails,
        // onError runs once and no result reaches the callback.
        Subscription childSubscription = Observable.zip(
                apiService.callDeptListF(EndpointUrls.salesDeptsUrl(), deptlistRequest)
                ,
                apiService.callDeptD(EndpointUrls.deptUrl(), deptRequest)
                ,new Func2<PdaResponse<List<PdaDeptNew>>, PdaResponse<PdaDeptNew>, DeptAndSalesDepts>() {
                    @Override
                    public DeptAndSalesDepts call(PdaResponse<List<PdaDeptNew>> pdaDeptNews, PdaResponse<PdaDeptNew> pdaDeptNewPdaResponse) {
                        return new DeptAndSalesDepts(pdaDeptNews,pdaDeptNewPdaResponse);
                    }
                })
                .subscribe(new Subscriber<DeptAndSalesDepts>() {
                    @Override
                    public void onCompleted() {
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showErrorMessage("网络异常!");
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onNext(DeptAndSalesDepts deptAndSalesDepts) {
                        // Both halves need a non-null pmaResult. If either is missing, one fixed
                        // toast replaces the server messages and the callback is not called. The
                        // callback receives the sales-department list first and the department
                        // second.
                        if(callback != null && deptAndSalesDepts.getDept().getPmaResult() != null
                                && deptAndSalesDepts.getSalesDepts().getPmaResult() != null) {
                            callback.onDeptsLoaded(deptAndSalesDepts.getSalesDepts().getPmaResult(),
                                    deptAndSalesDepts.getDept().getPmaResult());
                        }else {
                            ToastUtils.showErrorMessage("找不到当前工号所在营业部基础资料.");
                        }
                    }
                });
        requestHolder[0] = childSubscription;
        subscriptions.add(childSubscription);
    }


    //查询收货地址的外场信息
    public void queryDeliveryDept(final BaseView view, String code, final DeliveryDeptCallback callback){
        PdaDeptNew pdaDeptNew = new PdaDeptNew();
        pdaDeptNew.setCode(code);
        pdaDeptNew.setLineSort("END");
        pdaDeptNew.setBusinessType("KD");
        view.showLoading();
        // One request object serves both zipped calls, so the lineSort and businessType values and
        // the extra URL given to buildUrlRequest reach both endpoints.
        ReqDataBeanToUrl deptRequest = RequestUtils.buildUrlRequest(UserManager.getLoginVo(), "", pdaDeptNew, EndpointUrls.allDepsForDesUrl());
        final Subscription[] requestHolder = new Subscription[1];
        // Pairs the deptUrl lookup with the callDeptG lookup. The combined object is built with
        // null as its list argument, so only getDept and getDeptLad carry data here.
        Subscription childSubscription = Observable.zip(
                apiService.callDeptD(EndpointUrls.deptUrl(), deptRequest)
                        ,
                apiService.callDeptG(EndpointUrls.ladDeptUrl(), deptRequest)
                        ,new Func2<PdaResponse<PdaDeptNew>, PdaResponse<PdaDeptNew>, DeptAndSalesDepts>() {
                    @Override
                    public DeptAndSalesDepts call(PdaResponse<PdaDeptNew> pdaDeptNewPdaResponse, PdaResponse<PdaDeptNew> pdaDeptNewPdaResponse2) {
                        return new DeptAndSalesDepts(null,pdaDeptNewPdaResponse,pdaDeptNewPdaResponse2);
                    }
                })
                .subscribe(new Subscriber<DeptAndSalesDepts>() {
                    @Override
                    public void onCompleted() {
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.hideLoading();
                        ToastUtils.showErrorMessage("网络异常!");
                        if (requestHolder[0] != null) {
                            subscriptions.remove(requestHolder[0]);
                        }
                    }

                    @Override
                    public void onNext(DeptAndSalesDepts deptAndSalesDepts) {
                        // Loading is hidden before the check, so the view leaves its loading state
                        // whether or not the callback runs.
                        view.hideLoading();
                        // Both results must be non-null; the callback gets the deptUrl department
                        // first and the getDeptLad one second.
                        if(callback != null && deptAndSalesDepts.getDept().getPmaResult() != null
                                && deptAndSalesDepts.getDeptLad().getPmaResult() != null) {
                            callback.onDeliveryDeptLoaded(deptAndSalesDepts.getDept().getPmaResult(),
                                    deptAndSalesDepts.getDeptLad().getPmaResult());
                        }else {
                            ToastUtils.showErrorMessage("查询不到对应的收货地址目的站的外场信息,请重新选择收货地址.");
                        }
                    }
                });
        requestHolder[0] = childSubscription;
        subscriptions.add(childSubscription);
    }

    /**
     * Called by queryDeptList only with a non-null list.
     */
    public interface DeptListCallback {
        void onDeptListLoaded(List<PdaDeptNew> list);
    }

    /**
     * Called by queryDeptAndSalesDepts only when both results are non-null.
     */
    public interface DeptsCallback {
        void onDeptsLoaded(List<PdaDeptNew> list, PdaDeptNew pdaDeptNew);
    }

    /**
     * Used by submitDept, which may pass null, and by queryDeptByCode, which passes only non-null
     * results.
     */
    public interface DeptCallback {
        void onDeptLoaded(PdaDeptNew pdaDeptNew);
    }

    /**
     * Called by queryDeliveryDept with two non-null results.
     */
    public interface DeliveryDeptCallback {
        void onDeliveryDeptLoaded(PdaDeptNew deptNew, PdaDeptNew ladDept);
    }

    /**
     * Unsubscribes and empties every request still in the set. Because getInstance hands out one
     * shared instance, this also cancels requests started by its other callers.
     * CompositeSubscription.clear leaves the set usable for later requests.
     */
    public void dispose(){
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

}
