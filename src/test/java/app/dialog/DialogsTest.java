/*
 * Opens four dialogs over a bare Robolectric activity, clicks their views directly, and checks
 * what each reports through its callback, keeps on screen or saves in preferences.
 */
package app.dialog;

import static org.junit.Assert.*;

import android.app.Activity;

import com.zenlanex.djk.AppTest;
import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.NoticeNewbean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.SpUtils;

public class DialogsTest extends AppTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void privacyButtonsReportOneAndZero() {
        List<Integer> got = new ArrayList<>();
        // got::add receives 1 from the positive button and 0 from the negative one; the dialog is
        // shown again before the second click so both presses land on a showing dialog.
        PrivacyDialog d = new PrivacyDialog(activity, got::add);
        d.show();
        d.findViewById(R.id.positive_button).performClick();
        d.show();
        d.findViewById(R.id.negative_button).performClick();
        assertEquals(List.of(1, 0), got);
    }

    @Test
    public void passwordDialogHandsBackTheSixDigitsTyped() {
        String[] got = {null};
        PasswordDialog d = new PasswordDialog(activity, v -> got[0] = v);
        d.show();
        // Keys 1, 2, 9 and then delete leave 12, and 3, 4, 5 make five digits, so nothing is
        // reported yet; the sixth digit completes 123456, reports it and closes the dialog.
        for (String k : new String[]{"1", "2", "9", "删除", "3", "4", "5"}) withText(d.keyboardView, k).performClick();
        assertNull(got[0]);
        withText(d.keyboardView, "6").performClick();
        assertEquals("123456", got[0]);
        assertFalse(d.isShowing());
    }

    @Test
    public void noticeTitleHidesNoticesUntilTomorrowButCloseDoesNot() {
        NoticeNewbean n = new NoticeNewbean();
        n.title = "t";
        n.message = "m";
        NoticeDialog d = new NoticeDialog(activity, Collections.singletonList(n));
        d.show();
        // Close hides the dialog but leaves notices due, so shouldShowNotice still answers true.
        d.findViewById(R.id.close).performClick();
        assertTrue(SpUtils.shouldShowNotice(activity));
        d.show();
        // Tapping the title records the choice, and shouldShowNotice answers false from then on.
        d.findViewById(R.id.notice_title).performClick();
        assertFalse(SpUtils.shouldShowNotice(activity));
    }

    @Test
    public void inputDialogIgnoresEmptyInput() {
        List<String> got = new ArrayList<>();
        InputDialog d = new InputDialog(activity, "hint", (v, id) -> got.add(v));
        d.show();
        // Confirming with an empty field keeps the dialog open and calls nothing, so got holds
        // only the later non-empty text.
        d.findViewById(R.id.doalog_span_tv5).performClick();
        assertTrue(d.isShowing());
        d.inputField.setText("abc");
        d.findViewById(R.id.doalog_span_tv5).performClick();
        assertEquals(List.of("abc"), got);
    }
}
