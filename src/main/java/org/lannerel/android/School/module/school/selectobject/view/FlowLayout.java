/*
 * Arranges the views an AbsBaseFlowAdapter creates from left to right, and starts a new row
 * whenever the next child would pass the content width. notifyDataChanged rebuilds every child
 * from the adapter and requests a layout. onMeasure then sizes the whole flow, and onLayout
 * repeats the same wrapping walk to place each child, stores the row count and calls the layout
 * listener. Both passes must wrap by the same rule, or children would be placed outside the
 * measured height.
 */
package org.lannerel.android.School.module.school.selectobject.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import org.lannerel.android.School.module.school.selectobject.view.recyclerview.OnFinishInitListener;

/**
 * 流式布局：子控件从左到右排列，一行放不下时换行；子控件由 AbsBaseFlowAdapter 生成
 */
public class FlowLayout extends ViewGroup {

    /**
     * Set only through setAdapter, which also rebuilds the children, so the shown views always
     * come from this adapter.
     */
    private AbsBaseFlowAdapter mAdapter;
    /**
     * Called at the end of every onLayout, after mRowCount is updated, so it can read getRowCount.
     */
    private OnLayoutListener mOnLayoutListener;
    /**
     * Receives the item count once notifyDataChanged has added the views, before the requested
     * layout runs.
     */
    private OnFinishInitListener mOnFinishInitListener;
    /**
     * 上一次布局的行数
     */
    private int mRowCount;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing null clears every child and leaves the layout empty. Otherwise the adapter is
     * attached before any of its views are created.
     */
    public void setAdapter(AbsBaseFlowAdapter adapter) {
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.attach(this);
        }
        notifyDataChanged();
    }

    public AbsBaseFlowAdapter getAdapter() {
        return mAdapter;
    }

    public void setmOnLayoutListener(OnLayoutListener onLayoutListener) {
        mOnLayoutListener = onLayoutListener;
    }

    public void setOnFinishInitListener(OnFinishInitListener onFinishInitListener) {
        mOnFinishInitListener = onFinishInitListener;
    }

    /**
     * Rows counted by the last onLayout: 0 before the first layout or when no child is visible.
     */
    public int getRowCount() {
        return mRowCount;
    }

    /**
     * 按 adapter 当前的数据重新生成全部子控件
     */
    @SuppressWarnings("unchecked")
    public void notifyDataChanged() {
        // Old children are dropped even when the adapter is null, so clearing the adapter also
        // clears the view.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            // Every item gets a fresh holder and none is reused between calls, so each change
            // creates as many views as there are items.
            RecyclerView.ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(i));
            mAdapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
        requestLayout();
        // The requested layout has not run yet, so getRowCount still holds the previous count when
        // this fires. The layout listener is the place to read the new one.
        if (mOnFinishInitListener != null) {
            mOnFinishInitListener.onFinishInit(count);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Without a width limit every child fits on one row. Otherwise the usable width excludes
        // padding: a 300 px spec with 10 px padding on each side leaves 280.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent spec with nothing counted as used, so
            // a single child may be as wide as the whole row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child wraps only when the row already holds something, so an over-wide child gets
            // a row of its own and no empty row comes before it. With 280 px and three 100 px
            // children, the third sees 200 + 100 > 280 and starts row two.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last row is never closed inside the loop, so its width and height are added here.
        // With no visible children both stay 0.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY takes the spec. AT_MOST shrinks to the widest row plus padding but not beyond
        // the spec. UNSPECIFIED takes the content width.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        // Height is the sum of the row heights, each the tallest child with margins, plus padding,
        // resolved against the parent's height spec.
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge in the view's own coordinates, matching the limit onMeasure used. For a 300
        // px view with 10 px padding this is 290, and children start at left 10, so a row holds
        // 280 px.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first visible child opens row one and is never wrapped.
            if (rows == 0) {
                rows = 1;
            } else if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
                rows++;
            }
            // Margins shift the child inside its slot. The slot itself is the measured size plus
            // both margins.
            child.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        mRowCount = rows;
        if (mOnLayoutListener != null) {
            mOnLayoutListener.OnFinishLayout();
        }
    }

    /**
     * These overrides make every child carry MarginLayoutParams, which onMeasure and onLayout cast
     * to without checking.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params of any other type are rejected and replaced through
        // generateLayoutParams(LayoutParams), which keeps those casts valid.
        return p instanceof MarginLayoutParams;
    }

    /**
     * 每次布局完成后回调，可得到最新的行数
     */
    public static class OnLayoutListener {
        /**
         * A class with an empty method rather than an interface, so a subclass overrides only this
         * method. The base does nothing.
         */
        public void OnFinishLayout() {
        }
    }
}
