/*
 * Holds one content string, exposed through a getter and no setter.
 */
package com.zenlanex.djk.bean;

public class HelpDetailBean {
    public String content;

    public String getContent() { return content; }
}
