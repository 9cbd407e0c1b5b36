/*
 * Scales dp by the screen density and sp by the font-scaled density, rounding to whole pixels.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.content.Context;

/**
 * Converts dp and sp sizes to pixels for the device's screen.
 */
public class DimenUtils {

    private DimenUtils() {
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values: 3dp at density 1.5 is 4.5, giving 5.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
