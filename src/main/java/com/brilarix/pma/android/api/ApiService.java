/*
 * Declares the Retrofit endpoints that ApiManager.getService turns into a proxy; each method
 * returns an RxJava 1 Observable, so the HTTP call runs only once it is subscribed. Nearly all
 * methods take their target through @Url, resolved against the base URL set in ApiManager's
 * buildRetrofit, so one declaration serves any path that shares a response shape. Requests take
 * four forms: plain GETs, URL-encoded forms (mostly a single jsonStr field), JSON bodies written
 * by the converter chain, and multipart uploads. Replies are parsed by Gson, usually into envelope
 * beans such as ReponseBaseBean, PdaResponse, PdaResult or PdcPdaRes around the payload type.
 */
package com.brilarix.pma.android.api;

import com.brilarix.pma.android.entitys.CustLabelDTO;
import com.brilarix.pma.android.entitys.FileInfoBean;
import com.brilarix.pma.android.entitys.PdaDeptNew;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.response.BillCalculateResponse;
import com.brilarix.pma.android.entitys.response.CheckUpdateResponse;
import com.brilarix.pma.android.entitys.response.ComplaintFeedbackResponse;
import com.brilarix.pma.android.entitys.response.ConfigSwitchResponseDTO;
import com.brilarix.pma.android.entitys.response.CrmReponseBaseBean;
import com.brilarix.pma.android.entitys.response.CrmReponseBaseBeanPhone;
import com.brilarix.pma.android.entitys.response.DepartmentnInfoBean;
import com.brilarix.pma.android.entitys.response.DeptComplaintResponse;
import com.brilarix.pma.android.entitys.response.EbayCallBackResponse;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.FreightRouteAgingEXPResponse;
import com.brilarix.pma.android.entitys.response.FreightRouteAgingLTLResponse;
import com.brilarix.pma.android.entitys.response.LogisticsReponseBaseBean;
import com.brilarix.pma.android.entitys.response.NewAddPackageSuccessBean;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.SearchOrderReponse;
import com.brilarix.pma.android.entitys.response.SignCAIGetPhoneEntitys;
import com.brilarix.pma.android.entitys.response.SignDeliverDipErrorVosList;
import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;
import com.brilarix.pma.android.entitys.response.SignFilterEntityListBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean;
import com.brilarix.pma.android.entitys.response.TransferBean;
import com.brilarix.pma.android.entitys.response.TransferSubmitSuccess;
import com.brilarix.pma.android.entitys.response.TransferWaybillSuccessBean;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.entitys.response.base.ECSPdaResponseTwo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.base.PdcPdaRes;
import com.brilarix.pma.android.entitys.response.fitOrder.AlienCargoFeeBean;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckWayBillBean;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;
import com.brilarix.pma.android.entitys.response.fitOrder.OrderRollbackResponse;
import com.brilarix.pma.android.entitys.response.fitOrder.ScatterResponseFeeDtoBean;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;
import com.brilarix.pma.android.entitys.response.sign.SignBigWayBillBean;
import com.brilarix.pma.android.entitys.response.sign.entity.PmaDeliveryTaskRespone;
import com.brilarix.pma.android.entitys.response.truckNew.NewPdaResult;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * API服务接口
 * 定义所有网络请求接口方法
 * 使用Retrofit实现RESTful API调用
 */
public interface ApiService {


   //------------------------------------------- GET处理---------------------------------------
   @GET
    Observable<okhttp3.ResponseBody> getRawResponse(@Url String url);


    /**
     * Declared as Object, so Gson builds a generic tree: JSON objects become maps, arrays become
     * lists and numbers become Double by default.
     */
    @GET
    Observable<Object> fetchObject(@Url String url);

    @GET
    Observable<PdaResult<CustLabelDTO>> fetchCustLabels(@Url String url);

    /**
     * Expects a top-level JSON array; if the body is an object, Gson parsing fails and the error
     * reaches the subscriber's onError.
     */
    @GET
    Observable<List<PerformanceResponse>> fetchPerformance(@Url String url);

    /**
     * Identical declaration to fetchPerformance; the two differ only in name.
     */
    @GET
    Observable<List<PerformanceResponse>> fetchPerformanceList(@Url String url);

    /**
     * The type argument is Object, so whatever PdaResult holds as its parameter arrives as a plain
     * map, list or primitive and must be cast by the caller.
     */
    @GET
    Observable<PdaResult<Object>> fetchResult(@Url String url);

    @GET
    Observable<okhttp3.ResponseBody> getQueryMap(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A POST with no body parameter; Retrofit sends an empty request body because POST needs one.
     */
    @POST
    Observable<PdaResponse<String>> postStringResult(@Url String url);



    /**
     * Sent as application/x-www-form-urlencoded with one field, jsonStr, holding the caller's JSON
     * text URL-encoded; a null jsonStr is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<Object>> postJsonVoid(@Url String url, @Field("jsonStr") String jsonStr);

    /**
     * Same declaration as postJsonVoid under another name.
     */
    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<Object>> postJsonVoidAlt(@Url String url, @Field("jsonStr") String jsonStr);

    /**
     * The payload is parsed as Integer, so a JSON number with a fraction or one outside int range
     * fails in Gson and surfaces through onError.
     */
    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<Integer>> postIntegerResult(@Url String url, @Field("jsonStr") String jsonStr);

    /**
     * Raw ReponseBaseBean with no type argument, so Gson has no concrete type for its generic
     * payload and builds plain maps and lists instead.
     */
    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean> postJsonRaw(@Url String url, @Field("jsonStr") String jsonStr);

    /**
     * Payload must be a JSON array of SignBigWayBillBean inside the ReponseBaseBean envelope.
     */
    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<List<SignBigWayBillBean>>> postBigWaybills(@Url String url, @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<ScatterResponseFeeDtoBean>> postScatterFee(@Url String url, @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<AuSearchPhoneBean>> postAuSearchPhone(@Url String url, @Field("jsonStr") String jsonStr);

    /**
     * Identical declaration to postAuSearchPhone.
     */
    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<AuSearchPhoneBean>> postAuSearchPhoneAlt(@Url String url, @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST(value = "https://rna.example/rna-pda-web/upLoadPhoto")
    Observable<ReponseBaseBean<AuSearchPhoneBean>> uploadPhoto(@Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<TransferBean>> postTransfer(@Url String url, @Field("jsonStr") String jsonStr);





    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<PrintSignleBean>> postPrintSingle(@Url String url, @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<NewAddPackageSuccessBean>> postAddPackage(@Url String url, @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<GetElectronicWaybillInfoBean>> postElectronicWaybill(@Url String url, @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<SinglePlaneLogisticsBean>> postSinglePlane(@Url String url, @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<CheckWayBillBean>> postCheckWaybill(@Url String url, @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<AlienCargoFeeBean>> postAlienCargoFee(@Url String url, @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<OrderRollbackResponse>> postOrderRollback(@Url String url, @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<TransferWaybillSuccessBean>> postTransferWaybill(@Url String url, @Field("jsonStr") String jsonStr);


    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<TransferSubmitSuccess>> postTransferSubmit(@Url String url, @Field("jsonStr") String jsonStr);

    /**
     * LogisticsReponseBaseBean is parsed directly rather than inside a ReponseBaseBean envelope.
     */
    @FormUrlEncoded
    @POST
    Observable<LogisticsReponseBaseBean> postLogistics(@Url String url, @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<List<FitOrderListBean>>> postFitOrders(@Url String url, @Field("jsonStr") String jsonStr);

    /**
     * Same raw declaration as postJsonRaw, with the same untyped payload.
     */
    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean> postJsonRawAlt(@Url String url, @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST
    Observable<ReponseBaseBean<Object>> postJsonObject(@Url String url, @Field("jsonStr") String jsonStr);

    /**
     * Five separate form fields replace jsonStr; each value is URL-encoded and any null one is
     * dropped from the form.
     */
    @FormUrlEncoded
    @POST
    Observable<SignCAIGetPhoneEntitys> postSignCaiPhone(@Url String url,
                                                         @Field("logistics_interface") String logistics_interface,
                                                         @Field("logistic_provider_id") String logistic_provider_id,
                                                         @Field("data_digest") String data_digest,
                                                         @Field("to_code") String to_code,
                                                         @Field("msg_type") String msg_type);
    @FormUrlEncoded
    @POST("http://openapi.example/dop-interface-sync/standard-query/queryEwbtborderPhone.action")
    Observable<SearchOrderReponse<SignCAIGetPhoneEntitys>> postQueryEwbtborderPhone(@Field("params") String params,
                                                                                    @Field("digest") String digest,
                                                                                    @Field("timestamp") String timestamp,
                                                                                    @Field("companyCode") String companyCode);



    @POST
    Observable<PdcPdaRes<ConfigSwitchResponseDTO>> queryConfigSwitch(@Url String url, @Body Object obj);//配置开关查询

    @POST
    Observable<PdaResult<ECSPdaResponseTwo<Object>>> postEcsData(@Url String url, @Body Object obj);

    /**
     * Takes ReqDataBeanToUrl rather than Object, so only that bean type can be passed as the body.
     */
    @POST
    Observable<PdaResponse<PmaDeliveryTaskRespone>> postDeliveryTask(@Url String url, @Body ReqDataBeanToUrl body);

    /**
     * Both request and reply are Object, so the reply comes back as a Gson tree of maps, lists and
     * primitives.
     */
    @POST
    Observable<Object> postGenericData(@Url String url, @Body Object obj);


    @POST
    Observable<PdaResult<CrmReponseBaseBeanPhone>> postCrmPhone(@Url String url, @Body Object obj);//查询手机号码

    @POST
    Observable<PdaResult<CrmReponseBaseBean<Object>>> postCrmData(@Url String url, @Body Object obj);

    @POST
    Observable<PdaResponse<List<SignExpAgentSiteBean>>> postExpAgentSites(@Url String url, @Body Object obj);

    @POST
    Observable<PdaResponse<List<FreightRouteAgingLTLResponse>>> postFreightAgingLtl(@Url String url, @Body Object obj);

    /**
     * postBillCalculate and postBillCalculateAlt are identical declarations that expect a list of
     * BillCalculateResponse.
     */
    @POST
    Observable<PdaResponse<List<BillCalculateResponse>>> postBillCalculate(@Url String url, @Body Object obj);

    @POST
    Observable<PdaResponse<List<BillCalculateResponse>>> postBillCalculateAlt(@Url String url, @Body Object obj);

    @POST
    Observable<PdaResponse<List<FreightRouteAgingEXPResponse>>> postFreightAgingExp(@Url String url, @Body Object obj);

    /**
     * queryDeptList and queryDeptListNew expect a JSON array payload, while queryDept,
     * queryDeptNew and queryDeptDetail expect one PdaDeptNew object; calling the wrong shape for
     * an endpoint fails in Gson parsing.
     */
    @POST
    Observable<PdaResponse<List<PdaDeptNew>>> queryDeptList(@Url String url, @Body Object obj);

    @POST
    Observable<PdaResponse<PdaDeptNew>> queryDept(@Url String url, @Body Object obj);

    @POST
    Observable<PdaResponse<List<PdaDeptNew>>> queryDeptListNew(@Url String url, @Body Object obj);

    @POST
    Observable<PdaResponse<PdaDeptNew>> queryDeptNew(@Url String url, @Body Object obj);

    @POST
    Observable<PdaResponse<PdaDeptNew>> queryDeptDetail(@Url String url, @Body Object obj);

    /**
     * queryAddressList and queryAddressListPage share one declaration, both returning a list of
     * AddressEntity.
     */
    @POST
    Observable<PdaResponse<List<AddressEntity>>> queryAddressList(@Url String url, @Body Object obj);//currentlocate search location info

    @POST
    Observable<PdaResponse<List<AddressEntity>>> queryAddressListPage(@Url String url, @Body Object obj);//currentlocate search location info


    @POST
    Observable<PdaResponse<CheckUpdateResponse>> postCheckUpdate(@Url String url, @Body Object obj);//更新



    @POST()
    Observable<PdaResult<NewPdaResult<Object>>> postTruckData(@Url String url, @Body Object obj);

    /**
     * Three identical declarations whose reply is parsed straight into the response class, with no
     * PdaResponse or PdaResult envelope.
     */
    @POST()
    Observable<EbayCallBackResponse> postEbayCallbackA(@Url String url, @Body Object obj);

    @POST()
    Observable<EbayCallBackResponse> postEbayCallbackB(@Url String url, @Body Object obj);

    @POST()
    Observable<EbayCallBackResponse> postEbayCallbackC(@Url String url, @Body Object obj);



    /**
     * postRawSecond, postRaw, postRawAlt and postRawThird all return a raw PdaResponse, so its
     * payload has no concrete type.
     */
    @POST()
    Observable<PdaResponse> postRawSecond(@Url String url, @Body Object obj);



    @POST
    Observable<PdaResponse> postRaw(@Url String url, @Body Object obj);

    @POST
    Observable<PdaResult<Object>> postDataResult(@Url String url, @Body Object req);

    @POST
    Observable<PdaResponse<Object>> postObjectResult(@Url String url, @Body Object req);

    @POST
    Observable<PdaResponse> postRawAlt(@Url String url, @Body Object req);

    @POST
    Observable<PdaResponse> postRawThird(@Url String url, @Body Object req);


    /**
     * The body must be a ReqDataBeanToUrl; the reply is a raw PdaResponse.
     */
    @POST
    Observable<PdaResponse> postDataToUrl(@Url String url, @Body ReqDataBeanToUrl req);

    /**
     * postExceptionList and postExceptionListAlt are identical and expect a list of
     * ExceptionEntityListBean.
     */
    @POST
    Observable<PdaResponse<List<ExceptionEntityListBean>>> postExceptionList(@Url String url, @Body Object req); //获取异常类型列表post

    @POST
    Observable<PdaResponse<List<ExceptionEntityListBean>>> postExceptionListAlt(@Url String url, @Body Object req); //获取异常类型列表post


    /**
     * The given MultipartBody becomes the content of a single part named body rather than the
     * request's own multipart body.
     */
    @Multipart
    @POST
    Observable<ReponseBaseBean<Object>> uploadBody(@Url String url, @Part(value = "body") MultipartBody desc);

    /**
     * Each map entry becomes one part named by its key with its RequestBody as content, sent with
     * binary transfer encoding by default; a null map, key or value makes Retrofit throw
     * IllegalArgumentException.
     */
    @Multipart
    @POST
    Observable<ReponseBaseBean<Object>> uploadParts(@Url String url, @PartMap Map<String, RequestBody> parts);

    /**
     * Parameters are written in declared order, so the waybillDataJson part comes before the parts
     * from the map.
     */
    @Multipart
    @POST
    Observable<PdaResult<Object>> uploadWaybillPhotos(@Url String url, @Part(value = "waybillDataJson") RequestBody waybillDataJson, @PartMap Map<String, RequestBody> parts);


    /**
     * postDepartments and postDepartmentsAlt are identical, both expecting a list of
     * DepartmentnInfoBean.
     */
    @POST
    Observable<PdaResponse<List<DepartmentnInfoBean>>> postDepartments(@Url String url, @Body Object req);

    @POST
    Observable<PdaResponse<List<DepartmentnInfoBean>>> postDepartmentsAlt(@Url String url, @Body Object req);

    @POST
    Observable<PdaResponse<List<SignFilterEntityListBean>>> postSignFilter(@Url String url, @Body Object req);

    @POST
    Observable<PdaResponse<List<FileInfoBean>>> postFileInfo(@Url String url, @Body Object req);

    /**
     * Single-object payloads: a DeptComplaintResponse here and a ComplaintFeedbackResponse in
     * postComplaintFeedback, each inside PdaResponse.
     */
    @POST
    Observable<PdaResponse<DeptComplaintResponse>> postDeptComplaint(@Url String url, @Body Object req);

    @POST
    Observable<PdaResponse<ComplaintFeedbackResponse>> postComplaintFeedback(@Url String url, @Body Object req);

    /**
     * The payload must be a JSON array of SignDeliverDipErrorVosList, following the same
     * Object-body JSON POST pattern as the calls above.
     */
    @POST
    Observable<PdaResponse<List<SignDeliverDipErrorVosList>>> postDeliverErrors(@Url String url, @Body Object req);

}
