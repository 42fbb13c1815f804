package com.netflix.mediaclient.util;

/* Utility class for dealing with colors and alphas */
public final class ColorAlpha {
    /**
     * alpha is expected in 0..255 and is not range-checked. For example, 0x80FF0000 with alpha 128
     * gives 0x40FF0000.
     */
    public static int applyAlpha(int color, int alpha) {
        if (alpha == 255) {
            return color;
        }

        if (alpha == 0) {
            /* void existing alpha */
            return color & 0xFFFFFF;
        }

        /*
        Scales the color's existing alpha by alpha / 255, approximated as
        AA * (alpha + (alpha >> 7)) / 256 in integer math.
        */
        return (color & 0xFFFFFF)
                | ((((color >>> 24) * (alpha + (alpha >> 7))) >> 8) << 24);
    }
}
