/*
 * Holds a page of purchase rows plus a total count. Each row holds goods_title, goods_image,
 * mobile and createtime as strings. This class stores them as given and does no formatting.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class PurchaseListBean {
    public List<DataBean> data;
    public int total;

    public List<DataBean> getData() { return data; }
    public int getTotal() { return total; }

    public static class DataBean {
        public String goods_title;
        public String goods_image;
        public String mobile;
        public String createtime;

        public String getGoods_title() { return goods_title; }
        public String getGoods_image() { return goods_image; }
        public String getMobile() { return mobile; }
        public String getCreatetime() { return createtime; }
    }
}
