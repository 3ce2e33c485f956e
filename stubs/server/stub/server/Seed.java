/*
 * Parses seed.json once per server into one cached object that its areas share, and slices lists
 * into pages from the page and limit parameters (defaults 1 and 20).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Catalogue data of the server stand-in (products, banners, notices, settings), read from seed.json next to
 * this file; each server gets its own copy, so what its areas change stays in that server.
 */
public final class Seed {
    private static final Map<StandInServer, JsonObject> COPIES = new WeakHashMap<>();

    public static synchronized JsonObject of(StandInServer s) {
        return COPIES.computeIfAbsent(s, k -> {
            try {
                return JsonParser.parseString(Files.readString(Path.of("stubs/server/stub/server/seed.json"))).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** The page the call asks for ("page" from 1, "limit") in the paged-list shape the shop answers. */
    static Map<String, Object> page(List<JsonElement> all, StandInServer.Call c) {
        int page = c.p("page") == null ? 1 : Integer.parseInt(c.p("page"));
        int limit = c.p("limit") == null ? 20 : Integer.parseInt(c.p("limit"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) data.add(all.get(i));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("current_page", page);
        r.put("last_page", Math.max(1, (all.size() + limit - 1) / limit));
        r.put("per_page", limit);
        r.put("total", all.size());
        r.put("data", data);
        return r;
    }
}
