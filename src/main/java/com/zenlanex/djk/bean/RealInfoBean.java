/*
 * Carries two amounts held as text, a step number, two boolean checks and a list of payment-type
 * entries, each entry being an id and a name. Every value is a public field with matching
 * accessors. Both the outer class and the entry class implement Serializable.
 */
package com.zenlanex.djk.bean;

import java.io.Serializable;
import java.util.List;

public class RealInfoBean implements Serializable {

    public String origin_certification_cost;
    public String price;
    /**
     * step is a plain int that defaults to 0; nothing here limits its range.
     */
    public int step;
    /**
     * Both flags default to false when unset, and their getters use the is prefix instead of get.
     */
    public boolean sms_need_check;
    public boolean need_check;
    public List<PayTypeArrBean> pay_type_arr;

    public String getOrigin_certification_cost() {
        return origin_certification_cost;
    }

    public void setOrigin_certification_cost(String origin_certification_cost) {
        this.origin_certification_cost = origin_certification_cost;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public boolean isSms_need_check() {
        return sms_need_check;
    }

    public void setSms_need_check(boolean sms_need_check) {
        this.sms_need_check = sms_need_check;
    }

    public boolean isNeed_check() {
        return need_check;
    }

    public void setNeed_check(boolean need_check) {
        this.need_check = need_check;
    }

    public List<PayTypeArrBean> getPay_type_arr() {
        return pay_type_arr;
    }

    public void setPay_type_arr(List<PayTypeArrBean> pay_type_arr) {
        this.pay_type_arr = pay_type_arr;
    }

    /**
     * One payment type, a numeric id paired with a name; nothing here checks that ids are unique
     * within pay_type_arr.
     */
    public static class PayTypeArrBean implements Serializable {

        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
