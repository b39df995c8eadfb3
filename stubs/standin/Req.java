// Stand-in for the app's backend: one parsed request (JSON body, form "jsonStr=" body, forwarder and operType
// envelopes), read by the stand-in's routes.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request as the routes read it. {@link #body} is the business body wherever the app put it: the inner
 * {@code reqData[0].body} of a form envelope, the {@code body} of a forward or RNA request, or the JSON itself.
 */
public class Req {
    public final String method, path;
    /** query parameters, then form fields */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final byte[] raw;
    /** the whole JSON sent (from the body or the form field jsonStr), JsonNull if none */
    public final JsonElement json;
    /** forwarders: path and query parameters of the body's serverURL */
    public final String serverURL, serverPath;
    public final Map<String, String> serverParams = new LinkedHashMap<>();
    /** pdaInfo of the envelope (reqData[0].pdaInfo or the forward's pdaInfo), an empty object if none */
    public final JsonObject pdaInfo;
    public final String operType;
    public final JsonElement body;

    private Req(String method, URI uri, String contentType, byte[] raw) {
        this.method = method;
        this.path = uri.getRawPath();
        this.raw = raw;
        query(uri.getRawQuery(), params);
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        boolean multipart = contentType != null && contentType.startsWith("multipart/");
        JsonElement j = JsonNull.INSTANCE;
        if (!multipart && !text.isEmpty()) {
            if (text.startsWith("{") || text.startsWith("[")) {
                j = parse(text);
            } else if (text.contains("=")) {
                query(text, params);
                if (params.containsKey("jsonStr")) {
                    j = parse(params.get("jsonStr"));
                }
            }
        }
        this.json = j;
        JsonObject o = j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
        // forwarders
        String su = str(o, "serverURL");
        this.serverURL = su;
        String sp = null;
        if (su != null) {
            int q = su.indexOf('?');
            String noQuery = q < 0 ? su : su.substring(0, q);
            if (q >= 0) {
                query(su.substring(q + 1), serverParams);
            }
            int scheme = noQuery.indexOf("://");
            int slash = noQuery.indexOf('/', scheme < 0 ? 0 : scheme + 3);
            sp = slash < 0 ? "/" : noQuery.substring(slash);
        }
        this.serverPath = sp;
        // operType envelopes
        JsonObject reqData0 = null;
        if (o.has("reqData") && o.get("reqData").isJsonArray() && o.getAsJsonArray("reqData").size() > 0
                && o.getAsJsonArray("reqData").get(0).isJsonObject()) {
            reqData0 = o.getAsJsonArray("reqData").get(0).getAsJsonObject();
        }
        JsonObject info = new JsonObject();
        JsonElement infoEl = reqData0 != null ? reqData0.get("pdaInfo") : o.get("pdaInfo");
        infoEl = unwrap(infoEl);
        if (infoEl != null && infoEl.isJsonObject()) {
            info = infoEl.getAsJsonObject();
        }
        this.pdaInfo = info;
        this.operType = str(info, "operType");
        JsonElement b;
        if (reqData0 != null) {
            b = unwrap(reqData0.get("body"));
        } else if (o.has("body") && (su != null || o.has("info") || o.size() <= 2)) {
            b = unwrap(o.get("body"));
        } else {
            b = j;
        }
        this.body = b == null ? JsonNull.INSTANCE : b;
    }

    static Req parse(String method, URI uri, String contentType, byte[] raw) {
        return new Req(method, uri, contentType, raw);
    }

    /** The body as an object (empty if it is not one). */
    public JsonObject bodyObject() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /**
     * A value sent under this name: a query/form/serverURL parameter, a body field, a pdaInfo field, or a
     * form-forward field ({filedName, filedValue}).
     */
    public String get(String name) {
        if (params.containsKey(name)) {
            return params.get(name);
        }
        if (serverParams.containsKey(name)) {
            return serverParams.get(name);
        }
        String v = str(bodyObject(), name);
        if (v == null && json.isJsonObject()) {
            v = str(json.getAsJsonObject(), name);
        }
        if (v == null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                if (e.isJsonObject() && name.equals(str(e.getAsJsonObject(), "filedName"))) {
                    return str(e.getAsJsonObject(), "filedValue");
                }
            }
        }
        return v == null ? str(pdaInfo, name) : v;
    }

    /** The user the request is made for: pdaInfo.userCode, else userCode/empCode sent. */
    public String userCode() {
        String u = str(pdaInfo, "userCode");
        if (u == null) {
            u = get("userCode");
        }
        return u == null ? get("empCode") : u;
    }

    /** A form-forward field's value parsed as JSON (e.g. "storage" -> the list of records). */
    public JsonElement field(String name) {
        String v = get(name);
        return v == null ? JsonNull.INSTANCE : parse(v);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A JSON string holding JSON becomes that JSON. */
    static JsonElement unwrap(JsonElement e) {
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString().trim();
            if (s.startsWith("{") || s.startsWith("[")) {
                JsonElement p = parse(s);
                if (!p.isJsonNull()) {
                    return p;
                }
            }
        }
        return e;
    }

    static JsonElement parse(String s) {
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    private static void query(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    static JsonArray array(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
