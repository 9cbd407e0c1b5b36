/*
 * Checks the screen that picks recipients, either classes or students, and returns their ids to
 * the caller. The activity is started twice from one intent: first in its initial mode, where the
 * teacher's schools form the list, then switched to students. Each pick shows up as a chip in the
 * FlowLayout, and a chip's delete button undoes it. The edit button ends the screen with a result
 * code naming the mode and the ids, each followed by a comma.
 */
package org.lannerel.android.School.module.school.selectobject;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.choose;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.teacher;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import java.io.Serializable;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.school.selectobject.view.FlowLayout;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SelectObjectTest extends ServerTest {

    @Test
    public void choosesClassesOrStudentsAndHandsTheirIdsBack() throws Exception {
        answer("/schoolapp/api40/studentIdentity/toStudentIdentityList.json", "{'code':'1000','list':["
                + "{'studentBaseId':'b1','studentName':'张三','className':'1班'},{'studentBaseId':'b2','studentName':'李四','className':'2班'}]}");
        // The teacher's schools go in as the class list. commonOrgId and teacherIdentityId are
        // sent back in the student-list request, as asserted below.
        Intent start = new Intent().putExtra("teacherlist", (Serializable) teacher().getMyTeachSchools())
                .putExtra("commonOrgId", "org9").putExtra("teacherIdentityId", "7");
        final SelectObjectActivity a = Robolectric.buildActivity(SelectObjectActivity.class, start).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_name);
        idleUntil(() -> count(lv) == 2);
        assertEquals("org9 7", server.last("/toStudentIdentityList.json").fields.get("commonOrgId") + " "
                + server.last("/toStudentIdentityList.json").fields.get("teacherIdentityId"));

        // With nothing picked, the edit button raises a toast instead of returning.
        click(a.findViewById(R.id.tv_homework_edit));
        assertEquals("请选择学生或者班级", ShadowToast.getTextOfLatestToast());
        // Rows 1 then 0 are picked, so chip 0 holds row 1. Deleting it leaves row 0's class, whose
        // id s1 is returned.
        shadowOf(lv).performItemClick(1);
        shadowOf(lv).performItemClick(0);
        FlowLayout chips = (FlowLayout) a.findViewById(R.id.fl_name);
        assertEquals(2, chips.getChildCount());
        click(chips.getChildAt(0).findViewById(R.id.tv_delete));
        assertEquals(1, chips.getChildCount());
        click(a.findViewById(R.id.tv_homework_edit));
        assertEquals(SelectObjectActivity.SELECT_CLASS, shadowOf(a).getResultCode());
        // Each id is followed by a comma, so a single pick reads "s1,".
        assertEquals("s1,", shadowOf(a).getResultIntent().getStringExtra("id"));

        final SelectObjectActivity b = Robolectric.buildActivity(SelectObjectActivity.class, start).setup().get();
        final ListView students = (ListView) b.findViewById(R.id.lv_name);
        idleUntil(() -> count(students) == 2);
        // Tapping the title opens the mode choice, and option 1 switches the list to students.
        click(b.findViewById(R.id.tv_homework_title));
        choose(1);
        // Students are sorted by catalog letter, so 李四 comes before 张三; each row reads name-class.
        assertEquals("李四-2班", row(students, 0, R.id.tv_item_directory_name));
        // 张三's row carries the "Z" catalog header.
        assertEquals("Z", row(students, 1, R.id.catalog));
        shadowOf(students).performItemClick(1);
        assertEquals("张三", ((android.widget.TextView) ((FlowLayout) b.findViewById(R.id.fl_name)).getChildAt(0)
                .findViewById(R.id.tv_text)).getText().toString());
        click(b.findViewById(R.id.tv_homework_edit));
        assertEquals(SelectObjectActivity.SELECT_STUDENT, shadowOf(b).getResultCode());
        // Student mode returns studentBaseId values, so picking 张三 gives "b1,".
        assertEquals("b1,", shadowOf(b).getResultIntent().getStringExtra("id"));
    }
}
