/*
 * Holds a page of bill summaries plus a total count. Each summary splits the amounts into coupon
 * and money spent, recharges, and task, team and invite rewards. All are strings that must be
 * parsed before any arithmetic.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class BillListBean {
    public List<DataBean> data;
    public int total;

    public List<DataBean> getData() { return data; }
    public int getTotal() { return total; }

    public static class DataBean {
        public String consume_coupon;
        public String consume_money;
        public String invite_reward;
        public String recharge_money;
        public String task_reward;
        public String team_reward;

        public String getConsume_coupon() { return consume_coupon; }
        public String getConsume_money() { return consume_money; }
        public String getInvite_reward() { return invite_reward; }
        public String getRecharge_money() { return recharge_money; }
        public String getTask_reward() { return task_reward; }
        public String getTeam_reward() { return team_reward; }
    }
}
