// Stand-in for youth banner 1.4's Transformer (not served): page animations for Banner.setBannerAnimation.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public final class Transformer {
    /** Plain slide. */
    public static final ViewPager.PageTransformer Default = (page, position) -> { };
    /** The incoming page grows from the back. */
    public static final ViewPager.PageTransformer BackgroundToForeground = (page, position) -> {
        float scale = position < 0 ? 1f : Math.max(0.5f, 1f - position / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    };
}
