/*
 * Checks the activity list and detail screens against answers built from templates. On the list it
 * covers price labels, paging by a pull-up gesture and opening a detail. On the detail it covers
 * the shown fields, the map screen and the login step before sign-up. A detail with no tickets
 * must show as free.
 */
package org.lannerel.android.School.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.activity.Taps.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.login.LoginActivity;
import org.robolectric.Robolectric;

public class HomeActivityTest extends ServerTest {

    /**
     * Paths of the list and detail queries; each test writes their answers before building the
     * screen.
     */
    static final String LIST = "/schoolapp/api40/activity/nobody/toActivityList.json";
    static final String DETAIL = "/schoolapp/api40/activity/nobody/toActivityDetail.json";

    /**
     * Builds one activity's JSON with one ticket per comma-separated price, each using its price
     * as id and as name suffix. "10,30" gives tickets T10 at 10 and T30 at 30. Odd i ends on
     * 2016-06-02 and even i on 2016-06-01.
     */
    static String activity(int i, String prices) {
        String tickets = "";
        for (String p : prices.split(",")) {
            tickets += (tickets.isEmpty() ? "" : ",") + "{'activityTicketId':'" + p + "','ticketName':'T" + p + "','currentPrice':'" + p
                    + "','unitPrice':'','remainPurchaseQuantity':'5'}";
        }
        return "{'activityId':'" + i + "','activityName':'A" + i + "','imagePath':'a.png','activityStartDt':'2016-06-01',"
                + "'activityEndDt':'2016-06-0" + (i % 2 + 1) + "','place':'P" + i + "','ticketList':[" + tickets + "]}";
    }

    /**
     * Builds a list answer for ids from through from + n - 1. Even ids are free and odd ids cost
     * 10 and 30, so page(0, 10) gives ids 0 to 9, with row 1 priced 10 to 30.
     */
    static String page(int from, int n) {
        String s = "";
        for (int i = from; i < from + n; i++) {
            s += (s.isEmpty() ? "" : ",") + activity(i, i % 2 == 0 ? "0" : "10,30");
        }
        return "{'code':'1000','list':[" + s + "]}";
    }

    @Test
    public void listShowsPricesPagesOnPullUpAndOpensTheDetail() throws Exception {
        answer(LIST, page(0, 10));
        final HomeActivityActivity a = Robolectric.buildActivity(HomeActivityActivity.class).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.xlv_activity);
        // The list loads asynchronously, so the row count is awaited before any row is read.
        idleUntil(() -> lv.getAdapter().getCount() == 10);
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("10元-30元", ((TextView) row.findViewById(R.id.tv_activity_price)).getText().toString());
        assertEquals("免费", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_activity_price)).getText().toString());
        // The first load must ask for page 1.
        assertEquals("1", server.last(LIST).fields.get("currentPage"));

        // Only three more activities are served, so a count of 13 shows exactly one page was
        // appended, and the request must ask for page 2.
        answer(LIST, page(10, 3));
        lv.setSelection(9);
        idleUntil(() -> lv.getLastVisiblePosition() == 9);
        pullUp(a.findViewById(R.id.rel_activity));
        idleUntil(() -> lv.getAdapter().getCount() == 13);
        assertEquals("2", server.last(LIST).fields.get("currentPage"));

        // Row 12 is the last appended activity, and its id must be passed to the detail screen.
        shadowOf(lv).performItemClick(12);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivityDetilActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("activityId"));
    }

    /**
     * Sends a synthetic drag to the layout at mid-width. It goes down at y 400, moves up through
     * 380 to -100, then lifts, a 500-pixel upward pull. Every event shares one timestamp.
     */
    static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float[] ys = {400, 380, 300, 200, 100, 0, -100};
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        for (float y : ys) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
    }

    @Test
    public void detailShowsTheActivityItsMapAndAsksForLoginBeforeSignUp() throws Exception {
        answer(DETAIL, "{'code':'1000','vo':{'activityId':'3','activityName':'A3','imagePath':'a.png',"
                + "'activityStartDt':'2016-06-01','activityEndDt':'2016-06-02','signUpStartDt':'2016-05-01',"
                + "'signUpEndDt':'2016-05-01','activitySignUpNum':'7','isSignUp':true,'place':'P3','address':'Road 1',"
                + "'lat':'22.5','lng':'114.1','sponsor':'S','linkNum':'123,456','detail':'<p>x</p>','ticketList':["
                + "{'ticketName':'Kid','currentPrice':'0','unitPrice':'','remainPurchaseQuantity':'5'},"
                + "{'ticketName':'Adult','currentPrice':'25.5','unitPrice':'30','remainPurchaseQuantity':'2'}]}}");
        final HomeActivityDetilActivity a = Robolectric.buildActivity(HomeActivityDetilActivity.class,
                new Intent().putExtra("activityId", "3")).setup().get();
        idleUntil(() -> "A3".equals(((TextView) a.findViewById(R.id.tv_activity_name)).getText().toString()));
        assertEquals("3", server.last(DETAIL).fields.get("activityId"));
        // The price label spans the tickets' lowest and highest current prices, 0 and 25.5.
        assertEquals("0-25.5元", ((TextView) a.findViewById(R.id.tv_activity_price)).getText().toString());
        assertEquals("2016-06-01至2016-06-02", ((TextView) a.findViewById(R.id.tv_activity_time)).getText().toString());
        assertEquals(2, ((ListView) a.findViewById(R.id.mlv_activity_ticke)).getAdapter().getCount());

        // Tapping the place must start the map screen with the coordinates, and that screen shows
        // the address.
        click(a.findViewById(R.id.tv_activity_place));
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals("22.5", map.getStringExtra("lat"));
        ActivityMapActivity m = Robolectric.buildActivity(ActivityMapActivity.class, map).setup().get();
        assertEquals("Road 1", ((TextView) m.findViewById(R.id.tv_activity_adress)).getText().toString());

        // The test logs no user in, and the sign-up tap is expected to open LoginActivity.
        click(a.findViewById(R.id.tv_home_detail_activity_pay));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailWithoutTicketsIsFree() throws Exception {
        // The answer has no ticketList at all, so the price must read as the free label.
        answer(DETAIL, "{'code':'1000','vo':{'activityId':'4','activityName':'A4','imagePath':'a.png',"
                + "'activityStartDt':'2016-06-01','activityEndDt':'2016-06-01','signUpStartDt':'2016-05-01',"
                + "'signUpEndDt':'2016-05-01','activitySignUpNum':'0','isSignUp':false,'place':'P4','address':'',"
                + "'lat':'22.5','lng':'114.1','sponsor':'S','linkNum':'123','detail':'<p>x</p>'}}");
        final HomeActivityDetilActivity a = Robolectric.buildActivity(HomeActivityDetilActivity.class,
                new Intent().putExtra("activityId", "4")).setup().get();
        idleUntil(() -> "A4".equals(((TextView) a.findViewById(R.id.tv_activity_name)).getText().toString()));
        assertEquals("免费", ((TextView) a.findViewById(R.id.tv_activity_price)).getText().toString());
        // An empty address must still leave the place clickable.
        assertTrue(a.findViewById(R.id.tv_activity_place).isClickable());
    }
}
