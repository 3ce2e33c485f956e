/*
 * Holds a user's profile as public fields with getters only. It covers contact, display and invite
 * data, many balances as strings, int ids and flags, a boolean pay_pass and a nested PidInfoBean
 * holding a nickname, a mobile and an invitecode.
 */
package com.zenlanex.djk.bean;

public class UserBean {
    public String mobile;
    public String coupon;
    public String commission;
    public String energy;
    public String expert_name;
    public String withdrawcommission;
    public String avatar;
    public String gold_bean;
    public String invitation_url;
    public String nickname;
    public String advance_coupon;
    public String advance_coupon_lock;
    public String coupon_lock;
    public String invitecode;
    /**
     * Every balance here, from coupon to money, is a string, so sums and comparisons need parsing
     * first.
     */
    public String money;
    public int id;
    public int expert_id;
    /**
     * is_real and is_vip are ints, not booleans, so callers compare them with numbers; an absent
     * value reads as 0.
     */
    public int is_real;
    public int is_vip;
    /**
     * pay_pass defaults to false when it is never filled.
     */
    public boolean pay_pass;
    /**
     * pid_info is null when it is absent, so callers must check it before reading its fields.
     */
    public PidInfoBean pid_info;

    public String getMobile() { return mobile; }
    public String getCoupon() { return coupon; }
    public String getCommission() { return commission; }
    public String getEnergy() { return energy; }
    public String getExpert_name() { return expert_name; }
    public String getWithdrawcommission() { return withdrawcommission; }
    public String getAvatar() { return avatar; }
    public String getGold_bean() { return gold_bean; }
    public String getInvitation_url() { return invitation_url; }
    public String getNickname() { return nickname; }
    public String getAdvance_coupon() { return advance_coupon; }
    public String getAdvance_coupon_lock() { return advance_coupon_lock; }
    public String getCoupon_lock() { return coupon_lock; }
    public String getInvitecode() { return invitecode; }
    public String getMoney() { return money; }
    public int getId() { return id; }
    public int getExpert_id() { return expert_id; }
    public int getIs_real() { return is_real; }
    public int getIs_vip() { return is_vip; }
    public boolean isPay_pass() { return pay_pass; }
    public PidInfoBean getPid_info() { return pid_info; }

    public static class PidInfoBean {
        public String nickname;
        public String mobile;
        public String invitecode;

        public String getNickname() { return nickname; }
        public String getMobile() { return mobile; }
        public String getInvitecode() { return invitecode; }
    }
}
