/*
 * Wraps payment parameters in pay_data. alipay_str sits beside appid, partnerid, prepayid,
 * noncestr, timestamp, package and sign. Fields that are not filled stay null.
 */
package com.zenlanex.djk.bean;

import com.google.gson.annotations.SerializedName;

public class OrderPayBean {
    public PayDataBean pay_data;

    public PayDataBean getPay_data() { return pay_data; }

    public static class PayDataBean {
        public String alipay_str;
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        @SerializedName("package")
        public String packageX;
        public String sign;

        public String getAlipay_str() { return alipay_str; }
        public String getAppid() { return appid; }
        public String getPartnerid() { return partnerid; }
        public String getPrepayid() { return prepayid; }
        public String getNoncestr() { return noncestr; }
        public String getTimestamp() { return timestamp; }
        public String getPackageX() { return packageX; }
        public String getSign() { return sign; }
        /**
         * Prints every field, sign included.
         */
        @Override
        public String toString() { return "PayDataBean{alipay_str=" + alipay_str + ", appid=" + appid + ", partnerid=" + partnerid + ", prepayid=" + prepayid + ", noncestr=" + noncestr + ", timestamp=" + timestamp + ", packageX=" + packageX + ", sign=" + sign + "}"; }
    }
}
