/*
 * An outer type holding only an empty nested DataBean; neither of them carries data.
 */
package com.zenlanex.djk.bean;

public class OrderResultBean {

    public static class DataBean {
    }
}
