// Stand-in for the app's backend: the routes of one part's jobs (see Parts.register).
// Pickup signing (signPickUp, HHR_DERY_0x on pdcSign): lists read: "pickupWaybills" (LTL waybills waiting
// for self-pickup, SignLgcWaybillResponseBean fields + deptCode), "expPickupWaybills" (express self-pickup
// waybills, SignExpWaybillPUResponseDTO fields + deptCode); written: "pickupSigns" (each sign as sent).
// Photos: written "returnImages" (LTL return-order images, DERY_09 on pdcSign) and "waybillImages" (express
// waybill photos, WK_UPLOAD_01 on dlvSign), each {waybillNo, imageType, signOrgCode, operaNo, image (base64)}.
// E-signatures (ExpSignatureActivity): the server time, then PDA_05 (express) / PDA_06 (LTL); written
// "expSignatures" {waybillNo, labelCode, functionCode, empCode, deptCode, image (the signature's base64)}.
// Abnormal-sign photos (ImageUploadingTwoActivity, multipart UPLOAD_EXCEPTION_PHOTO): written "exceptionPhotos"
// {waybillNo, photoType, operaNo, size}, one per file part named "waybillNo+photoType+operaNo.png".
// Agent points' temporary sign (ProxyDetailActivity, WK_TEMPORARY_01 forwarded to pmaOperation/reDeliver): the
// waybills held at a point ("deliveryTasks" in COL_TEMPORARY, see PartSign) go back to DELIVERING; written
// "reDelivers" {waybillNo, colOrDeliverFalg, createNo, createOrgCode}.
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
        // second delivery of waybills held at an agent point; a waybill not held at one refuses the whole request
        Routes.on("/pimp-pma-app/pmaOperation/reDeliver", (r, s) -> {
            JsonObject b = r.bodyObject();
            java.util.List<JsonObject> tasks = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : Req.array(b.get("waybillNoList"))) {
                JsonObject t = s.store.find("deliveryTasks", "waybillNO", e.getAsString());
                if (t == null || !"COL_TEMPORARY".equals(Req.str(t, "deliverStatus"))) {
                    return Envelopes.pdaFail("REDELIVER", "运单" + e.getAsString() + "未暂存在代理点");
                }
                tasks.add(t);
            }
            for (JsonObject t : tasks) {
                t.addProperty("deliverStatus", "DELIVERING");
                s.store.add("reDelivers", Envelopes.map("waybillNo", Req.str(t, "waybillNO"),
                        "colOrDeliverFalg", Req.str(b, "colOrDeliverFalg"), "createNo", Req.str(b, "createNo"),
                        "createOrgCode", Req.str(b, "createOrgCode")));
            }
            return Envelopes.pda(tasks.size());
        });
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
        // abnormal-sign photos: each file part is kept by the waybill, type and operator of its file name; a request
        // without an image part or with an empty one is refused
        Routes.on("/pdc-pda-gateway/uploadPhotoHttpService/UPLOAD_EXCEPTION_PHOTO", (r, s) -> {
            java.util.List<Object> photos = new java.util.ArrayList<>();
            for (String[] part : multipart(r.raw)) {
                String[] name = part[0].replaceAll("\\.png$", "").split("\\+");
                if (name.length != 3 || part[1].isEmpty()) {
                    return rbbFail("UPLOAD_EXCEPTION_PHOTO", "图片" + part[0] + "无效");
                }
                photos.add(Envelopes.map("waybillNo", name[0], "photoType", name[1], "operaNo", name[2],
                        "size", part[1].length()));
            }
            if (photos.isEmpty()) {
                return rbbFail("UPLOAD_EXCEPTION_PHOTO", "没有图片");
            }
            for (Object p : photos) {
                s.store.add("exceptionPhotos", p);
            }
            return rbb(photos.size());
        });
    }

    /** The file parts of a multipart body: {file name, content (ISO-8859-1)} each. */
    private static java.util.List<String[]> multipart(byte[] raw) {
        String all = new String(raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        java.util.List<String[]> out = new java.util.ArrayList<>();
        int eol = all.indexOf("\r\n");
        if (!all.startsWith("--") || eol < 0) {
            return out;
        }
        String boundary = all.substring(0, eol);
        for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(chunk);
            if (head < 0 || !m.find() || m.start() > head) {
                continue;
            }
            String content = chunk.substring(head + 4);
            out.add(new String[]{m.group(1), content.endsWith("\r\n") ? content.substring(0, content.length() - 2)
                    : content});
        }
        return out;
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
