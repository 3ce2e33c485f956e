/*
 * Holds product detail: price, stock, subtitle, status, sale_method and limit_buy as strings, two
 * image lists and the SKU price list. stock and limit_buy must be parsed before any numeric check.
 * A list that is never filled is null, not empty.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class ProductDetailBean {
    public int id;
    public String price;
    public String stock;
    public String subtitle;
    public String status;
    public String sale_method;
    public String limit_buy;
    public List<String> images;
    public List<String> content_images;
    public List<SkuPriceBean> sku_price;

    public int getId() { return id; }
    public String getPrice() { return price; }
    public String getStock() { return stock; }
    public String getSubtitle() { return subtitle; }
    public String getStatus() { return status; }
    public String getSale_method() { return sale_method; }
    public String getLimit_buy() { return limit_buy; }
    public List<String> getImages() { return images; }
    public List<String> getContent_images() { return content_images; }
    public List<SkuPriceBean> getSku_price() { return sku_price; }

    /**
     * Keeps only the int id of each SKU price entry.
     */
    public static class SkuPriceBean {
        public int id;

        public int getId() { return id; }
    }
}
