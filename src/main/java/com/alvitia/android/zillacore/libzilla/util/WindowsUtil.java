/*
 * Reads pixel sizes from the context's display metrics and from views. getInstance gives a new
 * wrapper on each call, holding the context it was given.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Screen and view sizes in pixels.
 */
public class WindowsUtil {

    private final Context context;

    private WindowsUtil(Context context) {
        this.context = context;
    }

    public static WindowsUtil getInstance(Context context) {
        return new WindowsUtil(context);
    }

    /** The screen width in pixels. */
    public int getWindowX() {
        return getDisplayMetrics().widthPixels;
    }

    /** The screen height in pixels. */
    public int getWindowY() {
        return getDisplayMetrics().heightPixels;
    }

    private DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * The view's laid-out width; a view not laid out yet is measured for its wanted width.
     */
    public int getViewWidth(View view) {
        int width = view.getWidth();
        // A width of 0 is taken as not laid out yet. An unspecified measure gives the width the
        // content asks for, and it also replaces the view's measured size.
        if (width == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            width = view.getMeasuredWidth();
        }
        return width;
    }

    /**
     * Keeps a scroll view at its top by giving the focus to view, its first child, so that a list
     * further down does not pull the scroll position to itself.
     */
    public void setScrollTop(View view) {
        // Both flags are needed, since requestFocus fails in touch mode on a view that can't take
        // focus in touch mode.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }
}
