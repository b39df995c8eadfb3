// Stand-in for the app's backend: the routes of one part's jobs (see Parts.register).
// LTL orders (pmaLtlDispose list/accept/untreated, ltl-pda-service ACCT_68 order details), LTL e-waybill
// billing (ACCT_73 pickup site name, ACCT_72 destination, ACCT_76 depots, ACCT_75 refund accounts, ACCT_71 fee,
// ACCT_67 bill; its print log ACCT_84 is in PartPrint), the address tree (basicInfo/getAddress), single-plane tasks (ACCT_64
// waybill lookup, ACCT_65 task submit) and the delivery-into-warehouse query (findHouseList).
// Lists read: "ltlOrders" (FitLTLOrderEntity fields + deptCode, and FitLTLOrderDetailsEntity fields; status
// WAIT_ACCEPT / WAIT_MAKEUP / GOBACK / FAILGOT), "ltlDepots" (DepotInfoEntity + customerPickupOrgCode),
// "ltlAccounts" (CustomerAccountEntity + customerCode), "ltlWaybills" (SinglePlaneLogisticsBean fields),
// "delintoWares" (DelIntoWareQueryRetEntity fields); written: "ltlOrders" (status, times, feedback),
// "ltlBills" (the e-waybill bodies), "ltlPrintLogs", "spTasks" (the submitted task bodies).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static standin.Envelopes.ecs;
import static standin.Envelopes.map;
import static standin.Envelopes.pda;
import static standin.Envelopes.pdaFail;
import static standin.Envelopes.rbb;
import static standin.Envelopes.rbbFail;
import static standin.Routes.PIMP;
import static standin.Routes.list;
import static standin.Routes.oper;
import static standin.Routes.on;
import static standin.Routes.target;

final class PartLtl {

    /** orders waiting to be accepted, and accepted ones waiting for pickup/billing (or sent back to it) */
    private static final List<String> UNTREATED = Arrays.asList("WAIT_ACCEPT");
    private static final List<String> ACCEPTED = Arrays.asList("WAIT_MAKEUP", "GOBACK", "FAILGOT");

    private PartLtl() {
    }

    static void register() {
        ltlOrders();
        ltlBilling();
        addressTree();
        singlePlane();
        // the reusable-box (and return-bill) photos go to the order service as WK_UPLOAD_IMAGE_01 (PartFullOrders)
        on("/tak-order-service/pdaTak", Routes.BY_OPER);
        // delivery-into-warehouse query: the warehouses of the order type whose address fields hold the text sent
        target("/gis-publish/expWareHouseSuspectController/findHouseList", (r, s) -> {
            JsonObject b = r.bodyObject().has("body") && r.bodyObject().get("body").isJsonObject()
                    ? r.bodyObject().getAsJsonObject("body") : r.bodyObject();
            String type = Req.str(b, "orderType");
            String text = Req.str(b, "address");
            List<Object> out = new ArrayList<>();
            for (JsonObject w : s.store.where("delintoWares", "orderType", type)) {
                String all = Req.str(w, "cityName") + Req.str(w, "townStreetName") + Req.str(w, "road")
                        + Req.str(w, "keyWords") + Req.str(w, "deptName");
                if (text != null && all.contains(text)) {
                    out.add(w);
                }
            }
            return pda(ecs(out));
        });
    }

    private static void ltlOrders() {
        // the department's orders by status (also polled by PushService for the home counter)
        on(PIMP + "/pmaLtlDispose/selectLtlCollect", (r, s) -> {
            List<JsonObject> untreated = new ArrayList<>();
            List<JsonObject> accepted = new ArrayList<>();
            for (JsonObject o : Parts.inDept(s, "ltlOrders", r.get("deptCode"))) {
                String status = Req.str(o, "status");
                if (UNTREATED.contains(status)) {
                    untreated.add(o);
                } else if (ACCEPTED.contains(status)) {
                    accepted.add(o);
                }
            }
            return pda(map("untreatlist", list(untreated), "acceptlist", list(accepted)));
        });
        // an untreated order: accept (ACCEPT), send back (GOBACK) or change its time window (UPDATE)
        on(PIMP + "/pmaLtlDispose/operateUntreated", (r, s) -> operate(r, s, UNTREATED));
        // an accepted order: change its time (UPDATE), forward (TRANSFER), return (GOBACK), pickup failed (FAILGOT),
        // picked up and billed (GOT, by order number)
        on(PIMP + "/pmaLtlDispose/operateAccept", (r, s) -> operate(r, s, ACCEPTED));
        // order details for billing, from the stored order
        oper("ACCT_68", (r, s) -> {
            JsonObject o = s.store.find("ltlOrders", "orderNumber", r.get("orderNo"));
            if (o == null) {
                o = s.store.find("ltlOrders", "waybillNo", r.get("waybillNo"));
            }
            if (o == null) {
                return rbbFail("ACCT_68", "订单" + r.get("orderNo") + "不存在");
            }
            JsonObject d = o.deepCopy();
            d.addProperty("orderNo", Req.str(o, "orderNumber"));
            // the list's names for what the details carry under their own
            String[][] same = {{"orderCode", "orderNumber"}, {"acctAddress", "consigneeAddress"},
                    {"receiverCustName", "consignee"}, {"receiverPhone", "consigneeTelephone"}, {"pieces", "number"},
                    {"customerName", "shipper"}, {"customerPhone", "shipperTelephone"},
                    {"deliverAddress", "shipperAddress"}, {"goodsName", "itemName"}, {"orderStatus", "status"}};
            for (String[] n : same) {
                if (!d.has(n[0]) && d.has(n[1])) {
                    d.add(n[0], d.get(n[1]));
                }
            }
            return rbb(d);
        });
    }

    private static Object operate(Req r, StandInServer s, List<String> from) {
        String status = r.get("status");
        JsonObject o = r.get("omsId") != null ? s.store.find("ltlOrders", "omsId", r.get("omsId"))
                : s.store.find("ltlOrders", "orderNumber", r.get("orderNumber"));
        if (o == null || !from.contains(Req.str(o, "status"))) {
            return pdaFail("LTL_ERROR", "订单" + (o == null ? r.get("omsId") : Req.str(o, "orderNumber")) + "状态已变更");
        }
        synchronized (s.store) {
            if ("UPDATE".equals(status)) {
                o.addProperty("beginaccepTime", Long.parseLong(r.get("beginaccepTime")));
                o.addProperty("endaccpTime", Long.parseLong(r.get("endaccpTime")));
            } else if ("ACCEPT".equals(status)) {
                o.addProperty("status", "WAIT_MAKEUP");
            } else if ("GOBACK".equals(status) && from == UNTREATED) {
                // sent back to the dispatcher: it leaves the department's lists
                o.addProperty("status", "REJECTED");
                o.addProperty("feedbackInfo", r.get("feedbackInfo"));
            } else {
                o.addProperty("status", status);
                o.addProperty("feedbackInfo", r.get("feedbackInfo"));
                o.addProperty("transferCode", r.get("transferCode"));
            }
            o.addProperty("operEmpCode", r.get("empCode"));
        }
        return pda(null);
    }

    /** towns under the stand-in's counties (PartFullOrders.REGIONS has three levels): code, name, county */
    static final String[][] TOWNS = {{"110105001", "建外街道", "110105"}, {"110105002", "朝外街道", "110105"},
            {"310118001", "徐泾镇", "310118"}};

    private static void addressTree() {
        // the children of an address code (nation "01" -> China -> provinces -> ... -> towns), for the pickers
        on(PIMP + "/basicInfo/getAddress", (r, s) -> {
            String code = r.body.isJsonPrimitive() ? r.body.getAsString() : r.get("code");
            List<Object> out = new ArrayList<>();
            if ("01".equals(code)) {
                out.add(map("code", "100000", "name", "中国", "parentCode", "01"));
            }
            for (String[] reg : PartFullOrders.REGIONS) {
                String parent = reg[2].isEmpty() ? "100000" : reg[2];
                // a municipality's city has the province's name and parent; the province's own code is not its child
                if (parent.equals(code) && !reg[0].equals(code)) {
                    out.add(map("code", reg[0], "name", reg[1], "parentCode", parent));
                }
            }
            for (String[] t : TOWNS) {
                if (t[2].equals(code)) {
                    out.add(map("code", t[0], "name", t[1], "parentCode", t[2]));
                }
            }
            return pda(out);
        });
    }

    private static void ltlBilling() {
        // the pickup site's name by its code
        oper("ACCT_73", (r, s) -> {
            Object[] d = PartFullOrders.dept(s, r.get("orgCode"));
            return rbb(d == null ? null : d[1]);
        });
        // the destination (pickup site) of a receiver's county: its delivering department
        oper("ACCT_72", (r, s) -> {
            for (String[] c : PartFullOrders.COUNTY_DEPTS) {
                if (c[0].equals(r.get("receiveCustomerDictCode"))) {
                    return rbb(map("code", c[1], "name", c[2], "goodsType", r.get("goodsType"), "muchHigherDelivery", 0));
                }
            }
            return rbbFail("ACCT_72", "区县" + r.get("receiveCustomerDictCode") + "无可到达网点");
        });
        // the warehouses a pickup site delivers into
        oper("ACCT_76", (r, s) -> rbb(list(s.store.where("ltlDepots", "customerPickupOrgCode", r.get("customerPickupOrgCode")))));
        // a shipper's refund accounts
        oper("ACCT_75", (r, s) -> rbb(list(s.store.where("ltlAccounts", "customerCode", r.get("deliveryCustomerCode")))));
        // the fee: freight by weight or volume (the larger), insurance 0.4%, COD 1%, the COD amount on top
        oper("ACCT_71", (r, s) -> {
            JsonObject b = r.bodyObject();
            java.math.BigDecimal transport = fee(Math.max(num(b, "goodsWeight") * 1.5, num(b, "goodsVolume") * 300));
            java.math.BigDecimal insurance = fee(num(b, "insurancemount") * 0.004);
            java.math.BigDecimal cod = fee(num(b, "codAmount") * 0.01);
            java.math.BigDecimal total = transport.add(insurance).add(cod).add(fee(num(b, "codAmount")));
            return rbb(map("success", "Y", "waybillNo", r.get("wayBillNo"), "transportFee", transport,
                    "calculatedeliveryGoodsFee", transport, "insuranceFee", insurance, "codFee", cod,
                    "otherFee", java.math.BigDecimal.ZERO, "totalFee", total));
        });
        // the e-waybill: kept under its number (once); the app then marks the order GOT (operateAccept)
        oper("ACCT_67", (r, s) -> {
            JsonObject bill = r.bodyObject();
            String no = Req.str(bill, "wayBillNo");
            if (s.store.find("ltlBills", "wayBillNo", no) != null) {
                return rbbFail("ACCT_67", "运单号" + no + "已开单");
            }
            s.store.add("ltlBills", bill);
            Object[] dest = PartFullOrders.dept(s, Req.str(bill, "cusPickupCode"));
            // what the label reads: the billing department's city and the pickup site's outfield
            String[] from = countyDept(Req.str(bill, "receiveOrgCode")), to = countyDept(Req.str(bill, "cusPickupCode"));
            return rbb(map("wblCode", no, "totalPieces", bill.get("goodsQtyTotal"), "takeType", Req.str(bill, "receiveMethod"),
                    "transType", Req.str(bill, "productCode"), "customerPickupOrgCode", Req.str(bill, "cusPickupCode"),
                    "destinationStationName", dest == null ? null : dest[1],
                    "originateCityName", from == null ? null : PartFullOrders.byCode(PartFullOrders.byCode(from[0])[2])[1],
                    "arriveOutfieldName", to == null ? null : to[4]));
        });
        // the labels printed for a waybill
    }

    /** A delivering department's row of PartFullOrders.COUNTY_DEPTS (county, code, name, outfield), or null. */
    private static String[] countyDept(String code) {
        for (String[] c : PartFullOrders.COUNTY_DEPTS) {
            if (c[1].equals(code)) {
                return c;
            }
        }
        return null;
    }

    private static double num(JsonObject o, String name) {
        String v = Req.str(o, name);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static java.math.BigDecimal fee(double v) {
        return java.math.BigDecimal.valueOf(v).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    private static void singlePlane() {
        // a waybill's pieces, weight and volume, if it leaves from the department sent
        oper("ACCT_64", (r, s) -> {
            JsonObject w = s.store.find("ltlWaybills", "wblCode", r.get("wblCode"));
            String dept = w == null ? null : Req.str(w, "departDeptCode");
            if (w == null || (dept != null && !dept.equals(r.get("departDeptCode")))) {
                return rbbFail("ACCT_64", "运单" + r.get("wblCode") + "不存在");
            }
            return rbb(w);
        });
        // the task with its waybills: kept, and each waybill marked as sent
        oper("ACCT_65", (r, s) -> {
            JsonObject task = r.bodyObject();
            if (s.store.find("spTasks", "taskCode", Req.str(task, "taskCode")) != null) {
                return rbbFail("ACCT_65", "任务" + Req.str(task, "taskCode") + "已提交");
            }
            for (JsonElement e : Req.array(task.get("waybillInfoEntity"))) {
                JsonObject w = s.store.find("ltlWaybills", "wblCode", Req.str(e.getAsJsonObject(), "wblCode"));
                if (w != null) {
                    w.addProperty("taskCode", Req.str(task, "taskCode"));
                }
            }
            s.store.add("spTasks", task);
            return rbb(map("taskCode", Req.str(task, "taskCode")));
        });
    }
}
