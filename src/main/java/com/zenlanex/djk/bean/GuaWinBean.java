/*
 * Holds a title, a createtime and two description strings. It has no setters, so values arrive
 * only through the public fields.
 */
package com.zenlanex.djk.bean;

public class GuaWinBean {
    public String title;
    public String createtime;
    public String desc1;
    public String desc2;

    public String getTitle() { return title; }
    public String getCreatetime() { return createtime; }
    public String getDesc1() { return desc1; }
    public String getDesc2() { return desc2; }
}
