package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in endpoints for commission: each user's commission log (newest first; a row's source is its memo's place
 * in JiangLiDetail's tabs), beans converted into commission, commission moved to the balance, transferred into
 * coupons or withdrawn (fee from mconfig; a face photo is required).
 */
public class CommissionApi implements StandInServer.Area {
    private static final List<String> SOURCES = List.of("全部佣金", "推荐佣金", "流量佣金", "全民刷刷乐佣金", "新人佣金", "美天优汇佣金");
    private static final Map<StandInServer.User, List<Map<String, Object>>> LOGS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Credits money (e.g. "1.50") to the user's commission and logs it under memo. */
    public static void credit(StandInServer.User u, String memo, String money) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("memo", memo);
        row.put("money", money);
        row.put("source", String.valueOf(Math.max(0, SOURCES.indexOf(memo))));
        row.put("createtime", WelfareApi.now());
        log(u).add(0, row);
        u.info.put("commission", new BigDecimal(String.valueOf(u.info.getOrDefault("commission", "0"))).add(new BigDecimal(money)).toPlainString());
    }

    @Override
    public void install(StandInServer s) {
        s.on("apiv1/balance/recentCommissionLog", c -> log(c.user()));
        s.on("apiv1/balance/commissionLog", c -> {
            List<JsonElement> found = new ArrayList<>();
            for (Map<String, Object> r : log(c.user())) {
                if ("0".equals(c.p("source")) || r.get("source").equals(c.p("source"))) found.add(new Gson().toJsonTree(r));
            }
            return Seed.page(found, c);
        });
        s.on("apiv1/balance/beanExchangeCommission", c -> {
            StandInServer.User u = WalletApi.payer(c);
            BigDecimal n = WalletApi.take(c, u, "gold_bean");
            credit(u, "金豆转兑", n.toPlainString());
            WalletApi.transfer(u, "3", "金豆转兑佣金", "+" + n, "");
            c.msg("兑换成功");
            return null;
        });
        s.on("apiv1/balance/commissionTransferMoney", c -> {
            StandInServer.User u = WalletApi.payer(c);
            BigDecimal n = WalletApi.take(c, u, "commission");
            WalletApi.move(u, "money", n, "exchange_commission", "佣金转入余额");
            c.msg("转入成功");
            return null;
        });
        s.on("Apiv1/Balance/exchangeCommission", c -> {
            StandInServer.User u = WalletApi.payer(c);
            BigDecimal n = WalletApi.take(c, u, "commission");
            WalletApi.move(u, "coupon", n, "4", "佣金转让");
            c.msg("转让成功");
            return null;
        });
        s.on("Apiv1/Balance/withdrawCommission", c -> {
            StandInServer.User u = WalletApi.payer(c);
            if (String.valueOf(u.info.getOrDefault("face_image", "")).isEmpty()) throw new StandInServer.Fail("1", "请先完善人脸照片");
            BigDecimal n = WalletApi.take(c, u, "commission");
            BigDecimal fee = n.multiply(new BigDecimal(Seed.of(s).getAsJsonObject("mconfig").get("commission_withdraw_service").getAsString())).movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
            u.add("withdrawcommission", n);
            Map<String, Object> r = WalletApi.transfer(u, "8", "佣金提现", "-" + n, "手续费" + fee + "，实到" + n.subtract(fee));
            r.put("status", "审核中");
            c.msg("提现成功");
            return null;
        });
    }

    static List<Map<String, Object>> log(StandInServer.User u) {
        return LOGS.computeIfAbsent(u, k -> new ArrayList<>());
    }
}
