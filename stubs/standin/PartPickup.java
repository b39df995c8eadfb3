// Stand-in for the app's backend: the routes of one part's jobs (see Parts.register).
// P7 pickup signing (signPickUp, HHR_DERY_0x on pdcSign): lists read: "pickupWaybills" (LTL waybills waiting
// for self-pickup, SignLgcWaybillResponseBean fields + deptCode), "expPickupWaybills" (express self-pickup
// waybills, SignExpWaybillPUResponseDTO fields + deptCode); written: "pickupSigns" (each sign as sent).
// Photos: written "returnImages" (LTL return-order images, DERY_09 on pdcSign) and "waybillImages" (express
// waybill photos, WK_UPLOAD_01 on dlvSign), each {waybillNo, imageType, signOrgCode, operaNo, image (base64)}.
// E-signatures (ExpSignatureActivity): the server time, then PDA_05 (express) / PDA_06 (LTL); written
// "expSignatures" {waybillNo, labelCode, functionCode, empCode, deptCode, image (the signature's base64)}.
package standin;

import com.google.gson.JsonObject;

import static standin.Envelopes.rbb;
import static standin.Envelopes.rbbFail;
import static standin.Routes.list;
import static standin.Routes.oper;

final class PartPickup {

    private PartPickup() {
    }

    static void register() {
        pickupSign();
        photos();
        signatures();
    }

    private static void signatures() {
        // the server's clock, for the text stamped on the signature
        Routes.on("/dppda-app-itf/pda/app/v1/currentServerTime", (r, s) -> Envelopes.ecs(Envelopes.map(
                "currentServerTime", java.time.LocalDateTime.now().format(
                        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))));
        // each waybill's signature is kept (with its label code for LTL); a list without waybills or with an
        // empty image is refused as a whole
        Routes.Handler sign = (r, s) -> {
            JsonObject b = r.bodyObject();
            com.google.gson.JsonArray vos = Req.array(b.get("electronicSignatureVOList"));
            com.google.gson.JsonArray labels = Req.array(b.get("labelCodes"));
            boolean ok = vos.size() > 0;
            for (com.google.gson.JsonElement e : vos) {
                String img = Req.str(e.getAsJsonObject(), "signImageBase64");
                ok &= Req.str(e.getAsJsonObject(), "waybillNo") != null && img != null && !img.isEmpty();
            }
            for (int i = 0; ok && i < vos.size(); i++) {
                JsonObject vo = vos.get(i).getAsJsonObject();
                s.store.add("expSignatures", Envelopes.map("waybillNo", Req.str(vo, "waybillNo"),
                        "labelCode", i < labels.size() ? labels.get(i).getAsString() : null,
                        "functionCode", r.path.endsWith("PDA_05") ? "PDA_05" : "PDA_06",
                        "empCode", Req.str(b, "empCode"), "deptCode", Req.str(b, "deptCode"),
                        "image", Req.str(vo, "signImageBase64")));
            }
            return rbb(Envelopes.map("success", ok));
        };
        Routes.on("/dppda-app-itf/pda/PDA_05", sign);
        Routes.on("/dppda-app-itf/pda/PDA_06", sign);
    }

    /** The image of an upload body (its imageBytes, a list of byte values) in base64. */
    private static String image(JsonObject b) {
        com.google.gson.JsonArray a = Req.array(b.get("imageBytes"));
        byte[] bytes = new byte[a.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = a.get(i).getAsByte();
        }
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    private static void photos() {
        // an image of a waybill is kept; one without a number or without image bytes is refused
        Routes.Handler upload = (r, s) -> {
            JsonObject b = r.bodyObject();
            String no = Req.str(b, "waybillNo");
            String img = image(b);
            if (no == null || no.isEmpty() || img.isEmpty()) {
                return rbb(Envelopes.map("isSuccess", "0", "msg", "运单号或图片为空"));
            }
            s.store.add("DERY_09".equals(r.operType) ? "returnImages" : "waybillImages", Envelopes.map(
                    "waybillNo", no, "imageType", Req.str(b, "DERY_09".equals(r.operType) ? "signFlag" : "imageType"),
                    "signOrgCode", Req.str(b, "signOrgCode"), "operaNo", Req.str(b, "operaNo"), "image", img));
            return rbb(Envelopes.map("isSuccess", "1", "msg", "上传成功"));
        };
        oper("DERY_09", upload);
        oper("WK_UPLOAD_01", upload);
    }

    private static void pickupSign() {
        // one LTL waybill by number; a signed or unknown one is reported
        oper("HHR_DERY_01", (r, s) -> {
            String no = r.get("waybillNo");
            JsonObject w = s.store.find("pickupWaybills", "waybillNo", no);
            if (w == null) {
                return rbbFail("HHR_DERY_01", "运单" + no + "不存在或不是本部门自提");
            }
            if (s.store.find("pickupSigns", "waybillNo", no) != null) {
                return rbbFail("HHR_DERY_01", "运单" + no + "已签收");
            }
            return rbb(w);
        });
        oper("HHR_DERY_02", (r, s) -> {
            JsonObject b = r.bodyObject();
            String no = Req.str(b, "waybillNo");
            if (s.store.find("pickupWaybills", "waybillNo", no) == null) {
                return rbbFail("HHR_DERY_02", "运单" + no + "不存在");
            }
            if (s.store.find("pickupSigns", "waybillNo", no) != null) {
                return rbbFail("HHR_DERY_02", "运单" + no + "已签收");
            }
            s.store.add("pickupSigns", b);
            return rbb(no);
        });
        // the department's express self-pickup waybills (the body is the bare department code); signed ones drop out
        oper("HHR_DERY_03", (r, s) -> {
            String dept = r.body.isJsonPrimitive() ? r.body.getAsString() : Req.str(r.pdaInfo, "deptCode");
            java.util.List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject w : Parts.inDept(s, "expPickupWaybills", dept)) {
                if (s.store.find("pickupSigns", "waybillNo", Req.str(w, "waybillNO")) == null) {
                    out.add(w);
                }
            }
            return rbb(list(out));
        });
    }
}
