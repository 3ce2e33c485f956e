/*
 * Holds one row of nickname, avatar, createtime and status_text strings, exposed only through
 * getters.
 */
package com.zenlanex.djk.bean;

public class PreSaleListBean {
    public String nickname;
    public String avatar;
    public String createtime;
    public String status_text;

    public String getNickname() { return nickname; }
    public String getAvatar() { return avatar; }
    public String getCreatetime() { return createtime; }
    public String getStatus_text() { return status_text; }
}
