package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Stand-in endpoints for the welfare tab's points-exchange goods (list and detail); balance helpers for the welfare areas. */
public class WelfareApi implements StandInServer.Area {
    @Override
    public void install(StandInServer s) {
        JsonObject seed = Seed.of(s);
        s.on("addons/shopro/score_goods_sku_price/index", c -> {
            String activeType = c.p("goods_active_type") == null ? "0" : c.p("goods_active_type");
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement g : seed.getAsJsonArray("scoreGoods")) {
                if (g.getAsJsonObject().get("goods_active_type").getAsString().equals(activeType)) found.add(g);
            }
            return Seed.page(found, c);
        });
        s.on("addons/shopro/score_goods_sku_price/detail", c -> scoreGoods(seed, c.need("id")));
    }

    /** The user's balance under key (e.g. "energy", "coupon"). */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The score (points / 拼豆) goods with this id, its images defaulting to its cover. */
    static JsonObject scoreGoods(JsonObject seed, String id) {
        for (JsonElement g : seed.getAsJsonArray("scoreGoods")) {
            JsonObject o = g.getAsJsonObject();
            if (!o.get("id").getAsString().equals(id)) continue;
            if (!o.has("images")) {
                JsonArray images = new JsonArray();
                images.add(o.get("image"));
                o.add("images", images);
            }
            return o;
        }
        throw new StandInServer.Fail("1", "商品不存在");
    }
}
