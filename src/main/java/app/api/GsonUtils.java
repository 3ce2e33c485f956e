/*
 * Parses JSON text with Gson and picks out a top-level field. An absent field, a JSON null and a
 * root that is not an object all read as missing.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** Reads JSON text: whole beans, or one field of an object. */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /** The field as text (objects and arrays as JSON); null when absent. */
    public static String getString(String json, String key) {
        JsonElement e = field(json, key);
        // Primitives give their plain text, so 12 reads as "12" and a string without its quotes;
        // objects and arrays give their JSON.
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The field as an int; 0 when absent. */
    public static int getInt(String json, String key) {
        JsonElement e = field(json, key);
        // A string field such as "5" also reads as 5; text that is not a number makes getAsInt
        // throw.
        return e == null ? 0 : e.getAsInt();
    }

    private static JsonElement field(String json, String key) {
        if (json == null) return null;
        // Malformed text makes parseString throw rather than return null.
        JsonElement root = JsonParser.parseString(json);
        if (!root.isJsonObject()) return null;
        JsonElement e = root.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? null : e;
    }
}
