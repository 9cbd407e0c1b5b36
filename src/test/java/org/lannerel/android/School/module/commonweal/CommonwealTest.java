/*
 * Checks the public-benefit part: the more-activities grid, an activity's detail with sign-ups and
 * comments, a topic detail that posts comments, and the circle overview both as its own screen and
 * as a tab of the home screen. Lists here sit inside pull-to-refresh wrappers or carry header and
 * footer rows, so local helpers unwrap the grid, skip header rows when reading a row and count
 * only the wrapped data. checkCircle holds the overview assertions once, so the standalone screen
 * and the home fragment meet the same expectations from the same INDEX reply.
 */
package org.lannerel.android.School.module.commonweal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.commonweal.activity.CommonWealAcMoreActivity;
import org.lannerel.android.School.module.commonweal.activity.CommonwealActivityDetailActivity;
import org.lannerel.android.School.module.commonweal.model.CommonwealItemModel;
import org.lannerel.android.School.module.commonweal.topic.CommonwealTopicDetailActivity;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.main.fragment.CommonwealFragment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CommonwealTest extends ServerTest {

    /**
     * Both detail screens load comments from this one path, so one canned reply serves both tests.
     */
    public static final String COMMENTS = "/schoolapp/api/publicBenefitComment/findPublicBenefitCommentList.json";
    static final String TWO_COMMENTS = "{'code':'1000','list':[{'userName':'Li','comment':'Great day','commentDt':'05-01'},"
            + "{'userName':'Wang','comment':'Count me in','commentDt':'05-02'}]}";

    /**
     * Works on any view root, such as a row built straight from an adapter, not only on an
     * activity.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of a view in row {@code position} of an adapter view's data (headers skipped). */
    static String rowText(ListView list, int position, int id) {
        // getView on a list with headers counts header rows first; with one header, data position
        // 1 maps to adapter index 2.
        int at = list.getHeaderViewsCount() + position;
        return text(list.getAdapter().getView(at, null, list), id);
    }

    /** The number of data rows of a list with header and footer rows. */
    static int rows(ListView list) {
        // ListView wraps its adapter in a HeaderViewListAdapter once headers or footers are added,
        // and only then does this cast hold; header and footer rows are left out of the count.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /**
     * Builds the minimal model the detail screens read from their model extra: only the id and the
     * start and end times are set.
     */
    public static CommonwealItemModel item(String id, String start, String end) {
        CommonwealItemModel m = new CommonwealItemModel();
        m.setPublicBenefitId(id);
        m.setStartDt(start);
        m.setEndDt(end);
        return m;
    }

    @Test
    public void moreActivitiesListsThemAndOpensOne() throws Exception {
        answer("/schoolapp/api/publicBenefit/findPublicBenefitList.json", "{'code':'1000','list':["
                + "{'publicBenefitId':'1','title':'Park clean-up','startDt':'2016-05-01'},"
                + "{'publicBenefitId':'2','title':'Library day','startDt':'2016-06-01','isRead':'TRUE'}]}");
        CommonWealAcMoreActivity a = Robolectric.buildActivity(CommonWealAcMoreActivity.class).setup().get();
        // The pull-to-refresh wrapper is not itself a GridView, so the inner refreshable view
        // supplies the adapter.
        GridView grid = ((PullToRefreshGridView) a.findViewById(R.id.mlv_commonweal_activity)).getRefreshableView();
        idleUntil(() -> grid.getAdapter().getCount() == 2);
        View second = grid.getAdapter().getView(1, null, grid);
        assertEquals("Library day", text(second, R.id.tv_item_commonweal_activity_title));
        // The second item has isRead TRUE, so its read marker is hidden.
        assertEquals(View.GONE, second.findViewById(R.id.iv_item_commonweal_activity_read).getVisibility());
        assertEquals("ACTIVITY", server.last("/findPublicBenefitList.json").fields.get("publicBenefitType"));

        // The clicked item reaches the detail screen as the whole model, checked here by its id.
        grid.performItemClick(second, 1, 1);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonwealActivityDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", ((CommonwealItemModel) open.getSerializableExtra("model")).getPublicBenefitId());
    }

    @Test
    public void activityDetailShowsItsSignUpsAndComments() throws Exception {
        // Detail, sign-up and comment replies are all registered before the screen is built, since
        // it loads all three.
        answer("/schoolapp/api/publicBenefit/findPublicBenefitDetail.json", "{'code':'1000','vo':{'title':'Park clean-up',"
                + "'activityDuration':'3 hours','activityAddress':'City park','attendNumber':'30','isJoin':'FALSE','content':''}}");
        answer("/schoolapp/api/publicBenefitRegistration/findPublicBenefitRegistrationList.json",
                "{'code':'1000','list':[{'contactName':'Ann'},{'contactName':'Bob'}]}");
        answer(COMMENTS, TWO_COMMENTS);
        Intent intent = new Intent().putExtra("model", item("1", "2016-05-01T09:00:00", "2099-05-01T17:00:00"));
        CommonwealActivityDetailActivity a = Robolectric.buildActivity(CommonwealActivityDetailActivity.class, intent).setup().get();
        View top = a.getWindow().getDecorView();
        ListView comments = (ListView) a.findViewById(R.id.mlv_activity_comment);
        // The member label counts the sign-up list, two entries giving 2, not the attendNumber 30
        // from the detail.
        idleUntil(() -> rows(comments) == 2
                && "已报名人数:2人".equals(text(top, R.id.tv_activity_detail_member_number)));
        assertEquals("Park clean-up", text(top, R.id.tv_commonweal_activity_name));
        assertEquals("City park", text(top, R.id.tv_commonweal_activity_address));
        assertEquals("已报名人数:2人", text(top, R.id.tv_activity_detail_member_number));
        GridView members = (GridView) top.findViewById(R.id.mgv_activity_detail_member);
        assertEquals("Bob", text(members.getAdapter().getView(1, null, members), R.id.tv_item_activity_sign_name));
        assertEquals("Count me in", rowText(comments, 1, R.id.tv_item_topic_content));
        // The comment request carries the id taken from the model extra.
        assertEquals("1", server.last(COMMENTS).fields.get("publicBenefitId"));

        // Signing up needs a signed-in user: the sign-up button opens the sign-in first.
        top.findViewById(R.id.tv_commonweal_activity_enter).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void topicDetailShowsCommentsAndSendsOne() throws Exception {
        answer("/schoolapp/api/publicBenefit/findPublicBenefitDetail.json", "{'code':'1000','vo':{'publicBenefitId':'5',"
                + "'title':'Reading together','publishDt':'2016-04-01','content':'<p>Join us</p>'}}");
        answer(COMMENTS, TWO_COMMENTS);
        Intent intent = new Intent().putExtra("model", item("5", null, null));
        final CommonwealTopicDetailActivity a = Robolectric.buildActivity(CommonwealTopicDetailActivity.class, intent).setup().get();
        ListView comments = (ListView) a.findViewById(R.id.plv_topic_comment);
        // This list has header or footer rows, so it is read through rows and rowText instead of
        // the raw adapter.
        idleUntil(() -> rows(comments) == 2);
        View top = a.getWindow().getDecorView();
        assertEquals("Reading together", text(top, R.id.tv_topic_detail_title));
        assertEquals("Li", rowText(comments, 0, R.id.tv_item_topic_name));

        // Order matters: signed out, a send only opens sign-in; after sign-in a blank comment is
        // refused with a toast; only the third send reaches the server.
        send(a, "Me too");
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret_1");
        // Three spaces count as empty, so the content is trimmed before the check.
        send(a, "   ");
        assertEquals("请输入评论信息", ShadowToast.getTextOfLatestToast());
        answer("/schoolapp/api/publicBenefitComment/reviewPublicBenefit.json", "{'code':'1000','desc':'评论成功'}");
        send(a, "Me too");
        idleUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The comment goes out with the topic id 5 taken from the model extra.
        assertEquals("Me too", server.last("/reviewPublicBenefit.json").fields.get("comment"));
        assertEquals("5", server.last("/reviewPublicBenefit.json").fields.get("publicBenefitId"));
    }

    /**
     * Types the comment and taps send, then runs idleUntil once so queued work can run before the
     * caller checks toasts or started intents.
     */
    static void send(Activity a, String comment) throws Exception {
        ((EditText) a.findViewById(R.id.et_topic_comment)).setText(comment);
        a.findViewById(R.id.tv_topic_send).performClick();
        idleUntil(() -> true);
    }

    /**
     * Two activities and two topics; the second topic has isRead TRUE, which hides its read
     * marker.
     */
    static final String INDEX = "{'code':'1000','activityList':[{'publicBenefitId':'1','title':'Park clean-up'},"
            + "{'publicBenefitId':'2','title':'Library day'}],'topicList':[{'publicBenefitId':'5','title':'Reading together',"
            + "'publishDt':'04-01'},{'publicBenefitId':'6','title':'Old clothes','publishDt':'04-02','isRead':'TRUE'}]}";

    /**
     * Needs the INDEX reply registered before the screen is built; the grid's adapter is checked
     * for null because it can still be unset on early polls.
     */
    void checkCircle(Activity a) throws Exception {
        ListView topics = (ListView) a.findViewById(R.id.mlv_commonweal_topic);
        GridView activities = (GridView) a.findViewById(R.id.mgv_commonweal_activity);
        idleUntil(() -> topics.getAdapter().getCount() == 2 && activities.getAdapter() != null
                && activities.getAdapter().getCount() == 2);
        assertEquals("Library day", text(activities.getAdapter().getView(1, null, activities), R.id.tv_item_commonweal_activity_title));
        View second = topics.getAdapter().getView(1, null, topics);
        assertEquals("Old clothes", text(second, R.id.tv_item_commonweal_topic_title));
        assertEquals(View.GONE, second.findViewById(R.id.iv_item_commonweal_topic_read).getVisibility());
        // The index request asks for topicNum 20.
        assertEquals("20", server.last("/findIndexData.json").fields.get("topicNum"));
        // Opening the second topic passes its model with id 6; the more link then opens the
        // activities grid.
        topics.performItemClick(second, 1, 1);
        Intent topic = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonwealTopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("6", ((CommonwealItemModel) topic.getSerializableExtra("model")).getPublicBenefitId());
        a.findViewById(R.id.tv_commonweal_more_activity).performClick();
        assertEquals(CommonWealAcMoreActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void circleListsActivitiesAndTopicsOnItsScreenAndInTheHomeTab() throws Exception {
        answer("/schoolapp/api/publicBenefit/findIndexData.json", INDEX);
        checkCircle(Robolectric.buildActivity(CommonWealActivity.class).setup().get());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The fragment is swapped into the home container after setup, so the wait is for its
        // topic list to appear before the same checks run again against the same INDEX reply.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment, new CommonwealFragment()).commit();
        idleUntil(() -> home.findViewById(R.id.mlv_commonweal_topic) != null);
        checkCircle(home);
    }
}
