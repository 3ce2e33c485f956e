/*
 * Runs the app from its launcher activity and records each screen it reaches, every step built
 * from the intent the screen before started. Each show waits the full 5 s, then prints which
 * activity and dialog are up and draws both into a numbered PNG. The sequence depends on dialogs
 * appearing in order: the privacy dialog first, then, after login, the notice and the prompt that
 * follows it.
 */
package com.zenlanex.djk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README), not a test: does the host's part. Starts the server stand-in, launches the
 * manifest's launcher activity, lets the splash run, and at each step prints the screen showing and saves a
 * PNG of it in target/start: the privacy dialog on first run, the login screen after agreeing, MainActivity after
 * logging in as a user registered on the stand-in (-Dstart.mobile, -Dstart.password) with the home notice on top, and
 * the home screen itself (banner and product pictures) once the notice and the prompt after it are closed.
 */
@Config(qualifiers = "w360dp-h780dp")
public class StartApp extends AppTest {
    /**
     * Counts saved screens, so the PNG names follow the order they were taken in.
     */
    private int step;

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that answers the main launcher intent for this package.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Activity splash = show(Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get());
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.positive_button).performClick();
        Activity login = show(next(splash));

        String mobile = System.getProperty("start.mobile", "13800000000"), password = System.getProperty("start.password", "pw123456");
        // The user has to exist on the server before the login form is submitted.
        register(mobile, password);
        ((EditText) login.findViewById(R.id.edMobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Activity main = show(next(login));
        // Each is the latest dialog when clicked: the notice first, then the prompt that appears
        // after it closes.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        show(main);
    }

    /** Starts the activity a asked for, as the host would. */
    private Activity next(Activity a) throws Exception {
        String name = nextStarted(a);
        // The intent names only the class, so extras in the intent the app sent are not passed on.
        Intent intent = new Intent().setClassName(a, name);
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    /** Lets the screen settle, prints what shows (activity, dialog on top) and saves a PNG of it. */
    private Activity show(Activity a) throws Exception {
        // A condition that never holds makes until run its full 5 s, pumping the looper and
        // letting background calls finish.
        until(() -> false);
        Dialog d = ShadowDialog.getLatestDialog();
        boolean dialog = d != null && d.isShowing();
        String screen = a.getClass().getSimpleName() + (dialog ? " + " + d.getClass().getSimpleName() : "");
        View root = a.getWindow().getDecorView();
        // At least 1 by 1, since createBitmap throws for a zero size when the decor view was never
        // laid out.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        if (dialog) {
            View top = d.getWindow().getDecorView();
            // Dims the activity, then centres the dialog's window over it; for example, a 1080 px
            // screen and a 900 px dialog shift it by (1080 - 900) / 2 = 90.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // Names run 1-SplashActivity.png, 2-..., and mkdirs creates target/start the first time.
        File png = new File("target/start/" + (++step) + "-" + a.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing: " + screen + "  (" + png + ")");
        return a;
    }
}
