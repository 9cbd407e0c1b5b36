/*
 * Lets the single child move past either edge through setTranslationY once ScrollView can scroll
 * no further that way. dispatchTouchEvent records where the press starts, onTouchEvent turns each
 * move into a delta for pull, and a release runs a 300 ms animation back to zero. The child is
 * taken after inflation, or on the first touch when the view was built in code.
 */
package com.alvitia.android.zillacore.libzilla.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView whose content can be pulled on past the top or the bottom edge, at half the finger
 * speed, and springs back when let go.
 */
public class BounceScrollView extends ScrollView {

    /** Finger distance per pixel of overpull. */
    private static final float RESISTANCE = 2f;
    private static final long BACK_DURATION = 300;

    private View inner;
    private float lastY;
    private boolean pulling = false;

    public BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BounceScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            inner = getChildAt(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The start point is recorded here because dispatchTouchEvent sees every ACTION_DOWN,
            // while onTouchEvent misses it whenever a child takes the press.
            lastY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (inner == null && getChildCount() > 0) {
            inner = getChildAt(0);
        }
        if (inner == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                float deltaY = y - lastY;
                lastY = y;
                // Returning true stops ScrollView from also scrolling by the same move.
                if (pull(deltaY)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    inner.animate().translationY(0).setDuration(BACK_DURATION).start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Moves the content by the finger's move when it is pulled past an edge, or is already out;
     * returns whether the move was taken for that.
     */
    private boolean pull(float deltaY) {
        float translation = inner.getTranslationY();
        // Example: 1500 px of content in a 1000 px view gives maxScroll 500. Content shorter than
        // the view gives 0, so it is at both edges at once.
        int maxScroll = Math.max(0, inner.getHeight() - getHeight());
        boolean atTop = getScrollY() <= 0;
        boolean atBottom = getScrollY() >= maxScroll;
        // Once the content is out of place every move is taken here, even one away from the edge,
        // so the content is pushed back before normal scrolling resumes.
        if (translation == 0 && !((deltaY > 0 && atTop) || (deltaY < 0 && atBottom))) {
            return false;
        }
        // A 40 px finger move down at the top gives 20 px. From 20, a 60 px move up gives -10,
        // which the check below clamps to 0.
        float moved = translation + deltaY / RESISTANCE;
        // Coming back, the content stops at its place rather than crossing over to the other side.
        if ((translation > 0 && moved < 0) || (translation < 0 && moved > 0)) {
            moved = 0;
        }
        inner.animate().cancel();
        inner.setTranslationY(moved);
        pulling = moved != 0;
        return true;
    }
}
