/*
 * Pages through caller-supplied ImageViews in a ViewPager, with one dot per real picture in an
 * overlay row. setData stores the lists. showData, run from onCreateView or from setData once the
 * view exists, binds click handlers, rebuilds the dots and installs the adapter.
 * PageChangeListener tracks the position, recolours the dots and makes the end-copy jump when
 * scrolling goes idle. wheelRunnable reposts itself on one handler to advance the page and is held
 * back after a user drag through isDragging and releaseTime.
 */
package com.alvitia.android.zillacore.libzilla.ui;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvitia.android.zillacore.libzilla.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 无限轮播图: a fragment paging through pictures, with a row of dots for the current one, that
 * can turn the pages by itself.
 * <p>
 * In cycle mode the views handed to {@link #setData} carry one extra page at each end, a copy of
 * the last picture before the first and a copy of the first after the last; when the pager comes
 * to rest on a copy it jumps to the real page, so paging never ends. Call {@link #setCycle}
 * before {@link #setData}. Click positions are pager positions, so in cycle mode picture i is at
 * position i + 1.
 */
public class CycleViewPager extends Fragment {

    private static final int DEFAULT_TIME = 5000;
    /**
     * Dot colours are ARGB: opaque white when selected, half-transparent white (alpha 0x80)
     * otherwise.
     */
    private static final int DOT_COLOR_SELECTED = 0xFFFFFFFF;
    private static final int DOT_COLOR_NORMAL = 0x80FFFFFF;

    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private final List<View> dots = new ArrayList<View>();

    private final List<ImageView> imageViews = new ArrayList<ImageView>();
    private final List<ADInfo> infos = new ArrayList<ADInfo>();
    private ImageCycleViewListener imageCycleViewListener;
    private boolean hasData = false;

    private boolean isCycle = false;
    private boolean isWheel = false;
    private boolean indicatorCenter = false;
    private int time = DEFAULT_TIME;
    private boolean isDragging = false;
    /**
     * Time of the last user drag release or of setWheel(true); wheelRunnable measures the wait
     * from it.
     */
    private long releaseTime = 0;
    /**
     * Last selected pager position, read at idle to see whether the pager rests on an end copy.
     */
    private int currentPosition = 0;

    private CycleViewPagerHandler handler;

    private final Runnable wheelRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting is how setWheel(false) and onDestroy end the chain.
            if (!isWheel) {
                return;
            }
            // The 500 ms slack lets a slightly early tick still turn. With time 5000, a tick 4800
            // ms after a release turns the page, while one 3000 ms after is skipped and the next
            // tick comes 5000 ms later.
            if (viewPager != null && imageViews.size() > 1 && !isDragging
                    && System.currentTimeMillis() - releaseTime >= time - 500) {
                int current = viewPager.getCurrentItem();
                int last = imageViews.size() - 1;
                if (isCycle && imageViews.size() > 2 && current >= last) {
                    // Still on the end copy (the pager was never at rest to jump): go to the page
                    // it copies.
                    viewPager.setCurrentItem(1, false);
                } else if (current >= last) {
                    // Without the end copies the last page wraps round to the first.
                    viewPager.setCurrentItem(0, true);
                } else {
                    // In cycle mode this moves the real last page onto the end copy. With 3
                    // pictures in 5 views, position 3 goes to 4, and the idle handler then jumps
                    // to 1.
                    viewPager.setCurrentItem(current + 1, true);
                }
            }
            // The runnable is reposted on every tick, skipped or not; a time changed through
            // setTime is used from the next post.
            getHandler().postDelayed(this, time);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.libui_cycle_viewpager, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.libui_cycle_pager);
        indicatorLayout = (LinearLayout) view.findViewById(R.id.libui_cycle_indicator);
        viewPager.addOnPageChangeListener(new PageChangeListener());
        // Applied here as well, because setIndicatorCenter may run before the view exists and then
        // returns early.
        placeIndicator();
        if (hasData) {
            showData();
        }
        return view;
    }

    /**
     * Whether the pages go round without end (the views then carry the two end copies).
     */
    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    /**
     * Shows {@code views} as the pages, {@code list} holding the picture of each real page, and
     * reports clicks on a page to {@code listener}. The data is kept and shown as soon as the
     * fragment has its view.
     */
    public void setData(List<ImageView> views, List<ADInfo> list, ImageCycleViewListener listener) {
        imageViews.clear();
        if (views != null) {
            // Copied into the fragment's own lists, so later changes to the caller's lists do not
            // reach the pager; the ImageView objects themselves are shared.
            imageViews.addAll(views);
        }
        infos.clear();
        if (list != null) {
            infos.addAll(list);
        }
        imageCycleViewListener = listener;
        hasData = true;
        if (viewPager != null) {
            showData();
        }
    }

    /**
     * Whether the pages turn by themselves, one every {@link #setTime time} milliseconds. A page
     * the user has just dragged stays for a full period.
     */
    public void setWheel(boolean isWheel) {
        this.isWheel = isWheel;
        // Removed first so that repeated calls never leave two chains running.
        getHandler().removeCallbacks(wheelRunnable);
        if (isWheel) {
            // Reset so the first tick, one full period later, passes the releaseTime check.
            releaseTime = System.currentTimeMillis();
            getHandler().postDelayed(wheelRunnable, time);
        }
    }

    /**
     * Milliseconds between two automatic page turns.
     */
    public void setTime(int time) {
        this.time = time;
        if (isWheel) {
            getHandler().removeCallbacks(wheelRunnable);
            getHandler().postDelayed(wheelRunnable, time);
        }
    }

    /**
     * Puts the row of dots in the middle of the bottom edge instead of the bottom right.
     */
    public void setIndicatorCenter() {
        indicatorCenter = true;
        placeIndicator();
    }

    /**
     * Stops the automatic page turns; may also be called by the host when it drops its view.
     */
    @Override
    public void onDestroy() {
        isWheel = false;
        if (handler != null) {
            handler.removeCallbacks(wheelRunnable);
        }
        super.onDestroy();
    }

    private CycleViewPagerHandler getHandler() {
        if (handler == null) {
            // Created once and kept, so removeCallbacks works on the same handler that postDelayed
            // used.
            handler = new CycleViewPagerHandler(getActivity());
        }
        return handler;
    }

    private void placeIndicator() {
        if (indicatorLayout == null) {
            return;
        }
        // The cast expects the indicator's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
        params.gravity = Gravity.BOTTOM | (indicatorCenter ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT);
        indicatorLayout.setLayoutParams(params);
    }

    private int realCount() {
        if (isCycle && imageViews.size() > 2) {
            // Cycle mode needs more than two views to have end copies, e.g. 5 views hold 3
            // pictures. With two or fewer, the pager is treated as plain.
            return imageViews.size() - 2;
        }
        return imageViews.size();
    }

    /**
     * The index into the pictures of the page at pager position {@code position}.
     */
    private int realIndex(int position) {
        int count = realCount();
        if (count == 0) {
            return 0;
        }
        if (isCycle && imageViews.size() > 2) {
            // In Java, % keeps the sign of the dividend, so count is added before the second %.
            // With count 3, position 0 gives (-1 + 3) % 3 = 2, position 4 gives 0 and position 2
            // gives 1.
            return ((position - 1) % count + count) % count;
        }
        return position;
    }

    private void showData() {
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageCycleViewListener == null) {
                        return;
                    }
                    // The current item is read at click time instead of capturing i, so every view
                    // reports the page in view. info is null when the list is shorter than the
                    // pictures.
                    int position = viewPager.getCurrentItem();
                    int index = realIndex(position);
                    ADInfo info = index < infos.size() ? infos.get(index) : null;
                    imageCycleViewListener.onImageClick(info, position, v);
                }
            });
        }

        indicatorLayout.removeAllViews();
        dots.clear();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (7 * density);
        int margin = (int) (3 * density);
        int count = realCount();
        // There are no dots for one picture or none. Each dot gets its own GradientDrawable so
        // selectDot can recolour it alone.
        for (int i = 0; i < count && count > 1; i++) {
            View dot = new View(getActivity());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(DOT_COLOR_NORMAL);
            dot.setBackgroundDrawable(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            indicatorLayout.addView(dot, params);
            dots.add(dot);
        }

        viewPager.setAdapter(new ViewAdapter());
        // Cycle mode starts on position 1, the first real picture, not on the copy at 0. The dot
        // is set directly rather than left to onPageSelected.
        currentPosition = (isCycle && imageViews.size() > 2) ? 1 : 0;
        viewPager.setCurrentItem(currentPosition, false);
        selectDot(realIndex(currentPosition));
    }

    private void selectDot(int index) {
        // An index with no matching dot, as when there are no dots, leaves every dot in the normal
        // colour.
        for (int i = 0; i < dots.size(); i++) {
            ((GradientDrawable) dots.get(i).getBackground())
                    .setColor(i == index ? DOT_COLOR_SELECTED : DOT_COLOR_NORMAL);
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // The idle jump also arrives here; it lands on the same picture, so the selected dot
            // stays.
            selectDot(realIndex(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                isDragging = true;
                return;
            }
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (isDragging) {
                    // Only a user drag updates releaseTime, so automatic turns never hold back the
                    // next one.
                    releaseTime = System.currentTimeMillis();
                }
                isDragging = false;
                int last = imageViews.size() - 1;
                if (isCycle && imageViews.size() > 2) {
                    // Resting on an end copy: jump, without animation, to the page it copies.
                    if (currentPosition == 0) {
                        // With 5 views, resting at 0 jumps to 3 and resting at 4 jumps to 1. The
                        // new position then comes back through onPageSelected.
                        viewPager.setCurrentItem(last - 1, false);
                    } else if (currentPosition == last) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        }
    }

    private class ViewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the view itself, as instantiateItem returns it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = imageViews.get(position);
            // The same ImageView objects are reused across instantiate calls and adapters, and a
            // view that has a parent cannot be added again, so it is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Told of a click on a page.
     */
    public interface ImageCycleViewListener {
        /**
         * @param info      the picture of the clicked page
         * @param position  the pager position of the page (in cycle mode picture i is at i + 1)
         * @param imageView the clicked page view
         */
        void onImageClick(ADInfo info, int position, View imageView);
    }
}
