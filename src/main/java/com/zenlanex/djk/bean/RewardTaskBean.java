/*
 * Holds one page of reward-task data: top-level coupon, energy, limit and message strings with
 * page and total counters, and a list of DataBean entries. Each entry describes a single task with
 * its counts, reward fields, wallet type and end flag. Every value is a public field whose getter
 * and setter read and write that same field, and nothing here computes or checks a value. Neither
 * class implements Serializable.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class RewardTaskBean {

    /**
     * coupon, energy and limit are text while page and total are ints, so any arithmetic that
     * mixes limit with the int counters needs limit parsed first.
     */
    public String coupon;
    public String energy;
    public String limit;
    /**
     * message is a free text field set independently of data.
     */
    public String message;
    public int page;
    public int total;
    /**
     * Null until set; the setter keeps the given list itself, so later changes to that list are
     * visible here.
     */
    public List<DataBean> data;

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One task entry; every int field defaults to 0 and every String to null until set.
     */
    public static class DataBean {

        public int category;
        /**
         * complete_count and mission_count are separate ints; nothing here keeps complete_count at
         * or below mission_count, so any ratio between them must guard against a mission_count of
         * 0.
         */
        public int complete_count;
        public String icon;
        public int id;
        public String image;
        public int mission_count;
        public String name;
        /**
         * reward_count is text, reward_type is an int and reward_str is a separate String; none is
         * derived from the others here.
         */
        public String reward_count;
        public String reward_str;
        public int reward_type;
        public String subhead;
        /**
         * task_end defaults to false and is read through isTask_end rather than a get accessor.
         */
        public boolean task_end;
        /**
         * title and title_en are independent Strings, and a missing title_en is not filled in from
         * title.
         */
        public String title;
        public String title_en;
        /**
         * wallet_type and wallet_type_name are stored separately, so updating one leaves the other
         * as it was.
         */
        public String wallet_type;
        public String wallet_type_name;

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public int getComplete_count() {
            return complete_count;
        }

        public void setComplete_count(int complete_count) {
            this.complete_count = complete_count;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

        public int getMission_count() {
            return mission_count;
        }

        public void setMission_count(int mission_count) {
            this.mission_count = mission_count;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReward_count() {
            return reward_count;
        }

        public void setReward_count(String reward_count) {
            this.reward_count = reward_count;
        }

        public String getReward_str() {
            return reward_str;
        }

        public void setReward_str(String reward_str) {
            this.reward_str = reward_str;
        }

        public int getReward_type() {
            return reward_type;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }

        public String getSubhead() {
            return subhead;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public boolean isTask_end() {
            return task_end;
        }

        public void setTask_end(boolean task_end) {
            this.task_end = task_end;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_en() {
            return title_en;
        }

        public void setTitle_en(String title_en) {
            this.title_en = title_en;
        }

        public String getWallet_type() {
            return wallet_type;
        }

        public void setWallet_type(String wallet_type) {
            this.wallet_type = wallet_type;
        }

        public String getWallet_type_name() {
            return wallet_type_name;
        }

        public void setWallet_type_name(String wallet_type_name) {
            this.wallet_type_name = wallet_type_name;
        }
    }
}
