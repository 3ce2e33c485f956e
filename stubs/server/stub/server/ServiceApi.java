package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints for the paid third-party services: whether the user bought each one (the names in
 * the user's info "services": weiyi = health image / task, fawu = safe online, meal = service page) and
 * the registrations the app sends when a bought one is used.
 */
public class ServiceApi implements StandInServer.Area {
    @Override
    public void install(StandInServer s) {
        s.on("addons/shopro/order/checkBuyOrder", c -> bought(c, "weiyi"));
        s.on("Apiv1/Shoprorders/selectCountFawu", c -> bought(c, "fawu"));
        s.on("Apiv1/Shoprorders/selectMealCount", c -> bought(c, "meal"));
        s.on("Apiv1/user/registerToWeiyi", c -> register(c, "weiyi"));
        s.on("Apiv1/User/registerToFawu", c -> register(c, "fawu"));
    }

    /** Marks the service as bought by the user. */
    public static void buy(StandInServer.User u, String service) {
        services(u).add(service);
    }

    @SuppressWarnings("unchecked")
    private static List<String> services(StandInServer.User u) {
        return (List<String>) u.info.computeIfAbsent("services", k -> new ArrayList<String>());
    }

    private static Map<String, Object> bought(StandInServer.Call c, String service) {
        return Map.of("isbuy", services(c.user()).contains(service) ? 1 : 0);
    }

    private static Object register(StandInServer.Call c, String service) {
        if (!services(c.user()).contains(service)) throw new StandInServer.Fail("1", "还未购买该服务");
        c.user().info.put(service + "_registered", 1);
        return null;
    }
}
