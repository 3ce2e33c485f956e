/*
 * Builds a 4x3 grid of TextView keys in code from one string of characters and routes each key's
 * click to the CallBack given to setOnCallBack. No layout file or attributes are read.
 */
package com.zenlanex.djk.wridge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Number pad: 1-9, 0 and 删除 in rows of three; keys go to the CallBack. */
public class CustomNumKeyView extends LinearLayout {
    public interface CallBack {
        void onNumClick(String num);

        void onDeleteClick();
    }

    private CallBack callBack;

    public CustomNumKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The character at r*3+i is the key at row r, column i: the space is the blank bottom-left
        // key and '<' is the delete key.
        String keys = "123456789 0<";
        for (int r = 0; r < 4; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 3; i++) {
                char k = keys.charAt(r * 3 + i);
                TextView key = new TextView(context);
                key.setGravity(Gravity.CENTER);
                key.setTextSize(22);
                key.setPadding(0, 24, 0, 24);
                key.setText(k == '<' ? "删除" : String.valueOf(k).trim());
                // The blank key gets no listener, and clicks made before a CallBack is set are
                // dropped. Digits are passed as one-character strings such as "7".
                if (k != ' ') key.setOnClickListener(v -> {
                    if (callBack == null) return;
                    if (k == '<') callBack.onDeleteClick();
                    else callBack.onNumClick(String.valueOf(k));
                });
                // Width 0 with weight 1 gives each key an equal third of its row.
                row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
