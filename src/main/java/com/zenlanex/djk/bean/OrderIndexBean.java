/*
 * Holds a page of order rows plus a total count. Each row holds only an order_sn and a status
 * string.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class OrderIndexBean {
    public List<DataBean> data;
    public int total;

    public List<DataBean> getData() { return data; }
    public int getTotal() { return total; }

    public static class DataBean {
        public String order_sn;
        public String status;

        public String getOrder_sn() { return order_sn; }
        public String getStatus() { return status; }
    }
}
