// Stand-in for the app's backend: the routes of one part's jobs (see Parts.register).
// P3 delivery signing. Lists read: "deliveryTasks" (SignExpWaybillResponseBean fields: waybillNO, deliverStatus,
// receiver, receiverPhone, receiveAddress, waybillCodAmount, collectionPaidAmount, deliverNO, createNO),
// "agentSites" (SignExpAgentSiteBean: cooperateCode, cooperateName, address, deptCode); written: "signs"
// {waybillNo, optionType, signerType, signoffSituation, userCode, departmentCode}, "agencyStorage" {waybillNo,
// collectionNo, proxyPoint, detailAddress, createNo, sms}; the tasks' deliverStatus.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.Envelopes.map;
import static standin.Envelopes.pda;
import static standin.Routes.PIMP;
import static standin.Routes.list;
import static standin.Routes.on;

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
            for (JsonElement e : Req.array(b.get("wayBillNoList"))) {
                String no = e.getAsString();
                JsonObject task = s.store.find("deliveryTasks", "waybillNO", no);
                if (!s.store.where("signs", "waybillNo", no).isEmpty()
                        || (task != null && "SIGN".equals(Req.str(task, "deliverStatus")))) {
                    exceptions.add(map("waybillNo", no, "exceptionType", "STORED_WAYBILL"));
                    continue;
                }
                s.store.add("signs", map("waybillNo", no, "optionType", Req.str(b, "optionType"),
                        "signerType", Req.str(b, "signerType"), "signoffSituation", Req.str(b, "signoffSituation"),
                        "userCode", Req.str(b, "userCode"), "departmentCode", Req.str(b, "departmentCode")));
                if (task != null) {
                    task.addProperty("deliverStatus", "SIGN");
                }
            }
            return pda(exceptions);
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
    }
}
