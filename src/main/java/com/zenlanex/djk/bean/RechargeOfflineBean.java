/*
 * Holds one secret string, read through getSecret and never set inside this class.
 */
package com.zenlanex.djk.bean;

public class RechargeOfflineBean {
    public String secret;

    public String getSecret() { return secret; }
}
