package stub.server;

/** Stand-in endpoints for the agreement texts (HTML from the seed's "agreements"), readable before login. */
public class AgreementApi implements StandInServer.Area {
    @Override
    public void install(StandInServer s) {
        String[][] paths = {{"Apiv1/index/getUserAgreement", "user"}, {"Apiv1/index/couponAgreement", "coupon"},
                {"Apiv1/index/nengliangHehuorenAgreement", "partner"}, {"Apiv1/index/nengliangMendianAgreement", "store"}};
        for (String[] p : paths) s.on(p[0], c -> java.util.Map.of("content", Seed.of(s).getAsJsonObject("agreements").get(p[1]).getAsString()));
    }
}
