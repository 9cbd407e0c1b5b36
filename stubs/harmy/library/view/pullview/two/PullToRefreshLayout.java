// Stand-in for PullToRefreshLayout of the harmy pull-to-refresh library (harmy.library.view.pullview.two),
// which is not served. Written from this app's callers (OnRefreshListener, setCanPullDown/Up,
// setNeedFootView, refreshFinish, loadmoreFinish).
//
// Layout rule: in XML a PullToRefreshLayout holds exactly ONE child, the scrolling content (a
// PullableListView, PullableGridView or PullableScrollView; any other view is asked through
// View.canScrollVertically). The refresh head and the load-more foot are plain TextViews the layout
// makes itself in code, so no layout resource is needed. More than one child throws; with no child
// there is nothing to pull.
package harmy.library.view.pullview.two;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A pull down while the content shows its top reveals the head; released past the head's height it
 * starts a refresh ({@link OnRefreshListener#onRefresh}). A pull up while the content shows its end
 * reveals the foot; released past the foot's height it starts a load-more
 * ({@link OnRefreshListener#onLoadMore}). The caller ends either with {@link #refreshFinish()}
 * (a load-more too) or {@link #loadmoreFinish()}.
 */
public class PullToRefreshLayout extends ViewGroup {

    /**
     * Told when the user released a pull far enough.
     */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;

    private static final int HEAD_HEIGHT_DP = 60;
    /** Share of the finger's movement the content follows. */
    private static final float RESISTANCE = 0.5f;
    private static final int BACK_DURATION = 250;
    /** How long "刷新完成"/"加载完成" stays before the head or foot slides away. */
    private static final int DONE_DELAY = 300;

    private TextView headView;
    private TextView footView;
    private View pullableView;

    private int state = INIT;
    /** Content offset: positive while pulled down, negative while pulled up. */
    private float offset;
    private boolean canPullDown = true;
    private boolean canPullUp = true;
    private OnRefreshListener onRefreshListener;

    private final int touchSlop;
    private final int headHeight;
    private float downY;
    private float lastY;
    private boolean dragging;
    /** 1 while dragging down, -1 while dragging up. */
    private int dragDirection;
    private ValueAnimator backAnimator;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEAD_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
        headView = makeStatusView(context);
        footView = makeStatusView(context);
    }

    private TextView makeStatusView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.GRAY);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, headHeight));
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            throw new IllegalStateException("PullToRefreshLayout holds exactly one child, found " + getChildCount());
        }
        pullableView = getChildCount() == 1 ? getChildAt(0) : null;
        addView(headView, 0);
        addView(footView);
        showHeadText();
        showFootText();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /**
     * Whether a pull down may start a refresh.
     */
    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    /**
     * Whether a pull up may start a load-more.
     */
    public void setCanPullUp(boolean canPullUp) {
        this.canPullUp = canPullUp;
    }

    /**
     * Whether the load-more foot shows its text while the content is pulled up.
     */
    public void setNeedFootView(boolean needFootView) {
        footView.setVisibility(needFootView ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Ends a running refresh, or a running load-more: the head (or foot) says so briefly and slides
     * back.
     */
    public void refreshFinish() {
        if (state == REFRESHING) {
            state = DONE;
            headView.setText("刷新完成");
            animateOffsetTo(0, DONE_DELAY);
        } else if (state == LOADING) {
            loadmoreFinish();
        } else if (!dragging && offset != 0) {
            animateOffsetTo(0, 0);
        }
    }

    /**
     * Ends a running load-more: the foot says so briefly and slides back.
     */
    public void loadmoreFinish() {
        if (state == LOADING) {
            state = DONE;
            footView.setText("加载完成");
            animateOffsetTo(0, DONE_DELAY);
        }
    }

    // ---- touch handling ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfPulled(ev.getY());
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return false;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when the content did not take the press (an empty list, for one): keep
                // the gesture so a pull can still start.
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfPulled(ev.getY());
                    if (!dragging) {
                        return true;
                    }
                }
                float y = ev.getY();
                float moved = (y - lastY) * RESISTANCE;
                lastY = y;
                float limit = getHeight() > 0 ? getHeight() : headHeight * 4;
                if (dragDirection > 0) {
                    offset = Math.max(0, Math.min(limit, offset + moved));
                } else {
                    offset = Math.min(0, Math.max(-limit, offset + moved));
                }
                applyOffset();
                updatePullState();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a drag once the finger has moved past the touch slop in a direction that is allowed
     * now: down at the content's top, up at its end, and not while a refresh or load-more runs.
     */
    private void startDragIfPulled(float y) {
        float dy = y - downY;
        if (Math.abs(dy) < touchSlop || state == REFRESHING || state == LOADING) {
            return;
        }
        if (dy > 0 && canPullDown && offset >= 0 && contentAtTop()) {
            dragDirection = 1;
        } else if (dy < 0 && canPullUp && offset <= 0 && contentAtEnd()) {
            dragDirection = -1;
        } else {
            return;
        }
        dragging = true;
        lastY = y;
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        state = INIT;
        showHeadText();
        showFootText();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private boolean contentAtTop() {
        if (pullableView == null) {
            return false;
        }
        if (pullableView instanceof Pullable) {
            return ((Pullable) pullableView).canPullDown();
        }
        return !pullableView.canScrollVertically(-1);
    }

    private boolean contentAtEnd() {
        if (pullableView == null) {
            return false;
        }
        if (pullableView instanceof Pullable) {
            return ((Pullable) pullableView).canPullUp();
        }
        return !pullableView.canScrollVertically(1);
    }

    private void updatePullState() {
        int old = state;
        if (dragDirection > 0) {
            state = offset >= headHeight ? RELEASE_TO_REFRESH : INIT;
        } else {
            state = -offset >= headHeight ? RELEASE_TO_LOAD : INIT;
        }
        if (old != state) {
            showHeadText();
            showFootText();
        }
    }

    private void release() {
        if (state == RELEASE_TO_REFRESH) {
            state = REFRESHING;
            showHeadText();
            animateOffsetTo(headHeight, 0);
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh(this);
            }
        } else if (state == RELEASE_TO_LOAD) {
            state = LOADING;
            showFootText();
            animateOffsetTo(-headHeight, 0);
            if (onRefreshListener != null) {
                onRefreshListener.onLoadMore(this);
            }
        } else {
            state = INIT;
            animateOffsetTo(0, 0);
        }
    }

    private void showHeadText() {
        switch (state) {
            case RELEASE_TO_REFRESH:
                headView.setText("释放立即刷新");
                break;
            case REFRESHING:
                headView.setText("正在刷新...");
                break;
            case DONE:
                break;
            default:
                headView.setText("下拉刷新");
                break;
        }
    }

    private void showFootText() {
        switch (state) {
            case RELEASE_TO_LOAD:
                footView.setText("释放立即加载");
                break;
            case LOADING:
                footView.setText("正在加载...");
                break;
            case DONE:
                break;
            default:
                footView.setText("上拉加载更多");
                break;
        }
    }

    private void animateOffsetTo(float target, int delay) {
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(BACK_DURATION);
        animator.setStartDelay(delay);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && state == DONE) {
                    state = INIT;
                    showHeadText();
                    showFootText();
                }
            }
        });
        backAnimator = animator;
        animator.start();
    }

    // ---- measuring and layout ----

    /**
     * Moves the three children so the content sits at the current offset, without a new layout
     * pass.
     */
    private void applyOffset() {
        if (pullableView == null) {
            return;
        }
        int delta = getPaddingTop() + (int) offset - pullableView.getTop();
        if (delta != 0) {
            pullableView.offsetTopAndBottom(delta);
            headView.offsetTopAndBottom(delta);
            footView.offsetTopAndBottom(delta);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        if (pullableView != null && pullableView.getVisibility() != View.GONE) {
            measureChild(pullableView, widthMeasureSpec, heightMeasureSpec);
            contentWidth = pullableView.getMeasuredWidth();
            contentHeight = pullableView.getMeasuredHeight();
        }
        int width = resolveSize(Math.max(contentWidth + getPaddingLeft() + getPaddingRight(),
                getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight + getPaddingTop() + getPaddingBottom(),
                getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int statusWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        int statusHeightSpec = MeasureSpec.makeMeasureSpec(headHeight, MeasureSpec.EXACTLY);
        headView.measure(statusWidthSpec, statusHeightSpec);
        footView.measure(statusWidthSpec, statusHeightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + (int) offset;
        int contentHeight = 0;
        if (pullableView != null) {
            contentHeight = pullableView.getMeasuredHeight();
            pullableView.layout(left, top, left + pullableView.getMeasuredWidth(), top + contentHeight);
        }
        int right = left + headView.getMeasuredWidth();
        headView.layout(left, top - headView.getMeasuredHeight(), right, top);
        footView.layout(left, top + contentHeight, right, top + contentHeight + footView.getMeasuredHeight());
    }
}
