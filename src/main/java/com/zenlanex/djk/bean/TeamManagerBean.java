/*
 * Holds a team summary: first_num, vip_first_num and total as ints, plus a list of juniors. Each
 * junior holds mobile, jointime, type, first_num and vip_num as strings. The per-junior counts
 * therefore differ in type from the top-level ints and need parsing before arithmetic.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class TeamManagerBean {
    public int first_num;
    public int vip_first_num;
    public int total;
    public List<JuniorListBean> junior_list;

    public int getFirst_num() { return first_num; }
    public int getVip_first_num() { return vip_first_num; }
    public int getTotal() { return total; }
    public List<JuniorListBean> getJunior_list() { return junior_list; }

    public static class JuniorListBean {
        public String mobile;
        public String jointime;
        public String type;
        public String first_num;
        public String vip_num;

        public String getMobile() { return mobile; }
        public String getJointime() { return jointime; }
        public String getType() { return type; }
        public String getFirst_num() { return first_num; }
        public String getVip_num() { return vip_num; }
    }
}
