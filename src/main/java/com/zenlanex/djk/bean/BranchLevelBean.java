/*
 * Holds a list of levels, each with a name, cond and cond_self, plus the message string from the
 * same reply.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class BranchLevelBean {
    public List<DataBean> data;
    public String message;

    public List<DataBean> getData() { return data; }
    public String getMessage() { return message; }

    public static class DataBean {
        public String name;
        public String cond;
        public String cond_self;

        public String getName() { return name; }
        public String getCond() { return cond; }
        public String getCond_self() { return cond_self; }
    }
}
