/*
 * Holds one content string, read through getContent, with no setter.
 */
package com.zenlanex.djk.bean;

public class UserAgreementBean {
    public String content;

    public String getContent() { return content; }
}
