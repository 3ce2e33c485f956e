// Stand-in for SoulPermission (not served): checks permissions with the host, asks the resumed activity for missing ones, reports granted/denied.
package com.qw.soul.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import com.qw.soul.permission.bean.Permission;

public class SoulPermission {
    private static final SoulPermission INSTANCE = new SoulPermission();

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    /** checkAndRequestPermission */
    public void checkAndRequestPermission(String permission, com.qw.soul.permission.callbcak.CheckRequestPermissionListener listener) {
        ask(new String[]{permission}, (ok, no) -> {
            if (no.length == 0) listener.onPermissionOk(ok[0]);
            else listener.onPermissionDenied(no[0]);
        });
    }

    /** checkAndRequestPermissions */
    public void checkAndRequestPermissions(com.qw.soul.permission.bean.Permissions permissions, com.qw.soul.permission.callbcak.CheckRequestPermissionsListener listener) {
        ask(permissions.names, (ok, no) -> {
            if (no.length == 0) listener.onAllPermissionOk(ok);
            else listener.onPermissionDenied(no);
        });
    }

    private static void ask(String[] names, BiConsumer<Permission[], Permission[]> done) {
        Context app = reflect("currentApplication");
        List<String> missing = new ArrayList<>();
        for (String n : names) if (!granted(app, n)) missing.add(n);
        Activity top = missing.isEmpty() ? null : resumedActivity();
        // Only a resumed FragmentActivity gets a prompt. With a plain Activity, or none, the
        // current state is reported at once, whereas SoulPermission also asks from a plain
        // Activity through a platform fragment.
        if (top instanceof FragmentActivity) {
            Asker asker = new Asker();
            asker.names = missing.toArray(new String[0]);
            asker.then = () -> report(app, names, done);
            ((FragmentActivity) top).getSupportFragmentManager().beginTransaction().add(asker, "permission").commitNowAllowingStateLoss();
        } else {
            report(app, names, done);
        }
    }

    private static boolean granted(Context c, String name) {
        return ContextCompat.checkSelfPermission(c, name) == PackageManager.PERMISSION_GRANTED;
    }

    private static void report(Context c, String[] names, BiConsumer<Permission[], Permission[]> done) {
        List<Permission> ok = new ArrayList<>(), no = new ArrayList<>();
        for (String n : names) (granted(c, n) ? ok : no).add(new Permission(n));
        done.accept(ok.toArray(new Permission[0]), no.toArray(new Permission[0]));
    }

    @SuppressWarnings("unchecked")
    private static <T> T reflect(String method) {
        try {
            return (T) Class.forName("android.app.ActivityThread").getMethod(method).invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The host's resumed activity, from the ActivityThread's records; null if none. */
    private static Activity resumedActivity() {
        try {
            Object thread = reflect("currentActivityThread");
            Field records = thread.getClass().getDeclaredField("mActivities");
            records.setAccessible(true);
            for (Object r : ((Map<?, ?>) records.get(thread)).values()) {
                Field f = r.getClass().getDeclaredField("activity");
                f.setAccessible(true);
                Activity a = (Activity) f.get(r);
                if (a != null && (Boolean) Activity.class.getMethod("isResumed").invoke(a)) return a;
            }
        } catch (ReflectiveOperationException e) {
            return null;
        }
        return null;
    }

    /** Headless fragment: asks for the permissions and hears the answer. */
    public static class Asker extends Fragment {
        String[] names;
        Runnable then;

        @Override
        public void onCreate(Bundle state) {
            super.onCreate(state);
            if (names != null) requestPermissions(names, 1);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] permissions, int[] results) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (then != null) then.run();
        }
    }
}
