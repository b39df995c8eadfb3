// Stand-in for the app's backend: the routes of the parts' jobs, one section a part. The start's routes are in
// Routes.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.Envelopes.ecs;
import static standin.Envelopes.map;
import static standin.Envelopes.rbb;
import static standin.Envelopes.rbbFail;
import static standin.Routes.list;
import static standin.Routes.oper;
import static standin.Routes.prefix;
import static standin.Routes.seq;

final class Parts {

    private Parts() {
    }

    static void register() {
        deliveryHandover();
        PartShell.register();
        PartPrint.register();
        PartOrders.register();
        PartFullOrders.register();
        PartSign.register();
        PartLtl.register();
        PartLine.register();
        PartPickup.register();
        PartQueries.register();
    }

    /** Records of a list in a department (those carrying no deptCode too). */
    static List<JsonObject> inDept(StandInServer s, String name, String deptCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.store.list(name)) {
            String d = Req.str(o, "deptCode");
            if (d == null || deptCode == null || d.equals(deptCode)) {
                out.add(o);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------------------------------------
    // Delivery handover (deliveryTransfer/TransferPresenterImpl, dlvSign operTypes). Lists read:
    // "transferCars" {vehicleNO, vehicleTaskDetailNO, sealStatus, deptCode}, "kdrkWaybills" (arriving
    // vehicle's waybills, KDRKTransferDetailsResponse fields + vehicleNo), "deptUsers" {empCode, empName,
    // deptCode}; written: "transfers" (TransferBean), "transferWaybills" {deliverNo, waybillNo,
    // deliverStatus, scanTime, submitted}.

    private static void deliveryHandover() {
        oper("WK_DERY_09", (r, s) -> rbb(list(inDept(s, "transferCars", r.get("deptCode")))));
        oper("WK_DERY_25", (r, s) -> rbb(list(s.store.where("kdrkWaybills", "vehicleNo", r.get("vehicleNo")))));
        oper("WK_DERY_01", (r, s) -> {
            JsonObject b = r.bodyObject();
            String no = seq("JJ");
            return rbb(s.store.add("transfers", map("deliverNO", no, "userCodeSign", r.userCode(),
                    "arrivalVehicleNO", Req.str(b, "arrivalVehicleNO"), "transferType", Req.str(b, "handoverType"),
                    "createTime", Req.str(b, "commitTime"), "deliverEmpName", Req.str(b, "deliverEmpName"),
                    "deliverEmpNO", Req.str(b, "deliverEmpNO"), "deliverCount", 0, "deliveringCount", 0,
                    "createOrgCode", Req.str(b, "createOrgCode"), "createNO", Req.str(b, "createNO"),
                    "submitStatus", "start", "isSuccess", "Y")));
        });
        // scan: the waybills join the handover; a waybill already in another open handover is reported
        oper("WK_DERY_23", (r, s) -> {
            String no = r.get("deliverNo");
            if (s.store.find("transfers", "deliverNO", no) == null) {
                return rbbFail("DERY_23", "交接单" + no + "不存在");
            }
            List<Object> exceptions = new ArrayList<>();
            for (JsonElement e : Req.array(r.bodyObject().get("waybillInfoList"))) {
                JsonObject w = e.getAsJsonObject();
                String waybill = Req.str(w, "waybillNo");
                boolean elsewhere = s.store.where("transferWaybills", "waybillNo", waybill).stream()
                        .anyMatch(x -> !no.equals(Req.str(x, "deliverNo")) && !"Y".equals(Req.str(x, "submitted")));
                if (elsewhere) {
                    exceptions.add(map("waybillNo", waybill, "exceptionType", "REPEAT_EXCEPTION",
                            "exceptionMsg", "运单" + waybill + "已在其他交接单中"));
                } else {
                    s.store.put("transferWaybills", "waybillNo", map("deliverNo", no, "waybillNo", waybill,
                            "deliverStatus", Req.str(w, "deliverStatus")));
                }
            }
            JsonObject echo = r.bodyObject().deepCopy();
            echo.add("exceptionEntityList", StandInServer.GSON.toJsonTree(exceptions));
            return rbb(echo);
        });
        oper("WK_DERY_24", (r, s) -> {
            String no = r.get("deliverNo");
            JsonObject t = s.store.find("transfers", "deliverNO", no);
            if (t == null) {
                return rbb(map("isSuccess", "N", "msg", "交接单" + no + "不存在"));
            }
            for (JsonElement e : Req.array(r.bodyObject().get("waybillInfoList"))) {
                JsonObject w = e.getAsJsonObject();
                s.store.put("transferWaybills", "waybillNo", map("deliverNo", no, "waybillNo", Req.str(w, "waybillNo"),
                        "deliverStatus", Req.str(w, "deliverStatus"), "scanTime", Req.str(w, "scanTime"),
                        "submitted", "Y"));
            }
            t.addProperty("submitStatus", "Y");
            return rbb(map("isSuccess", "Y", "msg", "交接单" + no + "提交成功"));
        });
        // the department's users: the signed-in users of the stand-in in it, then "deptUsers"
        prefix("/dppda-base-itf/v1/express/vehicle/users/", (r, s) -> {
            String dept = Routes.tail(r, "/vehicle/users/");
            List<Object> users = new ArrayList<>();
            for (StandInServer.User u : s.users.values()) {
                if (u.deptCode != null && u.deptCode.equals(dept)) {
                    users.add(map("empCode", u.code, "empName", u.name));
                }
            }
            users.addAll(inDept(s, "deptUsers", dept));
            return ecs(users);
        });
    }
}
