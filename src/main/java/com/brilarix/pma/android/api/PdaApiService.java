/*
 * Exposes HTTP endpoints as Rx Observables through one-line wrappers. Every method makes exactly
 * one call on the service object returned by the inherited getService(), passes the resulting
 * Observable to the inherited applySchedulers, and returns that. The declared generic type chooses
 * the response envelope the caller receives. These include ReponseBaseBean for calls whose body is
 * a prebuilt JSON string, PdaResult, PdaResponse or PdcPdaRes for object bodies, and bare lists,
 * Objects or ResponseBody for the rest. The class declares no fields of its own, so each call
 * stands alone and callers supply the endpoint address. The exceptions are callCustLabel, which
 * passes only one string, and callPdaString, which passes only the api string.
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

import rx.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * http接口服务方法
 */
public class PdaApiService extends ApiManager {

    /**
     * The body must already be serialised to a JSON string. The payload is typed as Object, so
     * callers reach its fields without a concrete bean.
     */
    public Observable<ReponseBaseBean<Object>> callReponseBase(final String URL_API, final String json) {
        return applySchedulers(getService().postJsonObject(URL_API, json));
    }


    /**
     * Double envelope: PdaResult on the outside and NewPdaResult inside, with an Object payload.
     * Because mapParams is typed Object, any argument compiles here.
     */
    public Observable<PdaResult<NewPdaResult<Object>>> callNewPdaResult(final String URL_API, final Object mapParams) {
        return applySchedulers(getService().postTruckData(URL_API, mapParams));
    }


    /**
     * 用于crm
     */
    public Observable<PdaResult<CrmReponseBaseBean<Object>>> callCrmResult(final String URL_API, final Object mapParams) {
        // Same argument shape as callNewPdaResult, but the inner envelope is CrmReponseBaseBean
        // and the call goes through postCrmData.
        return applySchedulers(getService().postCrmData(URL_API, mapParams));
    }

    /**
     * 用于crm获取手机号
     */
    public Observable<PdaResult<CrmReponseBaseBeanPhone>> callCrmPhoneResult(final String URL_API, Object object) {
        // Unlike callCrmResult, the inner type is CrmReponseBaseBeanPhone, which carries no
        // generic payload parameter.
        return applySchedulers(getService().postCrmPhone(URL_API, object));
    }


    /**
     * 标准返回结果
     */
    public Observable<PdaResult<Object>> callPdaResult(final String URL_API, final Object mapParams) {
        // Single PdaResult envelope with an Object payload. callPdaResultByPath yields the same
        // type for a URL-only request.
        return applySchedulers(getService().postDataResult(URL_API, mapParams));
    }


    /**
     * 标准返回对象
     */
    public Observable<PdaResponse<Object>> callPdaResponse(final String URL_API, final Object mapParams) {
        // Takes the same arguments as callPdaResult but yields the distinct PdaResponse envelope
        // through postObjectResult. Results from the two methods cannot be assigned to each other.
        return applySchedulers(getService().postObjectResult(URL_API, mapParams));
    }


    /**
     * Nested envelope, with PdaResult wrapping ECSPdaResponseTwo, reached through postEcsData.
     */
    public Observable<PdaResult<ECSPdaResponseTwo<Object>>> callEcsPdaResult(final String URL_API, final Object mapParams) {
        return applySchedulers(getService().postEcsData(URL_API, mapParams));
    }

    /**
     * No envelope at all: the Observable emits a plain Object, so the caller must inspect or cast
     * whatever arrives.
     */
    public Observable<Object> callObject(final String URL_API, final Object mapParams) {
        return applySchedulers(getService().postGenericData(URL_API, mapParams));
    }


    /**
     * URL-only variant of callObject. It takes no body argument, so everything the request needs
     * must be encoded in the url string.
     */
    public Observable<Object> callObjectByPath(final String url) {
        return applySchedulers(getService().fetchObject(url));
    }


    /**
     * 标准返回结果
     */
    public Observable<PdaResult<Object>> callPdaResultByPath(final String url) {
        // URL-only counterpart of callPdaResult, delegating to fetchResult instead of
        // postDataResult.
        return applySchedulers(getService().fetchResult(url));
    }


    /**
     * 获取商家、个人标签
     */
    public Observable<PdaResult<CustLabelDTO>> callCustLabel(final String mapParams) {
        // The single string is the only argument handed to fetchCustLabels, so no endpoint URL is
        // chosen by the caller here.
        return applySchedulers(getService().fetchCustLabels(mapParams));
    }


    /**
     * Url方式请求
     */
    public Observable<PdaResponse> callPdaResponseUrl(String api, ReqDataBeanToUrl data) {
        // Returns the raw PdaResponse type, so the payload is unchecked and callers must cast it.
        // The data travels as a ReqDataBeanToUrl rather than a free-form object.
        return applySchedulers(getService().postDataToUrl(api, data));
    }

    /* SIGN */


    /**
     * Url方式获取派送任务
     */
    public Observable<PdaResponse<PmaDeliveryTaskRespone>> callDeliveryTaskUrl(String url, ReqDataBeanToUrl data) {
        // Takes the same ReqDataBeanToUrl argument as callPdaResponseUrl, but the payload is typed
        // as PmaDeliveryTaskRespone instead of being left raw.
        return applySchedulers(getService().postDeliveryTask(url, data));
    }

    /**
     * 查询代签收快递超市信息
     */
    public Observable<PdaResponse<List<SignExpAgentSiteBean>>> callExpAgentSites(final String URL_API, final Object params) {
        // Payload is a List of SignExpAgentSiteBean, and params is forwarded unchanged to
        // postExpAgentSites.
        return applySchedulers(getService().postExpAgentSites(URL_API, params));
    }

    /**
     * 获取签收过滤类型
     */
    public Observable<PdaResponse<List<SignFilterEntityListBean>>> callFilterEntities(final String URL_API, final Object object) {
        // List-typed payload of SignFilterEntityListBean, obtained through postSignFilter.
        return applySchedulers(getService().postSignFilter(URL_API, object));
    }

    /**
     * 获取部门列表
     */
    public Observable<PdaResponse<List<DepartmentnInfoBean>>> callDepartments(final String URL_API, final Object object) {
        // callDepartmentsAlt has an identical signature and return type and differs only by
        // calling postDepartmentsAlt. Picking the wrong one of the pair still compiles.
        return applySchedulers(getService().postDepartments(URL_API, object));
    }

    /**
     * 获取部门列表
     */
    public Observable<PdaResponse<List<DepartmentnInfoBean>>> callDepartmentsAlt(final String URL_API, final Object object) {
        return applySchedulers(getService().postDepartmentsAlt(URL_API, object));
    }


    /**
     * callPdaResponseA, B, C and Z share one signature and the raw PdaResponse type. Only the
     * service method differs (postRaw, postRawAlt, postRawThird, postRawSecond), so the compiler
     * cannot catch a wrong choice.
     */
    public Observable<PdaResponse> callPdaResponseA(final String URL_API, final Object object) {
        return applySchedulers(getService().postRaw(URL_API, object));
    }


    public Observable<PdaResponse> callPdaResponseB(final String URL_API, final Object object) {
        return applySchedulers(getService().postRawAlt(URL_API, object));
    }

    public Observable<PdaResponse> callPdaResponseC(final String URL_API, final Object object) {
        return applySchedulers(getService().postRawThird(URL_API, object));
    }


    /**
     * Pairs with callExceptionListAlt: both give the same List<ExceptionEntityListBean> payload
     * through different service methods.
     */
    public Observable<PdaResponse<List<ExceptionEntityListBean>>> callExceptionList(final String URL_API, final Object object) {
        return applySchedulers(getService().postExceptionList(URL_API, object));
    }

    /**
     * 获取派件失败原因
     */
    public Observable<PdaResponse<List<SignDeliverDipErrorVosList>>> callDeliverDipErrors(final String URL_API, final Object object) {
        // Payload is a List of SignDeliverDipErrorVosList from postDeliverErrors.
        return applySchedulers(getService().postDeliverErrors(URL_API, object));
    }


    /**
     * 获取异常类型
     */
    public Observable<PdaResponse<List<ExceptionEntityListBean>>> callExceptionListAlt(final String URL_API, final Object mapParams) {
        // Same return type as callExceptionList but routed through postExceptionListAlt.
        return applySchedulers(getService().postExceptionListAlt(URL_API, mapParams));
    }

    /**
     * 检查更新
     *
     * @param URL_API   接口URL
     * @param mapParams 参数Map
     * @return observable
     */
    public Observable<PdaResponse<CheckUpdateResponse>> callCheckUpdate(final String URL_API, final Object mapParams) {
        // Payload is a single CheckUpdateResponse inside PdaResponse. mapParams is typed Object,
        // so any object is accepted, not only a Map.
        return applySchedulers(getService().postCheckUpdate(URL_API, mapParams));
    }


    /**
     * 获取当前部门接收的投诉列表
     *
     * @param URL_API   接口URL
     * @param mapParams 参数Map
     */
    public Observable<PdaResponse<DeptComplaintResponse>> callDeptComplaint(final String URL_API, final Object mapParams) {
        // Payload is a single DeptComplaintResponse rather than a list.
        return applySchedulers(getService().postDeptComplaint(URL_API, mapParams));
    }

    /**
     * 获取投诉反馈
     *
     * @param URL_API   接口URL
     * @param mapParams 参数Map
     */
    public Observable<PdaResponse<ComplaintFeedbackResponse>> callComplaintFeedback(final String URL_API, final Object mapParams) {
        // Payload is a single ComplaintFeedbackResponse from postComplaintFeedback.
        return applySchedulers(getService().postComplaintFeedback(URL_API, mapParams));
    }


    /**
     * Payload is a List of FileInfoBean, and params accepts any object.
     */
    public Observable<PdaResponse<List<FileInfoBean>>> callFileInfos(String api, Object params) {
        return applySchedulers(getService().postFileInfo(api, params));
    }


    /**
     * 快递路由时效
     */
    public Observable<PdaResponse<List<FreightRouteAgingEXPResponse>>> callAgingExp(final String api, final Object params) {
        // The express route-aging call and callAgingLtl share an argument shape but return
        // different beans, FreightRouteAgingEXPResponse here and FreightRouteAgingLTLResponse
        // there.
        return applySchedulers(getService().postFreightAgingExp(api, params));
    }

    /**
     * 计算价格
     */
    public Observable<PdaResponse<List<BillCalculateResponse>>> callBillCalculate(final String api, final Object params) {
        // callBillCalculate and callBillCalculateAlt return the same List<BillCalculateResponse>.
        // The choice between postBillCalculate and postBillCalculateAlt is the only difference
        // between them.
        return applySchedulers(getService().postBillCalculate(api, params));
    }

    /**
     * 零担路由时效
     */
    public Observable<PdaResponse<List<FreightRouteAgingLTLResponse>>> callAgingLtl(final String api, final Object params) {
        // LTL counterpart of callAgingExp, returning FreightRouteAgingLTLResponse items through
        // postFreightAgingLtl.
        return applySchedulers(getService().postFreightAgingLtl(api, params));
    }

    /**
     * 计算价格
     */
    public Observable<PdaResponse<List<BillCalculateResponse>>> callBillCalculateAlt(final String api, final Object params) {
        return applySchedulers(getService().postBillCalculateAlt(api, params));
    }


    /**
     * Despite the letter, this method maps to postRawSecond. Its sibling callPdaResponseC maps to
     * postRawThird.
     */
    public Observable<PdaResponse> callPdaResponseZ(String api, Object params) {
        return applySchedulers(getService().postRawSecond(api, params));
    }


    /**
     * 标准返回对象
     */
    public Observable<PdaResponse<String>> callPdaString(String api) {
        // Sends no body argument: only the api string reaches postStringResult, and the payload is
        // typed String.
        return applySchedulers(getService().postStringResult(api));
    }

    /**
     * Parameters must be a String-to-String map, and the result is the ResponseBody itself rather than
     * a response wrapper.
     */
    public Observable<ResponseBody> callRawCookies(final String api, final Map<String, String> params) {
        // Because the map admits only String values, callers convert numbers or other values to
        // text before adding them.
        return applySchedulers(getService().getQueryMap(api, params));
    }



    /* TRANSFER */

    /**
     * 新增包裹项
     */
    public Observable<ReponseBaseBean<NewAddPackageSuccessBean>> callNewPackage(final String URL_API, final String json) {
        // Takes a JSON-string body like the other TRANSFER calls, with the payload typed as
        // NewAddPackageSuccessBean.
        return applySchedulers(getService().postAddPackage(URL_API, json));
    }

    /**
     * Raw ReponseBaseBean, so the payload is unchecked. callRawBase has the same shape but goes
     * through postJsonRawAlt.
     */
    public Observable<ReponseBaseBean> callReponseBaseRaw(final String URL_API, final String json) {
        return applySchedulers(getService().postJsonRaw(URL_API, json));
    }


    /**
     * 获取中转包裹项数据
     */
    public Observable<ReponseBaseBean<TransferBean>> callTransfer(String URL_API_TRANSFER, String json) {
        // callTransfer, callTransferWaybill and callTransferSubmit each take a (URL, JSON string)
        // pair. They differ only in the service method and the payload bean: TransferBean,
        // TransferWaybillSuccessBean and TransferSubmitSuccess.
        return applySchedulers(getService().postTransfer(URL_API_TRANSFER, json));
    }


    /**
     * 中转操作-获取单据列表
     */
    public Observable<ReponseBaseBean<TransferWaybillSuccessBean>> callTransferWaybill(String URL_API_TRANSFER_WAYBILL, String json) {
        return applySchedulers(getService().postTransferWaybill(URL_API_TRANSFER_WAYBILL, json));
    }


    /**
     * 中转提交
     */
    public Observable<ReponseBaseBean<TransferSubmitSuccess>> callTransferSubmit(String URL_API_TRANSFER_SUBMIT, String json) {
        return applySchedulers(getService().postTransferSubmit(URL_API_TRANSFER_SUBMIT, json));
    }


    /**
     * 单飞包裹查询
     */
    public Observable<ReponseBaseBean<SinglePlaneLogisticsBean>> callSinglePlane(String URL_API_SINGLE_PLANE, String json) {
        // Payload typed as SinglePlaneLogisticsBean, with the body as a JSON string.
        return applySchedulers(getService().postSinglePlane(URL_API_SINGLE_PLANE, json));
    }

    /**
     * callVoidA and callVoidB both yield ReponseBaseBean<Object> from a JSON string and differ
     * only in calling postJsonVoid versus postJsonVoidAlt.
     */
    public Observable<ReponseBaseBean<Object>> callVoidA(final String URL_API, final String json) {
        return applySchedulers(getService().postJsonVoid(URL_API, json));
    }



   /* FIT_ORDER */


    public Observable<ReponseBaseBean<Object>> callVoidB(final String URL_API, final String json) {
        return applySchedulers(getService().postJsonVoidAlt(URL_API, json));
    }

    /**
     * 订单回退
     */
    public Observable<ReponseBaseBean<OrderRollbackResponse>> callOrderRollback(final String URL_API, final String json) {
        // Payload typed as OrderRollbackResponse, through postOrderRollback.
        return applySchedulers(getService().postOrderRollback(URL_API, json));
    }

    /**
     * Payload is a List of FitOrderListBean, so one response can carry several orders.
     */
    public Observable<ReponseBaseBean<List<FitOrderListBean>>> callFitOrders(String URL_API_GET, String json) {
        return applySchedulers(getService().postFitOrders(URL_API_GET, json));
    }


    /**
     * Only the URL is passed, to uploadPhoto. The payload type is the same AuSearchPhoneBean
     * returned by callAuSearch and callAuSearchAlt.
     */
    public Observable<ReponseBaseBean<AuSearchPhoneBean>> callAuSearchByPath(final String URL) {
        return applySchedulers(getService().uploadPhoto(URL));
    }


    /**
     * 通过手机号获地址
     */
    public Observable<ReponseBaseBean<AuSearchPhoneBean>> callAuSearch(final String URL_API, final String json) {
        // callAuSearchAlt shares this signature and payload type but goes through
        // postAuSearchPhoneAlt.
        return applySchedulers(getService().postAuSearchPhone(URL_API, json));
    }

    public Observable<ReponseBaseBean<AuSearchPhoneBean>> callAuSearchAlt(String url_api_check_waybill, String json) {
        return applySchedulers(getService().postAuSearchPhoneAlt(url_api_check_waybill, json));
    }

    /**
     * 检查运单
     */
    public Observable<ReponseBaseBean<CheckWayBillBean>> callCheckWayBill(final String URL_API_CHECK, final String json) {
        // Payload typed as CheckWayBillBean, with the body as a JSON string.
        return applySchedulers(getService().postCheckWaybill(URL_API_CHECK, json));
    }

    /**
     * 电子运单
     */
    public Observable<ReponseBaseBean<GetElectronicWaybillInfoBean>> callElectronicWaybill(final String URL_API_ELECTRONICWAYBILL, final String json) {
        // Payload typed as GetElectronicWaybillInfoBean from postElectronicWaybill.
        return applySchedulers(getService().postElectronicWaybill(URL_API_ELECTRONICWAYBILL, json));
    }


    /**
     * 散货计算运价
     */
    public Observable<ReponseBaseBean<ScatterResponseFeeDtoBean>> callScatterFee(final String URL, final String mapParams) {
        // mapParams is a String here, so the body must already be JSON text rather than a map. The
        // same holds for callAlienCargoFee, which returns AlienCargoFeeBean instead.
        return applySchedulers(getService().postScatterFee(URL, mapParams));
    }


    /**
     * 外来货物计算运价
     *
     * @param URL       接口URL
     * @param mapParams 参数Map
     * @return observable
     */
    public Observable<ReponseBaseBean<AlienCargoFeeBean>> callAlienCargoFee(final String URL, final String mapParams) {
        return applySchedulers(getService().postAlienCargoFee(URL, mapParams));
    }


    /**
     * The payload is a boxed Integer. Auto-unboxing it to int throws NullPointerException when the
     * payload is null, so check for null first.
     */
    public Observable<ReponseBaseBean<Integer>> callIntegerResult(final String URL, final String json) {
        return applySchedulers(getService().postIntegerResult(URL, json));
    }


    /**
     * 获取大票子单号
     */
    public Observable<ReponseBaseBean<List<SignBigWayBillBean>>> callBigWayBills(String url_api_delivery_second_get_bigwaybill, String json) {
        // Payload is a List of SignBigWayBillBean from postBigWaybills.
        return applySchedulers(getService().postBigWaybills(url_api_delivery_second_get_bigwaybill, json));
    }


    /**
     * Raw ReponseBaseBean with the same shape as callReponseBaseRaw, but routed through
     * postJsonRawAlt.
     */
    public Observable<ReponseBaseBean> callRawBase(String url_api_delivery_cancel_express_viewSign, String json) {
        return applySchedulers(getService().postJsonRawAlt(url_api_delivery_cancel_express_viewSign, json));
    }

    /**
     * Payload typed as PrintSignleBean, with the body as a JSON string.
     */
    public Observable<ReponseBaseBean<PrintSignleBean>> callPrintSingle(String URL_API_PRINT, String json) {
        return applySchedulers(getService().postPrintSingle(URL_API_PRINT, json));
    }


    /**
     * The caller builds one RequestBody per map key. callWithBody instead takes a single prebuilt
     * MultipartBody. Both yield ReponseBaseBean<Object>.
     */
    public Observable<ReponseBaseBean<Object>> callWithParts(String URL_API, Map<String, RequestBody> mapImgs) {
        return applySchedulers(getService().uploadParts(URL_API, mapImgs));
    }

    public Observable<ReponseBaseBean<Object>> callWithBody(String URL_API, MultipartBody requestBody) {
        return applySchedulers(getService().uploadBody(URL_API, requestBody));
    }

    /**
     * The single RequestBody and the map are separate arguments, forwarded in this order.
     */
    public Observable<PdaResult<Object>> callWithPartMap(String URL_API, RequestBody desRequestBody, Map<String, RequestBody> mapImgs) {
        // Unlike callWithParts, the envelope here is PdaResult rather than ReponseBaseBean.
        return applySchedulers(getService().uploadWaybillPhotos(URL_API, desRequestBody, mapImgs));
    }

    /**
     * All four arguments are Strings forwarded in declared order (URL, date, issn, time), so a
     * swapped date and time would still compile.
     */
    public Observable<SearchOrderReponse<SignCAIGetPhoneEntitys>> callCaiPhone(String URL_API_CAI, String date, String issn, String time) {
        return applySchedulers(getService().postQueryEwbtborderPhone(URL_API_CAI, date, issn, time));
    }

    /**
     * 请求接口 获取绩效
     */
    public Observable<List<PerformanceResponse>> callPerformance(String url) {
        // Both performance calls return a bare List with no envelope. They differ only in using
        // fetchPerformance versus fetchPerformanceList.
        return applySchedulers(getService().fetchPerformance(url));
    }

    /**
     * 请求接口 获取绩效
     */
    public Observable<List<PerformanceResponse>> callPerformanceAlt(String url) {
        return applySchedulers(getService().fetchPerformanceList(url));
    }

    /**
     * Parameter order is the reverse of the service call: here data comes first, while
     * postLogistics receives the URL first. Both are Strings, so passing them swapped still
     * compiles.
     */
    public Observable<LogisticsReponseBaseBean> callLogistics(String data, String url_api_dispatch) {
        return applySchedulers(getService().postLogistics(url_api_dispatch, data));

    }


    /**
     * 查询联系人
     *
     * @return PdaResponse<List<AddressEntity>> 请求成功返回结果集
     */
    public Observable<PdaResponse<List<AddressEntity>>> callAddressesA(String url, Object object) {
        // callAddressesB has the same signature and list type but calls queryAddressListPage
        // instead of queryAddressList.
        return applySchedulers(getService().queryAddressList(url, object));
    }

    /**
     * 查询联系人
     *
     * @return PdaResponse<List<AddressEntity>> 请求成功返回结果集
     */
    public Observable<PdaResponse<List<AddressEntity>>> callAddressesB(String url, Object object) {
        return applySchedulers(getService().queryAddressListPage(url, object));
    }

    /**
     * 查询部门列表
     *
     * @return PdaResponse<List<PdaDeptNew>> 请求成功返回结果集
     */
    public Observable<PdaResponse<List<PdaDeptNew>>> callDeptListC(String url, Object object) {
        // callDeptListC and callDeptListF return lists of PdaDeptNew, while callDeptD, callDeptE
        // and callDeptG return a single PdaDeptNew. Within each group, only the query method on
        // the service differs.
        return applySchedulers(getService().queryDeptList(url, object));
    }

    /**
     * 查询部门
     *
     * @return PdaResponse<PdaDeptNew> 请求成功返回结果
     */
    public Observable<PdaResponse<PdaDeptNew>> callDeptD(String url, Object object) {
        // Single-department result through queryDept. callDeptE and callDeptG have the identical
        // signature.
        return applySchedulers(getService().queryDept(url, object));
    }

    /**
     * 查询部门
     *
     * @return PdaResponse<PdaDeptNew> 请求成功返回结果
     */
    public Observable<PdaResponse<PdaDeptNew>> callDeptE(String url, Object object) {
        return applySchedulers(getService().queryDeptNew(url, object));
    }

    /**
     * 获取部门列表
     *
     * @return PdaResponse<List<PdaDeptNew>> 请求成功返回结果集
     */
    public Observable<PdaResponse<List<PdaDeptNew>>> callDeptListF(String url, Object object) {
        // List result through queryDeptListNew, with the same type as callDeptListC.
        return applySchedulers(getService().queryDeptListNew(url, object));
    }

    /**
     * 查询部门
     *
     * @return PdaResponse<PdaDeptNew> 请求成功返回结果
     */
    public Observable<PdaResponse<PdaDeptNew>> callDeptG(String url, Object object) {
        return applySchedulers(getService().queryDeptDetail(url, object));
    }


    /**
     * 获取手机号
     */
    public Observable<SignCAIGetPhoneEntitys> callCaiPhoneSix(String mac, String issn, String signString, String realName, String timestamp, String requestUrl) {
        // The request URL comes last here and goes first to the service, the others follow in order.
        // Because every parameter is a String, a swapped argument compiles and goes unnoticed.
        return applySchedulers(getService().postSignCaiPhone(requestUrl, mac, issn, signString, realName, timestamp));
    }

    /**
     * Only the URL is sent, and the result is the ResponseBody directly.
     */
    public Observable<ResponseBody> callAlAuth(String url) {
        // The ResponseBody is handed back unparsed, so the caller must read and close it, as with
        // callRawCookies.
        return applySchedulers(getService().getRawResponse(url));
    }

    /**
     * callEbayH, callEbayI and callEbayJ share one signature and the EbayCallBackResponse type.
     * Only the service method (postEbayCallbackA, B or C) differs between them.
     */
    public Observable<EbayCallBackResponse> callEbayH(String url, Object object) {
        return applySchedulers(getService().postEbayCallbackA(url, object));
    }

    public Observable<EbayCallBackResponse> callEbayI(String url, Object object) {
        return applySchedulers(getService().postEbayCallbackB(url, object));
    }

    public Observable<EbayCallBackResponse> callEbayJ(String url, Object object) {
        return applySchedulers(getService().postEbayCallbackC(url, object));
    }

    /**
     * 配置开关
     */
    public Observable<PdcPdaRes<ConfigSwitchResponseDTO>> callConfigSwitch(String url, Object object) {
        // The only method here that uses the PdcPdaRes envelope. Its payload is a
        // ConfigSwitchResponseDTO.
        return applySchedulers(getService().queryConfigSwitch(url, object));
    }

}
