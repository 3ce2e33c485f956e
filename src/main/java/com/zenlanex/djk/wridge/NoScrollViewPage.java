/*
 * Swipe paging is turned off in both touch methods, and the one-argument setCurrentItem jumps
 * straight to the page.
 */
package com.zenlanex.djk.wridge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** ViewPager that ignores swipes; pages change only through setCurrentItem (without animation). */
public class NoScrollViewPage extends ViewPager {
    public NoScrollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the page's children, so controls inside a page still
        // work.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // The two-argument setCurrentItem is not overridden and still animates when asked to.
        super.setCurrentItem(item, false);
    }
}
