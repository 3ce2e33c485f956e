package stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in endpoints for tasks (打卡): the user's reward figures, kept in the user's info. */
public class TaskApi implements StandInServer.Area {
    @Override
    public void install(StandInServer s) {
        s.on("Apiv1/mission/statistics", c -> {
            Map<String, Object> info = c.user().info, r = new LinkedHashMap<>();
            for (String k : new String[]{"commission_reward", "first_reward", "second_reward", "team_reward"}) r.put(k, info.getOrDefault(k, "0.00"));
            return r;
        });
    }
}
