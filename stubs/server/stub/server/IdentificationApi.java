package stub.server;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in endpoints for real-name verification: the step the user is at (1: fee from the seed's "certification"
 * to pay, 2: SMS checked, name and ID card to give), the fee order (no stand-in payment ever pays it), the SMS
 * check and the name + ID card submission.
 */
public class IdentificationApi implements StandInServer.Area {
    private final Set<StandInServer.User> smsChecked = new HashSet<>();

    @Override
    public void install(StandInServer s) {
        JsonObject fee = Seed.of(s).getAsJsonObject("certification");
        s.on("Apiv1/identification/realInfo", c -> {
            StandInServer.User u = c.user();
            JsonObject r = fee.deepCopy();
            r.addProperty("need_check", !Integer.valueOf(1).equals(u.info.get("is_real")));
            r.addProperty("step", smsChecked.contains(u) ? 2 : 1);
            r.addProperty("sms_need_check", !smsChecked.contains(u));
            if (!r.get("need_check").getAsBoolean()) c.msg("已实名认证");
            return r;
        });
        s.on("Apiv1/identification/createOrder", c -> {
            c.user();
            if (!c.need("pay_type").equals("1")) throw new StandInServer.Fail("1", "不支持的支付方式");
            // Alipay's app SDK expects a signed order string with fields such as app_id, method
            // and sign, but this one carries only out_trade_no and total_amount, so no payment can
            // follow from it.
            return Map.of("alipay_str", "out_trade_no=RZ" + System.nanoTime() + "&total_amount=" + fee.get("price").getAsString());
        });
        s.on("Apiv1/identification/checkSms", c -> {
            StandInServer.User u = c.user();
            String mobile = c.need("mobile");
            if (!mobile.equals(u.info.get("mobile")) || !c.need("code").equals(s.sms.get(mobile + "/auth"))) throw new StandInServer.Fail("1", "验证码错误");
            s.sms.remove(mobile + "/auth");
            smsChecked.add(u);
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
