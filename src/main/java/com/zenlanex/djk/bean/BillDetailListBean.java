/*
 * Holds one page of bill entries plus a total count. Every entry field, amounts and times
 * included, is a string, so callers parse or format it themselves. total is an int, so a
 * non-numeric value makes Gson parsing fail.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class BillDetailListBean {
    public List<DataBean> data;
    public int total;

    public List<DataBean> getData() { return data; }
    public int getTotal() { return total; }

    public static class DataBean {
        public String createtime;
        public String memo;
        public String number;
        public String money;
        public String pay_time;
        public String rebate;
        public String status;
        public String title;

        public String getCreatetime() { return createtime; }
        public String getMemo() { return memo; }
        public String getNumber() { return number; }
        public String getMoney() { return money; }
        public String getPay_time() { return pay_time; }
        public String getRebate() { return rebate; }
        public String getStatus() { return status; }
        public String getTitle() { return title; }
    }
}
