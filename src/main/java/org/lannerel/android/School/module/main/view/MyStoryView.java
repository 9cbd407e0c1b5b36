/*
 * Behaves exactly like an ImageView; the three constructors only forward to the matching super
 * constructors, and the AttributeSet forms are what layout inflation calls when the view is
 * declared in XML.
 */
package org.lannerel.android.School.module.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The full-screen guide picture laid over the home screen on a first start: HomeActivity sets its
 * picture, shows or hides it and steps through the guide pictures from its touch listener.
 */
public class MyStoryView extends ImageView {

    public MyStoryView(Context context) {
        super(context);
    }

    public MyStoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyStoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
