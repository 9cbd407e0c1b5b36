/*
 * Vertical, centred LinearLayout that inflates tab_view_image and keeps its icon ImageView and two
 * TextViews for label and number. The two-argument constructor, also reached from the one-argument
 * one, copies recognised TabViewIndicator XML attributes into the m-prefixed fields. It then
 * applies icon, text colour, label and number to the children. The three-argument constructor only
 * inflates and adds the layout. The public setters write straight to the child views and leave the
 * m-fields unchanged, and those fields are read, if at all, only during construction.
 */
package com.alvitia.android.zillacore.libzilla.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.R;

/**
 * 导航栏
 */
public class TabViewIndicator extends LinearLayout {

    private int mColor = 0;

    /**
     * Null unless tab_icon_new is set; in that case the image is given no background drawable.
     */
    private Drawable mIconView;
    /**
     * Opaque white by default, replaced only when tab_text_color is present.
     */
    private int mTextColor = 0xFFFFFFFF;
    private String mText = "";
    private String mNumber = "";
    /**
     * Field initializers run after the LinearLayout super constructor returns, so getResources()
     * is usable here. 10 sp becomes 30 px at a scaled density of 3.0.
     */
    private int mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
    /**
     * Same conversion for 7 sp, which is 21 px at a scaled density of 3.0.
     */
    private int mNumberSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 7, getResources().getDisplayMetrics());

    /**
     * Child views looked up from the inflated layout; every constructor assigns them, and the
     * setters dereference them.
     */
    ImageView imageView;
    TextView text;
    TextView number;

    /**
     * This constructor and the three-argument one also inflate the child views, so the setters
     * below can be used on those instances.
     */
    public TabViewIndicator(Context context) {
        this(context, null);
    }

    public TabViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TypedArray limited to the attributes in the TabViewIndicator styleable; it is recycled
        // only after the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabViewIndicator);
        int n = a.getIndexCount();
        // Looping over getIndex up to getIndexCount visits only the attributes actually supplied,
        // so any field whose attribute is absent keeps its initializer value.
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.TabViewIndicator_tab_icon_new) {
                mIconView = a.getDrawable(attr);
            } else if (attr == R.styleable.TabViewIndicator_tab_icon_color) {
                mColor = a.getColor(attr, 0x45C01A);
            } else if (attr == R.styleable.TabViewIndicator_tab_text) {
                mText = a.getString(attr);
            } else if (attr == R.styleable.TabViewIndicator_tab_text_size) {
                // The cast binds before the division, so the dimension is truncated to int and
                // then halved with integer division: 25.6 px becomes 25, then 12.
                mTextSize = (int) a.getDimension(attr, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics())) / 2;
            } else if (attr == R.styleable.TabViewIndicator_tab_text_color) {
                // The fallback is opaque white when tab_text_color is not set.
                mTextColor = a.getColor(attr, 0xFFFFFFFF);
            } else if (attr == R.styleable.TabViewIndicator_tab_number) {
                mNumber = a.getString(attr);
            }
        }
        // Orientation is set before addView, so the child gets the vertical defaults from
        // LinearLayout: match_parent width, wrap_content height.
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflated with a null parent and then added with addView, so the XML root's layout_
        // attributes are not applied.
        View convertView = LayoutInflater.from(context).inflate(R.layout.tab_view_image, null);
        imageView = (ImageView) convertView.findViewById(R.id.tab_img);
        text = (TextView) convertView.findViewById(R.id.tab_text);
        number = (TextView) convertView.findViewById(R.id.tab_number);

        // Pushes the parsed values into the children. A missing tab_icon_new leaves mIconView
        // null, and the image has no background.
        imageView.setBackgroundDrawable(mIconView);
        text.setTextColor(mTextColor);
        text.setText(mText);
        number.setText(mNumber);
        addView(convertView);
        a.recycle();
    }

    public TabViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        // Does not read attrs, so tab_ XML attributes have no effect through this constructor and
        // the children keep what the layout file defines.
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        View convertView = LayoutInflater.from(context).inflate(R.layout.tab_view_image, null);
        imageView = (ImageView) convertView.findViewById(R.id.tab_img);
        text = (TextView) convertView.findViewById(R.id.tab_text);
        number = (TextView) convertView.findViewById(R.id.tab_number);
        addView(convertView);
    }

    /**
     * Changes the child view directly; mTextColor keeps its construction-time value.
     */
    public void setmTextColor(int color) {
        text.setTextColor(color);
    }

    /**
     * Takes a drawable resource id and applies it as the image's background, as the constructor
     * does with mIconView.
     */
    public void setmIconView(int drawable) {
        imageView.setBackgroundResource(drawable);
    }

    /**
     * Sets the text of the tab_number TextView; mNumber is not updated.
     */
    public void setAgencyNumber(String num) {
        number.setText(num);
    }

    /**
     * Colours the tab_number TextView, not the label.
     */
    public void setAgencyColor(int color) {
        number.setTextColor(color);
    }

    public void setText(String mText){
        text.setText(mText);
    }

}
