/*
 * Holds a page of ZhuanYuEJiangLiBean entries and a total count, with no logic of its own.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class JiangLiDataBean {
    public List<ZhuanYuEJiangLiBean> data;
    public int total;

    public List<ZhuanYuEJiangLiBean> getData() { return data; }
    public int getTotal() { return total; }
}
