package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in endpoints for the user's delivery addresses: list, default, add/edit (id "0" adds), delete. */
public class AddressApi implements StandInServer.Area {
    private int lastId;

    @Override
    public void install(StandInServer s) {
        s.on("addons/shopro/address", c -> mine(s, c));
        s.on("addons/shopro/address/defaults", c -> {
            JsonObject d = OrderApi.find(mine(s, c), "is_default", "1");
            return d == null ? new JsonObject() : d;
        });
        s.on("addons/shopro/address/edit", c -> {
            List<JsonObject> list = mine(s, c);
            JsonObject a = c.need("id").equals("0") ? new JsonObject() : OrderApi.find(list, "id", c.p("id"));
            if (a == null) throw new StandInServer.Fail("1", "地址不存在");
            for (String k : new String[]{"consignee", "phone", "province_name", "city_name", "area_name", "address"}) a.addProperty(k, c.need(k));
            for (String k : new String[]{"province_id", "city_id", "area_id"}) a.addProperty(k, c.p(k));
            if ("1".equals(c.p("is_default"))) list.forEach(o -> o.addProperty("is_default", "0"));
            a.addProperty("is_default", "1".equals(c.p("is_default")) ? "1" : "0");
            if (!a.has("id")) {
                a.addProperty("id", ++lastId);
                list.add(a);
            }
            c.msg("保存成功");
            return null;
        });
        s.on("addons/shopro/address/del", c -> {
            if (!mine(s, c).remove(OrderApi.find(mine(s, c), "id", c.need("id")))) throw new StandInServer.Fail("1", "地址不存在");
            c.msg("删除成功");
            return null;
        });
    }

    private static List<JsonObject> mine(StandInServer s, StandInServer.Call c) {
        return ShopApi.of(s).addresses.computeIfAbsent(c.user(), k -> new ArrayList<>());
    }
}
