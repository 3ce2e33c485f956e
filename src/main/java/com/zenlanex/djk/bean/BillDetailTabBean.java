/*
 * Lists bill filter tabs, each a type code and a display name.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class BillDetailTabBean {
    public List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        public String type;
        public String name;
        /**
         * Defaults to false when absent from the JSON. setSelect lets the screen mark the chosen
         * tab.
         */
        public boolean select;

        public DataBean() { }
        /**
         * Builds a tab in code instead of from JSON.
         */
        public DataBean(String type, String name) { this.type = type; this.name = name; }
        public String getType() { return type; }
        public String getName() { return name; }
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
    }
}
