/*
 * Robolectric tests for the news screens. Each test registers canned JSON replies for the API
 * paths a screen calls, then builds the activity and waits until its list adapter holds the
 * expected rows. It then checks the rendered text, the form fields the screen sent and the intent
 * a tap starts. The static helpers find a list by id and turn a data-row position into an adapter
 * position past any ListView header rows. They count rows on the wrapped adapter, so header and
 * footer rows never count. Each reply is registered before the build or click that leads to its
 * request.
 */
package org.lannerel.android.School.module.news;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.frame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.news.model.NewsItemListModel;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class NewsTest extends ServerTest {

    /**
     * LIST is the list endpoint shared by the kind-list and search tests. TWO is a reply with two
     * items, ids 21 and 22, so data row 1 is always the second one.
     */
    static final String LIST = "/schoolapp/api40/cornerInfo/toCornerInfoList.json";
    static final String TWO = "{'code':'1000','list':[{'cornerInfoId':'21','infoTitle':'Open day','modifyDt':'05-01'},"
            + "{'cornerInfoId':'22','infoTitle':'Sports week','modifyDt':'05-02'}]}";

    /**
     * Reads the text of the TextView under root with this id. It throws ClassCastException if the
     * id names another kind of view, and NullPointerException if no such view exists.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A view of data row {@code position} (header rows skipped). */
    static View row(Activity a, int listId, int position) {
        AdapterView<?> list = (AdapterView<?>) a.findViewById(listId);
        // For example, a ListView with one header and position 1 gives adapter index 2. Other
        // AdapterViews have no header offset, so the position is used as is.
        int at = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() + position : position;
        // The view is built with no convertView, so it reflects the adapter's current data rather
        // than a recycled on-screen child.
        return list.getAdapter().getView(at, null, list);
    }

    /**
     * Taps data row position the way a user would, then returns the intent the activity started,
     * or null if the click started nothing.
     */
    static Intent clickRow(Activity a, int listId, int position) throws Exception {
        AdapterView<?> list = (AdapterView<?>) a.findViewById(listId);
        int at = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() + position : position;
        // The header-offset index is passed as both the position and the id.
        list.performItemClick(row(a, listId, position), at, at);
        idleUntil(() -> true);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Clicks view id, then calls idleUntil with a condition that already holds, so the wait ends
     * at its first check before the caller asserts.
     */
    static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        idleUntil(() -> true);
    }

    /** The number of data rows (without header and footer rows). */
    static int count(Activity a, int id) {
        AdapterView<?> list = (AdapterView<?>) a.findViewById(id);
        Object adapter = list.getAdapter();
        // A ListView with header or footer views wraps its adapter, and unwrapping drops those
        // rows. A list with one header and two items therefore counts 2, not 3.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        // A list whose adapter is not set yet counts 0, so idleUntil can poll before the first
        // reply is applied.
        return adapter == null ? 0 : ((android.widget.Adapter) adapter).getCount();
    }

    @Test
    public void newsPageShowsEachKindWithItsLatestItems() throws Exception {
        // The reply has two kinds with one item each. lovVal is the key the kind screen must
        // receive, and lovName is the name shown.
        answer("/schoolapp/api40/cornerInfo/toParentGround.json", "{'code':'1000','list':["
                + "{'lovName':'Enrolment','lovVal':'ENROL','list':[{'cornerInfoId':'21','infoTitle':'Open day'}]},"
                + "{'lovName':'Health','lovVal':'HEALTH','list':[{'cornerInfoId':'23','infoTitle':'Flu jabs'}]}]}");
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // Waits on mlv_news, then checks that glv_news holds the same two kinds.
        idleUntil(() -> count(a, R.id.mlv_news) == 2);
        assertEquals(2, count(a, R.id.glv_news));
        View health = row(a, R.id.mlv_news, 1);
        assertEquals("Health", text(health, R.id.tv_item_news_name));
        ListView items = (ListView) health.findViewById(R.id.mlv_item_news);
        assertEquals("Flu jabs", text(items.getAdapter().getView(0, null, items), R.id.tv_item_news_list_title));
        // Tapping the second kind in glv_news must open NewsListActivity with that kind's key.
        Intent kind = clickRow(a, R.id.glv_news, 1);
        assertEquals(NewsListActivity.class.getName(), kind.getComponent().getClassName());
        assertEquals("HEALTH", kind.getStringExtra("lovVal"));
        // The more link on a kind row passes the kind's display name. The intent is read right
        // after performClick, with no idling.
        health.findViewById(R.id.tv_item_news_more).performClick();
        assertEquals("Health", shadowOf(a).getNextStartedActivity().getStringExtra("lovName"));
        // No credentials are stored in this test, so history opens LoginActivity, while search
        // opens directly.
        click(a, R.id.iv_news_history);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.iv_news_search);
        assertEquals(NewsSearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listOfOneKindPagesAndOpensAnItem() throws Exception {
        answer(LIST, TWO);
        // Both extras are used: lovVal is sent as a request field, and lovName becomes the title.
        Intent intent = new Intent().putExtra("lovVal", "HEALTH").putExtra("lovName", "Health");
        NewsListActivity a = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
        idleUntil(() -> count(a, R.id.xlv_news_list) == 2);
        assertEquals("Health", text(a.getWindow().getDecorView(), R.id.tv_app_title));
        assertEquals("Sports week", text(row(a, R.id.xlv_news_list, 1), R.id.tv_item_news_list_title));
        assertEquals("HEALTH", server.last(LIST).fields.get("lovVal"));
        // The first load asks for page 1.
        assertEquals("1", server.last(LIST).fields.get("currentPage"));
        Intent open = clickRow(a, R.id.xlv_news_list, 1);
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        // The tapped row's model travels whole as a Serializable extra, so its id must be the
        // second item's, 22.
        assertEquals("22", ((NewsItemListModel) open.getSerializableExtra("model")).getCornerInfoId());

        // With an empty list reply, a freshly built screen shows a toast instead of rows. That
        // toast is the only thing this second activity is checked for.
        answer(LIST, "{'code':'1000','list':[]}");
        Robolectric.buildActivity(NewsListActivity.class, intent).setup();
        idleUntil(() -> "暂无资讯".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailShowsTheItemWithItsCommentsAndTakesANewOne() throws Exception {
        // The detail and comment replies are both registered before setup, since the screen loads
        // the item and its comments from the single cornerId extra.
        answer("/schoolapp/api40/cornerInfo/toCornerInfoDetail.json", "{'code':'1000','vo':{'cornerInfoId':'21',"
                + "'infoTitle':'Open day','modifyDt':'2016-05-01','lovName':'Enrolment','infoContent':'<p>Come</p>'}}");
        answer("/schoolapp/api40/cornerInfoComment/findCornerInfoCommentList.json", "{'code':'1000','list':["
                + "{'userName':'Ann','comment':'See you'},{'userName':'Bob','comment':'Great'}]}");
        NewsDetailActivity a = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent().putExtra("cornerId", "21")).setup().get();
        idleUntil(() -> count(a, R.id.mlv_news_comment) == 2);
        View top = a.getWindow().getDecorView();
        assertEquals("Open day", text(top, R.id.tv_news_detail_title));
        assertEquals("Enrolment", text(top, R.id.tv_app_title));
        assertEquals("Great", text(row(a, R.id.mlv_news_comment, 1), R.id.tv_item_topic_content));
        // The comment request carries the id taken from the extra, 21.
        assertEquals("21", server.last("/findCornerInfoCommentList.json").fields.get("cornerInfoId"));
        // frame lays the screen out so child heights are real. After loading, the list's first
        // child is expected to have a height of 0.
        frame(a);
        assertEquals(0, ((ListView) a.findViewById(R.id.mlv_news_comment)).getChildAt(0).getHeight()); // no pull band

        // The first send, with nothing stored, opens LoginActivity. After a username and password
        // are stored, an empty input is refused with a toast.
        click(a, R.id.tv_news_send);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret_1");
        click(a, R.id.tv_news_send);
        assertEquals("请输入评论信息", ShadowToast.getTextOfLatestToast());
        answer("/schoolapp/api40/cornerInfoComment/reviewCornerInfo.json", "{'code':'1000','desc':'评论成功'}");
        ((EditText) a.findViewById(R.id.et_news_comment)).setText("Thanks");
        click(a, R.id.tv_news_send);
        idleUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The typed text travels as the comment field.
        assertEquals("Thanks", server.last("/reviewCornerInfo.json").fields.get("comment"));
    }

    @Test
    public void searchNeedsWordsAndHistoryListsTheReadItems() throws Exception {
        // Search with an empty field toasts right away, so no reply is registered yet.
        NewsSearchActivity s = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
        click(s, R.id.tv_news_history_search);
        assertEquals("请输入查询内容", ShadowToast.getTextOfLatestToast());
        answer(LIST, TWO);
        ((EditText) s.findViewById(R.id.et_news_search)).setText("day");
        // The click has no idling after it, so the header's loading state can be read before the
        // reply is handled.
        s.findViewById(R.id.tv_news_history_search).performClick();
        // Hint text, container height and visibility are joined into one string, so a single
        // assertion covers the loading band.
        assertEquals("正在加载... 60 true", text(s.getWindow().getDecorView(), R.id.libui_xlistview_header_hint_textview) + " "
                + s.findViewById(R.id.libui_xlistview_header_container).getLayoutParams().height + " "
                + s.findViewById(R.id.libui_xlistview_header_content).isShown()); // the loading band, while it loads
        idleUntil(() -> count(s, R.id.xlv_news_search) == 2);
        frame(s);
        // Once the reply is applied, the list's first child is back to a height of 0.
        assertEquals(0, ((ListView) s.findViewById(R.id.xlv_news_search)).getChildAt(0).getHeight());
        assertEquals("day", server.last(LIST).fields.get("searchContent"));
        assertEquals("Open day", text(row(s, R.id.xlv_news_search, 0), R.id.tv_item_news_list_title));

        // History runs with stored credentials, and its reply reuses the TWO list shape.
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret_1");
        answer("/schoolapp/api40/cornerInfoLog/toLatelyLog.json", TWO);
        NewsHistoryActivity h = Robolectric.buildActivity(NewsHistoryActivity.class).setup().get();
        idleUntil(() -> count(h, R.id.xlv_news_history) == 2);
        assertEquals("Sports week", text(row(h, R.id.xlv_news_history, 1), R.id.tv_item_news_list_title));
    }
}
