/*
 * Checks the parent-approval screen. Pending parents come grouped by grade, and agreeing with or
 * ignoring one posts a decision that, on success, removes that parent from the list. open() starts
 * the screen and stores its adapter in the shared field that child and tap read, so it must run
 * first in each test. The decision reply is set before open(), since every tap posts to the same
 * DO path.
 */
package org.lannerel.android.School.module.school.validate;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.teacher;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TeacherValidateTest extends ServerTest {

    static final String LIST = "/schoolapp/api40/parentIdentity/findParentIdentityApproval.json";
    static final String DO = "/schoolapp/api/parentIdentity/parentIdentityApproval.json";

    /**
     * Set by open(). child and tap throw a NullPointerException if open() has not run.
     */
    ExpandableListAdapter adapter;

    /** Opens the screen as the teacher menu does, for a teacher who heads class s2. */
    ExpandableListView open() throws Exception {
        answer(LIST, "{'code':'1000','list':[{'grade':'一年级','parentList':["
                + "{'parentIdentityId':'p1','studentName':'张小明','relationShip':'父亲','realName':'张三','loginName':'13800000001'},"
                + "{'parentIdentityId':'p2','studentName':'李小红','relationShip':'母亲','realName':'王芳','loginName':'13800000002'}]},"
                + "{'grade':'二年级','parentList':[{'parentIdentityId':'p3','studentName':'赵小刚','relationShip':'爷爷','realName':'赵大','loginName':'13800000003'}]}]}");
        SchoolTeacherItemModel t = teacher();
        // Only the second school is marked as headed, so the request must name s2 rather than the
        // first school.
        t.getMyTeachSchools().get(1).setIsHeadTeacher("TRUE");
        TeacherValidateActivity a = Robolectric.buildActivity(TeacherValidateActivity.class,
                new Intent().putExtra("model", t)).setup().get();
        final ExpandableListView elv = (ExpandableListView) a.findViewById(R.id.elv_validate);
        adapter = elv.getExpandableListAdapter();
        idleUntil(() -> adapter.getGroupCount() == 2);
        assertEquals("s2", server.last(LIST).fields.get("mySchoolId"));
        return elv;
    }

    /**
     * Builds a fresh child view from the adapter, so the text read reflects the adapter's current
     * data rather than a view on screen.
     */
    String child(ExpandableListView elv, int g, int c, int id) {
        return ((TextView) adapter.getChildView(g, c, false, null, elv).findViewById(id)).getText().toString();
    }

    /**
     * Each action asks for confirmation, so the button tap is followed by a tap on the positive
     * button of the newest dialog.
     */
    void tap(ExpandableListView elv, int g, int c, int id) {
        adapter.getChildView(g, c, false, null, elv).findViewById(id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    }

    @Test
    public void headTeacherApprovesOneParentAndIgnoresAnother() throws Exception {
        // The desc of the success reply becomes the toast.
        answer(DO, "{'code':'1000','desc':'操作成功'}");
        final ExpandableListView elv = open();
        assertEquals("一年级", ((TextView) adapter.getGroupView(0, true, null, elv).findViewById(R.id.tv_validate_grade)).getText().toString());
        assertEquals("张小明 父亲|张三 13800000001", child(elv, 0, 0, R.id.tv_validate_student) + "|" + child(elv, 0, 0, R.id.tv_validate_parent));

        tap(elv, 0, 0, R.id.tv_validate_agree);
        idleUntil(() -> adapter.getChildrenCount(0) == 1);
        // Agreeing sends equalStatus "01"; the ignore below sends "10".
        assertEquals("p1 01", server.last(DO).fields.get("parentIdentityId") + " " + server.last(DO).fields.get("equalStatus"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Once p1 is gone, 李小红 moves up to child 0.
        assertEquals("李小红 母亲", child(elv, 0, 0, R.id.tv_validate_student));

        // Ignoring the only parent of a grade drops the grade.
        tap(elv, 1, 0, R.id.tv_validate_ignore);
        idleUntil(() -> adapter.getGroupCount() == 1);
        assertEquals("p3 10", server.last(DO).fields.get("parentIdentityId") + " " + server.last(DO).fields.get("equalStatus"));
    }

    @Test
    public void aRefusedApprovalKeepsTheParentAndShowsWhy() throws Exception {
        // A code other than 1000 refuses the decision, and its desc is shown as the toast.
        answer(DO, "{'code':'2001','desc':'该家长已审核'}");
        final ExpandableListView elv = open();
        tap(elv, 0, 1, R.id.tv_validate_agree);
        idleUntil(() -> "该家长已审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("p2", server.last(DO).fields.get("parentIdentityId"));
        // After a refused decision both parents remain in grade 0.
        assertEquals(2, adapter.getChildrenCount(0));
    }
}
