/*
 * Holds window-width breakpoints in dp: compact at 0, medium at 600, expanded at 960, large at
 * 1280 and extra large at 1920, each exposed through a static getter.
 */
package com.netflix.clcs.c.c.a;

import androidx.compose.ui.unit.Dp;

public final class WindowSizeBreakpoints {
    private static final float COMPACT;
    private static final float EXPANDED;
    private static final float EXTRA_LARGE;
    private static final float LARGE;
    private static final float MEDIUM;

    static {
        float f = (float) 0;
        // Dp.constructor_impl is the unboxed constructor of Compose's Dp value class, so each
        // field and getter holds the plain float value in dp.
        COMPACT = Dp.constructor_impl(f);
        MEDIUM = Dp.constructor_impl((float) 600);
        EXPANDED = Dp.constructor_impl((float) 960);
        LARGE = Dp.constructor_impl((float) 1280);
        EXTRA_LARGE = Dp.constructor_impl((float) 1920);
    }

    public static final float getCompact() {
        return COMPACT;
    }

    public static final float getMedium() {
        return MEDIUM;
    }

    public static final float getExpanded() {
        return EXPANDED;
    }

    public static final float getLarge() {
        return LARGE;
    }

    public static final float getExtraLarge() {
        return EXTRA_LARGE;
    }
}
