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

import d.g_2;

import java.util.List;
import java.util.Map;

import okhttp3.ae;
import okhttp3.aj;
import okhttp3.al;

/**
 * http接口服务方法
 */
public class PdaApiService extends ApiManager {

    /**
     * Every method in this class only forwards its arguments, unchanged and in the same order, to
     * the getService() method with the matching request name, then passes the result through
     * applySchedulers. None of them validates, copies or defaults its arguments, so a null URL or
     * body reaches the service as is.
     */
    public g_2<ReponseBaseBean<Object>> callReponseBase(final String URL_API, final String json) {
        return applySchedulers(getService().requestReponseBase(URL_API, json));
    }


    /**
     * Parameters are taken as an Object, not a JSON string; this method does no serialization of
     * its own.
     */
    public g_2<PdaResult<NewPdaResult<Object>>> callNewPdaResult(final String URL_API, final Object mapParams) {
        return applySchedulers(getService().requestNewPdaResult(URL_API, mapParams));
    }


    /**
     * 用于crm
     */
    public g_2<PdaResult<CrmReponseBaseBean<Object>>> callCrmResult(final String URL_API, final Object mapParams) {
        return applySchedulers(getService().requestCrmResult(URL_API, mapParams));
    }

    /**
     * 用于crm获取手机号
     */
    public g_2<PdaResult<CrmReponseBaseBeanPhone>> callCrmPhoneResult(final String URL_API, Object object) {
        return applySchedulers(getService().requestCrmPhoneResult(URL_API, object));
    }


    /**
     * 标准返回结果
     */
    public g_2<PdaResult<Object>> callPdaResult(final String URL_API, final Object mapParams) {
        return applySchedulers(getService().requestPdaResult(URL_API, mapParams));
    }


    /**
     * 标准返回对象
     */
    public g_2<PdaResponse<Object>> callPdaResponse(final String URL_API, final Object mapParams) {
        return applySchedulers(getService().requestPdaResponse(URL_API, mapParams));
    }


    public g_2<PdaResult<ECSPdaResponseTwo<Object>>> callEcsPdaResult(final String URL_API, final Object mapParams) {
        return applySchedulers(getService().requestEcsPdaResult(URL_API, mapParams));
    }

    public g_2<Object> callObject(final String URL_API, final Object mapParams) {
        return applySchedulers(getService().requestObject(URL_API, mapParams));
    }


    /**
     * Only the URL is sent, so any query parameters must already be part of it.
     */
    public g_2<Object> callObjectByPath(final String url) {
        return applySchedulers(getService().requestObjectByPath(url));
    }


    /**
     * 标准返回结果
     */
    public g_2<PdaResult<Object>> callPdaResultByPath(final String url) {
        return applySchedulers(getService().requestPdaResultByPath(url));
    }


    /**
     * 获取商家、个人标签
     */
    public g_2<PdaResult<CustLabelDTO>> callCustLabel(final String mapParams) {
        // Unlike the other calls, no URL is passed here; the single string is the only argument
        // requestCustLabel receives.
        return applySchedulers(getService().requestCustLabel(mapParams));
    }


    /**
     * Url方式请求
     */
    public g_2<PdaResponse> callPdaResponseUrl(String api, ReqDataBeanToUrl data) {
        // Returns the raw PdaResponse type, so the payload has no type argument and callers must
        // cast it themselves.
        return applySchedulers(getService().requestPdaResponseUrl(api, data));
    }

    /* SIGN */


    /**
     * Url方式获取派送任务
     */
    public g_2<PdaResponse<PmaDeliveryTaskRespone>> callDeliveryTaskUrl(String url, ReqDataBeanToUrl data) {
        return applySchedulers(getService().requestDeliveryTaskUrl(url, data));
    }

    /**
     * 查询代签收快递超市信息
     */
    public g_2<PdaResponse<List<SignExpAgentSiteBean>>> callExpAgentSites(final String URL_API, final Object params) {
        return applySchedulers(getService().requestExpAgentSites(URL_API, params));
    }

    /**
     * 获取签收过滤类型
     */
    public g_2<PdaResponse<List<SignFilterEntityListBean>>> callFilterEntities(final String URL_API, final Object object) {
        return applySchedulers(getService().requestFilterEntities(URL_API, object));
    }

    /**
     * 获取部门列表
     */
    public g_2<PdaResponse<List<DepartmentnInfoBean>>> callDepartments(final String URL_API, final Object object) {
        // This and callDepartmentsAlt have the same signature and return type but call different
        // service methods.
        return applySchedulers(getService().requestDepartments(URL_API, object));
    }

    /**
     * 获取部门列表
     */
    public g_2<PdaResponse<List<DepartmentnInfoBean>>> callDepartmentsAlt(final String URL_API, final Object object) {
        return applySchedulers(getService().requestDepartmentsAlt(URL_API, object));
    }


    /**
     * A, B and C share one signature and return type and differ only in the service method they
     * call. Swapping one for another still compiles, so choose by the service method, not the
     * signature.
     */
    public g_2<PdaResponse> callPdaResponseA(final String URL_API, final Object object) {
        return applySchedulers(getService().requestPdaResponseA(URL_API, object));
    }


    public g_2<PdaResponse> callPdaResponseB(final String URL_API, final Object object) {
        return applySchedulers(getService().requestPdaResponseB(URL_API, object));
    }

    public g_2<PdaResponse> callPdaResponseC(final String URL_API, final Object object) {
        return applySchedulers(getService().requestPdaResponseC(URL_API, object));
    }


    /**
     * This and callExceptionListAlt return the same type but call different service methods.
     */
    public g_2<PdaResponse<List<ExceptionEntityListBean>>> callExceptionList(final String URL_API, final Object object) {
        return applySchedulers(getService().requestExceptionList(URL_API, object));
    }

    /**
     * 获取派件失败原因
     */
    public g_2<PdaResponse<List<SignDeliverDipErrorVosList>>> callDeliverDipErrors(final String URL_API, final Object object) {
        return applySchedulers(getService().requestDeliverDipErrors(URL_API, object));
    }


    /**
     * 获取异常类型
     */
    public g_2<PdaResponse<List<ExceptionEntityListBean>>> callExceptionListAlt(final String URL_API, final Object mapParams) {
        return applySchedulers(getService().requestExceptionListAlt(URL_API, mapParams));
    }

    /**
     * 检查更新
     *
     * @param URL_API   接口URL
     * @param mapParams 参数Map
     * @return observable
     */
    public g_2<PdaResponse<CheckUpdateResponse>> callCheckUpdate(final String URL_API, final Object mapParams) {
        return applySchedulers(getService().requestCheckUpdate(URL_API, mapParams));
    }


    /**
     * 获取当前部门接收的投诉列表
     *
     * @param URL_API   接口URL
     * @param mapParams 参数Map
     */
    public g_2<PdaResponse<DeptComplaintResponse>> callDeptComplaint(final String URL_API, final Object mapParams) {
        return applySchedulers(getService().requestDeptComplaint(URL_API, mapParams));
    }

    /**
     * 获取投诉反馈
     *
     * @param URL_API   接口URL
     * @param mapParams 参数Map
     */
    public g_2<PdaResponse<ComplaintFeedbackResponse>> callComplaintFeedback(final String URL_API, final Object mapParams) {
        return applySchedulers(getService().requestComplaintFeedback(URL_API, mapParams));
    }


    public g_2<PdaResponse<List<FileInfoBean>>> callFileInfos(String api, Object params) {
        return applySchedulers(getService().requestFileInfos(api, params));
    }


    /**
     * 快递路由时效
     */
    public g_2<PdaResponse<List<FreightRouteAgingEXPResponse>>> callAgingExp(final String api, final Object params) {
        return applySchedulers(getService().requestAgingExp(api, params));
    }

    /**
     * 计算价格
     */
    public g_2<PdaResponse<List<BillCalculateResponse>>> callBillCalculate(final String api, final Object params) {
        // This and callBillCalculateAlt return the same type but call different service methods.
        return applySchedulers(getService().requestBillCalculate(api, params));
    }

    /**
     * 零担路由时效
     */
    public g_2<PdaResponse<List<FreightRouteAgingLTLResponse>>> callAgingLtl(final String api, final Object params) {
        return applySchedulers(getService().requestAgingLtl(api, params));
    }

    /**
     * 计算价格
     */
    public g_2<PdaResponse<List<BillCalculateResponse>>> callBillCalculateAlt(final String api, final Object params) {
        return applySchedulers(getService().requestBillCalculateAlt(api, params));
    }


    public g_2<PdaResponse> callPdaResponseZ(String api, Object params) {
        return applySchedulers(getService().requestPdaResponseZ(api, params));
    }


    /**
     * 标准返回对象
     */
    public g_2<PdaResponse<String>> callPdaString(String api) {
        // Only the URL is sent; the payload is typed as String.
        return applySchedulers(getService().requestPdaString(api));
    }

    /**
     * Parameters must be a String-to-String map, and the result is the al type itself rather than
     * a response wrapper.
     */
    public g_2<al> callRawCookies(final String api, final Map<String, String> params) {
        return applySchedulers(getService().requestRawCookies(api, params));
    }



    /* TRANSFER */

    /**
     * 新增包裹项
     */
    public g_2<ReponseBaseBean<NewAddPackageSuccessBean>> callNewPackage(final String URL_API, final String json) {
        // The json argument must already be serialized; it is passed as the String given.
        return applySchedulers(getService().requestNewPackage(URL_API, json));
    }

    /**
     * Raw ReponseBaseBean, so the payload type is not checked by the compiler.
     */
    public g_2<ReponseBaseBean> callReponseBaseRaw(final String URL_API, final String json) {
        return applySchedulers(getService().requestReponseBaseRaw(URL_API, json));
    }


    /**
     * 获取中转包裹项数据
     */
    public g_2<ReponseBaseBean<TransferBean>> callTransfer(String URL_API_TRANSFER, String json) {
        return applySchedulers(getService().requestTransfer(URL_API_TRANSFER, json));
    }


    /**
     * 中转操作-获取单据列表
     */
    public g_2<ReponseBaseBean<TransferWaybillSuccessBean>> callTransferWaybill(String URL_API_TRANSFER_WAYBILL, String json) {
        return applySchedulers(getService().requestTransferWaybill(URL_API_TRANSFER_WAYBILL, json));
    }


    /**
     * 中转提交
     */
    public g_2<ReponseBaseBean<TransferSubmitSuccess>> callTransferSubmit(String URL_API_TRANSFER_SUBMIT, String json) {
        return applySchedulers(getService().requestTransferSubmit(URL_API_TRANSFER_SUBMIT, json));
    }


    /**
     * 单飞包裹查询
     */
    public g_2<ReponseBaseBean<SinglePlaneLogisticsBean>> callSinglePlane(String URL_API_SINGLE_PLANE, String json) {
        return applySchedulers(getService().requestSinglePlane(URL_API_SINGLE_PLANE, json));
    }

    /**
     * VoidA and VoidB have identical signatures and differ only in the service method called.
     */
    public g_2<ReponseBaseBean<Object>> callVoidA(final String URL_API, final String json) {
        return applySchedulers(getService().requestVoidA(URL_API, json));
    }



   /* FIT_ORDER */


    public g_2<ReponseBaseBean<Object>> callVoidB(final String URL_API, final String json) {
        return applySchedulers(getService().requestVoidB(URL_API, json));
    }

    /**
     * 订单回退
     */
    public g_2<ReponseBaseBean<OrderRollbackResponse>> callOrderRollback(final String URL_API, final String json) {
        return applySchedulers(getService().requestOrderRollback(URL_API, json));
    }

    public g_2<ReponseBaseBean<List<FitOrderListBean>>> callFitOrders(String URL_API_GET, String json) {
        return applySchedulers(getService().requestFitOrders(URL_API_GET, json));
    }


    public g_2<ReponseBaseBean<AuSearchPhoneBean>> callAuSearchByPath(final String URL) {
        return applySchedulers(getService().requestAuSearchByPath(URL));
    }


    /**
     * 通过手机号获地址
     */
    public g_2<ReponseBaseBean<AuSearchPhoneBean>> callAuSearch(final String URL_API, final String json) {
        return applySchedulers(getService().requestAuSearch(URL_API, json));
    }

    /**
     * Same return type as callAuSearch, but this goes through requestAuSearchAlt.
     */
    public g_2<ReponseBaseBean<AuSearchPhoneBean>> callAuSearchAlt(String url_api_check_waybill, String json) {
        return applySchedulers(getService().requestAuSearchAlt(url_api_check_waybill, json));
    }

    /**
     * 检查运单
     */
    public g_2<ReponseBaseBean<CheckWayBillBean>> callCheckWayBill(final String URL_API_CHECK, final String json) {
        return applySchedulers(getService().requestCheckWayBill(URL_API_CHECK, json));
    }

    /**
     * 电子运单
     */
    public g_2<ReponseBaseBean<GetElectronicWaybillInfoBean>> callElectronicWaybill(final String URL_API_ELECTRONICWAYBILL, final String json) {
        return applySchedulers(getService().requestElectronicWaybill(URL_API_ELECTRONICWAYBILL, json));
    }


    /**
     * 散货计算运价
     */
    public g_2<ReponseBaseBean<ScatterResponseFeeDtoBean>> callScatterFee(final String URL, final String mapParams) {
        // mapParams is a String here and is passed as is; no Map conversion takes place.
        return applySchedulers(getService().requestScatterFee(URL, mapParams));
    }


    /**
     * 外来货物计算运价
     *
     * @param URL       接口URL
     * @param mapParams 参数Map
     * @return observable
     */
    public g_2<ReponseBaseBean<AlienCargoFeeBean>> callAlienCargoFee(final String URL, final String mapParams) {
        return applySchedulers(getService().requestAlienCargoFee(URL, mapParams));
    }


    /**
     * If the payload is absent the Integer is null, and auto-unboxing it to int would throw.
     */
    public g_2<ReponseBaseBean<Integer>> callIntegerResult(final String URL, final String json) {
        return applySchedulers(getService().requestIntegerResult(URL, json));
    }


    /**
     * 获取大票子单号
     */
    public g_2<ReponseBaseBean<List<SignBigWayBillBean>>> callBigWayBills(String url_api_delivery_second_get_bigwaybill, String json) {
        return applySchedulers(getService().requestBigWayBills(url_api_delivery_second_get_bigwaybill, json));
    }


    public g_2<ReponseBaseBean> callRawBase(String url_api_delivery_cancel_express_viewSign, String json) {
        return applySchedulers(getService().requestRawBase(url_api_delivery_cancel_express_viewSign, json));
    }

    public g_2<ReponseBaseBean<PrintSignleBean>> callPrintSingle(String URL_API_PRINT, String json) {
        return applySchedulers(getService().requestPrintSingle(URL_API_PRINT, json));
    }


    /**
     * The map is passed by reference and is not copied here.
     */
    public g_2<ReponseBaseBean<Object>> callWithParts(String URL_API, Map<String, aj> mapImgs) {
        return applySchedulers(getService().requestWithParts(URL_API, mapImgs));
    }

    public g_2<ReponseBaseBean<Object>> callWithBody(String URL_API, ae requestBody) {
        return applySchedulers(getService().requestWithBody(URL_API, requestBody));
    }

    /**
     * The single aj and the map are separate arguments, forwarded in this order.
     */
    public g_2<PdaResult<Object>> callWithPartMap(String URL_API, aj desRequestBody, Map<String, aj> mapImgs) {
        return applySchedulers(getService().requestWithPartMap(URL_API, desRequestBody, mapImgs));
    }

    /**
     * After the URL, date, issn and time must be given in exactly this order. All are Strings, so
     * a swap compiles.
     */
    public g_2<SearchOrderReponse<SignCAIGetPhoneEntitys>> callCaiPhone(String URL_API_CAI, String date, String issn, String time) {
        return applySchedulers(getService().requestCaiPhone(URL_API_CAI, date, issn, time));
    }

    /**
     * 请求接口 获取绩效
     */
    public g_2<List<PerformanceResponse>> callPerformance(String url) {
        // Returns a bare List with no response wrapper. This and callPerformanceAlt share a
        // signature but call different service methods.
        return applySchedulers(getService().requestPerformance(url));
    }

    /**
     * 请求接口 获取绩效
     */
    public g_2<List<PerformanceResponse>> callPerformanceAlt(String url) {
        return applySchedulers(getService().requestPerformanceAlt(url));
    }

    /**
     * Note the order: data comes first and the URL second, the reverse of every other method here.
     * Both are Strings, so swapping them still compiles.
     */
    public g_2<LogisticsReponseBaseBean> callLogistics(String data, String url_api_dispatch) {
        return applySchedulers(getService().requestLogistics(data, url_api_dispatch));

    }


    /**
     * 查询联系人
     *
     * @return PdaResponse<List<AddressEntity>> 请求成功返回结果集
     */
    public g_2<PdaResponse<List<AddressEntity>>> callAddressesA(String url, Object object) {
        // This and callAddressesB have identical signatures and call different service methods.
        return applySchedulers(getService().requestAddressesA(url, object));
    }

    /**
     * 查询联系人
     *
     * @return PdaResponse<List<AddressEntity>> 请求成功返回结果集
     */
    public g_2<PdaResponse<List<AddressEntity>>> callAddressesB(String url, Object object) {
        return applySchedulers(getService().requestAddressesB(url, object));
    }

    /**
     * 查询部门列表
     *
     * @return PdaResponse<List<PdaDeptNew>> 请求成功返回结果集
     */
    public g_2<PdaResponse<List<PdaDeptNew>>> callDeptListC(String url, Object object) {
        // C to G take the same url and Object arguments. C and F return lists; D, E and G return a
        // single PdaDeptNew.
        return applySchedulers(getService().requestDeptListC(url, object));
    }

    /**
     * 查询部门
     *
     * @return PdaResponse<PdaDeptNew> 请求成功返回结果
     */
    public g_2<PdaResponse<PdaDeptNew>> callDeptD(String url, Object object) {
        return applySchedulers(getService().requestDeptD(url, object));
    }

    /**
     * 查询部门
     *
     * @return PdaResponse<PdaDeptNew> 请求成功返回结果
     */
    public g_2<PdaResponse<PdaDeptNew>> callDeptE(String url, Object object) {
        return applySchedulers(getService().requestDeptE(url, object));
    }

    /**
     * 获取部门列表
     *
     * @return PdaResponse<List<PdaDeptNew>> 请求成功返回结果集
     */
    public g_2<PdaResponse<List<PdaDeptNew>>> callDeptListF(String url, Object object) {
        return applySchedulers(getService().requestDeptListF(url, object));
    }

    /**
     * 查询部门
     *
     * @return PdaResponse<PdaDeptNew> 请求成功返回结果
     */
    public g_2<PdaResponse<PdaDeptNew>> callDeptG(String url, Object object) {
        return applySchedulers(getService().requestDeptG(url, object));
    }


    /**
     * 获取手机号
     */
    public g_2<SignCAIGetPhoneEntitys> callCaiPhoneSix(String mac, String issn, String signString, String realName, String timestamp, String requestUrl) {
        // Six Strings are forwarded in this order, with the request URL last rather than first.
        // Because every parameter is a String, a swapped argument compiles and goes unnoticed.
        return applySchedulers(getService().requestCaiPhoneSix(mac, issn, signString, realName, timestamp, requestUrl));
    }

    /**
     * Only the URL is sent, and the result is the al type directly.
     */
    public g_2<al> callAlAuth(String url) {
        return applySchedulers(getService().requestAlAuth(url));
    }

    public g_2<EbayCallBackResponse> callEbayH(String url, Object object) {
        return applySchedulers(getService().requestEbayH(url, object));
    }

    public g_2<EbayCallBackResponse> callEbayI(String url, Object object) {
        return applySchedulers(getService().requestEbayI(url, object));
    }

    public g_2<EbayCallBackResponse> callEbayJ(String url, Object object) {
        return applySchedulers(getService().requestEbayJ(url, object));
    }

    /**
     * 配置开关
     */
    public g_2<PdcPdaRes<ConfigSwitchResponseDTO>> callConfigSwitch(String url, Object object) {
        // This is the only call here that returns the PdcPdaRes wrapper.
        return applySchedulers(getService().requestConfigSwitch(url, object));
    }

}
