/*
 * Holds one page of a product listing. The outer object carries the paging counters and a list of
 * DataBean items, and each item may carry its own list of SkuPriceBean entries. Callers walk this
 * three-level tree from page to product to price entry. Every value is a public field whose getter
 * and setter read or write that same field, so code that uses the field directly and code that
 * uses the accessors see the same state. No method validates, converts or derives anything: prices
 * and several codes stay as text and some values are typed Object, so parsing and type checks fall
 * to the caller.
 */
package com.zenlanex.djk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its two nested classes, this page holder does not implement Serializable, so it cannot go
 * through Java serialization itself; only single DataBean items, with their SkuPriceBean lists,
 * can.
 */
public class ProductsListBena {

    /**
     * The four paging counters are independent ints that default to 0 when never set; nothing here
     * checks them against each other or against the size of data.
     */
    public int current_page;
    public int last_page;
    public int per_page;
    public int total;
    /**
     * Null until set, and it is the only link from the page to its products; setData stores the
     * given list itself, not a copy, so later changes made through that list show up here.
     */
    public List<DataBean> data;

    /**
     * One product in the page. Serializing it succeeds only if every object reachable from its
     * fields, including the Object-typed ones and the list implementations, is serializable too.
     */
    public static class DataBean implements Serializable {

        /**
         * activity, activity_type and deletetime are typed Object, so any value can be stored; a
         * reader must check the runtime type, or null, before casting.
         */
        public Object activity;
        public Object activity_type;
        public String cat_name;
        /**
         * category_ids and dispatch_ids are single Strings rather than lists, so any splitting
         * into separate ids is left to the caller.
         */
        public String category_ids;
        public String dispatch_ids;
        /**
         * dispatch_type is kept as one String while dispatch_type_arr holds a list; the two are
         * set separately and nothing here keeps them in step.
         */
        public String dispatch_type;
        public int id;
        public String image;
        /**
         * price, original_price and purchase_price are text, not numbers, so arithmetic or
         * comparison needs parsing first, and a null or non-numeric value fails at that point
         * rather than here.
         */
        public String price;
        public String original_price;
        public String purchase_price;
        /**
         * sales, show_sales, total_sales and stock are separate ints that default to 0; none is
         * derived from another in this class.
         */
        public int sales;
        public int show_sales;
        public int stock;
        public String subtitle;
        public String title;
        public int total_sales;
        public String type;
        /**
         * reward_coupon, mode and energy each sit beside a matching text field; each pair is
         * stored independently, so changing one value leaves its partner as it was.
         */
        public String reward_coupon;
        public String mode_text;
        public int mode;
        public String energy;
        public String energy_text;
        public int likes;
        public int views;
        public Object deletetime;
        public int weigh;
        /**
         * is_sku is an int, not a boolean, so callers test it by value; nothing here limits which
         * number it holds.
         */
        public int is_sku;
        public int join_group_number;
        public String reward_coupon_text;
        public String sale_method;
        public List<String> dispatch_type_arr;
        /**
         * The product's price entries, null when never set; like data, the setter keeps the very
         * list it is given.
         */
        public List<SkuPriceBean> sku_price;

        public Object getActivity() {
            return activity;
        }

        public void setActivity(Object activity) {
            this.activity = activity;
        }

        public Object getActivity_type() {
            return activity_type;
        }

        public void setActivity_type(Object activity_type) {
            this.activity_type = activity_type;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getCategory_ids() {
            return category_ids;
        }

        public void setCategory_ids(String category_ids) {
            this.category_ids = category_ids;
        }

        public String getDispatch_ids() {
            return dispatch_ids;
        }

        public void setDispatch_ids(String dispatch_ids) {
            this.dispatch_ids = dispatch_ids;
        }

        public String getDispatch_type() {
            return dispatch_type;
        }

        public void setDispatch_type(String dispatch_type) {
            this.dispatch_type = dispatch_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Returns the raw text; for example, a price of "12.50" must still be parsed before it can
         * be added to another price.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public void setPurchase_price(String purchase_price) {
            this.purchase_price = purchase_price;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public int getShow_sales() {
            return show_sales;
        }

        public void setShow_sales(int show_sales) {
            this.show_sales = show_sales;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTotal_sales() {
            return total_sales;
        }

        public void setTotal_sales(int total_sales) {
            this.total_sales = total_sales;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getReward_coupon() {
            return reward_coupon;
        }

        public void setReward_coupon(String reward_coupon) {
            this.reward_coupon = reward_coupon;
        }

        public String getMode_text() {
            return mode_text;
        }

        public void setMode_text(String mode_text) {
            this.mode_text = mode_text;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getEnergy() {
            return energy;
        }

        public void setEnergy(String energy) {
            this.energy = energy;
        }

        public String getEnergy_text() {
            return energy_text;
        }

        public void setEnergy_text(String energy_text) {
            this.energy_text = energy_text;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public Object getDeletetime() {
            return deletetime;
        }

        public void setDeletetime(Object deletetime) {
            this.deletetime = deletetime;
        }

        public int getWeigh() {
            return weigh;
        }

        public void setWeigh(int weigh) {
            this.weigh = weigh;
        }

        public int getIs_sku() {
            return is_sku;
        }

        public void setIs_sku(int is_sku) {
            this.is_sku = is_sku;
        }

        public int getJoin_group_number() {
            return join_group_number;
        }

        public void setJoin_group_number(int join_group_number) {
            this.join_group_number = join_group_number;
        }

        public String getReward_coupon_text() {
            return reward_coupon_text;
        }

        public void setReward_coupon_text(String reward_coupon_text) {
            this.reward_coupon_text = reward_coupon_text;
        }

        public String getSale_method() {
            return sale_method;
        }

        public void setSale_method(String sale_method) {
            this.sale_method = sale_method;
        }

        public List<String> getDispatch_type_arr() {
            return dispatch_type_arr;
        }

        public void setDispatch_type_arr(List<String> dispatch_type_arr) {
            this.dispatch_type_arr = dispatch_type_arr;
        }

        public List<SkuPriceBean> getSku_price() {
            return sku_price;
        }

        public void setSku_price(List<SkuPriceBean> sku_price) {
            this.sku_price = sku_price;
        }

        /**
         * One price entry within a product. goods_id is a plain int, and nothing here checks it
         * against the id of the DataBean whose sku_price list holds this entry.
         */
        public static class SkuPriceBean implements Serializable {

            public int goods_id;
            /**
             * goods_sku_ids, goods_sku_text and image are typed Object here, whereas DataBean
             * keeps image as a String, so code that handles both must treat the two image fields
             * differently.
             */
            public Object goods_sku_ids;
            public Object goods_sku_text;
            public int id;
            public Object image;
            /**
             * price and purchase_price are text, as on DataBean, and status is text as well rather
             * than a number or flag.
             */
            public String price;
            public String purchase_price;
            public int sales;
            public String sn;
            public String status;
            public int stock;
            /**
             * weigh and weight are two separate ints with near-identical names; getWeigh reads
             * weigh and getWeight reads weight, so swapping the calls silently reads the other
             * value.
             */
            public int weigh;
            public int weight;
            /**
             * goods_sku_id_arr is a list of Strings kept apart from the Object-typed
             * goods_sku_ids; setting one leaves the other unchanged.
             */
            public List<String> goods_sku_id_arr;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public Object getGoods_sku_ids() {
                return goods_sku_ids;
            }

            public void setGoods_sku_ids(Object goods_sku_ids) {
                this.goods_sku_ids = goods_sku_ids;
            }

            public Object getGoods_sku_text() {
                return goods_sku_text;
            }

            public void setGoods_sku_text(Object goods_sku_text) {
                this.goods_sku_text = goods_sku_text;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns an Object because the setter accepts any object; a caller expecting text
             * must check the type first.
             */
            public Object getImage() {
                return image;
            }

            public void setImage(Object image) {
                this.image = image;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPurchase_price() {
                return purchase_price;
            }

            public void setPurchase_price(String purchase_price) {
                this.purchase_price = purchase_price;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getWeigh() {
                return weigh;
            }

            public void setWeigh(int weigh) {
                this.weigh = weigh;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public List<String> getGoods_sku_id_arr() {
                return goods_sku_id_arr;
            }

            public void setGoods_sku_id_arr(List<String> goods_sku_id_arr) {
                this.goods_sku_id_arr = goods_sku_id_arr;
            }
        }
    }

    /**
     * The page-level accessors come after the nested classes but work like the rest, each reading
     * or writing its own field directly.
     */
    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replacing the list drops the page's link to the earlier items; passing null leaves the page
     * with no products, and getData then returns null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
