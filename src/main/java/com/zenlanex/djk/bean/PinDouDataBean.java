/*
 * Holds a page of PinDouBean entries and a total count, with no logic.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class PinDouDataBean {
    public List<PinDouBean> data;
    public int total;

    public List<PinDouBean> getData() { return data; }
    public int getTotal() { return total; }
}
