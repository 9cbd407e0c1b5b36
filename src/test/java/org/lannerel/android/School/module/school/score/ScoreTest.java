/*
 * Robolectric tests cover the parent and teacher score screens and the parent's chart against
 * canned replies from the test server. Each test answers the endpoints it needs, builds the
 * activity from a parent or teacher model, waits with idleUntil for rows or chart points, and then
 * checks text, toasts, started intents and the fields of the last logged request. The teacher test
 * builds its detail screen from the very intent the list click started, so the extras the list
 * passes are what the detail screen queries with. EXAMS is shared by the parent list and the
 * teacher class list, which show different numbers from the same items.
 */
package org.lannerel.android.School.module.school.score;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.choose;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.parent;
import static org.lannerel.android.School.module.school.SchoolKit.pull;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.teacher;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.school.score.parent.ParentScoreActivity;
import org.lannerel.android.School.module.school.score.parent.ParentScorecChartActivity;
import org.lannerel.android.School.module.school.score.teacher.TeacherScoreActivity;
import org.lannerel.android.School.module.school.score.teacher.TeacherScoreDetailActivity;
import org.lannerel.android.School.module.school.score.teacher.model.TeacherScoreItemModel;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScoreTest extends ServerTest {

    /**
     * Two exams: 95.5 / 88.25 and 90.0 / 80. The parent list shows score, while the teacher list
     * shows averageScore, as the assertions below make visible.
     */
    static final String EXAMS = "{'code':'1000','list':[{'achievementId':'x1','achievementDt':'2016-05-03','examSubjectName':'数学',"
            + "'examType':'FINAL_EXAM','score':'95.5','averageScore':'88.25'},{'achievementId':'x2','achievementDt':'2016-04-01',"
            + "'examSubjectName':'语文','examType':'UNIT_TEST','score':'90.0','averageScore':'80'}]}";
    /**
     * STATS is answered more than once in the chart test; each new answer replaces the reply for
     * the following requests.
     */
    static final String STATS = "/schoolapp/api/achievement/findStudentAchievementStatistics.json";

    @Test
    public void parentSeesScoresAndOpensTheChart() throws Exception {
        answer("/schoolapp/api/achievement/findStudentAchievementByParent.json", EXAMS);
        final ParentScoreActivity a = Robolectric.buildActivity(ParentScoreActivity.class,
                new Intent().putExtra("model", parent())).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_parent_score);
        idleUntil(() -> count(lv) == 2);
        // The date 2016-05-03 is rendered as "5月03日", with the month unpadded and the day padded,
        // and FINAL_EXAM is shown as "期末考试".
        assertEquals("5月03日 期末考试 数学 95.5", row(lv, 0, R.id.tv_teacher_score_month) + " " + row(lv, 0, R.id.tv_teacher_score_type)
                + " " + row(lv, 0, R.id.tv_teacher_score_course) + " " + row(lv, 0, R.id.tv_teacher_score_score));
        // A score of 90.0 is shown as "90": a zero fraction is dropped, while 95.5 keeps its
        // fraction.
        assertEquals("90", row(lv, 1, R.id.tv_teacher_score_score));
        click(a.findViewById(R.id.iv_app_content));
        // The chart is opened with parentIdentityId p5, the id of the parent() model.
        assertEquals("p5", shadowOf(a).getNextStartedActivity().getStringExtra("parentIdentityId"));
    }

    @Test
    public void anEmptyNextPageKeepsTheParentsScores() throws Exception {
        String scores = "/schoolapp/api/achievement/findStudentAchievementByParent.json";
        StringBuilder page = new StringBuilder("{'code':'1000','list':[");
        // The loop builds ten items with scores "90" to "99", joined by commas except before the
        // first.
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append("{'achievementDt':'2016-05-03','examType':'FINAL_EXAM','score':'9" + i + "'}");
        }
        answer(scores, page + "]}");
        final ParentScoreActivity a = Robolectric.buildActivity(ParentScoreActivity.class,
                new Intent().putExtra("model", parent())).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_parent_score);
        idleUntil(() -> count(lv) == 10);
        answer(scores, "{'code':'1000','list':[]}");
        // true pulls for the next page, which the assertion below confirms as currentPage 2.
        pull((PullToRefreshLayout) a.findViewById(R.id.prl_parent_score), true);
        // The row count does not change on an empty page, so the test waits on the dialog shown
        // right after the pull closing instead.
        final Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());
        assertEquals("2", server.last(scores).fields.get("currentPage"));
        // An empty next page leaves the pull layout visible and all ten rows in place.
        assertEquals(View.VISIBLE, a.findViewById(R.id.prl_parent_score).getVisibility());
        assertEquals(10, count(lv));
    }

    @Test
    public void chartSwitchesSubjectAndPeriod() throws Exception {
        // Here scores are JSON numbers, not strings. lovList supplies one radio button per
        // subject, and chooseName drives the subject heading.
        answer(STATS, "{'code':'1000','chooseName':'数学','list':[{'achievementDt':'2016-05-03','examType':'FINAL_EXAM','score':90},"
                + "{'achievementDt':'2016-04-01','examType':'UNIT_TEST','score':45}],'lovList':[{'lovId':'m','lovName':'数学'},{'lovId':'y','lovName':'语文'}]}");
        final ParentScorecChartActivity a = Robolectric.buildActivity(ParentScorecChartActivity.class,
                new Intent().putExtra("parentIdentityId", "p5")).setup().get();
        final RecyclerView points = (RecyclerView) a.findViewById(R.id.h_line);
        // The adapter is set only after the reply arrives, so it is checked for null before its
        // count.
        idleUntil(() -> points.getAdapter() != null && points.getAdapter().getItemCount() == 2);
        assertEquals("数学成绩", text(a, R.id.tv_subject));
        // Without a choice, the chart asks for the parent's scores over 3 months.
        assertEquals("p5 3", server.last(STATS).fields.get("parentIdentityId") + " " + server.last(STATS).fields.get("monthNum"));
        RadioGroup subjects = (RadioGroup) a.findViewById(R.id.frg_subject);
        assertEquals(2, subjects.getChildCount());

        answer(STATS, "{'code':'1000','chooseName':'语文','list':[]}");
        ((RadioButton) subjects.getChildAt(1)).setChecked(true);
        // Checking the second subject requests examSubjectId y; the empty reply yields this toast
        // and clears the points.
        idleUntil(() -> "该科目暂无成绩".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("y", server.last(STATS).fields.get("examSubjectId"));
        assertEquals(0, points.getAdapter().getItemCount());

        click(a.findViewById(R.id.tv_times));
        // choose(2) on the period picker requests monthNum 12 and sets the label to "近12个月".
        choose(2);
        idleUntil(() -> "12".equals(server.last(STATS).fields.get("monthNum")));
        assertEquals("近12个月", text(a, R.id.tv_times));
    }

    @Test
    public void teacherSeesTheClassExamsAndOneExamsStudents() throws Exception {
        answer("/schoolapp/api/achievement/findAchievementBySchool.json", EXAMS);
        answer("/schoolapp/api/achievement/findStudentAchievementByTeacher.json", "{'code':'1000','list':["
                + "{'studentName':'王五','score':'92','parentPhoneList':[{'phoneNum':'13900000000'}]},{'studentName':'赵六','score':'75'}]}");
        final TeacherScoreActivity a = Robolectric.buildActivity(TeacherScoreActivity.class,
                new Intent().putExtra("model", teacher())).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_teacher_score);
        idleUntil(() -> count(lv) == 2 && "s1".equals(server.last("/findAchievementBySchool.json").fields.get("mySchoolId")));
        // Row 1 is the UNIT_TEST exam, shown as "单元测验" with the class average 80 rather than the
        // score 90.0.
        assertEquals("一年级-1班 单元测验 80", text(a, R.id.tv_teacher_score_title) + " " + row(lv, 1, R.id.tv_teacher_score_type) + " "
                + row(lv, 1, R.id.tv_teacher_score_score));
        shadowOf(lv).performItemClick(0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(TeacherScoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The click passes the whole item model (achievementId x1) plus the class name and class
        // id as separate extras.
        assertEquals("x1 一年级-1班 s1", ((TeacherScoreItemModel) detail.getSerializableExtra("model")).getAchievementId()
                + " " + detail.getStringExtra("className") + " " + detail.getStringExtra("mySchoolId"));

        final TeacherScoreDetailActivity d = Robolectric.buildActivity(TeacherScoreDetailActivity.class, detail).setup().get();
        final ListView students = (ListView) d.findViewById(R.id.mlv_teacher_score_detail);
        idleUntil(() -> count(students) == 2);
        // The detail screen queries the students of exam x1, the id taken from the passed model.
        assertEquals("x1", server.last("/findStudentAchievementByTeacher.json").fields.get("achievementId"));
        assertEquals("王五 92", row(students, 0, R.id.tv_item_teacher_score_name) + " " + row(students, 0, R.id.tv_item_teacher_score_score));
        // getView builds a fresh row for 赵六, who has no parentPhoneList; clicking its phone view
        // shows the toast below.
        click(students.getAdapter().getView(1, null, students).findViewById(R.id.tv_item_teacher_score_telephone));
        assertEquals("该学生还没有家长注册", ShadowToast.getTextOfLatestToast());
    }
}
