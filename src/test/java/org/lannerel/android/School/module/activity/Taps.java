/*
 * Robolectric test helper that taps a view through butterknife's debounced click listener, so a
 * tap left over from another test cannot swallow this one.
 */
package org.lannerel.android.School.module.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;

/** Taps for the screen tests of activities, flash buy, flash benefit and payment results. */
public final class Taps {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Taps() {
    }

    /**
     * Taps a view as a user does: butterknife's click listeners drop a tap until the main looper
     * has run since the last one, and their flag is static, so a tap of an earlier test can leave
     * it set; it is cleared first, and the looper runs after the tap.
     */
    public static void click(View v) throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The flag is a static field, so no owning instance is passed and null is used.
        enabled.setBoolean(null, true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
