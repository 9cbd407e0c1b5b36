/*
 * Exercises the two map screens under Robolectric with a location fixed through a system property
 * and stored preferences. The location screen test checks both outcomes. Leaving unchanged returns
 * one result code. Tapping the map resolves the stubbed address, which is kept after the dialog is
 * confirmed. The route test checks the start and destination labels and the map overlays. It then
 * checks the step text for bus, car and walking routes, hiding the route panel, and the toast
 * shown when no route is found.
 */
package org.lannerel.android.School.module.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.baidu.mapapi.map.MapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TrainMapTest extends ServerTest {

    @Before
    public void place() {
        // The property holds latitude, longitude and address separated by commas. The stored train
        // location is set to the same coordinates but a different address, "Home", so any change
        // of place shows up in the address text.
        System.setProperty("stubLocation", "31.5,120.3,梁溪路9号");
        SharedPreferenceService.getInstance().put("trainLatStr", "31.5");
        SharedPreferenceService.getInstance().put("trainLonStr", "120.3");
        SharedPreferenceService.getInstance().put("trainAddress", "Home");
    }

    @After
    public void forget() {
        // The property is global to the JVM, so it is cleared after each test rather than left for
        // later tests.
        System.clearProperty("stubLocation");
    }

    /**
     * Sends a down and an up event 50 ms apart at the view's centre, which the map receives as a
     * single tap.
     */
    static void tapCentre(View map) {
        long t = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void myLocationKeepsOrChangesThePlace() throws Exception {
        MyLocationMapActivity same = Robolectric.buildActivity(MyLocationMapActivity.class).setup().get();
        assertEquals("当前位置：Home", text(same, R.id.tv_map_adress));
        click(same, R.id.iv_app_back);
        // Going back without tapping the map returns NOTCHANGELOCATION and shows no confirmation
        // dialog.
        assertEquals(MyLocationMapActivity.NOTCHANGELOCATION, shadowOf(same).getResultCode());

        final MyLocationMapActivity a = Robolectric.buildActivity(MyLocationMapActivity.class).setup().get();
        tapCentre(a.findViewById(R.id.bmapView));
        // The tap resolves an address asynchronously, so the test waits for the label to switch
        // from the stored "Home" to the stubbed address.
        idleUntil(() -> "当前位置：梁溪路9号".equals(text(a, R.id.tv_map_adress)));
        click(a, R.id.iv_app_back);
        // Confirming the dialog is what sets CHANGELOCATION and writes the new address into
        // preferences.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        assertEquals(MyLocationMapActivity.CHANGELOCATION, shadowOf(a).getResultCode());
        assertEquals("梁溪路9号", SharedPreferenceService.getInstance().get("trainAddress", ""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void routeToTheCourseByCarBusAndFoot() throws Exception {
        Intent course = new Intent().putExtra("lat", "31.52").putExtra("lng", "120.33").putExtra("address", "Org Road");
        final TrainCourseDetailMapActivity a = Robolectric.buildActivity(TrainCourseDetailMapActivity.class, course).setup().get();
        assertEquals("Org Road", text(a, R.id.tv_train_detail_map_direction));
        // The start label comes from the stored trainAddress, not from the stubbed location, and
        // the map starts with two overlays.
        assertEquals("Home", text(a, R.id.tv_train_detail_map_start));
        assertEquals(2, ((MapView) a.findViewById(R.id.mv_train_map)).getMap().getOverlays().size());

        int[] modes = {R.id.ll_train_detail_map_bus, R.id.ll_train_detail_map_car, R.id.ll_train_detail_map_walk};
        // Verbs line up with the modes. The bus route's first two steps are walking steps, so bus
        // and walk both expect the walking verb and only the car route uses the driving verb.
        String[] verbs = {"步行", "行驶", "步行"};
        for (int i = 0; i < modes.length; i++) {
            final String verb = verbs[i];
            click(a, modes[i]);
            // Each route is computed asynchronously, so the test waits for the first step to begin
            // with the mode's verb. It then checks the second step and the closing arrival phrase.
            idleUntil(() -> text(a, R.id.tv_train_detail_map_line_detail).startsWith("1.从起点向东" + verb));
            String line = text(a, R.id.tv_train_detail_map_line_detail);
            assertTrue(line, line.contains("\n2.向北" + verb) && line.endsWith("，到达终点"));
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_train_detail_map_line).getVisibility());
        }
        click(a, R.id.ll_train_detail_map_line_case);
        assertEquals(View.GONE, a.findViewById(R.id.ll_train_detail_map_line).getVisibility());

        // A destination far outside the start area yields no route: the toast appears and the step
        // text stays empty.
        Intent abroad = new Intent().putExtra("lat", "48.85").putExtra("lng", "2.35").putExtra("address", "Paris");
        final TrainCourseDetailMapActivity far = Robolectric.buildActivity(TrainCourseDetailMapActivity.class, abroad).setup().get();
        click(far, R.id.ll_train_detail_map_walk);
        idleUntil(() -> "抱歉，未找到结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(far, R.id.tv_train_detail_map_line_detail));
    }
}
