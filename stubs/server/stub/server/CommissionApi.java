package stub.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in endpoints for commission records: each user's commission log, newest first. */
public class CommissionApi implements StandInServer.Area {
    private static final Map<StandInServer.User, List<Map<String, Object>>> LOGS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Credits money (e.g. "1.50") to the user's commission and logs it under memo. */
    public static void credit(StandInServer.User u, String memo, String money) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("memo", memo);
        row.put("money", money);
        row.put("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        LOGS.computeIfAbsent(u, k -> new ArrayList<>()).add(0, row);
        u.info.put("commission", new BigDecimal(String.valueOf(u.info.getOrDefault("commission", "0"))).add(new BigDecimal(money)).toPlainString());
    }

    @Override
    public void install(StandInServer s) {
        s.on("apiv1/balance/recentCommissionLog", c -> LOGS.getOrDefault(c.user(), List.of()));
    }
}
