/*
 * Holds one page of records: limit and page as text, total as an int, and a list of DataBean rows.
 * Each row holds two time strings, three balance or rate strings, a state number, and task name
 * and energy strings. All values pass straight through public fields and their accessors without
 * checks or conversion.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class SecuritiesDetailsBean {

    /**
     * limit and page are Strings while total is an int, so any page arithmetic needs both parsed
     * first, and a null or non-numeric value fails at that point.
     */
    public String limit;
    public String page;
    public int total;
    public List<DataBean> data;

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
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
     * One row. createtime and receive_time are kept as raw text, so sorting rows by time or
     * formatting a time needs the caller to parse them.
     */
    public static class DataBean {

        public String createtime;
        /**
         * output_balance, output_balance_rate and total_balance are text, and no method here
         * derives one from the others; for example, total_balance is not recomputed when
         * output_balance changes.
         */
        public String output_balance;
        public String output_balance_rate;
        public String receive_time;
        /**
         * state is an int that defaults to 0; nothing here limits which values it takes.
         */
        public int state;
        public String task_energy;
        public String task_name;
        public String total_balance;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getOutput_balance() {
            return output_balance;
        }

        public void setOutput_balance(String output_balance) {
            this.output_balance = output_balance;
        }

        public String getOutput_balance_rate() {
            return output_balance_rate;
        }

        public void setOutput_balance_rate(String output_balance_rate) {
            this.output_balance_rate = output_balance_rate;
        }

        public String getReceive_time() {
            return receive_time;
        }

        public void setReceive_time(String receive_time) {
            this.receive_time = receive_time;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTask_energy() {
            return task_energy;
        }

        public void setTask_energy(String task_energy) {
            this.task_energy = task_energy;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getTotal_balance() {
            return total_balance;
        }

        public void setTotal_balance(String total_balance) {
            this.total_balance = total_balance;
        }
    }
}
