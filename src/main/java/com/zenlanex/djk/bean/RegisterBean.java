/*
 * Holds one token string, with a getter and no setter.
 */
package com.zenlanex.djk.bean;

public class RegisterBean {
    public String token;

    public String getToken() { return token; }
}
