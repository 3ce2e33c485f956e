// Stand-in for SoulPermission's Permissions (not served): the permissions asked for together.
package com.qw.soul.permission.bean;

public class Permissions {
    public final String[] names;

    private Permissions(String[] names) {
        this.names = names;
    }

    /** build */
    public static Permissions build(String... names) {
        return new Permissions(names);
    }
}
