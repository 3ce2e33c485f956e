// Stand-in for SoulPermission's Permission (not served): one permission named in a granted/denied report.
package com.qw.soul.permission.bean;

public class Permission {
    public final String name;

    public Permission(String name) {
        this.name = name;
    }
}
