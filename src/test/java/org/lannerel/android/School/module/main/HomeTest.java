/*
 * Checks the home tab of HomeActivity: the items built from the home answer, the version check
 * that runs with it, and where each entry leads. Both HOME and VERSION are answered before the
 * activity is built, because both requests go out during setup. The static helpers text, opens and
 * clickItem are reused by other tests in this package. opens and clickItem return the intent the
 * click started; opens also fails when no intent was started.
 */
package org.lannerel.android.School.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.news.NewsActivity;
import org.lannerel.android.School.module.news.NewsDetailActivity;
import org.lannerel.android.School.module.news.NewsListActivity;
import org.lannerel.android.School.module.policy.PolicyActivity;
import org.lannerel.android.School.module.policy.PolicyDetailActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends ServerTest {

    /**
     * Path of the home request. It is also the key passed to server.last to read back the fields
     * that were sent.
     */
    static final String HOME = "/schoolapp/api40/home/toHome.json";
    static final String VERSION = "/schoolapp/api40/clientVersion/toCompareVersion.json";

    static String text(View root, int id) {
        // A missing id or a view that is not a TextView throws here, which fails the test at that
        // point.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Clicks a view and returns the class name of the screen it started. */
    static Intent opens(Activity a, View v) throws Exception {
        // The click runs first. Then a poll with an always-true condition gives queued work a turn
        // before the started intent is taken from the shadow activity.
        v.performClick();
        idleUntil(() -> true);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    static Intent clickItem(Activity a, int id, int position) throws Exception {
        AdapterView<?> list = (AdapterView<?>) a.findViewById(id);
        // A new row view from the adapter serves as the clicked view. The position is passed as
        // both position and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idleUntil(() -> true);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void homeTabShowsTheServersItemsChecksTheVersionAndOpensEachEntry() throws Exception {
        answer(HOME, "{'code':'1000','adFileList':[{'filePath':'ad/1.png','adFileUse':'CORNER_INFO_DETAIL','adFileUseParams':'77'},"
                + "{'filePath':'ad/2.png','adFileUse':'NONE'}],"
                + "'lovList':[{'lovId':'1','lovName':'Enrolment','lovVal':'ENROL'},{'lovId':'2','lovName':'Health','lovVal':'HEALTH'}],"
                + "'policyInfo':{'policyInfoId':'11','title':'New rules','subTitle':'For 2016'},"
                + "'cornerInfoList':[{'cornerInfoId':'21','infoTitle':'Open day','modifyDt':'05-01'},"
                + "{'cornerInfoId':'22','title':'Sports week','modifyDt':'05-02'}],'worksMatch':{'worksMatchId':'0'}}");
        answer(VERSION, "{'code':'1000','version':{'isUpdate':'TRUE','currentVersion':'2.0','publishDt':'2016-06-01',"
                + "'description':'','compatible':'true'}}");
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The wait ends when the policy title appears, which is taken as the sign that the home
        // answer has been bound.
        idleUntil(() -> "New rules".equals(text(a, R.id.home_tv_policy_title)));
        assertEquals("For 2016", text(a, R.id.home_tv_policy_subtitle));
        AdapterView<?> kinds = (AdapterView<?>) a.findViewById(R.id.home_gridview);
        assertEquals("Health", text(kinds.getAdapter().getView(1, null, kinds), R.id.tv_item_home_news));
        AdapterView<?> news = (AdapterView<?>) a.findViewById(R.id.mlv_home_news);
        assertEquals("Sports week", text(news.getAdapter().getView(1, null, news), R.id.tv_item_news_list_title));
        ViewPager ads = (ViewPager) a.findViewById(R.id.libui_cycle_pager);
        // The pager reports four pages for the two ad entries in the answer.
        assertEquals(4, ads.getAdapter().getCount());
        // The request received by the server carries city code 320200 and page size 5.
        assertEquals("320200", server.last(HOME).fields.get("cityCode"));
        assertEquals("5", server.last(HOME).fields.get("pageSize"));

        // The version check found a newer version and offers it.
        idleUntil(() -> server.last(VERSION) != null && versionDialog() != null);
        // The dialog shows the offered version, 2.0, after a label, and the check sent ANDROID as
        // its versionType.
        assertEquals("版本号：2.0", text(versionDialog().getWindow().getDecorView(), R.id.txt_version));
        assertEquals("ANDROID", server.last(VERSION).fields.get("versionType"));
        versionDialog().dismiss();

        ads.setCurrentItem(1);
        // After moving to page 1, a click on the first attached page opens the news detail. It
        // uses adFileUseParams 77 from the ad marked CORNER_INFO_DETAIL as cornerId.
        Intent ad = opens(a, ads.getChildAt(0));
        assertEquals(NewsDetailActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("77", ad.getStringExtra("cornerId"));
        // A grid click passes both the lov value and its name to the news list.
        Intent kind = clickItem(a, R.id.home_gridview, 1);
        assertEquals(NewsListActivity.class.getName(), kind.getComponent().getClassName());
        assertEquals("HEALTH", kind.getStringExtra("lovVal"));
        assertEquals("Health", kind.getStringExtra("lovName"));
        assertEquals("21", clickItem(a, R.id.mlv_home_news, 0).getStringExtra("cornerId"));
        assertEquals(NewsActivity.class.getName(), opens(a, a.findViewById(R.id.rl_home_news)).getComponent().getClassName());
        assertEquals(PolicyActivity.class.getName(), opens(a, a.findViewById(R.id.ll_home_policy)).getComponent().getClassName());
        // home_ll_policy opens the detail of the single policy item, while ll_home_policy opens
        // the policy list.
        Intent policy = opens(a, a.findViewById(R.id.home_ll_policy));
        assertEquals(PolicyDetailActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("11", policy.getStringExtra("policyInfoId"));
    }

    @Test
    public void homeTabWithoutAdsStillShowsThePolicy() throws Exception {
        answer(HOME, "{'code':'1000','policyInfo':{'policyInfoId':'11','title':'New rules','subTitle':'For 2016'},"
                + "'worksMatch':{'worksMatchId':'0'}}");
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> "New rules".equals(text(a, R.id.home_tv_policy_title)));
        // Even with no ad or corner lists in the answer, the policy part is still bound.
        assertEquals("New rules For 2016", text(a, R.id.home_tv_policy_title) + " " + text(a, R.id.home_tv_policy_subtitle));
    }

    static Dialog versionDialog() {
        // Scans every dialog shown so far and returns the first one that is still showing and
        // holds the version text view. It returns null when there is none, which the last test
        // relies on.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.txt_version) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void homeTabToastsTheServersComplaintAndAnUpToDateAppGetsNoOffer() throws Exception {
        answer(HOME, "{'code':'2001','desc':'服务维护中'}");
        answer(VERSION, "{'code':'1000','version':{'isUpdate':'FALSE'}}");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Error code 2001 makes the screen toast the answer's desc. The wait also needs the
        // version request to have reached the server.
        idleUntil(() -> "服务维护中".equals(ShadowToast.getTextOfLatestToast()) && server.last(VERSION) != null);
        // A second of real time and another drain give a late dialog the chance to appear before
        // the test asserts that isUpdate FALSE brought no offer.
        Thread.sleep(1000);
        idleUntil(() -> true);
        assertEquals(null, versionDialog());
    }
}
