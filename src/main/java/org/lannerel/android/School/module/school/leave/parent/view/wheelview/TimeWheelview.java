/*
 * Builds up to six vertical number wheels side by side and keeps the chosen date and time in one
 * array. The setters only store settings, and draw() rebuilds all six wheels from them, so draw()
 * must run after any setter and before the view is used. Each wheel reports a new index to a
 * listener that copies the value into selected. A year or month change then recomputes the allowed
 * months and days, clamping the selection so it stays inside the start and end window. Hidden
 * wheels are still built and kept in sync; they are only left out of the layout.
 */
package org.lannerel.android.School.module.school.leave.parent.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年、月、日、时、分、秒滚轮。日期在起止时间之间滚动（月份和天数随年月变化），时分秒不受起止限制；
 * 用法：setStartTime、setEndTime、setVisibleView 等设置后调用 draw() 生成滚轮，getSelectedTime() 取结果。
 */
public class TimeWheelview extends LinearLayout {

    /**
     * Indexes into start, end, selected, visible and wheels; this order is also the left-to-right
     * order of the wheels and of the parts in getSelectedTime.
     */
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    /**
     * Only year, month and day act as bounds; hour, minute and second are stored, but the time
     * wheels always offer 0–23 and 0–59.
     */
    private int[] start = new int[6];
    private int[] end = new int[6];
    /**
     * 当前选中的年、月、日、时、分、秒
     */
    private int[] selected = new int[6];
    /**
     * A hidden part takes no space and is left out of the result string, but its wheel still
     * exists and its selected value stays as set.
     */
    private boolean[] visible = {true, true, true, true, true, true};
    private Wheel[] wheels = new Wheel[6];
    /**
     * Pixels; the horizontal padding is split in half on each side of every wheel.
     */
    private int paddingH, paddingV;
    private float textSizeSp = 16;

    public TimeWheelview(Context context) {
        this(context, null);
    }

    public TimeWheelview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar now = Calendar.getInstance();
        // Calendar months run 0–11, so the +1 gives the 1-based months used everywhere in this
        // class. The default end is the last second of the year ten years ahead: for a current
        // year Y it is December 31 of Y+10, 23:59:59.
        setStartTime(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        setEndTime(now.get(Calendar.YEAR) + 10, 12, 31, 23, 59, 59);
    }

    /**
     * 最早可选的时间，也是初始选中的时间；月份从 1 开始
     */
    public void setStartTime(int year, int month, int day, int hour, int minute, int second) {
        // Year, month and day are stored unchecked, and only the time parts are clamped, for
        // example hour 25 becomes 23. selected gets a copy, so moving a wheel never shifts the
        // lower bound.
        start = new int[]{year, month, day, clamp(hour, 0, 23), clamp(minute, 0, 59), clamp(second, 0, 59)};
        selected = start.clone();
    }

    /**
     * 最晚可选的时间
     */
    public void setEndTime(int year, int month, int day, int hour, int minute, int second) {
        // Does not move the selection; the next draw() clamps it into the new range.
        end = new int[]{year, month, day, clamp(hour, 0, 23), clamp(minute, 0, 59), clamp(second, 0, 59)};
    }

    /**
     * 每个滚轮左右、上下的内边距（px）
     */
    public void setViewPadding(int horizontal, int vertical) {
        paddingH = horizontal;
        paddingV = vertical;
    }

    /**
     * 文字大小（sp）
     */
    public void setTextSize(float sp) {
        // Stored in sp and turned into pixels for each wheel in draw().
        textSizeSp = sp;
    }

    public void setVisibleView(boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second) {
        visible = new boolean[]{year, month, day, hour, minute, second};
    }

    /**
     * 按当前设置生成滚轮
     */
    public void draw() {
        // Old wheels are dropped, so only the selected array carries state from the previous draw.
        removeAllViews();
        for (int i = 0; i < 6; i++) {
            // Copied into a final local so each listener knows which part its wheel edits.
            final int type = i;
            Wheel wheel = new Wheel(getContext());
            wheel.setPadding(paddingH / 2, paddingV, paddingH / 2, paddingV);
            wheel.textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    getResources().getDisplayMetrics());
            wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // index is a position in that wheel's current values, so it is mapped back to
                    // the real number; for example, index 2 on a month wheel that starts at 5
                    // gives month 7.
                    selected[type] = wheels[type].values.get(index);
                    // Only year and month change the ranges of later wheels; a day or time change
                    // needs no refresh.
                    if (type == YEAR || type == MONTH) {
                        refreshDateWheels();
                    }
                }
            });
            wheels[i] = wheel;
            // Visible wheels share the width equally by weight.
            if (visible[i]) {
                addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        // Time wheels always span their full range regardless of start and end. The date wheels
        // are filled last by refreshDateWheels, which also clamps the selection.
        wheels[HOUR].setValues(range(0, 23), selected[HOUR], "时");
        wheels[MINUTE].setValues(range(0, 59), selected[MINUTE], "分");
        wheels[SECOND].setValues(range(0, 59), selected[SECOND], "秒");
        refreshDateWheels();
    }

    /**
     * 选中的时间，显示的部分依次为 "yyyy-MM-dd" 和 "HH:mm:ss"，例如只显示年月日时为 "2016-05-03"
     */
    public String getSelectedTime() {
        StringBuilder date = new StringBuilder();
        // The year is padded to four digits and every other part to two, so month 5 becomes "05".
        String[] formats = {"%04d", "%02d", "%02d", "%02d", "%02d", "%02d"};
        for (int i = YEAR; i <= DAY; i++) {
            if (visible[i]) {
                // A separator goes only between parts that are present, so hiding the month gives
                // year-day with a single dash.
                date.append(date.length() == 0 ? "" : "-").append(String.format(formats[i], selected[i]));
            }
        }
        StringBuilder time = new StringBuilder();
        for (int i = HOUR; i <= SECOND; i++) {
            if (visible[i]) {
                time.append(time.length() == 0 ? "" : ":").append(String.format(formats[i], selected[i]));
            }
        }
        // A space joins the halves only when both exist; otherwise the one present half is
        // returned, or an empty string if every part is hidden.
        if (date.length() > 0 && time.length() > 0) {
            return date + " " + time;
        }
        return date.toString() + time;
    }

    /**
     * 年月变化后重算可选的月份和天数，超出范围的选中值收回到范围内
     */
    private void refreshDateWheels() {
        // Year comes first because the month range depends on it and the day range on both; doing
        // months first could use a year outside the window.
        selected[YEAR] = clamp(selected[YEAR], start[YEAR], end[YEAR]);
        wheels[YEAR].setValues(range(start[YEAR], end[YEAR]), selected[YEAR], "年");

        // Months are cut only in the start and end years; for example, a start in month 5 of year
        // Y offers 5–12 when Y is chosen and 1–12 for the years after it.
        int minMonth = selected[YEAR] == start[YEAR] ? start[MONTH] : 1;
        int maxMonth = selected[YEAR] == end[YEAR] ? end[MONTH] : 12;
        selected[MONTH] = clamp(selected[MONTH], minMonth, maxMonth);
        wheels[MONTH].setValues(range(minMonth, maxMonth), selected[MONTH], "月");

        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so set() names exactly the first day of the chosen
        // month; Calendar months are 0-based, hence the -1.
        calendar.clear();
        calendar.set(selected[YEAR], selected[MONTH] - 1, 1);
        int minDay = selected[YEAR] == start[YEAR] && selected[MONTH] == start[MONTH] ? start[DAY] : 1;
        // The real length of the chosen month, so February gives 29 in a leap year and 28
        // otherwise.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selected[YEAR] == end[YEAR] && selected[MONTH] == end[MONTH]) {
            maxDay = Math.min(maxDay, end[DAY]);
        }
        // A day that no longer exists, such as 31 after switching to a 30-day month, is pulled
        // down to the new maximum.
        selected[DAY] = clamp(selected[DAY], minDay, maxDay);
        wheels[DAY].setValues(range(minDay, maxDay), selected[DAY], "日");
    }

    /**
     * With min greater than max, min is returned.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Inclusive at both ends, so range(1, 3) gives 1, 2, 3; a from greater than to gives an empty
     * list.
     */
    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /**
     * 单个滚轮：显示五行，中间一行为选中项；上下拖动后停在最近的一项
     */
    static class Wheel extends View {
        /**
         * The wheel is five rows tall; the middle row, index 2 counting from 0, is the selection
         * band between the two drawn lines.
         */
        private static final int VISIBLE_ITEMS = 5;
        List<Integer> values = new ArrayList<>();
        private String unit = "";
        /**
         * Position of the selected item in values; offset below holds the drag distance in pixels
         * not yet turned into whole steps.
         */
        private int index;
        private float offset;
        private float lastY;
        float textSizePx = 40;
        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private OnItemSelectedListener listener;

        Wheel(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        void setOnItemSelectedListener(OnItemSelectedListener listener) {
            this.listener = listener;
        }

        /**
         * A value missing from the list makes indexOf return -1, which becomes 0, the first item.
         * The listener is not called here, so refilling a wheel never writes back into selected.
         */
        void setValues(List<Integer> values, int selectedValue, String unit) {
            this.values = values;
            this.unit = unit;
            index = Math.max(0, values.indexOf(selectedValue));
            offset = 0;
            invalidate();
        }

        int getItemHeight() {
            // Row height is 2.2 times the text size; for example, 16sp at density 2 gives 32px
            // text and rows (int) 70.4 = 70px tall.
            return (int) (textSizePx * 2.2f);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            paint.setTextSize(textSizePx);
            // The width fits four digits plus the unit, enough for the widest label, a four-digit
            // year.
            int width = (int) paint.measureText("0000" + unit) + getPaddingLeft() + getPaddingRight();
            int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
            // resolveSize lets an exact or at-most size from the parent override these wishes.
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int itemHeight = getItemHeight();
            // Middle of the five-row band: top padding plus 2.5 rows.
            float centerY = getPaddingTop() + itemHeight * VISIBLE_ITEMS / 2f;
            float centerX = getWidth() / 2f;
            paint.setTextSize(textSizePx);
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
            for (int i = 0; i < values.size(); i++) {
                // Each item sits one row per index step away from the selected item, shifted by
                // the live drag offset.
                float y = centerY + (i - index) * itemHeight + offset;
                // Items more than a row outside the view are skipped, so long lists such as years
                // cost little to draw.
                if (y < -itemHeight || y > getHeight() + itemHeight) {
                    continue;
                }
                // The item within half a row of the center is drawn black, and it is the same item
                // the release rounding will pick, so the highlight shows the pick during a drag.
                boolean current = Math.abs(y - centerY) < itemHeight / 2f;
                paint.setColor(current ? Color.BLACK : Color.GRAY);
                // Subtracting the mean of ascent and descent centers the glyphs vertically on y.
                canvas.drawText(values.get(i) + unit, centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = event.getY();
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Dragging down makes offset positive, which moves the items down and brings
                    // earlier items toward the center.
                    offset += event.getY() - lastY;
                    lastY = event.getY();
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The drag is rounded to whole rows; for example, -160px with 70px rows is
                    // -2.29, which rounds to -2, so the index grows by 2.
                    int steps = Math.round(offset / getItemHeight());
                    // Reset before select so the redraw starts from the settled position.
                    offset = 0;
                    select(index - steps);
                    return true;
            }
            return super.onTouchEvent(event);
        }

        void select(int newIndex) {
            // An empty wheel, as when its range came out empty, has nothing to pick and reports
            // nothing.
            if (values.isEmpty()) {
                return;
            }
            // A drag past either end stops at the first or last item, and the listener fires even
            // when the index did not change.
            index = clamp(newIndex, 0, values.size() - 1);
            invalidate();
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }
    }
}
