/*
 * Robolectric tests for the big-shot match home, works list, work detail and past-works history.
 * The tests pass each screen an intent taken from the screen before, so they run through the same
 * hand-offs a user would. Votes and likes first go to the login screen. signIn then stores
 * credentials, and after that the same tap sends the request. Each vote reply is checked on screen
 * as a count that rises by one, and in the worksId field of the last request.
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
import android.widget.AdapterView;
import android.widget.EditText;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.login.LoginActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BigShotTest extends ServerTest {

    /**
     * Shared prefix of the match endpoints in this file.
     */
    static final String API = "/schoolapp/api40/";

    /**
     * Stores a username and password in shared preferences. The tests then treat the user as
     * signed in, so a vote or like sends its request instead of starting the login screen.
     */
    static void signIn() {
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret_1");
    }

    @Test
    public void homeShowsThePeriodThenItsWorksWithSearchAndVoting() throws Exception {
        // Vote end is set to today, so the current date falls inside the voting window and the
        // works intent carries isInVote true.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        answer(API + "worksMatch/toWorksMatch.json", "{'code':'1000','matchDesc':'<b>Rules</b>','thisPeriod':{'worksMatchId':'m1',"
                + "'matchContent':'Drawing','collectStartDate':'2016-03-01','collectEndDate':'2016-03-15','voteStartDate':'2016-03-16',"
                + "'voteEndDate':'" + today + "','publishDate':'2099-01-02','picPath':'/p1.jpg'}}");
        BigShotActivity a = Robolectric.buildActivity(BigShotActivity.class).setup().get();
        idleUntil(() -> "Drawing".equals(text(a, R.id.tv_this_big_shot_competition_content)));
        // The dashed dates of the reply are shown joined with dots, as start-end.
        assertEquals("2016.03.01-2016.03.15", text(a, R.id.tv_this_big_shot_competition_collect_time));
        assertEquals("2099.01.02", text(a, R.id.tv_this_big_shot_competition_result));
        // The match description is HTML, and only its text is shown.
        assertEquals("Rules", text(a, R.id.tv_activity_detail));
        // The reply has no next period, so the empty-next-period label is visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_next_big_shot_null).getVisibility());
        // The home screen stores the period's match id. The entry screen reads it back as
        // bigShotId.
        assertEquals("m1", SharedPreferenceService.getInstance().get("bigShotId", ""));
        click(a, R.id.tv_big_shot_app_edit);
        Intent works = shadowOf(a).getNextStartedActivity();
        assertTrue(works.getBooleanExtra("isInVote", false));

        // Two works of this period go to the main grid, and one past work goes to the history
        // grid. voteCount comes as a number in one place and as a string in another.
        answer(API + "matchWorksApi/toMatchWorksList.json", "{'code':'1000','isJoin':'TRUE','thisWorksList':["
                + "{'childName':'Tom','worksName':'Sun','matchWorksId':'w1','voteCount':12,'imagePath':'/a.jpg'},"
                + "{'childName':'Amy','worksName':'Moon','matchWorksId':'w2','voteCount':3,'isVideo':'TRUE'}],"
                + "'oldPeriodWorks':[{'childName':'Bob','worksName':'Sea','matchWorksId':'w0','voteCount':'40'}]}");
        BigShotListActivity l = Robolectric.buildActivity(BigShotListActivity.class, works).setup().get();
        AdapterView<?> grid = (AdapterView<?>) l.findViewById(R.id.mgv_big_shot_list);
        idleUntil(() -> count(grid) == 2);
        assertEquals("12票", row(grid, 0, R.id.tv_big_shot_list_vote_num));
        assertEquals("Moon", row(grid, 1, R.id.tv_big_shot_list_works));
        assertEquals(1, count((AdapterView<?>) l.findViewById(R.id.mgv_big_shot_list_history)));
        // With isJoin TRUE, the entry button stays enabled.
        assertTrue(l.findViewById(R.id.tv_big_shot_list_app_edit).isEnabled());

        click(grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_big_shot_list_vote));
        // The first vote tap, before signIn, starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
        signIn();
        answer(API + "matchWorksApi/addWorksVote.json", "{'code':'1000','desc':'投票成功'}");
        click(grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_big_shot_list_vote));
        idleUntil(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("w2", server.last("/addWorksVote.json").fields.get("worksId"));
        // The vote is added locally, so Moon goes from 3 to 4 without reloading the list.
        assertEquals("4票", row(grid, 1, R.id.tv_big_shot_list_vote_num));

        ((EditText) l.findViewById(R.id.et_big_shot_list_search)).setText("Zed");
        click(l, R.id.ll_big_shot_list_search);
        // A search that matches no work only toasts and leaves the grid unchanged.
        assertEquals("搜索无结果，请重新搜索！", ShadowToast.getTextOfLatestToast());
        ((EditText) l.findViewById(R.id.et_big_shot_list_search)).setText("Sun");
        click(l, R.id.ll_big_shot_list_search);
        // Searching Sun narrows the grid to one work. Row 0 is then w1, and its click passes that
        // id to the detail screen.
        assertEquals(1, count(grid));
        grid.performItemClick(null, 0, 0);
        assertEquals("w1", shadowOf(l).getNextStartedActivity().getStringExtra("matchWorksId"));
        ((EditText) l.findViewById(R.id.et_big_shot_list_search)).setText("Moon");
        click(l, R.id.ll_big_shot_list_search);
        // After searching Moon, row 0 is w2. Its vote takes the count, kept at 4 from the earlier
        // vote, up to 5.
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_big_shot_list_vote));
        idleUntil(() -> "5票".equals(row(grid, 0, R.id.tv_big_shot_list_vote_num)));
        assertEquals("w2", server.last("/addWorksVote.json").fields.get("worksId"));
    }

    @Test
    public void detailShowsTheWorkAndItsVotersAndTakesAVote() throws Exception {
        // The vo has pictures and an audio path but no training organisation.
        answer(API + "matchWorksApi/toMatchWorksDetail.json", "{'code':'1000','vo':{'childAge':6,'voteCount':7,'childName':'Tom',"
                + "'isInVoteDt':'TRUE','joinDt':'2016-03-02','matchContent':'Drawing','worksName':'Sun','worksDesc':'A sunny day',"
                + "'pictures':[{'imgPath':'/a.jpg'},{'imgPath':'/b.jpg'}],'worksAudioPath':'/v.mp3'}}");
        answer(API + "matchWorksApi/findVoteLogList.json", "{'code':'1000','list':[{'voteUserName':'Li','voteDt':'2016-03-17 10:20:30'},"
                + "{'voteUserName':'Wang','voteDt':'2016-03-18 08:00:00'}]}");
        BigShotDescActivity a = Robolectric.buildActivity(BigShotDescActivity.class,
                new Intent().putExtra("matchWorksId", "w1")).setup().get();
        AdapterView<?> voters = (AdapterView<?>) a.findViewById(R.id.xlv_vote);
        // The title and the voter list come from two requests, so the test waits for both.
        idleUntil(() -> "《Sun》".equals(text(a, R.id.tv_shot_title)) && count(voters) == 2);
        // Author is shown as name, a space, then age with the years suffix.
        assertEquals("Tom 6岁", text(a, R.id.tv_shot_author));
        assertEquals("7票", text(a, R.id.tv_shot_vote));
        // With no organisation in the reply, the institution row is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_shot_institutions).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_img).getVisibility());
        // The voter time drops the seconds.
        assertEquals("2016-03-17 10:20", row(voters, 0, R.id.tv_item_big_shot_vote_time));
        assertEquals("w1", server.last("/findVoteLogList.json").fields.get("worksId"));

        click(a, R.id.ll_img);
        Intent pics = shadowOf(a).getNextStartedActivity();
        BigShotPictureActivity p = Robolectric.buildActivity(BigShotPictureActivity.class, pics).setup().get();
        AdapterView<?> grid = (AdapterView<?>) p.findViewById(R.id.gv_big_shot_picture);
        assertEquals(2, count(grid));
        grid.performItemClick(null, 1, 1);
        // The picture position goes out as a String extra, "1", not as an int.
        assertEquals("1", shadowOf(p).getNextStartedActivity().getStringExtra("position"));

        signIn();
        // Code 2001 only toasts its desc, and the vote count stays at 7.
        answer(API + "matchWorksApi/addWorksVote.json", "{'code':'2001','desc':'今天已投过票'}");
        click(a, R.id.tv_big_shot_to_vote);
        idleUntil(() -> "今天已投过票".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7票", text(a, R.id.tv_shot_vote));
        answer(API + "matchWorksApi/addWorksVote.json", "{'code':'1000','desc':'投票成功'}");
        click(a, R.id.tv_big_shot_to_vote);
        // A success raises the shown count from 7 to 8.
        idleUntil(() -> "8票".equals(text(a, R.id.tv_shot_vote)));
        assertEquals("w1", server.last("/addWorksVote.json").fields.get("worksId"));
    }

    @Test
    public void historyFiltersByTypeAndSortingAndOpensAWork() throws Exception {
        // The work types come from the shared lov endpoint, outside the api40 prefix.
        answer("/schoolapp/api/lov/findByType.json", "{'code':'1000','list':[{'lovId':'t1','lovName':'Drawing'},{'lovId':'t2','lovName':'Singing'}]}");
        answer(API + "matchWorksApi/toOldMatchWorksList.json", "{'code':'1000','list':[{'childName':'Bob','worksName':'Sea',"
                + "'matchWorksId':'w0','voteCount':'40','matchDate':'2016-01-05','matchContent':'Drawing','ranking':'FIRST_PLACE'},"
                + "{'childName':'Ann','worksName':'Hill','matchWorksId':'w9','voteCount':'2','matchDate':'','matchContent':'Singing','ranking':'NONE'}]}");
        BigShotHistoryActivity a = Robolectric.buildActivity(BigShotHistoryActivity.class).setup().get();
        AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.plv_big_shot_history);
        idleUntil(() -> count(grid) == 2);
        // The month is taken from matchDate, 2016-01-05 becoming 2016年01月, and the work type
        // follows it.
        assertEquals("2016年01月Drawing", row(grid, 0, R.id.tv_big_shot_history_time));
        assertEquals("2票", row(grid, 1, R.id.tv_big_shot_history_vote_num));
        // The first load sends SMART_SORTING before any sort is chosen.
        assertEquals("SMART_SORTING", server.last("/toOldMatchWorksList.json").fields.get("sorting"));

        answer(API + "matchWorksApi/toOldMatchWorksList.json", "{'code':'1000','list':[{'childName':'Ann','worksName':'Hill',"
                + "'matchWorksId':'w9','voteCount':'2','matchDate':'','matchContent':'Singing','ranking':'NONE'}]}");
        click(a, R.id.tv_big_shot_history_work_type);
        // Index 2 picks the second loaded type, t2, so the type picker has one entry before the
        // loaded types.
        choose(2);
        idleUntil(() -> count(grid) == 1);
        assertEquals("t2", server.last("/toOldMatchWorksList.json").fields.get("lovId"));
        assertEquals("Singing", text(a, R.id.tv_big_shot_history_work_type));
        answer(API + "matchWorksApi/toOldMatchWorksList.json", "{'code':'1000','list':[{'childName':'Cy','worksName':'Sun',"
                + "'matchWorksId':'w7','voteCount':'70','matchDate':'','matchContent':'Singing','ranking':'NONE'}]}");
        click(a, R.id.tv_big_shot_history_work_smart);
        choose(3);
        idleUntil(() -> "70票".equals(row(grid, 0, R.id.tv_big_shot_history_vote_num)));
        // A sort chosen later keeps the type filter, so both fields travel in the same request.
        assertEquals("MAX_NUM t2", server.last("/toOldMatchWorksList.json").fields.get("sorting") + " "
                + server.last("/toOldMatchWorksList.json").fields.get("lovId"));

        answer(API + "matchWorksApi/toOldMatchWorksList.json", "{'code':'3001','desc':'没有往期作品'}");
        click(a, R.id.tv_big_shot_history_work_smart);
        choose(0);
        idleUntil(() -> "没有往期作品".equals(ShadowToast.getTextOfLatestToast()));
        // A failure reply toasts its desc and empties the grid rather than keeping the last rows.
        assertEquals(0, count(grid));
    }
}
