// Stand-in for Android-PickerView's OptionsPickerView (not served): a dialog of up to three linked NumberPicker wheels; confirm hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

public class OptionsPickerView {
    private final OptionsPickerBuilder o;
    private List<?> l1 = Collections.emptyList();
    private List<? extends List<?>> l2;
    private List<? extends List<? extends List<?>>> l3;

    public OptionsPickerView(OptionsPickerBuilder options) {
        o = options;
    }

    /** setPicker with one wheel. */
    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        setPicker(options1, options2, null);
    }

    /** setPicker: options2.get(i) lists the second wheel under item i of the first; options3 likewise. */
    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        l1 = options1;
        l2 = options2;
        l3 = options3;
    }

    /** show */
    public void show() {
        // Every call builds new wheels that start at index 0, so an earlier choice is not kept
        // between shows the way the library's single reused view keeps it.
        Context ctx = o.context;
        Dialog dialog = new Dialog(ctx);
        NumberPicker[] w = new NumberPicker[l3 != null ? 3 : l2 != null ? 2 : 1];
        LinearLayout wheels = new LinearLayout(ctx);
        for (int i = 0; i < w.length; i++) {
            w[i] = new NumberPicker(ctx);
            w[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            w[i].setWrapSelectorWheel(false);
            if (o.textColor != 0) w[i].setTextColor(o.textColor);
            if (o.textSize != 0) w[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, o.textSize, ctx.getResources().getDisplayMetrics()));
            wheels.addView(w[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        fill(w[0], l1);
        link(w, 0);
        w[0].setOnValueChangedListener((p, old, now) -> link(w, 0));
        if (w.length > 2) w[1].setOnValueChangedListener((p, old, now) -> link(w, 1));
        LinearLayout bar = new LinearLayout(ctx);
        bar.addView(button(ctx, "取消", o.cancelColor, v -> dialog.dismiss()));
        TextView title = new TextView(ctx);
        title.setText(o.title);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(button(ctx, "确定", o.submitColor, v -> {
            dialog.dismiss();
            o.listener.onOptionsSelect(w[0].getValue(), w.length > 1 ? w[1].getValue() : 0, w.length > 2 ? w[2].getValue() : 0, v);
        }));
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /** Refills the wheels after wheel `from` has moved. */
    private void link(NumberPicker[] w, int from) {
        if (from == 0 && w.length > 1) fill(w[1], at(l2, w[0].getValue()));
        if (w.length > 2) fill(w[2], at(at(l3, w[0].getValue()), w[1].getValue()));
    }

    private static List<?> at(List<?> list, int i) {
        return list != null && i < list.size() ? (List<?>) list.get(i) : Collections.emptyList();
    }

    private static void fill(NumberPicker p, List<?> items) {
        String[] s = new String[Math.max(1, items.size())];
        s[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object it = items.get(i);
            s[i] = it instanceof IPickerViewData ? ((IPickerViewData) it).getPickerViewText() : String.valueOf(it);
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(s.length - 1);
        p.setDisplayedValues(s);
    }

    private static TextView button(Context ctx, String text, int color, View.OnClickListener click) {
        TextView b = new TextView(ctx);
        b.setText(text);
        b.setPadding(40, 30, 40, 30);
        if (color != 0) b.setTextColor(color);
        b.setOnClickListener(click);
        return b;
    }
}
