package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints for the real-name bank account: banks and branches (seed "banks", "branches"; a card
 * belongs to the bank whose "bin" starts it), the user's bound account (SMS code "set_account" to the reserved
 * phone, uploaded ID images; after the first binding it can be changed "change_count" times) and ID image updates.
 */
public class BankApi implements StandInServer.Area {
    private final Map<StandInServer.User, Map<String, Object>> accounts = new HashMap<>();

    @Override
    public void install(StandInServer s) {
        JsonObject seed = Seed.of(s);
        s.on("Apiv1/app/bank", c -> Map.of("data", seed.get("banks")));
        s.on("Apiv1/user/querybankaps", c -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("branches")) {
                JsonObject b = e.getAsJsonObject();
                if (c.need("card").startsWith(b.get("bin").getAsString()) && b.get("province").getAsString().equals(c.p("province"))
                        && b.get("city").getAsString().equals(c.p("city")) && b.get("LName").getAsString().contains(c.need("key"))) found.add(b);
            }
            int from = (Integer.parseInt(c.need("page")) - 1) * 10;
            return Map.of("record", found.subList(Math.min(from, found.size()), Math.min(from + 10, found.size())), "totalcount", "" + found.size());
        });
        s.on("Apiv1/user/account_info", c -> accounts.getOrDefault(c.user(), Map.of()));
        s.on("Apiv1/user/account", c -> {
            StandInServer.User u = c.user();
            Map<String, Object> old = accounts.get(u);
            if (old != null && old.get("change_count").equals("0")) throw new StandInServer.Fail("1", "修改次数已用完");
            String phone = c.need("phone");
            if (!c.need("code").equals(s.sms.remove(phone + "/set_account"))) throw new StandInServer.Fail("1", "验证码错误");
            JsonObject bank = null;
            for (JsonElement e : seed.getAsJsonArray("banks")) if (e.getAsJsonObject().get("id").getAsString().equals(c.need("bank_id"))) bank = e.getAsJsonObject();
            if (bank == null || !c.need("bankcard").startsWith(bank.get("bin").getAsString())) throw new StandInServer.Fail("1", "银行卡与所选银行不符");
            Map<String, Object> a = new LinkedHashMap<>();
            for (String k : new String[]{"name", "idcard", "bankcard", "phone", "valid_date"}) a.put(k, c.need(k));
            a.put("bank_name", bank.get("bank_name").getAsString());
            a.put("subbranch", c.p("subbranch") != null ? c.p("subbranch") : old != null ? old.get("subbranch") : "");
            a.put("change_count", old == null ? "3" : "" + (Integer.parseInt((String) old.get("change_count")) - 1));
            images(s, c, a);
            accounts.put(u, a);
            c.msg("提交成功");
            return null;
        });
        s.on("Apiv1/user/idcard_image", c -> {
            Map<String, Object> a = accounts.get(c.user());
            if (a == null) throw new StandInServer.Fail("1", "请先绑定银行卡");
            if (!a.get("idcard").equals(c.need("idcard"))) throw new StandInServer.Fail("1", "身份证号与绑定信息不符");
            a.put("valid_date", c.need("valid_date"));
            images(s, c, a);
            c.msg("提交成功");
            return null;
        });
    }

    /** Takes front_image and back_image, which must be files the upload endpoint kept. */
    private static void images(StandInServer s, StandInServer.Call c, Map<String, Object> a) {
        for (String side : new String[]{"front_image", "back_image"}) {
            if (!s.uploads.containsKey(c.need(side))) throw new StandInServer.Fail("1", "请上传身份证");
            a.put(side, c.p(side));
            a.put(side + "_full", c.p(side));
        }
    }
}
