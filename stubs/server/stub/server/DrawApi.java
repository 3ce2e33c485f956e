package stub.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in endpoints for the lucky draw: the prize (seed "draw": cost in energy, chance of winning),
 * one scratch card per paid draw, the winners and each user's wins.
 */
public class DrawApi implements StandInServer.Area {
    private final Random random = new Random();
    /** Each user's latest card: win 0/1, status 1 once scratched. */
    private final Map<StandInServer.User, Map<String, Object>> cards = new HashMap<>();
    private final List<Map<String, Object>> winners = new ArrayList<>();
    private final Map<StandInServer.User, List<Map<String, Object>>> wins = new HashMap<>();

    @Override
    public void install(StandInServer s) {
        JsonObject draw = Seed.of(s).getAsJsonObject("draw");
        s.on("addons/shopro/goods/drawGoods", c -> draw);
        s.on("addons/shopro/goods/draw", c -> {
            StandInServer.User u = c.user();
            Map<String, Object> card = cards.get(u), r = new LinkedHashMap<>();
            if (card == null || card.get("status").equals(1)) {
                BigDecimal cost = draw.get("cost").getAsBigDecimal();
                if (u.balance("energy").compareTo(cost) < 0) {
                    r.put("status", 1);
                    r.put("msg", "积分不足，参与一次需" + draw.get("desc").getAsString());
                    return r;
                }
                u.debit("energy", cost, "积分不足");
                card = new LinkedHashMap<>();
                card.put("win", random.nextDouble() < draw.get("chance").getAsDouble() ? 1 : 0);
                card.put("status", 0);
                card.put("desc", "本期奖品：" + draw.get("title").getAsString());
                cards.put(u, card);
            }
            r.put("status", 2);
            return r;
        });
        s.on("addons/shopro/goods/getDrawResult", c -> card(c));
        s.on("addons/shopro/goods/setDrawStatus", c -> {
            Map<String, Object> card = card(c);
            if (card.get("status").equals(1)) return null;
            card.put("status", 1);
            if (card.get("win").equals(1)) {
                StandInServer.User u = c.user();
                String mobile = String.valueOf(u.info.get("mobile")), title = draw.get("title").getAsString();
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("title", title);
                w.put("createtime", WelfareApi.now());
                w.put("desc1", "用户" + mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
                w.put("desc2", "抽中了 " + title);
                winners.add(0, w);
                wins.computeIfAbsent(u, k -> new ArrayList<>()).add(0, w);
            }
            return null;
        });
        s.on("addons/shopro/goods/getDrawWin", c -> Map.of("title", draw.get("time").getAsString(), "list", winners));
        s.on("addons/shopro/goods/getMyDrawWin", c -> wins.getOrDefault(c.user(), List.of()));
    }

    private Map<String, Object> card(StandInServer.Call c) {
        Map<String, Object> card = cards.get(c.user());
        if (card == null) throw new StandInServer.Fail("1", "请先参与抽奖");
        return card;
    }
}
