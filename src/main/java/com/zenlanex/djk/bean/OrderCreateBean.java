/*
 * Holds a single int id read through getId; if it is never set, it stays 0.
 */
package com.zenlanex.djk.bean;

public class OrderCreateBean {
    public int id;

    public int getId() { return id; }
}
