package stub.server;

/** Stand-in endpoints for real-name verification: the SMS check and the name + ID card submission. */
public class IdentificationApi implements StandInServer.Area {
    @Override
    public void install(StandInServer s) {
        s.on("Apiv1/identification/checkSms", c -> {
            StandInServer.User u = c.user();
            String mobile = c.need("mobile");
            if (!mobile.equals(u.info.get("mobile")) || !c.need("code").equals(s.sms.get(mobile + "/auth"))) throw new StandInServer.Fail("1", "验证码错误");
            s.sms.remove(mobile + "/auth");
            c.msg("验证成功");
            return null;
        });
        s.on("Apiv1/identification/update", c -> {
            StandInServer.User u = c.user();
            String name = c.need("name"), idcard = c.need("idcard");
            if (Integer.valueOf(1).equals(u.info.get("is_real"))) throw new StandInServer.Fail("1", "已实名认证");
            if (!idcard.matches("\\d{17}[\\dXx]")) throw new StandInServer.Fail("1", "身份证号格式错误");
            u.info.put("is_real", 1);
            u.info.put("real_name", name);
            c.msg("认证成功");
            return null;
        });
    }
}
