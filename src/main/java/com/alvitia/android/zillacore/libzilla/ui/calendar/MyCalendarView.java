/*
 * Tracks a base month that jumps count from, the shown month (base plus jumpMonth, worked out by
 * showMonth), the selected day, and today fixed at construction. Every month change ends in
 * showMonth, which refills the 42-cell grid that onDraw paints and onTap reads. Touches pass
 * through a GestureDetector: a tap lands on a title arrow or a grid cell, and a long, mostly
 * sideways fling turns the month. Arrows and swipes go through preMonth and nextMonth, which
 * report the new jump; code selection goes through moveTo, which reports no month change, and then
 * select.
 */
package com.alvitia.android.zillacore.libzilla.ui.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A month calendar that draws itself: a title bar with the month and arrows to the months before
 * and after, a row of weekday names (Sunday first), and six weeks of days, the days of the
 * neighbouring months in grey. A horizontal swipe also turns the month.
 * <p>
 * Months run from 1 to 12. The month shown first is today's; month changes are reported with the
 * shown month's distance from that first month ({@code jumpMonth}). One day is selected (at first
 * today): a tap on a day of the shown month selects it and is reported by onClickDay; a day set
 * by code with setDaySelected is reported by onSelectDay. The days listed with
 * {@link #setList(List)} get a red dot when {@link DayModel#isHoliday()} and an orange dot when
 * {@link DayModel#isChanged()}.
 */
public class MyCalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Six weeks always suffice: the worst case, a 31-day month starting on Saturday, needs 6
     * leading days plus 31, i.e. 37 of the 42 cells.
     */
    private static final int ROWS = 6;

    private static final int COLOR_TEXT = Color.rgb(0x33, 0x33, 0x33);
    private static final int COLOR_OTHER_MONTH = Color.rgb(0xCC, 0xCC, 0xCC);
    private static final int COLOR_WEEK = Color.rgb(0x99, 0x99, 0x99);
    private static final int COLOR_MAIN = Color.rgb(0x4C, 0xB0, 0x4F);
    private static final int COLOR_HOLIDAY = Color.rgb(0xF4, 0x43, 0x36);
    private static final int COLOR_CHANGED = Color.rgb(0xFF, 0x98, 0x00);
    private static final int COLOR_LINE = Color.rgb(0xE5, 0xE5, 0xE5);

    /**
     * textPaint has its size and colour reset in each section of onDraw; smallPaint keeps its
     * fixed size for the lunar text; shapePaint draws the circles, dots and rule.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint smallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Multiplies every dp size; textPaint sizes are set from it directly and so ignore the user's
     * font scale, unlike smallPaint's sp size.
     */
    private final float density;
    private final GestureDetector gestureDetector;

    private final int todayYear;
    private final int todayMonth;
    private final int todayDay;

    /** The month the jumps are counted from. */
    private int baseYear;
    private int baseMonth;
    /**
     * Negative for months before the base; the shown month is the base plus this many months.
     */
    private int jumpMonth = 0;
    /** Whether the month has been turned since the view was made; until then a day set by code
     * in another month makes that month the one counted from. */
    private boolean monthTurned = false;

    private int shownYear;
    private int shownMonth;
    /** The 42 days of the grid, as year, month, day. */
    private final int[][] cells = new int[ROWS * 7][3];

    /**
     * May point outside the shown month; onDraw circles it only while its month is shown.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    private boolean showTitle = true;
    /**
     * Holds the caller's DayModel objects themselves, but in a separate list, so later changes to
     * the caller's list are not seen.
     */
    private final List<DayModel> list = new ArrayList<DayModel>();
    private OnChangeMonthListener onChangeMonthListener;

    public MyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        smallPaint.setTextAlign(Paint.Align.CENTER);
        smallPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9,
                getResources().getDisplayMetrics()));

        Calendar today = Calendar.getInstance();
        todayYear = today.get(Calendar.YEAR);
        todayMonth = today.get(Calendar.MONTH) + 1;
        todayDay = today.get(Calendar.DAY_OF_MONTH);
        baseYear = todayYear;
        baseMonth = todayMonth;
        selectedYear = todayYear;
        selectedMonth = todayMonth;
        selectedDay = todayDay;
        // Fills the grid before the first draw; it needs the base set just above, and jumpMonth is
        // still 0, so today's month is shown.
        showMonth();

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what lets the detector go on to report taps and
                // flings for the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null) {
                    // The first event can be missing when the detector did not see the down; no
                    // swipe is taken then.
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // At density 2 a swipe must move more than 120px sideways, and more sideways than
                // up or down: dx -150 with dy 40 shows the next month, since a leftward swipe has
                // negative dx.
                if (Math.abs(dx) > 60 * density && Math.abs(dx) > Math.abs(dy)) {
                    if (dx < 0) {
                        nextMonth();
                    } else {
                        preMonth();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnChangeMonthListener(OnChangeMonthListener listener) {
        this.onChangeMonthListener = listener;
    }

    /**
     * Shows or hides the title bar with the month and its arrows (shown at first).
     */
    public void showTitle(boolean show) {
        if (showTitle != show) {
            showTitle = show;
            // The measured height includes the 44dp title, so a new layout pass is needed, not
            // just a redraw.
            requestLayout();
            invalidate();
        }
    }

    /**
     * Marks the days of {@code days} (matched by year, month and {@link DayModel#getSpecialDay()}
     * as the day of the month) in place of the marks before.
     */
    public void setList(List<DayModel> days) {
        list.clear();
        if (days != null) {
            list.addAll(days);
        }
        invalidate();
    }

    /**
     * Removes all day marks.
     */
    public void setList() {
        list.clear();
        invalidate();
    }

    /**
     * Selects the given day, showing its month, and reports it by onSelectDay.
     */
    public void setDaySelected(int year, int month, int day) {
        // onSelectDay fires even when the same day was already selected.
        moveTo(year, month);
        select(year, month, day);
    }

    /**
     * Selects, after showing the month of {@code year} and {@code month}, the first cell of the
     * grid numbered {@code day}, looking from the first cell when {@code fromStart} and from the
     * last one otherwise (the grid also holds days of the neighbouring months, so a small day
     * number is found in the shown month from the start and a large one from the end); reports it
     * by onSelectDay.
     */
    public void setDaySelected(int year, int month, int day, boolean fromStart) {
        moveTo(year, month);
        // Example, March 2024: the grid holds Feb 25 to 29, March 1 to 31 and April 1 to 6. Day 28
        // from the start picks Feb 28 and from the end March 28; day 2 from the start picks March
        // 2. If no cell matches, nothing is selected or reported.
        int count = cells.length;
        for (int i = 0; i < count; i++) {
            int[] cell = cells[fromStart ? i : count - 1 - i];
            if (cell[2] == day) {
                select(cell[0], cell[1], cell[2]);
                return;
            }
        }
    }

    /**
     * The number of days of the month (1 to 12) of the year.
     */
    public int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time of day so only the set date counts; getActualMaximum
        // then allows for leap years, giving 29 for 2024, month 2.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The weekday of the first day of the month (1 to 12), 0 for Sunday to 6 for Saturday; as
     * many days of the month before open the grid.
     */
    public int getDayOfWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; March 1, 2024 is a Friday, so 6 -
        // 1 = 5.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private void select(int year, int month, int day) {
        // Only records and redraws; it leaves the shown month alone, so callers move there first.
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        invalidate();
        if (onChangeMonthListener != null) {
            onChangeMonthListener.onSelectDay(year, month, day);
        }
    }

    /**
     * Shows the month without reporting a month change.
     */
    private void moveTo(int year, int month) {
        if (year == shownYear && month == shownMonth) {
            return;
        }
        // Before any turn the base follows the target, so jumpMonth becomes 0 and later turns
        // count from this month.
        if (!monthTurned) {
            baseYear = year;
            baseMonth = month;
        }
        // After a turn, base March 2024 and a move to January 2025 give 1 * 12 + (1 - 3) = 10.
        jumpMonth = (year - baseYear) * 12 + (month - baseMonth);
        showMonth();
        invalidate();
    }

    private void preMonth() {
        jumpMonth--;
        // Never reset, so from the first arrow or swipe on, the base stays fixed.
        monthTurned = true;
        showMonth();
        invalidate();
        if (onChangeMonthListener != null) {
            onChangeMonthListener.onPreMonth(jumpMonth);
        }
    }

    private void nextMonth() {
        jumpMonth++;
        monthTurned = true;
        showMonth();
        invalidate();
        if (onChangeMonthListener != null) {
            onChangeMonthListener.onNextMonth(jumpMonth);
        }
    }

    /**
     * Works out the shown month from the jump and fills the grid.
     */
    private void showMonth() {
        // Counting in months lets jumps cross years with no special case: base March 2024 with
        // jumpMonth -3 gives 2024 * 12 + 2 - 3 = 24287, so the year is 24287 / 12 = 2023 and the
        // month 24287 % 12 + 1 = 12.
        int months = baseYear * 12 + (baseMonth - 1) + jumpMonth;
        shownYear = months / 12;
        shownMonth = months % 12 + 1;

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(shownYear, shownMonth - 1, 1);
        // Steps back to the Sunday on or before the 1st; a month starting on Sunday gets no
        // leading days, so more days of the next month fill the end.
        calendar.add(Calendar.DAY_OF_MONTH, -getDayOfWeek(shownYear, shownMonth));
        for (int i = 0; i < cells.length; i++) {
            cells[i][0] = calendar.get(Calendar.YEAR);
            cells[i][1] = calendar.get(Calendar.MONTH) + 1;
            cells[i][2] = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private float titleHeight() {
        return showTitle ? 44 * density : 0;
    }

    private float weekHeight() {
        return 28 * density;
    }

    private float cellHeight() {
        return 44 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width, as inside a horizontal scroller, falls back to the screen width;
        // otherwise the offered size is taken whole, exact or at-most.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels
                : MeasureSpec.getSize(widthMeasureSpec);
        // At density 2: 88 + 56 + 6 * 88 = 672px with the title, 584px without it.
        int height = (int) (titleHeight() + weekHeight() + cellHeight() * ROWS);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float cellWidth = width / 7;
        float top = 0;

        if (showTitle) {
            float h = titleHeight();
            textPaint.setTextSize(16 * density);
            textPaint.setFakeBoldText(true);
            textPaint.setColor(COLOR_TEXT);
            drawCentred(canvas, textPaint, shownYear + "年" + shownMonth + "月", width / 2, h / 2);
            textPaint.setFakeBoldText(false);
            textPaint.setColor(COLOR_MAIN);
            textPaint.setTextSize(20 * density);
            // The arrows sit at the centre of the first and last columns; onTap gives each a wider
            // zone of 1.5 columns.
            drawCentred(canvas, textPaint, "<", cellWidth / 2, h / 2);
            drawCentred(canvas, textPaint, ">", width - cellWidth / 2, h / 2);
            top += h;
        }

        textPaint.setTextSize(13 * density);
        textPaint.setColor(COLOR_WEEK);
        for (int i = 0; i < 7; i++) {
            drawCentred(canvas, textPaint, WEEK[i], cellWidth * i + cellWidth / 2, top + weekHeight() / 2);
        }
        top += weekHeight();
        shapePaint.setColor(COLOR_LINE);
        canvas.drawRect(0, top - density, width, top, shapePaint);

        float cellHeight = cellHeight();
        // Example: 720px wide at density 2 gives cells of about 102.9 by 88, so the radius is 88 /
        // 2 - 6 = 38.
        float radius = Math.min(cellWidth, cellHeight) / 2 - 3 * density;
        textPaint.setTextSize(15 * density);
        for (int i = 0; i < cells.length; i++) {
            int[] cell = cells[i];
            float cx = cellWidth * (i % 7) + cellWidth / 2;
            float cy = top + cellHeight * (i / 7) + cellHeight / 2;
            boolean inMonth = cell[0] == shownYear && cell[1] == shownMonth;
            // Requiring inMonth means a selected day shown in grey is not circled.
            boolean selected = inMonth && cell[0] == selectedYear && cell[1] == selectedMonth
                    && cell[2] == selectedDay;
            boolean today = cell[0] == todayYear && cell[1] == todayMonth && cell[2] == todayDay;
            // Selection comes first, then grey for other months, so today outside the shown month
            // is grey, and only then today's colour.
            if (selected) {
                shapePaint.setColor(COLOR_MAIN);
                canvas.drawCircle(cx, cy, radius, shapePaint);
                textPaint.setColor(Color.WHITE);
            } else if (!inMonth) {
                textPaint.setColor(COLOR_OTHER_MONTH);
            } else if (today) {
                textPaint.setColor(COLOR_MAIN);
            } else {
                textPaint.setColor(COLOR_TEXT);
            }
            drawCentred(canvas, textPaint, String.valueOf(cell[2]), cx, cy - 3 * density);

            if (!inMonth) {
                continue;
            }
            DayModel model = findModel(cell[0], cell[1], cell[2]);
            if (model == null) {
                continue;
            }
            // Marks start a little below the centre; lunar text, when present, pushes the dots 8dp
            // further down.
            float markY = cy + radius * 0.55f;
            if (model.getLunarDay() != null && model.getLunarDay().length() > 0) {
                smallPaint.setColor(selected ? Color.WHITE : COLOR_WEEK);
                drawCentred(canvas, smallPaint, model.getLunarDay(), cx, markY - 2 * density);
                markY += 8 * density;
            }
            float dot = 2.5f * density;
            // With both flags, the two dots sit side by side, each two dot radii from the centre.
            if (model.isHoliday() && model.isChanged()) {
                shapePaint.setColor(COLOR_HOLIDAY);
                canvas.drawCircle(cx - 2 * dot, markY, dot, shapePaint);
                shapePaint.setColor(COLOR_CHANGED);
                canvas.drawCircle(cx + 2 * dot, markY, dot, shapePaint);
            } else if (model.isHoliday()) {
                shapePaint.setColor(COLOR_HOLIDAY);
                canvas.drawCircle(cx, markY, dot, shapePaint);
            } else if (model.isChanged()) {
                shapePaint.setColor(COLOR_CHANGED);
                canvas.drawCircle(cx, markY, dot, shapePaint);
            }
        }
    }

    private void drawCentred(Canvas canvas, Paint paint, String text, float cx, float cy) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Shifts the baseline so the text's box is centred on cy: ascent is negative, so ascent
        // -28 and descent 7 put the baseline 10.5 below cy.
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2, paint);
    }

    private DayModel findModel(int year, int month, int day) {
        // getSpecialDay is text compared after trimming, so " 5" matches day 5 but "05" does not;
        // the first matching model wins.
        String dayText = String.valueOf(day);
        for (DayModel model : list) {
            if (model.getYear() == year && model.getMonth() == month
                    && model.getSpecialDay() != null && dayText.equals(model.getSpecialDay().trim())) {
                return model;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector gets the first go; since onDown claims every down, super sees an event only
        // when the detector returns false for it.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void onTap(float x, float y) {
        float width = getWidth();
        if (width <= 0) {
            return;
        }
        float cellWidth = width / 7;
        if (y < titleHeight()) {
            // With a width of 700px, cells are 100 wide: x under 150 turns back, x over 550 turns
            // forward, and a tap in between does nothing.
            if (x < cellWidth * 1.5f) {
                preMonth();
            } else if (x > width - cellWidth * 1.5f) {
                nextMonth();
            }
            return;
        }
        float gridTop = titleHeight() + weekHeight();
        if (y < gridTop) {
            return;
        }
        int row = (int) ((y - gridTop) / cellHeight());
        int column = (int) (x / cellWidth);
        // column reaches 7 for a tap at the right edge, and row passes 5 when the view is taller
        // than the grid.
        if (row >= ROWS || column > 6) {
            return;
        }
        int[] cell = cells[row * 7 + column];
        // Only the days of the shown month can be picked; the grey ones are there for the weeks.
        if (cell[0] != shownYear || cell[1] != shownMonth) {
            return;
        }
        // Sets the fields directly rather than through select, so the tap is reported as
        // onClickDay, not onSelectDay.
        selectedYear = cell[0];
        selectedMonth = cell[1];
        selectedDay = cell[2];
        invalidate();
        if (onChangeMonthListener != null) {
            onChangeMonthListener.onClickDay(cell[0], cell[1], cell[2]);
        }
    }

    /**
     * Told of month turns and picked days.
     */
    public interface OnChangeMonthListener {
        /** The month before is shown; {@code jumpMonth} is its distance from the first month. */
        void onPreMonth(int jumpMonth);

        /** The month after is shown; {@code jumpMonth} is its distance from the first month. */
        void onNextMonth(int jumpMonth);

        /** The user tapped this day. */
        void onClickDay(int year, int month, int day);

        /** This day was selected by code. */
        void onSelectDay(int year, int month, int day);
    }
}
