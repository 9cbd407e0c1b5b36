/*
 * Covers the home screen's four tabs under Robolectric, with ServerTest's server answering each
 * list request. When signed out, the school and mine tabs lead to LoginActivity, while the teacher
 * and commonweal tabs load videos and training orgs. When signed in, the school tab lists teacher
 * and parent identities, and mine shows the user until sign-out clears the stored name. The last
 * test checks that nothing reaches the main thread's uncaught-exception handler in three cases:
 * the screen is left before an answer arrives, the next page is empty, or a praise count is blank.
 * count and cell read adapters directly, so rows are checked without depending on layout.
 */
package org.lannerel.android.School.module.main;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.main.HomeTest.opens;
import static org.lannerel.android.School.module.main.HomeTest.text;
import static org.lannerel.android.School.module.school.SchoolKit.pull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RatingBar;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import java.util.ArrayList;
import java.util.List;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.famous_teacher.FamousTeacherActivity;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.train.TrainingOrgTest;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTabsTest extends ServerTest {

    static int count(HomeActivity a, int id) {
        // Returns -1 while the list view or its adapter is still missing, so idleUntil can poll a
        // tab whose fragment or data has not arrived yet. Otherwise it returns the adapter's item
        // count.
        AdapterView<?> list = (AdapterView<?>) a.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    static String cell(HomeActivity a, int listId, int position, int id) {
        // Builds the row at the position from the adapter, with no recycled view, and reads a text
        // from it, so rows that are not laid out can be checked too.
        AdapterView<?> list = (AdapterView<?>) a.findViewById(listId);
        return text(list.getAdapter().getView(position, null, list), id);
    }

    @Test
    public void signedOutTheSchoolAndMineTabsAskForASignInAndTheOthersLoad() throws Exception {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With no stored username and password, both tabs lead to LoginActivity.
        assertEquals(LoginActivity.class.getName(), opens(a, a.findViewById(R.id.home_tab_school)).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), opens(a, a.findViewById(R.id.home_tab_mine)).getComponent().getClassName());

        // Two videos answer the teacher tab. The image of the second video opens
        // FamousTeacherActivity with its id, 32.
        answer("/schoolapp/api40/famousTeacherVideo/nobody/famousTeacherVideoList.json", "{'code':'1000','list':["
                + "{'famousTeacherVideoId':'31','videoName':'Fractions','playNum':'12','praiseNum':'3'},"
                + "{'famousTeacherVideoId':'32','videoName':'Poems','playNum':'5','praiseNum':'1'}]}");
        a.findViewById(R.id.home_tab_teacher).performClick();
        idleUntil(() -> count(a, R.id.plv_big_shot_history) == 2);
        assertEquals("Poems", cell(a, R.id.plv_big_shot_history, 1, R.id.tv_teacher_list_name));
        AdapterView<?> videos = (AdapterView<?>) a.findViewById(R.id.plv_big_shot_history);
        Intent video = opens(a, videos.getAdapter().getView(1, null, videos).findViewById(R.id.iv_teacher_img));
        assertEquals(FamousTeacherActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("32", video.getStringExtra("famousTeacherVideoId"));

        // The commonweal tab asks a single endpoint for both lists: courseSceneList fills the
        // flash-buy grid and trainingOrgList fills the org list.
        answer("/schoolapp/api40/trainingOrg/toTrainingOrgHome.json", "{'code':'1000','courseSceneList':["
                + "{'courseSceneId':'1','courseName':'Swim','currentPrice':'99'},{'courseSceneId':'2','courseName':'Chess','currentPrice':'49'}],"
                + "'trainingOrgList':[{'trainingOrgId':'5','trainingOrgName':'Blue Art','startScore':'4.5','address':'Main St','distance':'1234'}]}");
        a.findViewById(R.id.home_tab_commonweal).performClick();
        idleUntil(() -> count(a, R.id.mgv_flashbuy) == 2 && count(a, R.id.xlv_train) >= 1);
        assertEquals("Chess", cell(a, R.id.mgv_flashbuy, 1, R.id.tv_item_train_flashbuy_name));
        AdapterView<?> orgs = (AdapterView<?>) a.findViewById(R.id.xlv_train);
        // The rating bar of the first laid-out org row shows startScore 4.5.
        assertEquals("4.5", TrainingOrgTest.small((RatingBar) orgs.getChildAt(0).findViewById(R.id.rb_train_detail_comment)));
        // The home request carries lat 0 here, since no location is given.
        assertEquals("0", server.last("/toTrainingOrgHome.json").fields.get("lat"));
    }

    @Test
    public void signedInTheSchoolTabListsTheIdentitiesAndMineShowsTheUserUntilSignOut() throws Exception {
        // A stored username and password make the app sign in, and the login endpoint answers
        // 1000.
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret_1");
        answer("/schoolapp/api40/login.json", "{'code':'1000'}");
        // One teacher identity and two parent identities. agencyNum is shown as the item number,
        // so Class 2 shows 2.
        answer("/schoolapp/api40/mySchool/findIdentityList.json", "{'code':'1000','hasCircle':'FALSE',"
                + "'teacherList':[{'orgDisplayName':'Class 2','agencyNum':2}],"
                + "'parentList':[{'classDisplayName':'Class 1','agencyNum':0},{'classDisplayName':'Class 3','agencyNum':1}]}");
        // unRegisterNum 2 shows in the register count.
        answer("/schoolapp/api40/mySchool/findStudent.json", "{'code':'1000','unRegisterNum':'2'}");
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        a.findViewById(R.id.home_tab_school).performClick();
        idleUntil(() -> count(a, R.id.school_teacher_listview) == 1 && count(a, R.id.school_parent_listview) == 2);
        assertEquals("Class 2", cell(a, R.id.school_teacher_listview, 0, R.id.school_tv_item_name));
        assertEquals("2", cell(a, R.id.school_teacher_listview, 0, R.id.school_tv_item_number));
        assertEquals("Class 3", cell(a, R.id.school_parent_listview, 1, R.id.school_tv_item_name));
        assertEquals("2", text(a, R.id.school_tv_register_number));

        // The mine tab shows nickName and credits, with credits prefixed as 积分:120.
        answer("/schoolapp/api40/user/toUserDetail.json", "{'code':'1000','vo':{'nickName':'Tom','credits':'120'}}");
        a.findViewById(R.id.home_tab_mine).performClick();
        idleUntil(() -> a.findViewById(R.id.tv_mine_name) != null && "Tom".equals(text(a, R.id.tv_mine_name)));
        assertEquals("积分:120", text(a, R.id.tv_mine_score));
        // Signing out clears the stored username to an empty string and brings the home grid back.
        // After that, the mine tab leads to LoginActivity again.
        a.findViewById(R.id.tv_mine_exit).performClick();
        idleUntil(() -> a.findViewById(R.id.home_gridview) != null);
        assertEquals("", SharedPreferenceService.getInstance().get("username", ""));
        assertEquals(LoginActivity.class.getName(), opens(a, a.findViewById(R.id.home_tab_mine)).getComponent().getClassName());
    }

    @Test
    public void theTeacherTabSurvivesALateAnswerAnEmptyNextPageAndAnOddPraiseCount() throws Exception {
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret_1");
        String videos = "/schoolapp/api40/famousTeacherVideo/nobody/famousTeacherVideoList.json";
        // Twenty videos fill the first page, and each has an empty praiseNum string, which is the
        // odd count the test name refers to.
        StringBuilder page = new StringBuilder("{'code':'1000','list':[");
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{'famousTeacherVideoId':'v" + i + "','videoName':'V" + i + "','praiseNum':''}");
        }
        answer(videos, page + "]}");
        // A crash in an Rx callback reaches the main thread's handler, which ends the app.
        List<Throwable> crashes = new ArrayList<>();
        // Any throwable that reaches the handler is collected instead of ending the run. The
        // previous handler is restored in finally so later tests keep it.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            // The app is left before the tab's videos arrive.
            ActivityController<HomeActivity> left = Robolectric.buildActivity(HomeActivity.class).setup();
            left.get().findViewById(R.id.home_tab_teacher).performClick();
            // Running the pending transactions makes the teacher fragment start its request now,
            // so its loading dialog is the latest dialog.
            left.get().getSupportFragmentManager().executePendingTransactions();
            Dialog loading = ShadowDialog.getLatestDialog();
            // The activity is torn down while the request is still out. The test then waits for
            // the loading dialog to close and expects no crash from the late answer.
            left.pause().stop().destroy();
            idleUntil(() -> !loading.isShowing());
            assertEquals("[]", crashes.toString());

            HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
            a.findViewById(R.id.home_tab_teacher).performClick();
            idleUntil(() -> count(a, R.id.plv_big_shot_history) == 20);
            // The second page is empty: the pull asks for currentPage 2, shows the no-videos
            // toast, and leaves the list visible.
            answer(videos, "{'code':'1000','list':[]}");
            pull((PullToRefreshLayout) a.findViewById(R.id.prl_big_shot_history), true);
            idleUntil(() -> "暂无视频".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("2", server.last(videos).fields.get("currentPage"));
            assertEquals(View.VISIBLE, a.findViewById(R.id.prl_big_shot_history).getVisibility());

            // Praising the first video, whose praiseNum is blank, must toast the server's desc and
            // raise no crash.
            answer("/schoolapp/api40/famousTeacherVideo/addFamousTeacherVideoPraiseLog.json", "{'code':'1000','desc':'已点赞'}");
            AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.plv_big_shot_history);
            grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_prise).performClick();
            idleUntil(() -> "已点赞".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("[]", crashes.toString());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
    }
}
