package stub.server;

import java.util.HashMap;
import java.util.Map;

/** Stand-in endpoint for store entry (门店入驻) applications: one application per user, kept for review. */
public class StoreApi implements StandInServer.Area {
    /** Applications received, per user: the fields sent. */
    private final Map<StandInServer.User, Map<String, String>> applications = new HashMap<>();

    @Override
    public void install(StandInServer s) {
        s.on("apiv1/store/applystore", c -> {
            StandInServer.User u = c.user();
            if (applications.containsKey(u)) throw new StandInServer.Fail("1", "您已提交过入驻申请，请等待审核");
            for (String k : new String[]{"name", "phone", "province", "address"}) c.need(k);
            applications.put(u, new HashMap<>(c.params));
            c.msg("提交成功");
            return null;
        });
    }
}
