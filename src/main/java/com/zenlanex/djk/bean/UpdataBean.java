/*
 * Holds newversion, downloadurl and content strings as public fields, with no accessors.
 */
package com.zenlanex.djk.bean;

public class UpdataBean {
    public String newversion;
    public String downloadurl;
    public String content;
}
