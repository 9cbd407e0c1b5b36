/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor: an icon given as a drawable resource or a
 * bitmap; the stand-in MapView draws it.
 */
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {

    private static final int DEFAULT_SIZE_DP = 24;

    private final int mResourceId;
    private Bitmap mBitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        mResourceId = resourceId;
        mBitmap = bitmap;
    }

    /**
     * The bitmap, once it was given or drawn; null for a resource icon not drawn yet.
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Stand-in only: the drawable resource id, or 0 for an icon made from a bitmap.
     */
    public int getResourceId() {
        return mResourceId;
    }

    /**
     * Draws a resource icon (a bitmap or any other drawable) once at its own size, or 24dp where it
     * has none.
     */
    Bitmap load(Resources resources) {
        if (mBitmap == null && mResourceId != 0) {
            Drawable drawable = resources.getDrawable(mResourceId);
            int fallback = Math.round(DEFAULT_SIZE_DP * resources.getDisplayMetrics().density);
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback;
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            mBitmap = bitmap;
        }
        return mBitmap;
    }
}
