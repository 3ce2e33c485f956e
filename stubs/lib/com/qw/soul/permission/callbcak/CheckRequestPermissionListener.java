// Stand-in for SoulPermission's CheckRequestPermissionListener (not served): the answer for one permission.
package com.qw.soul.permission.callbcak;

public interface CheckRequestPermissionListener {
    void onPermissionOk(com.qw.soul.permission.bean.Permission granted);

    void onPermissionDenied(com.qw.soul.permission.bean.Permission denied);
}
