// Stand-in for the app's backend: the routes of one part's jobs (see Parts.register).
// Line haul: loading (dls-load / dls-enclose), unloading (dls-unload), vehicle tasks and seals (wtc),
// LTL delivery handover (ltl-pda-service operTypes). Lists read (tests seed them): "loadTasks"
// {taskNo, optOrgCode, vehicleNo, destOrgCode, destOrgName, status}, "encloseTasks" {taskNo, origOrgCode,
// destOrgCode, destOrgName}, "unloadTasks" {taskNo, optOrgCode, vehicleNo, status}, "transportTasks"
// {truckTaskId, vehicleNo, origOrgCode, destOrgCode, status WAIT|DEPARTED|ARRIVED}, "deliverTasks"
// {deliverbillNo, userCode, vehicleNo, loadDetailDtos}, "encloseWaybills" {origOrgCode, destOrgCode, waybillNo,
// productCode, productName, weight, volume}; written: "encloseScans" {taskNo, cargoNo, negated, status},
// "seals" {vehicleNo, sealNo, status}, the task lists' status, "deliverSubmits". The GIS fence reads
// "departments" {code, latitude, longitude}.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.Envelopes.map;
import static standin.Envelopes.newPda;
import static standin.Envelopes.newPdaFail;
import static standin.Envelopes.pda;
import static standin.Envelopes.rbb;
import static standin.Routes.list;
import static standin.Routes.oper;
import static standin.Routes.target;

final class PartLine {

    private static final String LOAD = "/dls-load-service/v1/load";
    private static final String ENCLOSE = "/dls-enclose-service/v1/enclose";
    private static final String UNLOAD = "/dls-unload-service/v1/unload/partnerUnload";
    private static final String WTC = "/wtc-transporttask-service/v1/transprotTaskRestful";
    private static final String DEPART = "/wtc-depart-service/v1/transprotTaskDepartRestful";
    private static final String SEAL = "/wtc-seal-service/v1/sealRestful";

    private PartLine() {
    }

    static void register() {
        loading();
        unloading();
        departArrive();
        deliveryLogistics();
    }

    /** Records of a list whose field equals the value and whose status is not one of the closed ones. */
    private static List<JsonObject> open(StandInServer s, String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.store.where(name, field, value)) {
            String st = Req.str(o, "status");
            if (!"FINISHED".equals(st) && !"CANCELLED".equals(st)) {
                out.add(o);
            }
        }
        return out;
    }

    // ---- loading: task lists, finish (submit) a loading task, package tasks ----
    private static void loading() {
        target(LOAD + "/loadQuery/listToBeDoneTasks", (r, s) ->
                pda(newPda(list(open(s, "loadTasks", "optOrgCode", r.get("optOrgCode"))))));
        target(ENCLOSE + "/query/listEncloseTobeDone", (r, s) ->
                pda(newPda(list(open(s, "encloseTasks", "origOrgCode", r.get("origOrgCode"))))));
        target(LOAD + "/partnerLoad/submitLoadTask", (r, s) -> closeTask(r, s, "loadTasks", "FINISHED"));
        target(UNLOAD + "/createUnloadTask", (r, s) -> {
            String taskNo = r.get("taskNo");
            JsonObject load = taskNo == null ? null : s.store.find("loadTasks", "taskNo", taskNo);
            if (load != null) {
                // a loading task handed over: it leaves the loading list
                load.addProperty("status", "FINISHED");
                return pda(newPda(taskNo));
            }
            // an arrived vehicle waiting to be unloaded ("unloadTasks" without a taskNo) becomes the task
            String no = Routes.seq("U");
            JsonObject t = null;
            for (JsonObject o : open(s, "unloadTasks", "vehicleNo", r.get("vehicleNo"))) {
                if (Req.str(o, "taskNo") == null && eq(o, "optOrgCode", r.get("optOrgCode"))) {
                    t = o;
                }
            }
            if (t == null) {
                t = s.store.add("unloadTasks", map("optOrgCode", r.get("optOrgCode"), "vehicleNo", r.get("vehicleNo")));
            }
            t.addProperty("taskNo", no);
            t.addProperty("status", "DOING");
            t.addProperty("mainUserCode", r.get("mainUserCode"));
            t.addProperty("mainUserName", r.get("mainUserName"));
            t.add("users", r.bodyObject().get("users"));
            return pda(newPda(map("taskNo", no, "vehicleNo", r.get("vehicleNo"),
                    "origOrgType", Req.str(t, "origOrgType"))));
        });
        target(ENCLOSE + "/opt/submitEncloseTask", (r, s) -> closeTask(r, s, "encloseTasks", "FINISHED"));
        // the waybills waiting at the department for the package task's destination: "encloseWaybills"
        // {origOrgCode, destOrgCode, waybillNo, productCode, productName, weight, volume}, less those packed
        target(ENCLOSE + "/query/listToBeEnclosedWaybill", (r, s) -> {
            JsonObject t = s.store.find("encloseTasks", "taskNo", r.get("taskNo"));
            List<Object> out = new ArrayList<>();
            for (JsonObject o : s.store.where("encloseWaybills", "origOrgCode", r.get("optOrgCode"))) {
                if (t != null && eq(o, "destOrgCode", Req.str(t, "destOrgCode"))
                        && packedOn(s, Req.str(o, "waybillNo")) == null) {
                    out.add(o);
                }
            }
            return pda(newPda(out));
        });
        // one package scan (negated "false": the scan is taken back); kept in "encloseScans"
        target(ENCLOSE + "/opt/encloseScan", (r, s) -> {
            String fault = encloseScan(s, r.bodyObject());
            return pda(fault == null ? newPda(null) : newPdaFail("SCAN_FAIL", fault));
        });
        // package scans sent in a batch (a list): the answer lists those refused, with the reason
        target(ENCLOSE + "/opt/encloseScanList", (r, s) -> {
            List<Object> refused = new ArrayList<>();
            for (com.google.gson.JsonElement e : Req.array(r.body)) {
                JsonObject sc = e.getAsJsonObject();
                String fault = encloseScan(s, sc);
                if (fault != null) {
                    refused.add(map("taskNo", Req.str(sc, "taskNo"), "cargoNo", Req.str(sc, "cargoNo"),
                            "serialNo", Req.str(sc, "serialNo"), "errMsg", fault));
                }
            }
            return pda(newPda(refused));
        });
        // destination stations of the department: "routes" {origOrgCode, desStationNameCode, desStationName,
        // isDirectDepartureLine}
        target(ENCLOSE + "/query/downloadRoutes", (r, s) -> {
            List<JsonObject> l = s.store.where("routes", "origOrgCode", r.get("origOrgCode"));
            return pda(map("statusCode", "100", "desStationList", list(l),
                    "errMsg", l.isEmpty() ? "网点" + r.get("origOrgCode") + "暂无线路" : ""));
        });
        // direct lines of the department for a waybill
        target("/nps-line-itf/restful/queryRouteService/queryAllLineSegmentList", (r, s) -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject o : s.store.where("routes", "origOrgCode", r.get("origOrgCode"))) {
                if ("true".equals(r.get("isNonStop")) && "Y".equals(Req.str(o, "isDirectDepartureLine"))) {
                    out.add(map("orgCode", Req.str(o, "desStationNameCode"), "orgName", Req.str(o, "desStationName"),
                            "nextOrgCode", Req.str(o, "desStationNameCode")));
                }
            }
            return pda(newPda(out));
        });
        target(LOAD + "/partnerLoad/createLoadTask", (r, s) -> {
            String no = Routes.seq("L");
            s.store.add("loadTasks", map("taskNo", no, "optOrgCode", r.get("optOrgCode"),
                    "origOrgCode", r.get("optOrgCode"), "origOrgName", r.get("optOrgName"),
                    "vehicleNo", r.get("vehicleNo"), "destOrgCode", r.get("destOrgCode"),
                    "destOrgName", r.get("destOrgName"), "straight", "true".equals(r.get("straight")),
                    "operatorCode", r.get("operatorCode"), "status", "LOADING"));
            return pda(newPda(map("taskNo", no, "taskOrigOrgCode", r.get("optOrgCode"),
                    "taskOrigOrgName", r.get("optOrgName"), "taskDestOrgCode", r.get("destOrgCode"),
                    "taskDestOrgName", r.get("destOrgName"))));
        });
        // a package task under the bag number the operator gives
        target(ENCLOSE + "/opt/createTask", (r, s) -> {
            String no = r.get("taskNo");
            if (s.store.find("encloseTasks", "taskNo", no) != null) {
                return pda(newPdaFail("TASK_EXIST", "包号" + no + "已存在"));
            }
            s.store.add("encloseTasks", map("taskNo", no, "taskType", r.get("taskType"),
                    "origOrgCode", r.get("origOrgCode"), "origOrgName", r.get("origOrgName"),
                    "destOrgCode", r.get("destOrgCode"), "destOrgName", r.get("destOrgName"),
                    "nextOrgCode", r.get("nextOrgCode"), "air", "true".equals(r.get("air")),
                    "nonstop", "true".equals(r.get("nonstop")), "operatorCode", r.get("operatorCode")));
            return pda(newPda(map("taskNo", no, "taskOrigOrgCode", r.get("origOrgCode"),
                    "taskDestOrgCode", r.get("destOrgCode"), "taskDestOrgName", r.get("destOrgName"))));
        });
        // waybills in stock waiting for a line: "loadWaybills" {origOrgCode, destOrgCode, cargoType, cargoNo,
        // serialNo}, less those loaded on an open task
        target(LOAD + "/loadQuery/listToBeLoadWaybills", (r, s) -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject o : s.store.where("loadWaybills", "cargoType", r.get("cargoType"))) {
                if (eq(o, "origOrgCode", r.get("origOrgCode")) && eq(o, "destOrgCode", r.get("destOrgCode"))
                        && loadedOn(s, Req.str(o, "cargoNo"), Req.str(o, "serialNo")) == null) {
                    out.add(o);
                }
            }
            return pda(newPda(out));
        });
        // one scan (negated "true": the scan is taken back); kept in "loadScans"
        target(LOAD + "/partnerLoad/loadScan", (r, s) -> {
            String fault = loadScan(s, r.bodyObject(), r.get("taskNo"), r.get("negated"));
            return pda(fault == null ? newPda(null) : newPdaFail("SCAN_FAIL", fault));
        });
        // scans sent in a batch: the answer lists those refused, with the reason
        target(LOAD + "/partnerLoad/loadScanBatch", (r, s) -> {
            List<Object> refused = new ArrayList<>();
            for (com.google.gson.JsonElement e : Req.array(r.bodyObject().get("shipments"))) {
                JsonObject sh = e.getAsJsonObject();
                String fault = loadScan(s, sh, r.get("taskNo"), Req.str(sh, "negated"));
                if (fault != null) {
                    refused.add(map("taskNo", r.get("taskNo"), "cargoNo", Req.str(sh, "cargoNo"),
                            "serialNo", Req.str(sh, "serialNo"), "errMsg", fault));
                }
            }
            return pda(newPda(refused));
        });
    }

    /** The scan record of a waybill packed on an open package task (null: none). */
    private static JsonObject packedOn(StandInServer s, String cargoNo) {
        for (JsonObject x : s.store.where("encloseScans", "cargoNo", cargoNo)) {
            JsonObject t = s.store.find("encloseTasks", "taskNo", Req.str(x, "taskNo"));
            if (!"CANCELLED".equals(Req.str(x, "status")) && t != null && !"CANCELLED".equals(Req.str(t, "status"))) {
                return x;
            }
        }
        return null;
    }

    /** Records a package scan of an open package task (or takes it back); the refusal's text, or null. */
    private static String encloseScan(StandInServer s, JsonObject scan) {
        String taskNo = Req.str(scan, "taskNo");
        JsonObject t = taskNo == null ? null : s.store.find("encloseTasks", "taskNo", taskNo);
        if (t == null || "FINISHED".equals(Req.str(t, "status")) || "CANCELLED".equals(Req.str(t, "status"))) {
            return "建包任务" + taskNo + "不存在或已完成";
        }
        String cargoNo = Req.str(scan, "cargoNo");
        JsonObject on = packedOn(s, cargoNo);
        if ("false".equals(Req.str(scan, "negated"))) {
            if (on == null || !taskNo.equals(Req.str(on, "taskNo"))) {
                return "运单" + cargoNo + "未在本任务扫描";
            }
            on.addProperty("status", "CANCELLED");
            return null;
        }
        if (on != null) {
            return "运单" + cargoNo + "已在任务" + Req.str(on, "taskNo") + "建包";
        }
        JsonObject rec = scan.deepCopy();
        rec.addProperty("status", "PACKED");
        s.store.add("encloseScans", rec);
        return null;
    }

    /** The open loading task a piece is loaded on (null: none). */
    private static JsonObject loadedOn(StandInServer s, String cargoNo, String serialNo) {
        for (JsonObject x : s.store.where("loadScans", "cargoNo", cargoNo)) {
            String serial = Req.str(x, "serialNo");
            if ((serial == null ? "" : serial).equals(serialNo == null ? "" : serialNo)
                    && !"CANCELLED".equals(Req.str(x, "status"))) {
                JsonObject t = s.store.find("loadTasks", "taskNo", Req.str(x, "taskNo"));
                if (t != null && !"CANCELLED".equals(Req.str(t, "status"))) {
                    return x;
                }
            }
        }
        return null;
    }

    /** Records a loading scan of the task (or takes it back); the refusal's text, or null. */
    private static String loadScan(StandInServer s, JsonObject scan, String taskNo, String negated) {
        JsonObject t = taskNo == null ? null : s.store.find("loadTasks", "taskNo", taskNo);
        if (t == null || "FINISHED".equals(Req.str(t, "status")) || "CANCELLED".equals(Req.str(t, "status"))) {
            return "装车任务" + taskNo + "不存在或已完成";
        }
        String cargoNo = Req.str(scan, "cargoNo");
        JsonObject on = loadedOn(s, cargoNo, Req.str(scan, "serialNo"));
        if ("true".equals(negated)) {
            if (on == null || !taskNo.equals(Req.str(on, "taskNo"))) {
                return "运单" + cargoNo + "未在本任务扫描";
            }
            on.addProperty("status", "CANCELLED");
            return null;
        }
        if (on != null) {
            return "运单" + cargoNo + "已在任务" + Req.str(on, "taskNo") + "装车";
        }
        JsonObject rec = scan.deepCopy();
        rec.addProperty("taskNo", taskNo);
        rec.addProperty("status", "LOADED");
        s.store.add("loadScans", rec);
        return null;
    }

    private static Object closeTask(Req r, StandInServer s, String name, String status) {
        String taskNo = r.get("taskNo");
        JsonObject t = taskNo == null ? null : s.store.find(name, "taskNo", taskNo);
        if (t == null) {
            return pda(newPdaFail("TASK_NOT_EXIST", "任务" + (taskNo == null ? "" : taskNo) + "不存在"));
        }
        t.addProperty("status", status);
        t.addProperty("operatorCode", r.get("operatorCode"));
        return pda(newPda(taskNo));
    }

    // ---- unloading: task list, cancel, submit ----
    private static void unloading() {
        target(UNLOAD + "/listToBeDoneUnloadTask", (r, s) ->
                pda(newPda(list(open(s, "unloadTasks", "optOrgCode", r.get("optOrgCode"))))));
        target(UNLOAD + "/cancelUnloadTask", (r, s) -> closeTask(r, s, "unloadTasks", "CANCELLED"));
        // an unload task, or an express package task (the package list's submit comes here too)
        target(UNLOAD + "/submitUnloadTask", (r, s) -> closeTask(r, s,
                s.store.find("encloseTasks", "taskNo", r.get("taskNo")) != null ? "encloseTasks" : "unloadTasks",
                "FINISHED"));
        // tally clerks joining (leaved false) or leaving (leaved true) a task
        target(UNLOAD + "/alterUnLoadUsers", (r, s) -> {
            JsonObject opt = r.bodyObject().getAsJsonObject("optDTO");
            String taskNo = opt == null ? null : Req.str(opt, "taskNo");
            JsonObject t = taskNo == null ? null : s.store.find("unloadTasks", "taskNo", taskNo);
            if (t == null) {
                return pda(newPdaFail("TASK_NOT_EXIST", "任务" + taskNo + "不存在"));
            }
            com.google.gson.JsonArray users = new com.google.gson.JsonArray();
            List<String> leaving = new ArrayList<>();
            for (com.google.gson.JsonElement e : Req.array(r.bodyObject().get("users"))) {
                if ("true".equals(Req.str(e.getAsJsonObject(), "leaved"))) {
                    leaving.add(Req.str(e.getAsJsonObject(), "userCode"));
                } else {
                    users.add(e);
                }
            }
            for (com.google.gson.JsonElement e : Req.array(t.get("users"))) {
                if (!leaving.contains(Req.str(e.getAsJsonObject(), "userCode"))) {
                    users.add(e);
                }
            }
            t.add("users", users);
            return pda(newPda(null));
        });
        // the waybills of a task: "unloadWaybills" {taskNo, cargoType, cargoNo, serialNo, totalPieces}
        target(UNLOAD + "/listUnloadTaskDetail", (r, s) -> {
            List<Object> out = new ArrayList<>();
            int pieces = 0;
            int scanned = 0;
            for (JsonObject o : s.store.where("unloadWaybills", "taskNo", r.get("taskNo"))) {
                if (eq(o, "cargoType", r.get("cargoType"))) {
                    out.add(o);
                    pieces += o.has("totalPieces") ? o.get("totalPieces").getAsInt() : 1;
                    scanned += unloadedOn(s, r.get("taskNo"), Req.str(o, "cargoNo"), Req.str(o, "serialNo")) != null ? 1 : 0;
                }
            }
            return pda(newPda(map("taskNo", r.get("taskNo"), "totalTicket", out.size(), "totalPieces", pieces,
                    "scanTicket", scanned, "scanPieces", scanned, "detailDTOs", out)));
        });
        target(UNLOAD + "/unloadScan", (r, s) -> {
            String fault = unloadScan(s, r.bodyObject(), false);
            return pda(fault == null ? newPda(null) : newPdaFail("SCAN_FAIL", fault));
        });
        target(UNLOAD + "/cancelUnloadScan", (r, s) -> {
            String fault = unloadScan(s, r.bodyObject(), true);
            return pda(fault == null ? newPda(null) : newPdaFail("SCAN_FAIL", fault));
        });
        // scans sent in a batch (a list): the answer lists those refused, with the reason
        target(UNLOAD + "/unloadScanBatch", (r, s) -> {
            List<Object> refused = new ArrayList<>();
            for (com.google.gson.JsonElement e : Req.array(r.body)) {
                JsonObject sc = e.getAsJsonObject();
                String fault = unloadScan(s, sc, false);
                if (fault != null) {
                    refused.add(map("taskNo", Req.str(sc, "taskNo"), "cargoNo", Req.str(sc, "cargoNo"),
                            "serialNo", Req.str(sc, "serialNo"), "errMsg", fault));
                }
            }
            return pda(newPda(refused));
        });
        // the wk check before an unload task is submitted: a task the stand-in knows passes
        oper("WK_DERY_20", (r, s) -> {
            String no = r.get("deliverNO");
            JsonObject t = no == null ? null : s.store.find("unloadTasks", "taskNo", no);
            return rbb(t == null ? map("isSuccess", "N", "msg", "任务" + no + "不存在")
                    : map("isSuccess", "Y", "msg", ""));
        });
    }

    /** The scan record of a piece unloaded on the task (null: none). */
    private static JsonObject unloadedOn(StandInServer s, String taskNo, String cargoNo, String serialNo) {
        for (JsonObject x : s.store.where("unloadScans", "cargoNo", cargoNo)) {
            String serial = Req.str(x, "serialNo");
            if (eq(x, "taskNo", taskNo) && (serial == null ? "" : serial).equals(serialNo == null ? "" : serialNo)
                    && !"CANCELLED".equals(Req.str(x, "status"))) {
                return x;
            }
        }
        return null;
    }

    /** Records an unloading scan of an open task (or cancels it); the refusal's text, or null. */
    private static String unloadScan(StandInServer s, JsonObject scan, boolean cancel) {
        String taskNo = Req.str(scan, "taskNo");
        JsonObject t = taskNo == null ? null : s.store.find("unloadTasks", "taskNo", taskNo);
        if (t == null || !"DOING".equals(Req.str(t, "status"))) {
            return "卸车任务" + taskNo + "不存在或未在卸车";
        }
        String cargoNo = Req.str(scan, "cargoNo");
        JsonObject on = unloadedOn(s, taskNo, cargoNo, Req.str(scan, "serialNo"));
        if (cancel) {
            if (on == null) {
                return "运单" + cargoNo + "未卸车扫描";
            }
            on.addProperty("status", "CANCELLED");
            return null;
        }
        if (on != null) {
            return "运单" + cargoNo + "已卸车扫描";
        }
        JsonObject rec = scan.deepCopy();
        rec.addProperty("status", "UNLOADED");
        s.store.add("unloadScans", rec);
        return null;
    }

    // ---- vehicle tasks (depart, arrive, cancel) and seals ----
    private static void departArrive() {
        // deptType 0: waiting to depart from the origin; 1: departed towards the destination; 2: departed from
        // the origin
        target(WTC + "/queryTransportTaskForPMA", (r, s) -> {
            String type = r.get("deptType");
            List<Object> out = new ArrayList<>();
            for (JsonObject t : s.store.list("transportTasks")) {
                String st = Req.str(t, "status");
                boolean match = "0".equals(type) ? "WAIT".equals(st) && eq(t, "origOrgCode", r.get("origOrgCode"))
                        : "1".equals(type) ? "DEPARTED".equals(st) && eq(t, "destOrgCode", r.get("destOrgCode"))
                        : "2".equals(type) && "DEPARTED".equals(st) && eq(t, "origOrgCode", r.get("origOrgCode"));
                if (match) {
                    out.add(t);
                }
            }
            return pda(newPda(out));
        });
        target(DEPART + "/departConfirm", (r, s) -> move(s, r.get("truckTaskId"), "WAIT", "DEPARTED",
                "actualDepartTime", "车辆任务未处于待出发状态"));
        target(DEPART + "/cancleDepart", (r, s) -> move(s, r.get("truckTaskId"), "DEPARTED", "WAIT",
                "actualDepartTime", "车辆任务未出发,不能取消"));
        target("/wtc-arrive-service/v1/transprotTaskArrivalRestful/arrivalConfirm", (r, s) ->
                move(s, r.get("id"), "DEPARTED", "ARRIVED", "actualArrivedTime", "车辆任务未出发,不能点到达"));
        target(SEAL + "/bindSealForPda", (r, s) -> {
            String sealNo = r.get("sealNo");
            for (JsonObject x : s.store.where("seals", "sealNo", sealNo)) {
                if ("BIND".equals(Req.str(x, "status"))) {
                    return pda(newPdaFail("SEAL_USED", "封签号" + sealNo + "已绑定车辆" + Req.str(x, "vehicleNo")));
                }
            }
            s.store.add("seals", map("vehicleNo", r.get("vehicleNo"), "sealNo", sealNo, "status", "BIND",
                    "sealerCode", r.get("sealerCode"), "deptCode", r.get("deptCode")));
            return pda(newPda(null));
        });
        target(SEAL + "/unBindSealForPda", (r, s) -> {
            String sealNo = r.get("checkSealNo");
            for (JsonObject x : s.store.where("seals", "sealNo", sealNo)) {
                if ("BIND".equals(Req.str(x, "status")) && eq(x, "vehicleNo", r.get("vehicleNo"))) {
                    x.addProperty("status", "UNBIND");
                    x.addProperty("checkerCode", r.get("checkerCode"));
                    return pda(newPda(null));
                }
            }
            return pda(newPdaFail("SEAL_NOT_BIND", "封签号" + sealNo + "未绑定车辆" + r.get("vehicleNo")));
        });
        // the GIS fence: the straight-line km (distanceType "Z") from the sent point (x1 longitude, y1 latitude,
        // as the arrival screen sends its fix) to the destination department's location
        target("/gis-routePlan/pathAnalysis", (r, s) -> {
            JsonObject d = s.store.find("departments", "code", r.get("destinationCdoe"));
            if (d == null || Req.str(d, "latitude") == null || Req.str(d, "longitude") == null) {
                return pda(map("success", false, "code", "NO_LOCATION",
                        "message", "部门" + r.get("destinationCdoe") + "无位置"));
            }
            double lat1 = Math.toRadians(Double.parseDouble(r.get("y1")));
            double lat2 = Math.toRadians(d.get("latitude").getAsDouble());
            double dLon = Math.toRadians(d.get("longitude").getAsDouble() - Double.parseDouble(r.get("x1")));
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
            double km = 2 * 6371.0 * Math.asin(Math.sqrt(h));
            return pda(map("success", true, "code", "0", "message", "",
                    "data", map("success", true, "distance", String.format(java.util.Locale.ROOT, "%.3f", km))));
        });
    }

    private static boolean eq(JsonObject o, String field, String value) {
        return value != null && value.equals(Req.str(o, field));
    }

    private static Object move(StandInServer s, String id, String from, String to, String timeField, String refused) {
        JsonObject t = id == null ? null : s.store.find("transportTasks", "truckTaskId", id);
        if (t == null || !from.equals(Req.str(t, "status"))) {
            return pda(map("status", false, "message", t == null ? "车辆任务" + id + "不存在" : refused));
        }
        t.addProperty("status", to);
        t.addProperty(timeField, System.currentTimeMillis());
        return pda(map("status", true, "message", ""));
    }

    // ---- LTL delivery handover: the driver's delivery bills, scans and submits ----
    private static void deliveryLogistics() {
        oper("DERY_DELIVER_LOAD", (r, s) -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject t : s.store.where("deliverTasks", "userCode", r.get("userCode"))) {
                if (!"Y".equals(Req.str(t, "submitted"))) {
                    JsonObject o = t.deepCopy();
                    o.addProperty("currentTime", System.currentTimeMillis());
                    out.add(o);
                }
            }
            return rbb(out);
        });
        // the scanned waybills of a bill (LOAD_SCAN_01), the bill submitted (PDA_SUBMIT_DELIVERBILL), a bill
        // made on the device (LOAD_DELIVERBILL_01)
        oper("LOAD_SCAN_01", (r, s) -> deliverSubmit(r, s, "LOAD_SCAN_01"));
        oper("PDA_SUBMIT_DELIVERBILL", (r, s) -> {
            String no = r.get("deliverbillNo");
            JsonObject t = no == null ? null : s.store.find("deliverTasks", "deliverbillNo", no);
            if (t == null) {
                return rbb(map("code", 500, "errMsg", "派送单" + no + "不存在"));
            }
            t.addProperty("submitted", "Y");
            s.store.add("deliverSubmits", map("operType", "PDA_SUBMIT_DELIVERBILL", "deliverbillNo", no,
                    "vehicleNo", r.get("vehicleNo"), "driverCode", r.get("driverCode")));
            return rbb(map("code", 200, "errMsg", ""));
        });
        oper("LOAD_DELIVERBILL_01", (r, s) -> deliverSubmit(r, s, "LOAD_DELIVERBILL_01"));
    }

    private static Object deliverSubmit(Req r, StandInServer s, String operType) {
        JsonObject b = r.bodyObject().deepCopy();
        b.addProperty("operType", operType);
        s.store.add("deliverSubmits", b);
        return rbb(map("code", 200, "errMsg", ""));
    }
}
