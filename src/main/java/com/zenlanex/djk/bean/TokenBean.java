/*
 * Holds a single token string exposed through a getter, with no setter.
 */
package com.zenlanex.djk.bean;

public class TokenBean {
    public String token;

    public String getToken() { return token; }
}
