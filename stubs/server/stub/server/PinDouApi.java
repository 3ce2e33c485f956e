/*
 * Keeps group buys and joins in memory per instance. initiate builds a group from a seed goods
 * whose goods_active_type is 1, with its price as both total and remaining count. joinGroup passes
 * the negated amount to WalletApi.move for the coupon balance, puts the join first in the group's
 * list and in joins, and marks the group complete when the remainder reaches zero. The list
 * endpoints filter these maps and page them through Seed.page.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in endpoints for 拼豆 group buys: a user starts a group for a 拼豆 goods (its price in beans is
 * the group's total); others join with beans taken from their coupon balance until the total is reached.
 */
public class PinDouApi implements StandInServer.Area {
    private final List<Map<String, Object>> groups = new ArrayList<>();
    /** Every join, newest first: the group's title, the joiner, the beans. */
    private final List<Map<String, Object>> joins = new ArrayList<>();

    @Override
    public void install(StandInServer s) {
        JsonObject seed = Seed.of(s);
        s.on("Apiv1/activity/initiate", c -> {
            StandInServer.User u = c.user();
            JsonObject goods = WelfareApi.scoreGoods(seed, c.need("goods_id"));
            if (goods.get("goods_active_type").getAsInt() != 1) throw new StandInServer.Fail("1", "该商品不参与拼豆");
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("id", groups.size() + 1);
            g.put("user_id", u.info.get("id"));
            g.put("mobile", u.info.get("mobile"));
            g.put("title", goods.get("title").getAsString());
            g.put("image", goods.get("image").getAsString());
            g.put("addtime", WelfareApi.now());
            g.put("total_count", goods.get("price").getAsBigDecimal());
            g.put("complete_count", BigDecimal.ZERO);
            g.put("remain_count", goods.get("price").getAsBigDecimal());
            g.put("join_user_count", 0);
            g.put("status", "拼豆中");
            g.put("list", new ArrayList<Map<String, Object>>());
            groups.add(g);
            return g;
        });
        s.on("Apiv1/activity/joinGroup", c -> {
            StandInServer.User u = c.user();
            Map<String, Object> g = group(c.need("group_id"));
            BigDecimal number = new BigDecimal(c.need("number")), remain = (BigDecimal) g.get("remain_count");
            if (g.get("user_id").equals(u.info.get("id"))) throw new StandInServer.Fail("1", "不能参与自己发起的拼豆");
            if (number.signum() <= 0 || number.compareTo(remain) > 0) throw new StandInServer.Fail("1", "拼豆数量需在1到" + remain.toPlainString() + "之间");
            WalletApi.move(u, "coupon", number.negate(), "5", "参与拼豆 " + g.get("title"));
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("group_id", g.get("id"));
            j.put("user_id", u.info.get("id"));
            j.put("user_name", u.info.get("nickname"));
            j.put("mobile", u.info.get("mobile"));
            j.put("title", g.get("title"));
            j.put("join_count", number);
            j.put("addtime", WelfareApi.now());
            @SuppressWarnings("unchecked") List<Map<String, Object>> list = (List<Map<String, Object>>) g.get("list");
            list.add(0, j);
            joins.add(0, j);
            g.put("complete_count", ((BigDecimal) g.get("complete_count")).add(number));
            g.put("remain_count", remain.subtract(number));
            g.put("join_user_count", list.stream().map(m -> m.get("user_id")).distinct().count());
            if (remain.compareTo(number) == 0) g.put("status", "已完成");
            return null;
        });
        s.on("Apiv1/activity/hotGroupList", c -> Seed.page(select(groups, g -> ((BigDecimal) g.get("remain_count")).signum() > 0), c));
        s.on("Apiv1/activity/getMyCgroupInfo", c -> {
            StandInServer.User u = c.user();
            BigDecimal remain = BigDecimal.ZERO;
            int started = 0;
            for (Map<String, Object> g : groups) {
                if (!g.get("user_id").equals(u.info.get("id"))) continue;
                started++;
                remain = remain.add((BigDecimal) g.get("remain_count"));
            }
            return Map.of("coupon", u.info.get("coupon"), "total_count", String.valueOf(started), "remain_count", remain.toPlainString());
        });
        s.on("Apiv1/activity/myGroupList", c -> {
            Object id = c.user().info.get("id");
            return Seed.page(select(c.need("type").equals("1") ? groups : joins, g -> g.get("user_id").equals(id)), c);
        });
        s.on("Apiv1/activity/groupDetail", c -> group(c.need("group_id")));
    }

    private Map<String, Object> group(String id) {
        for (Map<String, Object> g : groups) if (String.valueOf(g.get("id")).equals(id)) return g;
        throw new StandInServer.Fail("1", "拼豆不存在");
    }

    private static List<JsonElement> select(List<Map<String, Object>> all, Predicate<Map<String, Object>> p) {
        List<JsonElement> found = new ArrayList<>();
        for (Map<String, Object> m : all) if (p.test(m)) found.add(new Gson().toJsonTree(m));
        return found;
    }
}
