/*
 * Builds a centred grey TextView that fills its parent, with an optional image above the text, to
 * show in place of an empty list.
 */
package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The view a list shows when it has no rows. */
public class EmptyViewHelper {
    public static TextView createEmptyView(Context context, RecyclerView list) {
        // Uses no image and the default no-data message.
        return createWithImage(context, list, 0, "暂无数据");
    }

    /** {@code text} under the drawable {@code imageRes} (0: none). */
    public static TextView createWithImage(Context context, RecyclerView list, int imageRes, String text) {
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        // The padding is in raw pixels, not dp, so the spacing varies with screen density.
        view.setPadding(0, 60, 0, 60);
        view.setText(text);
        // The image goes in the top slot. A 0 in any slot draws nothing there.
        view.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
        return view;
    }
}
