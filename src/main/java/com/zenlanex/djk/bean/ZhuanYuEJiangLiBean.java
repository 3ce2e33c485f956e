/*
 * Holds one entry of createtime, memo and money strings; money stays an unparsed string.
 */
package com.zenlanex.djk.bean;

public class ZhuanYuEJiangLiBean {
    public String createtime;
    public String memo;
    public String money;

    public String getCreatetime() { return createtime; }
    public String getMemo() { return memo; }
    public String getMoney() { return money; }
}
