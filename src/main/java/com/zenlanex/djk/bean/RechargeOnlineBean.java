/*
 * Holds an order_sn plus appid, partnerid, prepayid, noncestr, timestamp, package and sign, all
 * strings with getters only.
 */
package com.zenlanex.djk.bean;

import com.google.gson.annotations.SerializedName;

public class RechargeOnlineBean {
    public String order_sn;
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    @SerializedName("package")
    public String packageX;
    public String sign;

    public String getOrder_sn() { return order_sn; }
    public String getAppid() { return appid; }
    public String getPartnerid() { return partnerid; }
    public String getPrepayid() { return prepayid; }
    public String getNoncestr() { return noncestr; }
    public String getTimestamp() { return timestamp; }
    public String getPackageX() { return packageX; }
    public String getSign() { return sign; }
}
