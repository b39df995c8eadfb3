/*
 * Builds the full HTTP address of each backend endpoint the app calls and returns it as a string
 * from a static method. Most public methods join a fixed service path onto a base host picked by a
 * private resolver, which checks debugBuild first and then switches on envMode. Others choose
 * between two literal addresses through isProductionMode, and a few return a constant. Nothing is
 * cached: envMode and the non-final host fields are read on each call, so changing them redirects
 * later calls, and envMode should be set before any URL is built. Left at its initial -1, each
 * switch resolver and isProductionMode give the same result as envMode 0.
 */
package com.brilarix.pma.android.api;

import com.brilarix.pma.android.BuildConfig;

/**
 * 接口地址
 */
public class EndpointUrls {

    /**
     * Copied once from BuildConfig.ENABLED during class initialization and final afterwards. Each
     * switch resolver tests it before looking at envMode, so while it is true envMode has no
     * effect on those resolvers, and isProductionMode returns true.
     */
    public static final boolean debugBuild = BuildConfig.ENABLED;
    /**
     * Computed once during class initialization as the negation of debugBuild. Because it is not
     * final, the two stay opposite only as long as nothing reassigns this field; URL selection
     * reads debugBuild, not this field.
     */
    public static boolean releaseBuild = !debugBuild;
    private static final String boxStatusSignTestUrl = "http://rpmsinner.logistics-test.example/cpms-basic-itf/boxReturn/queryBoxStatusForSign";
    /**
     * Read only by pdaWmcBaseUrl, which returns it for envMode 2 in non-debug builds; envMode 0, 1
     * and unknown values use pdaWmcDefaultHost instead.
     */
    private static final String wmcTestHost = "http://10.230.50.103";
    /**
     * These four non-final host fields share one address and differ only by port, one per dls
     * service family: load, enclose, unload and take-stock. Each is returned by its own resolver
     * for envMode 0 to 2 or any unrecognised value. All four give way to the single dlsHost in
     * debug builds and for envMode 3.
     */
    private static String dlsLoadHost = "http://10.230.39.58:33229";
    private static String dlsEncloseHost = "http://10.230.39.58:33210";
    private static String dlsUnloadHost = "http://10.230.39.58:33207";
    private static String dlsTakeStockHost = "http://10.230.39.58:33465";
    /**
     * Returned by wtcBaseUrl for non-debug envMode values other than 3, which covers the seal
     * methods. The transport-task, depart and arrival methods bypass it in their non-production
     * branch and write their own ports instead.
     */
    private static String wtcTestHost = "http://10.230.39.58:33081"; // 长途跟踪运输
    /**
     * Shared by npsBaseUrl and npsLineBaseUrl for debug builds and envMode 3, so every nps route
     * and line URL lands on this host in those cases.
     */
    private static final String npsHost = "http://nps.logistics.example:8080";
    /**
     * Returned by pdcBaseUrl and pdcExpBaseUrl, and used as the prefix in pdcSignUrl and
     * pdcSignFallbackUrl, for debug builds and envMode 3. The order-pull and order-status methods
     * write the same host text as literals instead of reading this field.
     */
    private static final String pdcHost = "http://pdc.logistics.example";
    /**
     * Read only by ecsBaseUrl for debug builds and envMode 3. ecsPdaBaseUrl uses ecsPdaHost in
     * those cases, although both resolvers agree for envMode 0 to 2.
     */
    private static final String ecsHost = "http://ecs.logistics.example";
    /**
     * Returned by pcsBaseUrl for debug builds and envMode 3; cmcDashBaseUrl does not read it.
     */
    private static final String cmcDashTestHost = "http://pcs.logistics.example";
    /**
     * Used only in the debug branches of omsQueryAllLimitedUrl and omsAbnormalOrderUrl. In every
     * non-debug case those methods return fixed internal addresses instead.
     */
    private static final String omsApiHost = "http://omsapi.logistics.example";
    /**
     * Returned by pdaWmcBaseUrl for debug builds and envMode 3, which makes it the host of
     * ltlPdaServiceUrl in those cases.
     */
    private static final String pdaWmcHost = "http://pdawmc.logistics-cn.example";
    /**
     * Prefix for elevatorInfoUrl, personTelIdentifyUrl and pathAnalysisUrl whenever
     * isProductionMode is true. Each of those methods has its own internal port otherwise.
     */
    private static final String gisHost = "http://gis.logistics.example";

    /* 新到家服务地址 */
    private static final String dlsHost = "http://dls.logistics.example";
    /**
     * Returned by wtcBaseUrl in debug builds and for envMode 3. Since isProductionMode is true in
     * exactly those cases, each production branch of the transport-task, depart, arrival and
     * cancel methods starts with this host.
     */
    private static final String wtcGatewayHost = "http://wtc.logistics.example";
    private static final String bncHost = "http://bnc.logistics.example";

    // 环境标记，用于条件判断
    public static int envMode = -1;
    // PDA环境
    public static String pdaHost = "http://10.230.103.80";
    /**
     * Public and non-final, so any code can repoint it. omsPdaBaseUrl reads it on each call and
     * returns it for envMode 0, 1 and unknown values, which then flows into the OMS interface
     * URLs.
     */
    public static String omsPdaHost = "http://10.230.103.37:8380";
    /**
     * Public and non-final. pimpBaseUrl returns it for envMode 0 to 2 and unknown values in
     * non-debug builds, so reassigning it redirects each pimp-pma-app URL built afterwards.
     */
    public static String pimpHost = "http://10.230.39.58:33159";
    // 备用环境
    public static String pdaHostSecondary = "http://10.230.29.29";
    /**
     * Returned by omsPdaBaseUrl only for envMode 2, the single case that separates it from
     * omsPdaHost.
     */
    public static String omsPdaHostSecondary = "http://10.230.103.38:8380";
    // 公网环境
    public static final String ecsPdaHost = "http://ecspda.logistics.example";
    /**
     * Returned by cmcDashBaseUrl only while debugBuild is true; non-debug builds never reach it.
     */
    public static final String cmcDashHostPublic = "http://cmcdash.logistics.example";
    /**
     * cmcDashBaseUrl returns this for every non-debug envMode, including 3 and the initial -1,
     * because that resolver's switch has no case 3 and its fallback is also this host.
     */
    public static final String cmcTestHost = "http://10.230.39.58:33390";
    /**
     * Returned by omsPdaBaseUrl for debug builds and envMode 3. The explicit :80 is the HTTP
     * default port, so it names the same port an address without a port would use.
     */
    public static final String omsPdaApiHost = "http://omspdaapi.logistics.example:80";
    /**
     * Returned by pimpBaseUrl for debug builds and envMode 3. Each pimp URL therefore switches
     * between this https host and the http pimpHost depending on the environment.
     */
    public static final String pimpAppHost = "https://pimpapp.logistics-cn.example";
    // RNA服务地址
    public static final String rnaHost = "https://rna.logistics.example/rna-pda-web";
    /**
     * Already ends in the rna-pda-web path segment, so userCardOpenUrl and partnerSelfLimitUrl
     * append their paths straight after it. Neither checks debugBuild or envMode.
     */
    public static final String rnaOpenHost = "https://rna-prod-openapi.logistics-cn.example/rna-open-api/rna-pda-web";
    /**
     * Returned by pdaWmcBaseUrl for envMode 0, 1 and any unrecognised value in non-debug builds.
     */
    private static final String pdaWmcDefaultHost = "http://10.230.105.205";
    /**
     * Returned by both npsBaseUrl and npsLineBaseUrl for envMode 0 to 2 and unknown values.
     */
    private static final String npsTestHost = "http://10.230.105.176:8180";
    /**
     * Returned by pdcBaseUrl for envMode 0 to 2 and unknown values. It is also the prefix
     * pdcSignFallbackUrl uses for envMode 0, 1 and unknown values.
     */
    private static final String pdcLegacyHost = "http://10.230.103.85";
    /**
     * Returned by pcsBaseUrl for envMode 0 to 2 and unknown values in non-debug builds.
     */
    private static final String pcsTestHost = "http://10.230.34.198:8380";
    // 微信扫码交接
    public static final String autnQrCodeWeixinUrl = "http://www.logistics.example/otherlogin/autnQrCodeWeixin.action?pickupManId=";
    // 快递电子面单（草稿单或者背单）
    public static final String queryEwbtborderPhoneUrl = "http://dpapi.logistics.example/dop-interface-sync/standard-query/queryEwbtborderPhone.action";
    /*
     * 地址簿
     */
    public static final String addressHomeUrl = "http://203.0.113.33/pda-web/static/address/index.html?userId=";
    // 价格网页地址
    public static final String priceEmpUrl = "http://file.logistics-cn.example/ACW/price/#/?empCode=";
    /** 网点GIS地址--集成中台**/
    public static final String gisMapUrl = "http://map.logistics.example/gis-mobile/index.html?empCode=";
    //DIFFUSER分拣仿真
    public static final String diffuserUrl = "https://ib.logistics.example/robot/diffuser_pda_h5.html?userId=";
    //RNA 默认提现界面
    public static final String amountHtmlUrl = "file:///android_asset/html/amount.html";
    /**
     * Two-way switch for the methods that choose between a fixed production address and a fixed
     * internal one. It returns true whenever debugBuild is set and otherwise only for envMode 3.
     * Example: a non-debug build with envMode 2 gets false, so storageInsertUrl returns its
     * internal address. The same happens with envMode left at -1.
     */
    private static boolean isProductionMode() {
        if (debugBuild) {
            return true;
        }
        return envMode == 3;
    }

    /**
     * For envMode 0 to 2 or any unknown value, returns a complete fixed internal URL. For envMode
     * 3, appends the same inner-api path to dppdaBaseUrl, so the path stays the same and only the
     * host changes.
     */
    private static String boxSignUrl() {
        if (debugBuild) {
            return rnaHost;
        }
        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return "http://10.230.39.140/api/cpms-inner-api/cpms-basic-itf/boxReturn/queryBoxStatusForSign";
            case 3:
                return dppdaBaseUrl() + "/api/cpms-inner-api/cpms-basic-itf/boxReturn/queryBoxStatusForSign";
        }
        return "http://10.230.39.140/api/cpms-inner-api/cpms-basic-itf/boxReturn/queryBoxStatusForSign";
    }

    private static String rnaUrl(){
        if (debugBuild) {
            return rnaHost;
        }
        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return rnaHost;
            case 3:
                return rnaHost;
        }
        return rnaHost;
    }

    /**
     * Joins pimpBaseUrl with the workCard upload path. Example: in a debug build the result is
     * pimpAppHost followed by /pimp-pma-app/workCard/uploadImg; with envMode 1 it is pimpHost
     * followed by the same path.
     */
    public static String uploadImgUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/workCard/uploadImg";
    }

    /**
     * Public entry to boxSignUrl. The address is resolved again on each call, so it follows
     * envMode as it is at call time.
     */
    public static String boxStatusSignUrl() {
        return boxSignUrl();
    }

    /**
     * Resolved through dppdaBaseUrl, so for envMode 0 to 2 the host carries an explicit :80, while
     * vehicleUsersUrl writes its non-production address without a port.
     */
    public static String deptVehicleUrl() {
        return dppdaBaseUrl() + "/dppda-base-itf/v1/express/vehicle/dept";
    }

    /**
     * 获取图片地址
     */
    public static String imgUrlQueryUrl() {
        // Shares the workCard path prefix and the pimpBaseUrl resolver with uploadImgUrl, so the
        // upload and the image-URL query always go to the same host.
        return pimpBaseUrl() + "/pimp-pma-app/workCard/getImgUrl";
    }

    /**
     * Precedence is debugBuild first, then envMode, then the fallback after the switch. Example: a
     * non-debug build with envMode 2 gets pdaHostSecondary, and envMode 7 falls through to
     * pdaHost. It agrees with ecsBaseUrl for envMode 0 to 2 and differs only in the host used for
     * debug builds and envMode 3.
     */
    private static String ecsPdaBaseUrl() {
        if (debugBuild) {
            return ecsPdaHost;
        }
        switch (envMode) {
            case 0:
                return pdaHost;
            case 1:
                return pdaHost;
            case 2:
                return pdaHostSecondary;
            case 3:
                return ecsPdaHost;
        }
        return pdaHost;
    }

    /**
     * The switch lists only 0 to 2, and those cases and the fallback all return cmcTestHost. A
     * non-debug build therefore gets cmcTestHost for envMode 3 as well.
     */
    private static String cmcDashBaseUrl() {
        if (debugBuild) {
            return cmcDashHostPublic;
        }
        switch (envMode) {
            case 0:
                return cmcTestHost;
            case 1:
                return cmcTestHost;
            case 2:
                return cmcTestHost;
        }
        return cmcTestHost;
    }

    /**
     * Same shape as ecsPdaBaseUrl, with pdaHost for 0, 1 and unknown values and pdaHostSecondary
     * for 2. It differs only in returning ecsHost for debug builds and envMode 3.
     */
    private static String ecsBaseUrl() {
        if (debugBuild) {
            return ecsHost;
        }
        switch (envMode) {
            case 0:
                return pdaHost;
            case 1:
                return pdaHost;
            case 2:
                return pdaHostSecondary;
            case 3:
                return ecsHost;
        }
        return pdaHost;
    }

    /**
     * Maps envMode 0, 1 and unknown values to omsPdaHost, 2 to omsPdaHostSecondary, and 3 or debug
     * builds to omsPdaApiHost. Because the two internal hosts are public fields, their current
     * values are what get returned.
     */
    private static String omsPdaBaseUrl() {
        if (debugBuild) {
            return omsPdaApiHost;
        }
        switch (envMode) {
            case 0:
                return omsPdaHost;
            case 1:
                return omsPdaHost;
            case 2:
                return omsPdaHostSecondary;
            case 3:
                return omsPdaApiHost;
        }
        return omsPdaHost;
    }

    /**
     * The busiest resolver in the class, and public, so callers can append their own paths. Cases
     * 0 to 2 share one branch, which makes pimpHost the only internal choice: envMode 2 gets no
     * secondary host here, unlike ecsPdaBaseUrl.
     */
    public static String pimpBaseUrl() {
        if (debugBuild) {
            return pimpAppHost;
        }
        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return pimpHost;
            case 3:
                return pimpAppHost;
        }
        return pimpHost;
    }

    /**
     * Returns the same host as npsLineBaseUrl in every branch. allDepsForDesUrl and npsServiceUrl
     * therefore always share a host with the line-itf route methods.
     */
    private static String npsBaseUrl() {
        if (debugBuild) {
            return npsHost;
        }
        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return npsTestHost;
            case 3:
                return npsHost;
        }
        return npsTestHost;
    }

    /**
     * Branch for branch identical to npsBaseUrl; used by freightRouteAgingUrl and
     * allLineSegmentsUrl.
     */
    private static String npsLineBaseUrl() {
        if (debugBuild) {
            return npsHost;
        }
        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return npsTestHost;
            case 3:
                return npsHost;
        }
        return npsTestHost;
    }

    /**
     * pdcHost for debug builds and envMode 3, pdcLegacyHost otherwise. The exception-photo upload
     * and pdcSignGatewayUrl are built on it.
     */
    private static String pdcBaseUrl() {
        if (debugBuild) {
            return pdcHost;
        }
        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return pdcLegacyHost;
            case 3:
                return pdcHost;
        }
        return pdcLegacyHost;
    }

    /**
     * Agrees with pdcBaseUrl for debug builds and envMode 3 but uses a separate internal address
     * with its own port for envMode 0 to 2 and unknown values. The order-pull and order-status
     * literal methods use that same address in non-production.
     */
    private static String pdcExpBaseUrl() {
        if (debugBuild) {
            return pdcHost;
        }
        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return "http://10.230.39.58:33484";
            case 3:
                return pdcHost;
        }
        return "http://10.230.39.58:33484";
    }

    /**
     * PCS BASE URL
     */
    public static String pcsBaseUrl() {
        // Public resolver: cmcDashTestHost for debug builds and envMode 3, pcsTestHost for envMode
        // 0 to 2 and unknown values.
        if (debugBuild) {
            return cmcDashTestHost;
        }
        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return pcsTestHost;
            case 3:
                return cmcDashTestHost;
        }
        return pcsTestHost;
    }

    /**
     * dlsHost for debug builds and envMode 3, otherwise the current value of the non-final
     * dlsLoadHost. Each load-task method and loadScanBatchUrl goes through here.
     */
    private static String dlsLoadBaseUrl() {
        if (debugBuild) {
            return dlsHost;
        }
        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return dlsLoadHost;
            case 3:
                return dlsHost;
        }
        return dlsLoadHost;
    }

    /**
     * Same rule as dlsLoadBaseUrl but falls back to dlsEncloseHost, so the enclose URLs differ
     * from the load URLs only by port in non-debug environments 0 to 2.
     */
    private static String dlsEncloseBaseUrl() {
        if (debugBuild) {
            return dlsHost;
        }
        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return dlsEncloseHost;
            case 3:
                return dlsHost;
        }
        return dlsEncloseHost;
    }

    /**
     * Same rule again with dlsUnloadHost as the internal choice; each unload-task method resolves
     * its host here.
     */
    private static String dlsUnloadBaseUrl() {
        if (debugBuild) {
            return dlsHost;
        }
        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return dlsUnloadHost;
            case 3:
                return dlsHost;
        }
        return dlsUnloadHost;
    }

    /**
     * 获取盘点任务 base url
     *
     * @return 对应环境的盘点base url
     */
    private static String dlsTakeStockBaseUrl() {
        // Besides the take-stock methods, inventoryBatchInStockUrl also calls this resolver in its
        // production branch. There isProductionMode being true means the result is always dlsHost.
        if (debugBuild) {
            return dlsHost;
        }
        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return dlsTakeStockHost;
            case 3:
                return dlsHost;
        }
        return dlsTakeStockHost;
    }

    /**
     * wtcGatewayHost for debug builds and envMode 3, otherwise wtcTestHost. bindSealUrl and
     * unbindSealUrl rely on this in every environment, while the transport-task methods use it
     * only in production mode.
     */
    private static String wtcBaseUrl() {
        if (debugBuild) {
            return wtcGatewayHost;
        }

        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return wtcTestHost;
            case 3:
                return wtcGatewayHost;
        }
        return wtcTestHost;
    }

    /**
     * The only switch resolver here where envMode 2 maps to a private constant, wmcTestHost.
     * envMode 0, 1 and unknown values share pdaWmcDefaultHost.
     */
    private static String pdaWmcBaseUrl() {
        if (debugBuild) {
            return pdaWmcHost;
        }
        switch (envMode) {
            case 0:
                return pdaWmcDefaultHost;
            case 1:
                return pdaWmcDefaultHost;
            case 2:
                return wmcTestHost;
            case 3:
                return pdaWmcHost;
        }
        return pdaWmcDefaultHost;
    }

    /**
     * Feeds boxSignUrl for envMode 3 and several dppda paths. The host returned for envMode 3
     * differs from the one returned in debug builds, so the two are not interchangeable. The
     * internal host for 0 to 2 carries an explicit :80.
     */
    private static String dppdaBaseUrl() {
        if (debugBuild) {
            return "http://dppda.logistics.example";
        }
        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return "http://10.230.39.140:80";
            case 3:
                return "http://dppda.logistics-cn.example";
        }
        return "http://10.230.39.140:80";
    }

    /**
     * Returns the same host for debug builds and envMode 3, which matches dppdaBaseUrl's envMode 3
     * host. envMode 0 to 2 and unknown values get a fixed internal port.
     */
    private static String dppdaBusinessBaseUrl() {
        if (debugBuild) {
            return "http://dppda.logistics-cn.example";
        }
        switch (envMode) {
            case 0:
                return "http://10.230.39.58:33638";
            case 1:
                return "http://10.230.39.58:33638";
            case 2:
                return "http://10.230.39.58:33638";
            case 3:
                return "http://dppda.logistics-cn.example";
        }
        return "http://10.230.39.58:33638";
    }

    /**
     * 扫码发货
     */
    private static String ecoQrCodeUrl() {
        // Returns whole URLs rather than a base. The public form inserts an extra /queryService
        // segment before the eco path that the internal form lacks, so the path and the host
        // change together.
        if (debugBuild) {
            return "http://eco.gw.logistics.example/queryService/eco/query/qrcode/queryQrCodeWaybillNumber";
        }
        switch (envMode) {
            case 0:
                return "http://10.230.39.58:33650/eco/query/qrcode/queryQrCodeWaybillNumber";
            case 1:
                return "http://10.230.39.58:33650/eco/query/qrcode/queryQrCodeWaybillNumber";
            case 2:
                return "http://10.230.39.58:33650/eco/query/qrcode/queryQrCodeWaybillNumber";
            case 3:
                return "http://eco.gw.logistics.example/queryService/eco/query/qrcode/queryQrCodeWaybillNumber";
        }
        return "http://10.230.39.58:33650/eco/query/qrcode/queryQrCodeWaybillNumber";
    }

    /**
     * For envMode 0 and 1 the address carries port 8080; envMode 2 uses a different internal
     * address, also on 8080. Debug builds and envMode 3 build on pdcHost.
     */
    public static String pdcSignUrl() {
        if (debugBuild) {
            return pdcHost + "/pdc-pda-gateway/pdcSign";
        }
        switch (envMode) {
            case 0:
                return "http://10.230.22.102:8080/pdc-pda-gateway/pdcSign";
            case 1:
                return "http://10.230.22.102:8080/pdc-pda-gateway/pdcSign";
            case 2:
                return "http://10.230.54.44:8080/pdc-pda-gateway/pdcSign";
            case 3:
                return pdcHost + "/pdc-pda-gateway/pdcSign";
        }
        return "http://10.230.22.102:8080/pdc-pda-gateway/pdcSign";
    }

    /**
     * Shares its debug and envMode 3 result with pdcSignUrl. For envMode 0 and 1 it uses
     * pdcLegacyHost with no port, and for envMode 2 it uses the envMode 2 address of pdcSignUrl
     * without the :8080.
     */
    public static String pdcSignFallbackUrl() {
        if (debugBuild) {
            return pdcHost + "/pdc-pda-gateway/pdcSign";
        }
        switch (envMode) {
            case 0:
                return pdcLegacyHost + "/pdc-pda-gateway/pdcSign";
            case 1:
                return pdcLegacyHost + "/pdc-pda-gateway/pdcSign";
            case 2:
                return "http://10.230.54.44/pdc-pda-gateway/pdcSign";
            case 3:
                return pdcHost + "/pdc-pda-gateway/pdcSign";
        }
        return pdcLegacyHost + "/pdc-pda-gateway/pdcSign";
    }

    /**
     * 获取内得所有运单信息
     */
    public static String omsQueryAllLimitedUrl() {
        // Every non-debug branch, envMode 3 included, returns the same internal address, so
        // envMode has no effect outside debug builds. Only a debug build reaches omsApiHost.
        if (debugBuild) {
            return omsApiHost + "/oms-sync2basis-itf/v1/oms/queryAllLimited";
        }
        switch (envMode) {
            case 0:
                return "http://10.230.39.58:33816/oms-sync2basis-itf/v1/oms/queryAllLimited";
            case 1:
                return "http://10.230.39.58:33816/oms-sync2basis-itf/v1/oms/queryAllLimited";
            case 2:
                return "http://10.230.39.58:33816/oms-sync2basis-itf/v1/oms/queryAllLimited";
            case 3:
                return "http://10.230.39.58:33816/oms-sync2basis-itf/v1/oms/queryAllLimited";
        }
        return "http://10.230.39.58:33816/oms-sync2basis-itf/v1/oms/queryAllLimited";
    }

    /**
     * 根据运单号查询异常标
     */
    public static String omsAbnormalOrderUrl() {
        // Same pattern as omsQueryAllLimitedUrl with a different port and path: one fixed internal
        // address for every non-debug envMode, and omsApiHost only in debug builds.
        if (debugBuild) {
            return omsApiHost + "/oms-orderquery-itf/v1/oms/order/queryAbnormalOrder";
        }
        switch (envMode) {
            case 0:
                return "http://10.230.39.58:33400/oms-orderquery-itf/v1/oms/order/queryAbnormalOrder";
            case 1:
                return "http://10.230.39.58:33400/oms-orderquery-itf/v1/oms/order/queryAbnormalOrder";
            case 2:
                return "http://10.230.39.58:33400/oms-orderquery-itf/v1/oms/order/queryAbnormalOrder";
            case 3:
                return "http://10.230.39.58:33400/oms-orderquery-itf/v1/oms/order/queryAbnormalOrder";
        }
        return "http://10.230.39.58:33400/oms-orderquery-itf/v1/oms/order/queryAbnormalOrder";
    }

    /**
     * Base for the dop-interface callback methods; internal host with port 8180 for envMode 0 to 2
     * and unknown values.
     */
    private static String dpapiBaseUrl() {
        if (debugBuild) {
            return "http://dpapi.logistics.example";
        }

        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return "http://10.230.105.34:8180";
            case 3:
                return "http://dpapi.logistics.example";
        }
        return "http://10.230.105.34:8180";
    }

    /**
     * Alias that returns exactly what omsQueryAllLimitedUrl returns, so it follows the same
     * debug-only switch.
     */
    public static String omsSyncUrl() {
        return omsQueryAllLimitedUrl();
    }

    /*
     * 连单查询
     */
    public static String tfrPdaServiceUrl() {
        // Example: a non-debug build with envMode 2 yields pdaHostSecondary followed by
        // /tfr-pda-service/pdahttpservice.
        return ecsPdaBaseUrl() + "/tfr-pda-service/pdahttpservice";
    }

    /*
     * 签收
     */
    public static String dlvSignUrl() {
        // Same dlvSign path as dlvSignBusinessUrl, but through ecsPdaBaseUrl. The two results are
        // equal for envMode 0 to 2 and differ only in debug builds and envMode 3.
        return ecsPdaBaseUrl() + "/dlv-business-service/dlvSign";
    }

    /*
     * 核对交接
     */
    public static String takUrl() {
        // takUrl, takScatterUrl, takEwaybillUrl and takOrderUrl all call ecsPdaBaseUrl and end in
        // /pdaTak, differing only in the service segment, so they always move between hosts
        // together.
        return ecsPdaBaseUrl() + "/tak-business-service/pdaTak";
    }

    /*
     * 客户标签
     */
    public static String custLabelUrl() {
        // Goes through cmcDashBaseUrl, so in a non-debug build this URL uses cmcTestHost whatever
        // envMode holds.
        return cmcDashBaseUrl() + "/custapi/PDA/PDA_CUST_LABEL";
    }

    /*
     * 根据收件人手机号查询客户编码及客户名称
     */
    public static String customerByPhoneUrl() {
        // One of the pimp-pma-app queries: its host is pimpAppHost in debug builds and envMode 3,
        // otherwise the current pimpHost.
        return pimpBaseUrl() + "/pimp-pma-app/httpQuery/getCustomerCodeByPhone";
    }

    /*
     * 计价所需要的全量小类数据
     */
    public static String productQueryUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/product/queryAll";
    }

    /*
     * 检查开单
     */
    public static String openBillCheckUrl() {
        // Path includes its own v1 segment under pimp-pma-app, unlike the neighbouring pimp paths.
        return pimpBaseUrl() + "/pimp-pma-app/v1/open_bill/check";
    }

    /*
     * 核对交接 (小票件)
     */
    public static String takScatterUrl() {
        // Scatter variant of the tak family; host choice identical to takUrl.
        return ecsPdaBaseUrl() + "/tak-scatter-service/pdaTak";
    }

    /*
     * 核对交接 (运单品物服务)
     */
    public static String takEwaybillUrl() {
        return ecsPdaBaseUrl() + "/tak-ewaybill-service/pdaTak";
    }

    /* 核对交接 (接货)
     */
    public static String takOrderUrl() {
        // Order variant of the tak family; host choice identical to takUrl.
        return ecsPdaBaseUrl() + "/tak-order-service/pdaTak";
    }

    /*
     * 签收接口
     */
    public static String dlvSignBusinessUrl() {
        // Uses ecsBaseUrl where dlvSignUrl uses ecsPdaBaseUrl, so the same path can reach ecsHost
        // here and ecsPdaHost there.
        return ecsBaseUrl() + "/dlv-business-service/dlvSign";
    }

    public static String dlvSignPdaUrl() {
        // Shares its host with dlvSignBusinessUrl and differs only in the dlv-pda-service segment.
        return ecsBaseUrl() + "/dlv-pda-service/dlvSign";
    }

    /**
     * OMS urls
     */
    private static String omsInterfaceBaseUrl() {
        // Ends with a trailing slash, so the methods below append segments without a leading
        // slash. Example: with envMode 2, applyFitWaybillUrl becomes omsPdaHostSecondary, then
        // /oms-interface-pda-web/v1/oms/, then applyFitWaybillNo/pdaApplyFitWaybillNo.
        return omsPdaBaseUrl() + "/oms-interface-pda-web/v1/oms/";
    }

    /**
     * 获取合适的运单号 ;领单
     */
    public static String applyFitWaybillUrl() {
        // Appended directly to omsInterfaceBaseUrl's trailing slash; adding a leading slash here
        // would produce a doubled slash.
        return omsInterfaceBaseUrl() + "applyFitWaybillNo/pdaApplyFitWaybillNo";
    }

    /**
     * 查询核对签收 ;领单
     */
    public static String checkOrderSignUrl() {
        // Same concatenation rule as applyFitWaybillUrl: no leading slash before checkOrder.
        return omsInterfaceBaseUrl() + "checkOrder/checkOrderToSgin";
    }

    /**
     * 版本检测
     */
    public static String versionInfoUrl() {
        // Version lookup shares the pimp host choice, so a build switched to another environment
        // checks versions against that environment's pimp host.
        return pimpBaseUrl() + "/pimp-pma-app/versionInfo/getVersion";
    }

    /**
     * 跨区增值
     */
    public static String acrossAcUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/acrossACInfo/addInfo";
    }

    /*
     * 应用根路径
     */
    public static String pimpAppRootUrl() {
        // Returns the bare base with no path, the same string pimpBaseUrl returns at that moment.
        return pimpBaseUrl();
    }

    /**
     * 记录登录状态
     */
    public static String loginMsgUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaDeedLog/loginMsg";
    }

    /**
     * InsertStorageInfo 存储转换日志
     */
    public static String storageInsertUrl() {
        // Two-way choice through isProductionMode: a production address on one host or an internal
        // address, with nothing in between for envMode 0 to 2.
        if (isProductionMode()) {
            return "http://omp.logistics.example/omp-collect-service/watchStorage/InsertStorageInfo";
        } else {
            return "http://10.230.33.45:8080/omp-collect-service/watchStorage/InsertStorageInfo";
        }
    }

    /**
     * 接口转发地址
     */
    public static String apiForwardUrl() {
        // Forwarding endpoint on the pimp host, chosen by the same envMode rules as the other pimp
        // paths.
        return pimpBaseUrl() + "/pimp-pma-app/pmaApiForward/fromPost";
    }

    /**
     * 快件_交接列表日志, 记录未交接、已交接日志
     */
    public static String msgRecordUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaLogDetail/MsgRecord";
    }

    /**
     * 创建SessionId
     */
    public static String sessionIdUrl() {
        // Session, security code, sign-in and exit all sit under pmaLogin on the pimp host, so
        // they always resolve to one host together.
        return pimpBaseUrl() + "/pimp-pma-app/pmaLogin/getGenerateSessionId";
    }

    /**
     * 验证码获取URL
     */
    public static String securityCodeUrl() {
        // Ends with a question mark so query parameters can be appended straight onto the returned
        // string.
        return pimpBaseUrl() + "/pimp-pma-app/pmaLogin/securityCode?";
    }

    /**
     * 调用登陆接口请求调用
     */
    public static String signInUrl() {
        // Same pmaLogin prefix as sessionIdUrl and loginExitUrl.
        return pimpBaseUrl() + "/pimp-pma-app/pmaLogin/signIn";
    }

    /**
     * 登录退出
     */
    public static String loginExitUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaLogin/loginExit";
    }

    /**
     * 代领提交
     */
    public static String agencyStorageUrl() {
        // pmaOperation also serves pmaSignUrl, reDeliverUrl and batchSignUrl on the same host.
        return pimpBaseUrl() + "/pimp-pma-app/pmaOperation/agencyStorage";
    }

    /***
     * 运单详细信息。
     */
    public static String deliveryTaskUrl() {
        // Delivery-task details come from the pimp host like the other pma operations.
        return pimpBaseUrl() + "/pimp-pma-app/pmaDeliveryTaskDetails/pmaDeliveryTaskRequest";
    }

    /**
     * 投诉列表
     */
    public static String deptComplaintUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaComplaintManage/getDeptComplaint";
    }

    /**
     * ‎投诉处理
     */
    public static String complaintFeedbackUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaComplaintManage/feedbackRecord";
    }

    /**
     * 投诉文件上传
     */
    public static String complaintUploadUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaComplaintManage/deptcomplaintFileupload";
    }

    /*
     * 合作人信息
     */
    public static String cooperListUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pdaSelectCooper/pdaSelectCooperList";
    }

    /*
     * 签收接口
     */
    public static String pmaSignUrl() {
        // Shares the pmaOperation prefix with pmaSignPositionUrl; both follow pimpBaseUrl.
        return pimpBaseUrl() + "/pimp-pma-app/pmaOperation/pmaSign";
    }

    /*
     * 签收地址
     */
    public static String pmaSignPositionUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaOperation/pmaSignPosition";
    }

    /**
     * 接收实体运单。
     */
    public static String receiveWaybillUrl() {
        // receiveWaybillUrl, queryWaybillUrl and filterWaybillUrl share the pmaWaybillFilter
        // prefix.
        return pimpBaseUrl() + "/pimp-pma-app/pmaWaybillFilter/receiveWaybill";
    }

    /**
     * ‎代派分配
     */
    public static String proxyDeliverUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaProxyDelivery/proxyDeliverDis";
    }

    /**
     * 派件制单。
     */
    public static String queryWaybillUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaWaybillFilter/queryWaybill";
    }

    /**
     * 筛选运力。
     */
    public static String filterWaybillUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaWaybillFilter/filterWaybill";
    }

    /**
     * 二次派送接口
     */
    public static String reDeliverUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaOperation/reDeliver";
    }

    /**
     * 零担价格时效查询，异步查询
     */
    public static String ltlEffectivenessUrl() {
        // The four price and effectiveness queries share the pmaQueryPriceEffectiveness prefix and
        // differ only in the final segment.
        return pimpBaseUrl() + "/pimp-pma-app/pmaQueryPriceEffectiveness/pmaLtlEffectiveness";
    }

    /**
     * 快递价格时效查询，异步查询
     */
    public static String expEffectivenessUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaQueryPriceEffectiveness/pmaExpEffectiveness";
    }

    /**
     * 零担公布价查询
     */
    public static String ltlPublishPriceUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaQueryPriceEffectiveness/pmaLtlPublishPrice";
    }

    /**
     * 快递公布价查询
     */
    public static String expPublishPriceUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaQueryPriceEffectiveness/pmaExpPublishPrice";
    }

    public static String pdcSignGatewayUrl() {
        // Same pdcSign path as pdcSignUrl but through pdcBaseUrl. For envMode 0 and 1 it matches
        // pdcSignFallbackUrl, and for envMode 2 it uses pdcLegacyHost rather than either sign
        // method's envMode 2 address.
        return pdcBaseUrl() + "/pdc-pda-gateway/pdcSign";
    }

    /**
     * 上传异常件照片
     */
    public static String exceptionPhotoUploadUrl() {
        // Photo upload through pdcBaseUrl, so it shares pdcSignGatewayUrl's host in each
        // environment.
        return pdcBaseUrl() + "/pdc-pda-gateway/uploadPhotoHttpService/UPLOAD_EXCEPTION_PHOTO";
    }

    /**
     * 零担，路由时效查询。
     */
    public static String freightRouteAgingUrl() {
        // Through npsLineBaseUrl, which always agrees with npsBaseUrl, so this and npsServiceUrl
        // always share a host.
        return npsLineBaseUrl() + "/nps-line-itf/restful/freightRouteAging/queryfreightRouteAging";
    }

    /**
     * 零担外请车干线时效查询（PDA）
     */
    public static String allLineSegmentsUrl() {
        return npsLineBaseUrl() + "/nps-line-itf/restful/queryRouteService/queryAllLineSegmentList";
    }

    /**
     * <p>大线路</p>
     */
    public static String npsServiceUrl() {
        // Path is under npsPda rather than restful, but the host comes from the same nps
        // selection.
        return npsBaseUrl() + "/nps-line-itf/npsPda/npsservice";
    }

    /**
     * GET待办装车任务列表。
     */
    public static String loadTasksToBeDoneUrl() {
        // Each load method from here through submitLoadTaskUrl, plus loadScanBatchUrl, goes
        // through dlsLoadBaseUrl; repointing dlsLoadHost moves them all at once.
        return dlsLoadBaseUrl() + "/dls-load-service/v1/load/loadQuery/listToBeDoneTasks";
    }

    /**
     * 创建装车任务。
     * POST /load/partnerLoad/createLoadTask
     */
    public static String createLoadTaskUrl() {
        return dlsLoadBaseUrl() + "/dls-load-service/v1/load/partnerLoad/createLoadTask";
    }

    /**
     * GET装车任务对应的待装运单列表。
     */
    public static String loadWaybillsUrl() {
        return dlsLoadBaseUrl() + "/dls-load-service/v1/load/loadQuery/listToBeLoadWaybills";
    }

    /**
     * cancelLoadTask
     * PUT取消装车任务
     */
    public static String cancelLoadTaskUrl() {
        return dlsLoadBaseUrl() + "/dls-load-service/v1/load/partnerLoad/cancleLoadTask";
    }

    /**
     * loadScan
     * PUT装车
     */
    public static String loadScanUrl() {
        // Single-item scan; loadScanBatchUrl is its batch counterpart on the same host and prefix.
        return dlsLoadBaseUrl() + "/dls-load-service/v1/load/partnerLoad/loadScan";
    }


    /**
     * submitLoadTask
     * PUT提交装车任务
     */
    public static String submitLoadTaskUrl() {
        return dlsLoadBaseUrl() + "/dls-load-service/v1/load/partnerLoad/submitLoadTask";
    }

    /**
     * 待办封车任务url
     */
    public static String encloseToBeDoneUrl() {
        // Enclose methods use dlsEncloseBaseUrl, so in non-debug envMode 0 to 2 they differ from
        // the load methods only by port.
        return dlsEncloseBaseUrl() + "/dls-enclose-service/v1/enclose/query/listEncloseTobeDone";
    }

    /**
     * 封车 查询所有线路名称
     */
    public static String downloadRoutesUrl() {
        return dlsEncloseBaseUrl() + "/dls-enclose-service/v1//enclose/query/downloadRoutes";
    }


    /**
     * 创建封车任务
     */
    public static String createEncloseTaskUrl() {
        return dlsEncloseBaseUrl() + "/dls-enclose-service/v1/enclose/opt/createTask";
    }

    /**
     * 取消封车
     */
    public static String cancelEncloseUrl() {
        return dlsEncloseBaseUrl() + "/dls-enclose-service/v1/enclose/opt/cancelEnclose";
    }

    /**
     * 封车明细
     * <p>
     * 验车folder
     */
    public static String encloseWaybillUrl() {
        return dlsEncloseBaseUrl() + "/dls-enclose-service/v1/enclose/query/listToBeEnclosedWaybill";
    }

    /**
     * 验车:通过条形码或者运单号
     */
    public static String encloseScanUrl() {
        // Scan by barcode or waybill number on the enclose host; encloseScanListUrl lists the
        // scans on the same host.
        return dlsEncloseBaseUrl() + "/dls-enclose-service/v1/enclose/opt/encloseScan";
    }

    /**
     * 封车提交
     */
    public static String submitEncloseUrl() {
        return dlsEncloseBaseUrl() + "/dls-enclose-service/v1/enclose/opt/submitEncloseTask";
    }

    /**
     * 封车任务重的扫描列表
     */
    public static String encloseScanListUrl() {
        return dlsEncloseBaseUrl() + "/dls-enclose-service/v1/enclose/opt/encloseScanList";

    }

    /**
     * 批量扫描装车
     */
    public static String loadScanBatchUrl() {
        return dlsLoadBaseUrl() + "/dls-load-service/v1/load/partnerLoad/loadScanBatch";

    }

    /**
     * 施封接口，针对于铁签快递、零担车辆
     */
    public static String bindSealUrl() {
        // Seal binding goes through wtcBaseUrl in every environment, so envMode 0 to 2 reach
        // wtcTestHost, unlike the transport-task methods below.
        return wtcBaseUrl() + "/wtc-seal-service/v1/sealRestful/bindSealForPda";

    }

    /**
     * 解封接口，针对于铁签快递、零担车辆
     */
    public static String unbindSealUrl() {
        // Counterpart of bindSealUrl with the same host choice.
        return wtcBaseUrl() + "/wtc-seal-service/v1/sealRestful/unBindSealForPda";

    }

    /**
     * 创建盘点任务
     *
     * @return 创建盘点任务请求路径
     */
    public static String createTakeStockUrl() {
        // Take-stock paths all resolve through dlsTakeStockBaseUrl; the takeStock and
        // takeStockDiffer controllers share one host.
        return dlsTakeStockBaseUrl() + "/dls-takestock-service/v1/takeStock/createTaksStock";

    }

    /**
     * 待办盘点任务列表
     *
     * @return 待办盘点任务列表请求路径
     */
    public static String listTakeStockUrl() {
        // Listing, cancel, refresh, scan and confirm use the takeStock controller, while differ
        // operations use takeStockDiffer on the same host.
        return dlsTakeStockBaseUrl() + "/dls-takestock-service/v1/takeStock/listTakeStock";
    }

    /**
     * 盘点差异列表
     *
     * @return 盘点差异列表请求路径
     */
    public static String listTakeStockDifferUrl() {
        return dlsTakeStockBaseUrl() + "/dls-takestock-service/v1/takeStockDiffer/listTakeStockDiffer";

    }

    /**
     * 取消盘点任务
     *
     * @return 取消盘点任务请求路径
     */
    public static String cancelTakeStockUrl() {
        return dlsTakeStockBaseUrl() + "/dls-takestock-service/v1/takeStock/cancelTakestock";
    }

    /**
     * 更新盘点任务
     *
     * @return 更新盘点任务请求路径
     */
    public static String refreshTakeStockUrl() {
        return dlsTakeStockBaseUrl() + "/dls-takestock-service/v1/takeStock/refreshTakeStock";
    }

    /**
     * 盘点差异处理明细
     *
     * @return 盘点差异处理明细请求路径
     */
    public static String takeStockDifferDetailUrl() {
        // Differ detail lives under takeStockDiffer but resolves to the same host as the task
        // operations.
        return dlsTakeStockBaseUrl() + "/dls-takestock-service/v1/takeStockDiffer/takeStockDifferDetail";
    }

    /**
     * 根据条形码或运单号，盘点扫描
     *
     * @return 盘点扫描请求路径
     */
    public static String scanTakeStockUrl() {
        return dlsTakeStockBaseUrl() + "/dls-takestock-service/v1/takeStock/scanTakeStock";
    }

    /**
     * 盘点差异处理
     *
     * @return 盘点差异处理请求路径
     */
    public static String handleTaskDifferUrl() {
        return dlsTakeStockBaseUrl() + "/dls-takestock-service/v1/takeStockDiffer/handleTaskDifferDetail";
    }

    /**
     * 确认盘点
     *
     * @return 确认盘点请求路径
     */
    public static String confirmTakeStockUrl() {
        return dlsTakeStockBaseUrl() + "/dls-takestock-service/v1/takeStock/comfirmTakeStock";
    }

    /**
     * 差异处理确认盘点
     *
     * @return 差异处理确认盘点请求路径
     */
    public static String confirmTakeStockDifferUrl() {
        return dlsTakeStockBaseUrl() + "/dls-takestock-service/v1/takeStockDiffer/confirmTakeStockDiffer";
    }

    /**
     * 批量盘点扫描(盘点差异处理)
     *
     * @return 批量盘点扫描请求路径
     */
    public static String scanListTakeStockUrl() {
        // Batch scan stays under the takeStock controller even though it serves differ handling.
        return dlsTakeStockBaseUrl() + "/dls-takestock-service/v1/takeStock/scanListTakeStock";
    }

    /**
     * 差异树批量处理
     *
     * @return 差异树批量处理请求路径
     */
    public static String handleListDifferDetailUrl() {
        return dlsTakeStockBaseUrl() + "/dls-takestock-service/v1/takeStockDiffer/handleListTakeStockDifferDetail";
    }

    /**
     * 盘点
     */
    public static String pmaTakeStockUrl() {
        // Unlike the dls take-stock methods, this one goes through pimpBaseUrl, so in envMode 0 to
        // 2 it reaches pimpHost rather than dlsTakeStockHost.
        return pimpBaseUrl() + "/pimp-pma-app/pmaTakeStock/takeStock";
    }

    /**
     * 快递揽件加库存接口
     *
     * @return 揽件加库存接口请求路径
     */
    public static String inventoryBatchInStockUrl() {
        // Production mode routes through dlsTakeStockBaseUrl, which then returns dlsHost, because
        // the same debugBuild and envMode 3 cases hold. Any other envMode gets a fixed internal
        // port instead of dlsTakeStockHost.
        if (isProductionMode()) {
            return dlsTakeStockBaseUrl() + "/dls-inventory-service/v1/inventory/service/inventoryBatchInStockForPartner";
        } else {
            return "http://10.230.39.58:33216" + "/dls-inventory-service/v1/inventory/service/inventoryBatchInStockForPartner";
        }
    }

    /**
     * 根据配送部门(派件网点)查询待办卸车任务
     *
     * @return 根据配送部门(派件网点)查询待办卸车任务请求路径
     */
    public static String unloadToBeDoneUrl() {
        // Each unload method resolves through dlsUnloadBaseUrl, so repointing dlsUnloadHost moves
        // all of them together.
        return dlsUnloadBaseUrl() + "/dls-unload-service/v1/unload/partnerUnload/listToBeDoneUnloadTask";
    }

    /**
     * 取消卸车任务-任务
     *
     * @return 取消卸车任务-任务请求路径
     */
    public static String cancelUnloadTaskUrl() {
        return dlsUnloadBaseUrl() + "/dls-unload-service/v1/unload/partnerUnload/cancelUnloadTask";
    }

    /**
     * 创建卸车任务
     *
     * @return 创建卸车任务请求路径
     */
    public static String createUnloadTaskUrl() {
        return dlsUnloadBaseUrl() + "/dls-unload-service/v1/unload/partnerUnload/createUnloadTask";
    }

    /**
     * 卸车任务明细
     *
     * @return 卸车任务明细请求路径
     */
    public static String unloadTaskDetailUrl() {
        return dlsUnloadBaseUrl() + "/dls-unload-service/v1/unload/partnerUnload/listUnloadTaskDetail";
    }

    /**
     * 按条码/运单/任务号 卸车扫描
     *
     * @return 按条码/运单/任务号 卸车扫描
     */
    public static String unloadScanUrl() {
        // Single scan by barcode, waybill or task number; unloadScanBatchUrl and
        // cancelUnloadScanUrl use the same partnerUnload prefix.
        return dlsUnloadBaseUrl() + "/dls-unload-service/v1/unload/partnerUnload/unloadScan";
    }

    /**
     * 卸车取消扫描
     *
     * @return 卸车取消扫描
     */
    public static String cancelUnloadScanUrl() {
        return dlsUnloadBaseUrl() + "/dls-unload-service/v1/unload/partnerUnload/cancelUnloadScan";
    }

    /**
     * 提交卸车任务
     *
     * @return 提交卸车任务
     */
    public static String submitUnloadTaskUrl() {
        return dlsUnloadBaseUrl() + "/dls-unload-service/v1/unload/partnerUnload/submitUnloadTask";
    }

    /**
     * 修改卸车任务的卸车人
     *
     * @return 修改卸车任务的卸车人
     */
    public static String alterUnloadUsersUrl() {
        // Changes the unloading users on an existing task through the same partnerUnload
        // controller as the other unload methods.
        return dlsUnloadBaseUrl() + "/dls-unload-service/v1/unload/partnerUnload/alterUnLoadUsers";
    }

    /**
     * 批量卸车扫描
     *
     * @return 批量卸车扫描
     */
    public static String unloadScanBatchUrl() {
        return dlsUnloadBaseUrl() + "/dls-unload-service/v1/unload/partnerUnload/unloadScanBatch";
    }

    /**
     * 通用GET地址
     */
    public static String commonGetUrl() {
        // Generic forward endpoints end in .action, unlike the apiForwardUrl fromPost path on the
        // same controller.
        return pimpBaseUrl() + "/pimp-pma-app/pmaApiForward/commonGet.action";
    }

    /**
     * 通用POST地址
     */
    public static String commonPostUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaApiForward/commonPost.action";
    }

    /**
     * 一单多票拦截
     */
    public static String orderInterceptUrl() {
        // Interception query under httpQuery on the pimp host, the same prefix as
        // customerByPhoneUrl and freshPackageUrl.
        return pimpBaseUrl() + "/pimp-pma-app/httpQuery/orderIntercept";
    }

    /**
     * 第三方接口保存信息的URL
     */
    public static String commonJsonUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaApiForward/commonJsonStr";
    }

    /**
     * 查询分配给发车部门待确认的长途运输任务列表
     */
    public static String transportTaskQueryUrl() {
        // Production mode uses wtcBaseUrl, which then always returns wtcGatewayHost. Otherwise the
        // address is a fixed internal port specific to the transporttask service, not wtcTestHost.
        if (isProductionMode()){
            return wtcBaseUrl() + "/wtc-transporttask-service/v1/transprotTaskRestful/queryTransportTaskForPMA";
        }
         return "http://10.230.39.58:33547" + "/wtc-transporttask-service/v1/transprotTaskRestful/queryTransportTaskForPMA";
    }

    /**
     * 按车次号为单位发车确认
     */
    public static String departConfirmUrl() {
        // The non-production port here is the same one cancelDepartUrl uses, since both paths
        // belong to wtc-depart-service.
        if (isProductionMode()){
            return wtcBaseUrl() + "/wtc-depart-service/v1/transprotTaskDepartRestful/departConfirm";
        }
        return "http://10.230.39.58:33540" + "/wtc-depart-service/v1/transprotTaskDepartRestful/departConfirm";
    }

    /**
     * 按车次号为单位到车确认
     */
    public static String arrivalConfirmUrl() {
        // Arrival uses its own non-production port, separate from the depart service.
        if (isProductionMode()){
            return wtcBaseUrl() + "/wtc-arrive-service/v1/transprotTaskArrivalRestful/arrivalConfirm";
        }
        return "http://10.230.39.58:33124" + "/wtc-arrive-service/v1/transprotTaskArrivalRestful/arrivalConfirm";
    }

    /**
     * 根据车次号取消该车次发车
     */
    public static String cancelDepartUrl() {
        // Same host and service as departConfirmUrl in both branches; only the final path segment
        // differs.
        if (isProductionMode()){
            return wtcBaseUrl() + "/wtc-depart-service/v1/transprotTaskDepartRestful/cancleDepart";
        }
        return "http://10.230.39.58:33540" + "/wtc-depart-service/v1/transprotTaskDepartRestful/cancleDepart";
    }

    /**
     * 灰度地址
     *
     * @return 灰度地址
     */
    public static String grayBaseDataUrl() {
        // The production branch writes dlsHost's address as a literal rather than reading a
        // resolver, so it does not follow dlsTakeStockBaseUrl or the other dls resolvers.
        if (isProductionMode()){
            return "http://dls.logistics.example/dls-abtesting-service/v1/abtesting/getGrayBaseDataOnTransportDept";
        }
        return "http://10.230.39.58:33097" + "/dls-abtesting-service/v1/abtesting/getGrayBaseDataOnTransportDept";
    }

    /**************************************************
     * 业绩查询
     **************************************************/

    /**
     * 零担日查询
     */
    public static String logitDayUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/performance/searchLogitDay";
    }

    /**
     * 逐点登录
     */
    public static String partnerPointUrl() {
        // Partner-point lookup, department info, verification code and employee add or update all
        // share the pmaPartnerEmployee prefix on the pimp host.
        return pimpBaseUrl() + "/pimp-pma-app/pmaPartnerEmployee/queryPartnerPoint";
    }

    /**
     * 部门信息查询
     */
    public static String departmentInfoUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaPartnerEmployee/queryDepartmentnInfo";
    }

    /**
     * 逐点登录验证码
     */
    public static String verificationCodeUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaPartnerEmployee/obtainVerificationCode";
    }

    /**
     * 逐点注册快递员
     */
    public static String addPartnerEmployeeUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaPartnerEmployee/addPartnerEmployee";
    }

    /**
     * 逐点修改快递员业务
     */
    public static String updatePartnerEmployeeUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaPartnerEmployee/updatePartnerEmployee";
    }

    /**************************************************
     * 地址信息同步
     **************************************************/

    /**
     * 同步省市区县信息
     */
    public static String addressUrl() {
        // The address sync methods share the basicInfo prefix and differ only in the final
        // segment.
        return pimpBaseUrl() + "/pimp-pma-app/basicInfo/getAddress";
    }

    /**
     * 查询地址所属部门
     */
    public static String addressDeptUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/basicInfo/getAddressDept";
    }


    /**
     * 查询某个部门的可服务地址所属部门,接货部门,交货部门
     */
    public static String addressDeptsUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/basicInfo/getAddressDepts";
    }

    /**
     * 全量/增量同步部门信息
     */
    public static String deptUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/basicInfo/getDept";
    }

    /**
     * 同步 常用地址信息
     */
    public static String addressInfoUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/basicInfo/getAddressInfo";
    }

    /**
     * 查询某个地址的可服务地址
     */
    public static String salesDeptsUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/basicInfo/getSalesDepts";
    }

    /**
     * 查询某个地址的交货部门
     */
    public static String ladDeptUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/basicInfo/getladDept";
    }

    /**
     * 查询始发部门对应目的始发部门
     */
    public static String allDepsForDesUrl() {
        // Goes through npsBaseUrl but uses the restful queryRouteService path also used by
        // allLineSegmentsUrl, which resolves to the same host.
        return npsBaseUrl() + "/nps-line-itf/restful/queryRouteService/queryAllDepsForDes";
    }

    /**
     * 自动提货管控.
     */
    public static String ltlPdaServiceUrl() {
        // Through pdaWmcBaseUrl, the only method here using that resolver, so envMode 2 reaches
        // wmcTestHost.
        return pdaWmcBaseUrl() + "/ltl-pda-service/pdahttpservice";
    }

    /**
     * 发送短信接口
     */
    public static String sendMessageUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaSendMessage/sendMessage";
    }

    /**
     * 部门解析
     */
    public static String simpleDeptMatchUrl() {
        // Through ecsBaseUrl; pkSelfUrl uses the same tfr-complement-web prefix and host.
        return ecsBaseUrl() + "/tfr-complement-web/v1/ecs/tfr/simpleDeptMatch";
    }

    /**
     * 重货控制
     */
    public static String heavyPkgCheckUrl() {
        // The only caller of dppdaBusinessBaseUrl, so in debug builds and envMode 3 it reaches the
        // same host dppdaBaseUrl uses for envMode 3.
        return dppdaBusinessBaseUrl() + "/dppda-business-itf/v1/heavyPkg/dest/check";
    }

    /**
     * 航空限重
     */
    public static String hangkongLimitUrl() {
        // Checked against ecsBaseUrl's host, under bse-business-web rather than
        // tfr-complement-web.
        return ecsBaseUrl() + "/bse-business-web/v1/ecs/zsource/checkHangkongLineProductLimit";
    }

    /**
     * 查询所有字典【服务（保=服务_9878）、温度（保=运输_9885-运输方式_9877-鲜活_9826 危险品=运输_8485-运输方式_8353-货物属性_8348）】
     */
    public static String dictionaryUrl() {
        // Dictionary data comes from the pimp host, so it changes along with the other pimp
        // queries.
        return pimpBaseUrl() + "/pimp-pma-app/integratedQuery/getAllDictionary";
    }

    /**
     * 零担轨迹
     */
    public static String ltlTrackUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/syntheticalWayBillInfo/getLtlWaybillTrack";
    }

    /**
     * 零担信息
     */
    public static String ltlInfoUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/syntheticalWayBillInfo/getLtlWaybillInfo";
    }

    /**
     * 快递信息
     */
    public static String expressInfoUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/syntheticalWayBillInfo/searchExpressWaybillInfo";
    }

    /**
     * ecs/tfr/pkSelf、开单PK
     * URL GET
     */
    public static String pkSelfUrl() {
        return ecsBaseUrl() + "/tfr-complement-web/v1/ecs/tfr/pkSelf";
    }

    /**
     * 查询电梯详细信息
     * URL POST
     */
    public static String elevatorInfoUrl() {
        // Production mode prefixes gisHost; otherwise a fixed internal port. personTelIdentifyUrl
        // and pathAnalysisUrl follow the same pattern with other ports.
        if (isProductionMode()){
            return gisHost + "/gis-analysis-service/queryAddressElevatorInfo";
        }
        return "http://10.230.39.58:33129" + "/gis-analysis-service/queryAddressElevatorInfo";
    }

    /**
     * 根据手机号码查地址详细信息
     * URL GET
     */
    public static String personTelIdentifyUrl() {
        if (isProductionMode()){
            return gisHost + "/gis-thirdAddr/addressPersonTelIdentify";
        }
        return "http://10.230.39.58:33277" + "/gis-thirdAddr/addressPersonTelIdentify";
    }

    /**
     * 路径规划
     * URL GET
     */
    public static String pathAnalysisUrl() {
        if (isProductionMode()){
            return gisHost + "/gis-routePlan/pathAnalysis";
        }
        return "http://10.230.39.58:33381" + "/gis-routePlan/pathAnalysis";
    }

    /**
     * 地址识别
     * URL GET
     */
    public static String identificationAddressUrl() {
        // Address identification is a pimp path, not a gisHost path, despite sitting beside the
        // GIS methods.
        return pimpBaseUrl() + "/pimp-pma-app/intelligent/identificationAddress";
    }

    /**
     * 批量签收
     * URL GET
     */
    public static String batchSignUrl() {
        return pimpBaseUrl() + "/pimp-pma-app/pmaOperation/pmaBatchSign";
    }

    /**
     * 菜鸟链接
     *
     * @return http://link.cainiao.com/gateway/link.do
     */
    public static String cainiaoLinkUrl() {
        // Chooses between two complete gateway URLs through isProductionMode: the first when it is
        // true, the sandbox one otherwise.
        if (isProductionMode()) {
            return "http://link.cainiao.com/gateway/link.do";
        } else {
            return "https://link.tbsandbox.com/gateway/link.do";
        }
    }


    /**
     * 获取服务器时间。
     */
    public static String serverTimeUrl() {
        // Server time, PDA_05, PDA_06 and scanWaybillUrl all resolve through dppdaBaseUrl.
        return dppdaBaseUrl() + "/dppda-app-itf/pda/app/v1/currentServerTime";
    }

    /**
     * 通过 PDA手机号码 登录小件员系统 POST
     */
    public static String pda05Url() {
        return dppdaBaseUrl() + "/dppda-app-itf/pda/PDA_05";
    }

    /**
     * 查询二维码
     */
    public static String qrCodeUrl() {
        // Public wrapper that returns whatever ecoQrCodeUrl picks for the current debugBuild and
        // envMode.
        return ecoQrCodeUrl();
    }

    /*** 扫描条码*/
    public static String scanWaybillUrl() {
        return dppdaBaseUrl() + "/dppda-base-itf/v1/scan/waybill";
    }

    /**
     * （新）快递，获取订单总数（例：PDA首页）
     */
    public static String orderCountUrl() {
        // Order count and list both go through pdcExpBaseUrl, so for envMode 0 to 2 they use its
        // separate internal port rather than pdcLegacyHost.
        return pdcExpBaseUrl() + "/pdc-pda-service/exp/orderPull/queryOrderAllCount4";
    }

    /**
     * （新）快递，获取订单列表
     */
    public static String orderListUrl() {
        return pdcExpBaseUrl() + "/pdc-pda-service/exp/orderPull/queryOrderAll4";
    }

    /**
     * 获得在线认证
     */
    public static String pda06Url() {
        return dppdaBaseUrl() + "/dppda-app-itf/pda/PDA_06";
    }

    /**
     * 小件员APP挂牌功能接口地址 消息列表
     */
    public static String messageListUrl(){
        // Message list and read share the messageCentre prefix on the pimp host.
        return pimpBaseUrl()+"/pimp-pma-app/messageCentre/searchMessageList";
    }

    /**
     * 小件员APP挂牌功能接口地址	消息读取接口（点击查看详情生效）
     */
    public static String readMessageUrl(){
        return pimpBaseUrl()+"/pimp-pma-app/messageCentre/readMessage";
    }

    /**
     * 简单部门匹配（简易快运件）
     */
    public static String matchQueryUrl(){
        return pimpBaseUrl()+"/pimp-pma-app/simpleDeptMatch/queryMatch";
    }


    /**
     * 工资条
     */
    public static String salaryUrl(){
        return pimpBaseUrl()+"/pimp-pma-app/courierSalary/selectEmployeeSalary";
    }

    /**
     * 月快件量
     */
    public static String monthExpressUrl(){
        return pimpBaseUrl()+"/pimp-pma-app/performance/searchMonthExpressage";
    }

    /**
     * 月零担
     */
    public static  String monthLogitUrl(){
        return pimpBaseUrl()+"/pimp-pma-app/performance/searchMonthLogint";
    }

    /**
     *	图片上传
     */
    public static String fileUploadUrl(){
        return pimpBaseUrl()+"/pimp-pma-app/common/fileupload";
    }

    /**
     * 图片上传新接口
     * 请求方式：POST
     */
    public static String imageUploadUrl(){
        // A separate image upload path from fileUploadUrl and uploadImgUrl, but the same pimp
        // host.
        return pimpBaseUrl()+"/pimp-pma-app/imageUp/imageUpToECS";
    }


    /**
     * NPS路由生效切换，如果返回值为非空则返回生效线路给PDA，否则无生效线路
     */
    public static String npsLineSwitchUrl(){
        // The trailing slash means anything a caller appends becomes another path segment;
        // npsLineSwitchItemUrl has no trailing slash.
        return pimpBaseUrl()+"/pimp-pma-app/npsRoute/queryNpsLineSwitch/";
    }

    /**
     * 运单状态变化时，要请求esc接口查询新的路由
     */
    public static String npsLineSwitchItemUrl(){
        return pimpBaseUrl()+"/pimp-pma-app/npsRoute/queryNpsLineSwitchByItem";

    }

    /**
     *零担接收
     */
    public static String ltlAcceptUrl(){
        // Accept, untreated and collect share the pmaLtlDispose prefix.
        return pimpBaseUrl()+"/pimp-pma-app/pmaLtlDispose/operateAccept";
    }

    /**
     * 零担放弃
     */
    public static String ltlUntreatedUrl(){
        return pimpBaseUrl()+"/pimp-pma-app/pmaLtlDispose/operateUntreated";

    }
    /**
     * 零担集单
     */
    public static String ltlCollectUrl(){
        return pimpBaseUrl()+"/pimp-pma-app/pmaLtlDispose/selectLtlCollect";
    }

    /**
     * 生成qrCode
     */
    public static String createQrCodeUrl(){
        // Both results end in param= so a caller can append the parameter value directly;
        // production mode picks the first host.
        if (isProductionMode()){
          return  "https://dppay.logistics.example/gateway-web/partner/rewardPage?param=";
        }
        return  "https://paytest.logistics.example/gateway-web/partner/rewardPage?param=";
    }

    /**
     * 地址簿查询
     */
    public static String getAddressBookUrl(){
        return  pimpBaseUrl()+"/pimp-pma-app/addressBook/getAddressBook";
    }

    /**
     * 地址簿添加
     */
    public static String addAddressBookUrl(){
        return  pimpBaseUrl()+"/pimp-pma-app/addressBook/addAddressBook";
    }


    /**
     * 地址簿修改
     */
    public static String updateAddressBookUrl(){
        // Update uses the shortened updAddressBook segment, as delete uses delAddressBook.
        return  pimpBaseUrl()+"/pimp-pma-app/addressBook/updAddressBook";

    }

    /**
     * 地址簿删除
     */
    public static String deleteAddressBookUrl(){
        return  pimpBaseUrl()+"/pimp-pma-app/addressBook/delAddressBook";
    }

    /**
     * （新）快递，获取订单列表（按订单状态筛选）
     */
    public static String queryOrderUrl(){
        // These five order methods take their production host from pdcHost's text written as a
        // literal, and use pdcExpBaseUrl's internal address otherwise, without calling either
        // resolver.
        if (isProductionMode()){
           return "http://pdc.logistics.example/pdc-pda-service/exp/orderPull/queryOrder";
        }
        return "http://10.230.39.58:33484/pdc-pda-service/exp/orderPull/queryOrder";
    }

    /**
     * （新）快递，修改预定取货时间
     */
    public static String reservationTimeUrl(){
        if (isProductionMode()){
            return "http://pdc.logistics.example/pdc-pda-service/exp/orderStatus/updateOrderReservationTime";
        }
        return "http://10.230.39.58:33484/pdc-pda-service/exp/orderStatus/updateOrderReservationTime";
    }

    /**
     * （新）快递，修改订单状态
     */
    public static String updateOrderStatusUrl(){
        if (isProductionMode()){
          return   "http://pdc.logistics.example/pdc-pda-service/exp/orderStatus/updateOrderStatus";
        }
        return  "http://10.230.39.58:33484/pdc-pda-service/exp/orderStatus/updateOrderStatus";
    }

    /**
     * 订单退回
     */
    public static String orderReturnUrl(){
        if (isProductionMode()){
            return "http://pdc.logistics.example/pdc-pda-service/exp/orderStatus/orderReturn";
        }
        return "http://10.230.39.58:33484/pdc-pda-service/exp/orderStatus/orderReturn";
    }

    /**
     * 根据订单号，查询单个订单
     */
    public static String queryOrderByNumUrl(){
        if (isProductionMode()){
           return "http://pdc.logistics.example/pdc-pda-service/exp/orderPull/queryOrderByNum";
        }
        return "http://10.230.39.58:33484/pdc-pda-service/exp/orderPull/queryOrderByNum";
    }

    /**
     * 查询生鲜商品分拣信息
     */
    public static String freshPackageUrl(){
        return pimpBaseUrl()+"/pimp-pma-app/httpQuery/freshPackage";
    }

    /**
     * 消息查询充值接口
     */
    public static String bncQueryUrl(){
        // Both branches are literals and do not read the bncHost field; non-production uses an
        // internal address on port 8090.
        if (isProductionMode()){
        return    "http://bnc.logistics.example/bnc-external-api/externalBncQuery/queryMsg";
        }
        return    "http://10.230.33.45:8090/bnc-external-api/externalBncQuery/queryMsg";
    }

    /**
     * 消息接收充值接口
     */
    public static String bncAcceptUrl(){
        // Same two hosts as bncQueryUrl, so query and accept always point at one environment
        // together.
        if (isProductionMode()){
           return "http://bnc.logistics.example/bnc-external-api/externalAcceptMsg/batchAcceptMsg";
        }
        return "http://10.230.33.45:8090/bnc-external-api/externalAcceptMsg/batchAcceptMsg";
    }

    /**
     * 获取base url
     */
    private static String dppdaPhoneBaseUrl() {
        // Identical to dppdaBaseUrl for envMode 0 to 2 and unknown values. For envMode 3 it
        // returns its own debug host rather than dppdaBaseUrl's envMode 3 host, so the two
        // resolvers differ only there.
        if (debugBuild) {
            return "http://dppda.logistics.example";
        }

        switch (envMode) {
            case 0:
            case 1:
            case 2:
                return "http://10.230.39.140:80";
            case 3:
                return "http://dppda.logistics.example";
        }
        return "http://10.230.39.140:80";
    }

    /**
     * 合并运单
     */
    public static String productMergeUrl(){

        // Production uses a host on port 81; otherwise an internal address on port 8893.
        if (isProductionMode()){
           return "http://ppc.logistics.example:81/ppc-services-pcows/restful/check/productMerge";
        }
        return "http://10.230.105.112:8893/ppc-services-pcows/restful/check/productMerge";

    }

    /**
     * 根据运单号，获取快递运单信息接口
     */
    public static String expressWaybillUrl(){
        // Same searchExpressWaybillInfo segment as expressInfoUrl but under newWayBillInfo instead
        // of syntheticalWayBillInfo.
        return pimpBaseUrl()+"/pimp-pma-app/newWayBillInfo/searchExpressWaybillInfo";
    }

    /**
     * 根据运单号，获取零担运单信息接口
     */
    public static String ltlWaybillUrl(){
        return pimpBaseUrl()+"/pimp-pma-app/newWayBillInfo/searchLtlWaybillInfo";

    }

    /**
     * 页面控制
     */
    public static String vehicleUsersUrl(){
        // Production goes through dppdaBaseUrl. Otherwise the literal address has no port, which
        // HTTP treats as 80, matching dppdaBaseUrl's internal :80 host. The trailing slash makes
        // any appended text a further path segment.
        if (isProductionMode()){
            return dppdaBaseUrl()+"/dppda-base-itf/v1/express/vehicle/users/";

        }
         return "http://10.230.39.140/dppda-base-itf/v1/express/vehicle/users/";
    }

    /**
     * 在天猫物流结单的小件物流
     * */
    public static String smallBagCallbackUrl() {
        // Every branch builds the same path on dpapiBaseUrl, so the environment choice is made
        // only inside that resolver.
        if (debugBuild){
            return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/smallBagCallBack";
        }

        switch (envMode) {
            case 0:
                return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/smallBagCallBack";
            case 1:
                return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/smallBagCallBack";
            case 2:
                return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/smallBagCallBack";
            case 3:
                return dpapiBaseUrl()+ "/dop-interface-sync/v1/ndop/ebay/smallBagCallBack";
        }
        return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/smallBagCallBack";
    }


    /**
     * 在天猫物流结单激活的小件物流
     * */
    public static String activationCallbackUrl() {

        // Same structure as smallBagCallbackUrl: all branches are identical and dpapiBaseUrl alone
        // picks the host.
        if (debugBuild){
            return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/activationCallBack";
        }

        switch (envMode) {
            case 0:
                return dpapiBaseUrl()+ "/dop-interface-sync/v1/ndop/ebay/activationCallBack";
            case 1:
                return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/activationCallBack";
            case 2:
                return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/activationCallBack";
            case 3:
                return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/activationCallBack";
        }
        return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/activationCallBack";
    }

    /**
     * 修改预约取货时间
     * */
    public static String modifyReceivingTimeUrl() {


        // Again all branches agree; only dpapiBaseUrl's result varies with debugBuild and envMode.
        if (debugBuild){
            return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/modifyReceivingTime";
        }

        switch (envMode) {
            case 0:
                return dpapiBaseUrl()+ "/dop-interface-sync/v1/ndop/ebay/modifyReceivingTime";
            case 1:
                return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/modifyReceivingTime";
            case 2:
                return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/modifyReceivingTime";
            case 3:
                return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/modifyReceivingTime";
        }
        return dpapiBaseUrl() + "/dop-interface-sync/v1/ndop/ebay/modifyReceivingTime";

    }

    /**
     * url 配置开关
     * */
    public static String configSwitchUrl() {

        // The non-production literal holds the same address as pdaHost's initial value but does
        // not read that field, so reassigning pdaHost leaves this URL unchanged.
        if (isProductionMode()) {
            return "http://ecspda.logistics.example:80/com-function-web/pda/app/v1/query/configSwitch";
        }
        return "http://10.230.103.80:80/com-function-web/pda/app/v1/query/configSwitch";
}

    /**
     * 京东天展到货物品件手机号查询接口
     */
    public static String jdCustomerPhoneUrl(){
        // Uses dppdaPhoneBaseUrl, so for envMode 3 it reaches a different host than the
        // dppdaBaseUrl-based methods do.
        return dppdaPhoneBaseUrl()+"/dppda-business-itf/v1/jd/customer/phone";
    }


    /**
     * 地址分词
     * */
    public static String tokenizeAddressUrl() {
        // Fixed address that ignores debugBuild and envMode, so it stays the same in every
        // environment.
        return "http://gis.logistics.example/ppl/incomingAddrTokenizeByLevel";
    }

    /**
     * 客户微信二维码
     */
    public static String createQrCodeUrl2(){
        // Constant URL with no environment switch.
        return "https://www.logistics.example/gwapi/wechatService/eco/wechat/createQrCode";
    }

    /**
     * RNA 根据手机号码查询对应的所有卡
     */
    public static String userCardUrl(){
        // Built on rnaHost with no environment switch; userCardOpenUrl asks for the same path on
        // rnaOpenHost.
        return rnaHost+"/v1/new/query/getUserCardByMobile";
    }

    /**
     * RNA 根据手机号码查询对应的所有卡
     */
    public static String userCardOpenUrl(){
        return rnaOpenHost+"/v1/new/query/getUserCardByMobile";
    }

    /**
     * 净毛重识别查询
     */
    public static String partnerSelfLimitUrl(){
        // Constant prefix rnaOpenHost, so the result never depends on envMode.
        return rnaOpenHost+"/v1/rna/partner/selfLimit";
    }

    /**
     * PDA新增仓湿判断接口
     */
    public static String houseListUrl(){
        // Fixed address returned in every environment.
        return "http://irad.logistics.example/gis-publish/expWareHouseSuspectController/findHouseList";
    }


}
