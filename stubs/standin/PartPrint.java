// Stand-in for the app's backend: the routes of one part's jobs (see Parts.register).
// Printing (tak-business-service/pdaTak operTypes): the waybills to print come from the "waybills" list
// (PrintSignleBean fields: waybillNo, goodsQty, consigneeArea, ... ; tests seed it), each commit is kept in
// "printCommits", the layouts a commit answers are the "printLayouts" records of that waybill.
// LTL labels (ltl-pda-service ACCT_83/84): the label data of a waybill is its "ltlLabels" record
// (PrintNewWaybillLabelDto fields), each print log is kept in "ltlPrintLogs".
// Big customer: the courier's vehicle binding is a "vehicles" record (empCode, deptCode), a customer's labels a
// "customers" record (custnumber, custLabel), an intercepted waybill an "abnormalOrders" record (waybillNumber,
// feedbackInfo), a returned waybill a "bigCustomerErrors" record (courierCode, dateType, waybillNo, reasonsReturn);
// uploaded waybills are kept in "bigCustomerWaybills", submitted tasks in "bigCustomerTasks", deleted packages in
// "bigCustomerPackageDeletes".
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.Envelopes.map;
import static standin.Envelopes.rbb;

final class PartPrint {

    private PartPrint() {
    }

    static void register() {
        // PrintingPresenter.queryPrintSingle: the waybill sent (print names, see printNames), or an empty one when unknown
        Routes.oper("WK_ACCT_14", (r, s) -> {
            JsonObject w = s.store.find("waybills", "waybillNo", r.get("waybillNo"));
            return rbb(w == null ? map() : printNames(w));
        });
        // PrintingPresenter.commitPrint: recorded; answers the waybill's print layouts
        Routes.oper("WK_ACCT_46", (r, s) -> {
            s.store.add("printCommits", r.bodyObject());
            return rbb(Routes.list(s.store.where("printLayouts", "waybillNo", r.get("waybillNo"))));
        });
        // PrintingPresenter.queryChangePrint: the stub (fee) data of the waybill, empty when unknown
        Routes.oper("WK_ACCT_62", (r, s) -> {
            JsonObject w = s.store.find("waybills", "waybillNo", r.get("waybillNo"));
            return rbb(w == null ? map() : w);
        });
        // PrintingPresenter.queryPrintList: the waybills the employee sent created (createCode = empNo)
        Routes.oper("WK_ACCT_35", (r, s) -> {
            List<Object> out = new ArrayList<>();
            String emp = r.get("empNo");
            for (JsonObject w : s.store.list("waybills")) {
                if (emp != null && emp.equals(Req.str(w, "createCode"))) {
                    out.add(w);
                }
            }
            return rbb(out);
        });
        // LtlPrintPresenter.queryPrintList: the label record of the waybill sent; none when unknown
        Routes.oper("ACCT_83", (r, s) -> {
            JsonObject w = s.store.find("ltlLabels", "waybillNo", r.get("waybillNo"));
            return rbb(w == null || !"Y".equals(r.get("printNewLabelFlg")) ? map() : map("printNewWaybillLabelDto", w));
        });
        // LtlPrintPresenter.printSerials: the print log (waybill, label type, serials) is kept
        Routes.oper("ACCT_84", (r, s) -> {
            s.store.add("ltlPrintLogs", r.bodyObject());
            return rbb(map());
        });
        // BigCustomerPresenter.loadVehicle: the department of the vehicle bound to the employee sent
        Routes.on("/dppda-base-itf/v1/express/vehicle/dept", (r, s) -> {
            JsonObject v = s.store.find("vehicles", "empCode", r.get("empCode"));
            return Envelopes.ecs(v == null ? null : map("deptCode", Req.str(v, "deptCode")));
        });
        // BigCustomerPresenter.queryCustomer: the labels of the customer code sent; an unknown code fails
        Routes.target("/custapi/PDA/PDA_CUST_LABEL", (r, s) -> {
            JsonObject c = s.store.find("customers", "custnumber", r.get("custnumber"));
            if (c == null) {
                return Envelopes.pdaFail("404", "客户" + r.get("custnumber") + "不存在");
            }
            return Envelopes.pda(map("retStatus", 1, "data", map("custLabel", c.get("custLabel"))));
        });
        // BigCustomerPresenter.checkAbnormalOrder: the interception record of the waybill sent, none when clear
        Routes.target("/oms-orderquery-itf/v1/oms/order/queryAbnormalOrder", (r, s) -> {
            JsonObject a = s.store.find("abnormalOrders", "waybillNumber", r.get("waybillNumber"));
            return Envelopes.pda(a == null ? map() : map("data", a));
        });
        // BigCustomerPresenter.scanWaybill: kept; a waybill already uploaded in another task is refused
        Routes.oper("WK_WAYBILL_01", (r, s) -> {
            for (JsonObject w : s.store.where("bigCustomerWaybills", "waybillCode", r.get("waybillCode"))) {
                if (!String.valueOf(r.get("taskCode")).equals(Req.str(w, "taskCode"))) {
                    return rbb(map("isSuccess", 0, "msg", "运单" + r.get("waybillCode") + "已在任务" + Req.str(w, "taskCode") + "中"));
                }
            }
            s.store.add("bigCustomerWaybills", r.bodyObject());
            return rbb(map("isSuccess", 1, "msg", ""));
        });
        // BigCustomerPresenter.submitBigCustomerTask: kept
        Routes.oper("WK_WAYBILL_02", (r, s) -> {
            s.store.add("bigCustomerTasks", r.bodyObject());
            return rbb(map("isSuccess", 1, "msg", ""));
        });
        // BigCustomerPresenter.deletePackage (tfr-pda-service operTypes): the package sent is deleted and kept in
        // "bigCustomerPackageDeletes"; one already deleted (or none sent) is refused
        Routes.on("/tfr-pda-service/pdahttpservice", Routes.BY_OPER);
        Routes.oper("WK_EXPLOAD_15", (r, s) -> {
            String no = r.get("packageNo");
            if (no == null || no.isEmpty() || s.store.find("bigCustomerPackageDeletes", "packageNo", no) != null) {
                return rbb(map("isSuccess", 0, "msg", "包" + no + "不存在"));
            }
            s.store.add("bigCustomerPackageDeletes", r.bodyObject());
            return rbb(map("isSuccess", 1, "msg", ""));
        });
        // BigCustomerPresenter.loadErrorWaybills: the courier's returned waybills of the date type sent
        Routes.oper("WK_RETURN_05", (r, s) -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject e : s.store.where("bigCustomerErrors", "courierCode", r.get("courierCode"))) {
                if (String.valueOf(r.get("dateType")).equals(Req.str(e, "dateType"))) {
                    out.add(e);
                }
            }
            return rbb(out);
        });
        // BigCustomerPresenter.submitErrorWaybills: kept; answers how many were taken
        Routes.oper("WK_RETURN_06", (r, s) -> {
            JsonObject b = s.store.add("bigCustomerErrorSubmits", r.bodyObject());
            int n = b.has("waybills") && b.get("waybills").isJsonArray() ? b.getAsJsonArray("waybills").size() : 0;
            return rbb(map("isSuccess", 1, "msg", "已提交" + n + "单"));
        });
    }

    /**
     * A waybill billed through WK_ACCT_22_02 / WK_ACCT_12 keeps the billing form's names; the print query answers
     * the print record's names (PrintSignleBean), taken from them where the record lacks its own.
     */
    static JsonObject printNames(JsonObject w) {
        JsonObject p = w.deepCopy();
        // the destination (transfer) station is the one the waybill was billed to
        String[][] same = {{"consigneeCustomerName", "consigneeContactPerson"},
                {"consigneeCustomerMobilephone", "phoneNum"}, {"consigneeCustomerPhone", "consigneeTel"},
                {"paymentMode", "paymentType"}, {"destTransferstationName", "destTerminalstationName"}};
        for (String[] n : same) {
            if (!p.has(n[0]) && p.has(n[1])) {
                p.add(n[0], p.get(n[1]));
            }
        }
        if (!p.has("consigneeArea") && p.has("consigneeProvince")) {
            p.addProperty("consigneeArea", Req.str(p, "consigneeProvince") + "-" + Req.str(p, "consigneeCity") + "-"
                    + Req.str(p, "consigneeDistrict"));
        }
        if (!p.has("consignerArea") && p.has("shipperProvince")) {
            p.addProperty("consignerArea", Req.str(p, "shipperProvince") + "-" + Req.str(p, "shipperCity") + "-"
                    + Req.str(p, "shipperDistrict"));
        }
        return p;
    }
}
