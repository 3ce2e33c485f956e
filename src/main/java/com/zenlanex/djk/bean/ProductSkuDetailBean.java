/*
 * Holds product data: title, prices, stock, join_group_number, images and SKU price ids. The outer
 * class and its nested SkuPriceBean both implement Serializable, because Java serialization needs
 * every object in the graph to be serializable. The List fields also need serializable runtime
 * lists.
 */
package com.zenlanex.djk.bean;

import java.io.Serializable;
import java.util.List;

public class ProductSkuDetailBean implements Serializable {
    public int id;
    public String title;
    public String subtitle;
    public String price;
    /**
     * original_price and price are separate strings, and nothing here compares them.
     */
    public String original_price;
    public String stock;
    public String join_group_number;
    public String image;
    public List<String> images;
    public List<SkuPriceBean> sku_price;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getPrice() { return price; }
    public String getOriginal_price() { return original_price; }
    public String getStock() { return stock; }
    public String getJoin_group_number() { return join_group_number; }
    public String getImage() { return image; }
    public List<String> getImages() { return images; }
    public List<SkuPriceBean> getSku_price() { return sku_price; }

    public static class SkuPriceBean implements Serializable {
        public int id;

        public int getId() { return id; }
    }
}
