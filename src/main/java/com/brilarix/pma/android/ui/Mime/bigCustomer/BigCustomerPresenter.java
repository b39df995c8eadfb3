/*
 * Runs the screen's network requests and reports each result to the bound View2. Every public
 * method builds a request, subscribes through the inherited callback and createObserver, and adds
 * the subscription to the inherited subscriptions collection. Most success handlers read the first
 * entry of the response's retValue list and call the matching view method. Failures either go to
 * the inherited error handling or notify the view directly. Every method except loadVehicle first
 * shows the loading indicator.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanBigCustomerCreatePackage;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBigCustomerError;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBigCustomerErrorSubmit;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.VehecleDeptEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillErrorEntity;
import com.brilarix.pma.android.entitys.response.CrmReponseBaseBean;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.NewAddPackageSuccessBean;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.entitys.response.UsersVo;
import com.brilarix.pma.android.entitys.response.base.ECSPdaResponseTwo;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BigCustomerPresenter extends BasePresenter<BigCustomerContract.View2> implements BigCustomerContract.Presenter {
    /**
     * Hands the view to BasePresenter, whose view field every handler below calls.
     */
    public BigCustomerPresenter(BigCustomerContract.View2 v) {
        super(v);
    }

    @Override
    public void deletePackage(LoginVo loginVo, String packageNo, final BigCustomerEntity entity) {
        view.showLoading();
        BodyBeanBigCustomerCreatePackage body = new BodyBeanBigCustomerCreatePackage();
        // The org code comes from the login through getDeptCode3, the same source
        // loadErrorWaybills uses for billOrgCode.
        body.setCreateOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        body.setPackageNo(packageNo);
        // The JSON body is wrapped in the mobile envelope for the login's department under service
        // code WK_EXPLOAD_15. The other calls differ mainly in this code and in the endpoint.
        String data = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_EXPLOAD_15", gson.toJson(body));
        Subscription subscription = callback.callNewPackage(EndpointUrls.tfrPdaServiceUrl(),data)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<NewAddPackageSuccessBean>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<NewAddPackageSuccessBean> data) {
                        // Only the first retValue entry is read, so the response must contain at
                        // least one entry.
                        NewAddPackageSuccessBean bean = data.getRetValue().get(0).getRetValue();
                        // When isSuccess is 1, the same entity given to deletePackage is handed
                        // back to the view. Any other value only shows an error toast.
                        if (bean.getIsSuccess() == 1) {
                            view.onPackageDeleted(entity);
                        } else {
                            ToastUtils.showErrorMessage("\u5220\u9664\u5305\u5931\u8d25");
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void loadErrorWaybills(LoginVo loginVo, final String dateType) {
        view.showLoading();
        BodyBigCustomerError body = new BodyBigCustomerError();
        body.setCourierCode(loginVo.getUserEntity().getEmpCode());
        body.setBillOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        // dateType is echoed back to the view in both the success and the failure callbacks, so
        // the view can tell which request answered.
        body.setDateType(dateType);
        String data = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_RETURN_05", gson.toJson(body));
        Subscription subscription = callback.callReponseBase(EndpointUrls.takUrl(),data)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onError(APIException exception) {
                        super.onError(exception);
                        // This runs after the inherited error handling, so the view still learns
                        // which dateType failed.
                        view.showErrorLoadFailed(dateType);
                    }

                    @Override
                    public void onSuccess(ReponseBaseBean<Object> data) {
                        // retValue arrives untyped. It is serialized back to JSON and parsed with
                        // a TypeToken to get a typed list of BigCustomerWayBillErrorEntity.
                        Object object = data.getRetValue().get(0).getRetValue();
                        String json = gson.toJson(object);
                        List<BigCustomerWayBillErrorEntity> waybillsNew = gson.fromJson(json, new TypeToken<List<BigCustomerWayBillErrorEntity>>() {
                        }.getType());
                        view.showErrorWaybills(dateType, waybillsNew);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void submitErrorWaybills(LoginVo loginVo, List<String> waybills) {
        view.showLoading();
        BodyBigCustomerErrorSubmit body = new BodyBigCustomerErrorSubmit();
        // Only the waybill list goes into the body. No org code is set, unlike in deletePackage
        // and loadErrorWaybills.
        body.setWaybills(waybills);
        String data = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_RETURN_06", gson.toJson(body));
        Subscription subscription = callback.callNewPackage(EndpointUrls.takUrl(),data)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<NewAddPackageSuccessBean>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<NewAddPackageSuccessBean> data) {
                        // The server's message is passed to the view whatever the outcome.
                        // isSuccess is not checked here, unlike in deletePackage.
                        NewAddPackageSuccessBean object = data.getRetValue().get(0).getRetValue();
                        view.showSubmitResult(object.getMsg());
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void queryCustomer(LoginVo loginVo, String code
    ) {
        view.showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("custnumber", code);
        // Unlike the other calls, the customer number is sent as a URL parameter of the label
        // endpoint, and the request goes through the common GET url.
        ReqDataBeanToUrl reqData = RequestUtils.buildUrlWithParams(params, EndpointUrls.custLabelUrl());
        Subscription subscription = callback.callCrmResult(EndpointUrls.commonGetUrl(),(Object) reqData)
                .subscribe(createObserver(new DefaultResultCallback<CrmReponseBaseBean<Object>>() {
                    @Override
                    public void onError(APIException exception) {
                        // super.onError is not called. Every failure, whatever its cause, shows
                        // only this fixed toast, and the view gets no callback.
                        ToastUtils.showErrorMessage("\u8bf7\u68c0\u67e5\u8f93\u5165\u7684\u5ba2\u6237\u7f16\u7801\u662f\u5426\u6b63\u786e(\u53ea\u652f\u6301\u5ba2\u6237\u7f16\u7801)");
                    }

                    @Override
                    public void onSuccess(CrmReponseBaseBean<Object> data) {
                        // Round-trips the typed response through JSON into a raw
                        // CrmReponseBaseBean, which is the type showCustomer accepts.
                        String json = gson.toJson(data);
                        CrmReponseBaseBean crmReponseBaseBean = gson.fromJson(json, CrmReponseBaseBean.class);
                        view.showCustomer(crmReponseBaseBean);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void loadVehicle(LoginVo loginVo) {
        // No loading indicator is shown for this call. The only request field is the employee
        // code.
        UsersVo usersVo = new UsersVo();
        usersVo.setEmpCode(loginVo.getUserEntity().getEmpCode());
        Subscription subscription = callback.callObject(EndpointUrls.deptVehicleUrl(), usersVo).subscribe(createObserver(new DefaultResultCallback<Object>() {

            @Override
            public void onError(APIException exception) {
                super.onError(exception);
                LogUtils.debug("BATCH", exception.getMessage());
                // The literal "error" tells the view the request failed. It is distinct from the
                // empty string sent for a non-200 status.
                view.showDeptCode("error");
            }

            @Override
            public void onSuccess(Object data) {
                try {
                    ECSPdaResponseTwo pdaResponse = gson.fromJson(gson.toJson(data), ECSPdaResponseTwo.class);
                    // The status is compared as the string 200. Any other value shows the server
                    // message and sends an empty dept code.
                    if ("200".equals(pdaResponse.getStatus())) {
                        VehecleDeptEntity vehecleDeptEntity = gson.fromJson(gson.toJson(pdaResponse.getData()), VehecleDeptEntity.class);
                        // A missing entity and an empty dept code both show the same toast and
                        // return early, so the view gets no showDeptCode in these cases.
                        if (vehecleDeptEntity == null) {
                            ToastUtils.showErrorMessage("\u5f53\u524d\u767b\u5f55\u4eba\u65e0\u5feb\u9012\u5458\u8f66\u8f86\u7ed1\u5b9a\u5173\u7cfb\uff0c\u8bf7\u8054\u7cfb\u5408\u4f19\u4eba\u5927\u533a\u7ed1\u5b9a\u8f66\u8f86\u5173\u7cfb\u540e\u518d\u521b\u5efa\u4efb\u52a1\uff1b\u7ef4\u62a4\u8f66\u8f86\u5173\u7cfb\u83dc\u5355\u540d\u79f0\uff1auap-\u609f\u7a7a-\u5feb\u9012\u8f66\u8f86");
                            return;
                        }
                        if (PmaTextUtils.isEmpty(vehecleDeptEntity.getDeptCode())) {
                            ToastUtils.showErrorMessage("\u5f53\u524d\u767b\u5f55\u4eba\u65e0\u5feb\u9012\u5458\u8f66\u8f86\u7ed1\u5b9a\u5173\u7cfb\uff0c\u8bf7\u8054\u7cfb\u5408\u4f19\u4eba\u5927\u533a\u7ed1\u5b9a\u8f66\u8f86\u5173\u7cfb\u540e\u518d\u521b\u5efa\u4efb\u52a1\uff1b\u7ef4\u62a4\u8f66\u8f86\u5173\u7cfb\u83dc\u5355\u540d\u79f0\uff1auap-\u609f\u7a7a-\u5feb\u9012\u8f66\u8f86");
                            return;
                        }
                        view.showDeptCode(vehecleDeptEntity.getDeptCode());
                    } else {
                        ToastUtils.showErrorMessage(pdaResponse.getMsg());
                        view.showDeptCode("");
                    }
                } catch (Exception e) {
                    // Exceptions raised while parsing are only logged, and the view is not
                    // notified.
                    LogUtils.debug("BATCH", e.getMessage());
                }
            }
        }));
        subscriptions.add(subscription);
    }
}
