/*
 * Holds one page of entries as a list of DataBean plus a total count. Each entry keeps coupon,
 * createtime, memo, remark and status as plain strings, with getters only.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class GiveListBean {
    public List<DataBean> data;
    /**
     * total is kept apart from data; nothing here ties it to data.size(), so the two can differ.
     */
    public int total;

    public List<DataBean> getData() { return data; }
    public int getTotal() { return total; }

    public static class DataBean {
        public String coupon;
        public String createtime;
        public String memo;
        public String remark;
        public String status;

        public String getCoupon() { return coupon; }
        public String getCreatetime() { return createtime; }
        public String getMemo() { return memo; }
        public String getRemark() { return remark; }
        public String getStatus() { return status; }
    }
}
