/*
 * Wraps a single ImageView, inflated from guide_page into this LinearLayout, to display one
 * bitmap. Only the Bitmap constructor calls initViews; the other two constructors leave imageView
 * null.
 */
package org.lannerel.android.School.module.welcome;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.lannerel.android.School.R;

public class ImagePage extends LinearLayout{
    private View view;
    private Context context;
    private LayoutInflater layoutInflater ;
    private ImageView imageView;

    public ImagePage(Context context, AttributeSet attrs)  {
        super(context, attrs);
    }

    public ImagePage(Context context) {
        super(context);
    }

    public ImagePage(Context context, Bitmap bitmap) {
        super(context);
        initViews(context);
        imageView.setImageBitmap(bitmap);
    }

    private void initViews(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout directly, so view refers to this
        // layout itself.
        view = layoutInflater.inflate(R.layout.guide_page,this);
        imageView = (ImageView) view.findViewById(R.id.iv_guide_img);
    }
}
