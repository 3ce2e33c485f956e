package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints for tasks (打卡): the user's reward figures, kept in the user's info, and the tasks bought: each
 * paid order of the task service product (mconfig "index_jiankang_huli_product_id") releases its amount.
 */
public class TaskApi implements StandInServer.Area {
    @Override
    public void install(StandInServer s) {
        s.on("Apiv1/mission/statistics", c -> {
            Map<String, Object> info = c.user().info, r = new LinkedHashMap<>();
            for (String k : new String[]{"commission_reward", "first_reward", "second_reward", "team_reward"}) r.put(k, info.getOrDefault(k, "0.00"));
            return r;
        });
        // Type 1 releasing, 2 done; the stand-in releases nothing over time, so every task bought stays releasing.
        s.on("Apiv1/mission/tasks", c -> {
            String task = Seed.of(s).getAsJsonObject("mconfig").get("index_jiankang_huli_product_id").getAsString();
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject o : c.need("type").equals("1") ? ShopApi.of(s).orders.getOrDefault(c.user(), List.of()) : List.<JsonObject>of()) {
                if (o.get("status").getAsInt() == 0 || !OrderApi.goodsId(o).equals(task)) continue;
                JsonObject t = new JsonObject();
                t.add("task_name", o.getAsJsonArray("item").get(0).getAsJsonObject().get("goods_title"));
                t.add("total_balance", o.get("goods_amount"));
                t.addProperty("output_balance", "0.00");
                t.addProperty("output_balance_rate", "0");
                t.addProperty("createtime", OrderApi.paid(o));
                found.add(0, t);
            }
            c.params.putIfAbsent("limit", "10");
            return Seed.page(found, c);
        });
    }
}
