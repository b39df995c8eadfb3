// Stand-in for the app's backend: the routes of one part's jobs (see Parts.register).
// Walk-in orders (createOrder/fitOrder): order list, order details, billing, Ebay orders, ID check.
// Lists read: "orders" (FitOrderListBean fields + userCode: the courier it is assigned to; the pull itself is
// Routes' queryOrder), "qrCodes" {url, waybillNumber}. Written: "orderStatus" {orderNo, orderStatus,
// truckCode}, "orderTimes", "orderReturns", "ebayTimes", "ebayScans" (the bodies sent).
// Billing (FitOrderActivity, and the full/standard orders through FitOrderBillingPresenter) reads "waybills"
// (waybillNo: a number in use), "warehouseAddresses" {address, thirdFee}, "monthEndCustomers" {customerCode,
// isMonthEnd, sendoffUnifiedSettlement, isHeavy, isCargo}, "alienCargoDepts" {deptCode, alienCargoFlag},
// "limitedIdCards" {userCardId}, "moonCakeLate" {arriveCityCode}; writes "fees" (what was priced), "idChecks".
// The destination match before printing answers from PartFullOrders.COUNTY_DEPTS (receiver county).
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static standin.Envelopes.map;
import static standin.Envelopes.pda;
import static standin.Envelopes.pdc;
import static standin.Envelopes.pdcFail;
import static standin.Routes.forUser;
import static standin.Routes.list;
import static standin.Routes.target;

final class PartOrders {

    /** orders a page of the paged pull (queryOrderAllCount4 / queryOrderAll4) holds */
    static final int PAGE = 20;
    static final String PDC = "/pdc-pda-service/exp/";

    private PartOrders() {
    }

    static void register() {
        orderList();
        orderDetails();
        ebayOrders();
        billing();
    }

    /** An order by its number (orderNumber, else waybillNumber), or null. */
    static JsonObject order(StandInServer s, String number) {
        JsonObject o = s.store.find("orders", "orderNumber", number);
        return o != null ? o : s.store.find("orders", "waybillNumber", number);
    }

    private static void orderList() {
        // typed/scanned number: the user's order with this waybill (or order) number
        target(PDC + "orderPull/queryOrderByNum", (r, s) -> {
            String number = r.get("waybillNumber");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : forUser(s.store.list("orders"), r.get("userCode"))) {
                if (number != null && (number.equals(Req.str(o, "waybillNumber"))
                        || number.equals(Req.str(o, "orderNumber")))) {
                    found.add(o);
                }
            }
            return pda(found.isEmpty() ? pdcFail("未查询到运单" + (number == null ? "" : number) + "的订单")
                    : pdc(list(found)));
        });
        // order read (PDA_ACCEPT) / pickup started (PICKUPING)
        target(PDC + "orderStatus/updateOrderStatus", (r, s) -> {
            JsonObject o = order(s, r.get("orderNo"));
            if (o == null) {
                return pda(pdcFail("订单" + r.get("orderNo") + "不存在"));
            }
            o.addProperty("orderStatus", r.get("orderStatus"));
            s.store.add("orderStatus", r.bodyObject());
            return pda(pdc(null));
        });
        // QR link on a label -> its waybill number
        target("/queryService/eco/query/qrcode/queryQrCodeWaybillNumber", (r, s) -> {
            JsonObject q = s.store.find("qrCodes", "url", r.get("url"));
            return q == null ? map("status", "404", "result", null, "message", "二维码无对应运单")
                    : map("status", "200", "result", Req.str(q, "waybillNumber"), "message", "");
        });
        // full refresh: page count, then each page (pageMark from 1)
        target(PDC + "orderPull/queryOrderAllCount4", (r, s) -> {
            int n = forUser(s.store.list("orders"), r.get("userCode")).size();
            return pda(map("success", "Y", "data", (n + PAGE - 1) / PAGE));
        });
        target(PDC + "orderPull/queryOrderAll4", (r, s) -> {
            List<JsonObject> all = forUser(s.store.list("orders"), r.get("userCode"));
            int page = r.get("pageMark") == null ? 1 : Integer.parseInt(r.get("pageMark"));
            int from = Math.min(all.size(), Math.max(0, (page - 1) * PAGE));
            return pda(pdc(list(all.subList(from, Math.min(all.size(), from + PAGE)))));
        });
    }

    private static void orderDetails() {
        // pickup window change: times "yyyy-MM-dd HH:mm:ss" -> the order's beginAccepTime/endAccpTime
        target(PDC + "orderStatus/updateOrderReservationTime", (r, s) -> {
            JsonObject o = order(s, r.get("orderCode"));
            if (o == null) {
                return pda(pdcFail("订单" + r.get("orderCode") + "不存在"));
            }
            Long begin = millis(r.get("beginAcceptTime"));
            Long end = millis(r.get("endAcceptTime"));
            if (begin == null || end == null || begin > end) {
                return pda(pdcFail("接货时间不正确"));
            }
            o.add("beginAccepTime", new JsonPrimitive(begin));
            o.add("endAccpTime", new JsonPrimitive(end));
            s.store.add("orderTimes", r.bodyObject());
            return pda(pdc(null));
        });
        // return (orderReturn/orderConvert) or cancel (orderCancle): off this courier; forward (orderDispatch):
        // to the chosen courier
        target(PDC + "orderStatus/orderReturn", (r, s) -> {
            JsonObject o = order(s, r.get("orderNumber"));
            if (o == null) {
                return pda(pdcFail("订单" + r.get("orderNumber") + "不存在"));
            }
            String type = r.get("optType");
            if ("orderDispatch".equals(type)) {
                if (r.get("courierCode") == null) {
                    return pda(pdcFail("请选择转发的快递员"));
                }
                o.addProperty("userCode", r.get("courierCode"));
            } else {
                o.addProperty("userCode", "");
                o.addProperty("orderStatus", "orderCancle".equals(type) ? "CANCEL" : "RETURN");
            }
            s.store.add("orderReturns", r.bodyObject());
            return pda(pdc(null));
        });
        // Ebay channel order: the new pickup window
        Routes.on("/dop-interface-sync/v1/ndop/ebay/modifyReceivingTime", (r, s) -> {
            if (r.get("channelNumber") == null) {
                return map("success", "false", "remark", "渠道单号为空");
            }
            s.store.add("ebayTimes", r.bodyObject());
            return map("success", "true", "remark", "");
        });
    }

    private static void ebayOrders() {
        // Ebay channel order: the package (tracking) numbers scanned for it
        Routes.on("/dop-interface-sync/v1/ndop/ebay/smallBagCallBack", (r, s) -> {
            if (r.get("channelNumber") == null) {
                return map("success", "false", "remark", "渠道单号为空");
            }
            if (Req.array(r.bodyObject().get("scanTrackingNumbers")).size() == 0) {
                return map("success", "false", "remark", "没有需要提交的包裹号");
            }
            s.store.add("ebayScans", r.bodyObject());
            return map("success", "true", "remark", "");
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Billing: the fee, the checks before it, the waybill number's use, the ID check.

    /** Product -> first kg and each further kg (yuan); any other product: the last row. */
    static final Object[][] RATES = {{"PACKAGE", 12, 2}, {"RCP", 30, "1.5"}, {"JJDJ", 25, 1}, {"", 15, 3}};

    /**
     * WK_ACCT_21, the stand-in's fee rule: billed weight = the larger of goodsWeight and goodsVolume x 200
     * (kg per m3), rounded up to whole kg (at least 1); transport fee = first kg + each further kg at the
     * product's rate (RATES); insurance = 0.5% of declaredValue; total = transport + insurance + packageFee.
     */
    static Object fee(Req r, StandInServer s) {
        JsonObject b = r.bodyObject();
        java.math.BigDecimal weight = dec(b, "goodsWeight"), volume = dec(b, "goodsVolume");
        if (weight.signum() <= 0 && volume.signum() <= 0) {
            return Envelopes.rbb(Envelopes.map("success", "0", "message", "重量体积不能同时为0"));
        }
        java.math.BigDecimal billWeight = weight.max(volume.multiply(new java.math.BigDecimal(200)))
                .setScale(0, java.math.RoundingMode.CEILING).max(java.math.BigDecimal.ONE);
        Object[] rate = RATES[RATES.length - 1];
        for (Object[] r0 : RATES) {
            if (r0[0].equals(Req.str(b, "productType"))) {
                rate = r0;
                break;
            }
        }
        java.math.BigDecimal transport = new java.math.BigDecimal(rate[1].toString()).add(
                new java.math.BigDecimal(rate[2].toString()).multiply(billWeight.subtract(java.math.BigDecimal.ONE)))
                .setScale(2, java.math.RoundingMode.HALF_UP);
        java.math.BigDecimal insurance = dec(b, "declaredValue").multiply(new java.math.BigDecimal("0.005"))
                .setScale(2, java.math.RoundingMode.HALF_UP);
        java.math.BigDecimal pack = dec(b, "packageFee");
        java.math.BigDecimal total = transport.add(insurance).add(pack);
        java.math.BigDecimal zero = java.math.BigDecimal.ZERO;
        s.store.add("fees", Envelopes.map("waybillNo", Req.str(b, "waybillNo"), "productType", Req.str(b, "productType"),
                "billWeight", billWeight, "totalFee", total));
        return Envelopes.rbb(Envelopes.map("success", "1", "message", "", "waybillNo", Req.str(b, "waybillNo"),
                "billWeight", billWeight, "transportFee", transport, "insuranceFee", insurance, "packageFee", pack,
                "totalFee", total, "codFee", zero, "otherFee", zero, "valueAddFee", insurance.add(pack),
                "prePayFee", total, "toPayFee", zero, "servicefee", zero, "standGoodsFee", zero,
                "promotionsFee", zero, "boxGoodsFee", zero, "appointDeliverFee", zero, "resourceRegulationFee", zero,
                "overDistanceFee", zero, "couponResponseDtoList", Envelopes.listOf(),
                "resultBillCalculateDtos", Envelopes.listOf(
                        Envelopes.map("priceEntryCode", "FRT", "priceEntryName", "运费", "caculateFee", transport,
                                "discountFee", transport),
                        Envelopes.map("priceEntryCode", "BF", "priceEntryName", "保价费", "caculateFee", insurance,
                                "discountFee", insurance))));
    }

    static java.math.BigDecimal dec(JsonObject o, String name) {
        String v = Req.str(o, name);
        try {
            return v == null || v.isEmpty() ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(v);
        } catch (NumberFormatException e) {
            return java.math.BigDecimal.ZERO;
        }
    }

    private static void billing() {
        Routes.oper("WK_ACCT_21", PartOrders::fee);
        // the income department's off-site cargo flag
        Routes.oper("WK_PDA_ACCT_02", (r, s) -> {
            JsonObject d = s.store.find("alienCargoDepts", "deptCode", r.get("deptCode"));
            return Envelopes.rbb(Envelopes.map("alienCargoFlag", d == null ? "N" : Req.str(d, "alienCargoFlag")));
        });
        // month-end (WK_ACCT_43) and customer verification (WK_ACCT_47) of the shipper's customer code
        Routes.oper("WK_ACCT_43", (r, s) -> {
            JsonObject c = s.store.find("monthEndCustomers", "customerCode", r.get("customerCode"));
            return Envelopes.rbb(Envelopes.map("isMonthEnd", c == null ? "N" : Req.str(c, "isMonthEnd"),
                    "sendoffUnifiedSettlement", c == null ? "N" : Req.str(c, "sendoffUnifiedSettlement")));
        });
        Routes.oper("WK_ACCT_47", (r, s) -> {
            JsonObject c = s.store.find("monthEndCustomers", "customerCode", r.get("customerCode"));
            return Envelopes.rbb(Envelopes.map("isHeavy", c == null ? "N" : Req.str(c, "isHeavy"),
                    "isCargo", c == null ? "N" : Req.str(c, "isCargo")));
        });
        // moon cakes: "N" (not before the festival) for an arrival city listed in moonCakeLate
        Routes.oper("WK_ACCT_44", (r, s) -> Envelopes.rbb(Envelopes.map("isSuccess",
                s.store.find("moonCakeLate", "arriveCityCode", r.get("arriveCityCode")) == null ? "Y" : "N", "msg", "")));
        // address limit: the product may not go from and to the same county
        Routes.oper("WK_VALIDATE_01", (r, s) -> {
            String from = r.get("origCountyCode"), to = r.get("targetCountyCode");
            boolean same = from != null && !from.isEmpty() && from.equals(to);
            return Envelopes.rbb(Envelopes.map("success", !same, "message", same ? "同区县不可开" + r.get("productName") : ""));
        });
        // a waybill number already billed
        Routes.oper("WK_ACCT_24", (r, s) -> Envelopes.rbb(Envelopes.map("exist",
                s.store.find("waybills", "waybillNo", r.get("waybillNo")) != null)));
        // the shipper's collection accounts: none kept, no limit
        Routes.oper("WK_ACCT_31", (r, s) -> Envelopes.rbb(Envelopes.map("codAmountLimit", "",
                "listReceiveAccountCode", Envelopes.listOf())));
        // a receiving address in the warehouse list (its text contains one) is an incoming-warehouse address
        target("/ppl/incomingAddrTokenizeByLevel", (r, s) -> {
            String address = r.get("address");
            for (JsonObject w : s.store.list("warehouseAddresses")) {
                if (address != null && address.contains(Req.str(w, "address"))) {
                    boolean third = "Y".equals(Req.str(w, "thirdFee"));
                    return pda(map("isIncomingFee", 1, "isIncomingThirdFee", third ? 1 : 0, "matchMode", "ADDRESS"));
                }
            }
            return pda(map("isIncomingFee", 0, "isIncomingThirdFee", 0));
        });
        // interception before the fee: goods named in "prohibitedGoods" {name} are refused (prohibited limit)
        Routes.on(Routes.PIMP + "/httpQuery/orderIntercept", (r, s) -> {
            JsonObject oms = r.bodyObject().has("omsVO") && r.bodyObject().get("omsVO").isJsonObject()
                    ? r.bodyObject().getAsJsonObject("omsVO") : new JsonObject();
            String goods = Req.str(oms, "deliveryGoods");
            for (JsonObject p : s.store.list("prohibitedGoods")) {
                if (goods != null && goods.contains(Req.str(p, "name"))) {
                    return pda(map("oms", map("prohibitedLimitedResponse", map("isLimit", "Y",
                            "message", "货物" + Req.str(p, "name") + "禁止寄递"))));
                }
            }
            return pda(map("oms", map("commonLimitedResponse", map("isLimit", "N", "message", ""))));
        });
        // the tip for an arrival city with a notice on ("billTips" {arriveCityCode, tips})
        Routes.on(Routes.PIMP + "/v1/open_bill/check", (r, s) -> {
            JsonObject t = s.store.find("billTips", "arriveCityCode", r.get("arriveCityCode"));
            return pda(map("tips", t == null ? "" : Req.str(t, "tips")));
        });
        // destination match before printing (requestDeptMatch): the receiver's county -> its delivering
        // department (PartFullOrders.COUNTY_DEPTS); fullCode = transfer centre code + "-" + department code
        Routes.on(Routes.PIMP + "/simpleDeptMatch/queryMatch", (r, s) -> {
            JsonObject b = r.bodyObject();
            JsonObject address = b.has("address") && b.get("address").isJsonObject()
                    ? b.getAsJsonObject("address") : new JsonObject();
            String county = Req.str(address, "countyCode");
            for (String[] c : PartFullOrders.COUNTY_DEPTS) {
                if (c[0].equals(county)) {
                    return pda(map("status", 1, "data", map("isSuccess", "true", "waybillNum",
                            Req.str(address, "waybillNum"), "deptCode", c[1], "deptName", c[2],
                            "fullCode", c[3] + "-" + c[1])));
                }
            }
            return pda(map("status", 1, "data", map("isSuccess", "false", "waybillNum", Req.str(address, "waybillNum"),
                    "exceptionMSG", "区县" + county + "无匹配部门")));
        });
        // ID check (PDAM_ACCT): a listed ID is limited
        Routes.on("/rna-open-api/rna-pda-web/v1/rna/partner/selfLimit", (r, s) -> {
            s.store.add("idChecks", r.bodyObject());
            return Envelopes.rbb(Envelopes.map("isLimitIdCard",
                    s.store.find("limitedIdCards", "userCardId", r.get("userCardId")) == null ? "N" : "Y"));
        });
    }

    static Long millis(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
