// Stand-in for the app's backend: the routes of one part's jobs (see Parts.register): full, standard and
// return-bill orders, and the address book the full order fills the shipper/receiver from.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.Envelopes.map;
import static standin.Envelopes.pda;
import static standin.Envelopes.pdaFail;
import static standin.Routes.PIMP;
import static standin.Envelopes.rbb;
import static standin.Envelopes.rbbFail;
import static standin.Routes.oper;
import static standin.Routes.on;

final class PartFullOrders {

    /** The regions address recognition knows: code, name, parent code. */
    static final String[][] REGIONS = {
            {"310000", "上海市", ""}, {"310100", "上海市", "310000"}, {"310118", "青浦区", "310100"},
            {"310115", "浦东新区", "310100"}, {"440000", "广东省", ""}, {"440300", "深圳市", "440000"},
            {"440305", "南山区", "440300"}, {"110000", "北京市", ""}, {"110100", "北京市", "110000"},
            {"110105", "朝阳区", "110100"}};

    private PartFullOrders() {
    }

    /** County -> delivering sales department, and that department's outfield (code, name, address). */
    static final String[][] COUNTY_DEPTS = {
            {"310118", "D101", "上海青浦营业部", "W101", "上海转运场", "上海?青浦?华新转运场"},
            {"310115", "D102", "上海浦东营业部", "W101", "上海转运场", "上海?青浦?华新转运场"},
            {"440305", "D103", "深圳南山营业部", "W103", "深圳转运场", "广东?深圳?南山转运场"},
            {"110105", "D104", "北京朝阳营业部", "W104", "北京转运场", "北京?朝阳?十八里店转运场"}};

    static void register() {
        addressBook();
        departments();
        returnBill();
    }

    // ---------------------------------------------------------------------------------------------
    // Department base data (widget/view/address/AddressService): the billing department and its sales
    // departments (the stand-in's users' departments), the region's delivering department and outfield.

    private static void departments() {
        on(PIMP + "/basicInfo/getSalesDepts", (r, s) -> {
            String code = r.body.isJsonPrimitive() ? r.body.getAsString() : r.get("code");
            Object[] d = dept(s, code);
            return d == null ? pdaFail("NOT_FOUND", "部门" + code + "不存在")
                    : pda(Envelopes.listOf(map("code", d[0], "name", d[1])));
        });
        on(PIMP + "/basicInfo/getDept", (r, s) -> {
            Object[] d = dept(s, r.get("code"));
            return d == null ? pda(null) : pda(map("code", d[0], "name", d[1], "deptAddress", d[2]));
        });
        on(PIMP + "/basicInfo/getladDept", (r, s) -> {
            for (String[] c : COUNTY_DEPTS) {
                if (c[1].equals(r.get("code"))) {
                    return pda(map("code", c[3], "name", c[4], "deptAddress", c[5]));
                }
            }
            return pda(null);
        });
        // the region tree of a four-level address, the county with its delivering department
        on(PIMP + "/basicInfo/getAddressInfo", (r, s) -> {
            String[] prov = byCode(r.get("provCode")), city = byCode(r.get("cityCode")),
                    county = byCode(r.get("countyCode"));
            if (prov == null || city == null || county == null) {
                return pdaFail("NOT_FOUND", "地址" + r.get("countyCode") + "不存在");
            }
            Object countyDept = map("code", county[0], "name", county[1], "parentCode", county[2]);
            for (String[] c : COUNTY_DEPTS) {
                if (c[0].equals(county[0])) {
                    countyDept = map("code", county[0], "name", county[1], "parentCode", county[2],
                            "deptCode", c[1], "deptName", c[2], "rangeFlagCode", "DELIVERY_NATURE_QJPS", "rangeFlag", "");
                }
            }
            return pda(map("prov", map("code", prov[0], "name", prov[1]), "city", map("code", city[0], "name", city[1]),
                    "county", countyDept, "address", null));
        });
        // the address picker's last level: a county's towns, each with the county's delivering department
        on(PIMP + "/basicInfo/getAddressDept", (r, s) -> {
            String code = r.body.isJsonPrimitive() ? r.body.getAsString() : r.get("code");
            List<Object> out = new ArrayList<>();
            for (String[] t : PartLtl.TOWNS) {
                if (!t[2].equals(code)) {
                    continue;
                }
                Object town = map("code", t[0], "name", t[1], "parentCode", t[2]);
                for (String[] c : COUNTY_DEPTS) {
                    if (c[0].equals(code)) {
                        town = map("code", t[0], "name", t[1], "parentCode", t[2], "deptCode", c[1], "deptName", c[2],
                                "rangeFlagCode", "DELIVERY_NATURE_QJPS", "rangeFlag", "");
                    }
                }
                out.add(town);
            }
            return pda(out);
        });
    }

    /** A department: one of the users' or a delivering department (code, name, address). */
    static Object[] dept(StandInServer s, String code) {
        for (StandInServer.User u : s.users.values()) {
            if (u.deptCode.equals(code)) {
                return new Object[]{u.deptCode, u.deptName, ""};
            }
        }
        for (String[] c : COUNTY_DEPTS) {
            if (c[1].equals(code)) {
                return new Object[]{c[1], c[2], c[5]};
            }
        }
        return null;
    }

    static String[] byCode(String code) {
        for (String[] reg : REGIONS) {
            if (reg[0].equals(code)) {
                return reg;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Return bills (createOrder/returnBillOrder): the signed waybill (the "waybills" list the sign jobs
    // and printing share) and the return-bill waybill created for it.

    private static void returnBill() {
        // WK_ACCT_40 ("获取单号"): a new e-waybill number for the user, one not yet in the waybills
        on("/oms-interface-pda-web/v1/oms/applyFitWaybillNo/pdaApplyFitWaybillNo", (r, s) -> {
            if (r.get("userCode") == null || !s.users.containsKey(r.get("userCode"))) {
                return rbbFail("NO_USER", "工号" + r.get("userCode") + "不存在");
            }
            String no;
            do {
                no = String.valueOf(7000000000L + s.store.list("waybillNumbers").size() + 1);
                s.store.add("waybillNumbers", map("waybillNumber", no, "userCode", r.get("userCode")));
            } while (s.store.find("waybills", "waybillNo", no) != null);
            return rbb(map("waybillNumber", no));
        });
        // WK_ACCT_15: the original waybill's shipper and consignee
        oper("WK_ACCT_15", (r, s) -> {
            JsonObject w = s.store.find("waybills", "waybillNo", r.get("primitiveOrderCode"));
            if (w == null) {
                return rbbFail("NOT_FOUND", "原单号" + r.get("primitiveOrderCode") + "不存在");
            }
            JsonObject out = w.deepCopy();
            out.addProperty("returnBillType", Req.str(w, "returnBillType") == null ? "ORIGINAL" : Req.str(w, "returnBillType"));
            return rbb(out);
        });
        // WK_ACCT_22_02: a new waybill (walk-in/full billing) or a return-bill waybill (with its oldWaybillNo);
        // its number must be new
        oper("WK_ACCT_22_02", (r, s) -> {
            JsonObject b = r.bodyObject();
            String no = Req.str(b, "waybillNo");
            if (no == null || s.store.find("waybills", "waybillNo", no) != null) {
                return map("retStatus", 1, "errCode", "", "errMsg", "",
                        "retValue", Envelopes.listOf(map("retStatus", 1, "errCode", "EXISTS",
                                "errMsg", "运单号" + no + "已被使用", "retValue", 0)));
            }
            String old = Req.str(b, "oldWaybillNo");
            // a waybill of more than one piece is a mother waybill: its pieces are numbered from it (printing)
            if (PartOrders.dec(b, "goodsQty").compareTo(java.math.BigDecimal.ONE) > 0 && Req.str(b, "motherNumber") == null) {
                b.addProperty("motherNumber", no);
            }
            if (old == null || old.isEmpty()) {
                s.store.add("waybills", b);
                return rbb(1);
            }
            if (s.store.find("waybills", "waybillNo", old) == null) {
                return map("retStatus", 1, "errCode", "", "errMsg", "",
                        "retValue", Envelopes.listOf(map("retStatus", 1, "errCode", "NOT_FOUND",
                                "errMsg", "原单号" + Req.str(b, "oldWaybillNo") + "不存在", "retValue", 0)));
            }
            // the return bill carries the signed receipt (or the reusable boxes) back, paid as the original waybill
            // was: its billing form's paymentType, or the paymentMode of a waybill known by its print record
            if (Req.str(b, "goodsName") == null) {
                b.addProperty("goodsName", "返单");
            }
            JsonObject orig = s.store.find("waybills", "waybillNo", old);
            String pay = Req.str(orig, "paymentType") != null ? Req.str(orig, "paymentType") : Req.str(orig, "paymentMode");
            if (Req.str(b, "paymentType") == null && pay != null) {
                b.addProperty("paymentType", pay);
            }
            s.store.add("returnBills", b);
            s.store.add("waybills", b);
            return rbb(1);
        });
        // WK_ACCT_12: the standard order's waybill; its number must be new
        oper("WK_ACCT_12", (r, s) -> {
            String no = r.get("waybillNo");
            if (no == null || s.store.find("waybills", "waybillNo", no) != null) {
                return rbbFail("EXISTS", "运单号" + no + "已被使用");
            }
            s.store.add("waybills", r.bodyObject());
            return rbb(1);
        });
        // WK_UPLOAD_IMAGE_01: the open-box photos of a billed waybill (none taken is an empty list), kept with it
        on("/tak-ewaybill-service/pdaTak", Routes.BY_OPER);
        oper("WK_UPLOAD_IMAGE_01", (r, s) -> {
            if (s.store.find("waybills", "waybillNo", r.get("waybillNo")) == null) {
                return rbb(map("result", 0, "message", "运单号" + r.get("waybillNo") + "不存在"));
            }
            s.store.add("waybillImages", r.bodyObject());
            return rbb(map("result", 1, "message", ""));
        });
        // the real-name lookup by mobile: the mobile comes token-encrypted, and the stand-in holds no
        // real-name records, so every lookup finds none
        on("/rna-pda-web/v1/new/query/getUserCardByMobile", (r, s) -> Envelopes.ecs(null));
        on("/rna-open-api/rna-pda-web/v1/new/query/getUserCardByMobile", (r, s) -> Envelopes.ecs(null));
    }

    // ---------------------------------------------------------------------------------------------
    // Address book (addressBook/AddressBookPresenter). The list request's userCode comes RSA-encrypted
    // with a public key only, so the stand-in answers with its whole book; add/update carry the plain
    // owner, kept with the entry.

    private static void addressBook() {
        on(PIMP + "/addressBook/getAddressBook", (r, s) -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject e : s.store.list("addressBook")) {
                if (s.store.find("addressBookDeleted", "id", Req.str(e, "id")) == null) {
                    out.add(e);
                }
            }
            return pda(out);
        });
        on(PIMP + "/addressBook/addAddressBook", (r, s) -> {
            JsonObject e = r.bodyObject();
            if (Req.str(e, "name") == null || Req.str(e, "phone") == null) {
                return pdaFail("PARAM_ERROR", "姓名和电话不能为空");
            }
            e.addProperty("id", Routes.seq("AB"));
            s.store.add("addressBook", e);
            return pda(null);
        });
        on(PIMP + "/addressBook/updAddressBook", (r, s) -> {
            JsonObject e = r.bodyObject();
            String id = Req.str(e, "id");
            if (s.store.find("addressBook", "id", id) == null || s.store.find("addressBookDeleted", "id", id) != null) {
                return pdaFail("NOT_FOUND", "地址簿" + id + "不存在");
            }
            s.store.put("addressBook", "id", e);
            return pda(null);
        });
        on(PIMP + "/addressBook/delAddressBook", (r, s) -> {
            for (JsonElement id : Req.array(r.json)) {
                if (s.store.find("addressBook", "id", id.getAsString()) == null) {
                    return pdaFail("NOT_FOUND", "地址簿" + id.getAsString() + "不存在");
                }
            }
            for (JsonElement id : Req.array(r.json)) {
                s.store.add("addressBookDeleted", map("id", id.getAsString()));
            }
            return pda(null);
        });
        // address / person / phone recognition of a pasted text
        on(PIMP + "/intelligent/identificationAddress", (r, s) -> pda(identify(r.get("address"))));
    }

    static final Pattern PHONE = Pattern.compile("1\\d{10}");

    /** Splits "张三 13800000000 上海市青浦区华新镇88号" into person, phone and region + detail. */
    static Object identify(String text) {
        if (text == null) {
            return null;
        }
        String rest = text;
        String phone = "";
        Matcher m = PHONE.matcher(rest);
        if (m.find()) {
            phone = m.group();
            rest = rest.substring(0, m.start()) + " " + rest.substring(m.end());
        }
        String person = "";
        String address = "";
        for (String part : rest.trim().split("[\\s,，;；]+")) {
            if (part.isEmpty()) {
                continue;
            }
            if (person.isEmpty() && part.length() <= 4 && part.matches("\\p{IsHan}+") && region(part, "") == null) {
                person = part;
            } else {
                address = address + part;
            }
        }
        Object[] prov = null, city = null, county = null;
        String detail = address;
        String[] p = region(detail, "");
        if (p != null) {
            prov = p;
            detail = strip(detail, p[1]);
            String[] c = region(detail, p[0]);
            if (c == null) {
                c = child(p[0]);
            } else {
                detail = strip(detail, c[1]);
            }
            city = c;
            String[] co = c == null ? null : region(detail, c[0]);
            if (co != null) {
                county = co;
                detail = strip(detail, co[1]);
            }
        }
        return map("person", person, "phoneNumber", phone,
                "provinceCode", prov == null ? "" : prov[0], "province", prov == null ? "" : prov[1],
                "cityCode", city == null ? "" : city[0], "city", city == null ? "" : city[1],
                "countyCode", county == null ? "" : county[0], "county", county == null ? "" : county[1],
                "townCode", "", "town", "", "addressDetail", detail);
    }

    /** The region under this parent whose name the text starts with. */
    private static String[] region(String text, String parent) {
        for (String[] reg : REGIONS) {
            if (reg[2].equals(parent) && text.startsWith(reg[1])) {
                return reg;
            }
        }
        return null;
    }

    /** The only child of a region (a municipality's city level, named as the province). */
    private static String[] child(String parent) {
        for (String[] reg : REGIONS) {
            if (reg[2].equals(parent)) {
                return reg;
            }
        }
        return null;
    }

    private static String strip(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
