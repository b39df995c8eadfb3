// Stand-in for the app's backend: what jobs submit, kept in memory in named lists, and read back by later
// queries (tests may seed it too).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Store {

    private final Map<String, List<JsonObject>> lists = new ConcurrentHashMap<>();

    private List<JsonObject> of(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<JsonObject>());
    }

    /** Adds a record (any object; it is kept as its JSON). */
    public JsonObject add(String name, Object record) {
        JsonElement e = record instanceof JsonElement ? (JsonElement) record : StandInServer.GSON.toJsonTree(record);
        JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        List<JsonObject> l = of(name);
        synchronized (l) {
            l.add(o);
        }
        return o;
    }

    /** All records of a list (a copy). */
    public List<JsonObject> list(String name) {
        List<JsonObject> l = of(name);
        synchronized (l) {
            return new ArrayList<>(l);
        }
    }

    /** Records whose field equals value (a null value matches all). */
    public List<JsonObject> where(String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) {
            if (value == null || value.equals(Req.str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The first record whose field equals value, or null. */
    public JsonObject find(String name, String field, String value) {
        List<JsonObject> l = where(name, field, value);
        return value == null || l.isEmpty() ? null : l.get(0);
    }

    /** Adds the record, or replaces the fields of the one with the same key value. */
    public JsonObject put(String name, String key, Object record) {
        JsonElement e = StandInServer.GSON.toJsonTree(record);
        JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        JsonObject old = find(name, key, Req.str(o, key));
        if (old == null) {
            return add(name, o);
        }
        synchronized (of(name)) {
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                old.add(f.getKey(), f.getValue());
            }
        }
        return old;
    }

    public void clear() {
        lists.clear();
    }
}
