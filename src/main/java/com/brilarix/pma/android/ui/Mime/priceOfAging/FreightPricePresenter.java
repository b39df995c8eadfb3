/*
 * Builds freight price and transit-time queries for LTL and EXP products, sends them through the
 * API service and passes the parsed result list or the error message to the view. Each of the four
 * public methods follows the same path: show loading, fill a request bean with fixed defaults plus
 * the caller's values, serialize it with gson, RSA-encrypt the JSON into the body of a
 * ReqDataBeanToUrl, subscribe to the matching API call, and add the subscription to the inherited
 * subscriptions collection. The methods share only the inherited view, gson, subscriptions and the
 * api field, and keep no state between calls, so the view may call them in any order.
 */
package com.brilarix.pma.android.ui.Mime.priceOfAging;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanBillCalculateEXPRequest;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanBillCalculateLTLRequest;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanQueryfreightRouteAging;
import com.brilarix.pma.android.entitys.RequestParamete.ExpValuationEntryDto;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.response.BillCalculateResponse;
import com.brilarix.pma.android.entitys.response.FreightRouteAgingEXPResponse;
import com.brilarix.pma.android.entitys.response.FreightRouteAgingLTLResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.crypto.RsaCrypto;

import rx.Subscription;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the View2 screen. The view is handed to the base constructor and is later read
 * through the inherited view field.
 */
public class FreightPricePresenter extends BasePresenter<PriceOfAgingContract.View2>
        implements PriceOfAgingContract.Presenter {
    /**
     * Alias of the inherited callback service. Java runs field initializers after the super
     * constructor returns, so this is set before any query method can run, but it is still null
     * while BasePresenter's constructor executes.
     */
    private PdaApiService api = callback;


    public FreightPricePresenter(PriceOfAgingContract.View2 view) {
        super(view);
    }

    /**
     * 计算LTL运费
     */
    @Override
    public void queryLtlFreightDetail(String productcode,
                                      String originalOrgCode,
                                      String destinationOrgCode,
                                      boolean isPickUp,
                                      boolean isDeliver,
                                      BigDecimal weight,
                                      BigDecimal volume,
                                      BigDecimal goodNumber,
                                      BigDecimal insuranceAmount,
                                      String codAmount) {

        view.showLoading();

        ReqDataBeanToUrl reqBean = new ReqDataBeanToUrl();

        // LTL price body: fixed defaults for source, currency, payment method, goods name and
        // code, charge type and return type, plus the caller's route, weight, volume, piece count
        // and insurance amount.
        BodyBeanBillCalculateLTLRequest bodyBean = new BodyBeanBillCalculateLTLRequest();
        //计费日期默认为系统当前日期;
        bodyBean.setBillDate(DateUtils.getCurrentTimeMillis());
        //默认为PMA;
        bodyBean.setValuationSource("PMA");
        //默认为RMB;
        bodyBean.setCurrencyCdoe("RMB");
        bodyBean.setPartnerBilling("Y");
        bodyBean.setInnerPickUp("N");
        //运费付款方式默认为 "CH";
        bodyBean.setPaidMethod("CH");
        //货物名称;
        bodyBean.setGoodsName("华辰");
        //计费类型为3;
        bodyBean.setChargeType("3");
        //是否上门提货;
        bodyBean.setPickUpToDoor(isPickUp);
        //是否免提货费;默认false;
        bodyBean.setFreePickupGoods(false);
        //默认true;
        bodyBean.setFirstWaybill(true);
        //产品编码;
        bodyBean.setProductCode(productcode);
        //交货方式: 送货时为DELIVER_NOUP, 否则为SELF_PICKUP;
        bodyBean.setReceiveMethod(isDeliver ? "DELIVER_NOUP" : "SELF_PICKUP");
        //默认为H0001;
        bodyBean.setGoodsCode("H0001");
        //始发;
        bodyBean.setOriginalOrgCode(originalOrgCode);
        //目的地;
        bodyBean.setDestinationOrgCode(destinationOrgCode);
        //货物重量;
        bodyBean.setWeight(weight);
        //货物总重量;
        bodyBean.setGoodsWeightTotal(weight);
        //材积;
        bodyBean.setVolume(volume);
        //总材积;
        bodyBean.setGoodsVolumeTotal(volume);
        //件数;
        bodyBean.setGoodNumber(goodNumber);
        //保价金额;
        bodyBean.setInsuranceAmount(insuranceAmount);

        //为空不传;代收货款;
        if (!PmaTextUtils.isEmpty(codAmount)) {
            // When codAmount is non-empty it must be numeric text. For example, "abc" makes new
            // BigDecimal throw NumberFormatException, which is not caught in this method. Unlike
            // the EXP path there is no greater-than-zero test, so "0" still sends a zero COD
            // amount with refund type R3.
            bodyBean.setCodAmount(new BigDecimal(codAmount));
            bodyBean.setRefundType("R3");
        }
        //回单类型;
        bodyBean.setReturnType("NONE");

        // Serializes the filled bean to JSON and RSA-encrypts it with the embedded public key. If
        // encryption throws, the exception is only printed and execution continues to the network
        // call below.
        try {
            reqBean.setBody(RsaCrypto.rsaEncrypt(gson.toJson(bodyBean),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDG6WC/rswYp/qoEa+eIZJsaLiwtzr20P4+qBs1\nZW0SxFM2fMjjoZuCMimJfpGBCH8+64cjhHH6S4IYATlnZIldNlgzsZXfOuTjX7jTXsNA2Sz97kS9\niHiQF3VWPn+iKgms0d9AiOgpPgSKGqKhaqAJXS8ukcG0s1wEMiQwCD9+6wIDAQAB"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends the request to the LTL publish-price endpoint. On success, the response's result
        // list goes to showLtlBills. On failure, the exception message goes to showError.
        Subscription subscription = api.callBillCalculate(EndpointUrls.ltlPublishPriceUrl(), reqBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<BillCalculateResponse>>>() {
                    @Override
                    public void onError(APIException e) {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(PdaResponse<List<BillCalculateResponse>> response) {
                        List<BillCalculateResponse> result = response.getPmaResult();
                        view.showLtlBills(result);
                    }
                }));
        // Registers the subscription in the shared collection inherited from BasePresenter, the
        // same place every other query in this presenter puts its subscription.
        subscriptions.add(subscription);

    }


    /**
     * 计算EXP运费
     */
    @Override
    public void queryExpFreight(String productCode, String originCode, String destinetionCode, BigDecimal weight, BigDecimal volume, BigDecimal packageSum, BigDecimal baojC, String hkStr) {
        view.showLoading();

        // EXP price body: big-item upstairs is off, JZ and service-fee calculation are off, coupon
        // use is N, partner billing is false, and the customer code is sent as an empty string.
        BodyBeanBillCalculateEXPRequest requestBillCalculateBody = new BodyBeanBillCalculateEXPRequest();
        requestBillCalculateBody.setBigUpstairs("N"); //不需要大件上楼
        requestBillCalculateBody.setBillDate(DateUtils.getCurrentTimeMillis());
        requestBillCalculateBody.setCalculateJZ(false);
        requestBillCalculateBody.setCalculateServicefee(false);
        requestBillCalculateBody.setCurrencyCode("RMB");
        //客户编码传空
        requestBillCalculateBody.setCustomerCode("");
        requestBillCalculateBody.setDestinationOrgCode(destinetionCode);
        requestBillCalculateBody.setGoodsName("华辰");
        requestBillCalculateBody.setIsUseCoupon("N");
        // packageSum is the caller's piece count and fills the multi-piece total.
        requestBillCalculateBody.setMultiPieceTotalNum(packageSum);
        requestBillCalculateBody.setOriginalOrgCode(originCode);
        requestBillCalculateBody.setPaidMethod("CH");
        requestBillCalculateBody.setPartnerBilling(false);
        requestBillCalculateBody.setProductCode(productCode);
        requestBillCalculateBody.setWeight(weight);
        requestBillCalculateBody.setVolume(volume);

        // Price entities: FRT is always first with a zero original cost. HK and BF are appended
        // only when their amounts are positive, so the list holds one to three entries in the
        // order FRT, HK, BF. Example: hkStr "0" and baojC 200 give [FRT 0, BF 200]. hkStr "12.5"
        // and baojC 0 give [FRT 0, HK 12.5 with sub-type R3].
        List<ExpValuationEntryDto> dtoList = new ArrayList<>();
        ExpValuationEntryDto dto1 = new ExpValuationEntryDto();
        dto1.setOriginnalCost(new BigDecimal(0));
        dto1.setPriceEntityCode("FRT");
        dtoList.add(dto1);
        //大于0才传;代收货款
        if (!PmaTextUtils.isEmpty(hkStr) && Double.valueOf(hkStr) > 0) {
            ExpValuationEntryDto dto4 = new ExpValuationEntryDto();
            dto4.setOriginnalCost(new BigDecimal(hkStr));
            dto4.setPriceEntityCode("HK");
            dto4.setSubType("R3");
            dtoList.add(dto4);
        }
        // baojC must be non-null, or compareTo throws. compareTo ignores scale, so 0.00 counts as
        // zero and adds no BF entry.
        if (baojC.compareTo(new BigDecimal(0)) > 0) {
            ExpValuationEntryDto dto5 = new ExpValuationEntryDto();
            dto5.setOriginnalCost(baojC);
            dto5.setPriceEntityCode("BF");
            dtoList.add(dto5);
        }
        requestBillCalculateBody.setPriceEntities(dtoList);

        ReqDataBeanToUrl requestBillCalculate = new ReqDataBeanToUrl();
        try {
            // Encrypts the same way as the LTL path. A failure is printed, and the request is
            // still subscribed below.
            requestBillCalculate.setBody(RsaCrypto.rsaEncrypt(gson.toJson(requestBillCalculateBody),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDG6WC/rswYp/qoEa+eIZJsaLiwtzr20P4+qBs1\nZW0SxFM2fMjjoZuCMimJfpGBCH8+64cjhHH6S4IYATlnZIldNlgzsZXfOuTjX7jTXsNA2Sz97kS9\niHiQF3VWPn+iKgms0d9AiOgpPgSKGqKhaqAJXS8ukcG0s1wEMiQwCD9+6wIDAQAB"));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Uses the alternate bill-calculate call against the EXP publish-price endpoint. Results
        // go to showExpBills, and errors go to the same showError as the LTL price query.
        Subscription subscription = api.callBillCalculateAlt(EndpointUrls.expPublishPriceUrl(), requestBillCalculate)
                .subscribe(
                        createObserver(new DefaultResultCallback<PdaResponse<List<BillCalculateResponse>>>() {
                            @Override
                            public void onError(APIException e) {
                                view.showError(e.getMessage());
                            }

                            @Override
                            public void onSuccess(PdaResponse<List<BillCalculateResponse>> response) {
                                List<BillCalculateResponse> result = response.getPmaResult();
                                view.showExpBills(result);
                            }
                        })
                );
        subscriptions.add(subscription);

    }

    /**
     * 计算ltl时效
     */
    @Override
    public void queryLtlFreight(String productCode,
                                String originalCode,
                                String originalOrganziedCode,
                                String destinationCode,
                                String destinationOrganziedCode) {
        // LTL transit-time query. Departure and destination station types are fixed to N, the
        // channel is PMA, and the send time is the current date-time string. Each code is paired
        // with the caller's matching organized code as its name.
        view.showLoading();

        ReqDataBeanToUrl reqBean = new ReqDataBeanToUrl();

        BodyBeanQueryfreightRouteAging bodyBean = new BodyBeanQueryfreightRouteAging();
        bodyBean.setDestinationType("N");
        bodyBean.setDepartureStationType("N");
        bodyBean.setDestinationCode(destinationCode);
        bodyBean.setDestinationName(destinationOrganziedCode);
        bodyBean.setDepartureCode(originalCode);
        bodyBean.setDepartureName(originalOrganziedCode);
        bodyBean.setChannelCode("PMA");
        bodyBean.setProductCode(productCode);
        bodyBean.setSendTime(DateUtils.getCurrentDateTimeString());
        try {
            reqBean.setBody(RsaCrypto.rsaEncrypt(gson.toJson(bodyBean),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDG6WC/rswYp/qoEa+eIZJsaLiwtzr20P4+qBs1\nZW0SxFM2fMjjoZuCMimJfpGBCH8+64cjhHH6S4IYATlnZIldNlgzsZXfOuTjX7jTXsNA2Sz97kS9\niHiQF3VWPn+iKgms0d9AiOgpPgSKGqKhaqAJXS8ukcG0s1wEMiQwCD9+6wIDAQAB"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Besides the endpoint passed to the call, the request bean also carries the aging service
        // URL in its own field.
        reqBean.setServerURL(EndpointUrls.freightRouteAgingUrl());

        Subscription subscription = api.callAgingLtl(EndpointUrls.ltlEffectivenessUrl(), reqBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<FreightRouteAgingLTLResponse>>>() {
                    @Override
                    public void onError(APIException e) {
                        // Aging failures go to the LTL-specific error callback, not to showError,
                        // which the price queries use.
                        view.showLtlError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(PdaResponse<List<FreightRouteAgingLTLResponse>> response) {
                        List<FreightRouteAgingLTLResponse> result = response.getPmaResult();
                        view.showLtlRoutes(result);
                    }
                }));
        subscriptions.add(subscription);

    }

    /**
     * 计算EXP时效
     */
    @Override
    public void queryExpFreightDetail(String productCode,
                                      String originalCode,
                                      String originalOrganziedCode,
                                      String destinationCode,
                                      String destinationOrganziedCode) {

        // Builds exactly the same aging body and server URL as queryLtlFreight. Only the API
        // method, the endpoint and the view callbacks differ.
        view.showLoading();

        ReqDataBeanToUrl reqBean = new ReqDataBeanToUrl();
        BodyBeanQueryfreightRouteAging bodyBean = new BodyBeanQueryfreightRouteAging();
        bodyBean.setDestinationType("N");
        bodyBean.setDepartureStationType("N");
        bodyBean.setDestinationCode(destinationCode);
        bodyBean.setDestinationName(destinationOrganziedCode);
        bodyBean.setDepartureCode(originalCode);
        bodyBean.setDepartureName(originalOrganziedCode);
        bodyBean.setChannelCode("PMA");
        bodyBean.setProductCode(productCode);
        bodyBean.setSendTime(DateUtils.getCurrentDateTimeString());
        try {
            reqBean.setBody(RsaCrypto.rsaEncrypt(gson.toJson(bodyBean),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDG6WC/rswYp/qoEa+eIZJsaLiwtzr20P4+qBs1\nZW0SxFM2fMjjoZuCMimJfpGBCH8+64cjhHH6S4IYATlnZIldNlgzsZXfOuTjX7jTXsNA2Sz97kS9\niHiQF3VWPn+iKgms0d9AiOgpPgSKGqKhaqAJXS8ukcG0s1wEMiQwCD9+6wIDAQAB"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        reqBean.setServerURL(EndpointUrls.freightRouteAgingUrl());

        // Calls the EXP aging endpoint. The result list goes to showExpRoutes, and errors go to
        // showExpError.
        Subscription subscription = api.callAgingExp(EndpointUrls.expEffectivenessUrl(), reqBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<FreightRouteAgingEXPResponse>>>() {
                    @Override
                    public void onError(APIException e) {
                        view.showExpError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(PdaResponse<List<FreightRouteAgingEXPResponse>> response) {
                        List<FreightRouteAgingEXPResponse> result = response.getPmaResult();
                        view.showExpRoutes(result);
                    }
                }));
        // Tracked in the same inherited collection as the other three queries.
        subscriptions.add(subscription);

    }
}
