/*
 * Exercises the story contest menu, its introduction and its works list with canned replies. The
 * menu passes the worksMatchId it was started with on to the works list and the introduction, and
 * the introduction sends it back in its detail request. The works list test walks one screen
 * through loading, a signed-out vote, a signed-in vote, opening a work, the enrol and past
 * buttons, an empty search, and a final reload where no contest is open.
 */
package org.lannerel.android.School.module.big_shot.StoryContest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.big_shot.BigShotDescActivity;
import org.lannerel.android.School.module.big_shot.BigShotEnterActivity;
import org.lannerel.android.School.module.big_shot.BigShotHistoryActivity;
import org.lannerel.android.School.module.big_shot.BigShotIntroduceActivity;
import org.lannerel.android.School.module.big_shot.BigShotNewsListActivity;
import org.lannerel.android.School.module.big_shot.BigShotPhotoListActivity;
import org.lannerel.android.School.module.login.LoginActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StoryContestTest extends ServerTest {

    static final String API = "/schoolapp/api40/";

    /**
     * Clicks a view and returns the intent that click started, or null if none; callers read the
     * component at once, so a click that starts nothing fails with an exception.
     */
    static Intent next(Activity a, int id) throws Exception {
        click(a, id);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void menuOpensEachPartAndTheIntroductionShowsTheMatch() throws Exception {
        StoryContestActivity a = Robolectric.buildActivity(StoryContestActivity.class,
                new Intent().putExtra("worksMatchId", "m9")).setup().get();
        assertEquals("故事大赛", text(a, R.id.tv_app_title));
        assertEquals(BigShotNewsListActivity.class.getName(), next(a, R.id.ll_story_news).getComponent().getClassName());
        assertEquals(BigShotPhotoListActivity.class.getName(), next(a, R.id.ll_story_photo).getComponent().getClassName());
        // Only the enrol entry is checked for passing worksMatchId on; the introduction intent is
        // kept and reused below to build that screen.
        Intent list = next(a, R.id.ll_online_enroll);
        assertEquals(BigShotStoryActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("m9", list.getStringExtra("worksMatchId"));
        Intent intro = next(a, R.id.ll_activity_introduce);
        assertEquals(BigShotIntroduceActivity.class.getName(), intro.getComponent().getClassName());

        // Registered after the menu clicks but before the introduction is built from the captured
        // intent, so it answers that screen's first load.
        answer(API + "worksMatch/toWorksMatchDetail.json", "{'code':'1000','vo':{'matchContent':'Stories of home',"
                + "'collectStartDate':'2016-03-01','collectEndDate':'2016-03-15','voteStartDate':'2016-03-16',"
                + "'voteEndDate':'2016-03-31','publishDate':'2016-04-05','picPath':'p.jpg','matchDesc':'<p>Tell a story</p>'}}");
        BigShotIntroduceActivity i = Robolectric.buildActivity(BigShotIntroduceActivity.class, intro).setup().get();
        idleUntil(() -> "Stories of home".equals(text(i, R.id.tv_this_big_shot_competition_content)));
        // Dates are shown with dots in place of dashes, and a period's start and end are joined by
        // a hyphen; the result date stands alone.
        assertEquals("2016.03.01-2016.03.15", text(i, R.id.tv_this_big_shot_competition_collect_time));
        assertEquals("2016.03.16-2016.03.31", text(i, R.id.tv_this_big_shot_competition_vote_time));
        assertEquals("2016.04.05", text(i, R.id.tv_this_big_shot_competition_result));
        assertEquals("m9", server.last("/toWorksMatchDetail.json").fields.get("worksMatchId"));
    }

    @Test
    public void storyListShowsTheWorksAndTakesVotesSearchesAndEnrols() throws Exception {
        String path = API + "matchWorksApi/toMatchWorksListBySearch.json";
        // With these flags the enrol button is enabled and labelled for sign-up, and lovName is
        // also saved in shared preferences under bigShotType.
        answer(path, "{'code':'1000','isCanSignUp':true,'isJoin':'TRUE','isVote':true,'lovName':'Story','list':["
                + "{'childName':'Tom','worksName':'My home','matchWorksId':'s1','voteCount':2},"
                + "{'childName':'Amy','worksName':'The sea','matchWorksId':'s2','voteCount':6}]}");
        BigShotStoryActivity a = Robolectric.buildActivity(BigShotStoryActivity.class,
                new Intent().putExtra("worksMatchId", "m9")).setup().get();
        AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.plv_big_shot);
        idleUntil(() -> count(grid) == 2);
        assertEquals("The sea", row(grid, 1, R.id.tv_big_shot_list_works));
        assertEquals("我要报名", text(a, R.id.tv_big_shot_list_app_edit));
        assertTrue(a.findViewById(R.id.tv_big_shot_list_app_edit).isEnabled());
        assertEquals("m9", server.last(path).fields.get("worksMatchId"));
        assertEquals("Story", SharedPreferenceService.getInstance().get("bigShotType", ""));

        // The first vote is made signed out and only opens sign-in; storing a username and
        // password then makes the second click count as signed in.
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_big_shot_list_vote));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret_1");
        answer(API + "matchWorksApi/addWorksVote.json", "{'code':'1000','desc':'投票成功'}");
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_big_shot_list_vote));
        // The count rises from 2 to 3 inside the row itself, and the request carries the first
        // work's id s1.
        idleUntil(() -> "3票".equals(row(grid, 0, R.id.tv_big_shot_list_vote_num)));
        assertEquals("s1", server.last("/addWorksVote.json").fields.get("worksId"));
        // Row 1 opens the description with the second work's id under matchWorksId.
        grid.performItemClick(null, 1, 1);
        Intent desc = shadowOf(a).getNextStartedActivity();
        assertEquals(BigShotDescActivity.class.getName(), desc.getComponent().getClassName());
        assertEquals("s2", desc.getStringExtra("matchWorksId"));
        assertEquals(BigShotEnterActivity.class.getName(), next(a, R.id.tv_big_shot_list_app_edit).getComponent().getClassName());
        assertEquals(BigShotHistoryActivity.class.getName(), next(a, R.id.btn_past).getComponent().getClassName());

        // With every flag false and an empty list, the search must show the not-found toast, clear
        // the grid and disable the enrol button.
        answer(path, "{'code':'1000','isCanSignUp':false,'isJoin':'FALSE','isVote':false,'list':[]}");
        ((EditText) a.findViewById(R.id.et_big_shot_list_search)).setText(" Zed ");
        // The typed term has spaces around it, and searchName must arrive trimmed.
        click(a, R.id.ll_big_shot_list_search);
        idleUntil(() -> "未找到符合此搜索条件的作品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Zed", server.last(path).fields.get("searchName"));
        assertEquals(0, count(grid));
        assertFalse(a.findViewById(R.id.tv_big_shot_list_app_edit).isEnabled());
        // A fresh screen fed the same empty reply shows a different toast on its first load, so an
        // empty first load is told apart from an empty search.
        Robolectric.buildActivity(BigShotStoryActivity.class, new Intent().putExtra("worksMatchId", "m9")).setup();
        idleUntil(() -> "当前没有比赛".equals(ShadowToast.getTextOfLatestToast()));
    }
}
