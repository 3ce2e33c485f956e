package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in endpoints for the welfare tab: points-exchange goods and the lucky-draw prize. */
public class WelfareApi implements StandInServer.Area {
    @Override
    public void install(StandInServer s) {
        JsonObject seed = Seed.of(s);
        s.on("addons/shopro/score_goods_sku_price/index", c -> {
            String activeType = c.p("goods_active_type");
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement g : seed.getAsJsonArray("scoreGoods")) {
                if (activeType == null || g.getAsJsonObject().get("goods_active_type").getAsString().equals(activeType)) found.add(g);
            }
            return Seed.page(found, c);
        });
        s.on("addons/shopro/goods/drawGoods", c -> seed.get("draw"));
    }
}
