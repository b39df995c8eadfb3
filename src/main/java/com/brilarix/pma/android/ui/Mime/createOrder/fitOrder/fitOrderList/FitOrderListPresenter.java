/*
 * Drives the fit-order list screen by turning user actions into server requests and passing the
 * parsed replies to the view. Each public method builds a request entity from the logged-in user
 * and encodes it with an endpoint into a ReqDataBeanToUrl. It posts that to the common post URL
 * through the shared callback and reports the result to the view. Most replies arrive untyped and
 * are converted by a JSON round trip into PdcPdaRes or another typed class; for PdcPdaRes replies,
 * "Y" in the success field marks a good reply. Every Subscription is added to the inherited
 * subscriptions collection.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList;

import android.content.Context;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.PolitQueryOrderParamEntity;
import com.brilarix.pma.android.entitys.RequestParamete.DppdaRequestBase;
import com.brilarix.pma.android.entitys.RequestParamete.ExpSignCurrentServerTimeInfo;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.ScanWaybillOrderRequest;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanSendAccept;
import com.brilarix.pma.android.entitys.ScanNumberRequest;
import com.brilarix.pma.android.entitys.response.BrilarixResponse;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.OrderCountPdcResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdcPdaRes;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.NetworkUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.List;

public class FitOrderListPresenter extends BasePresenter<FitOrderListContract.FitOrderView>
        implements FitOrderListContract.FitOrderPresenter {

    public FitOrderListPresenter(final FitOrderListContract.FitOrderView view) {
        super(view);
    }

    @Override
    public void loadOrderList(LoginVo user) {
        view.showLoading();
        final ScanWaybillOrderRequest request=new ScanWaybillOrderRequest();
        request.setUserCode(user.getUserEntity().getEmpCode());

        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(request, EndpointUrls.queryOrderUrl());
        Subscription s = callback.callPdaResponse(EndpointUrls.commonPostUrl(), reqDataBeanToUrl)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {

                    @Override
                    public void onError(APIException apiException) {
                        // super.onError runs first so the default error handling still happens
                        // before the empty state is shown.
                        super.onError(apiException);
                        view.showEmptyOrders();
                    }

                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        // getPmaResult is untyped, so it is serialized back to JSON and parsed as
                        // PdcPdaRes to reach typed fields.
                        PdcPdaRes pdcPdaRes = gson.fromJson(
                                gson.toJson(response.getPmaResult()), PdcPdaRes.class);
                        // All three must hold: a non-empty success field, that field equal to "Y",
                        // and non-null data. For example, success "N", or "Y" with null data,
                        // shows the empty list.
                        if (!PmaTextUtils.isEmpty(pdcPdaRes.getSuccess()) &&
                                "Y".equals(pdcPdaRes.getSuccess()) && pdcPdaRes.getData() != null) {
                            // The anonymous TypeToken subclass keeps the List<FitOrderListBean>
                            // element type, which a Class literal loses to erasure, so Gson builds
                            // FitOrderListBean objects.
                            List<FitOrderListBean> fitOrderListBeen = gson.fromJson(gson.toJson(pdcPdaRes.getData()),
                                    new TypeToken<List<FitOrderListBean>>() {
                                    }.getType());
                            view.showOrders(fitOrderListBeen);
                        } else {
                            view.showEmptyOrders();
                        }
                    }
                }));
        // Registered in the inherited subscriptions collection, as every request in this presenter
        // is.
        subscriptions.add(s);
    }

    @Override
    public void searchByWaybill(LoginVo user, final String waybillNumber) {
        view.showLoading();
        final ScanWaybillOrderRequest request=new ScanWaybillOrderRequest();
        // user, its department entity and its user entity must be non-null. This method does not
        // check them, unlike deleteAllOrders and fetchPage.
        request.setDeptCode(user.getDeptEntity().getDeptCode());
        request.setDeptName(user.getDeptEntity().getDeptName());
        request.setUserCode(user.getUserEntity().getEmpCode());
        request.setWaybillNumber(waybillNumber);
        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(request, EndpointUrls.queryOrderByNumUrl());
        Subscription
                s = callback.callPdaResponse(EndpointUrls.commonPostUrl(), reqDataBeanToUrl).subscribe(createObserver(
                new DefaultResultCallback<PdaResponse<Object>>() {

                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        PdcPdaRes pdcPdaRes = gson.fromJson(
                                gson.toJson(response.getPmaResult()), PdcPdaRes.class);
                        if (!PmaTextUtils.isEmpty(pdcPdaRes.getSuccess()) &&
                                "Y".equals(pdcPdaRes.getSuccess()) && pdcPdaRes.getData() != null) {
                            List<FitOrderListBean> fitOrderListBeen = gson
                                    .fromJson(gson.toJson(pdcPdaRes.getData()),
                                            new TypeToken<List<FitOrderListBean>>() {
                                            }.getType());
                            view.openFitOrder(fitOrderListBeen);
                        } else {
                            ToastUtils.showErrorMessage(pdcPdaRes.getMessage());
                        }
                    }
                }));
        subscriptions.add(s);
    }

    @Override
    public void queryOrderDetail(LoginVo user, final FitOrderListBean order) {

        BodyBeanSendAccept bodyBeanSendAccept = new BodyBeanSendAccept();
        bodyBeanSendAccept.setOrderNo(order.getOrderNumber());
        // The truck code is a fixed prefix character followed by the employee code; for example,
        // employee code 123 yields the prefix plus 123.
        bodyBeanSendAccept.setTruckCode("德".concat(user.getUserEntity().getEmpCode()));
        bodyBeanSendAccept.setOrderStatus("PDA_ACCEPT");
        bodyBeanSendAccept.setPdaCode("HHR201603070912");
        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(bodyBeanSendAccept, EndpointUrls.updateOrderStatusUrl());
        Subscription s = callback.callPdaResponse(EndpointUrls.commonPostUrl(), reqDataBeanToUrl)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        PdcPdaRes pdcPdaRes = gson.fromJson(
                                gson.toJson(response.getPmaResult()), PdcPdaRes.class);
                        // Only the success marker is checked; unlike the list calls, data may be
                        // null here.
                        if (!PmaTextUtils.isEmpty(pdcPdaRes.getSuccess()) &&
                                "Y".equals(pdcPdaRes.getSuccess())) {
                            view.onOrderRead(order);
                        } else {
                            ToastUtils.showErrorMessage(pdcPdaRes.getMessage());
                        }
                    }
                }));
        subscriptions.add(s);
    }

    /**
     * Resolves a scanned QR URL to a waybill number. It uses postRequest rather than
     * postPdaRequest, so the reply is read as a BrilarixResponse, not a PdcPdaRes. Only
     * scanNumberRequest is encoded into the request URL.
     */
    @Override
    public void searchByQrUrl(LoginVo user, String qrUrl, Context context) {
        // Unlike the PdcPdaRes-based methods, this one reports no success flag. A hit is any
        // non-empty string in the result field.
        view.showLoading();
        DppdaRequestBase dppdaRequestBase = new DppdaRequestBase();

        ExpSignCurrentServerTimeInfo expSignCurrentServerTimeInfo=new ExpSignCurrentServerTimeInfo();
        expSignCurrentServerTimeInfo.setApkVersion(AppUtils.getVersionName(context));
        expSignCurrentServerTimeInfo.setNetType(NetworkUtils.getNetworkTypeName(context));
        expSignCurrentServerTimeInfo.setReqTime(DateUtils.getCurrentTimeMillis().toString());
        expSignCurrentServerTimeInfo.setIp(DeviceInfoUtils.getLocalIpAddress());
        expSignCurrentServerTimeInfo.setDeviceType("手机");
        expSignCurrentServerTimeInfo.setDeviceNo("HHR201603070912");

        ScanNumberRequest scanNumberRequest = new ScanNumberRequest();
        scanNumberRequest.setUrl(qrUrl);

        dppdaRequestBase.setInfo(expSignCurrentServerTimeInfo);
        dppdaRequestBase.setBody(scanNumberRequest);

        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(scanNumberRequest, EndpointUrls.qrCodeUrl());
        Subscription
                s =
                callback.callObject(EndpointUrls.commonPostUrl(), reqDataBeanToUrl).subscribe(createObserver(new DefaultResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // A null response serializes to JSON null and parses back to null, which
                        // the check below catches. The result field must hold a string, since it
                        // is cast to String.
                        BrilarixResponse dpResponse = gson.fromJson(
                                gson.toJson(response), BrilarixResponse.class);
                        if(dpResponse!=null){
                            String num=(String)dpResponse.getResult();
                            // A null response and an empty number both show the same toast. On a
                            // miss the view gets no callback after showLoading, only the toast.
                            if(!PmaTextUtils.isEmpty(num)){
                                view.onWaybillSearch((String)dpResponse.getResult());
                            }else{
                                ToastUtils.showErrorMessage("对应的运单不存在，或者直接输入运单号尝试");
                            }
                        }else{
                            ToastUtils.showErrorMessage("对应的运单不存在，或者直接输入运单号尝试");
                        }
                    }
                }));
        subscriptions.add(s);
    }

    @Override
    public void deleteAllOrders(LoginVo user) {
        view.showLoading();
        final PolitQueryOrderParamEntity politQueryOrderParamEntity = new PolitQueryOrderParamEntity();
        // A null user or an empty employee code shows a toast and returns after showLoading has
        // already run, so no request is sent.
        if (user != null) {
            if (PmaTextUtils.isNotEmpty(user.getUserEntity().getEmpCode())) {
                politQueryOrderParamEntity.setUserCode(user.getUserEntity().getEmpCode());
            } else {
                ToastUtils.showErrorMessage("登录信息缺失,请重新退出登录再尝试");
                return;
            }
            politQueryOrderParamEntity.setTruckCode("德" + user.getUserEntity().getEmpCode());
            politQueryOrderParamEntity.setPdaCode(user.getUserEntity().getEmpCode());
        } else {
            ToastUtils.showErrorMessage("登录信息缺失,请重新退出登录再尝试");
            return;
        }
        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(politQueryOrderParamEntity, EndpointUrls.orderCountUrl());

        Subscription s = callback.callPdaResponse(EndpointUrls.commonPostUrl(), reqDataBeanToUrl).subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        if (response != null) {
                            OrderCountPdcResponse orderCountPdcResponse = gson.fromJson(gson.toJson(response.getPmaResult()), OrderCountPdcResponse.class);
                            if (orderCountPdcResponse != null) {
                                // A count of zero or less returns silently. For example, data 0
                                // ends here with no callback, while data 3 reaches
                                // onPageCountReady(3).
                                if (orderCountPdcResponse == null || orderCountPdcResponse.getData() <= 0) {
                                    return;
                                }
                                int orderCount = orderCountPdcResponse.getData();
                                if (orderCount > 0) {
                                    view.onPageCountReady(orderCountPdcResponse.getData());
                                } else {
                                    ToastUtils.showErrorMessage("未查询到运单，请核实今天是否分配订单给此当前快递员");
                                }
                            }
                        }
                    }
                }
        ));
        subscriptions.add(s);
    }

    @Override
    public void fetchPage(LoginVo user, final Integer page) {
        view.showLoading();
        final PolitQueryOrderParamEntity politQueryOrderParamEntity = new PolitQueryOrderParamEntity();
        if (user != null) {
            if (PmaTextUtils.isNotEmpty(user.getUserEntity().getEmpCode())) {
                politQueryOrderParamEntity.setUserCode(user.getUserEntity().getEmpCode());
            } else {
                ToastUtils.showErrorMessage("登录信息缺失,请重新退出登录再尝试");
                return;
            }
            politQueryOrderParamEntity.setPageMark(page);
        } else {
            ToastUtils.showErrorMessage("登录信息缺失,请重新退出登录再尝试");
            return;
        }
        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(politQueryOrderParamEntity, EndpointUrls.orderListUrl());

        Subscription s = callback.callPdaResponse(EndpointUrls.commonPostUrl(), reqDataBeanToUrl).subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        // A null response ends with no view callback and no toast.
                        if (response != null) {
                            PdcPdaRes pdcPdaRes = gson.fromJson(
                                    gson.toJson(response.getPmaResult()), PdcPdaRes.class);
                            if (!PmaTextUtils.isEmpty(pdcPdaRes.getSuccess()) &&
                                    "Y".equals(pdcPdaRes.getSuccess()) && pdcPdaRes.getData() != null) {
                                List<FitOrderListBean> fitOrderListBeen = gson.fromJson(gson.toJson(pdcPdaRes.getData()),
                                        new TypeToken<List<FitOrderListBean>>() {
                                        }.getType());
                                view.showPage(fitOrderListBeen, page);
                            } else {
                                // A null list, not an empty one, tells the view this page failed,
                                // and the toast follows.
                                view.showPage(null, page);
                                ToastUtils.showErrorMessage("运单获取失败,请检查网络是否正常");
                            }
                        }
                    }
                }
        ));
        subscriptions.add(s);
    }


}
