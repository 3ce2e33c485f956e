/*
 * Holds a page of entries, each just an id and a title, plus a total count. The id is kept as a
 * string, not a number.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class HelpListBean {
    public List<DataBean> data;
    public int total;

    public List<DataBean> getData() { return data; }
    public int getTotal() { return total; }

    public static class DataBean {
        public String id;
        public String title;

        public String getId() { return id; }
        public String getTitle() { return title; }
    }
}
