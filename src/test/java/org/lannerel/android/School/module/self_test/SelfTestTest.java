/*
 * Walks a student's self-test flow through its screens: paper list, notice, practice and timed
 * mock papers, hand-in, result, per-question analysis with its catalog, and score history. The
 * builders q, done, record and list produce the server replies. Each test sets replies first,
 * starts an activity, and moves on by starting the activity named in the intent the current one
 * started, with its extras. Hand-ins are checked through the saveAnswerRecord request. Its answer
 * field is a JSON array of question id, answer and number, compared after double quotes are turned
 * into single ones.
 */
package org.lannerel.android.School.module.self_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.pull;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SelfTestTest extends ServerTest {

    static final String LIST = "/schoolapp/api/schoolPaper/findList.json";
    static final String PAPER = "/schoolapp/api/schoolPaper/findById.json";
    static final String SAVE = "/schoolapp/api/answerRecord/saveAnswerRecord.json";
    static final String RECORD = "/schoolapp/api/answerRecord/findById.json";
    static final String HISTORY = "/schoolapp/api/answerRecord/findLogList.json";
    /**
     * Three lettered options, reused by the practice paper and by records, so option C reads
     * "C.5".
     */
    static final String ABC = "[{'A':'3'},{'B':'4'},{'C':'5'}]";

    /** A practice paper of a single choice, a multiple choice, a true/false and a fill-in question. */
    static final String PRACTICE = "{'code':'1000','vo':{'paperName':'数学自测','paperFrom':'星河小学','list':["
            + q("q1", "SINGLE_CHOICE", "[{'A':'1'},{'B':'2'}]") + "," + q("q2", "MULTIPLE_CHOICE", ABC) + ","
            + q("q3", "JUDGE", "[]") + "," + q("q4", "COMPLETION", "[]") + "]}}";

    /**
     * Builds one paper question. questionNum is the id without its first character, so q("q3",
     * ...) gets number "3", and the content is the id wrapped in a paragraph.
     */
    static String q(String id, String type, String items) {
        return "{'schoolPaperQuestionId':'" + id + "','questionNum':'" + id.substring(1) + "','questionType':'" + type
                + "','questionDesc':{'content':'<p>" + id + "</p>','item':" + items + "}}";
    }

    /** An answered question of a record, as the server's answer list gives it. */
    static String done(String num, String type, String items, String answer, String user) {
        // correctRate and analysis are fixed, and the analysis screen shows them as 本题正确率:40% and
        // 解析 followed by the number.
        return "{'questionNum':'" + num + "','questionType':'" + type + "','questionDesc':{'content':'c','item':" + items
                + "},'answer':'" + answer + "','userAnswer':'" + user + "','correctRate':'40','analysis':'解析" + num + "'}";
    }

    /**
     * Builds an answer-record reply with a fixed ranking text and paper source, the values the
     * result and analysis screens are checked against.
     */
    static String record(String type, String score, String questions) {
        return "{'vo':{'paperType':'" + type + "','score':'" + score + "','transcendDesc':'超过了80%的同学',"
                + "'paperFrom':'星河小学','answer':[" + questions + "]}}";
    }

    /**
     * Runs the full setup lifecycle (create, start, resume) before returning the activity.
     */
    static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Reads the activity's fragments list directly: one fragment per question, in paper order.
     */
    static View page(SelfTestPapersActivity a, int i) {
        return a.fragments.get(i).getView();
    }

    /**
     * Picks the option at that position in a question's choice list.
     */
    static void tap(View page, int option) {
        ListView lv = (ListView) page.findViewById(R.id.lv_choice);
        shadowOf(lv).performItemClick(option);
    }

    static String t(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The screen an intent opens and the string extras it carries. */
    static String opened(Intent i, String... keys) {
        // Keeps only the simple class name, so a result intent with extras r1 and p21 reads
        // "SelfTestResultActivity r1 p21". A missing extra appears as "null".
        String s = i.getComponent().getClassName().substring(i.getComponent().getClassName().lastIndexOf('.') + 1);
        for (String k : keys) {
            s += " " + i.getStringExtra(k);
        }
        return s;
    }

    /**
     * Builds a page of n papers numbered from `from`, with ids p<i> and names 卷<i>. Even i is MOCK
     * and odd i is PRACTICE, and every paper gets the same extra fields. For example, list(20, 2,
     * ...) gives p20 as MOCK and p21 as PRACTICE.
     */
    static String list(int from, int n, String fields) {
        StringBuilder s = new StringBuilder("{'list':[");
        for (int i = from; i < from + n; i++) {
            s.append(i == from ? "" : ",").append("{'schoolPaperId':'p").append(i).append("','paperName':'卷").append(i)
                    .append("','paperType':'").append(i % 2 == 0 ? "MOCK" : "PRACTICE").append("',").append(fields).append("}");
        }
        return s.append("]}").toString();
    }

    @Test
    public void listPagesFiltersAndOpensNoticeOrPaper() throws Exception {
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret");
        // A full page of 20 untested papers. lastScore -1.0 makes the row show a prompt instead of
        // a score.
        answer(LIST, list(0, 20, "'lastScore':'-1.0'"));
        final SelfTestActivity a = start(SelfTestActivity.class, new Intent());
        final ListView lv = (ListView) a.findViewById(R.id.mlv_self_test);
        idleUntil(() -> count(lv) == 20);
        // The first request asks for page 1 with 20 rows per page.
        assertEquals("1 20   卷0 快来测试下吧", server.last(LIST).fields.get("currentPage") + " " + server.last(LIST).fields.get("pageSize")
                + " " + server.last(LIST).fields.get("isTested") + " " + row(lv, 0, R.id.txtName) + " " + row(lv, 0, R.id.txtScore));

        // The second page holds two tested papers, so their rows show a score line in place of the
        // prompt.
        answer(LIST, list(20, 2, "'lastScore':'87.5','lastScoreImgType':'SMILE','lastAnswerId':'r1'"));
        // Pulling up loads the next page and appends it, so the rows grow from 20 to 22 and
        // currentPage becomes 2.
        pull((PullToRefreshLayout) a.findViewById(R.id.prl_self_test), true);
        idleUntil(() -> count(lv) == 22);
        assertEquals("2 您上次得分87.5分", server.last(LIST).fields.get("currentPage") + " " + row(lv, 21, R.id.txtScore));

        // Row 21 is p21, which has a lastAnswerId, so its last result opens with that record id.
        shadowOf(lv).performItemClick(21);
        assertEquals("SelfTestResultActivity r1 p21", opened(shadowOf(a).getNextStartedActivity(), "answerRecordId", "schoolPaperId"));
        // Row 1 is p1, an untested PRACTICE paper, which opens straight into the paper.
        shadowOf(lv).performItemClick(1);
        assertEquals("SelfTestPapersActivity p1", opened(shadowOf(a).getNextStartedActivity(), "schoolPaperId"));

        answer(LIST, list(0, 3, "'lastScore':'-1.0'"));
        // The filter menu's not-tested entry restarts at page 1 with isTested FALSE and replaces
        // the 22 rows with the 3 served.
        click(a, R.id.iv_app_edit);
        click(a, R.id.self_test_not);
        idleUntil(() -> count(lv) == 3);
        assertEquals("FALSE 1", server.last(LIST).fields.get("isTested") + " " + server.last(LIST).fields.get("currentPage"));

        // Row 0 is now p0, an untested MOCK paper, which goes through the notice screen before the
        // test starts.
        shadowOf(lv).performItemClick(0);
        Intent notice = shadowOf(a).getNextStartedActivity();
        assertEquals("SelfTestNoticeActivity p0", opened(notice, "schoolPaperId"));
        SelfTestNoticeActivity n = start(SelfTestNoticeActivity.class, notice);
        click(n, R.id.et_self_notice_begin);
        // An empty name stops the start with a toast.
        assertEquals("请填写学生姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) n.findViewById(R.id.et_self_notice_name)).setText(" 小明 ");
        click(n, R.id.et_self_notice_begin);
        // The name is trimmed before it is passed on as answerStudent.
        assertEquals("SelfTestMockActivity p0 小明", opened(shadowOf(n).getNextStartedActivity(), "schoolPaperId", "answerStudent"));
    }

    @Test
    public void takesAPaperJumpsByTheCatalogAndHandsIn() throws Exception {
        answer(PAPER, PRACTICE);
        answer(SAVE, "{'answerRecordId':'r9'}");
        final SelfTestPapersActivity a = start(SelfTestPapersActivity.class, new Intent().putExtra("schoolPaperId", "sp1"));
        // Each of the four questions gets its own fragment once the paper arrives, so the count
        // shows that the paper has loaded.
        idleUntil(() -> a.fragments.size() == 4);
        // The hand-in button reads 交卷, and the first page shows its position as "(1/4)" along with
        // the paper's source.
        assertEquals("数学自测 交卷 sp1 (1/4) 题目来源：星河小学", text(a, R.id.tv_app_title) + " " + text(a, R.id.iv_app_content) + " "
                + server.last(PAPER).fields.get("schoolPaperId") + " " + t(page(a, 0), R.id.tv_test_number) + " " + t(page(a, 0), R.id.tv_from));
        // Option 1 of the single choice is B.
        tap(page(a, 0), 1);
        click(a, R.id.tv_next);
        // Moving on shows page 2, whose third option is C with value 5.
        assertEquals("(2/4) C.5", t(page(a, 1), R.id.tv_test_number) + " " + row((ListView) page(a, 1).findViewById(R.id.lv_choice), 2, R.id.tv_choice));
        // Picking C then A is saved as "AC", so multiple answers are kept in letter order, not tap
        // order.
        tap(page(a, 1), 2);
        tap(page(a, 1), 0);
        click(a, R.id.tv_next);
        // The second option of a true/false question is saved as "0"; a later test shows the first
        // one saved as "1".
        tap(page(a, 2), 1);
        click(a, R.id.tv_next);
        ((EditText) page(a, 3).findViewById(R.id.et_answer)).setText("七");

        click(a, R.id.tv_catalog);
        Intent toCatalog = shadowOf(a).getNextStartedActivityForResult().intent;
        // The catalog is given the current page index, 3 for the fourth question.
        assertEquals(3, toCatalog.getIntExtra("number", -1));
        SelfCatalogActivity c = start(SelfCatalogActivity.class, toCatalog);
        GridView grid = (GridView) c.findViewById(R.id.gv_self_catalog);
        // The catalog has one cell per question, numbered from 1, so cell 1 reads "2".
        assertEquals("4 2", count(grid) + " " + row(grid, 1, R.id.tv_catalog_number));
        shadowOf(grid).performItemClick(1);
        // Robolectric does not carry the catalog's result back on its own, so the result code and
        // intent are handed to the paper activity here.
        shadowOf(a).receiveResult(toCatalog, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        // Jumping to cell 1 shows question 2's fragment and hides the one that was showing.
        idleUntil(() -> !a.fragments.get(1).isHidden());
        assertFalse(a.fragments.get(1).isHidden());
        assertTrue(a.fragments.get(3).isHidden());

        click(a, R.id.iv_app_content);
        Dialog d = ShadowDialog.getLatestDialog();
        // With every question answered, the dialog asks plainly; the unanswered case uses other
        // wording, checked in a later test.
        assertEquals("确认交卷吗？", ((TextView) d.findViewById(R.id.content)).getText().toString());
        click(d.findViewById(R.id.positiveButton));
        idleUntil(() -> a.isFinishing());
        // The saved answers traced: B for the single choice, AC for the multiple choice, 0 for
        // true/false and the typed text for the fill-in. Each comes with its id and number, and
        // the paper id is sent alongside.
        assertEquals("[{'schoolPaperQuestionId':'q1','answer':'B','questionNum':'1'},{'schoolPaperQuestionId':'q2','answer':'AC',"
                + "'questionNum':'2'},{'schoolPaperQuestionId':'q3','answer':'0','questionNum':'3'},{'schoolPaperQuestionId':'q4',"
                + "'answer':'七','questionNum':'4'}] sp1", server.last(SAVE).fields.get("answer").replace('"', '\'') + " "
                + server.last(SAVE).fields.get("schoolPaperId"));
        // After a successful hand-in, the paper closes and the result opens with the returned
        // record id r9.
        assertEquals("SelfTestResultActivity r9 sp1", opened(shadowOf(a).getNextStartedActivity(), "answerRecordId", "schoolPaperId"));
    }

    @Test
    public void aFailedHandInKeepsThePaperOpen() throws Exception {
        answer(PAPER, PRACTICE);
        // A code other than 1000 fails the hand-in.
        answer(SAVE, "{'code':'2001','desc':'x'}");
        final SelfTestPapersActivity a = start(SelfTestPapersActivity.class, new Intent().putExtra("schoolPaperId", "sp1"));
        idleUntil(() -> a.fragments.size() == 4);
        click(a, R.id.iv_app_content);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        idleUntil(() -> "交卷失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // A failed hand-in shows a retry toast, leaves the paper open and starts no other screen.
        assertEquals("交卷失败，请重试 false", ShadowToast.getTextOfLatestToast() + " " + a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void mockTestTakesOneTapAQuestionAndItsAnalysisShowsBothAnswers() throws Exception {
        // Mock options use numeric keys, shown as "1.猫", and consumeSeconds 600 sets the time
        // allowed.
        answer(PAPER, "{'code':'1000','vo':{'consumeSeconds':'600','list':[" + q("m1", "SINGLE_CHOICE", "[{'1':'猫'},{'2':'狗'}]")
                + "," + q("m2", "SINGLE_CHOICE", "[{'1':'红'},{'2':'蓝'}]") + "]}}");
        answer(SAVE, "{'answerRecordId':'r7'}");
        // The controller is kept so the activity can be torn down in the finally block.
        ActivityController<SelfTestMockActivity> ctl = Robolectric.buildActivity(SelfTestMockActivity.class,
                new Intent().putExtra("schoolPaperId", "sp2").putExtra("answerStudent", "小明")).setup();
        try {
            final SelfTestMockActivity a = ctl.get();
            idleUntil(() -> "1/2".equals(text(a, R.id.tv_test_number)));
            GridView options = (GridView) a.findViewById(R.id.gv_choice);
            assertEquals("开始答题 1.猫", text(a, R.id.tv_app_title) + " " + row(options, 0, R.id.tv_choice));
            // On a mock paper, one tap on an answer button both records the answer and moves to
            // the next question.
            click(a, R.id.tv_answer2);
            assertEquals("2/2 1.红", text(a, R.id.tv_test_number) + " " + row(options, 0, R.id.tv_choice));
            // Answering the last question hands the paper in without a confirmation dialog.
            click(a, R.id.tv_answer1);
            idleUntil(() -> a.isFinishing());
            assertEquals("交卷中！正在计算您的成绩....", ShadowToast.getTextOfLatestToast());
            // The saved answers are the option keys, 2 for 狗 and 1 for 红, and the student name
            // from the notice is sent with them.
            assertEquals("[{'schoolPaperQuestionId':'m1','answer':'2','questionNum':'1'},{'schoolPaperQuestionId':'m2','answer':'1',"
                    + "'questionNum':'2'}] sp2 小明", server.last(SAVE).fields.get("answer").replace('"', '\'') + " "
                    + server.last(SAVE).fields.get("schoolPaperId") + " " + server.last(SAVE).fields.get("answerStudent"));

            // The record marks question 1 wrong (picked 2, right answer 1) and question 2 right.
            answer(RECORD, record("MOCK", "50.0", done("1", "SINGLE_CHOICE", "[{'1':'猫'},{'2':'狗'}]", "1", "2") + ","
                    + done("2", "SINGLE_CHOICE", "[{'1':'红'},{'2':'蓝'}]", "1", "1")));
            final SelfTestResultActivity r = start(SelfTestResultActivity.class, shadowOf(a).getNextStartedActivity());
            // The score "50.0" is shown without its fraction.
            idleUntil(() -> "50".equals(text(r, R.id.tv_result_score)));
            click(r, R.id.tv_self_test_view);
            SelfTestAnalysisActivity an = start(SelfTestAnalysisActivity.class, shadowOf(r).getNextStartedActivity());
            GridView rows = (GridView) an.findViewById(R.id.gv_choice);
            // Mock analysis shows options as "1)猫", and it shows both the picked answer and the
            // right answer when they differ.
            assertEquals("(1/2) 当前答案:2 正确答案:1 1)猫 题目来源:星河小学", text(an, R.id.tv_fr_analysis_index) + " "
                    + text(an, R.id.tv_wrong_answer) + " " + text(an, R.id.tv_right_answer) + " " + row(rows, 0, R.id.tv_choice)
                    + " " + text(an, R.id.tv_fr_from));
            click(an, R.id.tv_next);
            assertEquals("(2/2) 正确答案:1", text(an, R.id.tv_fr_analysis_index) + " " + text(an, R.id.tv_right_answer));
            // On a right answer only the correct answer is shown; the picked-answer view is
            // invisible but keeps its space.
            assertEquals(View.INVISIBLE, an.findViewById(R.id.tv_wrong_answer).getVisibility());

            // Doing a mock paper again goes back through the notice screen.
            click(r, R.id.tv_self_test_do);
            assertEquals("SelfTestNoticeActivity sp2", opened(shadowOf(r).getNextStartedActivity(), "schoolPaperId"));
        } finally {
            // Ends the mock activity even when an assertion fails, since this screen keeps
            // counting time, as the time-out test shows.
            ctl.pause().stop().destroy();
        }
    }

    @Test
    public void resultGridOpensAnalysisItsCatalogAndTheHistoryChart() throws Exception {
        // Question 2 is wrong because A alone does not match AC.
        answer(RECORD, record("PRACTICE", "85.0", done("1", "SINGLE_CHOICE", "[{'A':'1'},{'B':'2'}]", "B", "B") + ","
                + done("2", "MULTIPLE_CHOICE", ABC, "AC", "A") + "," + done("3", "JUDGE", "[]", "1", "1")));
        final SelfTestResultActivity r = start(SelfTestResultActivity.class,
                new Intent().putExtra("answerRecordId", "r9").putExtra("schoolPaperId", "sp1"));
        idleUntil(() -> "85".equals(text(r, R.id.tv_result_score)));
        GridView grid = (GridView) r.findViewById(R.id.gv_self_result);
        // The cell view is built from the adapter so its text color can be read.
        TextView cell = (TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_catalog_number);
        assertEquals("超过了80%的同学 r9 3 2", text(r, R.id.tv_result_text) + " " + server.last(RECORD).fields.get("answerRecordId")
                + " " + count(grid) + " " + cell.getText());
        // A wrong answer's cell is red; a right one is green, as the next test checks.
        assertEquals(r.getResources().getColor(R.color.red), cell.getCurrentTextColor());

        shadowOf(grid).performItemClick(1);
        SelfTestAnalysisActivity an = start(SelfTestAnalysisActivity.class, shadowOf(r).getNextStartedActivity());
        ListView rows = (ListView) an.findViewById(R.id.lv_choice);
        // Question 2's page shows its type label, position, fixed correct rate and analysis text,
        // with its options in letter form.
        assertEquals("【多选】 (2/3) 本题正确率:40% 解析2 C.5", text(an, R.id.tv_fr_analysis_type) + " " + text(an, R.id.tv_fr_analysis_index)
                + " " + text(an, R.id.tv_fr_analysis_correct_rate) + " " + text(an, R.id.tv_fr_self_test_analysis) + " " + row(rows, 2, R.id.tv_text));
        click(an, R.id.tv_next);
        // On the last question the next button is disabled, and the first true/false option reads
        // A.正确.
        assertEquals("【判断】 (3/3) A.正确 false", text(an, R.id.tv_fr_analysis_type) + " " + text(an, R.id.tv_fr_analysis_index)
                + " " + row(rows, 0, R.id.tv_text) + " " + an.findViewById(R.id.tv_next).isEnabled());

        // The analysis catalog works like the paper's catalog, and its result is handed back by
        // hand in the same way.
        click(an, R.id.tv_catalog);
        Intent toCatalog = shadowOf(an).getNextStartedActivityForResult().intent;
        SelfTestAnalysisCatalogActivity c = start(SelfTestAnalysisCatalogActivity.class, toCatalog);
        GridView cg = (GridView) c.findViewById(R.id.gv_analysis_catalog);
        assertEquals(3, count(cg));
        shadowOf(cg).performItemClick(0);
        shadowOf(an).receiveResult(toCatalog, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals("【单选】 (1/3) 题目来源:星河小学", text(an, R.id.tv_fr_analysis_type) + " " + text(an, R.id.tv_fr_analysis_index)
                + " " + text(an, R.id.tv_fr_from));

        answer(HISTORY, "{'list':[{'answerRecordId':'r8','score':'60.0','answerDt':'2016-05-01','answerConsumeSeconds':'300'},"
                + "{'answerRecordId':'r9','score':'85.5','answerDt':'2016-05-02','answerConsumeSeconds':'240'}]}");
        click(r, R.id.iv_app_content);
        final SelfTestHistroyActivity h = start(SelfTestHistroyActivity.class, shadowOf(r).getNextStartedActivity());
        final ListView lv = (ListView) h.findViewById(R.id.lv_seiftest_history);
        idleUntil(() -> count(lv) == 2);
        // History is requested by the paper id passed on from the result, and each row shows its
        // date and score as sent.
        assertEquals("sp1 2016-05-02 85.5", server.last(HISTORY).fields.get("paperId") + " " + row(lv, 1, R.id.tv_history_date)
                + " " + row(lv, 1, R.id.tv_history_score));
        RecyclerView chart = (RecyclerView) h.findViewById(R.id.h_line);
        // A RecyclerView creates no child views until it is measured and laid out, so this must
        // run before getChildAt can return chart points.
        chart.measure(0, 0);
        chart.layout(0, 0, 1000, 500);
        // Point scores drop a zero fraction, so 60.0 shows as 60 while 85.5 stays as it is.
        assertEquals("2 60 85.5", chart.getAdapter().getItemCount() + " " + t(chart.getChildAt(0), R.id.tv_score) + " "
                + t(chart.getChildAt(1), R.id.tv_score));
        // A history row opens that record's result for the same paper.
        shadowOf(lv).performItemClick(0);
        assertEquals("SelfTestResultActivity r8 sp1", opened(shadowOf(h).getNextStartedActivity(), "answerRecordId", "schoolPaperId"));
    }

    /** The icon a row of the analysis list shows, and whether its text is red (picked on a wrong answer). */
    static String mark(ListView rows, int i) {
        View v = rows.getAdapter().getView(i, null, rows);
        // The resource the drawable was created from tells which icon the row shows.
        int icon = shadowOf(((ImageView) v.findViewById(R.id.im_image)).getDrawable()).getCreatedFromResId();
        // A row's text is red when that option was picked.
        boolean red = ((TextView) v.findViewById(R.id.tv_text)).getCurrentTextColor() == rows.getResources().getColor(R.color.red);
        return (icon == R.drawable.img_multiple_choice_yes ? "right" : "no") + (red ? "+picked" : "");
    }

    @Test
    public void choicesKeepTheirLettersAndUnansweredQuestionsAreWarnedOf() throws Exception {
        answer(PAPER, PRACTICE);
        answer(SAVE, "{'answerRecordId':'r9'}");
        final SelfTestPapersActivity a = start(SelfTestPapersActivity.class, new Intent().putExtra("schoolPaperId", "sp1"));
        idleUntil(() -> a.fragments.size() == 4);
        // A later pick on a single choice replaces the earlier one, so picking A then B leaves B.
        tap(page(a, 0), 0);
        tap(page(a, 0), 1);
        // Going back and forward again keeps the picks.
        click(a, R.id.tv_Last);
        click(a, R.id.tv_next);
        tap(page(a, 1), 2);
        tap(page(a, 1), 0);
        // Tapping C a second time takes it off again, which leaves only A.
        tap(page(a, 1), 2);
        click(a, R.id.tv_next);
        // The first true/false option is saved as "1".
        tap(page(a, 2), 0);
        click(a, R.id.tv_next);
        EditText written = (EditText) page(a, 3).findViewById(R.id.et_answer);
        written.setText("7");
        // Clearing the typed text makes the fill-in unanswered again.
        written.setText("");

        click(a, R.id.iv_app_content);
        Dialog d = ShadowDialog.getLatestDialog();
        // An unanswered question changes the dialog's wording.
        assertEquals("还有题目未完成，确认交卷吗？", ((TextView) d.findViewById(R.id.content)).getText().toString());
        click(d.findViewById(R.id.negativeButton));
        // Cancelling sends no hand-in at all.
        assertNull(server.last(SAVE));
        click(a, R.id.iv_app_content);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        idleUntil(() -> a.isFinishing());
        // The unanswered fill-in is sent with an empty answer rather than being left out.
        assertEquals("[{'schoolPaperQuestionId':'q1','answer':'B','questionNum':'1'},{'schoolPaperQuestionId':'q2','answer':'A',"
                + "'questionNum':'2'},{'schoolPaperQuestionId':'q3','answer':'1','questionNum':'3'},{'schoolPaperQuestionId':'q4',"
                + "'answer':'','questionNum':'4'}]", server.last(SAVE).fields.get("answer").replace('"', '\''));

        // A paper with no questions still shows its name in the title, but warns with a toast.
        answer(PAPER, "{'code':'1000','vo':{'paperName':'空卷','list':[]}}");
        final SelfTestPapersActivity empty = start(SelfTestPapersActivity.class, new Intent().putExtra("schoolPaperId", "sp3"));
        idleUntil(() -> "空卷".equals(text(empty, R.id.tv_app_title)));
        assertEquals("此试卷还没有题目，尽请期待！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultAndAnalysisJudgeAnswersWholeAndFilterWrongOnes() throws Exception {
        // Question 3 is a fill-in answered "8" where "7" is right.
        answer(RECORD, record("PRACTICE", "85.5", done("1", "SINGLE_CHOICE", "[{'A':'1'},{'B':'2'}]", "B", "B") + ","
                + done("2", "MULTIPLE_CHOICE", ABC, "AC", "A") + "," + done("3", "COMPLETION", "[]", "7", "8")));
        final SelfTestResultActivity r = start(SelfTestResultActivity.class,
                new Intent().putExtra("answerRecordId", "r9").putExtra("schoolPaperId", "sp1"));
        idleUntil(() -> "85.5".equals(text(r, R.id.tv_result_score)));
        GridView grid = (GridView) r.findViewById(R.id.gv_self_result);
        TextView first = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_catalog_number);
        // Question 1 was answered right, so its cell is green.
        assertEquals(r.getResources().getColor(R.color.green_color), first.getCurrentTextColor());

        click(r, R.id.tv_self_test_view);
        SelfTestAnalysisActivity an = start(SelfTestAnalysisActivity.class, shadowOf(r).getNextStartedActivity());
        // The previous button is disabled on the first question.
        assertEquals("【单选】 (1/3) false", text(an, R.id.tv_fr_analysis_type) + " " + text(an, R.id.tv_fr_analysis_index)
                + " " + an.findViewById(R.id.tv_Last).isEnabled());
        // Choosing wrong answers only in the filter leaves questions 2 and 3, renumbered as (1/2)
        // and (2/2).
        click(an, R.id.iv_analysis_edit);
        click(an, R.id.rb_analysis_wrong);
        ListView rows = (ListView) an.findViewById(R.id.lv_choice);
        // For question 2, A is right and was picked, B is neither, and C is right but was not
        // picked.
        assertEquals("【多选】 (1/2) right+picked no right", text(an, R.id.tv_fr_analysis_type) + " " + text(an, R.id.tv_fr_analysis_index)
                + " " + mark(rows, 0) + " " + mark(rows, 1) + " " + mark(rows, 2));
        click(an, R.id.tv_next);
        // A fill-in shows the student's answer and the right answer side by side.
        assertEquals("【填空】 (2/2) 8 7", text(an, R.id.tv_fr_analysis_type) + " " + text(an, R.id.tv_fr_analysis_index)
                + " " + row(rows, 0, R.id.tv_wrong_answer) + " " + row(rows, 0, R.id.tv_right_answer));

        answer(RECORD, record("PRACTICE", "100.0", done("1", "JUDGE", "[]", "0", "0")));
        final SelfTestResultActivity allRight = start(SelfTestResultActivity.class, new Intent().putExtra("answerRecordId", "r10"));
        idleUntil(() -> "100".equals(text(allRight, R.id.tv_result_score)));
        click(allRight, R.id.tv_self_test_view);
        SelfTestAnalysisActivity an2 = start(SelfTestAnalysisActivity.class, shadowOf(allRight).getNextStartedActivity());
        // With no wrong answers, the filter refuses with a toast and stays on all questions.
        click(an2, R.id.rb_analysis_wrong);
        assertEquals("恭喜你，此次自测没有错题", ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) an2.findViewById(R.id.rb_analysis_all)).isChecked());
    }

    @Test
    public void mockHandsInByItselfWithTheWholeTimeWhenTimeRunsOut() throws Exception {
        // Only 2 seconds are allowed and nothing is tapped, so time runs out.
        answer(PAPER, "{'code':'1000','vo':{'consumeSeconds':'2','list':[" + q("m1", "SINGLE_CHOICE", "[{'1':'猫'}]") + "]}}");
        answer(SAVE, "{'answerRecordId':'r7'}");
        ActivityController<SelfTestMockActivity> ctl = Robolectric.buildActivity(SelfTestMockActivity.class,
                new Intent().putExtra("schoolPaperId", "sp2").putExtra("answerStudent", "小明")).setup();
        try {
            final SelfTestMockActivity a = ctl.get();
            idleUntil(() -> a.isFinishing());
            assertEquals("时间到！正在计算您的成绩....", ShadowToast.getTextOfLatestToast());
            // The hand-in sends the whole allowed time, 2 seconds, and the untouched question with
            // an empty answer.
            assertEquals("2 [{'schoolPaperQuestionId':'m1','answer':'','questionNum':'1'}]", server.last(SAVE).fields.get("answerConsumeSeconds")
                    + " " + server.last(SAVE).fields.get("answer").replace('"', '\''));
        } finally {
            ctl.pause().stop().destroy();
        }
    }
}
