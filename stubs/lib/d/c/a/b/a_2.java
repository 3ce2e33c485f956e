// Stand-in for Android-PickerView's OptionsPickerBuilder (not served): collects the options dialog's title, colours and text size.
package d.c.a.b;

import android.content.Context;

import d.c.a.d.d_2;
import d.c.a.f.b_2;

public class a_2 {
    public final Context context;
    public final d_2 listener;
    /** 0 = the platform's default. */
    public int cancelColor, submitColor, textColor, textSize;
    public String title = "";

    public a_2(Context context, d_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** build */
    public b_2 a() {
        return new b_2(this);
    }

    public a_2 b(int color) {
        cancelColor = color;
        return this;
    }

    public a_2 c(int sp) {
        textSize = sp;
        return this;
    }

    /** Divider colour: NumberPicker draws its own divider, so it is not used. */
    public a_2 d(int color) {
        return this;
    }

    /** Line spacing: NumberPicker spaces its own rows, so it is not used. */
    public a_2 e(float multiplier) {
        return this;
    }

    public a_2 f(int color) {
        submitColor = color;
        return this;
    }

    public a_2 g(int color) {
        textColor = color;
        return this;
    }

    public a_2 h(String title) {
        this.title = title;
        return this;
    }
}
