/*
 * Holds the same four goods fields as GoodsBean plus dispatch_type, with getters and setters and
 * no logic. It is not Serializable, so unlike GoodsBean it cannot be put into an Intent as a
 * Serializable extra.
 */
package com.zenlanex.djk.bean;

public class GoodsCreateBean {
    public String goods_id;
    public String goods_num;
    public String goods_price;
    public String sku_price_id;
    /**
     * dispatch_type is a free string with no default, so any value is accepted.
     */
    public String dispatch_type;

    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
    public String getGoods_num() { return goods_num; }
    public void setGoods_num(String goods_num) { this.goods_num = goods_num; }
    public String getGoods_price() { return goods_price; }
    public void setGoods_price(String goods_price) { this.goods_price = goods_price; }
    public String getSku_price_id() { return sku_price_id; }
    public void setSku_price_id(String sku_price_id) { this.sku_price_id = sku_price_id; }
    public String getDispatch_type() { return dispatch_type; }
    public void setDispatch_type(String dispatch_type) { this.dispatch_type = dispatch_type; }
}
