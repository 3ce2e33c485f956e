/*
 * Holds one page of order records as plain mutable data. The outer object keeps four paging
 * counters and a list of orders. Each order nests optional shipping details, an extra-attributes
 * object and a list of line items. No method computes or validates anything: every getter returns
 * its field and every setter assigns it. Because all fields are public, callers can also read or
 * write them directly. Amounts are kept as String and ids, counts and times as int, while fields
 * whose shape varies are typed Object, so callers must parse or type-check before doing arithmetic
 * or casting.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class OrderListBean {

    /**
     * Paging counters are stored exactly as given and each reads 0 until set. Nothing here derives
     * last_page from total and per_page or keeps current_page within 1..last_page.
     */
    public int current_page;
    public int last_page;
    public int per_page;
    public int total;
    /**
     * Null until set, so code that walks the page must handle a missing list as well as an empty
     * one.
     */
    public List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this page's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Accepts any int, including 0 or negative values; no range check is made.
     */
    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Keeps the passed reference without copying, so later changes the caller makes to that list
     * show up here; passing null leaves the page without a list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record whose fields are independent of each other. Nothing here recomputes totals
     * from item prices, and setting one status field does not update the others.
     */
    public static class DataBean {

        public String activity_type;
        public String address;
        public int area_id;
        public String area_name;
        public int city_id;
        public String city_name;
        public String consignee;
        /**
         * Amounts such as coupon_fee are Strings, so sums need parsing first; for example, new
         * BigDecimal("12.50").add(new BigDecimal("3.00")) gives 15.50. A null or non-numeric value
         * throws when parsed.
         */
        public String coupon_fee;
        /**
         * coupons_id is an int, so an unset value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        public int coupons_id;
        /**
         * createtime and paytime are int, so they cannot hold values above 2,147,483,647.
         */
        public int createtime;
        public String discount_fee;
        public String dispatch_amount;
        /**
         * Null until set; code reading express_name, express_no or express_url through it must
         * check for null first.
         */
        public ExpressInfoBean express_info;
        /**
         * ext holds text and ext_arr a structured object. The two are set independently, so
         * updating one leaves the other unchanged.
         */
        public String ext;
        public ExtArrBean ext_arr;
        public String goods_amount;
        public String goods_original_amount;
        public int id;
        /**
         * Typed Object because its value has no fixed shape. Check it with instanceof before
         * casting, since a wrong cast throws ClassCastException.
         */
        public Object memo;
        public String order_sn;
        public String pay_fee;
        public String pay_type;
        public String payment_json;
        public int paytime;
        public String phone;
        public String platform;
        public int province_id;
        public String province_name;
        public String remark;
        public int score_amount;
        public int score_fee;
        /**
         * The int status and the status_code, status_name and status_desc strings are separate
         * fields, and nothing here keeps them consistent.
         */
        public int status;
        public String status_code;
        public String status_desc;
        public String status_name;
        public String total_amount;
        public String total_fee;
        public String transaction_id;
        public String type;
        public int user_id;
        /**
         * Line items of this order, null until set. Each item carries its own order_id, which
         * nothing here checks against this order's id.
         */
        public List<ItemBean> item;

        public String getActivity_type() {
            return activity_type;
        }

        public String getAddress() {
            return address;
        }

        public int getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCoupon_fee() {
            return coupon_fee;
        }

        public int getCoupons_id() {
            return coupons_id;
        }

        public int getCreatetime() {
            return createtime;
        }

        public String getDiscount_fee() {
            return discount_fee;
        }

        public String getDispatch_amount() {
            return dispatch_amount;
        }

        /**
         * Returns the nested object itself, so changes made through it modify this order.
         */
        public ExpressInfoBean getExpress_info() {
            return express_info;
        }

        public String getExt() {
            return ext;
        }

        public ExtArrBean getExt_arr() {
            return ext_arr;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getGoods_original_amount() {
            return goods_original_amount;
        }

        public int getId() {
            return id;
        }

        /**
         * The result must be type-checked before use, since any kind of object or null may be
         * stored.
         */
        public Object getMemo() {
            return memo;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPay_fee() {
            return pay_fee;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPayment_json() {
            return payment_json;
        }

        public int getPaytime() {
            return paytime;
        }

        public String getPhone() {
            return phone;
        }

        public String getPlatform() {
            return platform;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getRemark() {
            return remark;
        }

        public int getScore_amount() {
            return score_amount;
        }

        public int getScore_fee() {
            return score_fee;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_code() {
            return status_code;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public String getType() {
            return type;
        }

        public int getUser_id() {
            return user_id;
        }

        /**
         * Returns the live list, so edits through it alter this order's items.
         */
        public List<ItemBean> getItem() {
            return item;
        }

        public void setActivity_type(String activity_type) {
            this.activity_type = activity_type;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCoupon_fee(String coupon_fee) {
            this.coupon_fee = coupon_fee;
        }

        public void setCoupons_id(int coupons_id) {
            this.coupons_id = coupons_id;
        }

        /**
         * Any int is stored unchanged; 0 is also the value an unset time reads as.
         */
        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setDiscount_fee(String discount_fee) {
            this.discount_fee = discount_fee;
        }

        public void setDispatch_amount(String dispatch_amount) {
            this.dispatch_amount = dispatch_amount;
        }

        /**
         * Stores the reference, so the caller and this order share the same ExpressInfoBean
         * afterward.
         */
        public void setExpress_info(ExpressInfoBean express_info) {
            this.express_info = express_info;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setExt_arr(ExtArrBean ext_arr) {
            this.ext_arr = ext_arr;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public void setGoods_original_amount(String goods_original_amount) {
            this.goods_original_amount = goods_original_amount;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Any object or null is accepted, since the field has no fixed type.
         */
        public void setMemo(Object memo) {
            this.memo = memo;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setPay_fee(String pay_fee) {
            this.pay_fee = pay_fee;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setPayment_json(String payment_json) {
            this.payment_json = payment_json;
        }

        public void setPaytime(int paytime) {
            this.paytime = paytime;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setScore_amount(int score_amount) {
            this.score_amount = score_amount;
        }

        public void setScore_fee(int score_fee) {
            this.score_fee = score_fee;
        }

        /**
         * Changing the numeric status here does not touch status_code, status_name or status_desc.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_code(String status_code) {
            this.status_code = status_code;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Stores the reference without copying; passing null leaves the order with no item list.
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * Shipping details of an order, held as three text fields. Each is null until set and none
         * is validated, so express_url may hold any string.
         */
        public static class ExpressInfoBean {

            public String express_name;
            public String express_no;
            public String express_url;

            public String getExpress_name() {
                return express_name;
            }

            public String getExpress_no() {
                return express_no;
            }

            public String getExpress_url() {
                return express_url;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            public void setExpress_no(String express_no) {
                this.express_no = express_no;
            }

            public void setExpress_url(String express_url) {
                this.express_url = express_url;
            }
        }

        /**
         * Extra attributes of an order. The int fields read 0 when unset, which callers cannot
         * tell apart from an explicit 0.
         */
        public static class ExtArrBean {

            /**
             * Free text; nothing restricts buy_type to a fixed set of values.
             */
            public String buy_type;
            public int expired_time;
            public int groupon_id;

            public String getBuy_type() {
                return buy_type;
            }

            public int getExpired_time() {
                return expired_time;
            }

            public int getGroupon_id() {
                return groupon_id;
            }

            public void setBuy_type(String buy_type) {
                this.buy_type = buy_type;
            }

            public void setExpired_time(int expired_time) {
                this.expired_time = expired_time;
            }

            public void setGroupon_id(int groupon_id) {
                this.groupon_id = groupon_id;
            }
        }

        /**
         * One order line. Prices are Strings and goods_num is an int, so a line total needs
         * parsing; for example, new BigDecimal("9.90").multiply(BigDecimal.valueOf(3)) gives
         * 29.70. Nothing in this class computes that total.
         */
        public static class ItemBean {

            public int activity_id;
            /**
             * activity_type here is Object, while the order-level activity_type is String, so code
             * moving the value between the two must convert it.
             */
            public Object activity_type;
            public int aftersale_status;
            public int comment_status;
            public String discount_fee;
            public String dispatch_fee;
            public int dispatch_id;
            public int dispatch_status;
            public String dispatch_type;
            public String energy;
            /**
             * The express fields are Object here, while ExpressInfoBean keeps the name and number
             * as String. No link between the two is maintained.
             */
            public Object express_code;
            public Object express_name;
            public Object express_no;
            public String ext;
            public int goods_id;
            public String goods_image;
            public int goods_num;
            public String goods_original_price;
            public String goods_price;
            public String goods_purchase_price;
            public int goods_sku_price_id;
            /**
             * goods_sku_text is Object, so it may hold text or a structured value; check its type
             * before using it.
             */
            public Object goods_sku_text;
            public String goods_title;
            public String goods_type;
            /**
             * id, goods_sku_price_id and item_goods_sku_price_id are separate ints, and nothing
             * checks that they agree.
             */
            public int id;
            public int item_goods_sku_price_id;
            public int mode;
            public int order_id;
            public String pay_price;
            /**
             * refund_fee and refund_msg are Object, unlike the String discount_fee and pay_price,
             * so treating them as amounts needs a type check before parsing.
             */
            public Object refund_fee;
            public Object refund_msg;
            /**
             * The int status fields read 0 when unset.
             */
            public int refund_status;
            public String status_code;
            public String status_desc;
            public String status_name;
            public int store_id;
            public int user_id;
            /**
             * btns keeps strings in list order, duplicates included, and is null until set.
             */
            public List<String> btns;
            /**
             * The wildcard element type means entries can be read only as Object, and nothing but
             * null can be added through this reference.
             */
            public List<?> ext_arr;

            public int getActivity_id() {
                return activity_id;
            }

            public Object getActivity_type() {
                return activity_type;
            }

            public int getAftersale_status() {
                return aftersale_status;
            }

            public int getComment_status() {
                return comment_status;
            }

            public String getDiscount_fee() {
                return discount_fee;
            }

            public String getDispatch_fee() {
                return dispatch_fee;
            }

            public int getDispatch_id() {
                return dispatch_id;
            }

            public int getDispatch_status() {
                return dispatch_status;
            }

            public String getDispatch_type() {
                return dispatch_type;
            }

            public String getEnergy() {
                return energy;
            }

            public Object getExpress_code() {
                return express_code;
            }

            public Object getExpress_name() {
                return express_name;
            }

            public Object getExpress_no() {
                return express_no;
            }

            public String getExt() {
                return ext;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_image() {
                return goods_image;
            }

            /**
             * Returns the stored count as is; zero or negative counts are possible because the
             * setter does not check.
             */
            public int getGoods_num() {
                return goods_num;
            }

            public String getGoods_original_price() {
                return goods_original_price;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_purchase_price() {
                return goods_purchase_price;
            }

            public int getGoods_sku_price_id() {
                return goods_sku_price_id;
            }

            public Object getGoods_sku_text() {
                return goods_sku_text;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public int getId() {
                return id;
            }

            public int getItem_goods_sku_price_id() {
                return item_goods_sku_price_id;
            }

            public int getMode() {
                return mode;
            }

            public int getOrder_id() {
                return order_id;
            }

            public String getPay_price() {
                return pay_price;
            }

            public Object getRefund_fee() {
                return refund_fee;
            }

            public Object getRefund_msg() {
                return refund_msg;
            }

            public int getRefund_status() {
                return refund_status;
            }

            public String getStatus_code() {
                return status_code;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public String getStatus_name() {
                return status_name;
            }

            public int getStore_id() {
                return store_id;
            }

            public int getUser_id() {
                return user_id;
            }

            /**
             * Returns the live list, so callers that change it change this item.
             */
            public List<String> getBtns() {
                return btns;
            }

            public List<?> getExt_arr() {
                return ext_arr;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public void setActivity_type(Object activity_type) {
                this.activity_type = activity_type;
            }

            public void setAftersale_status(int aftersale_status) {
                this.aftersale_status = aftersale_status;
            }

            public void setComment_status(int comment_status) {
                this.comment_status = comment_status;
            }

            public void setDiscount_fee(String discount_fee) {
                this.discount_fee = discount_fee;
            }

            public void setDispatch_fee(String dispatch_fee) {
                this.dispatch_fee = dispatch_fee;
            }

            public void setDispatch_id(int dispatch_id) {
                this.dispatch_id = dispatch_id;
            }

            public void setDispatch_status(int dispatch_status) {
                this.dispatch_status = dispatch_status;
            }

            public void setDispatch_type(String dispatch_type) {
                this.dispatch_type = dispatch_type;
            }

            public void setEnergy(String energy) {
                this.energy = energy;
            }

            /**
             * Any object or null is stored, so readers of express_code must check its type.
             */
            public void setExpress_code(Object express_code) {
                this.express_code = express_code;
            }

            public void setExpress_name(Object express_name) {
                this.express_name = express_name;
            }

            public void setExpress_no(Object express_no) {
                this.express_no = express_no;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            /**
             * Accepts zero or negative counts unchanged.
             */
            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public void setGoods_original_price(String goods_original_price) {
                this.goods_original_price = goods_original_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public void setGoods_purchase_price(String goods_purchase_price) {
                this.goods_purchase_price = goods_purchase_price;
            }

            public void setGoods_sku_price_id(int goods_sku_price_id) {
                this.goods_sku_price_id = goods_sku_price_id;
            }

            public void setGoods_sku_text(Object goods_sku_text) {
                this.goods_sku_text = goods_sku_text;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItem_goods_sku_price_id(int item_goods_sku_price_id) {
                this.item_goods_sku_price_id = item_goods_sku_price_id;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public void setPay_price(String pay_price) {
                this.pay_price = pay_price;
            }

            /**
             * Any object, including null, is stored as given.
             */
            public void setRefund_fee(Object refund_fee) {
                this.refund_fee = refund_fee;
            }

            public void setRefund_msg(Object refund_msg) {
                this.refund_msg = refund_msg;
            }

            public void setRefund_status(int refund_status) {
                this.refund_status = refund_status;
            }

            public void setStatus_code(String status_code) {
                this.status_code = status_code;
            }

            public void setStatus_desc(String status_desc) {
                this.status_desc = status_desc;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * Stores the caller's list by reference.
             */
            public void setBtns(List<String> btns) {
                this.btns = btns;
            }

            /**
             * Any list can be stored; its element types are not checked.
             */
            public void setExt_arr(List<?> ext_arr) {
                this.ext_arr = ext_arr;
            }
        }
    }
}
