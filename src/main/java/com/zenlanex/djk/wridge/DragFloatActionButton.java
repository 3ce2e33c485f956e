/*
 * Handles one touch at a time. Down records where the finger and the view are, and move shifts the
 * view by the finger's travel once it passes the touch slop. Up either clicks or slides the view
 * to the left or right edge of its parent. Other actions get the default handling.
 */
package com.zenlanex.djk.wridge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/** Floating image button that can be dragged inside its parent and snaps to the nearer side; a tap clicks. */
public class DragFloatActionButton extends AppCompatImageView {
    private float downX, downY, startX, startY;
    private boolean dragging;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View parent = (View) getParent();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the offset steady while the view itself moves under
                // the finger.
                downX = e.getRawX();
                downY = e.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                // Consuming the down is needed to receive the following move and up events.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getRawX() - downX, dy = e.getRawY() - downY;
                // Travel inside the slop, for example 3 px when the slop is 8, still ends as a
                // tap.
                if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) return true;
                dragging = true;
                // Clamped so the view never leaves the parent: its left edge stays between 0 and
                // the parent's width minus the view's width.
                setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), startX + dx)));
                setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), startY + dy)));
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) return performClick();
                // The view's centre decides the side. In a 1080 px parent, a 100 px view at x=500
                // has its centre at 550 and slides right to 980.
                animate().x(getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth()).start();
                return true;
        }
        return super.onTouchEvent(e);
    }
}
