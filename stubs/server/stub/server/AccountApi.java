package stub.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** Stand-in endpoints for accounts: SMS codes, register, log in, user info and profile, face photo, reset password, change mobile, pay password. */
public class AccountApi implements StandInServer.Area {
    private final Random random = new Random();

    @Override
    public void install(StandInServer s) {
        s.on("Apiv1/user/sendSms", c -> {
            String mobile = c.need("mobile"), event = c.need("event");
            boolean known = s.users.containsKey(mobile);
            if (event.equals("register") && known) throw new StandInServer.Fail("1", "手机号已注册");
            if (event.equals("reset") && !known) throw new StandInServer.Fail("1", "手机号未注册");
            if (event.equals("change_mobile") && s.users.containsKey(mobile = c.need("new_mobile"))) throw new StandInServer.Fail("1", "手机号已被使用");
            s.sms.put(mobile + "/" + event, String.format("%04d", random.nextInt(10000)));
            c.msg("发送成功");
            return null;
        });
        s.on("Apiv1/user/register", c -> {
            String mobile = c.need("mobile");
            code(s, c, mobile, "register");
            if (s.users.containsKey(mobile)) throw new StandInServer.Fail("1", "手机号已注册");
            StandInServer.User u = new StandInServer.User();
            u.password = c.need("password");
            Map<String, Object> i = u.info;
            i.put("id", s.users.size() + 1);
            i.put("mobile", mobile);
            i.put("nickname", "用户" + mobile.substring(mobile.length() - 4));
            i.put("invitecode", Integer.toString(100000 + s.users.size(), 36).toUpperCase());
            i.put("invitation_url", s.baseUrl() + "jiankang/#/register?invitecode=" + i.get("invitecode"));
            i.put("jointime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            for (String k : new String[]{"money", "coupon", "coupon_lock", "commission", "withdrawcommission", "energy", "gold_bean", "advance_coupon", "advance_coupon_lock"}) i.put(k, "0.00");
            i.put("pay_pass", false);
            i.put("expert_name", "");
            i.put("expert_id", 0);
            i.put("pid_info", Map.of("nickname", "", "mobile", "", "invitecode", ""));
            for (StandInServer.User p : s.users.values()) {
                if (p.info.get("invitecode") != null && p.info.get("invitecode").equals(c.p("invitecode"))) {
                    i.put("pid_info", Map.of("id", p.info.get("id"), "nickname", p.info.get("nickname"), "mobile", p.info.get("mobile"), "invitecode", p.info.get("invitecode")));
                }
            }
            s.users.put(mobile, u);
            c.msg("注册成功");
            return Map.of("token", token(s, u));
        });
        s.on("Apiv1/user/login", c -> {
            StandInServer.User u = s.users.get(c.need("mobile"));
            if (u == null) throw new StandInServer.Fail("1", "账号不存在");
            if (!u.password.equals(c.need("password"))) throw new StandInServer.Fail("1", "密码错误");
            c.msg("登录成功");
            return Map.of("token", token(s, u));
        });
        s.on("Apiv1/user/info", c -> c.user().info);
        s.on("Apiv1/user/saveUserInfo", c -> {
            StandInServer.User u = c.user();
            if (c.p("avatar") != null && !s.uploads.containsKey(c.p("avatar"))) throw new StandInServer.Fail("1", "头像未上传");
            for (String k : new String[]{"nickname", "avatar"}) if (c.p(k) != null) u.info.put(k, c.p(k));
            c.msg("修改成功");
            return null;
        });
        s.on("apiv1/user/face_image", c -> {
            StandInServer.User u = c.user();
            if (!s.uploads.containsKey(c.need("face_image"))) throw new StandInServer.Fail("1", "请先上传人脸照片");
            u.info.put("face_image", c.p("face_image"));
            c.msg("上传成功");
            return null;
        });
        s.on("Apiv1/user/updateMobile", c -> {
            StandInServer.User u = c.user();
            String mobile = c.need("mobile");
            code(s, c, mobile, "change_mobile");
            s.users.remove(u.info.get("mobile"));
            s.users.put(mobile, u);
            u.info.put("mobile", mobile);
            c.msg("修改成功");
            return null;
        });
        s.on("Apiv1/user/pay_pass", c -> {
            StandInServer.User u = c.user();
            code(s, c, (String) u.info.get("mobile"), "pay_pass");
            u.payPass = c.need("pass");
            u.info.put("pay_pass", true);
            c.msg("设置成功");
            return null;
        });
        s.on("Apiv1/user/resetPassword", c -> {
            String mobile = c.need("mobile");
            code(s, c, mobile, "reset");
            s.users.get(mobile).password = c.need("password");
            c.msg("重置成功");
            return null;
        });
    }

    /** Checks the code last sent to mobile for event; a code is good once. */
    private static void code(StandInServer s, StandInServer.Call c, String mobile, String event) {
        if (!c.need("code").equals(s.sms.get(mobile + "/" + event))) throw new StandInServer.Fail("1", "验证码错误");
        s.sms.remove(mobile + "/" + event);
    }

    private static String token(StandInServer s, StandInServer.User u) {
        String t = UUID.randomUUID().toString();
        s.tokens.put(t, u);
        return t;
    }
}
