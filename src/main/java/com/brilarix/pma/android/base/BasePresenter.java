/*
 * Serves as the base for presenters that run API calls as RxJava subscriptions and turn each
 * response into a success or an error for a DefaultResultCallback. createObserver builds the
 * Subscriber. Its onNext sorts each response by type and status fields, its onError converts the
 * throwable, and both onError and onCompleted hide the view's loading state. unsubscribe cancels
 * the shared CompositeSubscription, and onNext checks that state, so a non-null response arriving
 * afterwards reaches no callback.
 */
package com.brilarix.pma.android.base;

import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.CustLabelDTO;
import com.brilarix.pma.android.entitys.response.CrmReponseBaseBean;
import com.brilarix.pma.android.entitys.response.LogisticsReponseBaseBean;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.entitys.response.SearchOrderReponse;
import com.brilarix.pma.android.entitys.response.base.BodyGisResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.truckNew.NewPdaResult;
import com.google.gson.Gson;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.app.ApiErrorConverter;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

import okhttp3.ResponseBody;

public abstract class BasePresenter<T extends BaseView> {
    protected CompositeSubscription subscriptions = new CompositeSubscription();
    public T view;
    protected PdaApiService callback = new PdaApiService();
    protected Gson gson;

    public BasePresenter(T view) {
        this.view = view;
        this.gson = new Gson();
    }

    /**
     * Every path that ends a request hides the view's loading state first. Errors pass through
     * ApiErrorConverter before reaching the callback, and onCompleted calls onFinish after hiding the
     * loading state.
     */
    protected <E> Subscriber<E> createObserver(final DefaultResultCallback callback) {
        return new Subscriber<E>() {

            @Override
            public void onError(Throwable t) {
                // Every throwable is converted to APIException first, so the callback only sees
                // that type; the callback runs before the loading state is hidden.
                APIException aex = ApiErrorConverter.toApiException(t);
                callback.onError(aex);
                if (BasePresenter.this.view != null) {
                    BasePresenter.this.view.hideLoading();
                }
            }

            //数据成功返回处理
            @SuppressWarnings("unchecked")
            @Override
            public void onNext(E s) {
                // A null response is reported as a success carrying a text message instead of
                // data, and it is not checked against the unsubscribed state.
                if (s == null) {
                    callback.onSuccess("返回数据null");
                } else if (!subscriptions.isUnsubscribed()) {
                    if (s instanceof ReponseBaseBean) {
                        ReponseBaseBean baseBean = (ReponseBaseBean) s;
                        // A retStatus of 0 is an error built from the envelope's own code and
                        // message. A value of 1 defers to the first RetValueBean, whose retStatus
                        // of 0 also means error. Any other value reaches neither callback method.
                        if (baseBean.getRetStatus() == 0) {
                            callback.onError(buildException(baseBean.getErrCode(), baseBean.getErrMsg()));
                        } else {
                            if (baseBean.getRetStatus() == 1) {
                                // Requires retValue to hold at least one element, of type
                                // RetValueBean, whenever retStatus is 1.
                                Boolean flag = ((RetValueBean) baseBean.getRetValue().get(0)).getRetStatus() == 0;
                                if (flag) {
                                    callback.onError(buildException(((RetValueBean) baseBean.getRetValue().get(0)).getErrCode(), ((RetValueBean) baseBean.getRetValue().get(0)).getErrMsg()));
                                } else {
                                    callback.onSuccess(s);
                                }
                            }
                        }
                    } else if (s instanceof LogisticsReponseBaseBean) {
                        LogisticsReponseBaseBean baseBean = (LogisticsReponseBaseBean) s;
                        // Same status rule without the nested check: 0 is an error, 1 is a
                        // success, and any other value makes no call.
                        if (baseBean.getRetStatus() == 0) {
                            callback.onError(buildException(baseBean.getErrCode(), baseBean.getErrMsg()));
                        } else {
                            if (baseBean.getRetStatus() == 1) {
                                callback.onSuccess(s);
                            }
                        }
                    } else if ((s instanceof ResponseBody) || (s instanceof SearchOrderReponse)) {
                        // Raw bodies and search responses pass through with no status check.
                        callback.onSuccess(s);
                    } else if (s instanceof CrmReponseBaseBean) {
                        CrmReponseBaseBean baseBean = (CrmReponseBaseBean) s;
                        // CRM envelopes are passed on as successes without inspecting their
                        // fields.
                        callback.onSuccess(s);
                    } else if (s instanceof PdaResult) {
                        PdaResult pdaResult = (PdaResult) s;
                        // A failed PdaResult is reported with its message as both the code and the
                        // text.
                        if(!pdaResult.isSuccess())
                            callback.onError(buildException(pdaResult.getMessage(), pdaResult.getMessage()));
                        else if(pdaResult != null && pdaResult.getPmaResult() != null && ((PdaResult) s).getPmaResult() instanceof NewPdaResult){
                            // A NewPdaResult payload has its own ok flag checked; on success the
                            // whole PdaResult, not the payload, goes to the callback.
                            NewPdaResult newPdaResult = (NewPdaResult) pdaResult.getPmaResult();
                            if(!newPdaResult.isOk()) {
                                callback.onError(buildException(newPdaResult.getErrorCode(), newPdaResult.getErrorMsg()));
                            }else{
                                callback.onSuccess(s);
                            }
                        } else if(pdaResult.getPmaResult() instanceof CrmReponseBaseBean){
                            // For CRM and CustLabelDTO payloads, the unwrapped payload is
                            // delivered instead of the wrapper.
                            callback.onSuccess(pdaResult.getPmaResult());
                        } else if(pdaResult.getPmaResult() instanceof CustLabelDTO) {
                            callback.onSuccess(pdaResult.getPmaResult());
                        } else if(pdaResult.getPmaResult() instanceof Object){
                            // Any other non-null payload succeeds with the wrapper, so the
                            // connection-failure error below is reached only when getPmaResult()
                            // returns null.
                            callback.onSuccess(s);
                        } else {
                            callback.onError(buildException("", "连接失败,请检查网络,具体请联系123456."));
                        }
                    } else if (s instanceof BodyGisResponse) {
                        callback.onSuccess(s);
                    } else if(s instanceof PdaResponse) {
                        PdaResponse pdaResponse = (PdaResponse) s;
                        // PdaResponse uses its code field as the error code, whereas PdaResult
                        // above reuses its message.
                        if(!pdaResponse.isSuccess())
                            callback.onError(buildException(pdaResponse.getCode(), pdaResponse.getMessage()));
                        else
                            callback.onSuccess(s);
                    }

                    else if(s instanceof Object){
                        // Every remaining non-null type is delivered unchanged as a success.
                        callback.onSuccess(s);
                    }

                    else {
                        callback.onError(buildException("解析类失败", "解析类失败,请联系123456."));
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(BasePresenter.this.view != null){
                    BasePresenter.this.view.hideLoading();
                }
                // onFinish runs after the loading state is hidden, and only on normal completion;
                // the onError path never calls it.
                callback.onFinish();
            }
        };
    }

    /**
     * Both fields are set exactly as given, empty strings included, and the result is what
     * callbacks receive as their error.
     */
    public APIException buildException(String code, String msg) {
        APIException aex = new APIException();
        aex.setCode(code);
        aex.setMessage(msg);
        return aex;
    }

    /**
     * Null-guarded. Calling it more than once only repeats unsubscribe().
     */
    public void unsubscribe() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }
}
