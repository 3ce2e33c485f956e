package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints for the team: the user's direct downline (users registered with the user's invite code,
 * optionally filtered by mobile, 1-based pages) and the branch levels (seed "experts") with how far the user is.
 */
public class TeamApi implements StandInServer.Area {
    @Override
    public void install(StandInServer s) {
        s.on("Apiv1/user/juniorList", c -> {
            List<Map<String, Object>> all = juniors(s, c.user()), found = new ArrayList<>();
            int vip = 0;
            for (Map<String, Object> j : all) {
                List<Map<String, Object>> theirs = juniors(s, s.users.get(j.get("mobile")));
                if (Integer.valueOf(1).equals(j.get("is_vip"))) vip++;
                if (!String.valueOf(j.get("mobile")).contains(c.p("mobile") == null ? "" : c.p("mobile"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("mobile", j.get("mobile"));
                row.put("jointime", j.get("jointime"));
                row.put("type", Integer.valueOf(1).equals(j.get("is_vip")) ? "VIP" : "游客");
                row.put("first_num", "" + theirs.size());
                row.put("vip_num", "" + theirs.stream().filter(t -> Integer.valueOf(1).equals(t.get("is_vip"))).count());
                found.add(row);
            }
            int limit = Integer.parseInt(c.need("limit")), from = (Integer.parseInt(c.need("page")) - 1) * limit;
            return Map.of("first_num", all.size(), "vip_first_num", vip, "total", found.size(),
                    "junior_list", found.subList(Math.min(from, found.size()), Math.min(from + limit, found.size())));
        });
        s.on("Apiv1/user/expert", c -> {
            JsonObject experts = Seed.of(s).getAsJsonObject("experts");
            int direct = juniors(s, c.user()).size();
            List<Map<String, String>> data = new ArrayList<>();
            for (JsonElement e : experts.getAsJsonArray("levels")) {
                JsonObject l = e.getAsJsonObject();
                data.add(Map.of("name", l.get("name").getAsString(), "cond", l.get("cond").getAsString(),
                        "cond_self", "已直推" + direct + "人" + (direct >= l.get("need").getAsInt() ? "，已达成" : "")));
            }
            return Map.of("message", experts.get("message").getAsString(), "data", data);
        });
    }

    /** The users whose referrer is u, in the order they registered. */
    private static List<Map<String, Object>> juniors(StandInServer s, StandInServer.User u) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (StandInServer.User j : s.users.values()) {
            Object pid = j.info.get("pid_info");
            if (pid instanceof Map && u.info.get("id") != null && u.info.get("id").equals(((Map<?, ?>) pid).get("id"))) r.add(j.info);
        }
        return r;
    }
}
