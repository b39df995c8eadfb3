// Stand-in for the app's backend: the routes of one part's jobs (see Parts.register).
// Delivery signing. Lists read: "deliveryTasks" (SignExpWaybillResponseBean fields: waybillNO, deliverStatus,
// receiver, receiverPhone, receiveAddress, waybillCodAmount, collectionPaidAmount, deliverNO, createNO),
// "agentSites" (SignExpAgentSiteBean: cooperateCode, cooperateName, address, deptCode); written: "signs"
// {waybillNo, optionType, signerType, signoffSituation, userCode, departmentCode}, "agencyStorage" {waybillNo,
// collectionNo, proxyPoint, detailAddress, createNo, sms}; the tasks' deliverStatus.
// LTL delivery (pdcSign gateway): read "ltlDeliveries" (SignBigWayBillBean fields: deryCode, vehicleNo, totalPieces,
// deryCrgDetails [DeryCrgDetailDTO: wblCode, rName, rPhone, rAddress, amount, paymentAmt, labelCodes, time, ...]
// plus userCode, the courier); written: "ltlSigns" {waybillNo, arrivesheetNo, signSituation, signGoodsQty,
// vehicleNo, expressEmpCode, deliverymanName, serialNos}, "ltlRetentions" {waybillNo, arrivesheetNo, pullbackReason,
// pullbackQty, vehicleNo, signNote}. Read too: "returnBills" (the full-orders part's return-bill waybills, by
// oldWaybillNo) and "relationBoxes" (queryRelationBoxReturnVo fields, billNo the waybill; asked by piece,
// waybill + "-" + label).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static standin.Envelopes.map;
import static standin.Envelopes.pda;
import static standin.Envelopes.rbb;
import static standin.Envelopes.rbbFail;
import static standin.Routes.PIMP;
import static standin.Routes.list;
import static standin.Routes.on;
import static standin.Routes.oper;

final class PartSign {

    private PartSign() {
    }

    static void register() {
        // the courier's delivery task (WK_DERY_04): the tasks of the courier still open (not signed)
        on(PIMP + "/pmaDeliveryTaskDetails/pmaDeliveryTaskRequest", (r, s) -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject t : s.store.where("deliveryTasks", "createNO", r.get("createNO"))) {
                if (!"SIGN".equals(Req.str(t, "deliverStatus"))) {
                    open.add(t);
                }
            }
            return pda(map("taskDetailList", list(open), "conLimitNumber", 0));
        });
        // agent points of the department
        on(PIMP + "/pdaSelectCooper/pdaSelectCooperList", (r, s) ->
                pda(list(Parts.inDept(s, "agentSites", r.get("deptCode")))));
        // batch sign (normal / exception sign): signed waybills leave the task; a waybill signed before is
        // reported back as an exception (STORED_WAYBILL)
        on(PIMP + "/pmaOperation/pmaBatchSign", (r, s) -> {
            JsonObject b = r.bodyObject();
            List<Object> exceptions = new ArrayList<>();
            // the delivery list sends wayBillNoList; the self-pickup batch sign sends submitWaybill[].waybillNo
            List<String> nos = new ArrayList<>();
            for (JsonElement e : Req.array(b.get("wayBillNoList"))) {
                nos.add(e.getAsString());
            }
            for (JsonElement e : Req.array(b.get("submitWaybill"))) {
                nos.add(Req.str(e.getAsJsonObject(), "waybillNo"));
            }
            for (String no : nos) {
                JsonObject task = s.store.find("deliveryTasks", "waybillNO", no);
                if (!s.store.where("signs", "waybillNo", no).isEmpty()
                        || (task != null && "SIGN".equals(Req.str(task, "deliverStatus")))) {
                    exceptions.add(map("waybillNo", no, "exceptionType", "STORED_WAYBILL"));
                    continue;
                }
                s.store.add("signs", map("waybillNo", no, "optionType", Req.str(b, "optionType"),
                        "signerType", Req.str(b, "signerType"), "signoffSituation", Req.str(b, "signoffSituation"),
                        "userCode", Req.str(b, "userCode"), "departmentCode", Req.str(b, "departmentCode"),
                        "retentionReason", Req.str(b, "retentionReason")));
                if (task != null) {
                    task.addProperty("deliverStatus", "RETENTION".equals(Req.str(b, "optionType")) ? "RETENTION" : "SIGN");
                }
            }
            return pda(exceptions);
        });
        // re-deliver (转派送): pre-deliver or retained waybills turn DELIVERING; any other is reported back
        on(PIMP + "/pmaProxyDelivery/proxyDeliverDis", (r, s) -> {
            JsonObject b = r.bodyObject();
            List<Object> errors = new ArrayList<>();
            for (JsonElement e : Req.array(b.get("waybillList"))) {
                String no = e.getAsString();
                JsonObject task = s.store.find("deliveryTasks", "waybillNO", no);
                String status = task == null ? null : Req.str(task, "deliverStatus");
                if (!"PRE_DELIVER".equals(status) && !"RETENTION".equals(status)) {
                    errors.add(map("wayBillNo", no, "errorMsg", "非预派送.滞留状态运单不能转派送."));
                    continue;
                }
                task.addProperty("deliverStatus", "DELIVERING");
                s.store.add("redeliveries", map("waybillNo", no, "createNO", Req.str(b, "createNO")));
            }
            return pda(errors);
        });
        // filtration (过滤): the waybills the courier filters out of his list, as sent
        on(PIMP + "/pmaWaybillFilter/receiveWaybill", (r, s) -> {
            for (JsonElement e : Req.array(r.body)) {
                JsonObject f = e.getAsJsonObject();
                s.store.add("filtrations", map("waybillNo", Req.str(f, "waybillNo"),
                        "filterEmpcode", Req.str(f, "filterEmpcode"), "filterDetpcode", Req.str(f, "filterDetpcode"),
                        "deliverStatus", Req.str(f, "deliverStatus")));
            }
            return pda(null);
        });
        // agency storage: the waybills (only those delivering) go to the agent point and turn COL_TEMPORARY; the
        // others are reported back as exceptions
        on(PIMP + "/pmaOperation/agencyStorage", (r, s) -> {
            JsonObject b = r.bodyObject();
            List<Object> exceptions = new ArrayList<>();
            for (JsonElement e : Req.array(b.get("agencyStorageEntityList"))) {
                String no = Req.str(e.getAsJsonObject(), "waybillNo");
                JsonObject task = s.store.find("deliveryTasks", "waybillNO", no);
                if (task == null || !"DELIVERING".equals(Req.str(task, "deliverStatus"))) {
                    exceptions.add(map("waybillNo", no, "exceptionType", "NOT_IN_HANDOVERBILL"));
                    continue;
                }
                task.addProperty("deliverStatus", "COL_TEMPORARY");
                s.store.add("agencyStorage", map("waybillNo", no, "collectionNo", Req.str(b, "collectionNo"),
                        "proxyPoint", Req.str(b, "proxyPoint"), "detailAddress", Req.str(b, "detailAddress"),
                        "createNo", Req.str(b, "createNo"), "sms", Req.str(b, "sms")));
            }
            return pda(exceptions);
        });
        // LTL delivery bills (DERY_01): the courier's (userCode) or, searched by plate, the vehicle's (truckCode);
        // a waybill signed since (DERY_04) has left its bill
        oper("DERY_01", (r, s) -> {
            JsonObject b = r.bodyObject();
            String truck = Req.str(b, "truckCode");
            List<JsonObject> bills = truck == null ? s.store.where("ltlDeliveries", "userCode", Req.str(b, "userCode"))
                    : s.store.where("ltlDeliveries", "vehicleNo", truck);
            List<Object> out = new ArrayList<>();
            for (JsonObject bill : bills) {
                JsonArray open = new JsonArray();
                for (JsonElement d : Req.array(bill.get("deryCrgDetails"))) {
                    if (s.store.where("ltlSigns", "waybillNo", Req.str(d.getAsJsonObject(), "wblCode")).isEmpty()) {
                        open.add(d);
                    }
                }
                if (open.size() > 0) {
                    JsonObject copy = new JsonObject();
                    for (java.util.Map.Entry<String, JsonElement> e : bill.entrySet()) {
                        copy.add(e.getKey(), e.getValue());
                    }
                    copy.add("deryCrgDetails", open);
                    out.add(copy);
                }
            }
            return rbb(out);
        });
        // LTL sign (DERY_04): a waybill of an open bill, signed once; "1" when stored
        oper("DERY_04", (r, s) -> {
            JsonObject b = r.bodyObject();
            String no = Req.str(b, "waybillNo");
            if (!s.store.where("ltlSigns", "waybillNo", no).isEmpty()) {
                return rbbFail("SIGNED", "运单" + no + "已签收");
            }
            if (ltlWaybill(s, no) == null) {
                return rbbFail("NOT_DELIVERING", "运单" + no + "不在派送中");
            }
            JsonArray serials = new JsonArray();
            for (JsonElement d : Req.array(b.get("pdaSignDetailDtos"))) {
                serials.add(d.getAsJsonObject().get("serialNo"));
            }
            s.store.add("ltlSigns", map("waybillNo", no, "arrivesheetNo", Req.str(b, "arrivesheetNo"),
                    "signSituation", Req.str(b, "signSituation"), "signGoodsQty", Req.str(b, "signGoodsQty"),
                    "vehicleNo", Req.str(b, "vehicleNo"), "expressEmpCode", Req.str(b, "expressEmpCode"),
                    "deliverymanName", Req.str(b, "deliverymanName"), "serialNos", serials));
            return rbb("1");
        });
        // LTL retention (DERY_05): kept for a waybill of an open bill, which stays in delivery
        oper("DERY_05", (r, s) -> {
            JsonObject b = r.bodyObject();
            String no = Req.str(b, "waybillNo");
            if (ltlWaybill(s, no) == null || !s.store.where("ltlSigns", "waybillNo", no).isEmpty()) {
                return rbbFail("NOT_DELIVERING", "运单" + no + "不在派送中");
            }
            s.store.add("ltlRetentions", map("waybillNo", no, "arrivesheetNo", Req.str(b, "arrivesheetNo"),
                    "pullbackReason", Req.str(b, "pullbackReason"), "pullbackQty", Req.str(b, "pullbackQty"),
                    "vehicleNo", Req.str(b, "vehicleNo"), "signNote", Req.str(b, "signNote")));
            return rbb("1");
        });
        // return bill of an original-sheet waybill (WK_ACCT_48): open when a return-bill waybill was billed for it
        oper("WK_ACCT_48", (r, s) -> {
            JsonObject bill = s.store.find("returnBills", "oldWaybillNo", r.get("waybillNo"));
            return rbb(map("openReturnBill", bill != null, "returnBillCode", bill == null ? null : Req.str(bill, "waybillNo")));
        });
        // circulating boxes of the pieces to sign (the debug build posts to the rna host itself): the boxes of each
        // piece's waybill (the piece number before its "-label"), each waybill's once
        on("/rna-pda-web", (r, s) -> {
            List<Object> boxes = new ArrayList<>();
            Set<String> waybills = new LinkedHashSet<>();
            for (JsonElement e : Req.array(r.body)) {
                String piece = Req.str(e.getAsJsonObject(), "billNo");
                String waybill = piece == null ? null : piece.replaceFirst("-[^-]*$", "");
                if (waybill != null && waybills.add(waybill)) {
                    boxes.addAll(s.store.where("relationBoxes", "billNo", waybill));
                }
            }
            return map("status", "1", "data", boxes, "errMsg", "");
        });
    }

    /** The waybill's detail in a stored LTL delivery bill, null if none. */
    static JsonObject ltlWaybill(StandInServer s, String no) {
        for (JsonObject bill : s.store.list("ltlDeliveries")) {
            for (JsonElement d : Req.array(bill.get("deryCrgDetails"))) {
                if (no != null && no.equals(Req.str(d.getAsJsonObject(), "wblCode"))) {
                    return d.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
