/*
 * Each installed instance takes its server's seed and registers itself under that server, so of
 * returns it along with its per-user orders and addresses. Goods lists keep the seed goods whose
 * comma-separated category_ids contain the asked category, or all of them when none is asked, and
 * page the result. detail deep-copies a goods and adds one sku and an image list built from the
 * goods' own fields.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in endpoints for the shop's catalogue (goods lists and details from the seed) and the shop's state
 * per user: orders placed and delivery addresses, read and changed by OrderApi and AddressApi.
 */
public class ShopApi implements StandInServer.Area {
    private static final Map<StandInServer, ShopApi> BY_SERVER = new WeakHashMap<>();
    /** Orders placed, per user, oldest first. */
    public final Map<StandInServer.User, List<JsonObject>> orders = new HashMap<>();
    /** Delivery addresses, per user. */
    public final Map<StandInServer.User, List<JsonObject>> addresses = new HashMap<>();
    /** The catalogue this shop sells from (a copy per server). */
    public JsonObject seed;

    /** The shop state of server s. */
    public static synchronized ShopApi of(StandInServer s) {
        return BY_SERVER.get(s);
    }

    /** The entry of the seed list key with this id; null when none. */
    JsonObject find(String key, String id) {
        for (JsonElement g : seed.getAsJsonArray(key)) {
            if (g.getAsJsonObject().get("id").getAsString().equals(id)) return g.getAsJsonObject();
        }
        return null;
    }

    /** Goods of the catalogue or of the partner packages (sold by id only); null when none. */
    JsonObject goods(String id) {
        JsonObject g = find("goods", id);
        return g != null ? g : find("partnerGoods", id);
    }

    /** The goods of the category (seed "categories" holds each one's children), all of them for none. */
    private List<JsonElement> inCategory(String category) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            String ids = g.getAsJsonObject().get("category_ids").getAsString();
            if (category == null || Arrays.asList(ids.split(",")).contains(category)) found.add(g);
        }
        return found;
    }

    @Override
    public void install(StandInServer s) {
        seed = Seed.of(s);
        synchronized (ShopApi.class) {
            BY_SERVER.put(s, this);
        }
        s.on("addons/shopro/goods/lists", c -> Seed.page(inCategory(c.p("newcategory_id")), c));
        s.on("addons/shopro/goods/getspecifygoods", c -> Seed.page(inCategory(c.p("category_id")), c));
        s.on("addons/shopro/newcategory", c -> {
            JsonElement children = seed.getAsJsonObject("categories").get(c.need("id"));
            return Map.of("children", children == null ? new JsonArray() : children);
        });
        s.on("addons/shopro/goods/getspecialgoods", c -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement g : seed.getAsJsonArray("goods")) {
                if (g.getAsJsonObject().get("recommend").getAsInt() == 1) found.add(g);
            }
            return Seed.page(found, c);
        });
        s.on("addons/shopro/goods/getgoodsbyids", c -> {
            List<JsonElement> found = new ArrayList<>();
            for (String id : c.need("goods_ids").split(",")) {
                JsonObject g = goods(id.trim());
                if (g != null) found.add(g);
            }
            return Seed.page(found, c);
        });
        s.on("addons/shopro/goods/detail", c -> {
            JsonObject g = goods(c.need("id"));
            if (g == null) throw new StandInServer.Fail("1", "商品不存在或已下架");
            JsonObject d = g.deepCopy();
            JsonArray images = new JsonArray();
            images.add(g.get("image"));
            d.add("images", images);
            d.add("content_images", images);
            JsonObject sku = new JsonObject();
            sku.add("id", g.get("id"));
            sku.add("goods_id", g.get("id"));
            sku.add("price", g.get("price"));
            sku.add("stock", g.get("stock"));
            JsonArray skus = new JsonArray();
            skus.add(sku);
            d.add("sku_price", skus);
            d.addProperty("limit_buy", "");
            return d;
        });
        s.on("Apiv1/Shoprorders/selectCount", c -> {
            Map<String, Object> r = new HashMap<>();
            r.put("order_count", orders.getOrDefault(c.user(), List.of()).size());
            return r;
        });
    }
}
