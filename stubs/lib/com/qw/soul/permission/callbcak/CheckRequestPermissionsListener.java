// Stand-in for SoulPermission's CheckRequestPermissionsListener (not served): the answer for several permissions.
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionsListener {
    /** All granted. */
    void onAllPermissionOk(Permission[] all);

    /** The ones refused. */
    void onPermissionDenied(Permission[] denied);
}
