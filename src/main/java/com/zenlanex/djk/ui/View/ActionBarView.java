/*
 * A title bar that inflates its own layout into itself and keeps public references to the title
 * text, the back button, the right button and a bottom line, so callers can set them. Tapping back
 * finishes the Activity given through setActivity, so setActivity must be called for that default
 * to work. setBackVisible and setBackClick swap that default listener for the caller's own.
 */
package com.zenlanex.djk.ui.View;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlanex.djk.R;

public class ActionBarView extends LinearLayout {
    public RelativeLayout rootLayout;

    public TextView titleView;
    public Button backButton, rightButton;
    public View lineView;
    public Activity activity;

    public ActionBarView(Context context) {
        this(context, null);
    }

    public ActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors pass null attributes and a zero style to this one, so initView
     * runs once however the bar is built.
     */
    public ActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the layout's root params, so addView supplies
        // MATCH_PARENT params in their place.
        View rootView = inflater.inflate(R.layout.view_action_bar, null);
        addView(rootView, layoutParams);
        rootLayout = rootView.findViewById(R.id.rl_root);
        titleView = rootView.findViewById(R.id.tv_title);
        backButton = rootView.findViewById(R.id.btn_back);
        rightButton = rootView.findViewById(R.id.btn_right);
        lineView = rootView.findViewById(R.id.bottom_line);
        // The bottom line starts hidden and appears only after setLineVisibility(VISIBLE).
        lineView.setVisibility(GONE);

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no activity was set, a back tap does nothing.
                if (activity != null)
                    activity.finish();
            }
        });
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 右侧按钮
     */
    public void setRightButton(String title, OnClickListener rightListener) {
        rightButton.setText(title);
        rightButton.setOnClickListener(rightListener);
    }

    /**
     * 返回按钮
     */
    public void setBackVisible(boolean status, OnClickListener listener) {
        if (backButton != null) {
            backButton.setVisibility(status ? VISIBLE : GONE);
            // The given listener takes the place of the default finish-on-back listener, even when
            // the button is being hidden.
            backButton.setOnClickListener(listener);
        }
    }

    /**
     * 返回按钮点击
     */
    public void setBackClick(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    /**
     * 设置bar背景色
     */
    public void setBgColor(int color) {
        // color must be a color resource id, not an ARGB value, because it is resolved through
        // getColor; a raw color int would throw Resources.NotFoundException.
        rootLayout.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * 设置底部线
     */
    public void setLineVisibility(int lineVisibility) {
        if (lineView != null) {
            lineView.setVisibility(lineVisibility);
        }
    }

    /**
     * 标题
     */
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
