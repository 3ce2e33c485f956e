package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in endpoints for the home screen and app settings: banners, notices, config, system, upgrade, app downloads. */
public class HomeApi implements StandInServer.Area {
    @Override
    public void install(StandInServer s) {
        JsonObject seed = Seed.of(s);
        s.on("Apiv1/app/banner", c -> {
            JsonObject r = new JsonObject();
            JsonArray images = seed.getAsJsonObject("banners").getAsJsonArray(c.need("position"));
            r.add("images", images == null ? new JsonArray() : images);
            return r;
        });
        s.on("Apiv1/app/notice_new", c -> {
            JsonArray list = seed.getAsJsonObject("notices").getAsJsonArray(c.need("position"));
            return list == null ? new JsonArray() : list;
        });
        s.on("Apiv1/app/notice", c -> {
            List<String> message = new ArrayList<>();
            JsonArray list = seed.getAsJsonObject("notices").getAsJsonArray(c.need("position"));
            for (JsonElement n : list == null ? new JsonArray() : list) message.add(n.getAsJsonObject().get("message").getAsString());
            return Map.of("message", message);
        });
        s.on("apiv1/app/mconfig", c -> seed.get("mconfig"));
        s.on("Apiv1/app/system", c -> seed.get("system"));
        s.on("Apiv1/app/upgrade", c -> seed.get("upgrade"));
        s.on("Apiv1/package/getList", c -> {
            List<JsonElement> all = new ArrayList<>();
            seed.getAsJsonArray("packages").forEach(all::add);
            return Seed.page(all, c);
        });
    }
}
