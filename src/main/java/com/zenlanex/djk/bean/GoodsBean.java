/*
 * Carries one goods choice: id, quantity, price and SKU price id, all as strings, with no parsing
 * or checks. Serializable lets it travel as an Intent or Bundle extra. toString prints every field
 * for logging.
 */
package com.zenlanex.djk.bean;

import java.io.Serializable;

/** The goods a buyer confirms, handed from the product page to the order page. */
public class GoodsBean implements Serializable {
    public String goods_id;
    public String goods_num;
    public String goods_price;
    public String sku_price_id;

    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
    public String getGoods_num() { return goods_num; }
    public void setGoods_num(String goods_num) { this.goods_num = goods_num; }
    public String getGoods_price() { return goods_price; }
    public void setGoods_price(String goods_price) { this.goods_price = goods_price; }
    public String getSku_price_id() { return sku_price_id; }
    public void setSku_price_id(String sku_price_id) { this.sku_price_id = sku_price_id; }
    /**
     * String concatenation turns a null field into the text null, so unset fields show as null
     * rather than failing.
     */
    @Override
    public String toString() { return "GoodsBean{goods_id=" + goods_id + ", goods_num=" + goods_num + ", goods_price=" + goods_price + ", sku_price_id=" + sku_price_id + "}"; }
}
