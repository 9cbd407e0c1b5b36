/*
 * Each call builds a fresh ImageView that fills its parent, crops the image to cover it, and hands
 * loading of the URL to Universal Image Loader, which fills the view asynchronously.
 */
package com.alvitia.android.zillacore.libzilla.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvitia.android.zillacore.libzilla.util.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Makes the page views of a {@link CycleViewPager}.
 */
public class ViewFactory {

    /**
     * A full-size, cropped ImageView that loads {@code url} through the image loader, showing the
     * loading picture until the image arrives. The image loader must have been initialised (the
     * welcome screen does it); otherwise the view stays empty.
     */
    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // When the loader is not initialised, displayImage is skipped rather than called, so the
        // view is still returned, just without an image.
        if (imageLoader.isInited()) {
            imageLoader.displayImage(url, imageView,
                    ImageLoaderUtils.getInstance(context).getDisplayOptions());
        }
        return imageView;
    }
}
