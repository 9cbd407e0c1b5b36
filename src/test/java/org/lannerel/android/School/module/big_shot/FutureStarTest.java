/*
 * Drives the Future Star screens through Robolectric against canned server replies, checking both
 * what each screen shows and which request fields it sends. Each test registers a reply with
 * answer before building or clicking, waits with idleUntil until the asynchronous load has filled
 * the views, then asserts on rows, texts and the latest request recorded for a path. Navigation is
 * checked by popping the next started intent, so each click must be matched by one read of the
 * started queue, in order. Voting and the home entry button are exercised after
 * BigShotTest.signIn, because signed out the entry button opens the sign-in screen instead.
 */
package org.lannerel.android.School.module.big_shot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.choose;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.gson.Gson;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.big_shot.FutureStar.FutureStarDescActivity;
import org.lannerel.android.School.module.big_shot.FutureStar.FutureStarNoticeDetailActivity;
import org.lannerel.android.School.module.big_shot.FutureStar.FutureStarNoticeListActivity;
import org.lannerel.android.School.module.big_shot.FutureStar.FutureStarPhotoListActivity;
import org.lannerel.android.School.module.big_shot.FutureStar.FutureStarWorksDescActivity;
import org.lannerel.android.School.module.big_shot.FutureStar.FutureStarWorksListActivity;
import org.lannerel.android.School.module.big_shot.model.FutureStarModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FutureStarTest extends ServerTest {

    /**
     * Common prefix of the newer endpoints; the category lookup in the first test uses a different
     * prefix.
     */
    static final String API = "/schoolapp/api40/";
    /**
     * Two categories: the first carries the rules HTML and two child categories, the second has no
     * children, so rows can be told apart and an empty child list must still give a grid row.
     */
    static final String MATCH = "{'code':'1000','list':[{'matchBaseId':'b1','matchDesc':'<p>Rules of the stars</p>',"
            + "'parentLov':{'lovId':'c1','lovName':'Dance','lovVal':'FS.WD'},'childrenLovList':["
            + "{'lovId':'d1','lovName':'Solo','lovVal':'SOLO'},{'lovId':'d2','lovName':'Troupe','lovVal':'DANCE_GROUP'}]},"
            + "{'parentLov':{'lovId':'c2','lovName':'Painting','lovVal':'FS.SH'},'childrenLovList':[]}]}";

    /**
     * Turns the single-quoted fixture into standard JSON before parsing, giving the model whose
     * first entry is passed to the works list as its model extra.
     */
    static FutureStarModel match() {
        return new Gson().fromJson(MATCH.replace('\'', '"'), FutureStarModel.class);
    }

    /**
     * Pops the next intent the activity started and returns its target class; each call consumes
     * one intent, and if nothing was started the null result makes getComponent throw.
     */
    static String started(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsTheCategoriesAndOpensEachPart() throws Exception {
        answer("/schoolapp/api/lov/findByLovType.json", MATCH);
        FutureStarActivity a = Robolectric.buildActivity(FutureStarActivity.class).setup().get();
        // The grid is looked up on every poll, so its existence is checked before counting; both
        // categories must arrive, including the childless one.
        idleUntil(() -> a.findViewById(R.id.gv_future_introduction) != null
                && count((AdapterView<?>) a.findViewById(R.id.gv_future_introduction)) == 2);
        AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.gv_future_introduction);
        assertEquals("Painting", row(grid, 1, R.id.tv_name));
        // The category lookup must ask for type FUTURE_STAR_MATCH.
        assertEquals("FUTURE_STAR_MATCH", server.last("/findByLovType.json").fields.get("type"));
        // Clicking position 0 hands the whole first category, parent c1 with its two children, to
        // the works list.
        grid.performItemClick(null, 0, 0);
        Intent works = shadowOf(a).getNextStartedActivity();
        assertEquals(FutureStarWorksListActivity.class.getName(), works.getComponent().getClassName());
        assertEquals("c1", ((org.lannerel.android.School.module.big_shot.model.FutureStarItemModel)
                works.getSerializableExtra("model")).getParentLov().getLovId());
        // The three text links each open their own screen with no sign-in needed.
        click(a, R.id.tv_future_introduction);
        assertEquals(FutureStarDescActivity.class.getName(), started(a));
        click(a, R.id.tv_future_detail);
        assertEquals(FutureStarNoticeListActivity.class.getName(), started(a));
        click(a, R.id.tv_future_photo);
        assertEquals(FutureStarPhotoListActivity.class.getName(), started(a));
        // Signed out, the entry button goes to sign-in; after signIn the same click opens step one
        // carrying the full two-category model.
        click(a, R.id.iv_app_content);
        assertEquals(LoginActivity.class.getName(), started(a));
        BigShotTest.signIn();
        click(a, R.id.iv_app_content);
        Intent enter = shadowOf(a).getNextStartedActivity();
        assertEquals(FutureStarEnterStepOneActivity.class.getName(), enter.getComponent().getClassName());
        assertEquals(2, ((FutureStarModel) enter.getSerializableExtra("model")).getList().size());
    }

    @Test
    public void introductionNoticesAndPhotosLoadTheirParts() throws Exception {
        answer(API + "fSMatchBase/toFSMatchBaseList.json", MATCH);
        FutureStarDescActivity d = Robolectric.buildActivity(FutureStarDescActivity.class).setup().get();
        WebView wv = (WebView) d.findViewById(R.id.wv_train);
        // The description is HTML loaded through loadDataWithBaseURL, so the shadow's last load is
        // polled rather than a text view.
        idleUntil(() -> shadowOf(wv).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(wv).getLastLoadDataWithBaseURL().data.contains("Rules of the stars"));
        assertEquals("大赛介绍", text(d, R.id.tv_app_title));

        // The notice list must ask only for FUTURE_STAR notices through equalsMatchNewsType.
        answer(API + "matchNews/toMatchNewsList.json", "{'list':[{'matchNewsId':'n7','newsTitle':'Heats on Sunday','modifyDt':'2016-06-01 08:30:00'}]}");
        FutureStarNoticeListActivity n = Robolectric.buildActivity(FutureStarNoticeListActivity.class).setup().get();
        AdapterView<?> lv = (AdapterView<?>) n.findViewById(R.id.xlv_big_shot_news);
        idleUntil(() -> count(lv) == 1);
        assertEquals("FUTURE_STAR", server.last("/toMatchNewsList.json").fields.get("equalsMatchNewsType"));
        lv.performItemClick(null, 0, 0);
        // The detail reply is registered after the list click but before the detail screen is
        // built from the intent that click started, so its first load finds the reply.
        answer(API + "matchNews/toMatchNewsDetail.json", "{'code':'1000','vo':{'newsContent':'<p>Bring shoes</p>'}}");
        FutureStarNoticeDetailActivity nd = Robolectric.buildActivity(FutureStarNoticeDetailActivity.class,
                shadowOf(n).getNextStartedActivity()).setup().get();
        // The detail vo has no title, so the title shown must come from the list row through the
        // intent, while the row id n7 goes out as matchNewsId.
        idleUntil(() -> "Heats on Sunday".equals(text(nd, R.id.tv_big_shot_news_title)));
        assertEquals("n7", server.last("/toMatchNewsDetail.json").fields.get("matchNewsId"));

        // One album group whose nested entry comes from BigShotNewsPhotoTest.album; the list
        // counts groups, so one group gives one row.
        answer(API + "matchAlbumApi/toMatchAlbumList.json", "{'list':[{'albumName':'Gala','publishDate':'2016-06-02','matchAlbumList':["
                + BigShotNewsPhotoTest.album("f1", "2", "FALSE") + "]}]}");
        FutureStarPhotoListActivity p = Robolectric.buildActivity(FutureStarPhotoListActivity.class).setup().get();
        AdapterView<?> albums = (AdapterView<?>) p.findViewById(R.id.xlv_big_shot_photo);
        idleUntil(() -> count(albums) == 1);
        assertEquals("FUTURE_STAR", server.last("/toMatchAlbumList.json").fields.get("equalsMatchAlbumType"));
        assertEquals("Gala", row(albums, 0, R.id.tv_item_photo_title));
    }

    @Test
    public void worksListFiltersSearchesAndVotes() throws Exception {
        String list = API + "fsWorks/toFSWorksList.json";
        answer(list, "{'code':'1000','list':[{'childName':'Tom','worksName':'Swan','matchWorksId':'f1','voteCount':4},"
                + "{'childName':'Amy','worksName':'Fire','matchWorksId':'f2','voteCount':9}]}");
        // Started with the Dance category from match(), so both the title and the
        // equalsMatchContent field take its lovName.
        FutureStarWorksListActivity a = Robolectric.buildActivity(FutureStarWorksListActivity.class,
                new Intent().putExtra("model", match().getList().get(0))).setup().get();
        AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.plv_big_shot_history);
        idleUntil(() -> count(grid) == 2);
        assertEquals("Dance", text(a, R.id.tv_app_title));
        assertEquals("Dance", server.last(list).fields.get("equalsMatchContent"));
        // Row 1 shows the second work's voteCount 9 with the 票 suffix appended.
        assertEquals("9票", row(grid, 1, R.id.tv_big_shot_list_vote_num));

        // The reply is registered before the filter is picked, since picking it reloads the list;
        // the request then carries the child category's name Troupe, not its lovVal DANCE_GROUP.
        answer(list, "{'code':'1000','list':[{'childName':'Amy','worksName':'Fire','matchWorksId':'f2','voteCount':9}]}");
        click(a, R.id.tv_big_shot_history_work_type);
        choose(2);
        idleUntil(() -> count(grid) == 1);
        assertEquals("Troupe", server.last(list).fields.get("equalsMatchContentDetail"));
        answer(list, "{'code':'1000','list':[{'childName':'Tom','worksName':'Swan','matchWorksId':'f1','voteCount':4}]}");
        // The second smart choice sends equalsMatchGroup CHILD while the type label still reads
        // Troupe, so one filter does not reset the other.
        click(a, R.id.tv_big_shot_history_work_smart);
        choose(2);
        idleUntil(() -> "4票".equals(row(grid, 0, R.id.tv_big_shot_list_vote_num)));
        assertEquals("CHILD", server.last(list).fields.get("equalsMatchGroup"));
        assertEquals("Troupe", text(a, R.id.tv_big_shot_history_work_type));

        // An empty result shows the not-found toast and clears the grid instead of keeping the
        // earlier rows.
        answer(list, "{'code':'1000','list':[]}");
        ((EditText) a.findViewById(R.id.et_train_search)).setText("Zed");
        a.findViewById(R.id.im_train_search).performClick();
        idleUntil(() -> "未找到符合此搜索条件的作品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Zed", server.last(list).fields.get("likeChildNameOrWorksName"));
        assertEquals(0, count(grid));

        // This row carries isInVote true; once signed in, its vote button sends addFSWorksVote
        // with voteViaWay APP and the row shows 5票, one more than the listed 4.
        answer(list, "{'code':'1000','list':[{'childName':'Tom','worksName':'Swan','matchWorksId':'f1','voteCount':4,'isInVote':true}]}");
        ((EditText) a.findViewById(R.id.et_train_search)).setText("Tom");
        a.findViewById(R.id.im_train_search).performClick();
        idleUntil(() -> count(grid) == 1);
        BigShotTest.signIn();
        answer(API + "fsWorksVoteLog/addFSWorksVote.json", "{'code':'1000','desc':'投票成功'}");
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_big_shot_list_vote));
        idleUntil(() -> "5票".equals(row(grid, 0, R.id.tv_big_shot_list_vote_num)));
        assertEquals("APP", server.last("/addFSWorksVote.json").fields.get("voteViaWay"));
        // Opening a row passes only the work id, as the worksId string extra.
        grid.performItemClick(null, 0, 0);
        assertEquals("f1", shadowOf(a).getNextStartedActivity().getStringExtra("worksId"));
    }

    @Test
    public void workDetailShowsTheEntryItsVotersAndTakesAVote() throws Exception {
        // The detail screen makes two requests, one for the work and one for its voter list, so
        // both replies are registered before it is built.
        answer(API + "fsWorks/toFSWorksDetail.json", "{'code':'1000','vo':{'worksName':'Swan','childName':'Tom','childAge':8,"
                + "'matchGroup':'CHILD','matchContent':'Dance','matchContentDetail':'Troupe','tutorName':'Ms Li','voteCount':4}}");
        answer(API + "fsWorksVoteLog/toFSWorksVoteList.json", "{'code':'1000','list':[{'voteUserName':'Wang','voteDt':'2016-06-03 12:00:00'}]}");
        FutureStarWorksDescActivity a = Robolectric.buildActivity(FutureStarWorksDescActivity.class,
                new Intent().putExtra("worksId", "f1")).setup().get();
        AdapterView<?> voters = (AdapterView<?>) a.findViewById(R.id.xlv_vote);
        // The title is the work name wrapped in 《》; waiting on both views makes sure both loads
        // have finished before asserting.
        idleUntil(() -> "《Swan》".equals(text(a, R.id.tv_shot_title)) && count(voters) == 1);
        // matchGroup CHILD is shown as its display label, and matchContent and matchContentDetail
        // are joined with a space.
        assertEquals("儿童组", text(a, R.id.tv_shot_institutions));
        assertEquals("Dance Troupe", text(a, R.id.tv_shot_type));
        assertEquals("Wang", row(voters, 0, R.id.tv_item_big_shot_vote_name));
        BigShotTest.signIn();
        answer(API + "fsWorksVoteLog/addFSWorksVote.json", "{'code':'1000','desc':'投票成功'}");
        // Voting from the detail raises the shown count from 4 to 5 and sends the id that came in
        // through the worksId extra.
        click(a, R.id.tv_big_shot_to_vote);
        idleUntil(() -> "5票".equals(text(a, R.id.tv_shot_vote)));
        assertEquals("f1", server.last("/addFSWorksVote.json").fields.get("worksId"));
    }
}
