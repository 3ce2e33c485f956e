// Stand-in for youth banner 1.4's BannerConfig (not served): the style and gravity values the app passes.
package com.youth.banner;

public final class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CENTER = 6;
}
