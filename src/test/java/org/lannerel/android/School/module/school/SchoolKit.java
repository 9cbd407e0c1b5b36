/*
 * Helpers shared by the school screen tests: sample identity models built from JSON, reading text
 * from screens and adapter rows, and driving input the way a phone would. click clears
 * butterknife's static debounce flag before each tap and runs the main looper afterwards, so taps
 * made in a row all land. frame and pull reproduce drawing and finished pull gestures, which the
 * paused looper never produces by itself.
 */
package org.lannerel.android.School.module.school;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;

/** Shared bits of the school screen tests: the signed-in identities and reading what a screen shows. */
public final class SchoolKit {

    private SchoolKit() {
    }

    /** A teacher of two classes, as the school tab hands it on. */
    public static SchoolTeacherItemModel teacher() {
        // The JSON is written with single quotes and turned into double quotes for Gson, so no
        // value may contain a quote.
        return new Gson().fromJson(("{'teacherIdentityId':7,'commonOrgId':'org9','mySchoolId':'s1','myTeachSchools':["
                + "{'classDisplayName':'一年级-1班','mySchoolId':'s1'},{'classDisplayName':'一年级-2班','mySchoolId':'s2'}]}")
                .replace('\'', '"'), SchoolTeacherItemModel.class);
    }

    /** A parent of a child in class s1. */
    public static SchoolParentItemModel parent() {
        // The identity p5 and class id 11 are the values the menu tests expect to find in the sent
        // fields.
        return new Gson().fromJson("{'parentIdentityId':'p5','mySchoolId':11,'classDisplayName':'一年级-1班'}"
                .replace('\'', '"'), SchoolParentItemModel.class);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the layout.
     */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Text of view id in row i of a list or grid, as its adapter draws it. */
    public static String row(AdapterView<?> list, int i, int id) {
        // Builds a fresh row view without a recycled one, so it shows the adapter's current data
        // rather than what is on screen.
        View row = list.getAdapter().getView(i, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static int count(AdapterView<?> list) {
        // A list with no adapter yet counts as empty, so waits can poll before the first load sets
        // one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /**
     * Taps a view as a user does, one tap at a time: butterknife's click listeners drop a tap that
     * comes before the main looper has run since the last one (their flag is static, so it can be
     * left over from an earlier screen).
     */
    public static void click(View v) throws Exception {
        // Sets the static enabled field to true through reflection; the target is null because the
        // field is static.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        v.performClick();
        // Runs the queued main-thread work so that the listener's re-enable and any posted
        // handlers finish before the next step.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) throws Exception {
        click(a.findViewById(id));
    }

    /** The content of the popup shown last (title or choice popups, the date wheel). */
    public static View popup() {
        // Reads the latest popup tracked by the application's shadow; if no popup was shown, the
        // call fails with a NullPointerException.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps row i of the class/choice list in the popup shown last. */
    public static void choose(int i) {
        // Clicks through the list's shadow, which calls the list's item listener for position i.
        Shadows.shadowOf((ListView) popup().findViewById(R.id.lv_homework_title)).performItemClick(i);
    }

    /**
     * A second passes and the screen is drawn, as on a phone: views that glide (the list header
     * closing) move only when drawn, which the paused looper alone never does.
     */
    public static void frame(Activity a) {
        // Moving the clock on by a second lets timed animations reach their end.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = a.getWindow().getDecorView();
        // Draws the whole window into a throwaway bitmap of the window's size to run the draw
        // pass; a window of zero size makes createBitmap throw.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a finished pull does: refresh (pull down) or load more (pull up). */
    public static void pull(PullToRefreshLayout layout, boolean more) throws Exception {
        // Reads the layout's private listener field because the pull gesture itself is not driven;
        // a layout with no listener set gives a NullPointerException below.
        Field f = PullToRefreshLayout.class.getDeclaredField("onRefreshListener");
        f.setAccessible(true);
        PullToRefreshLayout.OnRefreshListener l = (PullToRefreshLayout.OnRefreshListener) f.get(layout);
        if (more) {
            l.onLoadMore(layout);
        } else {
            l.onRefresh(layout);
        }
    }
}
