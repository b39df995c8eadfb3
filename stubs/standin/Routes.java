// Stand-in for the app's backend: the route table (request path, forwarders' serverURL path, operType ->
// handler) and the handlers of the start: version info, login sequence, home's click report, counters, logout.
// Each part's routes are added in its own section below (see the list at the end of the file).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import static standin.Envelopes.map;
import static standin.Envelopes.pda;
import static standin.Envelopes.pdaFail;
import static standin.Envelopes.pdc;

final class Routes {

    interface Handler {
        Object answer(Req r, StandInServer s) throws Exception;
    }

    /** request path -> handler */
    static final Map<String, Handler> PATHS = new HashMap<>();
    /** request path prefix -> handler */
    static final Map<String, Handler> PREFIXES = new HashMap<>();
    /** forwarders (commonPost/commonGet/fromPost/commonJsonStr): serverURL path -> handler */
    static final Map<String, Handler> TARGETS = new HashMap<>();
    /** operType endpoints: reqData[0].pdaInfo.operType -> handler */
    static final Map<String, Handler> OPER = new HashMap<>();

    static final String PIMP = "/pimp-pma-app";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicLong SEQ = new AtomicLong(1);

    private Routes() {
    }

    static void on(String path, Handler h) {
        PATHS.put(path, h);
    }

    /** A path the app extends with a code (e.g. ".../vehicle/users/" + orgCode); the rest is {@link #tail}. */
    static void prefix(String path, Handler h) {
        PREFIXES.put(path, h);
    }

    static void target(String path, Handler h) {
        TARGETS.put(path, h);
    }

    static void oper(String operType, Handler h) {
        OPER.put(operType, h);
    }

    static Object answer(Req r, StandInServer s) throws Exception {
        String path = r.path.replaceAll("/{2,}", "/");
        Handler h = PATHS.get(path);
        for (Map.Entry<String, Handler> p : PREFIXES.entrySet()) {
            if (h == null && path.startsWith(p.getKey())) {
                h = p.getValue();
            }
        }
        if (h == null) {
            return noRoute("path " + r.path);
        }
        return h.answer(r, s);
    }

    static Object noRoute(String what) {
        System.err.println("standin: no route for " + what);
        return Envelopes.fail("404", "stand-in: no route for " + what);
    }

    /** Forwarders dispatch on the body's serverURL. */
    static final Handler FORWARD = (r, s) -> {
        Handler h = r.serverPath == null ? null : TARGETS.get(r.serverPath.replaceAll("/{2,}", "/"));
        return h == null ? noRoute("serverURL " + r.serverURL) : h.answer(r, s);
    };

    /** operType endpoints dispatch on reqData[0].pdaInfo.operType. */
    static final Handler BY_OPER = byOper(null);

    /** Dispatch on operType; a request without one goes to the fallback. */
    static Handler byOper(Handler fallback) {
        return (r, s) -> {
            if (r.operType == null && fallback != null) {
                return fallback.answer(r, s);
            }
            Handler h = r.operType == null ? null : OPER.get(r.operType);
            return h == null ? noRoute("operType " + r.operType + " on " + r.path) : h.answer(r, s);
        };
    }

    /** The part of the path after a prefix route. */
    static String tail(Req r, String prefix) {
        int i = r.path.indexOf(prefix);
        return i < 0 ? "" : r.path.substring(i + prefix.length());
    }

    static String seq(String prefix) {
        return prefix + SEQ.getAndIncrement();
    }

    static List<Object> list(List<JsonObject> l) {
        return new ArrayList<Object>(l);
    }

    static {
        on(PIMP + "/pmaApiForward/commonPost.action", FORWARD);
        on(PIMP + "/pmaApiForward/commonGet.action", FORWARD);
        on(PIMP + "/pmaApiForward/fromPost", FORWARD);
        on(PIMP + "/pmaApiForward/commonJsonStr", FORWARD);
        on("/dlv-business-service/dlvSign", BY_OPER);
        on("/dlv-pda-service/dlvSign", BY_OPER);
        on("/tak-business-service/pdaTak", BY_OPER);
        on("/tak-scatter-service/pdaTak", BY_OPER);
        // MsgRecord: operType requests, else the synthesize log records (PmaSynthesizeVo) jobs send
        on(PIMP + "/pmaLogDetail/MsgRecord", byOper((r, s) -> {
            s.store.add("msgRecord", r.bodyObject());
            return pda(null);
        }));
        on("/ltl-pda-service/pdahttpservice", BY_OPER);
        on("/pdc-pda-gateway/pdcSign", BY_OPER);
        start();
        Parts.register();
    }

    // ---------------------------------------------------------------------------------------------
    // The start: launcher's version check, login sequence, home (click report, counters, logout).

    static final String[][] PRODUCTS = {{"PACKAGE", "标准快递"}, {"BIG", "大件快递"}, {"LTL", "零担"}};

    private static void start() {
        // RequestUtils.getNetworkTime (http://www.baidu.com, pointed here): only the reply's Date header is read
        on("/", (r, s) -> pda(null));
        // AppUpdater / HomePresenter.checkUpdate: no update ("F"), the newest version is the one sent.
        on(PIMP + "/versionInfo/getVersion", (r, s) -> {
            String v = r.get("appVersion");
            return pda(map("isUpdate", "F", "updateVersion", v == null ? "" : v, "updateAddress", "",
                    "updateWords", "", "appVersion", v, "mobileSystem", r.get("mobileSystem")));
        });
        on(PIMP + "/pmaLogin/getGenerateSessionId", (r, s) -> {
            String id = seq("S") + Integer.toHexString(RANDOM.nextInt());
            s.newSession(id, captchaText());
            return pda(id);
        });
        on(PIMP + "/pmaLogin/securityCode", (r, s) -> {
            String id = r.get("sessionId");
            String code = id == null ? null : s.captcha(id);
            if (id != null && code == null) {
                code = captchaText();
                s.newSession(id, code);
            }
            return new Envelopes.Raw(CaptchaPng.draw(code == null ? captchaText() : code), "image/png");
        });
        on(PIMP + "/pmaLogin/signIn", Routes::signIn);
        on(PIMP + "/pmaDeedLog/loginMsg", (r, s) -> {
            s.store.add("loginMsg", r.bodyObject());
            return pda(null);
        });
        // storage insert (login record pma0001 and every home menu click), form-forward field "storage"
        target("/omp-collect-service/watchStorage/InsertStorageInfo", (r, s) -> {
            for (JsonElement e : Req.array(r.field("storage"))) {
                s.store.add("storage", e);
            }
            return pda(null);
        });
        on("/com-function-web/pda/app/v1/query/configSwitch", (r, s) -> {
            String name = r.get("configurationSwitchName");
            String value = name == null ? null : s.config.get(name);
            return pdc(map("configurationSwitchName", name, "configurationSwitchValue", value == null ? "" : value,
                    "extend", ""));
        });
        on(PIMP + "/product/queryAll", (r, s) -> {
            List<Object> l = new ArrayList<>();
            for (String[] p : PRODUCTS) {
                l.add(map("productCode", p[0], "productName", p[1]));
            }
            return pda(l);
        });
        on(PIMP + "/pmaLogin/loginExit", (r, s) -> {
            String token = r.get("token");
            if (token != null) {
                s.tokens.remove(token);
            }
            s.store.add("loginExit", r.bodyObject());
            return pda(null);
        });
        // home counters (PushService polls): pending orders, messages, complaints, LTL orders
        target("/pdc-pda-service/exp/orderPull/queryOrder", (r, s) ->
                pda(pdc(list(forUser(s.store.list("orders"), r.get("userCode"))))));
        on(PIMP + "/messageCentre/searchMessageList", (r, s) -> {
            String user = r.get("userCode");
            List<Object> out = new ArrayList<>();
            for (JsonObject m : forUser(s.store.list("messages"), user)) {
                if (s.store.where("messageRead", "messageCode", Req.str(m, "messageCode")).stream()
                        .noneMatch(x -> user == null || user.equals(Req.str(x, "userCode")))) {
                    out.add(m);
                }
            }
            return pda(out);
        });
        on(PIMP + "/messageCentre/readMessage", (r, s) -> {
            s.store.add("messageRead", map("messageCode", r.get("messageCode"), "userCode", r.get("userCode")));
            return pda(null);
        });
        on(PIMP + "/pmaComplaintManage/getDeptComplaint", (r, s) -> {
            List<JsonObject> l = s.store.where("complaints", "taskDept", r.get("taskDept"));
            return pda(map("complaintList", list(l), "totalCount", l.size()));
        });
        // the LTL counter's selectLtlCollect is answered in PartLtl
    }

    /** Records for a user: those carrying no userCode/empCode, and those carrying this one. */
    static List<JsonObject> forUser(List<JsonObject> l, String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            String u = Req.str(o, "userCode");
            if (u == null) {
                u = Req.str(o, "empCode");
            }
            if (u == null || user == null || u.equals(user)) {
                out.add(o);
            }
        }
        return out;
    }

    private static String captchaText() {
        return String.format("%04d", RANDOM.nextInt(10000));
    }

    /**
     * Signs in a user code the stand-in was started with. The login page sends the captcha of its session
     * id; the splash's auto-login sends no session id but the saved token. The password comes RSA-encrypted
     * with a public key only, so it can only be checked for presence.
     */
    private static Object signIn(Req r, StandInServer s) {
        String code = r.get("userCode");
        StandInServer.User u = code == null ? null : s.users.get(code);
        if (u == null) {
            return pdaFail("LOGIN_ERROR", "工号" + (code == null ? "" : code) + "不存在或密码错误");
        }
        String pwd = r.get("loginPwd");
        if (pwd == null || pwd.isEmpty()) {
            return pdaFail("LOGIN_ERROR", "密码不能为空");
        }
        String sessionId = r.get("sessionId");
        if (sessionId != null && !sessionId.isEmpty()) {
            String expected = s.captchas.remove(sessionId);
            if (expected == null || !expected.equalsIgnoreCase(r.get("securityCode") == null ? "" : r.get("securityCode").trim())) {
                return pdaFail("CODE_ERROR", "验证码错误");
            }
        } else {
            String token = r.get("token");
            if (token == null || token.isEmpty() || (s.tokens.containsKey(token) && !code.equals(s.tokens.get(token)))) {
                return pdaFail("TOKEN_ERROR", "登录已失效,请重新登录");
            }
        }
        String token = seq("T") + Long.toHexString(RANDOM.nextLong());
        s.tokens.put(token, u.code);
        s.store.add("signIn", map("userCode", u.code, "deviceType", r.get("deviceType"), "gpsLocal", r.get("gpsLocal")));
        return pda(loginVo(u, s.users.values(), token, !"false".equals(s.config.get("allowClickBill")),
                "true".equals(s.config.get("npsSwitch"))));
    }

    /**
     * allowClickBill: the department's billing switch (a run turns it off with config("allowClickBill", "false"));
     * npsSwitch: off unless a run turns it on with config("npsSwitch", "true");
     * users: the department's staff, from the users the server was started with.
     */
    static Map<String, Object> loginVo(StandInServer.User u, java.util.Collection<StandInServer.User> all, String token,
            boolean allowClickBill, boolean npsSwitch) {
        Map<String, Object> user = map("empCode", u.code, "empName", u.name, "deptCode", u.deptCode,
                "mobileNo", "", "userPhoneNum", "", "unifieldCode", u.code, "unifiedCode", u.code, "position", "");
        Map<String, Object> dept = map("deptCode", u.deptCode, "deptName", u.deptName, "provCode", "", "provName", "",
                "cityCode", "", "cityName", "", "countyCode", "", "countyName", "", "parentOrgCode", u.deptCode,
                "leagueSaledept", false);
        Map<String, Object> switches = map("productVersion", 1, "levelDepartment", false, "allOrder", true,
                "npsSwitch", npsSwitch, "allowClickBill", allowClickBill, "integratedSwitch", false,
                "skpResources", Envelopes.listOf(), "channelTypes", Envelopes.listOf());
        // the department's products (ExpressOutFitGoodsVO), stored at login and checked by billing
        List<Object> goods = new ArrayList<>();
        for (String[] p : PRODUCTS) {
            goods.add(map("goodCode", p[0], "goodName", p[1]));
        }
        List<Object> staff = new ArrayList<>();
        for (StandInServer.User o : all) {
            if (o.deptCode.equals(u.deptCode)) {
                staff.add(map("empCode", o.code, "empName", o.name, "position", ""));
            }
        }
        return map("token", token, "userEntity", user, "deptEntity", dept,
                "users", staff,
                "partnerUsers", Envelopes.listOf(),
                "bigDept", map("deptCode", u.deptCode, "deptName", u.deptName),
                "pmaSwitchEntity", switches,
                "expGoodList", Envelopes.listOf(), "promptLanguageList", Envelopes.listOf(),
                "basicDeptInfoEntity", map("expGoodList", goods,
                        "promptLanguageList", Envelopes.listOf()));
    }
}
