// Stand-in for the app's backend: the routes of one part's jobs (see Parts.register).
// Queries and admin: take stock (dls-takestock-service via commonPost and pmaTakeStock/takeStock), single
// ticket inbound (inventoryBatchInStockForPartner), complaint feedback (pmaComplaintManage), instant notifications
// (bnc queryMsg / batchAcceptMsg, pmaSendMessage), price and transit time (pmaQueryPriceEffectiveness).
// Lists read: "stockGoods" (a department's stock: orgCode, cargoNo, serialNo, cargoType), "complaints"
// (DeptComplaintBean fields + taskDept), "bncMsgs" (InstantNotificationBncMsg fields, createTime in millis),
// "expPrices"/"ltlPrices" (BillCalculateResponse fields), "expAgings"/"ltlAgings" (the aging response fields);
// written: "takeStocks" (tasks), "takeStockScans", "takeStockDiffers" (difference tasks) with
// "takeStockDifferGoods", "inventory" (single-ticket inbound), "complaintFeedback", "complaintFiles", "bncMsgs".
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static standin.Envelopes.map;
import static standin.Envelopes.newPda;
import static standin.Envelopes.newPdaFail;
import static standin.Envelopes.pda;
import static standin.Envelopes.pdaFail;
import static standin.Routes.PIMP;
import static standin.Routes.list;
import static standin.Routes.on;
import static standin.Routes.seq;
import static standin.Routes.target;

final class PartQueries {

    private static final String TS = "/dls-takestock-service/v1/";

    private PartQueries() {
    }

    static void register() {
        takeStock();
        singleTicket();
        complaints();
        notifications();
        prices();
        addressDepts();
    }

    // ---------------------------------------------------------------------------------------------
    // Take stock: a task counts the department's stock of a goods area (LTL, EXP, LE = both); scans mark goods
    // found (NORMAL) or found but not in the stock (MORE_GOOD); confirming a task with goods not found opens a
    // difference task for the operator, whose goods are handled one by one and then confirmed.

    private static boolean inArea(JsonObject good, String area) {
        return area == null || "LE".equals(area) || "ALL".equals(area) || area.equals(Req.str(good, "cargoType"));
    }

    private static List<JsonObject> stockOf(StandInServer s, JsonObject task) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.store.where("stockGoods", "orgCode", Req.str(task, "orgCode"))) {
            if (inArea(g, Req.str(task, "goodAreaType"))) {
                out.add(g);
            }
        }
        return out;
    }

    private static JsonObject scanOf(StandInServer s, String taskNo, String cargoNo, String serialNo) {
        for (JsonObject x : s.store.where("takeStockScans", "taskNo", taskNo)) {
            if (String.valueOf(cargoNo).equals(Req.str(x, "cargoNo"))
                    && nz(serialNo).equals(nz(Req.str(x, "serialNo")))) {
                return x;
            }
        }
        return null;
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    /** A task as the app's TakeStockTaskEntity reads it. */
    private static JsonObject taskView(StandInServer s, JsonObject t) {
        JsonObject v = t.deepCopy();
        v.addProperty("totalStock", stockOf(s, t).size());
        return v;
    }

    /** Records one scan of a DOING task; null when taken, else the reason. */
    private static String scan(StandInServer s, JsonObject b) {
        String taskNo = Req.str(b, "taskNo");
        JsonObject t = s.store.find("takeStocks", "taskNo", taskNo);
        if (t == null || !"DOING".equals(Req.str(t, "status"))) {
            return "任务" + nz(taskNo) + "不在进行中";
        }
        JsonObject x = scanOf(s, taskNo, Req.str(b, "cargoNo"), Req.str(b, "serialNo"));
        if (x == null) {
            s.store.add("takeStockScans", b.deepCopy());
        }
        return null;
    }

    /** Marks one goods item of a difference task handled; null when done, else the reason. */
    private static String handle(StandInServer s, JsonObject b) {
        String taskNo = Req.str(b, "taskNo");
        JsonObject d = s.store.find("takeStockDiffers", "taskNo", taskNo);
        if (d == null || "DONE".equals(Req.str(d, "status"))) {
            return "差异任务" + nz(taskNo) + "不存在或已完成";
        }
        for (JsonObject g : s.store.where("takeStockDifferGoods", "taskNo", taskNo)) {
            if (nz(Req.str(b, "cargoNo")).equals(Req.str(g, "cargoNo"))
                    && nz(Req.str(b, "serialNo")).equals(nz(Req.str(g, "serialNo")))) {
                g.addProperty("handleStatus", "DONE");
                g.addProperty("shipmentType", Req.str(b, "shipmentType"));
                return null;
            }
        }
        return "运单" + nz(Req.str(b, "cargoNo")) + "不在差异任务中";
    }

    private static void takeStock() {
        target(TS + "takeStock/listTakeStock", (r, s) -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject t : s.store.where("takeStocks", "orgCode", r.get("orgCode"))) {
                if (!"CANCEL".equals(Req.str(t, "status")) && inArea(t, r.get("goodAreaType"))) {
                    out.add(taskView(s, t));
                }
            }
            return pda(newPda(out));
        });
        target(TS + "takeStock/createTaksStock", (r, s) -> {
            String org = r.get("orgCode");
            String area = r.get("goodAreaType");
            for (JsonObject t : s.store.where("takeStocks", "orgCode", org)) {
                if ("DOING".equals(Req.str(t, "status")) && area != null && area.equals(Req.str(t, "goodAreaType"))) {
                    return pda(newPdaFail("TASK_EXIST", "该货区已有进行中的任务" + Req.str(t, "taskNo")));
                }
            }
            JsonObject b = r.bodyObject();
            JsonObject t = s.store.add("takeStocks", map("taskNo", seq("QC"), "orgCode", org,
                    "orgName", r.get("orgName"), "goodAreaType", area, "status", "DOING",
                    "createUserCode", r.get("createUserCode"), "createUserName", r.get("createUserName"),
                    "createTime", System.currentTimeMillis(), "takeStockType", r.get("takeStockType"),
                    "taskType", "NORMAL"));
            t.add("stockTaskUsers", b.get("stockTaskUsers"));
            return pda(newPda(Req.str(t, "taskNo")));
        });
        target(TS + "takeStock/cancelTakestock", (r, s) -> {
            JsonObject t = s.store.find("takeStocks", "taskNo", r.get("taskNo"));
            if (t == null || !"DOING".equals(Req.str(t, "status"))) {
                return pda(newPdaFail("TASK_STATUS", "任务" + nz(r.get("taskNo")) + "不在进行中"));
            }
            if (!s.store.where("takeStockScans", "taskNo", r.get("taskNo")).isEmpty()) {
                return pda(newPdaFail("TASK_SCANNED", "任务" + r.get("taskNo") + "已扫描,不可取消"));
            }
            t.addProperty("status", "CANCEL");
            t.addProperty("operatorCode", r.get("operatorCode"));
            return pda(newPda(null));
        });
        // the task's goods: the stock of its area (scanStatus 2 until scanned) and the goods scanned beyond it
        target(TS + "takeStock/refreshTakeStock", (r, s) -> {
            String taskNo = r.get("taskNo");
            JsonObject t = s.store.find("takeStocks", "taskNo", taskNo);
            if (t == null) {
                return pdaFail("TASK_NOT_EXIST", "任务" + nz(taskNo) + "不存在");
            }
            List<Object> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject g : stockOf(s, t)) {
                JsonObject x = scanOf(s, taskNo, Req.str(g, "cargoNo"), Req.str(g, "serialNo"));
                out.add(map("taskNo", taskNo, "cargoNo", Req.str(g, "cargoNo"), "serialNo", nz(Req.str(g, "serialNo")),
                        "cargoType", Req.str(g, "cargoType"), "goodsStatus", 0,
                        "scanStatus", x == null ? 2 : ("MORE_GOOD".equals(Req.str(x, "scanStatus")) ? 1 : 0)));
                seen.add(Req.str(g, "cargoNo") + nz(Req.str(g, "serialNo")));
            }
            for (JsonObject x : s.store.where("takeStockScans", "taskNo", taskNo)) {
                if (!seen.contains(Req.str(x, "cargoNo") + nz(Req.str(x, "serialNo")))) {
                    out.add(map("taskNo", taskNo, "cargoNo", Req.str(x, "cargoNo"), "serialNo", nz(Req.str(x, "serialNo")),
                            "goodsStatus", 1, "scanStatus", 1));
                }
            }
            return pda(out);
        });
        target(TS + "takeStock/scanTakeStock", (r, s) -> {
            String why = scan(s, r.bodyObject());
            return why == null ? pda(newPda(null)) : pda(newPdaFail("SCAN_ERROR", why));
        });
        // a batch of scans: the ones taken come back (errMsg empty)
        target(TS + "takeStock/scanListTakeStock", (r, s) -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : Req.array(r.body)) {
                JsonObject b = e.getAsJsonObject();
                if (scan(s, b) == null) {
                    out.add(map("taskNo", Req.str(b, "taskNo"), "cargoNo", Req.str(b, "cargoNo"),
                            "serialNo", Req.str(b, "serialNo"), "errMsg", ""));
                }
            }
            return pda(newPda(out));
        });
        // done: stock not scanned opens a difference task for the operator
        target(TS + "takeStock/comfirmTakeStock", (r, s) -> {
            String taskNo = r.get("taskNo");
            JsonObject t = s.store.find("takeStocks", "taskNo", taskNo);
            if (t == null || !"DOING".equals(Req.str(t, "status"))) {
                return pda(newPdaFail("TASK_STATUS", "任务" + nz(taskNo) + "不在进行中"));
            }
            t.addProperty("status", "DONE");
            List<JsonObject> less = new ArrayList<>();
            for (JsonObject g : stockOf(s, t)) {
                if (scanOf(s, taskNo, Req.str(g, "cargoNo"), Req.str(g, "serialNo")) == null) {
                    less.add(g);
                }
            }
            if (!less.isEmpty()) {
                String differNo = seq("CY");
                s.store.add("takeStockDiffers", map("taskNo", differNo, "fromTaskNo", taskNo,
                        "optOrgCode", r.get("optOrgCode"), "userCode", r.get("operatorCode"),
                        "userName", r.get("operatorName"), "goodAreaType", Req.str(t, "goodAreaType"),
                        "createTime", System.currentTimeMillis(), "lessQty", less.size(), "status", "DOING"));
                for (JsonObject g : less) {
                    s.store.add("takeStockDifferGoods", map("taskNo", differNo, "cargoNo", Req.str(g, "cargoNo"),
                            "serialNo", nz(Req.str(g, "serialNo")), "cargoType", Req.str(g, "cargoType"),
                            "differType", "LESS", "handleStatus", "DOING"));
                }
            }
            return pda(newPda(null));
        });
        target(TS + "takeStockDiffer/listTakeStockDiffer", (r, s) -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject d : s.store.where("takeStockDiffers", "optOrgCode", r.get("optOrgCode"))) {
                String user = Req.str(d, "userCode");
                if ("DOING".equals(Req.str(d, "status")) && (user == null || user.equals(r.get("operatorCode")))) {
                    out.add(d);
                }
            }
            return pda(newPda(out));
        });
        target(TS + "takeStockDiffer/takeStockDifferDetail", (r, s) -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject g : s.store.where("takeStockDifferGoods", "taskNo", r.get("taskNo"))) {
                JsonObject v = g.deepCopy();
                v.addProperty("shipmentNo", Req.str(g, "cargoNo") + nz(Req.str(g, "serialNo")));
                out.add(v);
            }
            return pda(out);
        });
        target(TS + "takeStockDiffer/handleTaskDifferDetail", (r, s) -> {
            String why = handle(s, r.bodyObject());
            return why == null ? pda(newPda(null)) : pda(newPdaFail("DIFFER_ERROR", why));
        });
        target(TS + "takeStockDiffer/handleListTakeStockDifferDetail", (r, s) -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : Req.array(r.body)) {
                JsonObject b = e.getAsJsonObject();
                if (handle(s, b) == null) {
                    out.add(map("taskNo", Req.str(b, "taskNo"), "cargoNo", Req.str(b, "cargoNo"),
                            "serialNo", Req.str(b, "serialNo"), "errMsg", ""));
                }
            }
            return pda(newPda(out));
        });
        target(TS + "takeStockDiffer/confirmTakeStockDiffer", (r, s) -> {
            JsonObject d = s.store.find("takeStockDiffers", "taskNo", r.get("taskNo"));
            if (d == null || !"DOING".equals(Req.str(d, "status"))) {
                return pda(newPdaFail("TASK_STATUS", "差异任务" + nz(r.get("taskNo")) + "不在进行中"));
            }
            d.addProperty("status", "DONE");
            return pda(newPda(null));
        });
        // the app's own forwarder for the task details (PdaResponse whose pmaResult is the list)
        on(PIMP + "/pmaTakeStock/takeStock", Routes.FORWARD);
    }

    // ---------------------------------------------------------------------------------------------
    // Single ticket: the waybills' pieces go into the department's stock; a piece already there comes back
    // with its reason (an empty list: all taken).

    private static void singleTicket() {
        target("/dls-inventory-service/v1/inventory/service/inventoryBatchInStockForPartner", (r, s) -> {
            String org = r.get("orgCode");
            List<Object> failed = new ArrayList<>();
            for (JsonElement e : Req.array(r.bodyObject().get("cargoInfo"))) {
                JsonObject c = e.getAsJsonObject();
                String cargoNo = Req.str(c, "cargoNo");
                List<String> serials = new ArrayList<>();
                for (JsonElement sn : Req.array(c.get("serialNos"))) {
                    serials.add(sn.getAsString());
                }
                if (serials.isEmpty()) {
                    serials.add("");
                }
                for (String serial : serials) {
                    boolean there = false;
                    for (JsonObject g : s.store.where("inventory", "orgCode", org)) {
                        there |= String.valueOf(cargoNo).equals(Req.str(g, "cargoNo")) && serial.equals(nz(Req.str(g, "serialNo")));
                    }
                    if (there) {
                        failed.add(map("cargoNo", cargoNo, "serialNo", serial, "reason", "运单" + cargoNo + "已在库存中"));
                    } else {
                        s.store.add("inventory", map("orgCode", org, "cargoNo", cargoNo, "serialNo", serial,
                                "cargoType", r.get("cargoType"), "inventoryType", r.get("inventoryType"),
                                "operatorCode", r.get("operatorCode")));
                    }
                }
            }
            return pda(map("data", failed, "errorMsg", ""));
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Complaints (the list is Routes' getDeptComplaint): feedback on a work order, its attachments.

    private static void complaints() {
        on(PIMP + "/pmaComplaintManage/feedbackRecord", (r, s) -> {
            JsonObject c = s.store.find("complaints", "taskId", r.get("taskId"));
            if (c == null) {
                return pda(map("ifException", "Y", "exceptionMsg", "工单" + nz(r.get("taskId")) + "不存在"));
            }
            s.store.add("complaintFeedback", r.bodyObject());
            c.addProperty("solveCase", r.get("solveCase"));
            c.addProperty("timeFeedback", String.valueOf(System.currentTimeMillis()));
            return pda(map("ifException", "N", "exceptionMsg", ""));
        });
        on(PIMP + "/pmaComplaintManage/deptcomplaintFileupload", (r, s) -> {
            JsonObject b = r.bodyObject();
            List<Object> out = new ArrayList<>();
            List<JsonElement> names = new ArrayList<>();
            Req.array(b.get("fileName")).forEach(names::add);
            int i = 0;
            for (JsonElement f : Req.array(b.get("fileList"))) {
                byte[] data = Base64.getMimeDecoder().decode(f.getAsString());
                String name = i < names.size() ? names.get(i).getAsString() : "";
                String id = seq("F");
                s.store.add("complaintFiles", map("fileId", id, "fileName", name, "size", data.length,
                        "moduleType", Req.str(b, "moduleType")));
                out.add(map("fileId", id, "fileName", name, "filePath", "/complaint/" + id + "/" + name));
                i++;
            }
            return pda(out);
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Instant notifications: messages about waybills sent to a department or a courier; the receiver accepts
    // ("Y") or refuses ("N") those still open ("G").

    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private static Object bnc(Object result) {
        return pda(map("status", "SUCCESS", "body", map("result", result)));
    }

    private static void notifications() {
        target("/bnc-external-api/externalBncQuery/queryMsg", (r, s) -> {
            JsonObject p = r.bodyObject().has("params") ? r.bodyObject().getAsJsonObject("params") : new JsonObject();
            JsonObject e = p.has("bncMsgEntity") && p.get("bncMsgEntity").isJsonObject()
                    ? p.getAsJsonObject("bncMsgEntity") : new JsonObject();
            long from = parseLong(Req.str(p, "startTime"), Long.MIN_VALUE);
            long to = parseLong(Req.str(p, "endTime"), Long.MAX_VALUE);
            String status = Req.str(e, "acceptStatus");
            String receiver = Req.str(e, "receiveUserCode");
            String sender = Req.str(e, "sendUserCode");
            String org = Req.str(e, "receiveOrgCode");
            List<String> bills = new ArrayList<>();
            Req.array(p.get("billList")).forEach(x -> bills.add(x.getAsString()));
            List<Object> out = new ArrayList<>();
            for (JsonObject m : s.store.list("bncMsgs")) {
                long t = parseLong(Req.str(m, "createTime"), 0);
                boolean who = sender != null && receiver != null
                        ? receiver.equals(Req.str(m, "receiveUserCode")) || sender.equals(Req.str(m, "sendUserCode"))
                        : (receiver == null || receiver.equals(Req.str(m, "receiveUserCode")))
                        && (org == null || org.equals(Req.str(m, "receiveOrgCode")));
                if (t >= from && t <= to && who && (status == null || status.isEmpty() || status.equals(Req.str(m, "acceptStatus")))
                        && (bills.isEmpty() || bills.contains(Req.str(m, "waybillNo")))) {
                    JsonObject v = m.deepCopy();
                    v.addProperty("createTime", iso(t));
                    out.add(v);
                }
            }
            return bnc(map("outputBncMsgList", out));
        });
        target("/bnc-external-api/externalAcceptMsg/batchAcceptMsg", (r, s) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : Req.array(r.bodyObject().get("msgList"))) {
                JsonObject m = s.store.find("bncMsgs", "id", Req.str(e.getAsJsonObject(), "id"));
                if (m == null || !"G".equals(Req.str(m, "acceptStatus"))) {
                    return pda(map("status", "FAIL", "body", map("result", "通知" + Req.str(e.getAsJsonObject(), "id") + "已受理")));
                }
                found.add(m);
            }
            int i = 0;
            for (JsonElement e : Req.array(r.bodyObject().get("msgList"))) {
                JsonObject a = e.getAsJsonObject();
                JsonObject m = found.get(i++);
                m.addProperty("acceptStatus", Req.str(a, "acceptStatus"));
                m.addProperty("courierAcceptance", Req.str(a, "remarks"));
                m.addProperty("modifyUserCode", Req.str(a, "modifyUserCode"));
                m.addProperty("modifyUserName", Req.str(a, "modifyUserName"));
            }
            return bnc(map("count", found.size()));
        });
        // one open message a waybill to the receiving department type; a waybill with an open message from the
        // same sender is reported in ptpFailed
        on(PIMP + "/pmaSendMessage/sendMessage", (r, s) -> {
            JsonObject b = r.bodyObject();
            List<Object> ptpFailed = new ArrayList<>();
            for (JsonElement e : Req.array(b.get("list"))) {
                String waybill = e.getAsString();
                boolean open = s.store.where("bncMsgs", "waybillNo", waybill).stream().anyMatch(m ->
                        "G".equals(Req.str(m, "acceptStatus")) && nz(Req.str(b, "empCode")).equals(Req.str(m, "sendUserCode")));
                if (open) {
                    ptpFailed.add(waybill);
                    continue;
                }
                s.store.add("bncMsgs", map("id", seq("M"), "waybillNo", waybill, "context", Req.str(b, "info"),
                        "sendOrgName", Req.str(b, "partnerOrgName"), "sendOrgCode", Req.str(b, "partnerOrgCode"),
                        "sendUserCode", Req.str(b, "empCode"), "sendUserName", Req.str(b, "empName"),
                        "receiveOrgType", Req.str(b, "orgType"), "acceptStatus", "G",
                        "createTime", System.currentTimeMillis()));
            }
            return pda(map("ptpFailed", ptpFailed, "sendFailed", new ArrayList<>()));
        });
    }

    private static long parseLong(String v, long dflt) {
        try {
            return v == null || v.isEmpty() ? dflt : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Price and transit time. The app RSA-encrypts these bodies with a public key only, so the stand-in cannot
    // read them: it checks that an encrypted body came and answers the published lists it holds.

    private static boolean encrypted(Req r) {
        String b = r.get("body");
        try {
            return b != null && Base64.getMimeDecoder().decode(b).length % 128 == 0 && !b.isEmpty();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static void prices() {
        String[][] routes = {{"pmaExpPublishPrice", "expPrices"}, {"pmaLtlPublishPrice", "ltlPrices"},
                {"pmaExpEffectiveness", "expAgings"}, {"pmaLtlEffectiveness", "ltlAgings"}};
        for (String[] route : routes) {
            on(PIMP + "/pmaQueryPriceEffectiveness/" + route[0], (r, s) -> encrypted(r)
                    ? pda(list(s.store.list(route[1])))
                    : pdaFail("PARAM_ERROR", "参数解密失败"));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // The price screen's department pickers (AddressService; getAddress is PartLtl's, getAddressInfo and getDept
    // PartFullOrders', getAddressDept PartFullOrders'): the departments of a county.

    private static void addressDepts() {
        on(PIMP + "/basicInfo/getAddressDepts", (r, s) -> {
            List<Object> out = new ArrayList<>();
            for (String[] c : PartFullOrders.COUNTY_DEPTS) {
                if (c[0].equals(r.get("countyCode"))) {
                    out.add(map("code", c[1], "name", c[2], "provCode", r.get("provCode"), "cityCode", r.get("cityCode"),
                            "countyCode", c[0]));
                }
            }
            return pda(out);
        });
    }
}
