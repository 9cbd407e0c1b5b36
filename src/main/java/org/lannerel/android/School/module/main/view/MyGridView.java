/*
 * Adds no behaviour of its own: the three constructors forward to the library class, and the forms
 * taking an AttributeSet are the ones layout inflation calls when the view is declared in XML.
 */
package org.lannerel.android.School.module.main.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's grid for grids placed inside a scrolling page: it is the library's MyGridView, which
 * measures the full height of all its rows instead of scrolling itself.
 */
public class MyGridView extends com.alvitia.android.zillacore.libzilla.ui.MyGridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
