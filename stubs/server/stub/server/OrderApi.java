package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints for the shop's orders: preview, create, list, detail, confirm receipt, and payment.
 * Wallet ("money") and 邦豆 ("coupon") payments check the pay password and lower the user's balance;
 * WeChat and Alipay get their SDK order data and stay unpaid (no payment provider here).
 */
public class OrderApi implements StandInServer.Area {
    private int lastId;

    @Override
    public void install(StandInServer s) {
        s.on("addons/shopro/order/pre", c -> {
            c.user();
            return price(ShopApi.of(s), c);
        });
        s.on("addons/shopro/order/createOrder", c -> {
            StandInServer.User u = c.user();
            ShopApi shop = ShopApi.of(s);
            JsonObject address = find(shop.addresses.get(u), "id", c.need("address_id"));
            if (address == null) throw new StandInServer.Fail("1", "请选择收货地址");
            JsonObject o = price(shop, c);
            int id = ++lastId;
            JsonArray items = new JsonArray();
            for (JsonElement e : o.remove("new_goods_list").getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject(), d = g.getAsJsonObject("detail"), i = new JsonObject();
                i.addProperty("id", items.size() + 1);
                i.addProperty("order_id", id);
                i.add("goods_id", g.get("goods_id"));
                i.add("goods_sku_price_id", g.get("sku_price_id"));
                i.add("goods_num", g.get("goods_num"));
                i.add("goods_price", g.get("goods_price"));
                i.add("goods_title", d.get("title"));
                i.add("goods_image", d.get("image"));
                i.add("dispatch_type", g.get("dispatch_type"));
                items.add(i);
            }
            o.addProperty("id", id);
            o.addProperty("order_sn", new SimpleDateFormat("yyyyMMdd").format(new Date()) + (100000 + id));
            o.addProperty("type", c.need("order_type"));
            o.addProperty("createtime", System.currentTimeMillis() / 1000);
            o.addProperty("remark", c.p("remark"));
            o.addProperty("is_get_coupon", c.p("is_get_coupon"));
            for (String k : new String[]{"consignee", "phone", "province_name", "city_name", "area_name", "address"}) o.add(k, address.get(k));
            JsonObject express = new JsonObject();
            for (String k : new String[]{"express_name", "express_no", "express_url"}) express.addProperty(k, "");
            o.add("express_info", express);
            o.add("item", items);
            status(o, 0, "nopay", "待付款");
            o.addProperty("pay_type_text", "未支付");
            if (c.p("pass") != null) pay(u, o, "coupon", o.get("score_amount").getAsString(), c.p("pass"), "邦豆支付");
            shop.orders.computeIfAbsent(u, k -> new ArrayList<>()).add(o);
            c.msg("下单成功");
            return Map.of("id", id);
        });
        s.on("addons/shopro/order/index", c -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject o : ShopApi.of(s).orders.getOrDefault(c.user(), List.of())) {
                if (c.need("type").equals("all") || c.p("type").equals(o.get("status_code").getAsString())) found.add(0, o);
            }
            return Seed.page(found, c);
        });
        s.on("addons/shopro/order/detail", c -> order(s, c, "id", c.need("id")));
        s.on("addons/shopro/order/confirm", c -> {
            JsonObject o = order(s, c, "id", c.need("id"));
            if (!o.get("status_code").getAsString().equals("noget")) throw new StandInServer.Fail("1", "订单当前不能确认收货");
            status(o, 2, "nocomment", "已完成");
            c.msg("确认收货成功");
            return null;
        });
        s.on("addons/shopro/pay/paytype", c -> Seed.of(s).get("payTypes"));
        s.on("addons/shopro/pay/prepay", c -> {
            JsonObject o = order(s, c, "order_sn", c.need("order_sn"));
            if (o.get("status").getAsInt() != 0) throw new StandInServer.Fail("1", "订单已支付");
            String payment = c.need("payment"), sn = o.get("order_sn").getAsString(), fee = o.get("total_fee").getAsString();
            Map<String, Object> r = new LinkedHashMap<>(), data = new LinkedHashMap<>();
            if (payment.equals("wallet") || payment.equals("coupon")) {
                pay(c.user(), o, payment.equals("wallet") ? "money" : "coupon", fee, c.p("pass"), payment.equals("wallet") ? "余额支付" : "邦豆支付");
                c.msg("支付成功");
                return r;
            }
            // A real Alipay app-payment order string is signed and carries fields such as app_id,
            // method and sign, but this one holds only out_trade_no, total_amount and subject, so
            // the Alipay SDK will not complete a payment with it.
            data.put("alipay_str", "out_trade_no=" + sn + "&total_amount=" + fee + "&subject=" + sn);
            // WeChat's app payment request also needs partnerid, package and sign, which this map
            // leaves out, and here appid is fixed and prepayid is built from the order number
            // instead of being issued by WeChat, so the WeChat SDK cannot pay with them.
            data.put("appid", "wx-stand-in");
            data.put("prepayid", "wx" + sn);
            data.put("noncestr", sn);
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            r.put("pay_data", data);
            return r;
        });
        s.on("Apiv1/orders/preOrder", c -> {
            List<Map<String, Object>> buyers = new ArrayList<>();
            for (Map.Entry<StandInServer.User, List<JsonObject>> e : ShopApi.of(s).orders.entrySet()) {
                for (JsonObject o : e.getValue()) {
                    if (o.get("status").getAsInt() == 0 || !goodsId(o).equals(c.need("goods_id"))) continue;
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("nickname", e.getKey().info.get("nickname"));
                    b.put("avatar", e.getKey().info.getOrDefault("avatar", ""));
                    b.put("createtime", paid(o));
                    b.put("status_text", "预购成功");
                    buyers.add(b);
                }
            }
            return buyers;
        });
        s.on("Apiv1/orders/myOrder", c -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject o : ShopApi.of(s).orders.getOrDefault(c.user(), List.of())) {
                if (!goodsId(o).equals(c.need("goods_id"))) continue;
                JsonObject r = new JsonObject();
                r.add("order_sn", o.get("order_sn"));
                r.addProperty("status", o.get("status").getAsInt() == 0 ? "待付款" : "预购成功");
                found.add(0, r);
            }
            return Seed.page(found, c);
        });
        // Every pre-sale order paid succeeds (as preOrder says): its buyer is among the advance-purchase winners.
        s.on("addons/shopro/goods/getAdvanceWin", c -> {
            List<Map<String, Object>> wins = new ArrayList<>();
            for (Map.Entry<StandInServer.User, List<JsonObject>> e : ShopApi.of(s).orders.entrySet()) {
                for (JsonObject o : e.getValue()) {
                    JsonObject g = ShopApi.of(s).goods(goodsId(o));
                    if (o.get("status").getAsInt() == 0 || g == null || !g.get("sale_method").getAsString().equals("pre_sale")) continue;
                    String mobile = String.valueOf(e.getKey().info.get("mobile")), title = g.get("title").getAsString();
                    Map<String, Object> w = new LinkedHashMap<>();
                    w.put("title", title);
                    w.put("createtime", paid(o));
                    w.put("desc1", "用户" + mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
                    w.put("desc2", "预购成功 " + title);
                    wins.add(w);
                }
            }
            wins.sort((a, b) -> ((String) b.get("createtime")).compareTo((String) a.get("createtime")));
            return wins;
        });
        // The purchase records: each goods of the caller's paid orders, newest first.
        s.on("Apiv1/orders/lists", c -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject o : ShopApi.of(s).orders.getOrDefault(c.user(), List.of())) {
                if (o.get("status").getAsInt() == 0) continue;
                for (JsonElement e : o.getAsJsonArray("item")) {
                    JsonObject i = e.getAsJsonObject(), r = new JsonObject();
                    r.add("goods_title", i.get("goods_title"));
                    r.add("goods_image", i.get("goods_image"));
                    r.add("mobile", o.get("phone"));
                    r.addProperty("createtime", paid(o));
                    found.add(0, r);
                }
            }
            return Seed.page(found, c);
        });
        s.on("addons/shopro/order/checkBuyOrder", c -> Map.of("isbuy", bought(s, c.user())));
        s.on("apiv1/balance/timeOrderCount", c -> Map.of("isbuy", bought(s, c.user())));
        s.on("Apiv1/user/registerToWeiyi", c -> {
            if (bought(s, c.user()) == 0) throw new StandInServer.Fail("1", "还未购买该服务");
            return null;
        });
    }

    /** 1 when the user has paid for the service product named by the home config (index_jiankang_huli_product_id). */
    private static int bought(StandInServer s, StandInServer.User u) {
        String id = Seed.of(s).getAsJsonObject("mconfig").get("index_jiankang_huli_product_id").getAsString();
        for (JsonObject o : ShopApi.of(s).orders.getOrDefault(u, List.of())) {
            if (o.get("status").getAsInt() != 0 && goodsId(o).equals(id)) return 1;
        }
        return 0;
    }

    /** The order data for the goods_list sent: shop goods, or points goods for order_type "score" (paid in 邦豆). */
    private static JsonObject price(ShopApi shop, StandInServer.Call c) {
        boolean score = "score".equals(c.need("order_type"));
        BigDecimal amount = BigDecimal.ZERO;
        JsonArray list = new JsonArray();
        for (JsonElement e : c.json.getAsJsonArray("goods_list")) {
            JsonObject want = e.getAsJsonObject();
            String id = want.get("goods_id").getAsString();
            JsonObject g = score ? shop.find("scoreGoods", id) : shop.goods(id);
            if (g == null) throw new StandInServer.Fail("1", "商品不存在或已下架");
            int num = want.get("goods_num").getAsInt();
            amount = amount.add(new BigDecimal(g.get("price").getAsString()).multiply(BigDecimal.valueOf(num)));
            JsonObject line = new JsonObject(), detail = new JsonObject();
            line.addProperty("goods_num", num);
            line.addProperty("goods_id", id);
            line.add("goods_price", g.get("price"));
            line.add("sku_price_id", want.get("sku_price_id"));
            line.addProperty("dispatch_type", "express");
            for (String k : new String[]{"title", "image", "price"}) detail.add(k, g.get(k));
            detail.addProperty("energy_text", "");
            detail.addProperty("reward_coupon_text", "");
            line.add("detail", detail);
            list.add(line);
        }
        JsonObject r = new JsonObject();
        r.add("new_goods_list", list);
        r.addProperty("goods_amount", amount.setScale(2).toPlainString());
        r.addProperty("dispatch_amount", "0.00");
        r.addProperty("total_fee", score ? "0.00" : amount.setScale(2).toPlainString());
        r.addProperty("score_amount", score ? amount.intValue() : 0);
        return r;
    }

    /** Pays order o from the user's balance key after checking the pay password; refuses when it is short. */
    private static void pay(StandInServer.User u, JsonObject o, String key, String amount, String pass, String text) {
        u.checkPayPass(pass);
        String title = o.getAsJsonArray("item").get(0).getAsJsonObject().get("goods_title").getAsString();
        WalletApi.move(u, key, new BigDecimal(amount).negate(), key.equals("money") ? "consume_money" : "5", "购买" + title);
        status(o, 1, "nosend", "待发货");
        o.addProperty("paytime", System.currentTimeMillis() / 1000);
        o.addProperty("pay_type_text", text);
    }

    /** When the paid order o was paid, as the stand-in's records write times. */
    static String paid(JsonObject o) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.get("paytime").getAsLong() * 1000));
    }

    static String goodsId(JsonObject order) {
        return order.getAsJsonArray("item").get(0).getAsJsonObject().get("goods_id").getAsString();
    }

    private static void status(JsonObject o, int status, String code, String name) {
        o.addProperty("status", status);
        o.addProperty("status_code", code);
        o.addProperty("status_name", name);
    }

    /** The caller's order whose key field equals value; refused when there is none. */
    private static JsonObject order(StandInServer s, StandInServer.Call c, String key, String value) {
        JsonObject o = find(ShopApi.of(s).orders.get(c.user()), key, value);
        if (o == null) throw new StandInServer.Fail("1", "订单不存在");
        return o;
    }

    /** The first entry of list whose field key reads value; null when none. */
    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list == null ? List.<JsonObject>of() : list) {
            if (o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }
}
