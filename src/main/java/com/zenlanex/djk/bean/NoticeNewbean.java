/*
 * Holds one notice's title, message and createtime as strings, which can be read only through
 * getters.
 */
package com.zenlanex.djk.bean;

public class NoticeNewbean {
    public String title;
    public String message;
    public String createtime;

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getCreatetime() { return createtime; }
}
