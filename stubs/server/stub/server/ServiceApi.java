/*
 * Records bought services as names in the user's info "services" list; the count endpoints answer
 * 1 or 0 from it, and registration refuses users without the service.
 */
package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints for two paid third-party services: whether the user bought each (the names in the
 * user's info "services": fawu = safe online, meal = service page) and the registration the app sends
 * when safe online is used. (The health image / task service is OrderApi's: bought by order.)
 */
public class ServiceApi implements StandInServer.Area {
    @Override
    public void install(StandInServer s) {
        s.on("Apiv1/Shoprorders/selectCountFawu", c -> bought(c, "fawu"));
        // The meal package count also answers "isonly" (Give and ZhuanDui offer 50 to its buyers).
        s.on("Apiv1/Shoprorders/selectMealCount", c -> {
            int buy = bought(c, "meal").get("isbuy");
            return Map.of("isbuy", buy, "isonly", buy);
        });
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

    private static Map<String, Integer> bought(StandInServer.Call c, String service) {
        return Map.of("isbuy", services(c.user()).contains(service) ? 1 : 0);
    }

    private static Object register(StandInServer.Call c, String service) {
        if (!services(c.user()).contains(service)) throw new StandInServer.Fail("1", "还未购买该服务");
        c.user().info.put(service + "_registered", 1);
        return null;
    }
}
