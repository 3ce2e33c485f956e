/*
 * Holds one order's full detail: number, type, consignee, address parts, time, amounts, pay type
 * text, remark and a list of item lines. The address arrives as separate province, city and area
 * names plus the street address, so a caller joins them for display. Every amount is a string
 * except score_amount.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class OrderDetailBean {
    public String order_sn;
    public String type;
    public String consignee;
    public String phone;
    public String province_name;
    public String city_name;
    public String area_name;
    public String address;
    public String createtime;
    public String goods_amount;
    public String dispatch_amount;
    public String total_fee;
    public String pay_type_text;
    public String remark;
    /**
     * An int, so an absent score reads as 0 instead of null.
     */
    public int score_amount;
    public List<ItemBean> item;

    public String getOrder_sn() { return order_sn; }
    public String getType() { return type; }
    public String getConsignee() { return consignee; }
    public String getPhone() { return phone; }
    public String getProvince_name() { return province_name; }
    public String getCity_name() { return city_name; }
    public String getArea_name() { return area_name; }
    public String getAddress() { return address; }
    public String getCreatetime() { return createtime; }
    public String getGoods_amount() { return goods_amount; }
    public String getDispatch_amount() { return dispatch_amount; }
    public String getTotal_fee() { return total_fee; }
    public String getPay_type_text() { return pay_type_text; }
    public String getRemark() { return remark; }
    public int getScore_amount() { return score_amount; }
    public List<ItemBean> getItem() { return item; }

    /**
     * Each item carries its own express_name and express_no, so items of one order can each show
     * their own shipment.
     */
    public static class ItemBean {
        public String goods_image;
        public String goods_title;
        public String goods_price;
        public String express_name;
        public String express_no;

        public String getGoods_image() { return goods_image; }
        public String getGoods_title() { return goods_title; }
        public String getGoods_price() { return goods_price; }
        public String getExpress_name() { return express_name; }
        public String getExpress_no() { return express_no; }
    }
}
