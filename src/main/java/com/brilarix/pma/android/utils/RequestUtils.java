/*
 * Assembles the payloads this app sends to its servers. Most builders fill a PdaInfoUnloadBean
 * with department code, operation type, fixed device code and type, app version, employee code and
 * user type, then wrap it with the body in a one-element reqData list inside BaseParams or
 * BaseParamsMobile and serialize through the shared static Gson. Paired entry points differ only
 * in where the department code comes from: the login department or LoginDeptUtils.getDeptCode3.
 * Other helpers fill operator fields, build URL-based request objects, collect device details,
 * generate IDs and fetch a network time.
 */
package com.brilarix.pma.android.utils;

import android.os.StrictMode;
import android.text.TextUtils;

import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.RequestParamete.BASE.InfoEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BASE.RNABase;
import com.brilarix.pma.android.entitys.RequestParamete.BaseParams;
import com.brilarix.pma.android.entitys.RequestParamete.BaseParamsMobile;
import com.brilarix.pma.android.entitys.RequestParamete.PdaInfoUnloadBean;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBean;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BaseBodyTruck;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.utils.coder.UnicodeDecoder;
import com.google.gson.Gson;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 请求数据处理辅助类
 */
public class RequestUtils {

    /**
     * gson 类
     */
    private static Gson gson = new Gson();

    /**
     * 生成UUID
     *
     * @return String
     */
    public static String generateUuid() {
        // randomUUID gives 36 characters including four hyphens; after upper-casing and removing
        // them, 32 upper-case hex characters remain.
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.toUpperCase();
        uuid = uuid.replace("-", "");
        return uuid;
    }

    /**
     * 获取网络时间时间
     *
     * @return 毫秒
     */
    public static long getNetworkTime() {
        // The current StrictMode thread policy is saved and swapped for a detectAll policy while
        // the request runs; it is put back after the try/catch, so both the success and the
        // fallback path restore it.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy tmpPolicy = new StrictMode.ThreadPolicy.Builder()
                .detectAll().build();
        StrictMode.setThreadPolicy(tmpPolicy);
        Long nowTime;
        try {//百度校时
            // The time comes from the Date header of an HTTP response from a fixed public host,
            // not from the device clock. Connecting and reading each give up after 30 seconds.
            URL url = new URL("http://www.baidu.com");
            URLConnection uc = url.openConnection();
            uc.setConnectTimeout(30000);
            uc.setReadTimeout(30000);
            uc.connect();
            // getDate returns 0 when the response carries no Date header, and that 0 is returned
            // as is, without the device-clock fallback.
            nowTime = uc.getDate();
        } catch (Exception e) {
            // Any failure to connect or read, a timeout included, shows an error toast and falls
            // back to the device clock.
            ToastUtils.showErrorMessage("获取网络时间异常，取系统时间");
            nowTime = new Date().getTime();
        }
        StrictMode.setThreadPolicy(threadPolicy);
        return nowTime;
    }

    /**
     * 封装网络请求数据，添加快递员 信息
     *
     * @param body      JSON MODEL
     * @param operType: 请求类型
     * @return String
     */
    public static String buildRequestJson(LoginVo loginTransferVO,
                                          String operType, String body) {
        // The department code comes from the login department; buildRequestJsonByAuthDept differs
        // only in taking it from LoginDeptUtils.getDeptCode3.
        String deptCode = loginTransferVO.getDeptEntity().getDeptCode();
        return encodeRequestJson(loginTransferVO, operType, body, deptCode);
    }

    /**
     * 封装网络请求数据，添加快递员 信息，部门编码由LoginDeptUtils获取
     *
     * @param body      JSON MODEL
     * @param operType: 请求类型
     * @return String
     */
    public static String buildRequestJsonByAuthDept(LoginVo loginTransferVO,
                                                    String operType, String body) {
        String deptCode = LoginDeptUtils.getDeptCode3(loginTransferVO);
        return encodeRequestJson(loginTransferVO, operType, body, deptCode);
    }

    /**
     * 构建请求JSON信息
     *
     * @param loginTransferVO 用户
     * @param operType        操作类型
     * @param body            请求JSON
     * @param deptCode        部门编码
     * @return 构建后的请求Json字符串
     */
    public static String encodeRequestJson(LoginVo loginTransferVO,
                                            String operType, String body, String deptCode) {
        // Builds the non-mobile envelope; unlike the mobile builders, nothing here sets an
        // isMobile flag.
        BaseParams baseParams;
        PdaInfoUnloadBean pdaInfoUnloadVO = new PdaInfoUnloadBean();
        ReqDataBean reqDataBean = new ReqDataBean();
        List<ReqDataBean> resDataBeanList = new ArrayList<>();
        baseParams = new BaseParams();
        pdaInfoUnloadVO.setDeptCode(deptCode);
        pdaInfoUnloadVO.setOperType(operType);
        // Device code, device type and user type are fixed literals, the same in every
        // PdaInfoUnloadBean built in this class.
        pdaInfoUnloadVO.setPdaCode("HHR201603070912");
        pdaInfoUnloadVO.setPdaType("HHRANDROID");
        pdaInfoUnloadVO.setPgmVer(AppUtils.getVersionName(PMAApplication.appContext));
        pdaInfoUnloadVO.setUserCode(loginTransferVO.getUserEntity().getEmpCode());
        pdaInfoUnloadVO.setUserType("TALLYPERSON");
        // A null body leaves the body field unset instead of assigning null.
        if (body != null) {
            reqDataBean.setBody(body);
        }
        // pdaInfo is stored as a JSON string, so in the final output it appears as an escaped
        // string nested inside the outer JSON rather than as an object.
        reqDataBean.setPdaInfo(gson.toJson(pdaInfoUnloadVO));
        resDataBeanList.add(reqDataBean);
        baseParams.setReqData(resDataBeanList);
        // The serialized envelope passes through UnicodeDecoder.chinaToUnicode before returning;
        // buildMobileJsonRaw is the mobile variant that returns plain Gson output without this
        // step.
        return UnicodeDecoder.chinaToUnicode(gson.toJson(baseParams));
    }

    /**
     * 封装mobile格式的网络请求数据，使用登录部门编码
     */
    public static String buildMobileJson(LoginVo loginTransferVO,
                                         String operType, String body) {
        String deptCode = loginTransferVO.getDeptEntity().getDeptCode();
        return encodeMobileJson(loginTransferVO, operType, body, deptCode);
    }

    /**
     * 封装mobile格式的网络请求数据，部门编码由LoginDeptUtils获取
     *
     * @param loginTransferVO 用户
     * @param operType        请求类型
     * @param body            请求JSON
     * @return string
     */
    public static String buildMobileJsonByAuthDept(LoginVo loginTransferVO,
                                                   String operType, String body) {
        String deptCode = LoginDeptUtils.getDeptCode3(loginTransferVO);
        return encodeMobileJson(loginTransferVO, operType, body, deptCode);
    }

    /**
     * Shares createMobileParams with buildMobileJsonRaw; the only difference is the chinaToUnicode
     * pass over the JSON.
     */
    private static String encodeMobileJson(LoginVo loginTransferVO,
                                           String operType, String body, String deptCode) {
        BaseParamsMobile baseParamsMobile = createMobileParams(loginTransferVO, operType, body, deptCode);
        return UnicodeDecoder.chinaToUnicode(gson.toJson(baseParamsMobile));
    }

    /**
     * 构建mobile JSON不做unicode转换
     */
    public static String buildMobileJsonRaw(LoginVo loginTransferVO,
                                            String operType, String body, String deptCode) {
        BaseParamsMobile baseParamsMobile = createMobileParams(loginTransferVO, operType, body, deptCode);
        return gson.toJson(baseParamsMobile);
    }

    private static BaseParamsMobile createMobileParams(LoginVo loginTransferVO,
                                                       String operType, String body, String deptCode) {
        BaseParamsMobile baseParamsMobile;
        PdaInfoUnloadBean pdaInfoUnloadVO = new PdaInfoUnloadBean();
        ReqDataBean reqDataBean = new ReqDataBean();
        List<ReqDataBean> resDataBeanList = new ArrayList<>();
        baseParamsMobile = new BaseParamsMobile();
        pdaInfoUnloadVO.setDeptCode(deptCode);
        pdaInfoUnloadVO.setOperType(operType);
        pdaInfoUnloadVO.setPdaCode("HHR201603070912");
        pdaInfoUnloadVO.setPdaType("HHRANDROID");
        pdaInfoUnloadVO.setPgmVer(AppUtils.getVersionName(PMAApplication.appContext));
        pdaInfoUnloadVO.setUserCode(loginTransferVO.getUserEntity().getEmpCode());
        pdaInfoUnloadVO.setUserType("TALLYPERSON");
        // The body is assigned unconditionally here, so a null body reaches setBody, unlike in
        // encodeRequestJson.
        reqDataBean.setBody(body);
        reqDataBean.setPdaInfo(gson.toJson(pdaInfoUnloadVO));
        resDataBeanList.add(reqDataBean);
        baseParamsMobile.setReqData(resDataBeanList);
        // The isMobile flag "Y" is set only on the BaseParamsMobile envelopes built in this class.
        baseParamsMobile.setIsMobile("Y");
        return baseParamsMobile;
    }

    /**
     * 封装网络请求数据为URL请求对象，部门编码由LoginDeptUtils获取
     *
     * @param loginUserVO 用户
     * @param operType    操作类型
     * @param bodyObj     请求体
     * @param serverUrl   服务器地址
     * @return ReqDataBeanToUrl
     */
    public static ReqDataBeanToUrl buildUrlRequest(LoginVo loginUserVO,
                                                   String operType, Object bodyObj, String serverUrl) {
        // Unlike the JSON builders, pdaInfo goes in as an object rather than a pre-serialized
        // string, and the department code always comes from LoginDeptUtils.getDeptCode3.
        ReqDataBeanToUrl reqDataBeanToUrl;
        PdaInfoUnloadBean pdaInfoUnloadVO = new PdaInfoUnloadBean();
        reqDataBeanToUrl = new ReqDataBeanToUrl();
        pdaInfoUnloadVO.setDeptCode(LoginDeptUtils.getDeptCode3(loginUserVO));
        pdaInfoUnloadVO.setOperType(operType);
        pdaInfoUnloadVO.setPdaCode("HHR201603070912");
        pdaInfoUnloadVO.setPdaType("HHRANDROID");
        pdaInfoUnloadVO.setPgmVer(AppUtils.getVersionName(PMAApplication.appContext));
        pdaInfoUnloadVO.setUserCode(loginUserVO.getUserEntity().getEmpCode());
        pdaInfoUnloadVO.setUserType("TALLYPERSON");
        if (bodyObj != null) {
            reqDataBeanToUrl.setBody(bodyObj);
        }
        // A null or empty server URL leaves the field unset, just as a null body is skipped above.
        if (!TextUtils.isEmpty(serverUrl)) {
            reqDataBeanToUrl.setServerURL(serverUrl);
        }
        reqDataBeanToUrl.setPdaInfo(pdaInfoUnloadVO);
        return reqDataBeanToUrl;
    }

    /**
     * 零担Body公共参数
     *
     * @param base            base
     * @param loginTransferVO loginTransferVO
     * @return BaseBodyTruck
     */
    public static BaseBodyTruck fillTruckOperator(BaseBodyTruck base,
                                                  LoginVo loginTransferVO) {
        // Stamps the current time and the logged-in employee and department onto the given object
        // and returns that same object, so calls can be chained.
        base.setOptTime(DateUtils.getCurrentTimeMillis());
        base.setDeviceType("PDA");
        base.setOperatorCode(loginTransferVO.getUserEntity().getEmpCode());
        base.setOperatorName(loginTransferVO.getUserEntity().getEmpName());
        base.setOptOrgName(loginTransferVO.getDeptEntity().getDeptName());
        base.setOptOrgCode(loginTransferVO.getDeptEntity().getDeptCode());
        return base;
    }

    /**
     * 携带参数请求网络对象转换
     *
     * @param obj 参数对象或Map集合
     * @param url 服务器地址
     * @return ReqDataBeanToUrl
     */
    public static ReqDataBeanToUrl buildUrlWithParams(Object obj, String url) {
        ReqDataBeanToUrl reqDataBeanToUrl = new ReqDataBeanToUrl();
        // A Map becomes a query string and carries no body; any other non-null object becomes a
        // JSON body sent to the URL unchanged.
        if (obj instanceof Map) {
            // The cast is unchecked: keys and values are taken as Strings, and a non-String value
            // fails with ClassCastException when it is appended.
            @SuppressWarnings("unchecked")
            Map<String, String> map = (Map<String, String>) obj;
            StringBuffer sb = new StringBuffer();
            sb.append(url);
            sb.append("?");
            // Pairs follow the map's iteration order; for url "x" with entries a=1 and b=2 this
            // builds "x?a=1&b=2&" before the trailing "&" is cut.
            for (Map.Entry<String, String> vo : map.entrySet()) {
                sb.append(vo.getKey());
                sb.append("=");
                sb.append(vo.getValue());
                sb.append("&");
            }
            // The check matters for an empty map, which leaves "x?" with no trailing "&" to
            // remove.
            if (sb.toString().endsWith("&")) {
                reqDataBeanToUrl.setServerURL(sb.substring(0, sb.length() - 1));
            } else {
                reqDataBeanToUrl.setServerURL(sb.toString());
            }
        } else {
            if (obj != null) {
                String body = gson.toJson(obj);
                reqDataBeanToUrl.setBody(body);
            }
            reqDataBeanToUrl.setServerURL(url);
        }
        return reqDataBeanToUrl;
    }

    /**
     * Gathers the employee, department, waybill and plate number with OS version, build id, device
     * id, local IP, brand and app version into a PmaSynthesizeVo stamped with the current time.
     */
    public static PmaSynthesizeVo buildSynthesizeVo(LoginVo loginVo, String type, String waybillNo, String carNo) {
        PmaSynthesizeVo pmaSynthesizeVo = new PmaSynthesizeVo();
        pmaSynthesizeVo.setType(type);
        pmaSynthesizeVo.setUserCode(loginVo.getUserEntity().getEmpCode());
        pmaSynthesizeVo.setUserName(loginVo.getUserEntity().getEmpName());
        pmaSynthesizeVo.setDeptCode(loginVo.getDeptEntity().getDeptCode());
        pmaSynthesizeVo.setDeptName(loginVo.getDeptEntity().getDeptName());
        pmaSynthesizeVo.setWaybillNo(waybillNo);
        pmaSynthesizeVo.setPlateNumber(carNo);
        pmaSynthesizeVo.setSystemType("android");
        pmaSynthesizeVo.setSystemVersion(DeviceInfoUtils.getOsVersion());
        pmaSynthesizeVo.setSystemSerial(DeviceInfoUtils.getBuildId());
        pmaSynthesizeVo.setSystemUuid(DeviceInfoUtils.getTelephonyDeviceId(PMAApplication.appContext));
        pmaSynthesizeVo.setSystemIp(DeviceInfoUtils.getLocalIpAddress());
        // Positions come from shared preferences and default to an empty string when none were
        // stored.
        String positions = PrefsHelper.getString2(PMAApplication.appContext, PrefsHelper.positionsKey, "");
        pmaSynthesizeVo.setPositions(positions);

        pmaSynthesizeVo.setPhoneName(DeviceInfoUtils.getBrand());
        pmaSynthesizeVo.setAppVersion(AppUtils.getVersionName(PMAApplication.appContext));
        pmaSynthesizeVo.setOperateTime(DateUtils.getCurrentTimeMillis());
        return pmaSynthesizeVo;
    }

    /**
     * Wraps any body with an InfoEntity holding the app version, network type, request time in
     * milliseconds as a string, IP and the fixed device type and number.
     */
    public static RNABase buildRnaBase(Object body){
        RNABase data =new RNABase();
        data.setBody(body);
        InfoEntity info =new InfoEntity();
        info.setApkVersion(AppUtils.getVersionName(PMAApplication.appContext));
        info.setNetType(NetworkUtils.getNetworkTypeName(PMAApplication.appContext));
        info.setReqTime(DateUtils.getCurrentTimeMillis()+"");
        info.setIp(DeviceInfoUtils.getIpAddress2(PMAApplication.appContext));
        info.setDeviceType("HHRANDROID");
        info.setDeviceNo("HHR201603070912");
        data.setInfo(info);
        return data;
    }




    /**
     * 构建请求参数
     * @param loginVo 用户信息
     * @param operType 操作类型
     * @param body 请求体JSON
     * @param deptCode 部门编码
     * @return 新的请求参数对象
     */
    public static BaseParamsMobile buildMobileParamsForOper(LoginVo loginVo, String operType, 
                                                            String body, String deptCode) {
        // Builds the same BaseParamsMobile as createMobileParams, including the isMobile flag and
        // an unconditional setBody, but is public and returns the object unserialized.
        BaseParamsMobile baseParamsMobile;
        PdaInfoUnloadBean pdaInfoUnloadVO = new PdaInfoUnloadBean();
        ReqDataBean reqDataBean = new ReqDataBean();
        List<ReqDataBean> resDataBeanList = new ArrayList<>();
        baseParamsMobile = new BaseParamsMobile();
        
        // 设置PDA信息
        pdaInfoUnloadVO.setDeptCode(deptCode);
        pdaInfoUnloadVO.setOperType(operType);
        pdaInfoUnloadVO.setPdaCode("HHR201603070912");
        pdaInfoUnloadVO.setPdaType("HHRANDROID");
        pdaInfoUnloadVO.setPgmVer(AppUtils.getVersionName(PMAApplication.appContext));
        pdaInfoUnloadVO.setUserCode(loginVo.getUserEntity().getEmpCode());
        pdaInfoUnloadVO.setUserType("TALLYPERSON");
        
        // 构建请求数据
        reqDataBean.setBody(body);
        reqDataBean.setPdaInfo(gson.toJson(pdaInfoUnloadVO));
        resDataBeanList.add(reqDataBean);
        baseParamsMobile.setReqData(resDataBeanList);
        baseParamsMobile.setIsMobile("Y");
        
        return baseParamsMobile;
    }
}
