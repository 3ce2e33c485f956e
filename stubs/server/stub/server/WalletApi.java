package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.api.AppConfig;

/**
 * Stand-in endpoints for the wallet: pay channels, online recharge and phone top-up orders (paid only through the
 * payment stand-ins, so they stay unpaid), offline recharge with a payment proof, coupon transfer and conversion,
 * and the balance statement. Balances are the user's info fields ("money", "coupon", ...), two decimals; the
 * balance and 邦豆 move through {@link #move}, which writes their statement rows.
 */
public class WalletApi implements StandInServer.Area {
    private static final Map<StandInServer.User, List<Map<String, Object>>> LEDGER = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<StandInServer.User, List<Map<String, Object>>> TRANSFERS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<StandInServer.User, List<Map<String, Object>>> ORDERS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final AtomicInteger IDS = new AtomicInteger();

    @Override
    public void install(StandInServer s) {
        JsonObject seed = Seed.of(s);
        s.on("Apiv1/balance/paytype", c -> {
            c.user();
            return seed.get("paytype");
        });
        // WeChat's prepay fields would come from WeChat, which the host lacks: the order alone is answered.
        s.on("Apiv1/balance/rechargeOnline", c -> order(c, "recharge"));
        s.on("Apiv1/Balance/flowRechargeOnline", c -> {
            if (!c.need("mobile").matches("1\\d{10}")) throw new StandInServer.Fail("1", "手机号格式不正确");
            return order(c, "flow");
        });
        s.on("addons/shopro/pay/rechargeprepay", c -> {
            String sn = c.need("order_sn");
            for (Map<String, Object> o : rows(ORDERS, c.user())) {
                if (!o.get("order_sn").equals(sn)) continue;
                if (!"alipay".equals(c.p("payment"))) throw new StandInServer.Fail("1", "不支持的支付方式");
                return Map.of("pay_data", Map.of("alipay_str", "out_trade_no=" + sn + "&total_amount=" + o.get("amount") + "&subject=" + o.get("type")));
            }
            throw new StandInServer.Fail("1", "订单不存在");
        });
        s.on("Apiv1/balance/rechargeOffline", c -> {
            c.user();
            JsonElement payee = seed.getAsJsonObject("payees").get(c.need("pay_type"));
            if (payee == null) throw new StandInServer.Fail("1", "不支持的支付方式");
            Map<String, Object> o = order(c, "offline");
            Map<String, Object> info = new Gson().fromJson(payee, Map.class);
            info.put("id", o.get("id"));
            info.put("amount", amount(c, "amount").toPlainString());
            return Map.of("secret", encrypt(new Gson().toJson(info)));
        });
        s.on("Apiv1/balance/submit", c -> {
            StandInServer.User u = c.user();
            String image = c.need("image");
            if (!s.uploads.containsKey(image)) throw new StandInServer.Fail("1", "请上传付款截图");
            Map<String, Object> o = find(u, c.need("id"));
            if (o == null || !o.get("type").equals("offline")) throw new StandInServer.Fail("1", "充值单不存在");
            rows(ORDERS, u).remove(o);
            Map<String, Object> row = ledger(u, "recharge", "线下充值", "+" + o.get("amount"));
            row.put("status", "待审核");
            row.put("image", image);
            c.msg("提交成功，等待审核");
            return null;
        });
        s.on("Apiv1/balance/transfer", c -> {
            StandInServer.User u = payer(c), to = s.users.get(c.need("mobile"));
            if (to == null) throw new StandInServer.Fail("1", "对方账号不存在");
            if (to == u) throw new StandInServer.Fail("1", "不能转赠给自己");
            BigDecimal n = amount(c, "number");
            move(u, "coupon", n.negate(), "1", "转赠给" + to.info.get("mobile"));
            move(to, "coupon", n, "1", "收到" + u.info.get("mobile") + "的转赠");
            c.msg("转赠成功");
            return null;
        });
        s.on("Apiv1/Balance/exchangeMoney", c -> {
            StandInServer.User u = payer(c);
            BigDecimal n = amount(c, "number"), fee = n.multiply(new BigDecimal("0.1")), got = n.subtract(fee);
            move(u, "coupon", n.negate(), "2", "转兑").put("remark", "手续费" + fee.setScale(2, RoundingMode.HALF_UP) + "，到账" + got.setScale(2, RoundingMode.HALF_UP));
            move(u, "money", got, "exchange", "转兑到账");
            c.msg("兑换成功");
            return null;
        });
        s.on("apiv1/balance/isNewMember", c -> Map.of("is_new_member", "0".equals(String.valueOf(c.user().info.get("expert_id"))) ? 1 : 0));
        s.on("Apiv1/balance/transferLog", c -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : rows(TRANSFERS, c.user())) {
                if (c.p("source") == null || r.get("source").equals(c.p("source"))) found.add(r);
            }
            return page(found, c);
        });
        s.on("Apiv1/balance/category", c -> {
            c.user();
            return Map.of("data", seed.get("billTabs"));
        });
        s.on("Apiv1/balance/lists", c -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : rows(LEDGER, c.user())) {
                if ("all".equals(c.p("type")) || r.get("type").equals(c.p("type"))) found.add(r);
            }
            return page(found, c);
        });
        // 美天优汇 orders come from a partner the stand-in does not have: there are none.
        s.on("apiv1/balance/getmtyhorder", c -> {
            c.user();
            return page(List.of(), c);
        });
        s.on("Apiv1/balance/bill", c -> {
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            StandInServer.User u = c.user();
            for (Map<String, Object> r : rows(LEDGER, u)) if (String.valueOf(r.get("number")).startsWith("-")) month(months, r, "consume_money", "number");
            for (Map<String, Object> r : rows(TRANSFERS, u)) if (String.valueOf(r.get("coupon")).startsWith("-") && !r.get("source").equals("8")) month(months, r, "consume_coupon", "coupon");
            for (Map<String, Object> r : CommissionApi.log(u)) month(months, r, r.get("memo").equals("推荐佣金") ? "invite_reward" : r.get("memo").equals("全民刷刷乐佣金") ? "task_reward" : "team_reward", "money");
            return page(new ArrayList<>(months.values()), c);
        });
    }

    /** The caller, once the pay password sent as "pass" matches: errno 403 when none is set. */
    static StandInServer.User payer(StandInServer.Call c) {
        StandInServer.User u = c.user();
        u.checkPayPass(c.need("pass"));
        return u;
    }

    /** Takes the positive amount "number" from the user's balance key, refusing more than is there. */
    static BigDecimal take(StandInServer.Call c, StandInServer.User u, String key) {
        BigDecimal n = amount(c, "number");
        u.debit(key, n, "余额不足");
        return n;
    }

    /**
     * Moves delta into the user's balance key ("money" or "coupon"; less than nothing is refused) and writes the row
     * its statement reads: for the balance a row of the given type (BillDetail, and BillList's spending when
     * negative), for 邦豆 a transfer-log row of that source (GiveList, and BillList's 邦豆 spending).
     */
    static Map<String, Object> move(StandInServer.User u, String key, BigDecimal delta, String type, String memo) {
        if (delta.signum() < 0) u.debit(key, delta.negate(), key.equals("money") ? "余额不足" : "邦豆不足");
        else u.add(key, delta);
        String n = (delta.signum() < 0 ? "" : "+") + delta.setScale(2, RoundingMode.HALF_UP).toPlainString();
        return key.equals("money") ? ledger(u, type, memo, n) : transfer(u, type, memo, n, "");
    }

    /** Adds a row to the user's transfer log (GiveList; sources: 1 transfer, 2 conversion, 3 beans to commission, 4 commission to 邦豆, 5 spending, 8 commission withdrawal). */
    static Map<String, Object> transfer(StandInServer.User u, String source, String memo, String coupon, String remark) {
        Map<String, Object> r = row(TRANSFERS, u, memo);
        r.put("source", source);
        r.put("coupon", coupon);
        r.put("remark", remark);
        r.put("status", "已完成");
        return r;
    }

    /** Adds a row of the given type to the user's balance statement. */
    static Map<String, Object> ledger(StandInServer.User u, String type, String memo, String number) {
        Map<String, Object> r = row(LEDGER, u, memo);
        r.put("type", type);
        r.put("number", number);
        return r;
    }

    private static Map<String, Object> row(Map<StandInServer.User, List<Map<String, Object>>> all, StandInServer.User u, String memo) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("memo", memo);
        r.put("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        rows(all, u).add(0, r);
        return r;
    }

    private static List<Map<String, Object>> rows(Map<StandInServer.User, List<Map<String, Object>>> all, StandInServer.User u) {
        return all.computeIfAbsent(u, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private static BigDecimal amount(StandInServer.Call c, String key) {
        try {
            BigDecimal n = new BigDecimal(c.need(key).trim());
            if (n.signum() > 0) return n.setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new StandInServer.Fail("1", "请输入正确的数量");
    }

    /** An unpaid order of the caller for "amount": its id and order_sn. */
    private static Map<String, Object> order(StandInServer.Call c, String type) {
        Map<String, Object> o = new LinkedHashMap<>();
        BigDecimal amount = amount(c, "amount");
        int id = IDS.incrementAndGet();
        o.put("id", id);
        o.put("order_sn", String.format("R%tY%<tm%<td%06d", new Date(), id));
        o.put("type", type);
        o.put("amount", amount.toPlainString());
        o.put("mobile", c.p("mobile"));
        rows(ORDERS, c.user()).add(o);
        return new LinkedHashMap<>(Map.of("id", id, "order_sn", o.get("order_sn")));
    }

    private static Map<String, Object> find(StandInServer.User u, String id) {
        for (Map<String, Object> o : rows(ORDERS, u)) if (String.valueOf(o.get("id")).equals(id)) return o;
        return null;
    }

    private static void month(Map<String, Map<String, Object>> months, Map<String, Object> r, String field, String key) {
        Map<String, Object> row = months.computeIfAbsent(String.valueOf(r.get("createtime")).substring(0, 7), k -> {
            Map<String, Object> b = new LinkedHashMap<>();
            for (String f : new String[]{"team_reward", "invite_reward", "task_reward", "recharge_money", "consume_money", "consume_coupon"}) b.put(f, "0.00");
            return b;
        });
        BigDecimal v = new BigDecimal(String.valueOf(r.get(key)).replace("+", "")).abs();
        row.put(field, new BigDecimal(String.valueOf(row.get(field))).add(v).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /** Base64 of a random 16-byte IV + AES/CBC/PKCS5 ciphertext, key SHA-256(AppConfig.apiSecret): as the app decrypts. */
    private static String encrypt(String text) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] key = MessageDigest.getInstance("SHA-256").digest(AppConfig.apiSecret.getBytes(StandardCharsets.UTF_8));
        Cipher ci = Cipher.getInstance("AES/CBC/PKCS5Padding");
        ci.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] body = ci.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[16 + body.length];
        System.arraycopy(iv, 0, all, 0, 16);
        System.arraycopy(body, 0, all, 16, body.length);
        return Base64.getEncoder().encodeToString(all);
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, StandInServer.Call c) {
        List<JsonElement> rows = new ArrayList<>();
        for (Map<String, Object> r : all) rows.add(new Gson().toJsonTree(r));
        return Seed.page(rows, c);
    }
}
