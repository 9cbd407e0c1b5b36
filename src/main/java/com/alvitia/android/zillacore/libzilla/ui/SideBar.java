/*
 * Draws the index letters in equal slices of the padded height and turns each touch's y position
 * into one of those slices. The highlighted slice is kept in choose, which onTouchEvent sets and
 * onDraw reads. The big-letter view and the listener are optional and are only told when the slice
 * changes. Lifting or cancelling the touch resets the highlight and the background.
 */
package com.alvitia.android.zillacore.libzilla.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index beside a contact list: the letters A to Z and "#" one under another. Touching
 * or sliding over a letter highlights it, shows it large in the text view given by
 * {@link #setTextView} and reports it to the listener; letting go hides that text view again.
 */
public class SideBar extends View {

    /**
     * Array order is the touch order: index 0 is the top slice, and touches below the bottom clamp
     * to the last entry.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private static final int TEXT_COLOR = Color.rgb(0x66, 0x66, 0x66);
    private static final int CHOSEN_COLOR = Color.rgb(0x4C, 0xB0, 0x4F);
    private static final int TOUCH_BACKGROUND = 0x33000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into LETTERS of the highlighted letter, -1 while nothing is touched; each new index is
     * compared with it, so repeated moves over one letter report nothing.
     */
    private int choose = -1;
    private TextView textDialog;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * The view that shows the touched letter large, usually in the middle of the screen.
     */
    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Wants 30dp of width and 18dp per letter unless the parent imposes an exact or smaller
        // size; at density 2 that is 60 by 972 pixels.
        int width = resolveSize((int) (30 * density), widthMeasureSpec);
        int height = resolveSize((int) (LETTERS.length * 18 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = getWidth();
        // Skips drawing while there is no content height, e.g. before layout or when the padding
        // fills the view.
        if (height <= 0) {
            return;
        }
        float cell = (float) height / LETTERS.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres each letter in its slice: ascent is negative, so a 36px slice with ascent -11
        // and descent 3 gives a baseline of (36 + 11 - 3) / 2 = 22.
        float baseline = (cell - metrics.ascent - metrics.descent) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? CHOSEN_COLOR : TEXT_COLOR);
            paint.setFakeBoldText(i == choose);
            canvas.drawText(LETTERS[i], width / 2f, getPaddingTop() + cell * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Maps y to a slice: with 540px of content height and y = 100, 100 / 540 * 27 = 5, the
        // letter F; a zero height gives -1, which the clamp below turns into 0.
        int index = height <= 0 ? -1
                : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        if (index < 0) {
            index = 0;
        } else if (index >= LETTERS.length) {
            index = LETTERS.length - 1;
        }
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel clear the highlight and hide the big letter, but the listener is
                // not told.
                setBackgroundColor(Color.TRANSPARENT);
                choose = -1;
                invalidate();
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                setBackgroundColor(TOUCH_BACKGROUND);
                if (index != choose) {
                    choose = index;
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for the down event is what keeps the move and up events of the gesture
        // coming to this view.
        return true;
    }

    /**
     * Told of each letter the finger comes onto.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
