/*
 * Covers the teacher's side of praising. TeacherPraiseActivity composes a praise, gift or comment,
 * TeacherChooseStudentActivity picks students through its list and letter bar, and
 * TeacherPraiseListActivity is browsed with pull-to-refresh and filters. The compose screen hands
 * its choice to the student screen only through intent extras: checkFragment, the checked flags,
 * giftId and content. The student test builds that intent by hand, so the extra names tie the two
 * tests together. Each test registers replies first and waits with idleUntil, since the activities
 * request during setup.
 */
package org.lannerel.android.School.module.school.praise.teacher;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.choose;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.frame;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.teacher;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TeacherPraiseTest extends ServerTest {

    /**
     * Twelve names in alphabetical order; the student test sends them reversed, so the list must
     * sort them, with Amy at row 0 and Zoe at row 11.
     */
    static final String[] NAMES = {"Amy", "Ben", "Cat", "Dan", "Eve", "Fay", "Gus", "Hal", "Ivy", "Jon", "Kim", "Zoe"};

    @Test
    public void giftAndCommentTabsPassTheirChoiceToTheStudentChoice() throws Exception {
        answer("/schoolapp/api40/schoolPraise/findSchoolGiftByMySchool.json", "{'code':'1000','giftList':["
                + "{'schoolGiftId':'g1','giftName':'小红花','giftPath':'g1.png'},{'schoolGiftId':'g2','giftName':'奖状','giftPath':'g2.png'}]}");
        final TeacherPraiseActivity a = Robolectric.buildActivity(TeacherPraiseActivity.class,
                new Intent().putExtra("model", teacher())).setup().get();
        // Waits for praiseGiftFragment to be set, and checks the gift request for class s1, before
        // any tab is used.
        idleUntil(() -> a.praiseGiftFragment != null);
        assertEquals("s1", server.last("/findSchoolGiftByMySchool.json").fields.get("mySchoolId"));
        click(a.findViewById(R.id.ll_praise_choose_student));
        Intent good = shadowOf(a).getNextStartedActivity();
        // On the default praise tab, choosing students needs no input and passes checkFragment 0
        // with isGoodChecked TRUE.
        assertEquals("0 TRUE", good.getIntExtra("checkFragment", -1) + " " + good.getStringExtra("isGoodChecked"));

        click(a.findViewById(R.id.rb_praise_gift));
        // The gift grid only exists once the gift tab is shown, hence the wait on its view.
        idleUntil(() -> a.findViewById(R.id.mgv_praise_gift) != null);
        click(a.findViewById(R.id.ll_praise_choose_student));
        // With no gift picked, choosing students stops at a toast.
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());
        GridView gifts = (GridView) a.findViewById(R.id.mgv_praise_gift);
        assertEquals("奖状", row(gifts, 1, R.id.tv_item_praise_gift_name));
        // Picking row 1 (g2) shows its check mark; the assert rebuilds that row's view from the
        // adapter to see it.
        shadowOf(gifts).performItemClick(1);
        assertEquals(View.VISIBLE, gifts.getAdapter().getView(1, null, gifts).findViewById(R.id.iv_item_praise_gift_check).getVisibility());
        click(a.findViewById(R.id.ll_praise_choose_student));
        // This intent is captured before the show-in-class box is toggled; the next one, taken
        // after the toggle, carries FALSE, so the flag starts TRUE and a click flips it.
        Intent gift = shadowOf(a).getNextStartedActivity();
        click(a.findViewById(R.id.cb_show_in_class));
        click(a.findViewById(R.id.ll_praise_choose_student));
        assertEquals("1 g2 TRUE FALSE", gift.getIntExtra("checkFragment", -1) + " " + gift.getStringExtra("giftId") + " "
                + gift.getStringExtra("isGiftChecked") + " " + shadowOf(a).getNextStartedActivity().getStringExtra("isGiftChecked"));

        click(a.findViewById(R.id.rb_praise_comment));
        idleUntil(() -> a.findViewById(R.id.et_praise_comment) != null);
        click(a.findViewById(R.id.ll_praise_choose_student));
        // On the comment tab, empty text stops at a toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_praise_comment)).setText("上课积极发言");
        // The counter shows characters left: the six-character comment leaves 94, so the limit is
        // 100.
        assertEquals("94", text(a, R.id.tv_praise_comment_num));
        click(a.findViewById(R.id.cb_show_in_class));
        click(a.findViewById(R.id.ll_praise_choose_student));
        Intent comment = shadowOf(a).getNextStartedActivity();
        // After one more toggle, the comment intent carries isCommentChecked TRUE along with the
        // typed text.
        assertEquals("上课积极发言 TRUE", comment.getStringExtra("content") + " " + comment.getStringExtra("isCommentChecked"));
    }

    @Test
    public void chosenStudentsGetThePraiseByTheLetterBar() throws Exception {
        String students = "";
        // Builds the student JSON from the last name back to the first, so the reply arrives in
        // reverse order; item 0 comes last and so gets no trailing comma.
        for (int i = NAMES.length - 1; i >= 0; i--) {
            students += "{'studentIdentityId':'st" + i + "','studentName':'" + NAMES[i] + "'}" + (i == 0 ? "" : ",");
        }
        answer("/schoolapp/api/mySchool/findStudentList.json", "{'code':'1000','list':[" + students + "]}");
        answer("/schoolapp/api40/schoolPraise/doSchoolPraise.json", "{'code':'1000','desc':'表扬成功'}");
        final TeacherChooseStudentActivity a = Robolectric.buildActivity(TeacherChooseStudentActivity.class, new Intent()
                .putExtra("model", teacher()).putExtra("checkFragment", 1).putExtra("isGiftChecked", "TRUE").putExtra("giftId", "g2")).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_student);
        // Waits for all twelve rows and for the request to name class s1 from the teacher model.
        idleUntil(() -> count(lv) == NAMES.length && "s1".equals(server.last("/findStudentList.json").fields.get("equalMySchoolId")));
        assertEquals("一年级-1班 Amy Zoe", text(a, R.id.tv_praise_title) + " " + row(lv, 0, R.id.tv_item_directory_name) + " "
                + row(lv, 11, R.id.tv_item_directory_name));
        click(a.findViewById(R.id.iv_praise_send));
        // Sending with no student picked stops at a toast.
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());

        View bar = a.findViewById(R.id.sidrbar);
        // The bar is split into 27 equal slots; 25.5/27 of its height is the middle of slot 25
        // counting from 0, which the popup shows as Z.
        float y = bar.getHeight() * 25.5f / 27;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("Z", text(a, R.id.dialog));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, y, 0));
        // After the up event, the list must scroll until its last row, Zoe, is visible.
        idleUntil(() -> lv.getLastVisiblePosition() == NAMES.length - 1);

        // Picks Zoe and then Amy; the request later sends st0,st11, not the click order.
        shadowOf(lv).performItemClick(11);
        shadowOf(lv).performItemClick(0);
        click(a.findViewById(R.id.iv_praise_send));
        // Success finishes the activity, shows the desc and starts the praise list.
        idleUntil(() -> a.isFinishing());
        assertEquals("表扬成功", ShadowToast.getTextOfLatestToast());
        assertEquals(TeacherPraiseListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> sent = server.last("/doSchoolPraise.json").fields;
        // GIFT, g2 and isShow TRUE come from the checkFragment 1, giftId and isGiftChecked TRUE
        // extras set on the intent above.
        assertEquals("7 st0,st11 GIFT g2 TRUE s1", sent.get("teacherIdentityId") + " " + sent.get("studentIdentityIds") + " "
                + sent.get("praiseType") + " " + sent.get("schoolGiftId") + " " + sent.get("isShow") + " " + sent.get("mySchoolId"));
    }

    @Test
    public void praiseListShowsWhoGotWhatAndFiltersByClass() throws Exception {
        String list = "/schoolapp/api40/schoolPraise/findSchoolPraiseByTeacher.json";
        // Two items: a COMMENT with text by the current teacher, and a PRAISE with no text by
        // another teacher.
        answer(list, "{'code':'1000','praiseList':[{'teacherName':'Ms Li','praiseType':'COMMENT','praiseDt':'2016-05-03 10:00',"
                + "'studentName':'Amy','comment':'进步很大','isMySelf':'TRUE'},{'teacherName':'Mr Wu','praiseType':'PRAISE',"
                + "'praiseDt':'2016-05-02 09:00','studentName':'Ben','comment':'','isMySelf':'FALSE'}]}");
        final TeacherPraiseListActivity a = Robolectric.buildActivity(TeacherPraiseListActivity.class,
                new Intent().putExtra("model", teacher())).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.xlv_teacher_praise);
        idleUntil(() -> a.list.size() == 2);
        // The first request asks for ALL, page 1, 15 per page, for class s1, and the title names
        // that class.
        assertEquals("ALL 1 15 s1 一年级-1班", server.last(list).fields.get("searchType") + " " + server.last(list).fields.get("currentPage")
                + " " + server.last(list).fields.get("pageSize") + " " + server.last(list).fields.get("mySchoolId") + " "
                + text(a, R.id.tv_teacher_praise_title));
        // Row 1 holds the first item, so a header row sits at 0; the content line joins the
        // student and teacher names.
        assertEquals("Amy收到Ms Li发来的", row(lv, 1, R.id.tv_item_teacher_praise_content));
        assertEquals("进步很大", row(lv, 1, R.id.iv_item_teacher_praise_content));
        frame(a);
        // After frame lays the list out, the closed header must be zero high, leaving the first
        // item one divider below it.
        assertEquals("0 " + lv.getDividerHeight(), lv.getChildAt(0).getHeight() + " " + lv.getChildAt(1).getTop()); // no band above the first row

        // A new reply is registered before the pull, so the refresh can be told apart from the
        // first load.
        answer(list, "{'code':'1000','praiseList':[{'teacherName':'Ms Li','praiseType':'PRAISE','praiseDt':'2016-05-04 10:00',"
                + "'studentName':'Cat','comment':'','isMySelf':'TRUE'}]}");
        long t = SystemClock.uptimeMillis();
        // A drag from y 10 to 250 in 40-pixel moves, ending in an up event, pulls the header far
        // enough to refresh.
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 50; y <= 250; y += 40) {
            lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 250, 0));
        // Checked before idling: during the refresh the header container stays 60 high.
        assertEquals(60, a.findViewById(R.id.libui_xlistview_header_container).getLayoutParams().height); // open while refreshing
        // The refresh replaces the list rather than adding to it, so it drops to one item.
        idleUntil(() -> a.list.size() == 1);
        assertEquals("Cat收到Ms Li发来的", row(lv, 1, R.id.tv_item_teacher_praise_content));

        // The edit button brings up the ALL/SELF filter; picking SELF reissues the request.
        click(a.findViewById(R.id.iv_teacher_praise_edit));
        click(a.findViewById(R.id.rb_show_self));
        idleUntil(() -> "SELF".equals(server.last(list).fields.get("searchType")));
        // The title's class chooser switches to s2, and the screen is retitled to match.
        click(a.findViewById(R.id.tv_teacher_praise_title));
        choose(1);
        idleUntil(() -> "s2".equals(server.last(list).fields.get("mySchoolId")));
        assertEquals("一年级-2班", text(a, R.id.tv_teacher_praise_title));
    }
}
