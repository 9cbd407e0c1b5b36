/*
 * Supplies Universal Image Loader display options that show the loading drawable while an image
 * loads, through a lazily created shared instance.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.alvitia.android.zillacore.libzilla.R;

public class ImageLoaderUtils {

    private static ImageLoaderUtils utils;
    private Context context;

    public ImageLoaderUtils(Context context) {
        this.context = context;
    }

    /**
     * Keeps the first Context passed; later calls return the same object.
     */
    public static ImageLoaderUtils getInstance(Context context) {
        if (utils == null) {
            utils = new ImageLoaderUtils(context);
        }
        return utils;
    }

    /**
     * Builds a new options object on every call.
     */
    public DisplayImageOptions getDisplayOptions() {
        DisplayImageOptions options;
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loading).build();
        return options;
    }
}
