/*
 * Draws a full grey ring with a 90-degree green arc on top and animates it with a Runnable that
 * posts itself. Each run moves the arc's start angle and invalidates the view. The chain continues
 * only while isShown is true; attaching to a window or becoming visible starts it again. Every
 * start first removes any queued copy, so at most one chain runs and the speed never doubles.
 */
package com.alvitia.android.zillacore.libzilla.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round busy sign: a pale ring with a green arc running round it while the view is shown.
 */
public class CircleProgressBar extends View {

    private static final int RING_COLOR = 0xFFE5E5E5;
    private static final int ARC_COLOR = 0xFF4CB04F;
    private static final float SWEEP = 90f;
    /** Degrees the arc moves per frame. */
    private static final float STEP = 8f;
    private static final long FRAME_DELAY = 16;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float startAngle = -90f;

    private final Runnable spin = new Runnable() {
        @Override
        public void run() {
            // 8 degrees every 16 ms is 45 frames, at least about 0.72 s, per turn. The % 360 keeps
            // the angle bounded, though starting from -90 it stays negative until it passes 0.
            startAngle = (startAngle + STEP) % 360f;
            invalidate();
            if (isShown()) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 3 dp stroke is 6 px on a density-2 screen.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(RING_COLOR);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(ARC_COLOR);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is 40 dp; resolveSize caps it at an AT_MOST limit and replaces it with
        // an EXACTLY size.
        int wanted = (int) (40 * getResources().getDisplayMetrics().density);
        int width = resolveSize(wanted, widthMeasureSpec);
        int height = resolveSize(wanted, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        // The circle is the largest centred square in the padded area, inset by half the stroke so
        // the line is not clipped. Example: a 100 x 80 view with no padding and a 6 px stroke
        // gives size 80, left 10 and the oval (13, 3, 87, 77).
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Angles run clockwise from 3 o'clock, so -90 starts the arc at the top. The ring is drawn
        // first so the arc lies over it.
        canvas.drawArc(oval, startAngle, SWEEP, false, arcPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(spin);
        post(spin);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        removeCallbacks(spin);
        // Nothing is posted while detached; onAttachedToWindow starts the chain then.
        if (visibility == VISIBLE && getWindowToken() != null) {
            post(spin);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(spin);
        super.onDetachedFromWindow();
    }
}
