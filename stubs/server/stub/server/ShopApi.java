package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in endpoints for the shop: goods lists from the seed catalogue and the user's orders. */
public class ShopApi implements StandInServer.Area {
    /** Orders placed, per user. */
    public final Map<StandInServer.User, List<JsonObject>> orders = new HashMap<>();

    @Override
    public void install(StandInServer s) {
        JsonObject seed = Seed.of(s);
        s.on("addons/shopro/goods/lists", c -> {
            String category = c.p("newcategory_id");
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement g : seed.getAsJsonArray("goods")) {
                String ids = g.getAsJsonObject().get("category_ids").getAsString();
                if (category == null || Arrays.asList(ids.split(",")).contains(category)) found.add(g);
            }
            return Seed.page(found, c);
        });
        s.on("addons/shopro/goods/getspecialgoods", c -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement g : seed.getAsJsonArray("goods")) {
                if (g.getAsJsonObject().get("recommend").getAsInt() == 1) found.add(g);
            }
            return Seed.page(found, c);
        });
        s.on("Apiv1/Shoprorders/selectCount", c -> {
            Map<String, Object> r = new HashMap<>();
            r.put("order_count", orders.getOrDefault(c.user(), List.of()).size());
            return r;
        });
    }
}
