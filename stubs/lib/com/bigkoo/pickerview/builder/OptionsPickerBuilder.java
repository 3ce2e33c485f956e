// Stand-in for Android-PickerView's OptionsPickerBuilder (not served): collects the options dialog's title, colours and text size.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    /** 0 = the platform's default. */
    public int cancelColor, submitColor, textColor, textSize;
    public String title = "";

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** build */
    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sp) {
        textSize = sp;
        return this;
    }

    /** Divider colour: NumberPicker draws its own divider, so it is not used. */
    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    /** Line spacing: NumberPicker spaces its own rows, so it is not used. */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }
}
