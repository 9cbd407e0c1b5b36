/*
 * Drops the parent's height limit and passes a huge AT_MOST bound instead, so the normal grid
 * measurement sizes the view to the total height of its rows.
 */
package com.alvitia.android.zillacore.libzilla.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that does not scroll itself: it measures the full height of all its rows, so it can
 * sit inside a ScrollView and show every row.
 */
public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a measure spec can carry, as an upper bound: the grid then asks for
        // the height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Width still comes from the parent, so columns size as usual; a fixed height set in the
        // layout is ignored, since heightMeasureSpec is never read.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
