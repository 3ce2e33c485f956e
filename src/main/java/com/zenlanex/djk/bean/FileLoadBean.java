/*
 * Wraps an int code and a nested DataBean whose url string is read through getUrl. data is null
 * when it is never filled.
 */
package com.zenlanex.djk.bean;

/** Reply of the file upload endpoint. */
public class FileLoadBean {
    public int code;
    public DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        public String url;

        public String getUrl() { return url; }
    }
}
