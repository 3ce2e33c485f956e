package stub.server;

import java.util.Map;

/** Stand-in for the app's home configuration (apiv1/app/mconfig): the ids of the home page's products. */
public class MconfigApi implements StandInServer.Area {
    @Override
    public void install(StandInServer s) {
        s.on("apiv1/app/mconfig", c -> Map.of("index_money_product_id", "1", "index_children_product_id", "2",
                "index_jiankang_huli_product_id", "3", "index_jiankang_jiu_product_id", "4", "index_yangsheng_product_id", "5"));
    }
}
