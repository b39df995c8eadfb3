/*
 * Builds the big-customer requests from task, waybill and login data, serializes them with gson
 * and sends them through the inherited callback, then reports each outcome to the view through the
 * View2 callbacks. Task submission and waybill upload both go to the same URL and differ only by
 * service code, WK_WAYBILL_02 or WK_WAYBILL_01. For a scan, the view calls checkAbnormalOrder
 * first and calls scanWaybill only when onCheckResult returns an empty tip. scanWaybill then ends
 * in onWaybillSaved or onScanError. Every subscription is added to the inherited subscriptions
 * collection, the state shared by all four methods.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer.details;

import android.util.ArrayMap;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.AbnormalDataEntity;
import com.brilarix.pma.android.entitys.AbnormalOrderEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBigCustomerSubmit;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBigCustomerWayBillScan;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.NewAddPackageSuccessBean;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;

import rx.Subscription;

import java.math.BigDecimal;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Description: 大客户操作类<br/>
 */
public class BigCustomerPresenter extends BasePresenter<BigCustomerContract.View2> implements BigCustomerContract.Presenter {
    /**
     * Hands the view to BasePresenter, which exposes it as view alongside the gson, callback and
     * subscriptions fields used by every request below.
     */
    public BigCustomerPresenter(BigCustomerContract.View2 view) {
        super(view);
    }
    /**
     *提交大客户任务
     * @param loginVo 登录Vo
     * @param scanResult 任务实体
     */
    @Override
    public void submitBigCustomerTask(LoginVo loginVo,final BigCustomerEntity scanResult) {
        // The shown success handler only calls onSubmitSuccess and never reads the response body,
        // so any reply that reaches onSuccess counts as a submitted task.
        view.showLoading();
        BodyBigCustomerSubmit body = new BodyBigCustomerSubmit();
        body.setCreateOrgCode(scanResult.getCreateOrgCode());
        body.setDestCode(scanResult.getDestCode());
        body.setDestName(scanResult.getDestName());
        body.setPackageCode(scanResult.getPackageCode());//包号
        // Type "2" maps to ORDINARY_PACKAGE and leaves taskType unset. Any other value, null
        // included, sends an empty package type and task type "G". The constant-first equals keeps
        // a null type from throwing.
        if("2".equals(scanResult.getBigCustomerTypes())){
            body.setPackageType("ORDINARY_PACKAGE");
        }else {
            body.setPackageType("");
            body.setTaskType("G");
        }
        body.setTruckCode("");//车牌号
        // Counts and measures are sent as text. For example, totalNum 12 becomes "12" and a
        // totalVolume of 1.5 becomes "1.5".
        body.setPiece(Integer.toString(scanResult.getTotalNum()));//件数
        body.setRevenueCode(scanResult.getCreateOrgCode());//开单部门
        body.setRevenueName(scanResult.getCreateOrgName());//开单部门
        body.setTaskCode(scanResult.getTaskCode());//任务号
        body.setTotalVolume(Double.toString(scanResult.getTotalVolume()));//体积
        body.setTotalWeight(Double.toString(scanResult.getTotalWeight()));//重量
        // Joda's DateTime.toString gives ISO-8601 text carrying the device's zone offset.
        body.setUploadTime(DateTime.now().toString());
        body.setUserCode(scanResult.getUserCodeSign());

        //区分多层级
        body.setDlsSystem(loginVo.getPmaSwitchEntity().getLevelDepartment() ? "Y" : "N");

        // Wraps the body JSON with the login's authorized department under service code
        // WK_WAYBILL_02. scanWaybill uses WK_WAYBILL_01 against the same URL.
        String json = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_WAYBILL_02", gson.toJson(body));

        Subscription subscription = callback.callNewPackage(
                EndpointUrls.takUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<NewAddPackageSuccessBean>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<NewAddPackageSuccessBean> result) {
                        view.onSubmitSuccess();
                    }
                }));
        // Kept in subscriptions so that releasing the presenter can unsubscribe a request that is
        // still running.
        subscriptions.add(subscription);
    }

    /**
     *单号扫描接口（调用一次接口进行一次单号上传）
     * @param loginVo 登录Vo
     * @param action 扫描动作
     * @param scanResult 扫描结果
     */
    @Override
    public void scanWaybill(LoginVo loginVo,final String action ,final BigCustomerWayBillEntity scanResult) {
        view.showLoading();
        BodyBigCustomerWayBillScan body = new BodyBigCustomerWayBillScan();
        body.setTaskCode(scanResult.getTaskCode());//任务号
        body.setPackageCode(scanResult.getPackageCode());//包号
        body.setWaybillCode(scanResult.getWaybillNum());
        body.setAction(action);
        // The operator comes from the logged-in user here, while submitBigCustomerTask takes it
        // from the entity's userCodeSign.
        body.setUserCode(loginVo.getUserEntity().getEmpCode());
        body.setScanTime(DateTime.now().toString());
        // Billing and revenue organization both come from the login department helpers, not from
        // the scanned entity.
        body.setBillingOrgCode(LoginDeptUtils.getDeptCode3(loginVo));//开单部门
        body.setBillingOrgName(LoginDeptUtils.getDeptName2(loginVo));//开单部门
        body.setRevenueCode(LoginDeptUtils.getDeptCode3(loginVo));//开单部门
        body.setRevenueName(LoginDeptUtils.getDeptName2(loginVo));//开单部门
        body.setDestCode(scanResult.getDestCode());//目的部门
        body.setDestName(scanResult.getDestName());//目的部门
        body.setHeight(Double.toString(scanResult.getCargoHeight()));//高
        body.setLength(Double.toString(scanResult.getCargoLength()));
        body.setWidth(Double.toString(scanResult.getCargoWidth()));//宽
        body.setWeight(Double.toString(scanResult.getWeight()));
        // new BigDecimal(double) keeps the exact binary value, which is then rounded half-up to
        // six places, so a volume of 0.25 is sent as "0.250000".
        body.setVolume(new BigDecimal(scanResult.getVolume()).setScale(6, BigDecimal.ROUND_HALF_UP).toString());
        // BigDecimal.valueOf(double) uses the double's canonical decimal string, so 0.1 is sent
        // as 0.1.
        body.setPackageFee(BigDecimal.valueOf(scanResult.getPackageFee().doubleValue()));
        // The boxed fee and declared value are unboxed with doubleValue, so both must be non-null
        // on the entity.
        body.setDeclaredValue(BigDecimal.valueOf(scanResult.getDeclaredValue().doubleValue()));
        // The partner discount is set only for action "Y". For any other action the field stays at
        // the body's default.
        if ("Y".equals(action)) {
            body.setPartnerDiscount(Double.toString(scanResult.getDiscount()));

        }
        body.setAlienCargoFlag(scanResult.getOverlengthFeeType());
        body.setDlsSystem(loginVo.getPmaSwitchEntity().getLevelDepartment() ? "Y" : "N");
        // Empty or null liquid flags default to "N". Empty fee strings default to "0" so that new
        // BigDecimal never parses an empty string. Non-numeric text would still throw
        // NumberFormatException.
        body.setDlLiquid(PmaTextUtils.isEmpty(scanResult.getDlLiquid()) ? "N" : scanResult.getDlLiquid());
        body.setHmLiquid(PmaTextUtils.isEmpty(scanResult.getHmLiquid()) ? "N" : scanResult.getHmLiquid());
        body.setHmLiquidFee(new BigDecimal(PmaTextUtils.isEmpty(scanResult.getHmLiquidFee()) ? "0" : scanResult.getHmLiquidFee()));

        body.setProductCode(scanResult.getProductCode());


        //是否安装带
        body.setIsEasyInstallAtion(scanResult.getIsEasyInstallAtion());
        //是否测试机
        body.setIsTestMacHine(scanResult.getIsTestMacHine());
        //加运金额
        body.setExtraFareDeliveryServiceFee(new BigDecimal(PmaTextUtils.isEmpty(scanResult.getExtraFareDeliveryServiceFee()) ? "0" : scanResult.getExtraFareDeliveryServiceFee()));
        //超重服务费
        body.setOverweightHandlingServiceFee(new BigDecimal(PmaTextUtils.isEmpty(scanResult.getOverweightHandlingServiceFee()) ? "0" : scanResult.getOverweightHandlingServiceFee()));
        // 易碎物品
        body.setBreakableArticles(scanResult.getBreakableArticles());
        //是否超长
        body.setOverSize(scanResult.getIsLength());
        //是否需要密码
        body.setPasswordSign(scanResult.getPasswordSign());
        //是否有贵重包
        body.setIsValuablePackag(scanResult.getIsValuablePackag());
        //贵重包重量
        body.setValuablePackagWeight(scanResult.getValuablePackagWeight());
        //贵重包体积
        body.setValuablePackagVolume(scanResult.getValuablePackagVolume());
        //开包标签
        body.setUnpackingMark(scanResult.getUnpackingMark());


        // Any non-empty isJd text is sent as "Y", whatever its content, and an empty or null value
        // is sent as "N".
        if (PmaTextUtils.isEmpty(scanResult.getIsJd())) {
            body.setIsJd("N");
        } else {
            body.setIsJd("Y");
        }

        String json = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_WAYBILL_01",gson.toJson(body));
        Subscription subscription =  callback.callNewPackage(EndpointUrls.takUrl(),json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<NewAddPackageSuccessBean>>() {
                    @Override
                    public void onError(APIException exception) {
                        super.onError(exception);
                        // A transport or API failure still reaches the view with the waybill
                        // number, so the scan screen can show a failure row for it.
                        view.onScanError(exception.getMessage(),scanResult.getWaybillNum());
                    }

                    @Override
                    public void onSuccess(ReponseBaseBean<NewAddPackageSuccessBean> result) {

                        // Only the first element of retValue is read. isSuccess 1 with an empty
                        // message means the waybill was saved. A non-empty message is shown as an
                        // error even when isSuccess is 1.
                        if (result.getRetValue().get(0).getRetValue().getIsSuccess() == 1) {
                            if (PmaTextUtils.isEmpty(result.getRetValue().get(0).getRetValue().getMsg())) {
                                view.onWaybillSaved(action,scanResult);
                            } else {
                                ToastUtils.showErrorMessage(result.getRetValue().get(0).getRetValue().getMsg().toString());
                                view.onScanError(result.getRetValue().get(0).getRetValue().getMsg(),scanResult.getWaybillNum());
                            }

                        } else {
                            // On failure with no message from the server, the fixed text "提交失败" is
                            // used for both the toast and the view callback.
                            if (PmaTextUtils.isEmpty(result.getRetValue().get(0).getRetValue().getMsg())) {
                                ToastUtils.showErrorMessage("提交失败");
                                view.onScanError("提交失败",scanResult.getWaybillNum());
                            } else {
                                ToastUtils.showErrorMessage(result.getRetValue().get(0).getRetValue().getMsg().toString());
                                view.onScanError(result.getRetValue().get(0).getRetValue().getMsg(),scanResult.getWaybillNum());
                            }

                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * 异常单校验接口
     *
     * @param scannedWaybillNum 扫描的单号
     * @param transportMode     运输方式
     * @param isCutoff          是否截运（Y/N）
     */
    @Override
    public void checkAbnormalOrder(LoginVo loginVo, final String scannedWaybillNum, String transportMode, Boolean isCutoff) {
        // gson serializes this android.util.ArrayMap into a flat JSON object that becomes the
        // request body.
        Map<String, String> map = new ArrayMap<>();
        map.put("waybillNumber", scannedWaybillNum);
        map.put("transportMode", transportMode);
        // isCutoff is unboxed, so a null Boolean throws here. The view passes a primitive-derived
        // value.
        if (isCutoff) {
            map.put("isCutoff", "Y");
        } else {
            map.put("isCutoff", "N");
        }


        // The body JSON and the abnormal-order URL travel together in one object, which is posted
        // to the common post endpoint.
        ReqDataBeanToUrl reqDataBeanToUrl = new ReqDataBeanToUrl();
        reqDataBeanToUrl.setBody(gson.toJson(map));
        reqDataBeanToUrl.setServerURL(EndpointUrls.omsAbnormalOrderUrl());

        Subscription subscription = callback.callPdaResponse(EndpointUrls.commonPostUrl(),reqDataBeanToUrl)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<AbnormalOrderEntity>>() {
                    int count = 0;

                    @Override
                    public void onError(APIException exception) {
                        super.onError(exception);
                    }

                    @Override
                    public void onSuccess(PdaResponse<AbnormalOrderEntity> pdaResponse) {
                        // Serializing pmaResult and parsing it again converts whatever generic
                        // shape gson produced for it into an AbnormalOrderEntity.
                        AbnormalOrderEntity pmaResult = gson.fromJson(gson.toJson(pdaResponse.getPmaResult()),AbnormalOrderEntity.class);
                        // A missing result or missing data yields an empty tip, which the view
                        // treats as a pass and goes on to upload the waybill.
                        if (null != pmaResult && null != pmaResult.getData()) {
                            AbnormalDataEntity data = pmaResult.getData();
                            // With no feedback info, the tip names the server's waybill number, or
                            // the scanned number when the server sent none. With feedback info
                            // present, the tip is the intercept prefix followed by the feedback
                            // text. Each call passes the scanned number as the second argument.
                            if (PmaTextUtils.isEmpty(data.getFeedbackInfo())) {
                                if (PmaTextUtils.isEmpty(data.getWaybillNumber())) {
                                    view.onCheckResult(String.format("该单号%s为拦截件，无法激活，请及时处理异常，以免误发！", scannedWaybillNum), scannedWaybillNum);
                                } else {
                                    view.onCheckResult(String.format("该单号%s为拦截件，无法激活，请及时处理异常，以免误发！", data.getWaybillNumber()), scannedWaybillNum);
                                }
                            } else {
                                if (PmaTextUtils.isEmpty(data.getWaybillNumber())) {
                                    view.onCheckResult(String.format("该单号%s为拦截件", data.getWaybillNumber()) + scannedWaybillNum, scannedWaybillNum);
                                } else {
                                    view.onCheckResult(String.format("该单号%s为拦截件", data.getWaybillNumber()) + data.getFeedbackInfo(), scannedWaybillNum);
                                }
                            }
                        } else {
                            view.onCheckResult("", scannedWaybillNum);
                        }

                    }
                }));
        subscriptions.add(subscription);
    }


    @Override
    public void submitSynthesizeData(LoginVo loginVo, String functionName, String functionType, String visitTerminal) {
        PmaSynthesizeVo synthesizeVo = RequestUtils.buildSynthesizeVo(loginVo, functionName, functionType, visitTerminal);

        // Posts a usage record built from the login and the three strings. The success handler
        // ignores the reply.
        Subscription subscription = callback.callPdaResponseA(EndpointUrls.msgRecordUrl(), synthesizeVo)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
                    @Override
                    public void onSuccess(PdaResponse result) {
                    }
                }));
        subscriptions.add(subscription);
    }
}
