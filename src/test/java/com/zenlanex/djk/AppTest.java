/*
 * Base for the app's Robolectric tests: before each test it starts a fresh StandInServer, points
 * ApiConfig.baseUrl at it and clears the login token, and it closes the server after the test. Its
 * helpers wait (pumping the main looper while background calls finish), act as a user would on
 * views, pickers, the keypad and the image picker, read text from screens, lists and toasts, and
 * set up server-side state by posting forms as another client would. The state subclasses share is
 * server, MyApplication.AUTH and the user the app has saved, so signIn runs before any screen that
 * needs a logged-in user.
 */
package com.zenlanex.djk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.UserBean;
import com.zenlanex.djk.ui.activity.MainActivity;
import com.zenlanex.djk.ui.fragment.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.ApiConfig;
import app.dialog.PasswordDialog;
import butterknife.internal.DebouncingOnClickListener;
import app.util.UserUtils;
import stub.server.StandInServer;

/** Base of the app's tests: a fresh server stand-in per test, the app pointed at it, and waiting helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new server for every test; tests read its sms, users, tokens and uploads maps to check
     * what the app sent.
     */
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        // Set before any screen starts, so every request in this test reaches this test's server.
        ApiConfig.baseUrl = server.baseUrl();
        // The field is static, so a token left by an earlier test would otherwise still be in use.
        MyApplication.AUTH = null;
        // ButterKnife re-enables clicks from a task on the main looper; one left over from an earlier test is lost.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is static, so setBoolean takes null as its instance.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Runs everything due on the paused main looper, so posted callbacks and UI updates happen
     * before the caller reads the screen.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the app's background calls run until done holds (at most 5 s); returns done. */
    protected static boolean until(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms give the 5 s limit; the check runs before each idle, so a condition
        // that already holds returns at once without running the looper.
        for (int i = 0; i < 500; i++) {
            if (done.getAsBoolean()) return true;
            idle();
            Thread.sleep(10);
        }
        // A timeout does not fail the test here; callers assert on what they waited for.
        return false;
    }

    /** The class name of the next activity a starts (waits for it). */
    protected static String nextStarted(Activity a) throws InterruptedException {
        // The array slot lets the lambda keep the intent it read; each poll removes the next
        // started intent from the activity's queue.
        Intent[] next = {null};
        until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        // Null when the activity started nothing within the wait.
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }

    /**
     * The screen of class cls the app started last (waits for it). Robolectric keeps one list, newest first: screens
     * started after it (e.g. the new-user guide MainActivity opens once its reply lands) are passed over.
     */
    protected static Intent started(Class<?> cls) throws InterruptedException {
        Intent[] i = {null};
        // Each poll consumes one started intent, so screens started after cls are dropped until
        // cls turns up; if it never does, the assert fails showing the class seen last, or null.
        until(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && i[0].getComponent().getClassName().equals(cls.getName()));
        assertEquals(cls.getName(), i[0] == null ? null : i[0].getComponent().getClassName());
        return i[0];
    }

    /** That screen, set up. */
    protected static <T extends Activity> T open(Class<T> cls) throws InterruptedException {
        // The activity is built with the intent the app sent, so its extras reach onCreate.
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    /** Clicks v as a user would: the main looper runs before (ButterKnife re-enables clicks from it) and after. */
    protected static void click(View v) {
        idle();
        v.performClick();
        idle();
    }

    /**
     * Taps the middle of v as a finger would: clicks the view that takes a touch there in v's row (or its window) as laid
     * out now, the topmost clickable one (v, a view over it, or the first clickable view v sits in).
     */
    protected static void tap(View v) {
        // Walks up from v, adding each view's offset in its parent minus the parent's scroll, so x
        // and y become the middle of v in root's coordinates; for example, v 100 px wide at left
        // 20 in a parent scrolled by 5 gives x = 50 + 20 - 5 = 65.
        View root = v;
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        // Stopping below a RecyclerView keeps the search inside v's own row, so a view of another
        // row can never take the tap.
        for (View p; root.getParent() instanceof View && !(root.getParent() instanceof RecyclerView); root = p) {
            p = (View) root.getParent();
            x += root.getLeft() - p.getScrollX();
            y += root.getTop() - p.getScrollY();
        }
        View target = under(root, x, y);
        assertNotNull("nothing takes a tap there", target);
        click(target);
    }

    /** The view that takes a touch at (x, y) in v: the topmost child there that takes it, else v if clickable. */
    private static View under(View v, float x, float y) {
        // Children are scanned from last to first because later children draw on top; a plain view
        // starts at -1 and skips the loop.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View c = ((ViewGroup) v).getChildAt(i);
            // Moves the point into the child's coordinates; only a visible child is searched, and
            // only when the point lies inside it, its right and bottom edges excluded.
            float cx = x + v.getScrollX() - c.getLeft(), cy = y + v.getScrollY() - c.getTop();
            View hit = c.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight() ? under(c, cx, cy) : null;
            if (hit != null) return hit;
        }
        // No child took the touch, so v takes it only if clickable; null lets the parent try
        // itself.
        return v.isClickable() ? v : null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Row n of the list, laid out tall enough to bind it. */
    protected static RecyclerView.ViewHolder row(RecyclerView list, int n) {
        // Measures with unspecified size and lays the list out 1000 by 30000 px so many rows bind
        // at once; a row that still falls outside gets no holder, and the result is null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 30000);
        return list.findViewHolderForAdapterPosition(n);
    }

    protected static String cell(RecyclerView list, int n, int id) {
        return text(row(list, n).itemView, id);
    }

    /** The view below root (or root) that shows text s, or null. */
    protected static View withText(View root, String s) {
        // Matches the whole text, not a part of it, searching depth first in child order, so the
        // first match in that order wins.
        if (root instanceof TextView && s.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), s);
            if (v != null) return v;
        }
        return null;
    }

    /** Turns the wheels of the picker dialog showing to these rows and confirms. */
    protected static void pick(int... rows) {
        // Relies on the picker's layout: the first child of the content holds a button bar and
        // then a row of NumberPicker wheels, and the third view in the bar is the one clicked to
        // confirm.
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup bar = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        for (int i = 0; i < rows.length; i++) {
            NumberPicker w = (NumberPicker) wheels.getChildAt(i);
            w.setValue(rows[i]);
            // setValue does not notify the change listener, so it is called by hand with 0 as the
            // old value, and code listening for changes runs as if the user had turned the wheel.
            if (shadowOf(w).getOnValueChangeListener() != null) shadowOf(w).getOnValueChangeListener().onValueChange(w, 0, rows[i]);
        }
        click(bar.getChildAt(2));
    }

    /** Types the digits on the keypad of the password dialog showing. */
    protected static void payPassword(String digits) {
        PasswordDialog d = (PasswordDialog) ShadowDialog.getLatestDialog();
        // Every character must be a key label on the keypad, or withText returns null and
        // performClick throws.
        for (char k : digits.toCharArray()) withText(d.keyboardView, String.valueOf(k)).performClick();
    }

    /** Answers the image picker a started last with a small PNG file. */
    protected static void pickImage(Activity a) throws Exception {
        // Writes a four-byte file and hands it back as a one-item media list with RESULT_OK to the
        // last activity a started for a result.
        File png = File.createTempFile("photo", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(List.of(new LocalMedia(png.getPath()))));
    }

    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    protected static void installAlipay() {
        // Adds a package with this name to the shadow package manager, so the app's check for an
        // installed app finds it.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }

    /** The My tab of a freshly started MainActivity, once it shows the user. */
    protected static MyFragment myTab() throws InterruptedException {
        // Fragment 4 of MainActivity is cast to MyFragment; the wait ends once the user is loaded
        // and the mobile text is filled, or after 5 s.
        MyFragment my = (MyFragment) Robolectric.buildActivity(MainActivity.class).setup().get().fragments.get(4);
        until(() -> my.user != null && my.tvMobile.length() > 0);
        return my;
    }

    /** Posts a form to the stand-in as another client would, with the given token (or none); returns the body. */
    protected String post(String path, String form, String token) throws Exception {
        HttpURLConnection h = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // With setDoOutput and a body written, HttpURLConnection sends a POST; the form goes as
        // given, with no encoding added.
        h.setDoOutput(true);
        if (token != null) h.setRequestProperty("token", token);
        h.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // A status of 400 or above makes getInputStream throw, so a refused post fails the test
        // here.
        return new String(h.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    protected String post(String path, String form) throws Exception {
        return post(path, form, null);
    }

    /** Registers mobile/password on the stand-in under the invite code (or none); returns its token. */
    protected String register(String mobile, String password, String invitecode) throws Exception {
        // The SMS must go first: the code read back from server.sms exists only after it.
        post("Apiv1/user/sendSms", "mobile=" + mobile + "&event=register");
        String body = post("Apiv1/user/register", "mobile=" + mobile + "&password=" + password + "&invitecode=" + invitecode + "&code=" + server.sms.get(mobile + "/register"));
        // Only result.token of the JSON reply is read, through the two small classes below.
        return new Gson().fromJson(body, Reg.class).result.token;
    }

    protected String register(String mobile, String password) throws Exception {
        return register(mobile, password, "");
    }

    /** Registers a user and leaves the app logged in as after LoginActivity: token and user kept. */
    protected UserBean signIn(String mobile) throws Exception {
        // The new token becomes the app's login, and keep then saves the server's copy of the user
        // as the app's user.
        MyApplication.AUTH = register(mobile, "pw123456");
        return keep(signedIn());
    }

    /** The signed-in user on the stand-in. */
    protected StandInServer.User signedIn() {
        return server.tokens.get(MyApplication.AUTH);
    }

    /** Saves u's info from the stand-in as the app's logged-in user. */
    protected static UserBean keep(StandInServer.User u) {
        // Round-trips the info map through JSON so the server's keys land on UserBean's fields by
        // name.
        UserBean user = new Gson().fromJson(new Gson().toJson(u.info), UserBean.class);
        UserUtils.saveUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** Gives the signed-in user pay password 123456 and these info values (key, value, ...), kept by the app too. */
    protected StandInServer.User payer(String... info) {
        StandInServer.User u = signedIn();
        // Changes the server's user in place, then keep saves it to the app as well, so the server
        // and the app's saved user agree; info takes key, value pairs in turn, as req does.
        u.payPass = "123456";
        u.info.put("pay_pass", true);
        for (int i = 0; i < info.length; i += 2) u.info.put(info[i], info[i + 1]);
        keep(u);
        return u;
    }

    /**
     * Holds only the part of the register reply that register reads.
     */
    private static class Reg {
        Tok result;
    }

    private static class Tok {
        String token;
    }
}
