/*
 * Describes an order preview: a list of goods lines, each with its quantity, price, SKU price id,
 * dispatch type and a nested DetailBean for display, plus order-wide amounts. The money amounts
 * stay strings, so any arithmetic or formatting is up to the caller. goods_num and score_amount
 * are ints.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class OrderDataBean {
    public List<NewGoodsListBean> new_goods_list;
    public String goods_amount;
    public String dispatch_amount;
    public String total_fee;
    /**
     * score_amount is an int, so a missing value reads as 0 rather than null, unlike the string
     * amounts above.
     */
    public int score_amount;

    public List<NewGoodsListBean> getNew_goods_list() { return new_goods_list; }
    public String getGoods_amount() { return goods_amount; }
    public String getDispatch_amount() { return dispatch_amount; }
    public String getTotal_fee() { return total_fee; }
    public int getScore_amount() { return score_amount; }

    public static class NewGoodsListBean {
        public int goods_num;
        public String goods_id;
        public String goods_price;
        public String sku_price_id;
        public String dispatch_type;
        public DetailBean detail;

        public int getGoods_num() { return goods_num; }
        public String getGoods_id() { return goods_id; }
        public String getGoods_price() { return goods_price; }
        public String getSku_price_id() { return sku_price_id; }
        public String getDispatch_type() { return dispatch_type; }
        public DetailBean getDetail() { return detail; }
    }

    /**
     * DetailBean holds the display text for one line, including its own price. That price is kept
     * apart from the line's goods_price, and nothing here compares the two.
     */
    public static class DetailBean {
        public String title;
        public String image;
        public String price;
        public String energy_text;
        public String reward_coupon_text;

        public String getTitle() { return title; }
        public String getImage() { return image; }
        public String getPrice() { return price; }
        public String getEnergy_text() { return energy_text; }
        public String getReward_coupon_text() { return reward_coupon_text; }
    }
}
