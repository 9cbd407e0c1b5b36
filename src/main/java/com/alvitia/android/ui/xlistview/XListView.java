/*
 * Finger moves drive two sizes: the layout height of the header container and the bottom margin of
 * the footer content, each changed by the finger distance divided by OFFSET_RADIO. On release,
 * onTouchEvent decides whether to start a refresh or a load, then resetHeaderHeight or
 * resetFooterHeight start the one shared Scroller, and computeScroll applies its positions frame
 * by frame to whichever size mScrollBack names. mPullRefreshing and mPullLoading block repeated
 * callbacks until the matching stop call. The footer goes into the list in setAdapter, so
 * load-more can only show after that has been called.
 */
package com.alvitia.android.ui.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A ListView with pull-to-refresh and load-more.
 * <p>
 * Pulled down at its top, a header opens; let go when it is fully open, the header stays open
 * showing progress and {@link IXListViewListener#onRefresh()} is called, until
 * {@link #stopRefresh()}. At the end of the list a footer reads "more": a click on it, or pulling
 * the list up past its end and letting go, calls {@link IXListViewListener#onLoadMore()}, until
 * {@link #stopLoadMore()}. Each can be switched off ({@link #setPullRefreshEnable},
 * {@link #setPullLoadEnable}; load-more starts switched off until enabled). The header is the
 * list's first header view, so positions given to item listeners count it.
 */
public class XListView extends ListView {

    /**
     * Values for mScrollBack. Header and footer share a single Scroller, so starting a new
     * glide-back replaces any one still running.
     */
    private static final int SCROLL_BACK_HEADER = 0;
    private static final int SCROLL_BACK_FOOTER = 1;
    /**
     * Length of a glide-back, in milliseconds.
     */
    private static final int SCROLL_DURATION = 400;
    /** Finger distance per pixel the header or footer moves. */
    private static final float OFFSET_RADIO = 1.8f;
    /** Footer pull, in dp, past which letting go loads more. */
    private static final int PULL_LOAD_MORE_DELTA = 50;

    /**
     * Shared by header and footer: NORMAL while pulled too little, READY while letting go would
     * act, LOADING while the listener's work runs.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    private Scroller mScroller;
    private int mScrollBack;
    /**
     * -1 means no finger position is known yet. It is set on down and cleared on every other
     * action except move; when a move arrives without a down seen here, the first event's position
     * is used.
     */
    private float mLastY = -1;
    private IXListViewListener mListViewListener;

    private LinearLayout mHeaderView;
    private View mHeaderContainer;
    private View mHeaderContent;
    private TextView mHeaderHintView;
    private TextView mHeaderTimeView;
    private ProgressBar mHeaderProgress;
    /**
     * Filled on first need by headerHeight; 0 means not known yet.
     */
    private int mHeaderViewHeight;
    private String mHeaderHint;
    /**
     * Read only by setmHeaderHint, to decide whether new hint text shows at once.
     */
    private int mHeaderState = STATE_NORMAL;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    private View mFooterView;
    private View mFooterContent;
    private TextView mFooterHintView;
    private ProgressBar mFooterProgress;
    /**
     * Load-more starts off: the footer content stays GONE until setPullLoadEnable(true).
     */
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;
    /**
     * Keeps the footer to one addFooterView across any number of setAdapter calls.
     */
    private boolean mIsFooterReady = false;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated without a parent, so its list layout params are set by hand on the next line.
        mHeaderView = (LinearLayout) inflater.inflate(R.layout.libui_xlistview_header, null);
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The list measures a header of height 0 as unbounded, so the height that opens and closes
        // is the container's, inside the header.
        mHeaderContainer = mHeaderView.findViewById(R.id.libui_xlistview_header_container);
        mHeaderContent = mHeaderView.findViewById(R.id.libui_xlistview_header_content);
        mHeaderHintView = (TextView) mHeaderView.findViewById(R.id.libui_xlistview_header_hint_textview);
        mHeaderTimeView = (TextView) mHeaderView.findViewById(R.id.libui_xlistview_header_time);
        mHeaderProgress = (ProgressBar) mHeaderView.findViewById(R.id.libui_xlistview_header_progressbar);
        mHeaderHint = context.getString(R.string.libui_xlistview_header_hint_normal);
        // Added with no data and as not selectable, so it takes position 0 but never reacts as an
        // item.
        addHeaderView(mHeaderView, null, false);

        mFooterView = inflater.inflate(R.layout.libui_xlistview_footer, null);
        mFooterContent = mFooterView.findViewById(R.id.libui_xlistview_footer_content);
        mFooterHintView = (TextView) mFooterView.findViewById(R.id.libui_xlistview_footer_hint_textview);
        mFooterProgress = (ProgressBar) mFooterView.findViewById(R.id.libui_xlistview_footer_progressbar);
        // Only the content is hidden; the footer view itself stays in the list.
        mFooterContent.setVisibility(View.GONE);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click while load-more is off, or while a load is already running, does
                // nothing, so only one load runs at a time.
                if (mEnablePullLoad && !mPullLoading) {
                    startLoadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, before the first adapter, so it ends the list.
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            // Also added with no data and as not selectable, so item clicks never report it.
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListViewListener = listener;
    }

    /**
     * Switches pulling the header down to refresh on or off.
     */
    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
    }

    /**
     * Shows the "more" footer and lets it load more, or hides it.
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        // The margin goes back to 0 so a half-pulled footer does not stay stretched while hidden.
        if (!enable) {
            mFooterContent.setVisibility(View.GONE);
            setFooterBottomMargin(0);
        } else {
            // Enabling clears any unfinished load, so the footer reads "more" and accepts a new
            // one at once.
            mPullLoading = false;
            mFooterContent.setVisibility(View.VISIBLE);
            setFooterState(STATE_NORMAL);
        }
    }

    /**
     * The header's text while it is pulled but not yet far enough to refresh.
     */
    public void setmHeaderHint(String hint) {
        mHeaderHint = hint;
        // While READY or LOADING the hint shows other text; the stored hint appears on the next
        // return to NORMAL.
        if (mHeaderState == STATE_NORMAL) {
            mHeaderHintView.setText(hint);
        }
    }

    /**
     * Opens the header showing progress, as for a refresh, without calling onRefresh; for a load
     * the screen starts itself. {@link #stopRefresh()} closes it.
     */
    public void showRefreshProgress() {
        mPullRefreshing = true;
        setHeaderState(STATE_LOADING);
        // Stops any running glide-back, which would otherwise overwrite the height set next, one
        // frame later, in computeScroll.
        mScroller.forceFinished(true);
        // headerHeight measures the content if it has not been laid out yet, so this also works
        // before the first layout.
        setHeaderVisibleHeight(headerHeight());
    }

    /**
     * Ends a refresh: the header closes.
     */
    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            // Appends the time in 24-hour form, for example "14:05". It also runs after
            // showRefreshProgress, since that sets mPullRefreshing too.
            mHeaderTimeView.setText(getContext().getString(R.string.libui_xlistview_header_last_time)
                    + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
            mHeaderTimeView.setVisibility(View.VISIBLE);
            setHeaderState(STATE_NORMAL);
            // With mPullRefreshing now false, resetHeaderHeight glides the header to 0 instead of
            // holding it open.
            resetHeaderHeight();
        }
    }

    /**
     * Ends a load-more: the footer reads "more" again.
     */
    public void stopLoadMore() {
        // The guard makes repeated calls, or calls with no load running, harmless.
        if (mPullLoading) {
            mPullLoading = false;
            setFooterState(STATE_NORMAL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Covers a move whose down was not seen here, so deltaY starts at 0 and does not jump.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y is used, so the list scrolling under the finger does not change the
                // delta; a positive delta is the finger moving down.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header comes first. At the top it grows on a downward move, and once partly
                // open it follows both directions, so pushing up closes it before the list
                // scrolls. Example: 90 px of finger travel adds 50 px of height.
                if (mEnablePullRefresh && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (mEnablePullLoad && !mPullLoading && isAtEnd()
                        && (getFooterBottomMargin() > 0 || deltaY < 0)) {
                    // Only at the end of the list and not while loading. Upward travel (negative
                    // deltaY) grows the margin, and once it is positive a downward move shrinks it
                    // again.
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            // Every action other than down and move ends the drag, including a second finger
            // touching or lifting.
            default:
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // Refreshes only when pulled past the full header height. Because
                    // mPullRefreshing has just been set, the resetHeaderHeight that follows glides
                    // to the full height rather than to 0.
                    if (mEnablePullRefresh && !mPullRefreshing
                            && getHeaderVisibleHeight() > headerHeight()) {
                        mPullRefreshing = true;
                        setHeaderState(STATE_LOADING);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                if (isAtEnd()) {
                    // Example at density 2: 50 dp is 100 px, so the margin must exceed 100 px,
                    // which takes more than 180 px of finger travel.
                    if (mEnablePullLoad && !mPullLoading
                            && getFooterBottomMargin() > PULL_LOAD_MORE_DELTA * getResources().getDisplayMetrics().density) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // The event is always passed on, so normal scrolling, flinging and item clicks still
        // happen.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Called while drawing; postInvalidate asks for another frame, so the glide continues
        // until the Scroller finishes.
        if (mScroller.computeScrollOffset()) {
            if (mScrollBack == SCROLL_BACK_HEADER) {
                setHeaderVisibleHeight(mScroller.getCurrY());
            } else {
                setFooterBottomMargin(mScroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    private boolean isAtEnd() {
        // ListView's count includes the header and footer views, so once the footer is added the
        // last position is the footer's.
        return getCount() > 0 && getLastVisiblePosition() == getCount() - 1;
    }

    private void startLoadMore() {
        mPullLoading = true;
        setFooterState(STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    /**
     * The full height of the header's content.
     */
    private int headerHeight() {
        // Taken from the laid-out content when possible. The value is cached afterwards, so a
        // later change in the content's height is not seen.
        if (mHeaderViewHeight <= 0) {
            mHeaderViewHeight = mHeaderContent.getHeight();
        }
        // Before the first layout the height is 0, so the content is measured unbounded instead.
        if (mHeaderViewHeight <= 0) {
            mHeaderContent.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mHeaderViewHeight = mHeaderContent.getMeasuredHeight();
        }
        return mHeaderViewHeight;
    }

    private int getHeaderVisibleHeight() {
        return mHeaderContainer.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        // Clamped because a negative height in layout params means MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2), not closed.
        if (height < 0) {
            height = 0;
        }
        ViewGroup.LayoutParams params = mHeaderContainer.getLayoutParams();
        params.height = height;
        mHeaderContainer.setLayoutParams(params);
    }

    private void updateHeaderHeight(float delta) {
        // The cast truncates toward zero, so a step under 1 px, that is under 1.8 px of finger
        // travel, changes nothing.
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        if (!mPullRefreshing) {
            // While refreshing the state stays LOADING however far the header is pulled.
            setHeaderState(getHeaderVisibleHeight() > headerHeight() ? STATE_READY : STATE_NORMAL);
        }
        // Keeps the list at its top, so the growing header stays in view instead of scrolling
        // away.
        setSelection(0);
    }

    /**
     * Lets the header glide back: closed, or fully open while refreshing.
     */
    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        // Already closed: nothing to animate.
        if (height == 0) {
            return;
        }
        // While refreshing, a header at or below its full height is left where it is, so a header
        // pushed partly in stays partly open.
        if (mPullRefreshing && height <= headerHeight()) {
            return;
        }
        int finalHeight = mPullRefreshing ? headerHeight() : 0;
        mScrollBack = SCROLL_BACK_HEADER;
        // Example: open at 200 with a full height of 120 while refreshing, so it glides from 200
        // by -80 to 120.
        mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void setHeaderState(int state) {
        mHeaderState = state;
        switch (state) {
            case STATE_READY:
                mHeaderProgress.setVisibility(View.INVISIBLE);
                mHeaderHintView.setText(R.string.libui_xlistview_header_hint_ready);
                break;
            case STATE_LOADING:
                mHeaderProgress.setVisibility(View.VISIBLE);
                mHeaderHintView.setText(R.string.libui_xlistview_header_hint_loading);
                break;
            default:
                mHeaderProgress.setVisibility(View.INVISIBLE);
                mHeaderHintView.setText(mHeaderHint);
                break;
        }
    }

    private int getFooterBottomMargin() {
        return ((LinearLayout.LayoutParams) mFooterContent.getLayoutParams()).bottomMargin;
    }

    private void setFooterBottomMargin(int margin) {
        if (margin < 0) {
            margin = 0;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
        params.bottomMargin = margin;
        mFooterContent.setLayoutParams(params);
    }

    private void updateFooterHeight(float delta) {
        // The margin grows by upward finger travel; setFooterBottomMargin clamps it at 0 for the
        // same reason as the header's height.
        setFooterBottomMargin(getFooterBottomMargin() + (int) delta);
        if (!mPullLoading) {
            setFooterState(getFooterBottomMargin() > PULL_LOAD_MORE_DELTA * getResources().getDisplayMetrics().density
                    ? STATE_READY : STATE_NORMAL);
        }
    }

    private void resetFooterHeight() {
        int bottomMargin = getFooterBottomMargin();
        // A zero margin needs no glide, and this also leaves any running header glide alone.
        if (bottomMargin > 0) {
            mScrollBack = SCROLL_BACK_FOOTER;
            mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    private void setFooterState(int state) {
        switch (state) {
            case STATE_READY:
                mFooterProgress.setVisibility(View.GONE);
                mFooterHintView.setText(R.string.libui_xlistview_footer_hint_ready);
                break;
            case STATE_LOADING:
                mFooterProgress.setVisibility(View.VISIBLE);
                mFooterHintView.setText(R.string.libui_xlistview_footer_hint_loading);
                break;
            default:
                mFooterProgress.setVisibility(View.GONE);
                mFooterHintView.setText(R.string.libui_xlistview_footer_hint_normal);
                break;
        }
    }

    /**
     * Told when the user asks for a refresh or for more.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
