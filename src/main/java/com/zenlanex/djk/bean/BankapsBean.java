/*
 * Holds a page of bank records, each with LName and addr, plus the total count as a string. Gson
 * matches the capitalised LName key exactly.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class BankapsBean {
    public List<RecordBean> record;
    public String totalcount;

    public List<RecordBean> getRecord() { return record; }
    public String getTotalcount() { return totalcount; }

    public static class RecordBean {
        public String LName;
        public String addr;

        public String getLName() { return LName; }
        public String getAddr() { return addr; }
    }
}
