// Stand-in for com.bm.library.Info (the position info of the bm PhotoView library), which is not
// served. Written from this app's callers, which only take it from PhotoView.getInfo() and hand it
// to PhotoView.animaFrom / animaTo.
package com.bm.library;

import android.graphics.RectF;

/**
 * Where a {@link PhotoView}'s picture was drawn on the window when the info was taken.
 */
public class Info {

    /** The drawn picture's bounds, in window coordinates. */
    final RectF imageRect;

    Info(RectF imageRect) {
        this.imageRect = new RectF(imageRect);
    }
}
