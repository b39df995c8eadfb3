// Stand-in for the app's backend: the routes of one part's jobs (see Parts.register).
// Home shell: search and track (OfficialTrackActivity: dictionary sync, express waybill query); delivery
// performance (ExpressagePerFra, LogisticsPerFra). Lists read: "expressSignoffs" and "ltlSignoffs" (sign records:
// waybillNo, signerCode, signerName, signerType, signoffTime (ms), receivedCollcetionFee, receivedCodFee,
// createOrgCode); salary (SalaryDetailActivity). Read: "salaries" (empCode, month, the EmployeeSalaryRespDTO
// amounts baseSalary, openSalary, deliverSalary, openFineSalary, deliverRateSalary, complainSalary, modifyTime);
// account management (IDTransaction). Read: "partnerPoints" (code, name, type, deptCode: the department they
// belong to), "departments" (code, name, type); written: "verificationCodes" {telephone, operType, code},
// "partnerEmployees" (the application sent), "employeePhones" {empCode, telephone, deptCode}.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static standin.Envelopes.map;
import static standin.Envelopes.pda;
import static standin.Envelopes.pdaFail;
import static standin.Envelopes.rbb;

final class PartShell {

    private PartShell() {
    }

    static void register() {
        // the dictionary entries (code -> label) the track screen reads its labels from
        Routes.on(Routes.PIMP + "/integratedQuery/getAllDictionary", (r, s) -> pda(Routes.list(s.store.list("dictionaries"))));
        // an express waybill's goods, finance, trajectory and online records: the waybill kept under its number
        Routes.on(Routes.PIMP + "/newWayBillInfo/searchExpressWaybillInfo", (r, s) -> {
            String no = r.get("waybillNo");
            JsonObject w = no == null ? null : s.store.find("waybills", "waybillNo", no);
            return w == null ? pdaFail("QUERY_ERROR", "运单号" + (no == null ? "" : no) + "不存在") : pda(w);
        });
        performance();
        accounts();
        waybillFilters();
        // the employee's salary of a month: the parts stored, the commission (open + deliver), the rewards and
        // fines (signed amounts) and the total computed; a month not yet accounted is null
        Routes.on(PIMP_SALARY, (r, s) -> {
            JsonObject m = null;
            for (JsonObject o : s.store.where("salaries", "empCode", r.get("empCode"))) {
                m = r.get("month") != null && r.get("month").equals(Req.str(o, "month")) ? o : m;
            }
            if (m == null) {
                return pda(null);
            }
            BigDecimal complete = amount(m, "openSalary").add(amount(m, "deliverSalary"));
            BigDecimal fine = amount(m, "openFineSalary").add(amount(m, "deliverRateSalary")).add(amount(m, "complainSalary"));
            JsonObject dto = m.deepCopy();
            dto.addProperty("deptCode", r.get("deptCode"));
            dto.addProperty("completeSalary", complete.toPlainString());
            dto.addProperty("fineSalary", fine.toPlainString());
            dto.addProperty("salary", amount(m, "baseSalary").add(complete).add(fine).toPlainString());
            return pda(dto);
        });
    }

    // ---------------------------------------------------------------------------------------------
    // The sign-filtration list (SignFiltrationActivity): "waybillFilters" holds the waybills taken out of the
    // employee's delivery list (waybillNo, filterEmpcode, filterDetpcode, filterTime, deliverStatus); the query
    // answers those of the employee and department sent that are not restored; filterWaybill restores the ones
    // sent (marked restored, each kept in "restoredFilters" with the time).

    private static final String FILTER = Routes.PIMP + "/pmaWaybillFilter/";

    private static void waybillFilters() {
        Routes.on(FILTER + "queryWaybill", (r, s) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.store.where("waybillFilters", "filterEmpcode", r.get("filterEmpcode"))) {
                if (Objects.equals(r.get("filterDetpcode"), Req.str(o, "filterDetpcode")) && !"true".equals(Req.str(o, "restored"))) {
                    out.add(o);
                }
            }
            return pda(Routes.list(out));
        });
        Routes.on(FILTER + "filterWaybill", (r, s) -> {
            JsonArray sent = Req.array(r.body);
            if (sent.size() == 0) {
                return pdaFail("PARAM_ERROR", "请选择需要还原的运单");
            }
            for (JsonElement e : sent) {
                String no = e.isJsonObject() ? Req.str(e.getAsJsonObject(), "waybillNo") : null;
                if (s.store.find("waybillFilters", "waybillNo", no) != null) {
                    s.store.put("waybillFilters", "waybillNo", map("waybillNo", no, "restored", "true"));
                }
                JsonObject kept = e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
                kept.addProperty("restoreTime", System.currentTimeMillis());
                s.store.add("restoredFilters", kept);
            }
            return pda(null);
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Account management: the partner points of the user's department, SMS codes (kept per phone and
    // operation, the last one counts), the onboarding application and the phone change checked against them,
    // the department search (by code when the query starts with W, else by name; offset counts pages).

    private static final String PARTNER = Routes.PIMP + "/pmaPartnerEmployee/";

    private static void accounts() {
        Routes.on(PARTNER + "queryPartnerPoint", (r, s) -> pda(Routes.list(Parts.inDept(s, "partnerPoints", r.get("deptCode")))));
        Routes.on(PARTNER + "obtainVerificationCode", (r, s) -> {
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.store.add("verificationCodes", map("telephone", r.get("telephone"), "operType", r.operType, "code", code));
            return pda(null);
        });
        Routes.on(PARTNER + "addPartnerEmployee", (r, s) -> {
            if (!codeMatches(s, r.get("telephone"), "ADD", r.get("verificationCode"))) {
                return pdaFail("CODE_ERROR", "验证码错误");
            }
            if (s.store.find("partnerEmployees", "identityCard", r.get("identityCard")) != null) {
                return pdaFail("EMP_EXISTS", "身份证号" + r.get("identityCard") + "已申请");
            }
            s.store.add("partnerEmployees", r.bodyObject());
            return pda(null);
        });
        Routes.on(PARTNER + "updatePartnerEmployee", (r, s) -> {
            if (!codeMatches(s, r.get("telephone"), "UPDATE", r.get("verificationCode"))) {
                return pdaFail("CODE_ERROR", "验证码错误");
            }
            s.store.put("employeePhones", "empCode", map("empCode", r.get("empCode"), "telephone", r.get("telephone"),
                    "deptCode", r.get("deptCode")));
            return pda(null);
        });
        Routes.on(PARTNER + "queryDepartmentnInfo", (r, s) -> {
            String code = Req.str(r.bodyObject(), "deptCode");
            String name = Req.str(r.bodyObject(), "deptName");
            List<Object> found = new ArrayList<>();
            for (JsonObject d : s.store.list("departments")) {
                if (code != null ? Req.str(d, "code").toUpperCase().startsWith(code.toUpperCase())
                        : name != null && Req.str(d, "name").contains(name)) {
                    found.add(d);
                }
            }
            int limit = r.get("limit") == null ? found.size() : Integer.parseInt(r.get("limit"));
            int from = r.get("offset") == null ? 0 : Integer.parseInt(r.get("offset")) * limit;
            return pda(new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + limit, found.size()))));
        });
    }

    /** Whether this is the last code sent to the phone for the operation. */
    private static boolean codeMatches(StandInServer s, String telephone, String operType, String code) {
        String last = null;
        for (JsonObject c : s.store.where("verificationCodes", "telephone", telephone)) {
            last = operType.equals(Req.str(c, "operType")) ? Req.str(c, "code") : last;
        }
        return last != null && last.equals(code);
    }

    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    private static final String PIMP_SALARY = Routes.PIMP + "/courierSalary/selectEmployeeSalary";

    // ---------------------------------------------------------------------------------------------
    // Delivery performance: a day's sign records of the department (express: WK_SIGNCOUNT_01 with the body
    // "empCode,deptCode,yyyy-MM-dd"; LTL: .../searchLogitDay/dept/emp/day, summed per signer), a month's
    // figures per courier (.../searchMonthExpressage|searchMonthLogint/dept/emp/yyyy-MM).

    private static void performance() {
        Routes.oper("WK_SIGNCOUNT_01", (r, s) -> {
            String[] a = r.body.isJsonPrimitive() ? r.body.getAsString().split(",", -1) : new String[0];
            return rbb(a.length < 3 ? new ArrayList<>() : Routes.list(signoffs(s, "expressSignoffs", a[1], a[2], "yyyy-MM-dd")));
        });
        Routes.prefix(Routes.PIMP + "/performance/searchLogitDay/", (r, s) -> {
            String[] a = Routes.tail(r, "/searchLogitDay/").split("/");
            return a.length < 3 ? new ArrayList<>() : perSigner(signoffs(s, "ltlSignoffs", a[0], a[2], "yyyy-MM-dd"), true);
        });
        Routes.prefix(Routes.PIMP + "/performance/searchMonthExpressage/", (r, s) -> {
            String[] a = Routes.tail(r, "/searchMonthExpressage/").split("/");
            return a.length < 3 ? new ArrayList<>() : perSigner(signoffs(s, "expressSignoffs", a[0], a[2], "yyyy-MM"), false);
        });
        Routes.prefix(Routes.PIMP + "/performance/searchMonthLogint/", (r, s) -> {
            String[] a = Routes.tail(r, "/searchMonthLogint/").split("/");
            return a.length < 3 ? new ArrayList<>() : perSigner(signoffs(s, "ltlSignoffs", a[0], a[2], "yyyy-MM"), false);
        });
    }

    /** The department's sign records whose sign time falls in the day/month given (in that date pattern). */
    private static List<JsonObject> signoffs(StandInServer s, String list, String dept, String when, String pattern) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.store.list(list)) {
            String at = new SimpleDateFormat(pattern).format(new Date(o.get("signoffTime").getAsLong()));
            if (at.equals(when) && (dept == null || dept.equals(Req.str(o, "createOrgCode")))) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * The records summed per signer: normal/deviant signs (NORMAL_SIGN or not), pieces, arrive-pay and collected
     * amounts; a day's rows (PerformanceResponse) carry their waybills, a month's (ExpWayBillMonthDetail) the
     * courier.
     */
    private static List<Object> perSigner(List<JsonObject> records, boolean day) {
        Map<String, List<JsonObject>> bySigner = new LinkedHashMap<>();
        for (JsonObject o : records) {
            bySigner.computeIfAbsent(Req.str(o, "signerCode"), k -> new ArrayList<>()).add(o);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : bySigner.entrySet()) {
            int normal = 0;
            BigDecimal arrive = BigDecimal.ZERO;
            BigDecimal proxy = BigDecimal.ZERO;
            List<Object> waybills = new ArrayList<>();
            for (JsonObject o : e.getValue()) {
                normal += "NORMAL_SIGN".equals(Req.str(o, "signerType")) ? 1 : 0;
                BigDecimal a = amount(o, "receivedCollcetionFee");
                BigDecimal p = amount(o, "receivedCodFee");
                arrive = arrive.add(a);
                proxy = proxy.add(p);
                waybills.add(map("waybillNo", Req.str(o, "waybillNo"), "signType", Req.str(o, "signerType"),
                        "arrivePayAmount", a, "proxyReceiveAmount", p, "totalAmount", a.add(p),
                        "signTime", Req.str(o, "signoffTime")));
            }
            int pieces = e.getValue().size();
            String name = Req.str(e.getValue().get(0), "signerName");
            out.add(day
                    ? map("userCode", e.getKey(), "userName", name, "normalSignTotal", normal,
                    "deviantSignTotal", pieces - normal, "totalPieces", pieces, "arrivePayAmount", arrive,
                    "proxyReceiveAmount", proxy, "totalAmount", arrive.add(proxy), "wayBillDetails", waybills)
                    : map("courierCode", e.getKey(), "courierName", name, "normalSignTotal", normal,
                    "deviantSignTotal", pieces - normal, "totalPieces", pieces, "arrivePayAmount", arrive,
                    "proxyReceiveAmount", proxy, "totalAmount", arrive.add(proxy)));
        }
        return out;
    }

    private static BigDecimal amount(JsonObject o, String name) {
        String v = Req.str(o, name);
        return v == null ? BigDecimal.ZERO : new BigDecimal(v);
    }
}
