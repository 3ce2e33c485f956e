/*
 * Holds a list of message strings; the list is null if never filled.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class NoticeBean {
    public List<String> message;

    public List<String> getMessage() { return message; }
}
